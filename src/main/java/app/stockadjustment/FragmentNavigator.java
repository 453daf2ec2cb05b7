/*
 * Declares one method for showing a fragment identified by a string tag.
 */
package app.stockadjustment;

import androidx.fragment.app.Fragment;

public interface FragmentNavigator {
    void showFragment(String tag, Fragment fragment);
}
