/*
 * Lets a host register a fragment under a string tag.
 */
package stockrequest.ui;

import androidx.fragment.app.Fragment;

public interface FragmentRegistrar {
    void registerFragment(String tag, Fragment fragment);
}
