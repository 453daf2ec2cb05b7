/*
 * Provides the submit and delete actions and the status label for a transfer item check session,
 * acting through the host TransferItemCheckActivity's CartController. onAttach requires that
 * activity and registers the fragment with the host as a FragmentHost under TAG. refresh runs
 * after the view is created and on each onItemUpdated callback. It reads the cart session to set
 * button visibility from session flags, disables submit for finished statuses and shows the
 * status. Submit validates the cart, asks for confirmation and calls checkout with a new UUID, and
 * failures come back through onSubmitFailed, whose retry runs checkout again. Delete removes the
 * cart's check rows and finishes the activity.
 */
package app.transfercheck.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity.TransferItemCheckActivity;

import java.util.UUID;

import app.model.Reference;
import g9.DialogBuilder;
import g9.LogTags;
import app.error3.TransferItemCheckException;
import app.cart2.CartController;
import ui.ErrorType;
import callbacks.TransferCallbacks;
import app.transfer3.TransferItemCheckDao;
import app.transfer3.TransferItemCheckSession;

public class TransferItemCheckFragment extends EmptyDialogFragment implements View.OnClickListener, TransferCallbacks {
    /**
     * The key under which this fragment registers with the host in onAttach.
     */
    public static final String TAG = LogTags.makeTag("TransferItemCheckActionFragment");

    private MaterialButton submitButton;
    private MaterialButton deleteButton;
    private TextView statusText;
    private View submitContainer;
    private View deleteContainer;
    /**
     * Holds the elapsedRealtime time of the last accepted button click, shared by submit and
     * delete.
     */
    private long lastClickTime = 0;

