/*
 * Hands subclasses the account that SessionManager currently holds, read again on every
 * getDataComponent call.
 */
package app.calnetor.ui;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class BaseFragment extends Fragment {

    protected UserProfile getDataComponent() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
