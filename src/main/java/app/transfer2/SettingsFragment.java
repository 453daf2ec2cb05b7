/*
 * Fragment implementing the transfer-note callback with empty bodies, so loading, error and
 * transfer-note-change events reach it but have no effect; attach and detach only call the
 * superclass.
 */
package app.transfer2;

import android.content.Context;

import app.delivery.Order;

public class SettingsFragment extends BaseFragment implements TransferNoteCallback {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setLoading(final String message, final boolean show) {
    }

    @Override
    public void showError(final String message) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onTransferNoteChanged(Order order){
    }
}
