/*
 * Runs the action bar of a goods-receiving session: save, confirm, print, print preview and cancel
 * for the receiving document held by the host activity's presenter. Save and confirm both go
 * through submitReceive. It refreshes the costs of lines with nothing received from the local item
 * table, loads and caches the module's compulsory fields, and checks the required header values.
 * It then hands off to sendReceiveRequest, which checks invoice tolerance, copies the document
 * into a GoodsReceive request with flattened lines and posts it. Printing and preview share
 * buildPrintCompanyInfo, buildPrintData and buildPrintHeader. Button state is recomputed by close
 * on resume and on item selection, and the fragment must sit in ReceivingSessionActivity, which it
 * casts to for progress, the presenter, temp ids and ending the session.
 */
package app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.obtevia.xilnex.api.logic.v2.model.CompulsoryField;
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.api.logic.v2.model.StockLineItem;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingReportActivity;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNotePrintPreviewActivity;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.RegistryPrintJob;

import app.net.Analytics;
import app.api.CompulsoryFieldApi;
import app.api.GoodsReceiveApi;
import app.receiving.contract.StockTakeListView;
import app.data.ItemDao;
import app.data.ProductPricing;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;
import app.feed.api.StockType;
import app.model.Company;
import app.model.ContactPerson;
import app.net.ApiResponse;
import app.model7.CustomerOrderInfo;
import app.model7.LineItem;
import app.model7.PaymentInfo;
import app.model7.ReferencedReceipt;
import app.printing.PrintModule;
import app.receiving.ReceivingPresenter;
import resources.R;
import app.transfer.StringCallback;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Handles clicks for the five action buttons itself and implements the StockTakeListView
 * callbacks, most of which either forward to the host activity or do nothing here.
 */
public class ReceivingSessionActionFragment extends BaseReceivingFragment implements View.OnClickListener, StockTakeListView {

    /**
     * Built once through LogTags; onAttach passes it to the host's result listener as the key this
     * fragment registers under.
     */
    private static final String LOG_TAG = LogTags.makeTag("ReceivingSessionActionFragment");

    /**
     * Read from the AllowCostView access right in onViewCreated. When false, both print dialogs
     * hide the include-cost checkbox and force it unchecked, so cost values are never printed or
     * previewed by a user without that right.
     */
    private boolean costViewAllowed;

    /**
     * Opened in onViewCreated and closed in onDestroyView. submitReceive opens write transactions
     * on it while updating line costs, so save or confirm must only run while the view exists.
     */
    private Realm database;

    /**
     * Created in onViewCreated; sendReceiveRequest posts the built GoodsReceive through it.
     */
    private GoodsReceiveApi receiveService;

    /**
     * Bound in onViewCreated. updateButtonVisibility hides the wrapping layouts according to
     * feature flags and enables or disables the buttons according to the document's status and the
     * read-only state.
     */
    private MaterialButton saveButton;
    private LinearLayout saveLayout;
    private MaterialButton confirmButton;
    private LinearLayout confirmLayout;
    private MaterialButton printButton;
    private LinearLayout printLayout;
    private MaterialButton printNoteButton;
    private LinearLayout printNoteLayout;
    private MaterialButton cancelButton;
    /**
     * Hidden by the Delete feature flags of each document type in updateButtonVisibility.
     */
    private LinearLayout deleteLayout;

    /**
     * Compulsory fields for the receive module. It stays null until the first successful load.
     * submitReceive uses null as the signal to load them and re-enter itself; after that, the
     * cached list is reused for the life of the fragment. An empty list means no header field is
     * checked.
     */
    private List<CompulsoryField> requiredFields;

    /**
     * Builds the company block, the receipt data and the header once, then adds the same
     * RegistryPrintJob object to one job list once per copy and hands the list to the default
     * print handler. The copy count comes from a setting that defaults to 1. Values below 1 are
     * raised to 1, so a setting of 0 or -2 prints one copy and a setting of 3 prints three.
     */
    private void printReceiveNote(ReceivingDocument document, boolean includePrice) {
        final int numberOfCopies;

        int defaultCopies = getRepository().getSetting("mobilityGoodsReceiveNotesPrintCopyNumber", 1);

        CustomerOrderInfo customerInfo = buildPrintCompanyInfo();
        ReferencedReceipt referencedReceipt = buildPrintData(document, includePrice);
        PaymentInfo paymentInfo = buildPrintHeader();

        if (defaultCopies >= 1) {
            numberOfCopies = defaultCopies;
        } else {
            numberOfCopies = 1;
        }

        // Starts with an empty list that the loop below fills; every entry refers to the same job
        // object.
        JobListPrintJob jobList = new JobListPrintJob(new ArrayList<>());
        RegistryPrintJob printJob = new RegistryPrintJob(customerInfo, referencedReceipt, null, paymentInfo);

        for (int i = 0; i < numberOfCopies; i++) {
            jobList.getJobs().add(printJob);
        }

        PrintModule.getInstance().getDefaultHandler().print(requireActivity(), jobList);
    }

