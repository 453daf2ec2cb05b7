/*
 * Shows the action bar for one stock adjustment and turns taps on save, confirm, cancel and remove
 * into calls on the StockAdjustmentManager that the host activity owns. Each button container is
 * shown or hidden by per-user profile flags, with separate flags for wastage and ordinary
 * adjustments. Enabled state and opacity follow the adjustment's status, and refreshMenu reapplies
 * both from the controller's current adjustment. Save, confirm and cancel each pass a fresh random
 * request id to the controller, and showError can replay an action through the ResultCallback it
 * is given. Of the listener events the activity forwards, only progress, item-removed and detail
 * refresh do anything here.
 */
package app.stockadjustment;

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

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentActivity;

import java.util.List;
import java.util.UUID;

import app.domain.ItemSummary;
import app.domain.StockAdjustment;
import app.error.ValidationException;
import app.model.Reference;
import res.IdRes;
import res.LayoutId;
import res.ResourceStrings;
import app.stock.StockAdjustmentManager;
import app.stocktake.control.ResultCallback;
import g9.DialogBuilder;
import g9.LogTags;
import listener.StockAdjustmentListener;
import stockadjustment.StockAdjustmentDao;

/**
 * Must be attached to a StockAdjustmentActivity: the controller, progress and dialog calls below
 * all cast getActivity() to that type, so they work only while the fragment is attached.
 */
public class StockAdjustmentActionFragment extends BaseFragment implements View.OnClickListener, StockAdjustmentListener {

    /**
     * Key under which onAttach registers this fragment with the host.
     */
    public static final String TAG = LogTags.makeTag("StockAdjustmentActionFragment");
    private TextView statusText;
    private MaterialButton saveButton;
    private MaterialButton cancelButton;
    private MaterialButton confirmButton;
    private View saveContainer;
    private View cancelContainer;
    private View confirmContainer;
    private View removeContainer;
    /**
     * Updated only when a tap is accepted, so ignored taps do not push the one-second window
     * forward.
     */
    private long lastClickTime = 0;

    @Override
    public void onCategoriesLoaded(List<ItemSummary> items) {

    }

    @Override
    public void onTagsSelected(List<String> tags) {

    }

    @Override
    public void showDetail(StockAdjustment adjustment) {

        // Ignores the passed adjustment and re-reads the controller's own, so the buttons reflect
        // whatever the controller currently holds.
        refreshMenu();
    }

    @Override
    public void onNoteUpdated(String note) {

    }

