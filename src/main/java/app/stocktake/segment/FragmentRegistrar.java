/*
 * Lets a host record a fragment under a chosen name.
 */
package app.stocktake.segment;

import androidx.fragment.app.Fragment;

public interface FragmentRegistrar
{

	void registerFragment(String name, Fragment fragment);
}
