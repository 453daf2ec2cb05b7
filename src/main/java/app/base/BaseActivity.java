/*
 * Lets subclass screens read the signed-in profile; getAppSession asks the SessionManager
 * singleton on each call, so no profile is cached here.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.UserProfile;

/**
 * Base for the listing screens: gives them the account that is signed in at the moment of the call.
 */
public class BaseActivity extends AppCompatActivity {

    protected UserProfile getAppSession() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