    @Override
    public void onItemRemoved(String message) {

        // Anchored on the save container, so onViewCreated must have run before this is called.
        Snackbar.make(saveContainer, message, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void onItemsChanged(List<ItemSummary> items) {

    }

    @Override
    public void onAdjustmentChanged(StockAdjustment adjustment) {

    }

    @Override
    public void onDiscard() {

    }

    @Override
    public void onProgress(String message) {

        // Delegates to the host activity, which must be an attached StockAdjustmentActivity.
        StockAdjustmentActivity stockAdjustmentActivity = (StockAdjustmentActivity) getActivity();
        stockAdjustmentActivity.showProgress(message);
    }

    @Override
    public void onDismissProgress() {

        StockAdjustmentActivity stockAdjustmentActivity = (StockAdjustmentActivity) getActivity();
        stockAdjustmentActivity.dismissProgress();
    }

    @SuppressLint("SetTextI18n")
    private void showStatus(StockAdjustment adjustment) {

        // The default string stays only when adjustment is null; otherwise it is replaced by the
        // status, or by NEW when the status is null.
        statusText.setText(getString(ResourceStrings.status_default));
        if (adjustment != null) {
            statusText.setText(adjustment.getStatus() != null ? adjustment.getStatus() : "NEW");
        }
    }

    public void showMessage(String message) {

        // Skipped while detached; the text is routed through the activity's onNoteUpdated.
        if (getActivity() != null) {
            ((StockAdjustmentActivity) getActivity()).onNoteUpdated(message);
        }
    }

    /**
     * Works in two layers: profile flags decide whether each container is visible, then the status
     * decides which buttons are enabled, and disabled buttons are dimmed to 0.3 alpha.
     */
    private void updateButtonStates(StockAdjustment adjustment) {

        // Hidden first so that both branches decide it afresh; it is shown only when its profile
        // flag and the controller's local mode are both on.
        removeContainer.setVisibility(View.GONE);
        if (getController().isWastage()) {

            saveContainer.setVisibility(getUserProfile().getFlag("Mobility_Show_WastageAdjustment_SaveAdjustment", true) ? View.VISIBLE : View.GONE);
            confirmContainer.setVisibility(getUserProfile().getFlag("Mobility_Show_WastageAdjustment_ConfirmAdjustment", true) ? View.VISIBLE : View.GONE);
            cancelContainer.setVisibility(getUserProfile().getFlag("Mobility_Show_WastageAdjustment_CancelAdjustment", true) ? View.VISIBLE : View.GONE);

            removeContainer.setVisibility(getUserProfile().getFlag("Mobility_Show_WastageAdjustment_RemoveAdjustment", true) && getController().isLocalEnabled() ? View.VISIBLE : View.GONE);
        } else {

            saveContainer.setVisibility(getUserProfile().getFlag("Mobility_Show_StockAdjustment_Save", true) ? View.VISIBLE : View.GONE);
            confirmContainer.setVisibility(getUserProfile().getFlag("Mobility_Show_StockAdjustment_Confirm", true) ? View.VISIBLE : View.GONE);
            cancelContainer.setVisibility(getUserProfile().getFlag("Mobility_Show_StockAdjustment_Cancel", true) ? View.VISIBLE : View.GONE);

            removeContainer.setVisibility(getUserProfile().getFlag("Mobility_Show_StockAdjustment_Remove", true) && getController().isLocalEnabled() ? View.VISIBLE : View.GONE);
        }

        // Baseline for a null adjustment or any status not matched below, such as NEW: save and
        // confirm are usable, while cancel is disabled and dimmed.
        saveButton.setEnabled(true);
        cancelButton.setEnabled(false);
        confirmButton.setEnabled(true);
        saveButton.setAlpha(1.0f);
        cancelButton.setAlpha(0.3f);
        confirmButton.setAlpha(1.0f);

        if (adjustment != null) {
            // Matching ignores case, so saved and SAVED behave the same.
            if ("SAVED".equalsIgnoreCase(adjustment.getStatus())) {

                saveButton.setEnabled(true);
                cancelButton.setEnabled(true);
                confirmButton.setEnabled(true);

                saveButton.setAlpha(1.0f);
                cancelButton.setAlpha(1.0f);
                confirmButton.setAlpha(1.0f);
            } else if ("CONFIRMED".equalsIgnoreCase(adjustment.getStatus()) || "COMPLETED".equalsIgnoreCase(adjustment.getStatus())) {

                // A confirmed or completed adjustment can only be cancelled.
                saveButton.setEnabled(false);
                cancelButton.setEnabled(true);
                confirmButton.setEnabled(false);

                saveButton.setAlpha(0.3f);
                cancelButton.setAlpha(1.0f);
                confirmButton.setAlpha(0.3f);
            } else if ("CANCELLED".equalsIgnoreCase(adjustment.getStatus())) {

                // A cancelled adjustment leaves no action enabled.
                saveButton.setEnabled(false);
                cancelButton.setEnabled(false);
                confirmButton.setEnabled(false);

                saveButton.setAlpha(0.3f);
                cancelButton.setAlpha(0.3f);
                confirmButton.setAlpha(0.3f);
            }
        }

        // Runs on every button update, so refreshMenu also refreshes the status label.
        showStatus(adjustment);
    }

    @Override
    public void showError(final String uid, final Exception ex, final ResultCallback callback, boolean showRetry) {

        // Only a ValidationException produces a dialog; any other exception passes through with
        // nothing shown.
        if (ex instanceof ValidationException) {

            String message = ex.getMessage();
            if (callback != null) {

                // With showRetry the dialog offers retry and cancel; without it, retry is the only
                // button offered.
                if (showRetry) {

                    ((StockAdjustmentActivity) getActivity()).showAlertDialog(false, null,
                            message,
                            getString(ResourceStrings.action_retry), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Replays the action with the same uid, so the retried request
                                    // keeps the id of the failed one.
                                    callback.onResult(uid);
                                }
                            },
                            getString(ResourceStrings.action_cancel),
                            null,
                            null,
                            null);
                } else {

                    ((StockAdjustmentActivity) getActivity()).showAlertDialog(false, null,
                            message,
                            getString(ResourceStrings.action_retry), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    callback.onResult(uid);
                                }
                            },
                            null,
                            null,
                            null,
                            null);
                }
            } else {

                ((StockAdjustmentActivity) getActivity()).showAlertDialog(false, null,
                        message,
                        getString(ResourceStrings.action_ok), null,
                        null,
                        null,
                        null,
                        null);
            }
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Fails fast on any other host, because getController and the progress methods cast
        // getActivity() to this type.
        if (!(context instanceof StockAdjustmentActivity)) {
            throw new IllegalStateException("base activity is not StockAdjustmentActivity");
        }

