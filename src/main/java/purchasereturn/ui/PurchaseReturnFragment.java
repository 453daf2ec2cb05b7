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
    public void V1(Context context) {
        super.V1(context);
        // Attaching to any other host is rejected immediately, so getDelegate can rely on the host
        // type.
        if (!(context instanceof SessionActivity)) {
            throw new ResultException(new IllegalStateException("Can only be use with 'BasePurchaseReturnActivity'"));
        }
    }

    protected UserProfile getDelegate() {
        // Before attach there is no host, so the profile cannot be read yet.
        if (Y0() == null) {
            throw new ResultException(new IllegalStateException("This method cannot be called before #onAttach(context) method"));
        }
        // Checks one accessor but casts another; both are expected to return the attached host.
        if (Y0() instanceof SessionActivity) {
            return ((SessionActivity) R0()).getSession();
        }
        // Reached only if the host is not a SessionActivity, which the attach check should already
        // prevent.
        throw new IllegalStateException();
    }

    @Override
    public void g2() {
        super.g2();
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
}