    /**
     * Shared by save (isClose false) and confirm (isClose true). The first pass rewrites the costs
     * of lines with a zero received quantity from the item table. If the compulsory fields are not
     * loaded yet, it hands off to loadRequiredFieldsThenSubmit, which calls back here, so the cost
     * pass runs again on the second entry. A missing required header value shows an alert and
     * stops. Otherwise, a document still valid in Realm is sent.
     */
    private void submitReceive(boolean isClose) {
        for (int i = 0; i < getSessionState().getReceiving().getItems().size(); i++) {
            if (getSessionState().getReceiving().getItems().get(i) != null && getSessionState().getReceiving().getItems().get(i).getLines() != null) {
                // One ItemDao per receiving item, closed after that item's lines. Items that are
                // null or have null lines are skipped without opening a DAO or a transaction.
                ItemDao dao = new ItemDao(getRepository());

                // One write transaction spans all lines of this item, so the unit cost and line
                // total changes below are committed together.
                database.beginTransaction();

                for (int j = 0; j < getSessionState().getReceiving().getItems().get(i).getLines().size(); j++) {
                    FeedItem item = getSessionState().getReceiving().getItems().get(i).getLines().get(j);
                    ProductPricing fromDb = null;

                    // Only lines with a received quantity of exactly 0 are looked up; every other
                    // line keeps the costs it already has.
                    if (item != null && item.getReceivedQuantity() == 0) {
                        fromDb = dao.findItemById(item.getItemId());
                    }

                    // The stored base cost must be positive to replace the line values. With base
                    // cost 2.50 and quantity 4, the line gets unit cost 2.50 and line total 10.00.
                    // An item not found, or a base cost of 0, leaves the line unchanged.
                    if (fromDb != null && fromDb.getBaseCost() > 0) {
                        double baseCostPriceFromMB = fromDb.getBaseCost();
                        double totalCST = (fromDb.getBaseCost() * item.getQuantity());

                        getSessionState().getReceiving().getItems().get(i).getLines().get(j).setUnitCost(baseCostPriceFromMB);
                        getSessionState().getReceiving().getItems().get(i).getLines().get(j).setLineTotal(totalCST);
                    }

                }
                database.commitTransaction();
                dao.close();
            }
        }

        // First entry: the fields are unknown, so they are loaded. The loader stores the result
        // and calls this method again, which then takes the else branch.
        if (requiredFields == null) {
            loadRequiredFieldsThenSubmit(isClose);
        } else {
            // Field names are matched case-insensitively, and names not listed here are ignored.
            // The first failing check shows its alert and returns, so later fields are not checked
            // and nothing is sent.
            for (CompulsoryField field : requiredFields) {
                if (field != null) {
                    if ("Double_Invoice_Amount".equalsIgnoreCase(field.getField())) {
                        // A null invoice amount fails outright, whatever the net total is.
                        if (getSessionState().getReceiving().getInvoiceAmount() == null) {
                            // show error
                            new AlertDialog.Builder(requireContext())
                                .setMessage(getString(R.string.error_transfer_issue_reference_no))
                                .setPositiveButton(R.string.dialog_ok, null)
                                .setCancelable(true)
                                .show();

                            return;
                        }

                        // A zero invoice amount is rejected only when the net total is non-zero. A
                        // receipt with both at 0 passes this check.
                        if (getSessionState().getReceiving().getInvoiceAmount() == 0 && getSessionState().getReceiving().getTotalNetAmount() != 0) {
                            // show error
                            new AlertDialog.Builder(requireContext())
                                .setMessage(getString(R.string.error_transfer_invoice_amount))
                                .setPositiveButton(R.string.dialog_ok, null)
                                .setCancelable(true)
                                .show();

                            return;
                        }
                    }

                    // This field is checked against the invoice number, and only null is rejected;
                    // an empty string passes.
                    if ("PURCHASE_ID".equalsIgnoreCase(field.getField())) {
                        if (getSessionState().getReceiving().getInvoiceNo() == null) {
                            // show error
                            new AlertDialog.Builder(requireContext())
                                .setMessage(getString(R.string.error_receiving_purchase_id))
                                .setPositiveButton(R.string.dialog_ok, null)
                                .setCancelable(true)
                                .show();

                            return;
                        }
                    }

                    // Only a null delivery order number is rejected.
                    if ("DO_No".equalsIgnoreCase(field.getField())) {
                        if (getSessionState().getReceiving().getDeliveryOrderNumber() == null) {
                            // show error
                            new AlertDialog.Builder(requireContext())
                                .setMessage(getString(R.string.error_receiving_do_no))
                                .setPositiveButton(R.string.dialog_ok, null)
                                .setCancelable(true)
                                .show();

                            return;
                        }
                    }

                    // Only a null invoice date is rejected.
                    if ("Invoice_Date".equalsIgnoreCase(field.getField())) {
                        if (getSessionState().getReceiving().getInvoiceDate() == null) {
                            // show error
                            new AlertDialog.Builder(requireContext())
                                .setMessage(getString(R.string.error_receiving_invoice_date))
                                .setPositiveButton(R.string.dialog_ok, null)
                                .setCancelable(true)
                                .show();

                            return;
                        }
                    }
                }
            }

            // Nothing is sent unless RealmObject.isValid accepts the current document.
            if (RealmObject.isValid(getSessionState().getReceiving())) {
                // This fresh UUID is used as the request id only for documents that already have a
                // positive remote id.
                String requestId = UUID.randomUUID().toString();

                // A null or non-positive remote id marks a document not yet created on the server.
                // It is sent under the activity's temp id, which refreshActivity regenerates after
                // a successful create.
                if (getSessionState().getReceiving().getRemoteId() == null || getSessionState().getReceiving().getRemoteId() < 1) {
                    final String recordId = getNewReceiveId();

                    sendReceiveRequest(recordId, getSessionState().getReceiving(), isClose);
                } else {
                    sendReceiveRequest(requestId, getSessionState().getReceiving(), isClose);
                }
            }
        }
    }

