/*
 * One callback that lets a component ask its host to show a fragment under a tag.
 */
package callbacks;

import androidx.fragment.app.Fragment;

public interface ReceiveHost {
    void showFragment(String tag, Fragment fragment);
}
