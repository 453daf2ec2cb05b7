package bulktransfer.receive;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager2;
import app.settings.UserProfile;

public class BaseReceiveFragment extends Fragment {

    protected UserProfile getSettings(){

        // Asks SessionManager2 on every call rather than caching, so it returns whichever account
        // is current at that moment.
        return SessionManager2.getInstance().getCurrentAccount();
    }

    /**
     * The current account (same as getSettings()).
     */
    protected UserProfile getSession() {
        return getSettings();
    }

}