    /**
     * Shows the loading message and queries compulsory fields for the RECEIVE module. On success,
     * it hides progress, caches the list and re-enters submitReceive with the same isClose.
     * Failures go to ErrorDialogCallback with this fragment and isClose. The string tag passed
     * with the request is one of the two that onDestroy cancels.
     */
    final void loadRequiredFieldsThenSubmit(final boolean isClose) {
        final CompulsoryFieldApi api = new CompulsoryFieldApi();

        showMessage(getString(R.string.msg_loading_2));

        api.queryByModule(CompulsoryField.Module.RECEIVE, new app.net.ApiCall.SuccessCallback2<List<CompulsoryField>>() {
            @Override
            public void onSuccess(List<CompulsoryField> result) {
                hideProgress();

                requiredFields = result;

                submitReceive(isClose);
            }
        }, new ErrorDialogCallback(this, isClose), "tg.gt.cy.fd", true);

    }

    /**
     * Converts the receiving document into the print model used by both printing and preview.
     * Status codes 1 to 4 map to NEW, SAVED, COMPLETED and CANCELLED; any other code leaves the
     * status null. includePrice is stored on the receipt and decides whether the cost fields of
     * each line are filled.
     */
    private ReferencedReceipt buildPrintData(ReceivingDocument documentInfo, boolean includePrice) {
        String status = null;

        if (1 == documentInfo.getStatus()) {
            status = "NEW";
        } else if (2 == documentInfo.getStatus()) {
            status = "SAVED";
        } else if (3 == documentInfo.getStatus()) {
            status = "COMPLETED";
        } else if (4 == documentInfo.getStatus()) {
            status = "CANCELLED";
        }

        final ReferencedReceipt referencedReceipt = new ReferencedReceipt();
        referencedReceipt.setRecordId(documentInfo.getRemoteId());
        referencedReceipt.setSettlementStatus(status);

        referencedReceipt.setOrderTime(documentInfo.getOutlet());
        referencedReceipt.setReceivedEndTimestamp(documentInfo.getReceiveDate() != null ? documentInfo.getReceiveDate().getTime() : null);

        referencedReceipt.setReference(documentInfo.getReference() != null ? documentInfo.getReference(): null);

        // An absent user or a blank display name gives an empty string; otherwise the name is
        // trimmed.
        ContactPerson contactPerson = getRepository().getExperience();
        referencedReceipt.setPaymentType(contactPerson == null || TextUtils.isEmpty(getRepository().getExperience().getDisplayName()) ? "" : getRepository().getExperience().getDisplayName().trim());
        referencedReceipt.setIssueAmount(documentInfo.getInvoiceAmount());
        referencedReceipt.setIssueEndTimestamp(documentInfo.getInvoiceDate() != null ? documentInfo.getInvoiceDate().getTime() : null);
        referencedReceipt.setIssueNumber(documentInfo.getInvoiceNo());
        referencedReceipt.setVerificationCode(documentInfo.getVendorCode());
        referencedReceipt.setVerificationNote(documentInfo.getVendorName());
        // Stamped with the time the print data is built, not with any date from the document.
        referencedReceipt.setPaymentDeadlineTimestamp(new Date().getTime());
        referencedReceipt.setPaymentCompleted(includePrice);

        // Both lists are built from the session's stash items, not from documentInfo, and null
        // stash items are skipped. For timestamps 100 and 200, referenceId becomes "100,200". The
        // first value gets no leading comma because the string is still empty at that point.
        String referenceId = "";
        String referenceOrderNumber = "";

        for (ReceivingSummary receiving : getSessionState().getReceiving().getStashItems()) {
            if (receiving != null) {
                if (!TextUtils.isEmpty(referenceId)) {
                    referenceId += "," + String.valueOf(receiving.getTimestamp());
                } else {
                    referenceId += String.valueOf(receiving.getTimestamp());
                }

                // Order numbers are collected only for document type 1, and only from stash items
                // with a non-empty batch code, joined with commas like the ids.
                if (1 == documentInfo.getDocumentType() && !TextUtils.isEmpty(receiving.getBatchCode())) { // Purchase Order
                    if (!TextUtils.isEmpty(referenceOrderNumber)) {
                        referenceOrderNumber += "," + receiving.getBatchCode();
                    } else {
                        referenceOrderNumber += receiving.getBatchCode();
                    }
                }
            }
        }

        referencedReceipt.setReferenceId(referenceId);
        referencedReceipt.setReferenceOrderNumber(referenceOrderNumber);

        // Every line of every non-null receiving item becomes one print line, in item order and
        // then line order.
        ArrayList<LineItem> lineItems = new ArrayList<>();

        // flatten
        for (ReceivingItem flat : documentInfo.getItems()) {
            if (flat != null) {
                for (FeedItem stock : flat.getLines()) {
                    final LineItem lineItem = new LineItem();

                    lineItem.setItemId(stock.getItemId());
                    lineItem.setItemName(stock.getItemName());
                    lineItem.setItemCode(stock.getBarcode());
                    lineItem.setItemRemark(stock.getItemRemark());

                    lineItem.setQuantity(stock.getLineQuantity());

                    // Stock types map to codes 1 to 9 in the order listed. Any other type,
                    // including null, gives 0.
                    if (StockType.NORMAL == stock.getStockType()) {
                        lineItem.setStatus(1);
                    } else if (StockType.MATRIX == stock.getStockType()) {
                        lineItem.setStatus(2);
                    } else if (StockType.SERIAL == stock.getStockType()) {
                        lineItem.setStatus(3);
                    } else if (StockType.BUNDLE == stock.getStockType()) {
                        lineItem.setStatus(4);
                    } else if (StockType.POSTPACK == stock.getStockType()) {
                        lineItem.setStatus(5);
                    } else if (StockType.PREPACK == stock.getStockType()) {
                        lineItem.setStatus(6);
                    } else if (StockType.SERVICE == stock.getStockType()) {
                        lineItem.setStatus(7);
                    } else if (StockType.WEIGHTED == stock.getStockType()) {
                        lineItem.setStatus(8);
                    } else if (StockType.VOUCHER == stock.getStockType()) {
                        lineItem.setStatus(9);
                    } else {
                        lineItem.setStatus(0);
                    }

                    lineItem.setItemBrand(stock.getBrand());
                    lineItem.setSerialNumber(stock.getSerialNo());

                    // With prices excluded, the cost fields stay unset on the print line.
                    if (includePrice) {

                        lineItem.setUnitCost(stock.getReceivedQuantity());

                        double total = 0;

                        // When both factors are 0, the total stays 0. Otherwise it is the product:
                        // a received quantity of 3 at a unit price of 1.50 gives 4.50.
                        if (stock.getUnitPrice() != 0 || stock.getReceivedQuantity() != 0) {
                            total = stock.getReceivedQuantity() * stock.getUnitPrice();
                        }

                        lineItem.setTotalCost(total);
                    }

                    lineItem.setUnitOfMeasure(stock.getUomCode());
                    lineItem.setUnitOfMeasureFactor(stock.getUomQuantity());

                    lineItems.add(lineItem);
                }
            }
        }

        referencedReceipt.setItems(lineItems);

        return referencedReceipt;
    }

