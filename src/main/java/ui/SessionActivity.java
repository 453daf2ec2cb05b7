package ui;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class SessionActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Returns null when nobody is signed in; throws if SessionManager has not been initialized.
     */
    protected UserProfile getSessionAccount() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
