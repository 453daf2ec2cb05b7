package app.transfercheck.ui;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

/**
 * Base fragment giving subclasses access to the current user profile.
 */
public class BaseDialogFragment extends Fragment {

    /**
     * Returns the current account from the session manager each time, so a change of account is
     * picked up.
     */
    protected UserProfile getSessionContext () {
        return SessionManager.getInstance ().getCurrentAccount ();
    }
}
