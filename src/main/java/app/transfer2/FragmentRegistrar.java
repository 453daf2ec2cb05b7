/*
 * Callback a fragment's host uses to record fragments by tag.
 */
package app.transfer2;

import androidx.fragment.app.Fragment;

public interface FragmentRegistrar {
    void registerFragment(String tag, Fragment fragment);
}
