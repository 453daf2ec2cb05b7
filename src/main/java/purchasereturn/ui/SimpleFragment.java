package purchasereturn.ui;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class SimpleFragment extends Fragment {

    /**
     * Reads the current account from the global session, independent of the host activity.
     */
    protected UserProfile getDelegate() {
        return SessionManager.getInstance().getCurrentAccount();
    }

    /**
     * The signed-in account's profile (settings, outlet); the same as getDelegate.
     */
    protected UserProfile getSession() {
        return getDelegate();
    }

}
