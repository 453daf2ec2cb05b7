/*
 * Activity that caches the session's current account when it is created and hands it out through
 * getPresenter; fragment results it receives are not acted on.
 */
package app.host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.base.FragmentResultListener;
import app.settings.SessionManager;
import app.settings.UserProfile;

public class HostActivity extends AppCompatActivity implements FragmentResultListener {

    private UserProfile presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The account is read once here, so getPresenter returns null until onCreate has run.
        presenter = SessionManager.getInstance().getCurrentAccount();
    }

    @Override
    public void onResult(String requestKey, Fragment fragment) {

    }

    public UserProfile getPresenter() {
        return presenter;
    }

}
