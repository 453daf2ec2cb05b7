/*
 * Gives fragment subclasses one shortcut to the current account's profile, read fresh on each
 * call.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

public abstract class BaseFragment extends Fragment {
    protected UserProfile getSession() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
