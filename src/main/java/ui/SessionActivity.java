package ui;

import app.settings.SessionManager2;
import app.settings.UserProfile;

public class SessionActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Returns null when nobody is signed in; throws if SessionManager2 has not been initialized.
     */
    protected UserProfile getSessionAccount() {
        return SessionManager2.getInstance().getCurrentAccount();
    }
}