        try {

            // If the host is not a StockAdjustmentHost, the cast failure is only printed, and
            // attachment carries on without registering the fragment.
            StockAdjustmentHost host = (StockAdjustmentHost) context;
            host.showFragment(TAG, this);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    @Override
    public void onClick(View v) {

        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        // Example: after a tap accepted at 5000 ms, a tap at 5600 ms is dropped (600 < 1000), and
        // a tap at 6100 ms is accepted.
        lastClickTime = SystemClock.elapsedRealtime();

        if (IdRes.save_button == v.getId()) {

            // The access check applies only to wastage adjustments; ordinary adjustments skip it.
            if (getController().isWastage() && !getUserProfile().hasAccess("AllowToSaveStockadjustment")) {
                DialogBuilder.createAlertDialog(requireContext(), null,
                        getString(ResourceStrings.permission_denied_message), true,
                        getString(ResourceStrings.action_ok), null)
                        .show();
                return;
            }

            if (getController().getAdjustment() == null) {
                showMessage(getString(ResourceStrings.adjustment_missing_message));
                return;
            }

            // An adjustment with no lines cannot be saved; confirm has the same guard.
            if (getController().getAdjustment().getLines().size() < 1) {
                showMessage(getString(ResourceStrings.adjustment_empty_message));
                return;
            }

            DialogBuilder.createAlertDialogWithNegative(getContext(), null,
                    getString(ResourceStrings.save_confirmation_message), true,
                    getString(ResourceStrings.action_save), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Passing confirmed false stores the adjustment without confirming it;
                            // each accepted dialog creates a new request id.
                            submitAdjustment(UUID.randomUUID().toString(), getUserProfile().getCopyDetail(), false);
                        }
                    }, getString(ResourceStrings.action_cancel), null)
                    .show();
        } else if (IdRes.cancel_button == v.getId()) {

            // Cancel has its own access key, and unlike save and confirm it does not require any
            // lines.
            if (getController().isWastage() && !getUserProfile().hasAccess("AllowToCancelStockadjustment")) {
                DialogBuilder.createAlertDialog(requireContext(), null,
                        getString(ResourceStrings.permission_denied_message), true,
                        getString(ResourceStrings.action_ok), null)
                        .show();
                return;
            }

            if (getController().getAdjustment() == null) {
                showMessage(getString(ResourceStrings.cancel_missing_message));
                return;
            }

            // Inflated with a null parent because the dialog supplies the container.
            View v2 = getLayoutInflater().inflate(LayoutId.dialog_cancel_reason, null);
            final TextInputLayout errorLayout = (TextInputLayout) v2.findViewById(IdRes.cancel_reason_layout);
            final TextInputEditText input = (TextInputEditText) v2.findViewById(IdRes.cancel_reason_input);

            // Both buttons get null listeners here; getButton returns the positive button only
            // after show() has run, which is why the handler is attached after it.
            final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                    .setTitle(getString(ResourceStrings.cancel_reason_title))
                    .setView(v2)
                    .setPositiveButton(ResourceStrings.action_submit, null)
                    .setNegativeButton(ResourceStrings.action_cancel, null)
                    .setCancelable(true)
                    .show();
            // Replaces the default positive handler so the dialog stays open until a reason is entered
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The emptiness check trims the text, but the reason is sent as typed,
                            // so surrounding spaces reach the controller.
                            if (!TextUtils.isEmpty(input.getText().toString().trim())) {

                                cancelAdjustment(UUID.randomUUID().toString(), getUserProfile().getCopyDetail(), input.getText().toString());
                                errorLayout.setError(null);
                                dialog.dismiss();
                            } else {

                                // Leaves the dialog open and shows the error under the field.
                                errorLayout.setError(getString(ResourceStrings.cancel_reason_required_message));
                            }
                        }
                    });
        } else if (IdRes.confirm_button == v.getId()) {

            // Confirm uses its own access key, again only for wastage adjustments.
            if (getController().isWastage() && !getUserProfile().hasAccess("AllowToConfirmStockadjustment")) {
                DialogBuilder.createAlertDialog(requireContext(), null,
                        getString(ResourceStrings.permission_denied_message), true,
                        getString(ResourceStrings.action_ok), null)
                        .show();
                return;
            }

            if (getController().getAdjustment() == null) {
                showMessage(getString(ResourceStrings.adjustment_missing_message));
                return;
            }

            if (getController().getAdjustment().getLines().size() < 1) {
                showMessage(getString(ResourceStrings.adjustment_empty_message));
                return;
            }

            DialogBuilder.createAlertDialogWithNegative(getContext(), null,
                    getString(ResourceStrings.confirm_confirmation_message), true,
                    getString(ResourceStrings.action_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // An adjustment with a version above zero goes through
                            // completeAdjustment; otherwise it goes through saveAdjustment with
                            // confirmed true, which saves and confirms in one call.
                            if (getController().getAdjustment().getVersion() > 0) {

                                saveAdjustment(UUID.randomUUID().toString(), getUserProfile().getCopyDetail());
                            } else {

                                submitAdjustment(UUID.randomUUID().toString(), getUserProfile().getCopyDetail(), true);
                            }
                        }
                    }, getString(ResourceStrings.action_cancel), null)
                    .show();
        } else if (IdRes.remove_button == v.getId()) {

            // Removal runs only after the user agrees in this dialog; no access or line checks
            // apply.
            DialogBuilder.createAlertDialogWithNegative(getContext(), null,
                    getString(ResourceStrings.remove_confirmation_message), true,
                    getString(ResourceStrings.action_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            deleteAdjustment();
                        }
                    }, getString(ResourceStrings.action_cancel), null)
                    .show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Cached because updateButtonStates and onItemRemoved use these views later.
        saveContainer = view.findViewById(IdRes.save_container);
        statusText = (TextView) view.findViewById(IdRes.status_text);
        saveButton = (MaterialButton) view.findViewById(IdRes.save_button);
        cancelContainer = view.findViewById(IdRes.cancel_container);
        cancelButton = (MaterialButton) view.findViewById(IdRes.cancel_button);
        confirmContainer = view.findViewById(IdRes.confirm_container);
        confirmButton = (MaterialButton) view.findViewById(IdRes.confirm_button);
        removeContainer = view.findViewById(IdRes.remove_container);
        // Kept local because only its container's visibility ever changes, never the button
        // itself.
        MaterialButton deleteButton = (MaterialButton) view.findViewById(IdRes.remove_button);

        saveButton.setOnClickListener(StockAdjustmentActionFragment.this);
        cancelButton.setOnClickListener(StockAdjustmentActionFragment.this);
        confirmButton.setOnClickListener(StockAdjustmentActionFragment.this);
        deleteButton.setOnClickListener(StockAdjustmentActionFragment.this);

        // Applies the initial visibility and button states as soon as the views exist.
        refreshMenu();
    }

    /**
     * Asks the controller to cancel, passing the user name, the profile's copy detail and the
     * reason; the callback reissues this same call.
     */
    private void cancelAdjustment(String uid, final Reference reference, final String reason) {

        // On retry, the follow-up goes back through cancelAdjustment with a fresh id when none is given
        getController().cancelAdjustment(uid, getUserProfile().getUsername(), reference, reason, new ResultCallback() {
            @Override
            public void onResult(String uid) {

                if (uid == null) {

                    uid = UUID.randomUUID().toString();
                }

                // After a cancel, the retry path goes back to cancel with the same reason.
                cancelAdjustment(uid, reference, reason);
            }
        });
    }

    private void saveAdjustment(String uid, final Reference reference) {

        // Drives the controller's completeAdjustment; the callback repeats the call with the uid
        // it is given.
        getController().completeAdjustment(uid, reference, new ResultCallback() {
            @Override
            public void onResult(String uid) {

                if (uid == null) {

                    uid = UUID.randomUUID().toString();
                }

                saveAdjustment(uid, reference);
            }
        });
    }

    private void submitAdjustment(String uid, final Reference reference, final boolean confirmed) {

        // Calls the controller's saveAdjustment with the confirmed flag; a retry keeps the same
        // flag and reference.
        getController().saveAdjustment(uid, reference, confirmed, new ResultCallback() {
            @Override
            public void onResult(String uid) {

                if (uid == null) {

                    uid = UUID.randomUUID().toString();
                }

                submitAdjustment(uid, reference, confirmed);
            }
        });
    }

    private void deleteAdjustment() {

        // Deletes the adjustment and its child rows by document number, then finishes the
        // activity.
        StockAdjustmentDao dataSource = new StockAdjustmentDao(getUserProfile());
        dataSource.deleteWithChildren(getController().getAdjustment().getDocumentNumber());
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(LayoutId.fragment_stock_adjustment_action, container, false);
    }

    private StockAdjustmentManager getController() {

        // Valid only while attached to a StockAdjustmentActivity.
        return ((StockAdjustmentActivity) getActivity()).getAdjustmentController();
    }

    @Override
    public void refreshMenu() {

        // Reads the controller's adjustment each time, so a null adjustment gives the baseline
        // button states.
        StockAdjustment adjustment = getController().getAdjustment();
        updateButtonStates(adjustment);
    }

    @Override
    public void onCancel() {

    }
}