    /**
     * Holds today's date, formatted by DateUtils, and the current user's trimmed display name.
     * With no user or a blank name, an empty string is used instead.
     */
    private PaymentInfo buildPrintHeader() {
        final PaymentInfo header = new PaymentInfo();

        header.setPayeeOrderNumber(DateUtils.DateFormatter.formatMonthAbbrev(new Date()));

        header.setPaidBy(getRepository().getExperience() != null && !TextUtils.isEmpty(getRepository().getExperience().getDisplayName()) ? getRepository().getExperience().getDisplayName().trim() : "");

        return header;
    }

    /**
     * Copies company details from the repository into the print customer block. With no company,
     * an empty block is returned rather than null, so printing and preview still proceed.
     */
    private CustomerOrderInfo buildPrintCompanyInfo() {
        final CustomerOrderInfo customerInfo = new CustomerOrderInfo();

        // prepare print company info
        Company company = getRepository().getCopyInfo();
        if (company != null) {
            customerInfo.setCustomerName(company.getPhone());
            customerInfo.setCustomerRegNumber(company.getRegistrationNumber());
            customerInfo.setOrderAddress1(company.getAddress());

            // order tax
            customerInfo.setTaxRate(company.getTaxNumber() == null || company.getTaxNumber().trim().length() == 0 ? null : "SST");
            // A tax number that is null, empty or only spaces sets both the tax label and the tax
            // id to null. Otherwise the label is fixed and the id is kept as stored, untrimmed.
            customerInfo.setTaxId(TextUtils.isEmpty(company.getTaxNumber()) || company.getTaxNumber().trim().length() == 0 ? null : company.getTaxNumber());

            customerInfo.setOrderContactName(company.getContactPerson());
            customerInfo.setOrderContactNumber(company.getContactNumber());
            customerInfo.setFax(company.getFax());
        }

        return customerInfo;
    }

    /**
     * Returns false only when a non-zero tolerance is configured, the net total is non-zero and
     * the invoice amount lies outside net ± tolerance. The bounds themselves pass. With net 100
     * and tolerance 5, invoices of 95 and 105 pass and 94.99 fails. The default tolerance of 0
     * turns the check off.
     */
    private boolean isAmountWithinTolerance() {
        double toleranceLevel = getRepository().getSetting("toleranceLevelForInvoiceAmount", 0.0);

        // A missing invoice amount is compared as 0.0, the same value that is sent to the server.
        if (toleranceLevel != 0 && getSessionState().getReceiving().getTotalNetAmount() != 0) {
            double invoiceAmount = getSessionState().getReceiving().getInvoiceAmount() != null ? getSessionState().getReceiving().getInvoiceAmount() : 0.0;
            double lowerBound = (getSessionState().getReceiving().getTotalNetAmount()) - (toleranceLevel);
            double upperBound = (getSessionState().getReceiving().getTotalNetAmount()) + (toleranceLevel);

            if ((invoiceAmount < lowerBound) || (invoiceAmount > upperBound)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Asks whether to include cost prices and prints on the positive button. The dialog is not
     * cancelable, so only its buttons close it. The checkbox is read when the button is pressed,
     * so a hidden, unchecked box prints without cost.
     */
    private void showPrintDialog() {
        final View layout = getLayoutInflater().inflate(R.layout.dialog_checkbox, null);
        final CheckBox checkBox = layout.findViewById(R.id.dialogCheckBox);
        checkBox.setText(getString(R.string.includeCostPriceInPrintOut));

        if (!costViewAllowed) {
            checkBox.setVisibility(View.GONE);
            checkBox.setChecked(false);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(null);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.receive_print));
        builder.setView(layout);

        builder.setPositiveButton(getString(R.string.dialog_print), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                printReceiveNote(getSessionState().getReceiving(), checkBox.isChecked());
            }
        });

        builder.setNeutralButton(getString(R.string.dialog_cancel_no), null);

        builder.show();
    }

