package app.base2;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager2;
import app.settings.UserProfile;

public class BaseActivity extends AppCompatActivity {
    /**
     * Reads the current account from the SessionManager2 singleton on every call, so callers see
     * account changes.
     */
    public UserProfile getSession() {
        return SessionManager2.getInstance().getCurrentAccount();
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
