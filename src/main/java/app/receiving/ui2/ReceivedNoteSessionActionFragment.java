/*
 * Runs the action bar of a goods-receiving session: the save, confirm, delete, print and preview
 * buttons, plus a status label and the receiving ID. The document being edited always comes from
 * the host activity's presenter through getSessionState, and checkForAction re-applies button
 * state from that document, user settings and flags each time the fragment resumes or the note
 * changes. Save and confirm go through submitReceivedNote. It fills in missing line costs, loads
 * the compulsory fields once and re-enters itself, validates them, then calls sendReceivedNote,
 * which checks invoice tolerance and builds and posts the request. Print and preview build the
 * same three print models from the document. The Realm opened in onViewCreated is shared by the
 * cost updates and closed in onDestroy.
 */
package app.receiving.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.obtevia.xilnex.api.logic.v2.model.CompulsoryField;
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.api.logic.v2.model.ReceivedNoteItemRequest;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingReportActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNotePrintPreviewActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionInfoActivity;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.RegistryPrintJob;

import io.realm.RealmObject;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.net.Analytics;
import app.api.CompulsoryFieldApi;
import app.api.GoodsReceiveApi;
import app.base.FragmentResultListener;
import app.data.ItemDao;
import app.data.ProductPricing;
import app.feed.api.StockType;
import app.model.Company;
import app.model.ContactPerson;
import app.model7.CustomerOrderInfo;
import app.model7.LineItem;
import app.model7.PaymentInfo;
import app.model7.ReferencedReceipt;
import app.net.ApiCall;
import app.printing.PrintModule;
import app.receiving.ReceivingPresenter;
import app.receiving.contract.StockTakeListView;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;
import app.res.R;
import app.transfer.StringCallback;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;

/**
 * Acts both as the click listener for its own buttons and as the view the receiving presenter and
 * note events call back into. Views are bound in onViewCreated, so every method that touches a
 * button relies on that having run, which the fragment lifecycle guarantees before onResume.
 */
public class ReceivedNoteSessionActionFragment extends BaseFragment implements View.OnClickListener, StockTakeListView, app.receiving.contract.ReceivedNoteEvents {

    /**
     * Used as the key under which onAttach registers this fragment with the host activity.
     */
    private static final String TAG = LogTags.makeTag("ReceivedNoteSessionActionFragment");


    /**
     * Opened in onViewCreated for the current user session, it wraps the cost back-fill in
     * submitReceivedNote in a write transaction and is closed in onDestroy.
     */
    private Realm realm;
    private MaterialButton deleteButton;
    /**
     * Created in onViewCreated; its save call is the only request that submits a received note.
     */
    private GoodsReceiveApi submitter;
    /**
     * Stays null until loadRequiredFields succeeds. A null value makes submitReceivedNote fetch
     * first; any non-null list, even an empty one, is used for validation, and an empty list means
     * nothing is checked.
     */
    private List<CompulsoryField> requiredFields;
    /**
     * Shown by checkForAction for read-only statuses and for saved sessions, holding the text
     * "Receiving ID : " followed by the presenter's receiving ID.
     */
    private LinearLayout receivingIdLayout;
    private TextView receivingTextView;
    private LinearLayout deleteAction;
    /**
     * Read once from the AllowCostView permission in onViewCreated; it decides whether the
     * include-cost checkbox in the print and preview dialogs is offered.
     */
    private boolean costViewAllowed;

    /**
     * Takes no arguments, because all state is read from the host activity after attach.
     */
    public static ReceivedNoteSessionActionFragment newInstance() {
        return new ReceivedNoteSessionActionFragment();
    }

