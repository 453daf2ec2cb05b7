/*
 * Shared fragment base whose createPresenter hands subclasses the account currently held by the
 * SessionManager singleton.
 */
package app.stockadjustment;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class BaseStockAdjustmentFragment extends Fragment {

    protected UserProfile createPresenter() {
        return SessionManager.getInstance().getCurrentAccount();
    }

}
