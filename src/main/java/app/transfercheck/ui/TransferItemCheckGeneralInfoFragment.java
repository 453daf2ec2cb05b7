/*
 * Shows the general details of the cart held by the host activity's controller, and lets the user
 * pick an outlet and a transfer type for it. Clicking either button fetches its list over the
 * network when nothing is cached, keeps the result in a field and then opens a non-cancelable
 * child selection dialog. onAttachFragment wires each dialog's listener, so a choice is written to
 * the cart and to the stored session inside one Realm transaction. The cart's status decides
 * whether the buttons stay enabled, and the labels are refreshed from the cart on resume and
 * whenever the host reports an update.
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
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import app.api.GeneralSettingApi;
import app.api.OutletApi;
import app.cart2.CartController;
import app.transfer3.TransferItemCheckSession;
import com.google.android.material.button.MaterialButton;
import com.obtevia.xilnex.api.logic.v2.model.MaintenanceSetting;
import com.obtevia.xilnex.api.logic.v2.model.Outlet;
import com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity.TransferItemCheckActivity;

import res.Id;
import res.Layout;
import res.Strings;
import g9.DialogBuilder;
import g9.LogTags;
import mapper.OutletMapper;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.error3.TransferItemCheckException;
import io.realm.Realm;
import app.database.RealmProvider;
import selection.SelectableGroup;
import selection.SelectableItem;
import ui.ErrorType;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import callbacks.TransferCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for both of its buttons and takes TransferCallbacks calls, most of
 * which are left empty here.
 */
public class TransferItemCheckGeneralInfoFragment extends EmptyDialogFragment implements View.OnClickListener, TransferCallbacks {

    public static final String TAG = LogTags.makeTag("TransferItemCheckInfoSubGeneralInfoFragment");
    private GeneralSettingApi groupRepository;
    private Realm realm;
    private OutletApi typeRepository;
    private TextView titleText;
    private TextView descriptionText;
    private MaterialButton confirmButton;
    private ContentLoadingProgressBar progressBar;
    private TextView groupText;
    private MaterialButton typeButton;
    /**
     * Lists fetched for the two selection dialogs. Null or empty means a fetch is needed, and a
     * non-empty list is reused for later clicks without going back to the server.
     */
    private List<SelectableGroup> transferGroups;
    private List<SelectableItem> transferTypes;
    /**
     * Elapsed-realtime stamp of the last accepted click, used by onClick to drop taps that arrive
     * within one second of it.
     */
    private long lastClickMillis = 0L;

    /**
     * Only valid while the fragment is attached. onAttach throws unless the activity is a
     * TransferItemCheckActivity, so the cast holds for as long as getActivity() is non-null.
     */
    private CartController getActivityPresenter() {
        return ((TransferItemCheckActivity) getActivity()).getCheckManager();
    }

    public static TransferItemCheckGeneralInfoFragment newInstance() {
        return new TransferItemCheckGeneralInfoFragment();
    }

    /**
     * Clears all three labels first so that a null session leaves them empty instead of showing an
     * older session's text; the group label shows the reference and the description label shows
     * the remark.
     */
    @SuppressLint("SetTextI18n")
    private void showItemDetails(TransferItemCheckSession current) {
        titleText.setText(null);
        groupText.setText(null);
        descriptionText.setText(null);
        if (current != null) {
            titleText.setText((current.getShopName()));
            groupText.setText(current.getReference());
            descriptionText.setText(current.getRemark());
        }
    }

