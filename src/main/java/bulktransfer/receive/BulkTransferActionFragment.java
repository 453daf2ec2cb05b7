/*
 * Screen fragment with two actions on the current bulk transfer order, each behind a confirmation
 * dialog. New session checks that the order has items and then submits it under a random id,
 * chaining further submissions from the callback's result. Clear all deletes the order and its
 * children inside a Realm transaction and finishes the host activity. It needs
 * BulkTransferReceiveActivity as host, which supplies the OrderController and shows progress,
 * errors and results; button state is refreshed on resume and on item selection.
 */
package bulktransfer.receive;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity.BulkTransferReceiveActivity;

import bulktransfer.BulkTransferSession;
import callbacks.ItemController;
import callbacks.ReceiveHost;
import io.realm.Realm;
import app.itemactions.ItemCallback;
import app.order.OrderController;
import resources.R;
import app.realm.bulktransfer.BulkTransferRealmProvider;
import g9.DialogBuilder;
import g9.LogTags;

import java.util.UUID;

public class BulkTransferActionFragment extends BulkTransferBaseFragment implements View.OnClickListener, ItemController {

    /**
     * Tag under which the fragment registers itself with the host in onAttach.
     */
    private static final String TAG = LogTags.makeTag("BulkTransferReceiveActionFragment");

    private MaterialButton newSessionButton;

    private MaterialButton clearAllButton;

    private View deleteSection;

    private void createSessionIfEmpty() {
        // An order with no item aliases gets an alert instead of a submission.
        if (getSessionManager().getOrder().getItemsAlias().size() < 1)
            DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.no_items_message), true, getString(R.string.action_ok), null).show();
        else
            startSession(UUID.randomUUID().toString());
    }

    private void showClearConfirmation(){
        DialogBuilder.createAlertDialogWithNegative(requireContext(), null,
                getString(R.string.bulk_transfer_save_confirm_message), false,
                getString(R.string.action_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming runs the item check; the cancel button is given no listener.
                        createSessionIfEmpty();
                    }
                }, getString(R.string.cancel), null).show();
    }

    private void updateButtons(BulkTransferSession session) {
            // The delete section shows unless the account's flag turns it off, with true passed as
            // the default; both buttons are then enabled whatever the order holds.
            deleteSection.setVisibility(getSettings().getFlag("Mobility_Show_BulkTransferReceive_Delete", true) ? View.VISIBLE : View.GONE);
            boolean readyToSubmit = true;
            newSessionButton.setEnabled(readyToSubmit);
            clearAllButton.setEnabled(readyToSubmit);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach has already required a FragmentHostActivity; this narrower check is what
        // lets the later casts to BulkTransferReceiveActivity hold.
        if (!(context instanceof BulkTransferReceiveActivity))
            throw new IllegalStateException("base activity is not BulkTransferReceiveActivity");

        try {
            ((ReceiveHost) context).showFragment(TAG, this);
        } catch (ClassCastException ex) {
            // A host that is not a ReceiveHost only gets a printed stack trace, and attaching
            // continues without registering.
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the view id picks the action.
        if (R.id.new_session_button == v.getId()) showClearConfirmation();
        else if (R.id.clear_all_button == v.getId()) {
            DialogBuilder.createAlertDialogWithNegative(requireContext(), null,
                    getString(R.string.delete_confirm_message),
                    true, getString(R.string.action_delete),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The cascade delete runs between beginTransaction and realm.commitTransaction() on a
                            // realm opened for the current account. The realm is closed before the
                            // host is finished.
                            Realm realm = BulkTransferRealmProvider.openRealm(getSettings());
                            realm.beginTransaction();
                            getSessionManager().getOrder().deleteCascade();
                            realm.commitTransaction();
                            Toast.makeText(requireContext(), getString(R.string.deleted_message), Toast.LENGTH_SHORT).show();
                            realm.close();
                            // The order has just been deleted, so the host activity is finished
                            // rather than left showing it.
                            requireActivity().finish();
                        }
                    }, getString(R.string.action_cancel), null).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The order is read again on every onResume call, so the buttons follow its current state.
        onRefresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.newSessionButton = (MaterialButton) view.findViewById(R.id.new_session_button);
        this.deleteSection = view.findViewById(R.id.delete_section);
        this.clearAllButton = (MaterialButton) view.findViewById(R.id.clear_all_button);

        this.newSessionButton.setOnClickListener(this);
        this.clearAllButton.setOnClickListener(this);
    }

    private void startSession(final String sessionId) {
        // Each callback result starts another submission: a null result uses a new random id, any
        // other string is used as the next id.
        this.getSessionManager().submitOrder(sessionId, new ItemCallback() {

            @Override
            public void accept(String item) {
                if (item == null)
                    startSession(UUID.randomUUID().toString());
                else
                    startSession(item);
            }
        });
    }

    private OrderController getSessionManager() {
        // The cast holds for any host that passed the check in onAttach.
        return ((BulkTransferReceiveActivity) requireActivity()).getOrderController();
    }

    /**
     * Takes no arguments; all state comes from the host activity at run time.
     */
    public static BulkTransferActionFragment newInstance() {
        return new BulkTransferActionFragment();
    }

    @Override
    public void onItemDetailLoaded(BulkTransferSession session) {

    }

    /**
     * The progress, error and result calls all forward to the host activity, relying on the
     * onAttach check for the cast.
     */
    @Override
    public void showProgress() {
        ((BulkTransferReceiveActivity)requireActivity()).showProgress();
    }

    @Override
    public void hideProgress() {
        ((BulkTransferReceiveActivity)requireActivity()).hideLoadingIndicator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_receive_action, container, false);
    }

    @Override
    public void showError(String msg) {
        ((BulkTransferReceiveActivity)requireActivity()).displayError(msg);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        // Shared by onResume and onItemSelected; the order passed in is fetched from the
        // controller on each call.
        updateButtons(getSessionManager().getOrder());
    }

    @Override
    public void onErrorShown(String message) {

    }

    @Override
    public void onDialogToggled(String key, boolean shown) {

    }

    @Override
    public void onItemSelected(BulkTransferSession session) {
        onRefresh();
    }

    @Override
    public void showResults(String title, String msg, ItemCallback callback) {
        ((BulkTransferReceiveActivity)requireActivity()).showResults(title, msg, callback);
    }
}