    /**
     * Builds and posts the goods receive request. Progress is shown first and hidden again when
     * the tolerance check fails. The status sent is COMPLETED for confirm and SAVED for save.
     * Header values are copied from documentInfo, while reference ids come from the presenter's
     * current document.
     */
    final void sendReceiveRequest(String requestId, ReceivingDocument documentInfo, boolean isClose) {
        showMessage(getString(R.string.msg_saving));

        if (!isAmountWithinTolerance()) {
            hideProgress();
            DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.invoice_amount_not_within_tolerance_limit), true, getString(R.string.dialog_ok), null).show();
            return;
        }

        final GoodsReceive info = new GoodsReceive(null);

        info.setAdjustedGrandTotal(documentInfo.getAdjustedGrandTotal());
        info.setAdjustedMGSTAmountGrandTotal(documentInfo.getAdjustedMGSTAmountGrandTotal());
        info.setAdjustedSubTotal(documentInfo.getAdjustedSubTotal());
        info.setCancelDate(documentInfo.getCancelDate());
        info.setCurrencyCode(documentInfo.getCurrencyCode());
        info.setDeliveryOrderNumber(documentInfo.getDeliveryOrderNumber());
        info.setDeliveryOrderDate(documentInfo.getDeliveryOrderDate());
        info.setDiscount(documentInfo.getDiscount());
        info.setDiscountRate(documentInfo.getDiscountRate());
        // Document types 1, 3 and 2 map to PURCHASE_ORDER, TRANSFER_RECEIVE and RECEIVE. Any other
        // value throws while the saving message is already showing.
        if (1 == documentInfo.getDocumentType()) {
            info.setReceiveType(GoodsReceive.ReceiveType.PURCHASE_ORDER);
        } else if (3 == documentInfo.getDocumentType()) {
            info.setReceiveType(GoodsReceive.ReceiveType.TRANSFER_RECEIVE);
        } else if (2 == documentInfo.getDocumentType()) {
            info.setReceiveType(GoodsReceive.ReceiveType.RECEIVE);
        } else {
            throw new IllegalStateException("Unexpected document type");
        }
        info.setExchangeRate(documentInfo.getExchangeRate());
        info.setForwarderCost1(documentInfo.getForwarderCost1());
        info.setForwarderCost2(documentInfo.getForwarderCost2());
        info.setForwarderInvoiceDate1(documentInfo.getForwarderInvoiceDate1());
        info.setForwarderInvoiceDate2(documentInfo.getForwarderInvoiceDate2());
        info.setForwarderInvoiceNumber1(documentInfo.getForwarderInvoiceNumber1());
        info.setForwarderInvoiceNumber2(documentInfo.getForwarderInvoiceNumber2());
        info.setGrandTotal(documentInfo.getGrandTotal());
        info.setGrandTotalMGSTAmount(documentInfo.getGrandTotalMGSTAmount());
        info.setInvoiceAmount(documentInfo.getInvoiceAmount() != null ? documentInfo.getInvoiceAmount() : 0.0);
        info.setInvoiceDate(documentInfo.getInvoiceDate());
        info.setInvoiceNo(documentInfo.getInvoiceNo());
        info.setOutlet(documentInfo.getOutlet());
        info.setPoNumber(documentInfo.getPoNumber());
        info.setPostingDate(documentInfo.getPostingDate());
        info.setReceivedBy(getRepository().getExperience().getDisplayName());
        info.setReceiveDate(documentInfo.getReceiveDate());
        info.setReceivedStatus(isClose ? GoodsReceive.ReceivedStatus.COMPLETED : GoodsReceive.ReceivedStatus.SAVED);
        info.setRemark(documentInfo.getRemark());
        info.setServiceCharge(documentInfo.getServiceCharge());
        info.setSubTotal(documentInfo.getSubTotal());
        info.setTerms(documentInfo.getTerms());
        info.setTermsRemark(documentInfo.getTermsRemark());
        info.setTotalReceivedQuantity(documentInfo.getTotalReceived());
        info.setType(documentInfo.getType());
        info.setVarianceGrandTotal(documentInfo.getVarianceGrandTotal());
        info.setVarianceMGSTAmountGrandTotal(documentInfo.getVarianceMGSTAmountGrandTotal());
        info.setVarianceSubTotal(documentInfo.getVarianceSubTotal());
        info.setVendorCode(documentInfo.getVendorCode());
        info.setVendorName(documentInfo.getVendorName());

        // One request entry per line across all items. Unlike buildPrintData, this loop has no
        // null check, so every item must be non-null with a non-null line list.
        final List<com.obtevia.xilnex.api.logic.v2.model.ReceivedNoteItemRequest> list = new ArrayList<>();

        // flatten
        for (ReceivingItem flat : documentInfo.getItems()) {
            for (FeedItem stock : flat.getLines()) {
                final com.obtevia.xilnex.api.logic.v2.model.ReceivedNoteItemRequest request = new com.obtevia.xilnex.api.logic.v2.model.ReceivedNoteItemRequest();

                request.setId(stock.getLineId());
                request.setItemId(stock.getItemId());
                request.setItemCode(stock.getBarcode());
                request.setItemName(stock.getItemName());
                request.setItemRemark(stock.getItemRemark());

                // Each line carries its parent item's package id as its reference item id.
                request.setRefItemId(flat.getPackageId());

                request.setEnterQuantity(stock.getQuantity());
                request.setEnterCost(stock.getReceivedQuantity());
                request.setUom(stock.getUomCode());
                request.setDiscountPercentage(stock.getDiscountPercentage());
                request.setTotalDiscountAmount(stock.getTotalDiscountAmount());
                request.setBatchRemark(stock.getRemark());
                request.setTotalCost(stock.getTotalCost());
                // The package id is sent as a decimal string only when it is present and positive;
                // null, 0 or a negative value send null.
                request.setPackageId(stock.getPackageIdValue() != null && stock.getPackageIdValue().longValue() > 0 ? String.valueOf(stock.getPackageIdValue()) : null);
                request.setUom(stock.getUomCode());
                request.setUomQuantity(stock.getUomQuantity());

                request.setQuantityReceived(stock.getUnitPrice());

                request.setMatrixBarcode(stock.getBrand());
                request.setValueX(stock.getValueX());
                request.setValueY(stock.getValueY());
                request.setSerialNo(stock.getSerialNo());
                request.setAltSerialNo(stock.getAltSerialNo());
                request.setBatchNo(stock.getBatchNo());
                request.setBatchExpiryDate(stock.getBatchExpiryDate());
                request.setBatchOutletId(stock.getBatchOutletId());
                request.setCellId(stock.getCellId());

                list.add(request);
            }
        }

        info.setReceivedItems(list);

        // The reference ids are the timestamps of the session's stash items, in order; the print
        // data joins the same values with commas.
        final ArrayList<Long> refId = new ArrayList<>();

        for (ReceivingSummary receiving : getSessionState().getReceiving().getStashItems()) {
            refId.add(receiving.getTimestamp());
        }

        info.setRefId(refId);

        // The adjusted subtotal is zeroed when it is missing or equals the subtotal, so only a
        // differing adjustment is sent. With subtotal 50, an adjusted 50 sends 0.0 and an adjusted
        // 45 sends 45.
        if (documentInfo.getAdjustedSubTotal() == null ||
            documentInfo.getSubTotal() != null && documentInfo.getAdjustedSubTotal() != null && documentInfo.getAdjustedSubTotal().equals(documentInfo.getSubTotal())) {
            info.setAdjustedSubTotal(0.0);
        }

        // These totals are always sent as 0.0, overriding the values copied from the document
        // above.
        info.setGrandTotal(0.0);
        info.setSubTotal(0.0);
        info.setVarianceGrandTotal(0.0);
        info.setVarianceMGSTAmountGrandTotal(0.0);
        info.setVarianceSubTotal(0.0);

        // On success, it hides progress and regenerates the temp id so the next new document gets
        // a fresh one. It then shows the returned id in a non-cancelable dialog whose button opens
        // the report. Failures go to SaveReceivingCallback with the request id, document and
        // isClose. The tag is the second one cancelled in onDestroy.
        receiveService.create(requestId, info, new app.net.ApiCall.SuccessCallback2<GoodsReceive>() {
            @Override
            public void onSuccess(GoodsReceive result) {
                hideProgress();

                refreshActivity();

                new AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.receive_number, result.getId()))
                    .setPositiveButton(R.string.dialog_report, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A null id counts as 0. An id of 0 or less cannot open a report, so a
                            // warning is shown instead, and the session ends when it is dismissed.
                            long receiveId = result.getId() != null ? result.getId() : 0;

                            if (receiveId <= 0) {
                                new AlertDialog.Builder(requireContext())
                                    .setMessage(getString(R.string.warning_print_error))
                                    .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            navigateBack();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                            } else {
                                // completed goods receive note with ID
                                ReceivingReportActivity.start(getContext(), receiveId);

                                // On this path too, the session ends right after the report
                                // activity is started.
                                navigateBack();
                            }
                        }
                    })
                    .setCancelable(false)
                    .show();
            }
        }, new SaveReceivingCallback(this, requestId, documentInfo, isClose), "tg.cm.rg.sn", true);
    }

    /**
     * Recomputes button state from feature flags and the document. The flags are chosen by
     * document type: 1 is purchase, 3 is transfer, and any other value is direct receive. Each
     * flag defaults to shown. This method only ever hides layouts; it never makes them visible
     * again.
     */
    private void updateButtonVisibility(ReceivingDocument documentInfo) {
        boolean onlyCompleted = getRepository().getSetting("onlyAllowPrintCompletedReceiving", false);

        if (1 == getSessionState().getReceiving().getDocumentType()) {
            if (!getRepository().getFlag("Mobility_Show_PurchaseReceive_Save", true)) {
                saveLayout.setVisibility(View.GONE);
            }

            if (!getRepository().getFlag("Mobility_Show_PurchaseReceive_Confirm", true)) {
                confirmLayout.setVisibility(View.GONE);
            }

            if (!getRepository().getFlag("Mobility_Show_PurchaseReceive_Print", true)) {
                printLayout.setVisibility(View.GONE);
                printNoteLayout.setVisibility(View.GONE);
            }

            if (!getRepository().getFlag("Mobility_Show_PurchaseReceive_Delete", true)) {
                deleteLayout.setVisibility(View.GONE);
            }
        } else if (3 == getSessionState().getReceiving().getDocumentType()) {
            if (!getRepository().getFlag("Mobility_Show_TransferReceive_Save", true)) {
                saveLayout.setVisibility(View.GONE);
            }

            if (!getRepository().getFlag("Mobility_Show_TransferReceive_Confirm", true)) {
                confirmLayout.setVisibility(View.GONE);
            }

            if (!getRepository().getFlag("Mobility_Show_TransferReceive_Print", true)) {
                printLayout.setVisibility(View.GONE);
                printNoteLayout.setVisibility(View.GONE);
            }

            if (!getRepository().getFlag("Mobility_Show_TransferReceive_Delete", true)) {
                deleteLayout.setVisibility(View.GONE);
            }
        } else {
            if (!getRepository().getFlag("Mobility_Show_DirectReceive_Save", true)) {
                saveLayout.setVisibility(View.GONE);
            }

            if (!getRepository().getFlag("Mobility_Show_DirectReceive_Confirm", true)) {
                confirmLayout.setVisibility(View.GONE);
            }

            if (!getRepository().getFlag("Mobility_Show_DirectReceive_Print", true)) {
                printLayout.setVisibility(View.GONE);
                printNoteLayout.setVisibility(View.GONE);
            }

            if (!getRepository().getFlag("Mobility_Show_DirectReceive_Delete", true)) {
                deleteLayout.setVisibility(View.GONE);
            }
        }

        // Defaults before the document checks: everything is enabled except cancel. With a null
        // document, the buttons stay this way.
        saveButton.setEnabled(true);
        confirmButton.setEnabled(true);
        cancelButton.setEnabled(false);
        printButton.setEnabled(true);
        printNoteButton.setEnabled(true);

        if (documentInfo != null) {
            // In the read-only state, decided by the activity's isOnline, save, confirm and cancel
            // are disabled. Print stays enabled unless the setting limits printing to completed
            // documents (status 3).
            if (isReadOnly()) {
                saveButton.setEnabled(false);
                confirmButton.setEnabled(false);
                cancelButton.setEnabled(false);

                if (onlyCompleted && 3 != documentInfo.getStatus()) {
                    printButton.setEnabled(false);
                }
            } else {
                // Cancel is enabled only for status 1, and statuses 3 and 4 disable save and
                // confirm. For example, a status 2 document with onlyCompleted set has save and
                // confirm enabled but print disabled. The preview button is never disabled by
                // status.
                if (1 == documentInfo.getStatus()) {
                    cancelButton.setEnabled(true);
                }

                if (3 == documentInfo.getStatus() || 4 == documentInfo.getStatus()) {
                    saveButton.setEnabled(false);
                    confirmButton.setEnabled(false);
                }

                if (onlyCompleted && 3 != documentInfo.getStatus()) {
                    printButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Shows the same include-cost prompt as showPrintDialog. Its positive button builds the three
     * print parts and opens the preview activity with them and the checkbox state, instead of
     * printing.
     */
    private void showPrintNoteDialog() {
        final View layout = getLayoutInflater().inflate(R.layout.dialog_checkbox, null);
        final CheckBox checkBox = layout.findViewById(R.id.dialogCheckBox);
        checkBox.setText(getString(R.string.includeCostPriceInPrintOut));

        if (!costViewAllowed) {
            checkBox.setVisibility(View.GONE);
            checkBox.setChecked(false);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(null);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.receive_print_preview));
        builder.setView(layout);

        builder.setPositiveButton(getString(R.string.dialog_preview), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CustomerOrderInfo customerInfo = buildPrintCompanyInfo();
                ReferencedReceipt referencedReceipt = buildPrintData(getSessionState().getReceiving(), checkBox.isChecked());
                PaymentInfo paymentInfo = buildPrintHeader();

                ReceivedNotePrintPreviewActivity.start(requireActivity(), customerInfo, referencedReceipt, paymentInfo, checkBox.isChecked());
            }
        });

        builder.setNeutralButton(getString(R.string.dialog_cancel), null);

        builder.show();
    }

    /**
     * Fails fast when the host is not ReceivingSessionActivity, because the fragment casts
     * requireActivity to it throughout. It then registers with the host as a result listener under
     * LOG_TAG. A host that does not implement the listener only gets the cast failure logged.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof ReceivingSessionActivity)) {
            throw new IllegalStateException("base activity is not ReceivingSessionActivity");
        }

        try {
            final FragmentResultListener listener = (FragmentResultListener) context;

            // register
            listener.onResult(LOG_TAG, this);
        } catch (final ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides progress only while attached to the session activity; otherwise the call has no
     * effect.
     */
    @Override
    public void hideProgress() {
        if (getActivity() instanceof ReceivingSessionActivity) {
            ((ReceivingSessionActivity) requireActivity()).dismissProgress();
        }
    }

    /**
     * Initialises the print module with the application context before inflating the layout, so
     * the print paths find it ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PrintModule.init(requireContext().getApplicationContext());

        return inflater.inflate(R.layout.fragment_layout, container, false);
    }

    /**
     * Shows the message in the activity's progress display only while attached to the session
     * activity; otherwise it is ignored.
     */
    @Override
    public void showMessage(String message) {
        if (getActivity() instanceof ReceivingSessionActivity) {
            ((ReceivingSessionActivity) requireActivity()).showProgress(message);
        }
    }

    /**
     * Closes the Realm opened in onViewCreated; a recreated view opens a new one there.
     */
    @Override
    public void onDestroyView() {
        if (database != null) {
            database.close();
        }

        super.onDestroyView();
    }

    /**
     * Cancels the requests tagged by loadRequiredFieldsThenSubmit and sendReceiveRequest before
     * the fragment goes away.
     */
    @Override
    public void onDestroy() {
        Analytics.getInstance().cancelAll("tg.cm.rg.sn");
        Analytics.getInstance().cancelAll("tg.gt.cy.fd");

        super.onDestroy();
    }

    /**
     * Routes the buttons by view id. Save and confirm each check an access right and ask for
     * confirmation before submitReceive runs. Print and preview open their dialogs. Cancel asks
     * first, then ends the session and shows an info toast.
     */
    @Override
    public void onClick(View v) {
        if (R.id.saveButton == v.getId()) {
            // Saving requires the AllowSaveReceive access right. The save itself only runs after
            // confirmation and only when RealmObject.isValid accepts the document.
            if (!getRepository().hasAccess("AllowSaveReceive")) {
                DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.access_not_granted), true, getString(R.string.dialog_ok), null).show();
                return;
            } else {
                new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.saveReceivingNoteDialog)
                    .setPositiveButton(R.string.dialog_save_no, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // save
                            if (RealmObject.isValid(getSessionState().getReceiving())) {
                                submitReceive(false);
                            }
                        }

                    })
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .setCancelable(true)
                    .show();
            }
        } else if (R.id.confirmButton == v.getId()) {
            // Without AllowReceive, an alert is shown and nothing is submitted.
            if (!getRepository().hasAccess("AllowReceive")) {
                DialogBuilder.createAlertDialog(requireContext(), null, getString(R.string.createPurchaseCompleteDialog), true, getString(R.string.dialog_ok), null).show();
                return;
            } else {
                // Unless backdating is allowed, a receive date on an earlier day than today blocks
                // confirm. Both dates are compared by day, so an earlier time on the same day
                // still passes.
                if (!getRepository().getAccessFlag("AllowToConfirmBackdateReceiving", false)) {
                    Date currentDate = DateUtils.truncateToDay(new Date());
                    Date enterDate = DateUtils.truncateToDay(getSessionState().getReceiving().getReceiveDate());
                    if (enterDate.before(currentDate)) {
                        new AlertDialog.Builder(requireContext())
                            .setMessage(R.string.receiveBackdateMessage)
                            .setPositiveButton(R.string.dialog_receive_yes, null)
                            .setCancelable(true)
                            .show();
                        return;
                    }
                }

                new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.confirmReceivingDialog)
                    .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // submit
                            submitReceive(true);
                        }
                    })
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .setCancelable(true)
                    .show();
            }
        } else if (R.id.printButton == v.getId()) {
            showPrintDialog();
        } else if (R.id.printNoteButton == v.getId()) {
            showPrintNoteDialog();
        } else if (R.id.cancelButton == v.getId()) {
            // cancel action
            new AlertDialog.Builder(requireContext())
                .setMessage(R.string.cancelReceiving)
                .setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ends the session without sending anything for the document.
                        navigateBack();

                        Toast.makeText(requireContext(), R.string.cancelReceivingInfo, Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .setCancelable(true)
                .show();
        }
    }

    /**
     * Refreshes button state every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        close();
    }

    /**
     * Binds the views and listeners, reads the cost-view right, opens the Realm and creates the
     * receive API. All of these must be set before any click or close call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        saveButton = view.findViewById(R.id.saveButton);
        confirmButton = view.findViewById(R.id.confirmButton);
        printButton = view.findViewById(R.id.printButton);
        printNoteButton = view.findViewById(R.id.printNoteButton);
        cancelButton = view.findViewById(R.id.cancelButton);
        saveLayout = view.findViewById(R.id.saveLayout);
        confirmLayout = view.findViewById(R.id.confirmLayout);
        printLayout = view.findViewById(R.id.printLayout);
        printNoteLayout = view.findViewById(R.id.printNoteLayout);
        deleteLayout = view.findViewById(R.id.deleteLayout);

        saveButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        printButton.setOnClickListener(this);
        printNoteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        costViewAllowed = getRepository().hasAccess("AllowCostView");
        database = ReceivingRealms.openRealm(getRepository());
        receiveService = new GoodsReceiveApi();
    }

    /**
     * Recomputes button visibility and enablement for the presenter's current document; called
     * from onResume and onItemSelected.
     */
    @Override
    public void close() {
        updateButtonVisibility(getSessionState().getReceiving());
    }

    /**
     * Ends the whole receiving session through the host activity.
     */
    private void navigateBack() {
        ((ReceivingSessionActivity) requireActivity()).completeSession();
    }

    /**
     * Returns the presenter owned by the host activity. Its current receiving document is what
     * every action here reads, validates and sends.
     */
    final ReceivingPresenter getSessionState() {
        return ((ReceivingSessionActivity) requireActivity()).getPresenter2();
    }

    /**
     * Uses the activity's isOnline as the read-only switch; updateButtonVisibility disables the
     * editing actions when it is true.
     */
    private boolean isReadOnly() {
        return ((ReceivingSessionActivity) requireActivity()).isOnline();
    }

    /**
     * Takes no arguments; all state comes from the host activity.
     */
    public static ReceivingSessionActionFragment newInstance() {
        return new ReceivingSessionActionFragment();
    }

    /**
     * Regenerates the activity's temp id after a successful create, so the next new document does
     * not reuse it.
     */
    final void refreshActivity() {
        ((ReceivingSessionActivity) requireActivity()).regenerateTempId();
    }

    /**
     * Returns the activity's current temp id, used as the request id for documents without a
     * remote id.
     */
    public String getNewReceiveId() {
        return ((ReceivingSessionActivity) requireActivity()).getTempId();
    }

    /*
     * StockTake
     */

    @Override
    public void onItemClicked(ReceivingDocument selectedItem) {
        // Do nothing
    }

    /**
     * Forwards to the host activity's own confirm dialog unchanged.
     */
    @Override
    public void showConfirmDialog(String message, String positiveText, StringCallback selectionCallback, boolean showCloseButton) {
        ((ReceivingSessionActivity) requireActivity()).showConfirmDialog(message, positiveText, selectionCallback, showCloseButton);
    }

    /**
     * Reports errors as a short toast rather than a dialog.
     */
    @Override
    public void showErrorDialog(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        // Do nothing
    }

    @Override
    public void refresh() {

    }

    /**
     * Shows the activity's progress without a message and, unlike showMessage, without checking
     * the host type first.
     */
    @Override
    public void showProgress() {
        ((ReceivingSessionActivity) requireActivity()).showProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Ignores the argument; close reads the presenter's current document and updates the buttons
     * for it.
     */
    @Override
    public void onItemSelected(ReceivingDocument documentInfo) {
        close();
    }
}
