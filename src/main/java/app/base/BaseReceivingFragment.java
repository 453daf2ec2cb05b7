/*
 * Base fragment that must be attached to a HostActivity. It supplies empty item-selection and
 * dismiss callbacks for subclasses to override, and reads the user profile from that host's
 * presenter.
 */
package app.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.host.HostActivity;
import app.receiving.contract.ItemSelectionHandler;
import app.receiving2.ReceivingDocument;
import app.result.ResultException;
import app.settings.UserProfile;

public class BaseReceivingFragment extends Fragment implements ItemSelectionHandler {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time, so the host cast in getRepository is guarded for any fragment that
        // got past attach.
        if (!(context instanceof HostActivity)) {
            throw new ResultException(new IllegalStateException("Can only be use with " +
                    "'BaseReceivingActivity'"));
        }
    }

    @Override
    public void onItemSelected(ReceivingDocument document) {
    }

    @Override
    public void onDismiss() {
    }

    protected UserProfile getRepository() {
        // getContext is null before attach and after detach, so calls outside that window throw
        // instead of returning a stale profile.
        if (getContext() == null) {
            throw new ResultException(new IllegalStateException("This method cannot be called " +
                    "before #onAttach(context) method"));
        }

        if (!(getContext() instanceof HostActivity)) {
            throw new IllegalStateException();
        }

        return ((HostActivity) getActivity()).getPresenter();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
