/*
 * Activity exposing the session's current account, looked up again from the session manager on
 * every getPresenter call.
 */
package app.shell;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class ShellActivity extends AppCompatActivity {

    public UserProfile getPresenter() {
        return SessionManager.getInstance().getCurrentAccount();
    }

}