    @SuppressLint("WrongConstant")
    private void checkForAction(ReceivingDocument receivingDocument) {
        // Defaults to false, so without the setting printing is allowed for every status.
        boolean printSubmitOnlyAllow = getUserSession().getSetting("onlyAllowPrintCompletedReceiving", Boolean.FALSE).booleanValue();
        // The reset comes first because this method runs again on every resume and note update,
        // and state left over from a previous document would otherwise persist. Delete starts
        // disabled and is enabled only for status 1.
        receivingIdLayout.setVisibility(View.GONE);
        receivingTextView.setText(null);
        mSaveBtn.setEnabled(true);
        mConfirmBtn.setEnabled(true);
        deleteButton.setEnabled(false);
        mPrintBtn.setEnabled(true);
        mPreviewBtn.setEnabled(true);

        // With a null document the status pass is skipped, but the saved-session and flag passes
        // below still run.
        if (receivingDocument != null) {
            this.mSaveBtnParent.setVisibility(View.VISIBLE);
            this.mConfirmBtnParent.setVisibility(View.VISIBLE);
            this.deleteAction.setVisibility(View.VISIBLE);
            // Status 1 and any value other than 2, 3 or 4 keep the NEW label.
            String status = GoodsReceive.ReceivedStatus.NEW.toString();

            if ((2 == receivingDocument.getStatus())) {
                status = GoodsReceive.ReceivedStatus.SAVED.toString();
            } else if ((3 == receivingDocument.getStatus())) {
                status = GoodsReceive.ReceivedStatus.COMPLETED.toString();
            } else if ((4 == receivingDocument.getStatus())) {
                status = GoodsReceive.ReceivedStatus.CANCELLED.toString();
            }

            mStatusBtn.setText(status);

            // Only a status 1 document can be deleted from here.
            if ((1 == receivingDocument.getStatus())) {
                deleteButton.setEnabled(true);
            }

            // Statuses 3, 4 and 0 make the document read-only: the receiving ID is shown and save,
            // confirm and delete are hidden. The ID is read from the presenter's receiving, which
            // is the same object whenever this is called through close.
            if ((3 == receivingDocument.getStatus()) || (4 == receivingDocument.getStatus()) || (receivingDocument.getStatus() == 0)) {
                this.receivingIdLayout.setVisibility((View.VISIBLE));
                String receivingId = "Receiving ID : " + (getSessionState().getReceiving().getReceivingId() != null ? String.valueOf(getSessionState().getReceiving().getReceivingId()) : "");
                receivingTextView.setText(receivingId);
                this.mSaveBtnParent.setVisibility(View.GONE);
                this.mConfirmBtnParent.setVisibility((View.GONE));
                this.deleteAction.setVisibility((View.GONE));
                mSaveBtn.setEnabled(false);
                mConfirmBtn.setEnabled(false);
            }

            // When the setting is on, printing is disabled for every status except 3. Preview is
            // not affected.
            if (printSubmitOnlyAllow) {
                if (3 != receivingDocument.getStatus())
                    mPrintBtn.setEnabled(false);
            }
        }

        // A remotely saved session shows its ID and loses delete even when the status pass enabled
        // it, because this check runs after the status pass.
        if (isSessionSaved()) {
            this.receivingIdLayout.setVisibility((View.VISIBLE));
            String receivingId = "Receiving ID : " + (getSessionState().getReceiving().getReceivingId() != null ? String.valueOf(getSessionState().getReceiving().getReceivingId()) : "");
            receivingTextView.setText(receivingId);
            this.deleteAction.setVisibility(View.GONE);
            deleteButton.setEnabled(false);

        }

        // Document type 1 reads the PurchaseReceive flags, type 3 the TransferReceive flags, and
        // every other type the DirectReceive flags. Each flag defaults to true, so a missing flag
        // leaves the button as the status pass set it. Hiding print also hides preview.
        if ((1 == getSessionState().getReceiving().getDocumentType())) {
            boolean showSave = getUserSession().getFlag("Mobility_Show_PurchaseReceive_Save", true);
            boolean showConfirm = getUserSession().getFlag("Mobility_Show_PurchaseReceive_Confirm", true);
            boolean showPrint = getUserSession().getFlag("Mobility_Show_PurchaseReceive_Print", true);
            boolean showDelete = getUserSession().getFlag("Mobility_Show_PurchaseReceive_Delete", true);

            if (!showSave) {
                this.mSaveBtnParent.setVisibility(View.GONE);
            }

            if (!showConfirm) {
                this.mConfirmBtnParent.setVisibility(View.GONE);
            }

            if (!showPrint) {
                this.mPrintBtnParent.setVisibility(View.GONE);
                this.mPreviewBtnParent.setVisibility(View.GONE);
            }

            if (!showDelete) {
                this.deleteAction.setVisibility((View.GONE));
            }
        } else if ((3 == getSessionState().getReceiving().getDocumentType())) {

            boolean showSave = getUserSession().getFlag("Mobility_Show_TransferReceive_Save", true);
            boolean showConfirm = getUserSession().getFlag("Mobility_Show_TransferReceive_Confirm", true);
            boolean showPrint = getUserSession().getFlag("Mobility_Show_TransferReceive_Print", true);
            boolean showDelete = getUserSession().getFlag("Mobility_Show_TransferReceive_Delete", true);

            if (!showSave) {
                this.mSaveBtnParent.setVisibility(View.GONE);
            }

            if (!showConfirm) {
                this.mConfirmBtnParent.setVisibility(View.GONE);
            }

            if (!showPrint) {
                this.mPrintBtnParent.setVisibility(View.GONE);
                this.mPreviewBtnParent.setVisibility(View.GONE);
            }

            if (!showDelete) {
                this.deleteAction.setVisibility((View.GONE));
            }
        } else {
            boolean showSave = getUserSession().getFlag("Mobility_Show_DirectReceive_Save", true);
            boolean showConfirm = getUserSession().getFlag("Mobility_Show_DirectReceive_Confirm", true);
            boolean showPrint = getUserSession().getFlag("Mobility_Show_DirectReceive_Print", true);
            boolean showDelete = getUserSession().getFlag("Mobility_Show_DirectReceive_Delete", true);

            if (!showSave) {
                this.mSaveBtnParent.setVisibility(View.GONE);
            }

            if (!showConfirm) {
                this.mConfirmBtnParent.setVisibility(View.GONE);
            }

            if (!showPrint) {
                this.mPrintBtnParent.setVisibility(View.GONE);
                this.mPreviewBtnParent.setVisibility(View.GONE);
            }

            if (!showDelete) {
                this.deleteAction.setVisibility((View.GONE));
            }
        }
    }

    /**
     * The boolean comes from the include-cost checkbox and is passed to buildReceiptData, where it
     * decides whether line costs appear. The same RegistryPrintJob is added once per copy, so a
     * setting of 3 sends a job list holding three references to one job.
     */
    private void printReceivedNote(ReceivingDocument receivingDocument, boolean isPayment) {
        int copies = getUserSession().getSetting("mobilityGoodsReceiveNotesPrintCopyNumber", 1).intValue();

        CustomerOrderInfo orderInfo = buildPrintStoreInfo();
        ReferencedReceipt receiptInfo = buildReceiptData(receivingDocument, isPayment);
        PaymentInfo paymentInfo = buildPrintInfo();

        // A setting of 0 or a negative value still prints one copy.
        copies = copies < 1 ? 1 : copies;

        JobListPrintJob jobList = new JobListPrintJob(new ArrayList<>());
        RegistryPrintJob job = new RegistryPrintJob(orderInfo, receiptInfo, null, paymentInfo);

        for (int index = 0; index < copies; index++) {
            jobList.getJobs().add(job);
        }
        // PrintModule was initialised in onCreateView, so the default handler is available by the
        // time a print button can be tapped.
        PrintModule.getInstance().getDefaultHandler().print(requireActivity(), jobList);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ReceivedNoteSessionActivity) {
            try {
                ((FragmentResultListener) context).onResult(TAG, this);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not ReceivedNoteSessionActivity");
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof ReceivedNoteSessionActivity) {
            ((ReceivedNoteSessionActivity) requireActivity()).dismissProgress();
        } else if (getActivity() instanceof ReceivedNoteSessionInfoActivity) {
            ((ReceivedNoteSessionInfoActivity) requireActivity()).dismissLoadingDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PrintModule.init(requireContext().getApplicationContext());
        return inflater.inflate(R.layout.fragment_received_note_session_action, container, false);
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() instanceof ReceivedNoteSessionActivity) {
            ((ReceivedNoteSessionActivity) requireActivity()).showProgress(message);
        } else if (getActivity() instanceof ReceivedNoteSessionInfoActivity) {
            ((ReceivedNoteSessionInfoActivity) requireActivity()).showLoadingDialog(message);
        }
    }

