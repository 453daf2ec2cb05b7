/*
 * Fragment base that refuses to attach to anything but a SessionActivity and then takes the user
 * profile from that activity's session. Its ResultHandler callbacks are empty, so subclasses
 * override only the events they need.
 */
package purchasereturn.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.data.item.PurchaseReturn;
import app.listener.ResultHandler;
import app.result.ResultException;
import app.session.SessionActivity;
import app.settings.UserProfile;

/**
 * Fragment that must be attached to a {@link SessionActivity}; it reads the user profile from that activity.
 */
public class PurchaseReturnFragment extends Fragment implements ResultHandler {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time lets getDelegate rely on the host type later. The error is
        // wrapped in ResultException.
        if (!(context instanceof SessionActivity)) {
            throw new ResultException(new IllegalStateException("Can only be use with 'BasePurchaseReturnActivity'"));
        }
    }

    protected UserProfile getDelegate() {
        // Before attach or after detach there is no context, so a call at that point throws
        // instead of returning null.
        if (getContext() == null) {
            throw new ResultException(new IllegalStateException("This method cannot be called before #onAttach(context) method"));
        }
        if (getContext() instanceof SessionActivity) {
            return ((SessionActivity) getActivity()).getSession();
        }
        throw new IllegalStateException();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void onDataLoaded(PurchaseReturn returnData) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onStatusChanged(String status, boolean enabled) {

    }

    /** The signed-in account's profile, from the host activity; the same as getDelegate. */
    protected UserProfile getSession() {
        return getDelegate();
    }
}
