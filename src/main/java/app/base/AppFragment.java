/*
 * Base fragment that hands subclasses the current account's profile from the shared session
 * singleton.
 */
package app.base;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class AppFragment extends Fragment {
    protected UserProfile getPreferences() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
