/*
 * Base fragment giving subclasses the current account's profile, read from the session singleton
 * on each call.
 */
package app.transfer2;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

public abstract class BaseFragment extends Fragment {

    protected UserProfile getSettings() {
        return SessionManager.getInstance().getCurrentAccount();
    }

}
