package ui;

import androidx.fragment.app.Fragment;

import app.host.ReceiveHost;

/**
 * Activity with a session that takes fragment deliveries and ignores them.
 */
public class FragmentHostActivity extends SessionActivity implements ReceiveHost {
    @Override
    public void onReceive(String flag, Fragment fragment) {
    }
}
