/*
 * Base dialog fragment that accepts only a BaseActivity or BaseSessionActivity as its host. It
 * reads the user profile from whichever of the two the host is. onAttach enforces the host type,
 * so getSession can be used from attach onward.
 */
package app.ui.stocktake;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.result.ResultException;
import app.base2.BaseActivity;
import app.stocktake.activity.BaseSessionActivity;
import app.settings.UserProfile;

public class BaseSessionFragment extends DialogFragment {
    /**
     * Throws before attach, because there is no context yet. After attach, the profile comes from
     * the host activity's getUserProfile.
     */
    protected UserProfile getSession() {
        if (getContext() == null) {
            throw new ResultException(new IllegalStateException("This method cannot be called before #onAttach(context) method"));
        }

        if (getContext() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getUserProfile();
        } else if (getContext() instanceof BaseSessionActivity) {
            return ((BaseSessionActivity) getActivity()).getUserProfile();
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any other host fails here at attach time, before any view is created.
        if (context instanceof BaseActivity || context instanceof BaseSessionActivity) {
            // Do nothing. OK
        } else {
            throw new ResultException(new IllegalStateException("Can only be use with 'BaseSessionActivity'"));
        }
    }
}
