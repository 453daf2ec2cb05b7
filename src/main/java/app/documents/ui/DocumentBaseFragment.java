/*
 * Base fragment whose getDataSource hands subclasses the account currently held by the
 * SessionManager singleton.
 */
package app.documents.ui;

import androidx.fragment.app.Fragment;

import app.settings.UserProfile;
import app.settings.SessionManager;

public class DocumentBaseFragment extends Fragment {

    protected UserProfile getDataSource() {
        return SessionManager.getInstance().getCurrentAccount();
    }
}
