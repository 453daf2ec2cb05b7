package app.stocktake.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager2;
import app.settings.UserProfile;

/**
 * Host for the stock take session fragments: they read the signed-in account through it.
 */
public class BaseSessionActivity extends AppCompatActivity {

    /**
     * The account that is signed in at the moment of the call.
     */
    public UserProfile getSettings() {
        return SessionManager2.getInstance().getCurrentAccount();
    }

    public UserProfile getUserProfile() {
        return getSettings();
    }
}
