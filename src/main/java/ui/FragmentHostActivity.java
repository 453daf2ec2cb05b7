/*
 * An activity that accepts ReceiveHost calls but ignores each showFragment request.
 */
package ui;

import androidx.fragment.app.Fragment;

import callbacks.ReceiveHost;

public class FragmentHostActivity extends SessionActivity implements ReceiveHost {
    @Override
    public void showFragment(String flag, Fragment fragment) {
    }
}
