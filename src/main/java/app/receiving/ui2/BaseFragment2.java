package app.receiving.ui2;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class BaseFragment2 extends Fragment {

    /**
     * Reads the profile from the SessionManager singleton, so unlike BaseFragment this works with
     * any host.
     */
    protected UserProfile getSession(){
        return SessionManager.getInstance().getCurrentAccount();
    }
}
