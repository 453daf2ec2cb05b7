/*
 * Gives fragments a shortcut to the account profile the session manager currently holds.
 */
package app.stocktake.segment;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager;
import app.settings.UserProfile;

public class BaseFragment extends Fragment
{


	protected UserProfile getSettings()
	{
		return SessionManager.getInstance().getCurrentAccount();
	}
}
