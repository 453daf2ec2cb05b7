/*
 * Lets the user pick a transfer note, either by typing its number or from a list filtered by date,
 * and turns it into a receiving session saved on the device. On start, onCreate wires the views
 * and clicks the last-7-days chip, which runs applyDateRange and then loadTransferNotes to fill
 * the adapter with notes that are not completed. Typing or opening a note number runs
 * findTransferNote, which keeps a shipped or partially shipped note that has quantity to receive
 * in selectedNote. The create button passes that note to createReceivingSession, which builds a
 * ReceivingDocument with one item per shipment line, saves it through receivingDao and returns its
 * uid as the activity result.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.ShipmentDocument;
import com.obtevia.xilnex.api.logic.v2.model.ShipmentItem;
import com.obtevia.xilnex.api.logic.v2.model.StockTransferItem;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;

import app.receiving.ui.TransferNoteAdapter;
import app.net.Analytics;
import app.api.TransferNoteApi;
import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.model.Reference;
import app.net.ApiCall;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;
import app.res.LayoutRes;
import app.res.ResourceIds;
import res.StringIds;
import app.result.Result;
import com.obtevia.xilnex.module.receiving.widget.LoadingIndicator;
import g9.DateUtils;
import g9.KeyboardUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Handles chip, search and create clicks itself, and passes SearchView text to the adapter's
 * filter. createComponent, from ReceivedNoteBaseActivity, supplies the outlet, reference and
 * settings used below.
 */
public class ReceivedNoteSessionCreateByTNActivity extends ReceivedNoteBaseActivity implements View.OnClickListener, SearchView.OnQueryTextListener {

