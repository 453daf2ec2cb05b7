/*
 * Callback an activity implements so that attached fragments can register themselves under a tag.
 */
package app.transfercheck.ui;

import androidx.fragment.app.Fragment;

public interface FragmentHost {
    void onFragmentAttached(String tag, Fragment fragment);
}