    @Override
    public void onDestroy() {
        if (realm != null)
            realm.close();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Analytics.getInstance().cancelAll("tg.cm.rg.sn");
        Analytics.getInstance().cancelAll("tg.gt.cy.fd");
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_save) {
            // A user without permission gets an alert and never sees the save confirmation.
            if (!getUserSession().hasAccess("AllowSaveReceive")) {
                DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.no_permission_save_receive), true, getString(R.string.ok), null).show();
                return;
            }

            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.confirm_save_receive)
                    .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Save only submits when RealmObject.isValid returns true for the session's
                            // receiving. Confirm submits without that check.
                            if (RealmObject.isValid(getSessionState().getReceiving())) {
                                submitReceivedNote(false);
                            }
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .setCancelable(true)
                    .show();
        } else if (v.getId() == R.id.button_confirm) {
            if (!getUserSession().hasAccess("AllowReceive")) {
                DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.no_permission_receive), true, getString(R.string.ok), null).show();
                return;
            }

            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.confirm_complete_receive)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Passing true makes sendReceivedNote request COMPLETED status rather
                            // than SAVED.
                            submitReceivedNote(true);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .setCancelable(true)
                    .show();
        } else if (v.getId() == R.id.button_print) {
            showPrintCopiesDialog();
        } else if (R.id.button_preview == v.getId()) {
            showPrintPreviewDialog();
        } else if (v.getId() == R.id.button_delete) {
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.confirm_delete_session)
                    .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The session is discarded through the host activity before the toast
                            // is shown.
                            closeSession();
                            Toast.makeText(requireContext(), R.string.session_deleted, Toast.LENGTH_LONG).show();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        close();
    }

    private void closeSession() {
        ((ReceivedNoteSessionActivity) requireActivity()).discardSession();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.mSaveBtn = (com.google.android.material.button.MaterialButton) view.findViewById(R.id.button_save);
        this.mConfirmBtn = (com.google.android.material.button.MaterialButton) view.findViewById(R.id.button_confirm);
        this.mPrintBtn = (com.google.android.material.button.MaterialButton) view.findViewById(R.id.button_print);
        this.mPreviewBtn = (com.google.android.material.button.MaterialButton) view.findViewById(R.id.button_preview);
        this.deleteButton = (com.google.android.material.button.MaterialButton) view.findViewById(R.id.button_delete);
        this.receivingIdLayout = (LinearLayout) view.findViewById(R.id.layout_receiving_id);
        this.receivingTextView = (TextView) view.findViewById(R.id.text_receiving_id);
        this.mStatusBtn = (com.google.android.material.button.MaterialButton) view.findViewById(R.id.button_status);
        this.mSaveBtnParent = (LinearLayout) view.findViewById(R.id.layout_save);
        this.mConfirmBtnParent = (LinearLayout) view.findViewById(R.id.layout_confirm);
        this.mPrintBtnParent = (LinearLayout) view.findViewById(R.id.layout_print);
        this.mPreviewBtnParent = (LinearLayout) view.findViewById(R.id.layout_preview);
        this.deleteAction = (LinearLayout) view.findViewById(R.id.layout_delete);


        this.mSaveBtn.setOnClickListener(this);
        this.mConfirmBtn.setOnClickListener(this);
        this.mPrintBtn.setOnClickListener(this);
        this.mPreviewBtn.setOnClickListener(this);

        this.deleteButton.setOnClickListener(this);
        this.costViewAllowed = getUserSession().hasAccess("AllowCostView");

        this.realm = ReceivingRealms.openRealm(getUserSession());
        this.submitter = new GoodsReceiveApi();
    }

    private void submitReceivedNote(boolean doCompleted) {
        // Runs in two phases. The first back-fills missing line costs on every call. The second
        // validates and sends, but only when requiredFields is loaded; otherwise it fetches them
        // and loadRequiredFields calls back here with the same flag. For example, a line with cost
        // 0, quantity 5 and a latest cost price of 2.0 becomes cost 2.0 with total 10.0.
        for (int lineCounter = 0; lineCounter < getSessionState().getReceiving().getItems().size(); lineCounter++) {
            if (getSessionState().getReceiving().getItems().get(lineCounter) != null) {
                if (getSessionState().getReceiving().getItems().get(lineCounter).getLines() != null) {
                    // One ItemDao and one write transaction per receiving item that has lines.
                    // Both are closed before moving to the next item.
                    ItemDao itemDao = new ItemDao(getUserSession());
                    realm.beginTransaction();

                    for (int itemCounter = 0; itemCounter < getSessionState().getReceiving().getItems().get(lineCounter).getLines().size(); itemCounter++) {
                        ProductPricing productPricing = null;
                        FeedItem feedItem = getSessionState().getReceiving().getItems().get(lineCounter).getLines().get(itemCounter);

                        // Lines without a cost take the latest cost price of the item
                        if (feedItem != null && feedItem.getCost() == 0) {
                            productPricing = itemDao.findItemById(feedItem.getItemId());
                        }

                        // A missing pricing record, or a cost price of 0 or less, leaves the
                        // line's cost at 0.
                        if (productPricing != null && productPricing.getCostPrice() > 0) {
                            double latestCostPrice = productPricing.getCostPrice();
                            double totalCost = productPricing.getCostPrice() * feedItem.getLineQuantity();

                            getSessionState().getReceiving().getItems().get(lineCounter).getLines().get(itemCounter).setCost(latestCostPrice);
                            getSessionState().getReceiving().getItems().get(lineCounter).getLines().get(itemCounter).setTotalCost(totalCost);
                        }
                    }
                    realm.commitTransaction();
                    itemDao.close();
                }
            }
        }

        // On this path nothing is sent now; the send happens on the re-entry made by the fetch's
        // success callback.
        if (requiredFields == null) {
            loadRequiredFields(doCompleted);
        } else {
            // Field names are compared case-insensitively and unknown names are ignored. The first
            // field that fails shows its alert and returns, so at most one message appears per
            // attempt.
            for (CompulsoryField field : requiredFields) {
                if (field != null) {
                    if ("Double_Invoice_Amount".equalsIgnoreCase(field.getField())) {
                        if (getSessionState().getReceiving().getInvoiceAmount() == null) {
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(getString(R.string.invoice_amount_required))
                                    .setPositiveButton(R.string.ok, null)
                                    .setCancelable(true)
                                    .show();
                            return;
                        } else {
                            // A zero invoice amount passes only when the total is also zero. For
                            // example, total 150.0 with invoice 0.0 is blocked, and total 0.0 with
                            // invoice 0.0 passes.
                            if (getSessionState().getReceiving().getInvoiceAmount() == 0.0 && getSessionState().getReceiving().getTotalAmount() != 0.0) {
                                new AlertDialog.Builder(requireContext())
                                        .setMessage(getString(R.string.invoice_amount_zero))
                                        .setPositiveButton(R.string.ok, null)
                                        .setCancelable(true)
                                        .show();
                                return;
                            }
                        }
                    } else if ("PURCHASE_ID".equalsIgnoreCase(field.getField())) {
                        if (getSessionState().getReceiving().getPurchaseId() == null) {
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(getString(R.string.purchase_id_required))
                                    .setPositiveButton(R.string.ok, null)
                                    .setCancelable(true)
                                    .show();
                            return;
                        }

                    } else if ("DO_No".equalsIgnoreCase(field.getField())) {
                        if (getSessionState().getReceiving().getDoNumber() == null) {
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(getString(R.string.do_number_required))
                                    .setPositiveButton(R.string.ok, null)
                                    .setCancelable(true)
                                    .show();
                            return;
                        }
                    } else if ("Invoice_Date".equalsIgnoreCase(field.getField())) {
                        if (getSessionState().getReceiving().getInvoiceDate() == null) {
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(getString(R.string.invoice_date_required))
                                    .setPositiveButton(R.string.ok, null)
                                    .setCancelable(true)
                                    .show();
                            return;
                        }
                    }
                }
            }

            if (RealmObject.isValid(getSessionState().getReceiving())) {
                UUID receivingId = UUID.randomUUID();
                // An ID that is null or below 1 counts as new and uses the activity's session
                // token as the reference. An existing receiving gets a freshly generated random
                // UUID on each submission. For example, ID 0 uses the token and ID 42 uses a new
                // UUID.
                boolean isNewReceiving = getSessionState().getReceiving().getReceivingId() == null || getSessionState().getReceiving().getReceivingId() < 1;

                sendReceivedNote(
                        ((isNewReceiving))
                                ? newReceivingId()
                                : receivingId.toString(),
                        getSessionState().getReceiving(),
                        doCompleted);
            }
        }
    }

    final void loadRequiredFields(boolean doCompleted) {
        // Shows progress, queries the compulsory fields for the RECEIVE module and, on success,
        // stores the list and runs submitReceivedNote again. Because the stored list is non-null
        // afterwards, that second run validates instead of fetching. Errors go to
        // SaveErrorCallback with the same completion flag.
        CompulsoryFieldApi api = new CompulsoryFieldApi();

        showMessage(getString(R.string.loading_compulsory_fields));

        api.queryByModule(CompulsoryField.Module.RECEIVE, new ApiCall.SuccessCallback2<List<CompulsoryField>>() {
                            @Override
                            public void onSuccess(List<CompulsoryField> fields) {
                                hideProgress();
                                requiredFields = fields;
                                submitReceivedNote(doCompleted);
                            }
                        },
                new SaveErrorCallback(this, doCompleted),
                "tg.gt.cy.fd", true
        );
    }

    private ReferencedReceipt buildReceiptData(ReceivingDocument document, boolean completed) {
        // Maps the document into the receipt model used by both printing and preview. The
        // completed flag is the include-cost choice and adds unit and total cost to each line.
        // Status 1 to 4 map to NEW, SAVED, COMPLETED and CANCELLED; any other status, such as 0,
        // leaves the settlement status null.
        String docStatus = null;

        if ((1 == document.getStatus())) {
            docStatus = "NEW";
        } else if (2 == document.getStatus()) {
            docStatus = "SAVED";
        } else if (3 == document.getStatus()) {
            docStatus = "COMPLETED";
        } else if (4 == document.getStatus()) {
            docStatus = "CANCELLED";
        }

        ReferencedReceipt receiptInfo = new ReferencedReceipt();

        receiptInfo.setRecordId(document.getReceivingId());
        receiptInfo.setSettlementStatus(docStatus);
        receiptInfo.setOrderTime(document.getOutletName());
        receiptInfo.setReceivedEndTimestamp(((document.getReceivedDate() != null)) ? Long.valueOf(document.getReceivedDate().getTime()) : null);
        receiptInfo.setReference(((document.getReference() != null)) ? document.getReference() : null);

        ContactPerson contactPerson = getUserSession().getExperience();
        // Uses the trimmed display name of the session's experience, or an empty string when there
        // is none or it is empty.
        String paymentType = "";

        if (contactPerson != null && !TextUtils.isEmpty(getUserSession().getExperience().getDisplayName())) {
            paymentType = getUserSession().getExperience().getDisplayName().trim();
        }

        receiptInfo.setPaymentType(paymentType);

        receiptInfo.setIssueAmount(document.getInvoiceAmount());
        receiptInfo.setIssueEndTimestamp(((document.getInvoiceDate() != null)) ? Long.valueOf(document.getInvoiceDate().getTime()) : null);
        receiptInfo.setIssueNumber(document.getInvoiceNo());

        receiptInfo.setVerificationCode(document.getVendorCode());
        receiptInfo.setVerificationNote(document.getVendorName());

        // Stamped with the current time at build time, so a preview and a later print of the same
        // document carry different values.
        receiptInfo.setPaymentDeadlineTimestamp(new Date().getTime());
        receiptInfo.setPaymentCompleted(completed);

        // Joins reference timestamps with commas, taken from the presenter's receiving rather than
        // the document argument. Batch codes are collected only for document type 1 and skip empty
        // ones. For example, references with timestamps A and B give "A,B".
        String referenceOrder = "";
        String referenceOrderName = "";
        Iterator<ReceivingSummary> iterator = getSessionState().getReceiving().getReferences().iterator();

        while (iterator.hasNext()) {
            ReceivingSummary historyItem = iterator.next();

            if (historyItem != null) {
                if (!TextUtils.isEmpty(referenceOrder)) {
                    referenceOrder = referenceOrder + "," + historyItem.getTimestamp();
                } else {
                    referenceOrder = referenceOrder + historyItem.getTimestamp();
                }

                if ((1 == document.getDocumentType()) && !TextUtils.isEmpty(historyItem.getBatchCode())) {
                    if (!TextUtils.isEmpty(referenceOrderName)) {
                        referenceOrderName = referenceOrderName + "," + historyItem.getBatchCode();
                    } else {
                        referenceOrderName = referenceOrderName + historyItem.getBatchCode();
                    }
                }
            }
        }

        receiptInfo.setReferenceId(referenceOrder);
        receiptInfo.setReferenceOrderNumber(referenceOrderName);

        ArrayList<LineItem> products = new ArrayList<>();
        Iterator<ReceivingItem> iterator2 = document.getItems().iterator();

        while (iterator2.hasNext()) {
            ReceivingItem receivingItem = iterator2.next();

            // Null receiving items are skipped, but each line inside a non-null item is used as it
            // is.
            if (receivingItem != null) {
                for (Iterator<FeedItem> iterator3 = receivingItem.getLines().iterator(); iterator3.hasNext(); ) {
                    FeedItem feedItem = iterator3.next();

                    LineItem lineItem = new LineItem();
                    lineItem.setItemId(feedItem.getItemId());
                    lineItem.setItemName(feedItem.getItemName());
                    lineItem.setItemCode(feedItem.getBarcode());
                    lineItem.setItemRemark(feedItem.getItemRemark());
                    lineItem.setQuantity(feedItem.getLineQuantity());

                    // Stock types NORMAL through VOUCHER map in order to status codes 1 to 9; any
                    // other type gets 0.
                    if (StockType.NORMAL == feedItem.getItemType()) {
                        lineItem.setStatus((1));
                    } else if (StockType.MATRIX == feedItem.getItemType()) {
                        lineItem.setStatus(2);
                    } else if (StockType.SERIAL == feedItem.getItemType()) {
                        lineItem.setStatus(3);
                    } else if (StockType.BUNDLE == feedItem.getItemType()) {
                        lineItem.setStatus(4);
                    } else if (StockType.POSTPACK == feedItem.getItemType()) {
                        lineItem.setStatus(5);
                    } else if (StockType.PREPACK == feedItem.getItemType()) {
                        lineItem.setStatus(6);
                    } else if (StockType.SERVICE == feedItem.getItemType()) {
                        lineItem.setStatus(7);
                    } else if (StockType.WEIGHTED == feedItem.getItemType()) {
                        lineItem.setStatus(8);
                    } else if (StockType.VOUCHER == feedItem.getItemType()) {
                        lineItem.setStatus(9);
                    } else {
                        lineItem.setStatus((0));
                    }

                    lineItem.setItemBrand(feedItem.getMatrixBarcode());

                    lineItem.setSerialNumber(feedItem.getSerialNo());

                    // Without the include-cost choice the unit and total cost stay unset.
                    // Otherwise the total is cost × quantityReceived, so cost 2.5 with 4 received
                    // gives 10.0. This differs from the back-fill in submitReceivedNote, which
                    // multiplies by line quantity.
                    if (completed) {
                        lineItem.setUnitCost(feedItem.getCost());
                        lineItem.setTotalCost((feedItem.getQuantityReceived() == 0 && feedItem.getCost() == 0) ? 0.0 : feedItem.getCost() * feedItem.getQuantityReceived());
                    }
                    lineItem.setUnitOfMeasure(feedItem.getUom());
                    lineItem.setUnitOfMeasureFactor(feedItem.getUomQuantity());

                    products.add(lineItem);
                }
            }
        }

        receiptInfo.setItems(products);
        
        return receiptInfo;
    }

    private PaymentInfo buildPrintInfo() {
        // The payee order number is today's date formatted by formatMonthAbbrev, and paidBy is the
        // same trimmed display name used in the receipt.
        PaymentInfo paymentInfo = new PaymentInfo();

        paymentInfo.setPayeeOrderNumber(
                DateUtils.DateFormatter.formatMonthAbbrev(new Date())
        );

        String paymentType = "";

        if (getUserSession().getExperience() != null && !TextUtils.isEmpty(getUserSession().getExperience().getDisplayName())) {
            paymentType = getUserSession().getExperience().getDisplayName().trim();
        }

        paymentInfo.setPaidBy(paymentType);
        return paymentInfo;
    }

    final ReceivingPresenter getSessionState() {
        // Every read of the current document goes through here. It throws when the fragment is
        // detached, and the cast relies on onAttach having accepted only
        // ReceivedNoteSessionActivity.
        return ((ReceivedNoteSessionActivity) requireActivity()).getPresenter();
    }

    private CustomerOrderInfo buildPrintStoreInfo() {
        // Copies the company details from the user session. A null company gives an empty info
        // object.
        CustomerOrderInfo orderInfo = new CustomerOrderInfo();

        Company company = getUserSession().getCopyInfo();

        if (company != null) {
            orderInfo.setCustomerName(company.getPhone());
            orderInfo.setCustomerRegNumber(company.getRegistrationNumber());
            orderInfo.setOrderAddress1(company.getAddress());
            // The "SST" label and the tax ID are set only for a non-blank tax number. A tax number
            // of spaces gives null for both, while "A1" gives "SST" and "A1".
            orderInfo.setTaxRate(company.getTaxNumber() == null || company.getTaxNumber().trim().length() == 0 ? null : "SST");
            orderInfo.setTaxId(!TextUtils.isEmpty(company.getTaxNumber()) && company.getTaxNumber().trim().length() != 0 ? company.getTaxNumber() : null);
            orderInfo.setOrderContactName(company.getContactPerson());
            orderInfo.setOrderContactNumber(company.getContactNumber());
            orderInfo.setFax(company.getFax());
        }

        return orderInfo;
    }

    private boolean isSessionSaved() {
        // Answered by the host's isRemoteReceiving; checkForAction uses it to hide delete and show
        // the ID.
        return ((ReceivedNoteSessionActivity) requireActivity()).isRemoteReceiving();
    }

    final void reloadSession() {
        ((ReceivedNoteSessionActivity) requireActivity()).generateSessionToken();
    }

    final void sendReceivedNote(String referenceId, ReceivingDocument document, boolean isPayment) {
        // Shows progress, runs the tolerance check, copies the document header and every line into
        // a GoodsReceive, and posts it with referenceId. A true isPayment requests COMPLETED,
        // otherwise SAVED. Success shows a result dialog whose only action ends the session.
        // Failure goes to SubmitCallback with the same three arguments, which resubmitReceivedNote
        // accepts.
        showMessage(getString(R.string.submitting));

        // The check runs after progress is shown, so the failure path must hide it before the
        // alert.
        if (!isWithinInvoiceTolerance()) {
            hideProgress();

            DialogBuilder.createAlertDialog(requireContext(), null,
                    getString(R.string.invoice_amount_out_of_tolerance),
                    true,
                    getString(R.string.ok),
                    null).show();
            return;
        }


        GoodsReceive goodsReceive = new GoodsReceive(document.getReceivingId());
        goodsReceive.setAdjustedGrandTotal(document.getAdjustmentAmount());
        goodsReceive.setApprovedBy(document.getApprovedBy());
        goodsReceive.setChargeAmount(document.getChargeAmount());
        goodsReceive.setCompanyId(document.getCompanyId());
        goodsReceive.setCurrencyCode(document.getCurrencyCode());
        goodsReceive.setDeliveryOrderNumber(document.getDoNumber());
        goodsReceive.setDeliveryOrderDate(document.getDeliveryDate());
        goodsReceive.setDiscount(document.getDiscountAmount());
        goodsReceive.setDiscountPercentage(document.getDiscountPercentage());

        // Document type 1 sends PURCHASE_ORDER, 3 sends TRANSFER_RECEIVE and 2 sends RECEIVE. Any
        // other type throws.
        if ((1 == document.getDocumentType())) {
            goodsReceive.setReceiveType(GoodsReceive.ReceiveType.PURCHASE_ORDER);
        } else if (3 == document.getDocumentType()) {
            goodsReceive.setReceiveType(GoodsReceive.ReceiveType.TRANSFER_RECEIVE);
        } else if (2 == document.getDocumentType()) {
            goodsReceive.setReceiveType(GoodsReceive.ReceiveType.RECEIVE);
        } else {
            throw new IllegalStateException("Unexpected document type");
        }

        goodsReceive.setExchangeRate(document.getExchangeRate());
        goodsReceive.setExpectedDate(document.getExpectedDate());
        goodsReceive.setFromOutletId(document.getFromOutletId());
        goodsReceive.setFromOutletName(document.getFromOutletName());
        goodsReceive.setFromWarehouseId(document.getFromWarehouseId());
        goodsReceive.setGrandTotal(document.getGrossAmount());
        goodsReceive.setTermsRemark(document.getHeaderRemark());
        goodsReceive.setHandlingCharge(document.getHandlingCharge());
        goodsReceive.setInternalRemark(document.getInternalRemark());
        // A missing invoice amount is sent as 0.0 rather than null.
        goodsReceive.setInvoiceAmount(((document.getInvoiceAmount() != null)) ? document.getInvoiceAmount() : 0.0);
        goodsReceive.setInvoiceDate(document.getInvoiceDate());
        goodsReceive.setInvoiceNo(document.getInvoiceNo());
        goodsReceive.setPoNumber(document.getPoNumber());
        goodsReceive.setOrderTime(document.getOrderTime());
        goodsReceive.setOutletId(document.getOutletId());
        goodsReceive.setOutlet(document.getOutletName());
        goodsReceive.setReceivedBy(getUserSession().getExperience().getDisplayName());
        goodsReceive.setReceiveDate(document.getReceivedDate());

        goodsReceive.setReceivedStatus(!isPayment ? GoodsReceive.ReceivedStatus.SAVED : GoodsReceive.ReceivedStatus.COMPLETED);
        goodsReceive.setRemark(document.getRemark());
        goodsReceive.setRoundingAmount(document.getRoundingAmount());

        goodsReceive.setServiceCharge(document.getServiceCharge());
        goodsReceive.setShippingAddress(document.getShippingAddress());
        goodsReceive.setSupplierId(document.getSupplierId());
        goodsReceive.setVendorName(document.getSupplierName());
        goodsReceive.setTaxAmount(document.getTaxAmount());
        goodsReceive.setTaxCharge(document.getTaxCharge());
        goodsReceive.setTransportCharge(document.getTransportCharge());
        goodsReceive.setOtherCharge(document.getOtherCharge());

        goodsReceive.setVendorCode(document.getVendorCode());
        goodsReceive.setVerificationNote(document.getVerificationNote());

        List<ReceivedNoteItemRequest> requests = new ArrayList<>();
        Iterator<ReceivingItem> iterator = document.getItems().iterator();

        while (iterator.hasNext()) {
            ReceivingItem lineItem = iterator.next();

            // Flattens every line of every receiving item into one request list. Each line carries
            // its parent item's package ID as refItemId.
            for (Iterator<FeedItem> iterator2 = lineItem.getLines().iterator(); iterator2.hasNext(); ) {
                FeedItem feedItem = iterator2.next();
                ReceivedNoteItemRequest itemRequest = new ReceivedNoteItemRequest();
                itemRequest.setId(feedItem.getId());
                itemRequest.setItemId(feedItem.getItemId());
                itemRequest.setItemCode(feedItem.getBarcode());
                itemRequest.setItemName(feedItem.getItemName());
                itemRequest.setItemRemark(feedItem.getItemRemark());
                itemRequest.setRefItemId(lineItem.getPackageId());

                itemRequest.setEnterQuantity(feedItem.getLineQuantity());
                itemRequest.setEnterCost(feedItem.getCost());

                itemRequest.setUom(feedItem.getUom());
                itemRequest.setDiscountPercentage(feedItem.getDiscountPercentage());
                itemRequest.setTotalDiscountAmount(feedItem.getTotalDiscountAmount());
                itemRequest.setBatchRemark(feedItem.getBatchRemark());
                itemRequest.setTotalCost(feedItem.getTotalCost());
                // A purchase order item ID is sent as a string only when present and positive;
                // otherwise null.
                itemRequest.setPurchaseOrderItemId(((feedItem.getPurchaseOrderItemId() != null) && (feedItem.getPurchaseOrderItemId() > 0)) ? String.valueOf(feedItem.getPurchaseOrderItemId()) : null);
                itemRequest.setUom(feedItem.getUom());
                itemRequest.setUomQuantity(feedItem.getUomQuantity());

                itemRequest.setQuantityReceived(feedItem.getQuantityReceived());
                itemRequest.setMatrixBarcode(feedItem.getMatrixBarcode());
                itemRequest.setValueX(feedItem.getValueX());
                itemRequest.setValueY(feedItem.getValueY());
                itemRequest.setSerialNo(feedItem.getSerialNo());
                itemRequest.setAltSerialNo(feedItem.getAltSerialNo());
                itemRequest.setBatchNo(feedItem.getBatchNo());
                itemRequest.setBatchExpiryDate(feedItem.getBatchExpiryDate());
                itemRequest.setBatchOutletId(feedItem.getBatchOutletId());
                itemRequest.setCellId(feedItem.getCellId());
                requests.add(itemRequest);
            }
        }

        goodsReceive.setReceivedItems(requests);

        ArrayList<Long> referenceOrdersNumber = new ArrayList<>();
        // Reference IDs come from the presenter's receiving references, one Long per reference
        // timestamp.
        Iterator<ReceivingSummary> iterator2 = getSessionState().getReceiving().getReferences().iterator();

        while (iterator2.hasNext()) {
            ReceivingSummary historyItem = iterator2.next();
            referenceOrdersNumber.add(Long.valueOf(historyItem.getTimestamp()));
        }

        goodsReceive.setRefId(referenceOrdersNumber);

        // The charge amount is sent as 0.0 when it is null or equals the service charge; otherwise
        // the copied value stays. For example, charge 5.0 with service 5.0 sends 0.0, and charge
        // 8.0 with service 5.0 sends 8.0.
        if (document.getChargeAmount() == null || document.getServiceCharge() != null && document.getChargeAmount() != null && document.getChargeAmount().equals(document.getServiceCharge())) {
            goodsReceive.setChargeAmount(0.0);
        }

        // These five charges, copied from the document above, are overwritten with 0.0 here, so
        // the request carries them as zero whatever the document holds.
        goodsReceive.setHandlingCharge(0.0);
        goodsReceive.setServiceCharge(0.0);
        goodsReceive.setTaxCharge(0.0);
        goodsReceive.setTransportCharge(0.0);
        goodsReceive.setOtherCharge(0.0);

        submitter.save(
                referenceId,
                goodsReceive,
                new ApiCall.SuccessCallback2<GoodsReceive>() {
                    @Override
                    public void onSuccess(GoodsReceive goodsReceive) {
                        // The message depends on the document's status before submission and the
                        // returned status. A status 1 or status 2 document that comes back
                        // COMPLETED gets its own completed message; every other case gets the
                        // saved message.
                        String message = getString(R.string.receive_saved_format);

                        if (document.getStatus() == 1 && goodsReceive.getReceivedStatus() == GoodsReceive.ReceivedStatus.COMPLETED) {
                            message = getString(R.string.receive_completed_format);
                        } else if (document.getStatus() == 2 && goodsReceive.getReceivedStatus() == GoodsReceive.ReceivedStatus.COMPLETED) {
                            message = getString(R.string.saved_receive_completed_format);
                        }

                        hideProgress();
                        reloadSession();
                        // A missing result ID is treated as 0.
                        long resultId = (goodsReceive.getId() != null ? goodsReceive.getId() : 0L);

                        // Without a positive ID no report can be opened, so the only choice, in a
                        // non-cancellable dialog, ends the session.
                        if ((resultId <= 0)) {
                            new AlertDialog.Builder(requireContext())
                                    .setMessage(getString(R.string.receive_submit_no_id))
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            closeSession();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                            return;
                        }

                        // The message format takes the returned ID. Its only button opens the
                        // receiving report and then discards the session.
                        new AlertDialog.Builder(requireContext())
                                .setMessage(String.format(message, goodsReceive.getId()))
                                .setPositiveButton(R.string.view_report, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ReceivingReportActivity.start(getContext(), goodsReceive.getId());
                                        closeSession();
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }
                },
                new SubmitCallback(
                        this,
                        referenceId,
                        document,
                        isPayment
                ),
                "tg.cm.rg.sn",
                true);
    }

    private boolean isWithinInvoiceTolerance() {
        // Passes when the tolerance setting is 0 or the total is 0. Otherwise the invoice amount,
        // with null counted as 0, must lie within total ± tolerance, bounds included. For example,
        // total 100 with tolerance 5 accepts 95 and 105 but rejects 94.9, and a missing invoice
        // amount fails.
        double invoiceTolerance = getUserSession().getValue("toleranceLevelForInvoiceAmount", 0.0);

        if (invoiceTolerance == 0.0 || getSessionState().getReceiving().getTotalAmount() == 0.0) {
            return true;
        }

        double invoiceBottom = getSessionState().getReceiving().getTotalAmount() - invoiceTolerance;
        double invoiceTop = getSessionState().getReceiving().getTotalAmount() + invoiceTolerance;
        double invoiceAmount = getSessionState().getReceiving().getInvoiceAmount() != null ? getSessionState().getReceiving().getInvoiceAmount() : 0.0;

        if (invoiceAmount < invoiceBottom || invoiceAmount > invoiceTop) {
            return false;
        }

        return true;
    }

    private void showPrintCopiesDialog() {
        // Offers the include-cost option before printing. Without cost-view permission the
        // checkbox is hidden and unchecked, so isChecked() is false and printReceivedNote leaves
        // costs out. The copy count comes from the user setting, not from this dialog.
        View layoutCheckbox = getLayoutInflater().inflate(R.layout.dialog_print_option, null);
        final CheckBox checkbox = (CheckBox) layoutCheckbox.findViewById(R.id.checkbox_include_cost);

        checkbox.setText(getString(R.string.include_cost));

        if (!costViewAllowed) {
            checkbox.setVisibility(View.GONE);
            checkbox.setChecked(false);
        } else {
            checkbox.setVisibility(View.VISIBLE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(null)
                .setCancelable(false)
                .setMessage(getString(R.string.print_confirmation))
                .setView(layoutCheckbox)
                .setPositiveButton(getString(R.string.print), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, int whichButton) {
                        printReceivedNote(getSessionState().getReceiving(), checkbox.isChecked());
                    }
                })
                .setNegativeButton(getString(R.string.print_cancel), null)
                .show();
    }

    private void showPrintPreviewDialog() {
        // Uses the same option layout and permission rule as the print dialog, builds the same
        // three print models, and opens the preview activity with the include-cost flag.
        View layoutCheckbox = getLayoutInflater().inflate(R.layout.dialog_print_option, null);
        final CheckBox checkbox = (CheckBox) layoutCheckbox.findViewById(R.id.checkbox_include_cost);
        checkbox.setText(getString(R.string.include_cost));

        if (!costViewAllowed) {
            checkbox.setVisibility(View.GONE);
            checkbox.setChecked(false);
        } else {
            checkbox.setVisibility(View.VISIBLE);
        }

        new AlertDialog.Builder(requireContext())
                .setTitle(null)
                .setCancelable(false)
                .setMessage(getString(R.string.preview_confirmation))
                .setView(layoutCheckbox)
                .setPositiveButton(getString(R.string.preview), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        CustomerOrderInfo orderInfo = buildPrintStoreInfo();
                        ReferencedReceipt receipt = buildReceiptData(getSessionState().getReceiving(), checkbox.isChecked());
                        PaymentInfo info = buildPrintInfo();

                        ReceivedNotePrintPreviewActivity.start(requireActivity(), orderInfo, receipt, info, checkbox.isChecked());
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    public String newReceivingId() {
        // Returns the host activity's session token, which submitReceivedNote uses as the
        // reference for receivings that have no ID yet.
        return ((ReceivedNoteSessionActivity) requireActivity()).getSessionToken();
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showConfirmDialog(String title, String message, StringCallback onConfirmListener, boolean useDarkTheme) {
        ((ReceivedNoteSessionActivity) requireActivity()).showConfirmDialog(title, message, onConfirmListener, useDarkTheme);
    }

    @Override
    public void onItemClicked(ReceivingDocument document) {
    }

    @Override
    public void showProgress() {
        ((ReceivedNoteSessionActivity) requireActivity()).showProgress();
    }

    @Override
    public void showErrorDialog(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void close() {
        checkForAction(getSessionState().getReceiving());
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onReceivedNoteUpdated(ReceivingDocument document) {
        close();
    }


    /**
     * These buttons are enabled or disabled by checkForAction, while their parent layouts below
     * are shown or hidden; all are bound in onViewCreated.
     */
    private com.google.android.material.button.MaterialButton mSaveBtn;

    private LinearLayout mSaveBtnParent;
    private com.google.android.material.button.MaterialButton mConfirmBtn;
    private LinearLayout mConfirmBtnParent;
    private com.google.android.material.button.MaterialButton mPrintBtn;
    private LinearLayout mPrintBtnParent;
    private com.google.android.material.button.MaterialButton mPreviewBtn;
    private LinearLayout mPreviewBtnParent;
    private com.google.android.material.button.MaterialButton mStatusBtn;



    /** Sends the received note for a host activity that retries a failed submission. */
    public void resubmitReceivedNote(String referenceId, ReceivingDocument document, boolean isPayment) {
        // Repeats the whole send, including progress and the tolerance check, but not the cost
        // back-fill or the compulsory-field checks of submitReceivedNote.
        sendReceivedNote(referenceId, document, isPayment);
    }
}
