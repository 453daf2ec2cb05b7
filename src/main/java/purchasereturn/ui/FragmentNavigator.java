/*
 * Contract for showing a fragment under a given string tag.
 */
package purchasereturn.ui;

import androidx.fragment.app.Fragment;

public interface FragmentNavigator {
   void navigateTo(String tag, Fragment fragment);
}
