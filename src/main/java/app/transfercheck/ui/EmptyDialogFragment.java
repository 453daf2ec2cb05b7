/*
 * A BaseDialogFragment that implements TransferCheckCallback with no effect: the three callbacks
 * it overrides ignore their arguments, and the attach and detach overrides only call the Fragment
 * versions.
 */
package app.transfercheck.ui;

import android.content.Context;

import app.transfer3.TransferItemCheckSession;

public class EmptyDialogFragment extends BaseDialogFragment implements TransferCheckCallback {

    @Override
    public void onItemUpdated (TransferItemCheckSession transferItemCheckSession) {
        // Do nothing
    }

    @Override
    public void onErrorShown (String errorMsg, boolean canExitAdding) {
        // Do noting
    }

    @Override
    public void onStatusUpdated (String statusMsg) {

    }

    @Override
    public void onAttach (Context context) {
        super.onAttach (context);
    }

    @Override
    public void onDetach () {
        super.onDetach ();
    }
}
