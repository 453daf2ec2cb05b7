/*
 * Activity that, when created, fetches the current account from the SessionManager singleton and
 * holds it so callers can read it through getUserProfile; it also serves as the listener for
 * fragment results.
 */
package activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.base.FragmentResultListener;
import app.settings.SessionManager;
import app.settings.UserProfile;

public class HostActivity extends AppCompatActivity implements FragmentResultListener {

    private UserProfile userProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userProfile = SessionManager.getInstance().getCurrentAccount();
    }

    @Override
    public void onResult(String resultId, Fragment resultObject) {

    }

    public UserProfile getUserProfile() {
        return userProfile;
    }
}
