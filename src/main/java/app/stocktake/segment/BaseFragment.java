package app.stocktake.segment;

import androidx.fragment.app.Fragment;

import app.settings.SessionManager2;
import app.settings.UserProfile;

/**
 * Gives subclasses the current account's profile without needing any particular host activity.
 */
public class BaseFragment extends Fragment
{


	protected UserProfile getSettings()
	{
		return SessionManager2.getInstance().getCurrentAccount();
	}
}
