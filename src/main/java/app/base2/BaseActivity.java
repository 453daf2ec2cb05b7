package app.base2;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class BaseActivity extends AppCompatActivity {
    /**
     * Reads the current account from the SessionManager singleton on every call, so callers see
     * account changes.
     */
    public UserProfile getSession() {
        return SessionManager.getInstance().getCurrentAccount();
    }

    /** Same as getSession. */
    public UserProfile getUserProfile() {
        return getSession();
    }

    /** Same as getSession. */
    public UserProfile settings() {
        return getSession();
    }
}