    View listContainer;
    EditText documentInput;
    ContentLoadingProgressBar loadingBar;
    ErrorRetryView errorRetryView;
    LoadingIndicator loadingIndicator;
    private SearchView searchView;
    private MaterialButton clearButton;
    private TextView dateRangeText;
    private Chip allChip, todayChip, last7DaysChip, last14DaysChip, last30DaysChip, customRangeChip;
    private RecyclerView recyclerView;
    private EditText remarkInput;
    private View footerView;
    private ImageButton searchButton;
    private MaterialButton createButton;
    private TransferNoteAdapter transferNoteAdapter;
    private ProgressDialog progressDialog;
    /**
     * Current time taken in onCreate, not midnight; the today and last-N-days chips use it as the
     * end of their range.
     */
    private long todayMillis;
    /**
     * startMillis and endMillis hold the bounds exactly as passed to applyDateRange, before it
     * widens them to whole days; 0 and 0 together mean no date filter.
     */
    private long startMillis;
    private long endMillis;
    private ReceivingDao receivingDao;
    /**
     * At most one note; each successful findTransferNote replaces it, and it is the only note the
     * create button sends to createReceivingSession.
     */
    private StockTransfer2 selectedNote = null;
    private TransferNoteApi transferNoteApi;
    private List<StockTransfer2> notes = new ArrayList<>();
    /**
     * Reacts only to ACTION_DOWN of Enter, so one key press fires one search instead of one on
     * down and one on up.
     */
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Goes through performClick so that the number check in onClick runs for keyboard
                // searches too.
                searchButton.performClick();
                return true;
            } else {
                return false;
            }
        }
    };
    /**
     * Search, done, go and next all count as submit, since different soft keyboards send different
     * actions for the same key.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(final TextView v, final int i, final KeyEvent event) {
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_GO
                    || i == EditorInfo.IME_ACTION_NEXT) {
                searchButton.performClick();
                return true;
            }
            return false;
        }
    };

    /**
     * Widens the given times to whole local days, records the range, updates the label and reloads
     * the list. For example, a start at 10:15 on the 3rd becomes 00:00:00.000 on the 3rd, and an
     * end at 16:40 on the 10th becomes 23:59:59.999 on the 10th.
     */
    private void applyDateRange(final long startDate, final long endDate) {
        final Calendar startDateCal = Calendar.getInstance();
        startDateCal.setTimeInMillis(startDate);
        // getActualMinimum and getActualMaximum give 0 and 23, 59, 59 and 999 for these fields in
        // the default calendar, which yields the first and last millisecond of the day.
        startDateCal.set(Calendar.HOUR_OF_DAY, startDateCal.getActualMinimum(Calendar.HOUR_OF_DAY));
        startDateCal.set(Calendar.MINUTE, startDateCal.getActualMinimum(Calendar.MINUTE));
        startDateCal.set(Calendar.SECOND, startDateCal.getActualMinimum(Calendar.SECOND));
        startDateCal.set(Calendar.MILLISECOND, startDateCal.getActualMinimum(Calendar.MILLISECOND));

        final Calendar endDateCal = Calendar.getInstance();
        endDateCal.setTimeInMillis(endDate);
        endDateCal.set(Calendar.HOUR_OF_DAY, endDateCal.getActualMaximum(Calendar.HOUR_OF_DAY));
        endDateCal.set(Calendar.MINUTE, endDateCal.getActualMaximum(Calendar.MINUTE));
        endDateCal.set(Calendar.SECOND, endDateCal.getActualMaximum(Calendar.SECOND));
        endDateCal.set(Calendar.MILLISECOND, endDateCal.getActualMaximum(Calendar.MILLISECOND));

        // All.
        if (startDate == 0 && endDate == 0) {
            // Both bounds at zero means no filter: null dates go to the label and to the search,
            // so the search is sent without a date range.
            this.startMillis = 0;
            this.endMillis = 0;

            updateDateRangeText(null, null);
            loadTransferNotes(null, null);
        } else {
            // The unwidened values are stored, so the date picker reopens on the same days the
            // user last chose.
            this.startMillis = startDate;
            this.endMillis = endDate;

            updateDateRangeText(startDateCal.getTime(), endDateCal.getTime());
            loadTransferNotes(startDateCal.getTime(), endDateCal.getTime());
        }
    }

    /**
     * Looks up one note by number and accepts it only if it is shipped or partially shipped, has
     * shipments, and has at least one shipment item expecting more than zero. Every rejection
     * selects the input text and shows a dialog explaining why; acceptance replaces selectedNote.
     */
    final void findTransferNote(final long transferNoteId) {
        showProgress(getString(StringIds.findingTransferNote));
        // The progress dialog is dismissed at the top of onSuccess; the error path goes to
        // ReceivedNoteSessionCreateByTNActivity$ErrorDialogCallback, which receives the number for
        // its message.
        transferNoteApi.listShipments(transferNoteId, new ApiCall.SuccessCallback2<StockTransfer2>() {
            @Override
            public void onSuccess(final StockTransfer2 note) {
                ReceivedNoteSessionCreateByTNActivity.this.dismissProgress();
                // A null result means the server returned no note for this number; the text stays
                // selected so the user can retype it straight away.
                if (note == null) {
                    ReceivedNoteSessionCreateByTNActivity.this.documentInput.selectAll();
                    ReceivedNoteSessionCreateByTNActivity.this.documentInput.requestFocus();
                    ReceivedNoteSessionCreateByTNActivity.this.loadingIndicator.hide();

                    new AlertDialog.Builder(ReceivedNoteSessionCreateByTNActivity.this)
                            .setMessage(String.format("Transfer Note '%s' not found", transferNoteId))
                            .setPositiveButton(StringIds.ok, null)
                            .setCancelable(true)
                            .show();
                } else if (StockTransfer2.TransferStatus.PARTIALLY_SHIPPED == note.getStatus() || StockTransfer2.TransferStatus.SHIPPED == note.getStatus()) {
                    // A shipped status alone is not enough, because items are built from the
                    // shipment lines; with no shipments there would be nothing to receive.
                    if (note.getShipments() == null || note.getShipments().size() < 1) {
                        ReceivedNoteSessionCreateByTNActivity.this.documentInput.selectAll();
                        ReceivedNoteSessionCreateByTNActivity.this.documentInput.requestFocus();
                        ReceivedNoteSessionCreateByTNActivity.this.loadingIndicator.hide();

                        new AlertDialog.Builder(ReceivedNoteSessionCreateByTNActivity.this)
                                .setMessage(String.format("Transfer Note '%s' shipment item information not found", transferNoteId))
                                .setPositiveButton(StringIds.ok, null)
                                .setCancelable(true)
                                .show();

                        return;
                    }
                    // Becomes true when any shipment item expects a positive quantity. For
                    // example, two shipments whose items expect 0, 0 and 3 pass the check because
                    // of the 3.
                    boolean hasQty = false;
                    for (ShipmentDocument shipmentDocument : note.getShipments()) {
                        for (ShipmentItem shipmentItem : shipmentDocument.getShipmentItems()) {
                            if (shipmentItem.getExpectedQuantity() > 0) {
                                hasQty = true;
                                break;
                            }
                        }
                    }
                    // Every item expects zero or less, so a session would have no lines; the note
                    // is rejected.
                    if (!hasQty) {
                        ReceivedNoteSessionCreateByTNActivity.this.documentInput.selectAll();
                        ReceivedNoteSessionCreateByTNActivity.this.documentInput.requestFocus();
                        ReceivedNoteSessionCreateByTNActivity.this.loadingIndicator.hide();

                        new AlertDialog.Builder(ReceivedNoteSessionCreateByTNActivity.this)
                                .setMessage(StringIds.noItemsToReceive).setPositiveButton(StringIds.ok, null)
                                .setCancelable(true).show();
                        return;
                    }
                    // The note is kept and the input is cleared for the next number; nothing is
                    // added to the adapter's list here.
                    ReceivedNoteSessionCreateByTNActivity.this.selectedNote = note;
                    ReceivedNoteSessionCreateByTNActivity.this.documentInput.setText(null);
                    ReceivedNoteSessionCreateByTNActivity.this.documentInput.requestFocus();
                    ReceivedNoteSessionCreateByTNActivity.this.loadingIndicator.hide();

                    final StringBuilder buffer = new StringBuilder();
                    // Only the note's id goes into the confirmation text.
                    buffer.append(String.format("TN document %s added\n\n", ReceivedNoteSessionCreateByTNActivity.this.selectedNote.getId()));
                    new AlertDialog.Builder(ReceivedNoteSessionCreateByTNActivity.this)
                            .setMessage(buffer.toString())
                            .setPositiveButton(StringIds.ok, null)
                            .setCancelable(true)
                            .show();

                } else {
                    // Any other status, such as a completed note, is refused, and the dialog shows
                    // the status's toString.
                    ReceivedNoteSessionCreateByTNActivity.this.documentInput.selectAll();
                    ReceivedNoteSessionCreateByTNActivity.this.documentInput.requestFocus();
                    ReceivedNoteSessionCreateByTNActivity.this.loadingIndicator.hide();

                    String status = note.getStatus().toString();
                    new AlertDialog.Builder(ReceivedNoteSessionCreateByTNActivity.this)
                            .setMessage(String.format("Unable to add Transfer Note '%s' with '%s' status", transferNoteId, status))
                            .setPositiveButton(StringIds.ok, null)
                            .setCancelable(true)
                            .show();
                }
            }
        }, new ReceivedNoteSessionCreateByTNActivity$ErrorDialogCallback(this, transferNoteId), this, true);
    }

    /**
     * Builds one ReceivingDocument from the given notes, saves it, and returns its uid to the
     * caller under the "rid" extra. Each note adds one ReceivingSummary and one ReceivingItem per
     * shipment item with non-zero expected quantity. The setting
     * useZeroQuantityAsDefaultTransferReceiveQuantity decides whether each item also gets a
     * FeedItem line and whether totals are recalculated.
     */
    private void createReceivingSession(final String remark, final List notes) {
        // An empty list ends here with a dialog; this is the path when the create button is
        // pressed before any note has been accepted by findTransferNote.
        if (notes == null || notes.size() == 0) {
            new AlertDialog.Builder(this)
                    .setMessage("Cannot start receiving session without documents")
                    .setPositiveButton(StringIds.ok, null)
                    .setCancelable(true)
                    .show();
            return;
        }

        // A new random UUID gives each session its own uid, which the items, the summaries and the
        // result intent all use.
        final ReceivingDocument document = new ReceivingDocument(UUID.randomUUID().toString());
        document.setStatus(1);
        document.setCreatedDate(new Date());
        // The outlet id goes into the location name, the reference's name into the contact name,
        // and the user's remark into the reference number.
        document.setLocationName(createComponent().getOutlet().getId());
        document.setContactName(createComponent().getReference().getName());
        document.setReferenceNumber(remark);
        document.setSent(false);

        // The setting defaults to false when absent, and in that case every item gets a filled-in
        // FeedItem line.
        boolean useZeroAsDefaultTransferQty = createComponent().getSetting("useZeroQuantityAsDefaultTransferReceiveQuantity", Boolean.FALSE);
        document.setSourceType(3);
        for (final Object object : notes) {
            final StockTransfer2 transferNote = (StockTransfer2) object;
            // One summary is stashed per note; its id goes out as the goods receive's refId.
            final ReceivingSummary summary = new ReceivingSummary(UUID.randomUUID().toString(), document.getDocumentUid(), transferNote.getId(), transferNote.getTransferDate());
            summary.setRemark(transferNote.getRemarks());
            summary.setLineCode(transferNote.getTransferFrom());
            summary.setGrade(transferNote.getTransferTo());
            document.getStashItems().add(summary);

            // Only shipment items are turned into receiving items; transfer items are used only
            // for cost lookup in findItemCost.
            for (ShipmentDocument shipmentDocument : transferNote.getShipments()) {
                for (final ShipmentItem shipmentItem : shipmentDocument.getShipmentItems()) {
                    // Only lines expecting exactly zero are skipped; negative expected quantities
                    // still produce items.
                    if (shipmentItem.getExpectedQuantity() == 0) {
                        continue;
                    }
                    // Presents the shipment item through the ItemDetails interface, reading each
                    // value from shipmentItem when asked. Several getters return fields with other
                    // names: getCode returns the batch number, getBarcode the item code, isTaxable
                    // the batch-control flag, and the vendor getters the matrix barcode, X and Y.
                    final ItemDetails itemDetails = new ItemDetails() {
                        @Override
                        public String getName() {
                            return shipmentItem.getItemName();
                        }

                        @Override
                        public String getCode() {
                            return shipmentItem.getBatchNo();
                        }

                        @Override
                        public String getBarcode() {
                            return shipmentItem.getItemCode();
                        }

                        @Override
                        public long getItemId() {
                            return shipmentItem.getItemId();
                        }

                        @Override
                        public StockType getPriceType() {
                            // The ten stock types map one-to-one by name; a null or unlisted stock
                            // type gives UNKNOWN.
                            if (ShipmentItem.ItemStockType.NORMAL == shipmentItem.getStockType()) {
                                return StockType.NORMAL;
                            } else if (ShipmentItem.ItemStockType.MATRIX == shipmentItem.getStockType()) {
                                return StockType.MATRIX;
                            } else if (ShipmentItem.ItemStockType.SERIAL == shipmentItem.getStockType()) {
                                return StockType.SERIAL;
                            } else if (ShipmentItem.ItemStockType.BUNDLE == shipmentItem.getStockType()) {
                                return StockType.BUNDLE;
                            } else if (ShipmentItem.ItemStockType.POSTPACK == shipmentItem.getStockType()) {
                                return StockType.POSTPACK;
                            } else if (ShipmentItem.ItemStockType.PREPACK == shipmentItem.getStockType()) {
                                return StockType.PREPACK;
                            } else if (ShipmentItem.ItemStockType.SERVICE == shipmentItem.getStockType()) {
                                return StockType.SERVICE;
                            } else if (ShipmentItem.ItemStockType.WEIGHTED == shipmentItem.getStockType()) {
                                return StockType.WEIGHTED;
                            } else if (ShipmentItem.ItemStockType.VOUCHER == shipmentItem.getStockType()) {
                                return StockType.VOUCHER;
                            } else if (ShipmentItem.ItemStockType.RECIPE == shipmentItem.getStockType()) {
                                return StockType.RECIPE;
                            }
                            return StockType.UNKNOWN;
                        }

                        @Override
                        public String getCategory() {
                            return shipmentItem.getItemType();
                        }

                        @Override
                        public boolean isTaxable() {
                            return shipmentItem.isBatchControl();
                        }

                        @Override
                        public String getVendorName() {
                            return shipmentItem.getMatrixBarcode();
                        }

                        @Override
                        public String getVendorCode() {
                            return shipmentItem.getMatrixX();
                        }

                        @Override
                        public String getVendorContact() {
                            return shipmentItem.getMatrixY();
                        }

                        @Override
                        public String getSupplier() {
                            return shipmentItem.getAlternateLookUp();
                        }

                        @Override
                        public Date getExpiration() {
                            return shipmentItem.getExpiryDate();
                        }

                        @Override
                        public String getDescription() {
                            return shipmentItem.getBatchOutletId();
                        }

                        @Override
                        public String getSubtitle() {
                            return shipmentItem.getAlternateSerialNo();
                        }

                        @Override
                        public String getTitle() {
                            return shipmentItem.getSerialNo();
                        }
                    };

                    // The three apply calls copy values out of the same itemDetails before the
                    // explicit setters below, so the setters overwrite anything those calls also
                    // set.
                    final ReceivingItem receivingItem = new ReceivingItem(document.getDocumentUid(), itemDetails);
                    receivingItem.applyItemInfo(itemDetails);
                    receivingItem.applyPackageInfo(itemDetails);
                    receivingItem.applyStorage(itemDetails);
                    // findItemCost returns null when no transfer item matches this shipment item.
                    receivingItem.setUnitCost(findItemCost(shipmentItem, transferNote));
                    receivingItem.setReceivedQuantity(shipmentItem.getExpectedQuantity());

                    // The note's id is copied onto the item only when it is positive.
                    if (transferNote.getId() > 0) {
                        receivingItem.setStorageIdValue(transferNote.getId());
                    }
                    Long lots = null;
                    // The package id is text and is parsed into a Long; an empty one leaves the
                    // lot code null, and non-numeric text makes Long.valueOf throw
                    // NumberFormatException, which nothing here catches.
                    if (!TextUtils.isEmpty(shipmentItem.getPackageId())) {
                        lots = Long.valueOf(shipmentItem.getPackageId());
                    }
                    receivingItem.setLotCode(lots);
                    receivingItem.setPackageSku(shipmentItem.getUom());
                    // The UOM factor goes into the pending quantity, with 0 or less replaced by
                    // 1.0. For example, a factor of 12 stays 12 and a factor of 0 becomes 1.0.
                    receivingItem.setPendingQuantity(shipmentItem.getUomFactor() <= 0 ? 1.0 : shipmentItem.getUomFactor());
                    receivingItem.setLineValue(receivingItem.getReceivedQuantity() / receivingItem.getUnitCostRaw());
                    receivingItem.setPackageIdValue(shipmentItem.getDocumentItemId());
                    receivingItem.setUomValue(shipmentItem.getRemark());
                    // Stores the numeric id of the mapped stock type, using the same ten-way
                    // mapping as getPriceType, with 0 for a null or unlisted type where
                    // getPriceType would give UNKNOWN.
                    receivingItem.setOutletCode(ShipmentItem.ItemStockType.NORMAL == shipmentItem.getStockType() ? StockType.NORMAL.getId() :
                            ShipmentItem.ItemStockType.MATRIX == shipmentItem.getStockType() ? StockType.MATRIX.getId() :
                                    ShipmentItem.ItemStockType.SERIAL == shipmentItem.getStockType() ? StockType.SERIAL.getId() :
                                            ShipmentItem.ItemStockType.BUNDLE == shipmentItem.getStockType() ? StockType.BUNDLE.getId() :
                                                    ShipmentItem.ItemStockType.POSTPACK == shipmentItem.getStockType() ? StockType.POSTPACK.getId() :
                                                            ShipmentItem.ItemStockType.PREPACK == shipmentItem.getStockType() ? StockType.PREPACK.getId() :
                                                                    ShipmentItem.ItemStockType.SERVICE == shipmentItem.getStockType() ? StockType.SERVICE.getId() :
                                                                            ShipmentItem.ItemStockType.WEIGHTED == shipmentItem.getStockType() ? StockType.WEIGHTED.getId() :
                                                                                    ShipmentItem.ItemStockType.VOUCHER == shipmentItem.getStockType() ? StockType.VOUCHER.getId() :
                                                                                            ShipmentItem.ItemStockType.RECIPE == shipmentItem.getStockType() ?
                                                                                                    StockType.RECIPE.getId() : 0);
                    // Skipped when the zero-default setting is on; then the item is added with no
                    // lines and totals are not recalculated.
                    if (!useZeroAsDefaultTransferQty) {
                        final double unitCost = receivingItem.getUnitCostRaw();
                        final double qty = receivingItem.getLineQuantity();
                        final double discountAmount = receivingItem.getUnitCostValue() != null ? receivingItem.getUnitCostValue() : 0;

                        // The total is the product of quantity, unit cost and discount value. new
                        // BigDecimal(double) takes each double's exact binary value, and the
                        // result goes back to double. For example, 2, 5.0 and 1.0 give 10.0.
                        final BigDecimal discountValue = new BigDecimal(discountAmount);
                        final BigDecimal subTotalValue = new BigDecimal(qty);
                        final BigDecimal costValue = new BigDecimal(unitCost);
                        final BigDecimal subTotal = subTotalValue.multiply(costValue);
                        final double grandTotal = subTotal.multiply(discountValue).doubleValue();

                        // The CostedItem is built from the same itemDetails and line quantity, and
                        // the FeedItem gets a fresh UUID under the session's uid.
                        final CostedItem costedItem = new CostedItem(itemDetails, null, receivingItem.getLineQuantity());
                        final FeedItem feedItem = new FeedItem(document.getDocumentUid(), UUID.randomUUID().toString(), costedItem);
                        feedItem.setUnitValue(receivingItem.getUnitValue());
                        feedItem.setUnitCost(receivingItem.getUnitCostValue() == null ? 0 : receivingItem.getUnitCostValue());
                        feedItem.setPackageId(receivingItem.getPackageId());
                        feedItem.setId3(receivingItem.getId3());
                        feedItem.setLotId(receivingItem.getLotId() != null ? receivingItem.getLotId() : null);
                        feedItem.setLineQuantity(receivingItem.getLineQuantity());
                        feedItem.setReceivedQuantity(receivingItem.getReceivedQuantity());
                        feedItem.setTotal(grandTotal);
                        feedItem.setLineTotal(receivingItem.getLineTotal());
                        feedItem.setBatchOutletName(receivingItem.getBatchOutletName());
                        // A unit factor of 0 or less is written to the feed line as 1.0.
                        feedItem.setUnitCostValue(receivingItem.getUnitCostRaw() <= 0 ? 1.0 : receivingItem.getUnitCostRaw());
                        // The base quantity is the line quantity times the pack quantity. For
                        // example, 3 lines of a pack of 6 give 18.
                        feedItem.setBaseQuantity(feedItem.getLineQuantity() * feedItem.getPackQuantity());
                        receivingItem.getLines().add(feedItem);
                    }

                    document.getItems().add(receivingItem);
                    // Totals are recalculated after each item is added, so the document's totals
                    // include every item so far.
                    if (!useZeroAsDefaultTransferQty) {
                        document.recalculateTotals();
                    }
                }
            }
        }

        // Saved Document to Session.
        receivingDao.save(document);
        // The caller started through start() gets RESULT_OK with the new uid in "rid"; finish()
        // closes this screen.
        final Intent data = new Intent();
        data.putExtra("rid", document.getDocumentUid());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Walks the transfer items in order and returns the entered cost of the first one that shares
     * a serial number, matrix barcode, batch number or item code with the shipment item. Keys
     * match ignoring case and only when both sides are non-empty. All four keys are tried on one
     * transfer item before the next, so an item-code match earlier in the list wins over a serial
     * match later.
     */
    private Double findItemCost(final ShipmentItem shipmentItem, final StockTransfer2 transferNote) {
        for (StockTransferItem transferItem : transferNote.getTransferItems()) {
            if (!TextUtils.isEmpty(shipmentItem.getSerialNo()) && !TextUtils.isEmpty(transferItem.getSerialNo()) && shipmentItem.getSerialNo().equalsIgnoreCase(transferItem.getSerialNo())) {
                return transferItem.getEnterCost();
            } else if (!TextUtils.isEmpty(shipmentItem.getMatrixBarcode()) && !TextUtils.isEmpty(transferItem.getMatrixBarcode()) && shipmentItem.getMatrixBarcode().equalsIgnoreCase(transferItem.getMatrixBarcode())) {
                return transferItem.getEnterCost();
            } else if (!TextUtils.isEmpty(shipmentItem.getBatchNo()) && !TextUtils.isEmpty(transferItem.getBatchNo()) && shipmentItem.getBatchNo().equalsIgnoreCase(transferItem.getBatchNo())) {
                return transferItem.getEnterCost();
            } else if (!TextUtils.isEmpty(shipmentItem.getItemCode()) && !TextUtils.isEmpty(transferItem.getItemCode()) && shipmentItem.getItemCode().equalsIgnoreCase(transferItem.getItemCode())) {
                return transferItem.getEnterCost();
            }
        }
        // No transfer item matched on any key.
        return null;
    }

    /**
     * Shows the loading bar, hides the error view and the list, and searches notes for the current
     * reference's name within the given dates. Null dates search with no date limit.
     */
    final void loadTransferNotes(final Date startDate, final Date endDate) {
        loadingBar.setVisibility(View.VISIBLE);
        errorRetryView.setVisibility(View.GONE);
        listContainer.setVisibility(View.GONE);
        // Uses the same tag string that the search below passes to the API call, and is called
        // before a new search starts.
        Analytics.getInstance().cancelAll("tg.gt.tn.lt");

        // A missing reference or a blank name sends null instead of a supplier name.
        final Reference supplier = createComponent().getReference();
        String supplierName = supplier != null && !TextUtils.isEmpty(supplier.getName()) ? supplier.getName() : null;

        // The first argument is null, and the error path goes to
        // ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback, which receives the same dates.
        transferNoteApi.searchTransferNotes(null, supplierName, startDate, endDate, new ApiCall.SuccessCallback2<List<StockTransfer2>>() {
            @Override
            public void onSuccess(final List<StockTransfer2> transferNotes) {
                ReceivedNoteSessionCreateByTNActivity.this.loadingBar.setVisibility(View.GONE);
                // An empty result shows the error view with the no-notes message and leaves the
                // list hidden.
                if (transferNotes.size() == 0) {
                    ReceivedNoteSessionCreateByTNActivity.this.errorRetryView.setVisibility(View.VISIBLE);
                    ReceivedNoteSessionCreateByTNActivity.this.errorRetryView.setErrorDescription(getString(StringIds.noTransferNotes));
                    return;
                }

                // Completed notes are dropped. If every returned note is completed, the list is
                // shown with no rows rather than the error view.
                final List<StockTransfer2> transferNotesToDisplay = new ArrayList<>();
                for (StockTransfer2 transferNote : transferNotes) {
                    if (StockTransfer2.TransferStatus.COMPLETED == transferNote.getStatus()) {
                        continue;
                    }
                    transferNotesToDisplay.add(transferNote);
                }
                // setNotes replaces the adapter's content with this search's notes.
                transferNoteAdapter.setNotes(transferNotesToDisplay);
                ReceivedNoteSessionCreateByTNActivity.this.listContainer.setVisibility(View.VISIBLE);
            }
        }, new ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback(this, startDate, endDate), "tg.gt.tn.lt", true);
    }

    /**
     * Does nothing if showProgress has never created the dialog.
     */
    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A null or blank message falls back to the please-wait text. The dialog is created once, as
     * indeterminate and not cancelable, and is reused by later calls, which change its message and
     * show it again.
     */
    private void showProgress(final String message) {
        String msg = message;
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            msg = getString(StringIds.pleaseWait);
        }

        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, null, msg, true, false);
        } else {
            progressDialog.setMessage(msg);
            progressDialog.show();
        }

    }

    /**
     * Both dates null means no filter. Otherwise both must be non-null, because startDate is
     * dereferenced.
     */
    private void updateDateRangeText(final Date startDate, final Date endDate) {
        if (startDate == null && endDate == null) {
            dateRangeText.setText(getString(StringIds.allDates));
            return;
        }

        // Date.equals compares milliseconds, so the single-date text appears only when both Dates
        // hold the same instant.
        if (startDate.equals(endDate)) {
            dateRangeText.setText(getString(StringIds.singleDate, DateUtils.formatSimpleDate(startDate)));
        } else {
            dateRangeText.setText(getString(StringIds.dateRange, DateUtils.formatSimpleDate(startDate), DateUtils.formatSimpleDate(endDate)));
        }
    }

    /**
     * Opens a range picker preset to startMillis and endMillis; after "All" both are zero.
     */
    private void showDateRangePicker() {
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(new Pair<>(this.startMillis, this.endMillis));

        final MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        picker.show(getSupportFragmentManager(), picker.toString());
        // Only the positive button is handled; dismissing the picker leaves the range, the label
        // and the list as they were.
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(final Pair<Long, Long> selection) {
                // The picker returns UTC day-start millis. They are moved to midday of the same
                // local calendar days, so the picker opens on them again, and applyDateRange widens
                // them to whole local days.
                applyDateRange(utcDayToLocal(selection.first), utcDayToLocal(selection.second));
            }
        });
    }

    /**
     * Turns a UTC day-start time into 12:00 local time on the same calendar date. For example,
     * 00:00 UTC on 5 March becomes 12:00 local on 5 March. Reading the fields through the default
     * zone instead would give 4 March in any zone west of UTC.
     */
    private static long utcDayToLocal(final long utcMillis) {
        // The year, month and day are read in UTC because that is how the picker encodes the
        // chosen day.
        final Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(utcMillis);
        final Calendar local = Calendar.getInstance();
        local.clear();
        // clear() first also zeroes the milliseconds, so the result is exactly noon.
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), 12, 0, 0);
        return local.getTimeInMillis();
    }

    /**
     * Starts for a result, so the caller receives the session uid in onActivityResult.
     */
    public static void start(final Activity activity, final int requestCode) {
        activity.startActivityForResult(new Intent(activity, ReceivedNoteSessionCreateByTNActivity.class), requestCode);
    }

    @Override
    public void onClick(final View view) {
        // Matches by view id. Each chip is re-checked before its range is applied, so the tapped
        // chip shows as selected.
        if (ResourceIds.clearButton == view.getId()) {
            // Not handled.
        } else if (ResourceIds.chipAll == view.getId()) {
            this.allChip.setChecked(true);
            // Zero and zero is the all-dates signal that applyDateRange checks for.
            applyDateRange(0, 0);
        } else if (ResourceIds.chipToday == view.getId()) {
            this.todayChip.setChecked(true);
            // Both bounds are the current time, which applyDateRange widens to today from 00:00 to
            // 23:59:59.999.
            applyDateRange(todayMillis, todayMillis);
        } else if (ResourceIds.chipLast7Days == view.getId()) {
            this.last7DaysChip.setChecked(true);
            // Counts back from now in local time. For example, on the 20th, last 7 days runs from
            // the 13th 00:00 to the 20th 23:59:59.999, eight calendar days once widened.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, -7);
            applyDateRange(calendar.getTimeInMillis(), todayMillis);
        } else if (ResourceIds.chipLast14Days == view.getId()) {
            this.last14DaysChip.setChecked(true);
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, -14);
            applyDateRange(calendar.getTimeInMillis(), todayMillis);
        } else if (ResourceIds.chipLast30Days == view.getId()) {
            this.last30DaysChip.setChecked(true);
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_YEAR, -30);
            applyDateRange(calendar.getTimeInMillis(), todayMillis);
        } else if (ResourceIds.chipCustomRange == view.getId()) {
            this.customRangeChip.setChecked(true);
            showDateRangePicker();
        } else if (view.getId() == ResourceIds.searchButton) {
            // Starts at -1, so text that fails to parse, including empty text, falls into the
            // invalid-number branch below.
            long tnId = -1L;
            try {
                tnId = Long.parseLong(ReceivedNoteSessionCreateByTNActivity.this.documentInput.getText().toString().trim());
            } catch (NumberFormatException ex) {
            }

            // Zero and negative numbers are rejected like text that is not a number, and an error
            // is set on the input field.
            if (tnId <= 0) {
                ReceivedNoteSessionCreateByTNActivity.this.documentInput.setError(getString(StringIds.invalidTransferNoteNumber));
                ReceivedNoteSessionCreateByTNActivity.this.documentInput.requestFocus();
                ReceivedNoteSessionCreateByTNActivity.this.loadingIndicator.hide();
                return;
            }
            findTransferNote(tnId);
        } else if (ResourceIds.createButton == view.getId()) {
            KeyboardUtils.hideKeyboard(this);
            // Only the note accepted by findTransferNote goes in; with none,
            // createReceivingSession shows its no-documents dialog.
            List<StockTransfer2> notes = new ArrayList<>();
            if (selectedNote != null) {
                notes.add(selectedNote);
            }
            createReceivingSession(remarkInput.getText().toString().trim(), notes);
        }
    }

    /**
     * setContentView must come before the findViewById calls, and transferNoteApi must exist
     * before the chip click at the end, because that click starts loadTransferNotes.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(LayoutRes.activityReceivedNoteSessionCreateByTn);

        this.searchView = (SearchView) findViewById(ResourceIds.searchView);
        this.clearButton = (com.google.android.material.button.MaterialButton) findViewById(ResourceIds.clearButton);
        this.dateRangeText = (TextView) findViewById(ResourceIds.dateRangeText);
        this.allChip = (Chip) findViewById(ResourceIds.chipAll);
        this.todayChip = (Chip) findViewById(ResourceIds.chipToday);
        this.last7DaysChip = (Chip) findViewById(ResourceIds.chipLast7Days);
        this.last14DaysChip = (Chip) findViewById(ResourceIds.chipLast14Days);
        this.last30DaysChip = (Chip) findViewById(ResourceIds.chipLast30Days);
        this.customRangeChip = (Chip) findViewById(ResourceIds.chipCustomRange);
        this.listContainer = findViewById(ResourceIds.listContainer);
        this.recyclerView = (RecyclerView) findViewById(ResourceIds.recyclerView);
        this.remarkInput = (EditText) findViewById(ResourceIds.remarkInput);
        this.footerView = findViewById(ResourceIds.footerView);
        this.documentInput = (EditText) findViewById(ResourceIds.documentInput);
        this.searchButton = (ImageButton) findViewById(ResourceIds.searchButton);
        this.createButton = (com.google.android.material.button.MaterialButton) findViewById(ResourceIds.createButton);
        this.loadingBar = (ContentLoadingProgressBar) findViewById(ResourceIds.loadingBar);
        this.errorRetryView = (ErrorRetryView) findViewById(ResourceIds.errorRetryView);
        this.loadingIndicator = new LoadingIndicator(this);

        // Opened here and closed in onDestroy; createReceivingSession saves through it.
        receivingDao = new ReceivingDao(createComponent());
        remarkInput.setHint(StringIds.remarkHint);

        final Calendar now = Calendar.getInstance();
        this.todayMillis = now.getTimeInMillis();
        // Holds UTC midnight of the local calendar date, the form the date picker uses. The fields
        // are zero on a new instance, so these defaults are taken; the chip click at the end then
        // replaces them through applyDateRange.
        final Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        if (this.startMillis == 0) {
            this.startMillis = today.getTimeInMillis();
        }

        if (this.endMillis == 0) {
            this.endMillis = today.getTimeInMillis();
        }

        this.searchView.setOnQueryTextListener(this);
        this.clearButton.setOnClickListener(this);
        this.allChip.setOnClickListener(this);
        this.todayChip.setOnClickListener(this);
        this.last7DaysChip.setOnClickListener(this);
        this.last14DaysChip.setOnClickListener(this);
        this.last30DaysChip.setOnClickListener(this);
        this.customRangeChip.setOnClickListener(this);
        this.searchButton.setOnClickListener(this);
        this.createButton.setOnClickListener(this);

        this.clearButton.setVisibility(View.GONE);
        this.documentInput.setHint(getString(StringIds.transferNoteNumberHint));
        // Both hardware Enter and soft-keyboard actions on the number field start a search.
        this.documentInput.setOnKeyListener(this.keyListener);
        this.documentInput.setOnEditorActionListener(this.editorActionListener);

        this.transferNoteAdapter = new TransferNoteAdapter();
        // Opening a row asks first, then reuses the search path with the note's id, so the full
        // status and quantity checks run on fresh server data.
        this.transferNoteAdapter.setListener(new TransferNoteAdapter.TransferNoteListener() {
            @Override
            public void onNoteOpened(final StockTransfer2 note) {
                KeyboardUtils.hideKeyboard(ReceivedNoteSessionCreateByTNActivity.this);
                new AlertDialog.Builder(ReceivedNoteSessionCreateByTNActivity.this)
                        .setMessage("Try get info from server?")
                        .setPositiveButton(StringIds.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                documentInput.setText(String.valueOf(note.getId()));
                                searchButton.performClick();
                            }
                        })
                        .setNegativeButton(StringIds.no, null)
                        .setCancelable(true)
                        .show();
            }

            @Override
            public void onNoteChecked(final StockTransfer2 transferNote, final boolean isChecked) {
                List<StockTransfer2> transferNotes = new ArrayList<>();
                transferNotes.add(transferNote);

                final List<Result> results = (isChecked ? ReceivedNoteSessionCreateByTNActivity.this.transferNoteAdapter.addAllSelected(transferNotes) :
                        ReceivedNoteSessionCreateByTNActivity.this.transferNoteAdapter.removeAllSelected(transferNotes));

                // Shown and hidden within the same call, since the adapter calls return their
                // results synchronously.
                ReceivedNoteSessionCreateByTNActivity.this.loadingIndicator.show();
                final List<Result> successes = new ArrayList<>();
                final List<Result> errors = new ArrayList<>();
                for (Result result : results) {
                    if (result.isSuccess()) {
                        successes.add(result);
                    } else {
                        errors.add(result);
                    }
                }

                ReceivedNoteSessionCreateByTNActivity.this.loadingIndicator.hide();
                if (errors.size() > 0) {
                    final StringBuilder buffer;
                    if (isChecked) {
                        buffer = new StringBuilder(String.format("%s document(s) added and %s skipped\n\n", successes.size(), errors.size()));
                    } else {
                        buffer = new StringBuilder(String.format("%s document(s) removed and %s skipped\n\n", successes.size(), errors.size()));
                    }

                    for (Result result : errors) {
                        buffer.append(" - ").append(result.getMessage()).append("\n");
                    }
                    new AlertDialog.Builder(ReceivedNoteSessionCreateByTNActivity.this)
                            .setMessage(buffer.toString())
                            .setPositiveButton(StringIds.ok, null)
                            .setCancelable(true)
                            .show();
                }
            }
        });

        // The layout manager and divider are set on the same list; without a layout manager a
        // RecyclerView shows no rows.
        this.recyclerView.setAdapter(this.transferNoteAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Must be set before the click below, which reaches loadTransferNotes and calls this API.
        this.transferNoteApi = new TransferNoteApi();

        // The chip is checked and then clicked, and onClick checks it again, so the screen opens
        // on the last-7-days range with that chip selected.
        this.last7DaysChip.setChecked(true);
        this.last7DaysChip.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onCreate failed before creating it.
        if (receivingDao != null) {
            receivingDao.close();
        }
        // The same tag string as loadTransferNotes uses, called as the screen is destroyed.
        Analytics.getInstance().cancelAll("tg.gt.tn.lt");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The action bar's up arrow, enabled in onCreate, acts like the back button and closes
            // the screen without a result.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Submitting filters the same way as typing; returning false lets the SearchView carry out its
     * default submit action as well.
     */
    @Override
    public boolean onQueryTextSubmit(final String s) {
        transferNoteAdapter.applyFilter(s);
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String s) {
        // Filters on every change, so clearing the text passes an empty filter to the adapter;
        // returning true marks the change as handled.
        transferNoteAdapter.applyFilter(s);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** Empties the list of transfer notes, so nothing from an earlier search stays on screen. */
    final void clearNotes() {
        transferNoteAdapter.replaceNotes(new ArrayList<>());
    }
}
