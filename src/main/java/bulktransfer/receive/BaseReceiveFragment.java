package bulktransfer.receive;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class BaseReceiveFragment extends Fragment {

    protected UserProfile getSettings(){

        // Asks SessionManager on every call rather than caching, so it returns whichever account
        // is current at that moment.
        return SessionManager.getInstance().getCurrentAccount();
    }

    /**
     * The current account (same as getSettings()).
     */
    protected UserProfile getSession() {
        return getSettings();
    }

}
