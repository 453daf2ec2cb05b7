/*
 * Fragment base whose getSettings returns the current account profile from the SessionManager
 * singleton.
 */
package stockrequest.ui;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class StockRequestBaseFragment extends Fragment {

    protected UserProfile getSettings() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
