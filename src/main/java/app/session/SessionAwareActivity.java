package app.session;

import app.settings.SessionManager;
import app.settings.UserProfile;

/**
 * This class is responsible for linking activity with the session
 */
public class SessionAwareActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Looks up the current account on every call, so it follows account switches, unlike a cached
     * copy.
     */
    public UserProfile getSession() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
