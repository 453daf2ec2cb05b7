package app.receiving.ui2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import activity.HostActivity;

import app.receiving.contract.ItemSelectionHandler;
import app.receiving2.ReceivingDocument;
import app.result.ResultException;
import app.settings.UserProfile;

/**
 * Fragment base with no-op ItemSelectionHandler callbacks. It only attaches to a HostActivity.
 */
public class BaseFragment extends Fragment implements ItemSelectionHandler {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if( context instanceof HostActivity == false ){
            throw new ResultException(new IllegalStateException("Can only be use with 'BaseReceivedNoteActivity'"));
        }
    }

    /**
     * The profile comes from the host activity. A null getContext() raises ResultException, while a
     * non-HostActivity raises a plain IllegalStateException.
     */
    protected UserProfile getSession(){
        if( getContext() == null ){
            throw new ResultException(new IllegalStateException("This method cannot be called before #onAttach(context) method"));
        }

        if( !( getContext() instanceof HostActivity )){
            throw new IllegalStateException();
        }

        return ( (HostActivity)getActivity() ).getUserProfile();
    }

    @Override
    public void onItemSelected(ReceivingDocument item) {
        // do nothing!!
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss() {
       // do nothing!!
    }

    /** The signed-in account, for its settings and access rights (same as getSession). */
    protected UserProfile getSettings() {
        return getSession();
    }

    protected UserProfile getPreferences() {
        return getSession();
    }

    protected UserProfile getUserSession() {
        return getSession();
    }
}
