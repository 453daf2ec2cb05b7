package app.session;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import purchasereturn.ui.FragmentNavigator;
import app.settings.SessionManager;
import app.settings.UserProfile;

/**
 * This class is responsible for linking activity with the session
 */
public class SessionActivity extends androidx.appcompat.app.AppCompatActivity implements FragmentNavigator {
    /**
     * Captured once in onCreate; null before onCreate runs and stale if the current account later
     * changes.
     */
    private UserProfile session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Store the session information
        session = SessionManager.getInstance().getCurrentAccount();
    }

    /**
     * Intentionally empty here, so navigation requests are ignored unless a subclass overrides
     * this.
     */
    @Override
    public void navigateTo(String tag, Fragment fragment) {

    }

    /**
     * @return The session which is responsible for this activity
     */
    public UserProfile getSession() {
        return session;
    }
}
