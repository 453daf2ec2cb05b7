/*
 * Gives subclasses getRepository(), which returns the current account held by the SessionManager
 * singleton.
 */
package app.picker;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    protected app.settings.UserProfile getRepository() {
        return app.settings.SessionManager.getInstance().getCurrentAccount();
    }
}