    public static TransferItemCheckFragment newInstance(){
        TransferItemCheckFragment fragment = new TransferItemCheckFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Deletes every check row for the current cart's uid, then finishes the host activity. It runs
     * only from the delete confirmation dialog.
     */
    private void deleteAndExit(){
        TransferItemCheckDao checkDao = new TransferItemCheckDao(getSessionContext());
        checkDao.deleteAllByUid(getPresenter().getCart().getUid());
        getActivity().finish();
    }

    @SuppressLint("SetTextI18n")
    private void updateStatusText(TransferItemCheckSession session) {
        statusText.setVisibility(View.GONE);
        // A null session keeps the default status string. A null status shows "NEW", and any other
        // status is shown as it is.
        statusText.setText( getString(fh.Strings.status_default) );
        if (session != null) {
            if(session.getStatus() == null){
                statusText.setText("NEW");
            } else {
                statusText.setText(session.getStatus());
            }
        }
    }

    private void updateButtons(TransferItemCheckSession session) {
        // Both flags default to true, so each container is shown unless the session turns its flag
        // off.
        submitContainer.setVisibility(
                getSessionContext().getFlag("Mobility_Show_TransferItemCheck_Submit", true) ? View.VISIBLE : View.GONE
        );
        deleteContainer.setVisibility(
                getSessionContext().getFlag("Mobility_Show_TransferItemCheck_Delete", true) ? View.VISIBLE : View.GONE
        );

        // The enabled state is reset on every call, so a session whose status is no longer final
        // gets submit back.
        submitButton.setEnabled(true);
        deleteButton.setEnabled(true);
        submitButton.setAlpha(1.0f);
        deleteButton.setAlpha(1.0f);

        if (session != null) {
            // Matching ignores case. For example, "posted" disables submit and dims it to 0.3
            // alpha, while a null or any other status keeps it enabled. Delete stays enabled in
            // every case.
            if (
                    "CANCELLED".equalsIgnoreCase(session.getStatus()) ||
                            "CONFIRMED".equalsIgnoreCase(session.getStatus()) ||
                            "COMPLETED".equalsIgnoreCase(session.getStatus()) ||
                            "POSTED".equalsIgnoreCase(session.getStatus())
            ) {
                submitButton.setEnabled(false);
                deleteButton.setEnabled(true);
                submitButton.setAlpha(0.3f);
                deleteButton.setAlpha(1.0f);
            }
        }

        updateStatusText(session);
    }

    @Override
    public void onSubmitFailed(String uuid, Exception cause, ErrorType errorType, boolean showRetry) {
        // Failures of any other exception type show nothing here.
        if (cause instanceof TransferItemCheckException) {
            String errorMessage = cause.getMessage();

            // With an ErrorType, Retry calls onRetry with the same uuid, and showRetry only
            // decides whether a Cancel button also appears. Without an ErrorType, only OK is
            // offered.
            if (errorType != null) {
                if(showRetry){
                    ((TransferItemCheckActivity) getActivity()).showAlertDialog(
                            false, null,
                            errorMessage,
                            getString(fh.Strings.retry), (dialogInterface, i) -> errorType.onRetry(uuid),
                            getString(fh.Strings.cancel), null,
                            null, null
                    );
                } else {
                    ((TransferItemCheckActivity) getActivity()).showAlertDialog(
                            false, null,
                            errorMessage,
                            getString(fh.Strings.retry), (dialogInterface, i) -> errorType.onRetry(uuid),
                            null, null,
                            null, null
                    );
                }
            } else {
                ((TransferItemCheckActivity) getActivity()).showAlertDialog(
                        false, null,
                        errorMessage,
                        getString(fh.Strings.ok), null,
                        null, null,
                        null, null
                );
            }
        }
    }

    @Override
    public void onItemListChanged(TransferItemCheckSession session) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast before registering, because getPresenter and the progress and alert calls all
        // cast the activity to this type.
        if(!(context instanceof TransferItemCheckActivity)) throw new IllegalStateException("base activity is not TransferItemCheckActivity");
        // If the activity does not implement FragmentHost, the cast fails, the trace is printed,
        // and the fragment carries on unregistered.
        try{
            ((FragmentHost) context).onFragmentAttached(TAG, this);
        } catch (ClassCastException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
        // For example, clicks at 3000 ms and 3800 ms: the second is ignored, and any click from
        // 4000 ms on passes.
        lastClickTime = SystemClock.elapsedRealtime();

        if (fh.Id.btn_submit == v.getId()) {
            // Checks run in order (notes, then remark, then at least one item), and the first one
            // that fails shows its message and stops.
            if(TextUtils.isEmpty(getPresenter().getCart().getNotes()))
                DialogBuilder.createAlertDialog(requireContext(), null, getString(fh.Strings.error_empty_notes), true, getString(fh.Strings.ok), null).show();
            else if(TextUtils.isEmpty(getPresenter().getCart().getRemark()))
                DialogBuilder.createAlertDialog(requireContext(), null, getString(fh.Strings.error_empty_remark), true, getString(fh.Strings.ok), null).show();
            else if(getPresenter().getCart().getOrCreateItems().size() < 1)
                DialogBuilder.createAlertDialog(requireContext(), null, getString(fh.Strings.error_empty_items), true, getString(fh.Strings.ok), null).show();
            else {
                // Each confirmed submit gets a new random UUID and uses the session's copy detail
                // as the branch.
                DialogBuilder.createAlertDialogWithNegative(getContext(), null, getString(fh.Strings.confirm_submit_message), true, getString(fh.Strings.submit), (dialogInterface, i) -> submitWithRetry(UUID.randomUUID().toString(), getSessionContext().getCopyDetail()), getString(fh.Strings.cancel), null).show();
            }
        }

        else if (fh.Id.btn_delete == v.getId()) {
            DialogBuilder.createAlertDialogWithNegative(getContext(), null, getString(fh.Strings.confirm_delete_message), true, getString(fh.Strings.delete), (dialogInterface, i) -> deleteAndExit(), getString(fh.Strings.cancel), null).show();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        return inflater.inflate(fh.Layout.fragment_transfer_item_check_action, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        submitContainer = view.findViewById(fh.Id.layout_submit);
        statusText = view.findViewById(fh.Id.tv_status);
        submitButton = view.findViewById(fh.Id.btn_submit);
        deleteContainer = view.findViewById(fh.Id.layout_delete);
        deleteButton = view.findViewById(fh.Id.btn_delete);

        submitButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // Must follow the view lookups, because updateButtons writes to these views.
        refresh();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Each retry reuses the uid it is given, or a new random one when that is null, keeps the same
     * branch, and passes a new ErrorType into checkout.
     */
    private void submitWithRetry(String uid, Reference branch) {
        getPresenter().checkout(uid, branch, new ErrorType() {
            @Override
            public void onRetry(String retryUid) {
                String nextUid = retryUid == null ? UUID.randomUUID().toString() : retryUid;
                submitWithRetry(nextUid, branch);
            }
        });
    }

    private CartController getPresenter() {
        // Works only while attached, since getActivity is null otherwise.
        return ((TransferItemCheckActivity) getActivity()).getCheckManager();
    }

    @Override
    public void refresh() {
        updateButtons(getPresenter().getCart());
    }

    @Override
    public void onItemUpdated(TransferItemCheckSession session) {
        refresh();
    }

    @Override
    public void onStatusUpdated(String message) {
        // Anchored to submitContainer, so the view must already be created when status messages
        // arrive.
        Snackbar.make(submitContainer, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onErrorShown(String reason, boolean showRetry) { }

    @Override
    public void onSubmitSuccess() { }

    @Override
    public void hideProgress() {
        ((TransferItemCheckActivity) getActivity()).dismissProgress();
    }

    @Override
    public void showProgress(String message) {
        ((TransferItemCheckActivity) getActivity()).showProgress(message);
    }

    @Override
    public void onNotice(String reason) { }

    @Override
    public void onMessage(String message) { }

    @Override
    public void onCleared() { }
}
