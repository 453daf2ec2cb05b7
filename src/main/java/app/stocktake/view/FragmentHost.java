/*
 * Lets a caller hand a titled Fragment to its host.
 */
package app.stocktake.view;

import androidx.fragment.app.Fragment;

public interface FragmentHost {

	public void addFragment (String title, Fragment fragment);
}