    /**
     * Fetches the outlets that carry the "IsWarehouseReturnable" flag, shows the progress bar
     * until either callback runs, and offers a retry that calls this method again.
     */
    private void loadReturnableStatus() {
        showProgress(null);
        // Cancels a fetch still pending under the same tag, so a retry or a quick repeat leaves
        // only one callback in flight.
        Analytics.getInstance().cancelAll("gt.tr.im.ck.tr.to.ot");
        typeRepository.fetchEligibleOutlets(getSessionContext(), "IsWarehouseReturnable", new ApiCall.SuccessCallback2<List<Outlet>>() {

            @Override
            public void onSuccess(List<Outlet> response) {
                hideProgress();
                // A null body counts as a load failure and gets a retry dialog, while an empty
                // list still goes through the mapper and on to the dialog.
                if (response == null) {
                    DialogBuilder.createAlertDialogWithNegative(requireContext(), null, getString(Strings.error_loading_outlets), true, getString(Strings.retry), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadReturnableStatus();
                        }
                    }, getString(Strings.cancel), null).show();
                } else {
                    // Replaces the empty list that onClick created with the mapper's result, so a
                    // later click finds it cached unless the result was empty.
                    transferGroups = new OutletMapper().map(response);
                    showGroupDialog();
                }
            }
        }, new ApiCall.ErrorCallback() {

            @Override
            public void onError(VolleyError error) {
                hideProgress();
                DialogBuilder.createAlertDialogWithNegative(requireContext(), null, ErrorMessages.getErrorMessage(error), true, getString(Strings.retry), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadReturnableStatus();
                    }
                }, getString(Strings.cancel), null).show();
            }
        }, "gt.tr.im.ck.tr.to.ot", true);
    }

    /**
     * Fetches the "Transfer Type" maintenance settings and appends them to the list that onClick
     * created just before this call; the error path offers a retry that re-enters here with that
     * list still empty.
     */
    private void loadTransferTypes() {
        showProgress(null);
        Analytics.getInstance().cancelAll("gt.tr.im.ck.tr.te");
        groupRepository.fetchMaintenanceSettings("Transfer", "Transfer Type", new ApiCall.SuccessCallback2<List<MaintenanceSetting>>() {

            @Override
            public void onSuccess(List<MaintenanceSetting> response) {
                hideProgress();
                // Null and empty are both reported by a toast, with no retry. The list created
                // before the fetch stays empty, so the next tap fetches again.
                if (response == null || response.size() == 0) {
                    Toast.makeText(requireContext(), "Department is not setup", Toast.LENGTH_SHORT).show();
                } else {
                    for (MaintenanceSetting setting : response) {
                        // Each setting becomes one selectable item with the same id, value, code
                        // and description; the value is what onItemSelected later stores as the
                        // cart's remark.
                        SelectableItem item = new SelectableItem.Builder(setting.getId()).value(setting.getValue()).code(setting.getCode()).description(setting.getDescription()).build();
                        transferTypes.add(item);
                    }
                    showTypeDialog();
                }
            }
        }, new ApiCall.ErrorCallback() {

            @Override
            public void onError(VolleyError error) {
                hideProgress();
                DialogBuilder.createAlertDialogWithNegative(requireContext(), null, ErrorMessages.getErrorMessage(error), true, getString(Strings.retry), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadTransferTypes();
                    }
                }, getString(Strings.cancel), null).show();
            }
        }, "gt.tr.im.ck.tr.te", true);
    }

    /**
     * The dialog is shown through the child fragment manager so that onAttachFragment sees it and
     * attaches the outlet listener. It is non-cancelable, so it is closed only through the
     * dialog's own controls.
     */
    private void showGroupDialog() {
        FilterableOutletSelectionDialog2 dialog = FilterableOutletSelectionDialog2.newInstance();
        dialog.setCancelable(false);
        dialog.setOutlets(transferGroups);
        dialog.show(getChildFragmentManager(), "tag.trimck.ee.ot.sn.dg");
    }

    /**
     * Shown the same way as the outlet dialog, so onAttachFragment attaches the item listener to
     * it.
     */
    private void showTypeDialog() {
        FilterableTransferItemSelectionDialog dialog = FilterableTransferItemSelectionDialog.newInstance();
        dialog.setCancelable(false);
        dialog.updateItems(transferTypes);
        dialog.show(getChildFragmentManager(), "tag.trimck.tr.te.sn.dg");
    }

    /**
     * Both buttons start enabled and are disabled only for the four statuses below, compared
     * without case. For example "posted" disables them, while an unknown status or a null session
     * leaves them enabled.
     */
    private void updateButtons(final TransferItemCheckSession current) {
        typeButton.setEnabled(true);
        confirmButton.setEnabled(true);
        if (current != null) {
            if ("CONFIRMED".equalsIgnoreCase(current.getStatus())) {
                typeButton.setEnabled(false);
                confirmButton.setEnabled(false);
            } else if ("COMPLETED".equalsIgnoreCase(current.getStatus())) {
                typeButton.setEnabled(false);
                confirmButton.setEnabled(false);
            } else if ("CANCELLED".equalsIgnoreCase(current.getStatus())) {
                typeButton.setEnabled(false);
                confirmButton.setEnabled(false);
            } else if ("POSTED".equalsIgnoreCase(current.getStatus())) {
                typeButton.setEnabled(false);
                confirmButton.setEnabled(false);
            }
        }
        // Runs after the button states are set, so each refresh also redraws the labels from the
        // same session.
        showItemDetails(current);
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Only TransferItemCheckException produces a dialog, and it shows the exception's own message.
     * With a callback the dialog offers retry, plus cancel when isShowStatusDialog is set; without
     * a callback it offers only OK. Any other exception type shows nothing.
     */
    @Override
    public void showError(final String message, Exception exception, final ErrorType callback, boolean isShowStatusDialog) {
        if (exception instanceof TransferItemCheckException) {
            final String desc = exception.getMessage();
            if (callback != null) {
                if (isShowStatusDialog) {
                    ((TransferItemCheckActivity) getActivity()).showAlertDialog(false, null, desc, getString(Strings.retry), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.onRetry(message);
                        }
                    }, getString(Strings.cancel), null, null, null);
                } else {
                    ((TransferItemCheckActivity) getActivity()).showAlertDialog(false, null, desc, getString(Strings.retry), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.onRetry(message);
                        }
                    }, null, null, null, null);
                }
            } else {
                ((TransferItemCheckActivity) getActivity()).showAlertDialog(false, null, desc, getString(Strings.ok), null, null, null, null, null);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity type is checked before the FragmentHost cast. Any other activity stops the
        // attach with an exception, while an activity that fails only the FragmentHost cast is
        // logged and the attach goes on.
        if (context instanceof TransferItemCheckActivity) {
            try {
                ((FragmentHost) context).onFragmentAttached(TAG, this);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not TransferItemCheckActivity");
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Listeners are attached when each dialog attaches as a child of this fragment, so a
        // dialog shown elsewhere gets no listener. Nothing is written while the controller has no
        // cart.
        if (childFragment instanceof FilterableOutletSelectionDialog2) {
            ((FilterableOutletSelectionDialog2) childFragment).setSelectionListener(new FilterableOutletSelectionDialog2.OnOutletSelectedListener() {

                @Override
                public void onOutletSelected(SelectableGroup group) {
                    if (getActivityPresenter().getCart() != null) {
                        // A null group or a blank name clears the cart's notes and reference and
                        // the stored session's too; the group label keeps the text it showed
                        // before.
                        if (group == null || TextUtils.isEmpty(group.getName())) {
                            // The cart setters and the session update share one transaction, which
                            // is committed after copyToRealmOrUpdate. This branch expects
                            // findSessionByUid to return a session for the cart's uid.
                            getActivityPresenter().getDatabase().getRealm().beginTransaction();
                            getActivityPresenter().getCart().setNotes(null);
                            getActivityPresenter().getCart().setReference(null);
                            TransferItemCheckSession session = getActivityPresenter().getDatabase().findSessionByUid(getActivityPresenter().getCart().getUid());
                            session.setNotes(null);
                            session.setReference(null);
                            getActivityPresenter().getDatabase().getRealm().copyToRealmOrUpdate(session);
                            getActivityPresenter().getDatabase().getRealm().commitTransaction();
                        } else {
                            // The group's id goes into notes and its name into reference, on both
                            // the cart and the stored session, so showItemDetails later shows the
                            // same name from getReference.
                            groupText.setText(group.getName());
                            getActivityPresenter().getDatabase().getRealm().beginTransaction();
                            getActivityPresenter().getCart().setNotes(group.getId());
                            getActivityPresenter().getCart().setReference(group.getName());
                            TransferItemCheckSession session = getActivityPresenter().getDatabase().findSessionByUid(getActivityPresenter().getCart().getUid());
                            session.setNotes(group.getId());
                            session.setReference(group.getName());
                            getActivityPresenter().getDatabase().getRealm().copyToRealmOrUpdate(session);
                            getActivityPresenter().getDatabase().getRealm().commitTransaction();
                        }
                    }
                }
            });
        } else if (childFragment instanceof FilterableTransferItemSelectionDialog) {
            ((FilterableTransferItemSelectionDialog) childFragment).setOnItemSelectedListener(new FilterableTransferItemSelectionDialog.OnItemSelectedListener() {

                @Override
                public void onItemSelected(SelectableItem item) {
                    if (getActivityPresenter().getCart() != null) {
                        // A null item or an empty value clears the remark on the cart and on the
                        // stored session; the description label keeps its old text.
                        if (item == null || TextUtils.isEmpty(item.getValue())) {
                            getActivityPresenter().getDatabase().getRealm().beginTransaction();
                            getActivityPresenter().getCart().setRemark(null);
                            TransferItemCheckSession session = getActivityPresenter().getDatabase().findSessionByUid(getActivityPresenter().getCart().getUid());
                            session.setRemark(null);
                            getActivityPresenter().getDatabase().getRealm().copyToRealmOrUpdate(session);
                            getActivityPresenter().getDatabase().getRealm().commitTransaction();
                        } else {
                            descriptionText.setText(item.getValue());
                            getActivityPresenter().getDatabase().getRealm().beginTransaction();
                            getActivityPresenter().getCart().setRemark(item.getValue());
                            // The session's remark is read back from the label that was just set
                            // to the item's value, so it ends up equal to the cart's remark; for a
                            // value of "Return", both store "Return".
                            String description = descriptionText.getText().toString();
                            TransferItemCheckSession session = getActivityPresenter().getDatabase().findSessionByUid(getActivityPresenter().getCart().getUid());
                            session.setRemark(description);
                            getActivityPresenter().getDatabase().getRealm().copyToRealmOrUpdate(session);
                            getActivityPresenter().getDatabase().getRealm().commitTransaction();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onItemUpdated(TransferItemCheckSession current) {
        // The passed session is not used; the buttons and labels are redrawn from the controller's
        // current cart.
        refreshButtons();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onErrorShown(String message, boolean isShowStatusDialog) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(Layout.fragment_transfer_item_check_general_info, container, false);
    }

    @Override
    public void refreshButtons() {
        updateButtons(getActivityPresenter().getCart());
    }

    @Override
    public void showProgress(String message) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onStatusUpdated(String message) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm instance opened in onViewCreated, so each view creation and destruction
        // stays paired.
        realm.close();
        // Cancels both fetch tags so that no callback arrives to touch the progress bar or labels
        // after the view is gone.
        Analytics.getInstance().cancelAll("gt.tr.im.ck.tr.te");
        Analytics.getInstance().cancelAll("gt.tr.im.ck.tr.to.ot");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // avoid .. click double and so on..
        if (SystemClock.elapsedRealtime() - lastClickMillis < 1000) {
            return;
        }
        // The stamp moves only for accepted clicks. With lastClickMillis at 5000, a click at 5600
        // gives 600 < 1000 and is dropped, and a click at 6100 (1100 later) goes through.
        lastClickMillis = SystemClock.elapsedRealtime();
        // The list is recreated before every load, so items from an earlier fetch are never mixed
        // into a new one.
        if (Id.transfer_type_button == v.getId()) {
            // A null or empty list means not yet fetched, or nothing was loaded. A new list is
            // created before each load, and a repeated fetch cancels the one still in flight.
            if (transferTypes == null || transferTypes.isEmpty()) {
                transferTypes = new ArrayList<SelectableItem>();
                loadTransferTypes();
            } else {
                showTypeDialog();
            }
        } else if (Id.outlet_button == v.getId()) {
            if (transferGroups == null || transferGroups.isEmpty()) {
                transferGroups = new ArrayList<SelectableGroup>();
                loadReturnableStatus();
            } else {
                showGroupDialog();
            }
        }
    }

    @Override
    public void showInfo(String message) {
    }

    @Override
    public void onItemLoaded(TransferItemCheckSession current) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cart on each resume, which catches status changes made while the
        // fragment was in the background.
        updateButtons(getActivityPresenter().getCart());
    }

    @Override
    public void onViewCreated(View v, Bundle b) {
        super.onViewCreated(v, b);
        titleText = (TextView) v.findViewById(Id.title_text);
        descriptionText = (TextView) v.findViewById(Id.description_text);
        // confirmButton holds the transfer-type button view, so the click listener branches on the
        // view id and not on the field name.
        confirmButton = (MaterialButton) v.findViewById(Id.transfer_type_button);
        groupText = (TextView) v.findViewById(Id.group_text);
        // typeButton holds the outlet button view; updateButtons enables and disables both fields
        // together.
        typeButton = (MaterialButton) v.findViewById(Id.outlet_button);
        progressBar = (ContentLoadingProgressBar) v.findViewById(Id.progress_bar);
        confirmButton.setOnClickListener(this);
        typeButton.setOnClickListener(this);
        // Opened here for the view's lifetime and closed in onDestroyView.
        realm = RealmProvider.getRealm(getSessionContext());
        groupRepository = new GeneralSettingApi();
        typeRepository = new OutletApi();
    }
}
