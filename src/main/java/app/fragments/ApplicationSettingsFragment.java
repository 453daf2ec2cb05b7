/*
 * Shows the application settings screen, keeping its values in the SharedPreferences file named by
 * the current account's profile.
 */
package app.fragments;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import app.settings.SessionManager;
import app.settings.UserProfile;

import com.obtevia.xilnex.mobility.R;

public class ApplicationSettingsFragment extends PreferenceFragmentCompat {

    public static ApplicationSettingsFragment newInstance() {

        Bundle args = new Bundle();

        ApplicationSettingsFragment fragment = new ApplicationSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        UserProfile userProfile = SessionManager.getInstance().getCurrentAccount();
        // The file name has to be set before the XML is inflated, because inflating binds each
        // preference to the manager's storage. In the reverse order, values would load from and
        // save to the default file.
        getPreferenceManager().setSharedPreferencesName(userProfile.getPreferenceName());
        addPreferencesFromResource(R.xml.application_setting);
    }
}
