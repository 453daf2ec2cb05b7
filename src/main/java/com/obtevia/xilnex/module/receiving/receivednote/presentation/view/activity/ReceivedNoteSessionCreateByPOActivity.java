/*
 * Lets the user find the current outlet's purchase orders, select some and turn them into a new
 * receiving session that is saved and handed back to the calling activity. On create it loads the
 * branch vendors and then opens a filter dialog. Picking vendors, cancelling the first time, or
 * closing a failed vendor load runs selectDateRangeChip, which clicks the stored date chip and
 * starts loadPoList. Loaded orders are kept only when their producer outlet matches the outlet
 * code, and the adapter then applies the local status, reference, date and text filters.
 * createReceivingSession builds a ReceivingDocument in the receivingSession field; serial items go
 * through SelectItemsDialog, picker items go through ItemPickerDialog, and finishWithSession then
 * saves the session and returns its uid under "rid".
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pair;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.Customer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseLine;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;
import com.obtevia.xilnex.api.logic.v2.model.Vendor;

import app.receiving.ui.PurchaseOrderAdapter;
import app.api.PurchaseOrderApi;
import app.api.VendorApi;
import app.receiving.ui2.FilterDialog;
import app.receiving.ui2.ItemPickerDialog;
import app.receiving.ui2.PoReferenceFilterDialog;
import app.receiving.ui2.PoStatusFilterDialog;
import app.receiving.ui2.SelectItemsDialog;
import app.receiving.ui2.VendorPickerDialog;
import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.mapper6.ItemMapper;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;
import receiving.SourceDocument;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import app.result.Result;

import com.obtevia.xilnex.module.receiving.widget.LoadingIndicator;

import g9.DateUtils;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.LogTags;

import app.net.Analytics;
import app.net.ErrorMessages;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import app.net.ApiCall;
import com.android.volley.VolleyError;

/**
 * One instance handles several event sources. It is the click listener for every chip and button
 * and for the search-field dropdown, the item-click listener for that dropdown's options, and the
 * query listener for filterSearchView only. poSearchView gets its own anonymous listener in
 * onCreate.
 */
public class ReceivedNoteSessionCreateByPOActivity extends ReceivedNoteBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    /**
     * Tag for the log entry written when reading an order's terms throws inside
     * createReceivingSession.
     */
    private static final String logTag = LogTags.makeTag("ReceivedNoteSessionCreateByPOActivity");

    /**
     * Holds the session being built between createReceivingSession and finishWithSession. The
     * serial and item-picker callbacks read and rewrite its items, so it must be set before either
     * dialog reports a selection. It stays null until the first build.
     */
    private ReceivingDocument receivingSession;
    /**
     * Query box for finding one order by ID or by reference number. Its submit key clicks
     * searchButton, and every date chip clears it before loading.
     */
    private SearchView poSearchView;
    private TextInputLayout searchFieldLayout;
    /**
     * Its text is "ID" or "Ref. PO No". onClick compares that text, ignoring case, to decide
     * whether the search query is parsed as a record id or sent as a reference filter.
     */
    private AutoCompleteTextView searchFieldDropdown;
    private MaterialButton searchButton;
    /**
     * Text filter applied by the adapter. Its current query is re-submitted after each load and
     * each filter change, so a new order list or filter set stays narrowed by whatever the user
     * has typed.
     */
    private SearchView filterSearchView;
    private MaterialButton filterButton;
    private TextView statusFilterLabel;
    private TextView vendorFilterLabel;
    private TextView poReferenceFilterLabel;
    private TextView dateFilterLabel;
    private TextView dateRangeLabel;
    /**
     * chipAll is hidden in onCreate but still handled in onClick. The other date chips correspond
     * to dateRangeIndex values 0 to 7, and each stores its own index when clicked.
     */
    private Chip chipAll;
    private Chip chipLastYear;
    private Chip chipToday;
    private Chip chipLast7Days;
    private Chip chipLast14Days;
    private Chip chipLast30Days;
    private Chip chipLast2Months;
    private Chip chipLast3Months;
    private Chip chipLast6Months;
    private Chip chipCustomRange;
    /**
     * Shown only when a load ends with at least one order to list. Every load first hides it
     * together with errorView.
     */
    View resultsContainer;
    private RecyclerView itemsRecyclerView;
    EditText searchInput;
    private MaterialButton applyButton;
    ContentLoadingProgressBar loadingBar;
    ErrorRetryView errorView;
    /**
     * At most one progress dialog is kept; showProgressDialog dismisses the previous one before
     * building another.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the loaded orders, the checked selection and the local filters (status, reference,
     * supplier, date range and text). The filter dialogs read their current selections back from
     * it.
     */
    private PurchaseOrderAdapter itemsAdapter;
    private PurchaseOrderApi poRepository;
    private VendorApi vendorRepository;
    /**
     * Only used to dismiss the indicator after a checkbox change in the order list.
     */
    private LoadingIndicator selectionHelper;
    /**
     * Persists the finished session in finishWithSession and is closed in onDestroy.
     */
    private ReceivingDao sessionStore;
    /**
     * UTC calendar set to the local calendar date at 00:00:00. It is the default selection for the
     * date pickers, which work in UTC day starts.
     */
    private Calendar todayCalendar;
    /**
     * Captured once in onCreate. Every preset chip ends its range here, and filterByDateRange
     * widens that end to the last millisecond of the same local day.
     */
    private long nowMillis;
    /**
     * Raw bounds last sent to filterByDateRange, with 0 and 0 meaning all dates. A "Ref. PO No"
     * search reuses them, and the custom picker opens on them.
     */
    private long rangeStartMillis;
    private long rangeEndMillis;
    /**
     * True until selectDateRangeChip first runs. This lets a cancelled vendor picker trigger the
     * first order load once and not on later cancels.
     */
    private boolean initialLoad = true;
    private List<PurchaseOrder> purchaseOrders = new ArrayList<>();
    /**
     * Vendor list from loadVendors, mapped to Customer and sorted by last name. The vendor filter
     * sorts this same list object in place and passes a copy to the picker.
     */
    private List<Customer> vendors = new ArrayList<>();
    /**
     * Options for the search-field dropdown. They are filled lazily by initSearchFieldOptions when
     * the list is null or empty.
     */
    private List<String> searchFields = new ArrayList<>();

    /**
     * Set when a request starts and cleared in the success and vendor-error callbacks shown here.
     * While it is true, the filter button only shows a toast.
     */
    boolean loading = false;

    //0 = Last year, 1 = Today, 2 = Last 7 days ... 7 = Last 6 months
    private int dateRangeIndex = 0;

    /**
     * Replays the stored date preset. The chip for dateRangeIndex is checked and clicked, so
     * onClick stores the index again and loads orders for that range. Index 0 and any value
     * outside 1 to 7 fall through to the last-year chip. For example, a stored 3 selects
     * chipLast14Days, which calls filterByDateRange with now minus 14 days and now.
     */
    private void selectDateRangeChip(){
        if (1 == dateRangeIndex) {
            chipToday.setChecked(true);
            chipToday.performClick();
        } else if (2 == dateRangeIndex) {
            chipLast7Days.setChecked(true);
            chipLast7Days.performClick();
        } else if (3 == dateRangeIndex) {
            chipLast14Days.setChecked(true);
            chipLast14Days.performClick();
        } else if (4 == dateRangeIndex) {
            chipLast30Days.setChecked(true);
            chipLast30Days.performClick();
        } else if (5 == dateRangeIndex) {
            chipLast2Months.setChecked(true);
            chipLast2Months.performClick();
        } else if (6 == dateRangeIndex) {
            chipLast3Months.setChecked(true);
            chipLast3Months.performClick();
        } else if (7 == dateRangeIndex) {
            chipLast6Months.setChecked(true);
            chipLast6Months.performClick();
        } else {
            chipLastYear.setChecked(true);
            chipLastYear.performClick();
        }

        // Cleared after the first replay, so later vendor-picker cancels no longer reload the
        // list.
        if(initialLoad){
            initialLoad = false;
        }
    }

    /**
     * Turns two picked instants into whole local days and loads orders for them. The start becomes
     * 00:00:00.000 and the end 23:59:59.999 of their local days. For example, 15:20 on day D and
     * 15:20 on day D+7 become D 00:00:00.000 to D+7 23:59:59.999. Only the pair 0 and 0 means all
     * dates; a single zero is treated as a real instant. Status and reference are passed through
     * to loadPoList unchanged.
     */
    private void filterByDateRange(long pickedDate, long pickedDate2, List<Long> suppliers, List<String> status, List<String> poReference){
        Date startDate = null;
        Date endDate = null;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(pickedDate);
        // getActualMinimum is 0 for each of these fields, so this clears the time of day on the
        // start calendar.
        cal.set(Calendar.HOUR_OF_DAY, cal.getActualMinimum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, cal.getActualMinimum(Calendar.MILLISECOND));
        startDate = cal.getTime();

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(pickedDate2);
        // Each field is set to its actual maximum (23, 59, 59, 999), which moves the end to the
        // last millisecond of its day.
        cal2.set(Calendar.HOUR_OF_DAY, cal2.getActualMaximum(Calendar.HOUR_OF_DAY));
        cal2.set(Calendar.MINUTE, cal2.getActualMaximum(Calendar.MINUTE));
        cal2.set(Calendar.SECOND, cal2.getActualMaximum(Calendar.SECOND));
        cal2.set(Calendar.MILLISECOND, cal2.getActualMaximum(Calendar.MILLISECOND));
        endDate = cal2.getTime();

        boolean isAllDated = false;
        // The widened dates above are still computed in this case but are discarded.
        if(pickedDate == 0 && pickedDate2 == 0){
            isAllDated = true;
        }
        if(isAllDated){
            // Zeroing the stored range lets a later reference search and the custom picker see
            // "all dates" as well.
            rangeStartMillis = 0;
            rangeEndMillis = 0;

            updateDateRangeText(null, null);
            loadPoList(null, null, suppliers, status, poReference);
        }
        else{
            // The raw picked values are stored, not the widened dates. A later reuse goes back
            // through filterByDateRange and widens them again to the same days.
            rangeStartMillis = pickedDate;
            rangeEndMillis = pickedDate2;

            updateDateRangeText(startDate, endDate);
            loadPoList(startDate, endDate, suppliers, status, poReference);
        }
    }

    /**
     * Builds an unsaved session from fully loaded orders. orders is an untyped List that is cast
     * to PurchaseOrder, so other element types fail with ClassCastException in the loop. Each
     * order adds a SourceDocument and a ReceivingSummary, and each line with quantity still
     * outstanding adds one ReceivingItem. Vendor data comes from the last order that has a vendor
     * code. The session then goes to the serial dialog, the item picker, or straight to
     * finishWithSession.
     */
    final void createReceivingSession(String note, List orders) {
        // Both null and an empty list fall through to the alert at the end of the method.
        if (orders != null && orders.size() != 0) {
            // A fresh random uid is made on every call. Every child record below is linked to the
            // session through this uid.
            receivingSession = new ReceivingDocument(UUID.randomUUID().toString());
            receivingSession.setStatus(1);
            receivingSession.setCreatedDate(new Date());
            receivingSession.setCreatedBy(createComponent().getUser().getName());
            receivingSession.setOutletCode(createComponent().getOutlet().getCode());
            receivingSession.setLocationName(createComponent().getOutlet().getId());
            receivingSession.setNote(note);
            receivingSession.setSubmitted(false);

            // When this flag is true, items get no FeedItem lines and totals are not recalculated,
            // here and in both dialog callbacks. It defaults to false.
            boolean useZeroQuantityAsDefaultReceiveQuantity = createComponent().getFlag("useZeroQuantityAsDefaultReceiveQuantity", Boolean.FALSE);

            receivingSession.setSourceType(1);

            // These hold the vendor fields from the latest order that had a non-empty vendor code.
            // With several vendors, the last such order in list order wins.
            String vendorCode = null;
            String purchaseOrderIds = null;
            String vendorId = null;
            String vendorName = null;
            int vendorType = 0;
            String vendorDetail = null;

            for (PurchaseOrder order : (List<PurchaseOrder>) orders) {
                // Links the order to the session by its document uid. The record id is passed both
                // as a number and as its decimal string.
                SourceDocument source = new SourceDocument(UUID.randomUUID().toString(), receivingSession.getDocumentUid(), order.getRecordId(), String.valueOf(order.getRecordId()));
                source.setOrderDate(order.getIssueDate());
                source.setVendorCode(order.getVendorCode());
                source.setVendorName(order.getVendorName());
                source.setVendorInfo(order.getVendorSalesOrder());
                source.setReferencePONo(order.getReferencePONo());
                receivingSession.getSourceDocuments().add(source);
                // The orders are also the session's references, which the submit sends as refId.
                ReceivingSummary summary = new ReceivingSummary(UUID.randomUUID().toString(), receivingSession.getDocumentUid(), order.getRecordId(), order.getIssueDate());
                // The summary's batch code carries the order's reference PO number.
                summary.setBatchCode(order.getReferencePONo());
                receivingSession.getStashItems().add(summary);

                // Orders without a vendor code leave the previously captured vendor fields as they
                // are.
                if (!TextUtils.isEmpty(order.getVendorCode())) {
                    vendorId = order.getVendorId();
                    vendorCode = order.getVendorCode();
                    vendorName = order.getVendorName();
                    vendorDetail = order.getTermsRemark();
                    // Any exception from getTerms is logged, and vendorType then keeps its earlier
                    // value, either 0 or a previous order's terms.
                    try {
                        vendorType = order.getTerms();
                    } catch (Exception e) {
                        Log.e(logTag, "createReceivingSession: ", e);
                    }
                }

                for (final PurchaseLine line : order.getPoItems()) {
                    // Outstanding quantity is entered minus received. For example, 10 entered and
                    // 4 received gives 6, so the line is kept. 10 and 10 gives 0, so it is
                    // skipped, and an over-received line with a negative result is skipped too.
                    if (line.getEnterQuantity() - line.getTotalReceived() > 0.0) {

                        // Adapts the PurchaseLine to ItemDetails. It is anonymous and captures the
                        // final line, so each getter reads the line's current value. The pairing
                        // is by code, not by name: getCode returns the batch number, getBarcode
                        // the item code, getDescription the batch outlet id, isTaxable the
                        // batch-control flag, getVendorCode and getVendorContact the matrix X and
                        // Y values, getTitle the serial number and getVendorName the matrix
                        // barcode.
                        ItemDetails itemNew = new ItemDetails() {
                            @Override
                            public StockType getPriceType() {
                                // Each PurchaseLine stock type maps by identity to the StockType
                                // of the same name. Any other value, including null, ends at
                                // UNKNOWN.
                                if (PurchaseLine.StockType.NORMAL == line.getStockType()) {
                                    return StockType.NORMAL;
                                }
                                if (PurchaseLine.StockType.MATRIX == line.getStockType()) {
                                    return StockType.MATRIX;
                                }
                                if (PurchaseLine.StockType.SERIAL == line.getStockType()) {
                                    return StockType.SERIAL;
                                }
                                if (PurchaseLine.StockType.BUNDLE == line.getStockType()) {
                                    return StockType.BUNDLE;
                                }
                                if (PurchaseLine.StockType.POSTPACK == line.getStockType()) {
                                    return StockType.POSTPACK;
                                }
                                if (PurchaseLine.StockType.PREPACK == line.getStockType()) {
                                    return StockType.PREPACK;
                                }
                                if (PurchaseLine.StockType.SERVICE == line.getStockType()) {
                                    return StockType.SERVICE;
                                }
                                if (PurchaseLine.StockType.WEIGHTED == line.getStockType()) {
                                    return StockType.WEIGHTED;
                                }
                                if (PurchaseLine.StockType.VOUCHER == line.getStockType()) {
                                    return StockType.VOUCHER;
                                }
                                if (PurchaseLine.StockType.RECIPE == line.getStockType()) {
                                    return StockType.RECIPE;
                                }
                                return StockType.UNKNOWN;
                            }

                            @Override
                            public String getCode() {
                                return line.getBatchNo();
                            }

                            @Override
                            public String getName() {
                                return line.getItemName();
                            }

                            @Override
                            public String getBarcode() {
                                return line.getItemCode();
                            }

                            @Override
                            public String getCategory() {
                                // Category is always null for items built from purchase lines.
                                return null;
                            }

                            @Override
                            public String getSubtitle() {
                                return line.getAltSerialNo();
                            }

                            @Override
                            public long getItemId() {
                                return line.getItemId();
                            }

                            @Override
                            public Date getExpiration() {
                                return line.getBatchExpiryDate();
                            }

                            @Override
                            public String getDescription() {
                                return line.getBatchOutletId();
                            }

                            @Override
                            public boolean isTaxable() {
                                return line.isBatchControl();
                            }

                            @Override
                            public String getVendorCode() {
                                return line.getMatrixX();
                            }

                            @Override
                            public String getVendorContact() {
                                return line.getMatrixY();
                            }

                            @Override
                            public String getSupplier() {
                                return line.getAlternateLookup();
                            }

                            @Override
                            public String getTitle() {
                                return line.getSerialNo();
                            }

                            @Override
                            public String getVendorName() {
                                return line.getMatrixBarcode();
                            }
                        };

                        // The three apply calls fill the new item from itemNew before the explicit
                        // setters below, so any field that both touch ends with the setter's
                        // value.
                        ReceivingItem receivingItem = new ReceivingItem(receivingSession.getDocumentUid(), itemNew);
                        receivingItem.applyItemInfo(itemNew);
                        receivingItem.applyPackageInfo(itemNew);
                        receivingItem.applyStorage(itemNew);

                        // The outstanding quantity worked out above becomes the default received
                        // quantity. For example, 10 entered and 4 received gives 6.
                        receivingItem.setReceivedQuantity(line.getEnterQuantity() - line.getTotalReceived());

                        // The order's record id is stored only when it is positive.
                        if (order.getRecordId() > 0L) {
                            receivingItem.setStorageIdValue(order.getRecordId());
                        }

                        // The package id string is parsed to a Long. An empty id gives null, and
                        // non-numeric text makes Long.valueOf throw NumberFormatException out of
                        // this method.
                        receivingItem.setLotCode(!TextUtils.isEmpty(line.getPackageId()) ? Long.valueOf(line.getPackageId()) : null);
                        receivingItem.setPackageSku(line.getPurchaseUom());
                        // A UOM factor of zero or below becomes 1.0. For example, 12 stays 12 and
                        // 0 becomes 1.
                        receivingItem.setPendingQuantity(line.getUomFactor() <= 0.0 ? 1.0 : line.getUomFactor());
                        // Divides the received quantity by getUnitCostRaw(). Because this is
                        // double division, a zero divisor gives Infinity or NaN instead of
                        // throwing.
                        receivingItem.setLineValue(receivingItem.getReceivedQuantity() / receivingItem.getUnitCostRaw());
                        receivingItem.setUnitCost(line.getEnterCost());
                        receivingItem.setPackageIdValue(line.getPackageId());
                        receivingItem.setUomValue(line.getRemark());
                        receivingItem.setTotalQuantity(line.getDiscountPercentage());
                        receivingItem.setLineQuantity(line.getUomEnterQuantity());
                        // Stores the id of the StockType matching the line's stock type, in the
                        // same order as getPriceType. Unmatched types store 0 here, not the
                        // UNKNOWN id.
                        receivingItem.setOutletCode(PurchaseLine.StockType.NORMAL == line.getStockType() ? StockType.NORMAL.getId()
                                : PurchaseLine.StockType.MATRIX == line.getStockType() ? StockType.MATRIX.getId()
                                : PurchaseLine.StockType.SERIAL == line.getStockType() ? StockType.SERIAL.getId()
                                : PurchaseLine.StockType.BUNDLE == line.getStockType() ? StockType.BUNDLE.getId()
                                : PurchaseLine.StockType.POSTPACK == line.getStockType() ? StockType.POSTPACK.getId()
                                : PurchaseLine.StockType.PREPACK == line.getStockType() ? StockType.PREPACK.getId()
                                : PurchaseLine.StockType.SERVICE == line.getStockType() ? StockType.SERVICE.getId()
                                : PurchaseLine.StockType.WEIGHTED == line.getStockType() ? StockType.WEIGHTED.getId()
                                : PurchaseLine.StockType.VOUCHER == line.getStockType() ? StockType.VOUCHER.getId()
                                : PurchaseLine.StockType.RECIPE == line.getStockType() ? StockType.RECIPE.getId() : 0);

                        // With the zero-quantity flag on, the item is added without any FeedItem
                        // line, so its lines list stays as the constructor left it.
                        if(useZeroQuantityAsDefaultReceiveQuantity){
                            //No addition
                        }
                        else{
                            // new BigDecimal(double) keeps the exact binary value of each double.
                            // The products therefore carry that precision before being turned back
                            // into doubles.
                            BigDecimal key = new BigDecimal(receivingItem.getUnitCostRaw());
                            BigDecimal key1 = new BigDecimal(receivingItem.getLineQuantity());
                            // A null unit cost value counts as 0, which makes the line total 0.
                            BigDecimal value = new BigDecimal(receivingItem.getUnitCostValue() == null ? 0.0 : receivingItem.getUnitCostValue());

                            BigDecimal key1Var = key1.multiply(key);
                            // costValue is line quantity times getUnitCostRaw() times unit cost
                            // value. For example, 2 × 12 × 1.50 gives 36.00.
                            BigDecimal key2 = key1Var.multiply(value);

                            //Quantity multiplied by unit ratio
                            double keyValue = key1Var.doubleValue();
                            //Line total
                            double costValue = key2.doubleValue();

                            // The costed item's quantity is the receiving item's line quantity.
                            CostedItem cost = new CostedItem(itemNew, null, receivingItem.getLineQuantity());
                            // Each line gets its own random id and is linked to the session uid.
                            FeedItem lineNew = new FeedItem(receivingSession.getDocumentUid(), UUID.randomUUID().toString(), cost);
                            lineNew.setUnitValue(receivingItem.getUnitValue());
                            lineNew.setUnitCost(receivingItem.getUnitCostValue() == null ? 0.0 : receivingItem.getUnitCostValue().doubleValue());
                            lineNew.setPackageId(receivingItem.getPackageId());
                            lineNew.setUomId(receivingItem.getUomId());
                            lineNew.setLotId((receivingItem.getLotId() != null) ? receivingItem.getLotId() : null);
                            lineNew.setLineQuantity(receivingItem.getLineQuantity());
                            lineNew.setReceivedQuantity(receivingItem.getReceivedQuantity());
                            // The BigDecimal-based product from above is stored as the line total.
                            lineNew.setLineTotal(costValue);
                            lineNew.setTotalValue(receivingItem.getLineTotal());
                            lineNew.setBatchOutletName(receivingItem.getBatchOutletName());
                            // A getUnitCostRaw() of zero or below is stored as 1.0 on the line.
                            lineNew.setUnitCostValue((receivingItem.getUnitCostRaw() <= 0.0) ? 1.0 : receivingItem.getUnitCostRaw());
                            // Base quantity is line quantity times the FeedItem's pack quantity.
                            // For example, 2 × 12 gives 24.
                            lineNew.setBaseQuantity(lineNew.getLineQuantity() * lineNew.getPackQuantity());
                            receivingItem.getLines().add(lineNew);
                        }

                        // The item is added whether or not it received a FeedItem line.
                        receivingSession.getItems().add(receivingItem);

                        if(!useZeroQuantityAsDefaultReceiveQuantity){
                            // Totals are recalculated after each item, so they always cover every
                            // item added so far.
                            receivingSession.recalculateTotals();
                        }
                    }
                }

                // This is overwritten on each pass, so the session keeps the last order's record
                // id here and the full list in purchaseOrderIds.
                receivingSession.setPurchaseOrderId(order.getRecordId());
                // Builds a comma-joined list. For example, record ids 101 and 205 give "101,205",
                // and the first id is written without a leading comma.
                purchaseOrderIds = TextUtils.isEmpty(purchaseOrderIds) ? String.valueOf(order.getRecordId()) : purchaseOrderIds + "," + String.valueOf(order.getRecordId());
            }

            receivingSession.setPurchaseOrderIds(purchaseOrderIds);

            if (!TextUtils.isEmpty(vendorCode)) {
                // vendorId comes from the same order as vendorCode. Long.parseLong throws
                // NumberFormatException if it is null or not numeric.
                receivingSession.setVendorId(Long.parseLong(vendorId));
                receivingSession.setVendorCode(vendorCode);
                receivingSession.setVendorName(vendorName);
                receivingSession.setVendorType(vendorType);
                receivingSession.setVendorDetail(vendorDetail);
            }

            // Serial items are handled first. The serial callback opens the item picker if picker
            // items remain, and the session stays unsaved in receivingSession until the last
            // dialog reports back.
            if (hasSerialItems(receivingSession)) {
                SelectItemsDialog.newInstance(buildSerialItems(receivingSession))
                        .show(getSupportFragmentManager(), null);
                return;
            }
            // Reached only with no serial items. The picker callback saves the session once
            // selections are applied.
            if (hasNonSerialItems(receivingSession)) {
                ItemPickerDialog.newInstance(buildNonSerialItems(receivingSession))
                        .show(getSupportFragmentManager(), null);
                return;
            }
            // With neither kind of item, the session is saved and returned at once.
            finishWithSession(receivingSession);
            return;
        }

        // Shown when orders is null or empty; no session is built in that case.
        new AlertDialog.Builder(this)
                .setMessage("Cannot start receiving session without documents")
                .setPositiveButton(StringResourceIds.close, null)
                .setCancelable(true)
                .show();
    }

    /**
     * The caller gets RESULT_OK with the new session uid under "rid" through its onActivityResult
     * for requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ReceivedNoteSessionCreateByPOActivity.class), requestCode);
    }

    /**
     * A null or blank message falls back to the "please wait" string. Any previous dialog is
     * dismissed first so only one is shown, and showing is skipped once the activity is finishing.
     */
    public void showProgressDialog(String message) {
        String defMessage = getString(StringResourceIds.pleaseWait);
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = defMessage;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = DialogBuilder.createProgressDialog(this, message, false, false);

        if (!isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    /**
     * Dialogs are shown through newInstance with no callbacks. Their listeners are attached here
     * when each fragment attaches to this activity, and each block is chosen by the fragment's
     * type.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // The filter dialog's four entries open the status, date, vendor and reference filters.
        if (fragment instanceof FilterDialog) {
            ((FilterDialog) fragment).setListener(new FilterDialog.FilterListener() {
                @Override
                public void onStatusFilter() {
                    // Collects the distinct non-null status texts of all loaded orders, compared
                    // without case, and sorts them. For example, CONFIRMED, confirmed and
                    // PARTIALLY_RECEIVED give [CONFIRMED, PARTIALLY_RECEIVED]. The current
                    // selection and the options are both copied into new lists for the dialog.
                    final List<String> currentSelected = itemsAdapter.getStatusFilters();
                    final List<String> result = new ArrayList<>();

                    final List<PurchaseOrder> allItems = itemsAdapter.getAllOrders();
                    for (PurchaseOrder item : allItems) {
                        if (item.getStatus() != null) {

                            final String name = item.getStatus().toString();
                            boolean isContained = false;
                            for (String itemName : result) {
                                if (!TextUtils.isEmpty(itemName) && !TextUtils.isEmpty(name)) {
                                    if (itemName.equalsIgnoreCase(name)) {
                                        isContained = true;
                                        break;
                                    }
                                }
                            }
                            if (!isContained) {
                                result.add(name);
                            }

                            // Sorting runs after every order, but the final order is the same as
                            // one sort at the end. Empty strings go last, and the rest use
                            // case-sensitive compareTo.
                            Collections.sort(result, new Comparator<String>() {
                                @Override
                                public int compare(String item1, String item2) {
                                    if (TextUtils.isEmpty(item2)) { //empty last
                                        return (TextUtils.isEmpty(item1)) ? 0 : -1;
                                    }
                                    if (TextUtils.isEmpty(item1)) {
                                        return 1;
                                    }
                                    return item1.compareTo(item2);
                                }
                            });

                        }
                    }

                    // With no status on any loaded order, an alert is shown instead of the picker.
                    if (result.size() < 1) {
                        DialogBuilder
                                .createAlertDialog(ReceivedNoteSessionCreateByPOActivity.this, null, "No status info found in list", true, getString(StringResourceIds.close), null)
                                .show();
                    } else {
                        PoStatusFilterDialog
                                .newInstance(new ArrayList<>(result), new ArrayList<>(currentSelected))
                                .show(getSupportFragmentManager(), null);
                    }
                }

                @Override
                public void onDateFilter() {
                    showDateRangePicker();
                }

                // Uses the vendors field itself, so the sort reorders that shared list in place.
                // Vendors with a blank or null last name go after named ones, and named ones
                // compare case-sensitively, so "Zed" sorts before "apple".
                @Override
                public void onVendorFilter() {
                    final List<Customer> currentSelected = itemsAdapter.getSupplierFilters();
                    final List<Customer> result = vendors;

                    Collections.sort(result, new Comparator<Customer>() {
                        @Override
                        public int compare(Customer o1, Customer o2) {
                            if(o2.getLastName() != null && !TextUtils.isEmpty(o2.getLastName().trim())){
                                if(o1.getLastName() != null && !TextUtils.isEmpty(o1.getLastName().trim())){
                                    return o1.getLastName().compareTo(o2.getLastName());
                                } else{
                                    return 1;
                                }
                            } else if(o1.getLastName() == null || TextUtils.isEmpty(o1.getLastName().trim())){
                                return 0;
                            } else{
                                return -1;
                            }
                        }
                    });

                    // An empty vendor list, for example when no vendors were loaded, shows an
                    // alert instead of the picker.
                    if (result.size() < 1) {
                        DialogBuilder
                                .createAlertDialog(ReceivedNoteSessionCreateByPOActivity.this, null, "No vendor info found in list", true, getString(StringResourceIds.close), null)
                                .show();
                    } else {
                        VendorPickerDialog
                                .newInstance(new ArrayList<>(result), new ArrayList<>(currentSelected))
                                .show(getSupportFragmentManager(), null);
                    }
                }

                @Override
                public void onReferenceFilter() {
                    // Works like the status filter but uses reference PO numbers. Orders with an
                    // empty reference are skipped, and duplicates are matched without case.
                    final List<String> currentSelected = itemsAdapter.getReferenceFilters();
                    final List<String> result = new ArrayList<>();

                    final List<PurchaseOrder> allItems = itemsAdapter.getAllOrders();
                    for (PurchaseOrder item : allItems) {
                        if (!TextUtils.isEmpty(item.getReferencePONo())) {

                            final String name = item.getReferencePONo();
                            boolean isContained = false;
                            for (String itemName : result) {
                                if (!TextUtils.isEmpty(itemName) && !TextUtils.isEmpty(name)) {
                                    if (itemName.equalsIgnoreCase(name)) {
                                        isContained = true;
                                        break;
                                    }
                                }
                            }
                            if (!isContained) {
                                result.add(name);
                            }

                            Collections.sort(result, new Comparator<String>() {
                                @Override
                                public int compare(String item1, String item2) {
                                    if (TextUtils.isEmpty(item2)) { //empty last
                                        return (TextUtils.isEmpty(item1)) ? 0 : -1;
                                    }
                                    if (TextUtils.isEmpty(item1)) {
                                        return 1;
                                    }
                                    return item1.compareTo(item2);
                                }
                            });

                        }
                    }

                    // With no reference on any loaded order, an alert replaces the picker.
                    if (result.size() < 1) {
                        DialogBuilder
                                .createAlertDialog(ReceivedNoteSessionCreateByPOActivity.this, null, "No reference po info found in list", true, getString(StringResourceIds.close), null)
                                .show();
                    } else {
                        PoReferenceFilterDialog
                                .newInstance(new ArrayList<>(result), new ArrayList<>(currentSelected))
                                .show(getSupportFragmentManager(), null);
                    }
                }
            });
        }

        // A vendor choice reloads orders from the server, because the date chips pass
        // itemsAdapter.getSupplierIds() to filterByDateRange.
        if (fragment instanceof VendorPickerDialog) {
            ((VendorPickerDialog) fragment).setCallback(new VendorPickerDialog.VendorPickerCallback() {
                @Override
                public void onVendorsSelected(List<Customer> result) {
                    KeyboardUtils.hideKeyboard(ReceivedNoteSessionCreateByPOActivity.this);
                    // This must come before selectDateRangeChip so the reload reads the new
                    // supplier ids.
                    itemsAdapter.setSupplierFilters(result);

                    List<String> vendorNames = new ArrayList<>();
                    for (Customer item : result) {
                        if (!TextUtils.isEmpty(item.getLastName())) {
                            vendorNames.add(item.getLastName());
                        }
                    }
                    // The label is shown only when at least one selected vendor has a non-empty
                    // last name.
                    updateVendorFilterLabel(vendorNames, (vendorNames.size() > 0));
                    selectDateRangeChip();
                }

                @Override
                public void onCancel() {
                    KeyboardUtils.hideKeyboard(ReceivedNoteSessionCreateByPOActivity.this);
                    // On the first run a cancel still loads the default range, so the screen does
                    // not stay empty. After that a cancel changes nothing.
                    if(initialLoad){
                        selectDateRangeChip();
                    }
                }
            });
        }

        // The reference filter is applied locally by the adapter. Re-submitting the current text
        // query makes the adapter refilter without reloading.
        if (fragment instanceof PoReferenceFilterDialog) {
            ((PoReferenceFilterDialog) fragment).setResultListener(new PoReferenceFilterDialog.ResultListener() {
                @Override
                public void onApply(List<String> list) {
                    itemsAdapter.setReferenceFilters(list);

                    List<String> items = new ArrayList<>();
                    for (String item : list) {
                        if (!TextUtils.isEmpty(item)) {
                            items.add(item);
                        }
                    }
                    // Empty entries are left out of the label, and the label shows only when at
                    // least one reference remains.
                    updatePoReferenceFilterLabel(items, (items.size() > 0));

                    String query = String.valueOf(filterSearchView.getQuery());
                    ReceivedNoteSessionCreateByPOActivity.this.onQueryTextSubmit(query);
                }

                @Override
                public void onCancel() {
                }
            });
        }

        // Like the reference filter, status is filtered locally and then reapplied through the
        // current text query. The label's visibility is not changed here.
        if (fragment instanceof PoStatusFilterDialog) {
            ((PoStatusFilterDialog) fragment).setResultListener(new PoStatusFilterDialog.ResultListener() {
                @Override
                public void onApply(List<String> list) {
                    itemsAdapter.setStatusFilters(list);
                    updateStatusFilterLabel(list);

                    String query = String.valueOf(filterSearchView.getQuery());
                    ReceivedNoteSessionCreateByPOActivity.this.onQueryTextSubmit(query);
                }

                @Override
                public void onCancel() {
                }
            });
        }

        // Each group's reference is the uuid of the session item it came from, as set in
        // buildNonSerialItems. Every picked Item becomes a new ReceivingItem copied from that
        // original. The item supplies its date as expiration, its code as description, its price
        // as unit cost, and getDiscount() as the costed quantity. The originals of all reported
        // groups are then replaced by the new items, and the session is saved.
        if (fragment instanceof ItemPickerDialog) {
            ((ItemPickerDialog) fragment).setListener(new ItemPickerDialog.SelectionListener() {
                @Override
                public void onItemsSelected(List<ItemPickerDialog.ItemGroup> groups) {

                    boolean useZeroQuantityAsDefaultReceiveQuantity = createComponent().getFlag("useZeroQuantityAsDefaultReceiveQuantity", Boolean.FALSE);

                    // Uuids of the originals to remove, de-duplicated without case. A group is
                    // recorded even if it has no picked items, so its original leaves the session
                    // with no replacement.
                    List<String> existingKeys = new ArrayList<>();
                    RealmList<ReceivingItem> receivingItems = new RealmList<>();

                    for (final ItemPickerDialog.ItemGroup group : groups) {

                        boolean touchedExistingDocument = false;
                        for (String item : existingKeys) {
                            if (item.equalsIgnoreCase(group.getReference())) {
                                touchedExistingDocument = true;
                                break;
                            }
                        }

                        if (!touchedExistingDocument) {
                            existingKeys.add(group.getReference());
                        }

                        for (final ReceivingItem receivingItem : receivingSession.getItems()) {
                            // Uuids are matched without case, and the inner loop runs once per
                            // picked Item in that group.
                            if (receivingItem.getUuid().equalsIgnoreCase(group.getReference())) {
                                for (final ItemPickerDialog.Item item : group.getItems()) {

                                    ItemDetails itemNew = new ItemDetails() {
                                        @Override
                                        public Date getExpiration() {
                                            return item.getDate();
                                        }

                                        @Override
                                        public String getCode() {
                                            return receivingItem.getCode();
                                        }

                                        @Override
                                        public String getName() {
                                            return receivingItem.getName();
                                        }

                                        @Override
                                        public String getBarcode() {
                                            return receivingItem.getBarcode();
                                        }

                                        @Override
                                        public String getCategory() {
                                            return receivingItem.getCategory();
                                        }

                                        @Override
                                        public String getSubtitle() {
                                            return receivingItem.getSubtitle();
                                        }

                                        @Override
                                        public long getItemId() {
                                            return receivingItem.getItemId();
                                        }

                                        @Override
                                        public String getDescription() {
                                            return item.getCode();
                                        }

                                        @Override
                                        public boolean isTaxable() {
                                            return receivingItem.isTaxable();
                                        }

                                        @Override
                                        public String getVendorCode() {
                                            return receivingItem.getVendorCode();
                                        }

                                        @Override
                                        public String getVendorContact() {
                                            return receivingItem.getVendorContact();
                                        }

                                        @Override
                                        public StockType getPriceType() {
                                            return receivingItem.getStockType();
                                        }

                                        @Override
                                        public String getSupplier() {
                                            return receivingItem.getSupplier();
                                        }

                                        @Override
                                        public String getTitle() {
                                            return receivingItem.getTitle();
                                        }

                                        @Override
                                        public String getVendorName() {
                                            return receivingItem.getVendorName();
                                        }
                                    };

                                    ReceivingItem receivingItemNew = new ReceivingItem(receivingSession.getDocumentUid(), itemNew);
                                    receivingItemNew.applyItemInfo(itemNew);
                                    receivingItemNew.applyPackageInfo(itemNew);
                                    receivingItemNew.applyStorage(itemNew);

                                    // The received quantity comes from the original line, not from
                                    // the picked item.
                                    receivingItemNew.setReceivedQuantity(receivingItem.getReceivedQuantity());

                                    // The storage id is copied only when the original has a
                                    // package id.
                                    if(receivingItem.getPackageId() != null){
                                        receivingItemNew.setStorageIdValue(receivingItem.getStorageId());
                                    }

                                    receivingItemNew.setLotCode(receivingItem.getLotId());

                                    // Each setter below takes the original's value through the
                                    // getter paired with it here, which is not always the one with
                                    // the matching name. Keep these pairs together when editing.
                                    receivingItemNew.setPackageSku(receivingItem.getBatchOutletName());

                                    receivingItemNew.setPendingQuantity(receivingItem.getUnitCostRaw());
                                    receivingItemNew.setLineValue(receivingItem.getLineQuantity());

                                    receivingItemNew.setUnitCost(item.getPrice());

                                    receivingItemNew.setPackageIdValue(receivingItem.getPackageId());

                                    receivingItemNew.setUomValue(receivingItem.getUomId());

                                    receivingItemNew.setTotalQuantity(receivingItem.getUnitValue());

                                    receivingItemNew.setLineQuantity(receivingItem.getLineTotal());

                                    // The stock type id is copied from the original, so the new
                                    // item keeps its type.
                                    receivingItemNew.setOutletCode(receivingItem.getStockType().getId());

                                    if(useZeroQuantityAsDefaultReceiveQuantity){
                                        //No addition
                                    }
                                    else{
                                        BigDecimal key = new BigDecimal(receivingItemNew.getUnitCostRaw());
                                        // The picked item's getDiscount() is the quantity here.
                                        // For example, 3 × getUnitCostRaw() 1 × unit cost value
                                        // 2.50 gives a line total of 7.50.
                                        BigDecimal key1 = new BigDecimal(item.getDiscount());
                                        BigDecimal value = new BigDecimal(receivingItemNew.getUnitCostValue() == null ? 0.0 : receivingItemNew.getUnitCostValue());

                                        BigDecimal key1Var = key1.multiply(key);
                                        BigDecimal key2 = key1Var.multiply(value);

                                        //Quantity multiplied by unit ratio
                                        double keyValue = key1Var.doubleValue();
                                        //Line total
                                        double costValue = key2.doubleValue();

                                        // The costed quantity is the same picked getDiscount()
                                        // value used above.
                                        CostedItem cost = new CostedItem(itemNew, null, item.getDiscount());
                                        FeedItem lineNew = new FeedItem(receivingSession.getDocumentUid(), UUID.randomUUID().toString(), cost);
                                        lineNew.setUnitValue(receivingItemNew.getUnitValue());
                                        lineNew.setUnitCost(receivingItemNew.getUnitCostValue() == null ? 0.0 : receivingItemNew.getUnitCostValue().doubleValue());
                                        lineNew.setPackageId(receivingItemNew.getPackageId());
                                        lineNew.setUomId(receivingItemNew.getUomId());
                                        lineNew.setLotId((receivingItemNew.getLotId() == null) ? null : receivingItemNew.getLotId());
                                        lineNew.setLineQuantity(receivingItemNew.getLineQuantity());
                                        lineNew.setReceivedQuantity(receivingItemNew.getReceivedQuantity());
                                        lineNew.setLineTotal(costValue);
                                        lineNew.setTotalValue(receivingItemNew.getLineTotal());
                                        lineNew.setBatchOutletName(receivingItemNew.getBatchOutletName());
                                        lineNew.setUnitCostValue((receivingItemNew.getUnitCostRaw() <= 0) ? 1.0 : receivingItemNew.getUnitCostRaw());
                                        lineNew.setBaseQuantity(lineNew.getLineQuantity() * lineNew.getPackQuantity());
                                        receivingItemNew.getLines().add(lineNew);
                                    }

                                    receivingItems.add(receivingItemNew);
                                }
                            }
                        }
                    }

                    // Walks backwards so that remove(i) only shifts entries already visited. Each
                    // index is removed at most once because of the break. When a single item is
                    // left, clear() empties the list, which has the same effect as removing it.
                    for(int i = receivingSession.getItems().size() - 1; i >= 0; i--){
                        for (String existingKey : existingKeys) {
                            if(existingKey.equalsIgnoreCase(receivingSession.getItems().get(i).getUuid())){
                                if(receivingSession.getItems().size() > 1){
                                    receivingSession.getItems().remove(i);
                                    break;
                                }
                                else if(receivingSession.getItems().size() == 1){
                                    receivingSession.getItems().clear();
                                    break;
                                }
                            }
                        }
                    }

                    // Replacements are added after every original that was not replaced.
                    receivingSession.getItems().addAll(receivingItems);

                    if(useZeroQuantityAsDefaultReceiveQuantity){
                        //No recalculation
                    }
                    else{
                        receivingSession.recalculateTotals();
                    }

                    // No dialog follows the item picker, so the session is saved and returned
                    // here.
                    finishWithSession(receivingSession);
                }
            });
        }

        // Each group's code is the uuid of a serial session item, as set in buildSerialItems.
        // Every selected detail becomes its own item with quantity 1. The detail's name becomes
        // the code, its code becomes the title (the serial number), and its price becomes the unit
        // cost. The originals are then replaced as in the item-picker callback.
        if (fragment instanceof SelectItemsDialog) {
            ((SelectItemsDialog) fragment).setListener(new SelectItemsDialog.SelectionListener() {
                @Override
                public void onItemsSelected(List<SelectItemsDialog.ItemGroup> serialGroups) {

                    boolean useZeroQuantityAsDefaultReceiveQuantity = createComponent().getFlag("useZeroQuantityAsDefaultReceiveQuantity", Boolean.FALSE);

                    List<String> existingKeys = new ArrayList<>();
                    RealmList<ReceivingItem> receivingItems = new RealmList<>();

                    for (final SelectItemsDialog.ItemGroup serialGroup : serialGroups) {

                        boolean touchedExistingDocument = false;
                        for (String item : existingKeys) {
                            if (item.equalsIgnoreCase(serialGroup.getCode())) {
                                touchedExistingDocument = true;
                                break;
                            }
                        }

                        if (!touchedExistingDocument) {
                            // Codes are recorded even for groups with no details, so such an
                            // original is removed with no replacement.
                            existingKeys.add(serialGroup.getCode());
                        }

                        for (final ReceivingItem receivingItem : receivingSession.getItems()) {
                            if (receivingItem.getUuid().equalsIgnoreCase(serialGroup.getCode())) {
                                for (final SelectItemsDialog.ItemDetail itemDetail : serialGroup.getDetails()) {

                                    ItemDetails itemNew = new ItemDetails() {
                                        @Override
                                        public String getName() {
                                            return receivingItem.getName();
                                        }

                                        @Override
                                        public String getCode() {
                                            return itemDetail.getName();
                                        }

                                        @Override
                                        public String getBarcode() {
                                            return receivingItem.getBarcode();
                                        }

                                        @Override
                                        public String getCategory() {
                                            return receivingItem.getCategory();
                                        }

                                        @Override
                                        public String getSubtitle() {
                                            return receivingItem.getSubtitle();
                                        }

                                        @Override
                                        public long getItemId() {
                                            return receivingItem.getItemId();
                                        }

                                        @Override
                                        public Date getExpiration() {
                                            return receivingItem.getExpiration();
                                        }

                                        @Override
                                        public String getDescription() {
                                            return receivingItem.getDescription();
                                        }

                                        @Override
                                        public boolean isTaxable() {
                                            return receivingItem.isTaxable();
                                        }

                                        @Override
                                        public String getVendorCode() {
                                            return receivingItem.getVendorCode();
                                        }

                                        @Override
                                        public String getVendorContact() {
                                            return receivingItem.getVendorContact();
                                        }

                                        @Override
                                        public StockType getPriceType() {
                                            return receivingItem.getStockType();
                                        }

                                        @Override
                                        public String getSupplier() {
                                            return receivingItem.getSupplier();
                                        }

                                        @Override
                                        public String getTitle() {
                                            return itemDetail.getCode(); //serial no
                                        }

                                        @Override
                                        public String getVendorName() {
                                            return receivingItem.getVendorName();
                                        }
                                    };

                                    ReceivingItem receivingItemNew = new ReceivingItem(receivingSession.getDocumentUid(), itemNew);
                                    receivingItemNew.applyItemInfo(itemNew);
                                    receivingItemNew.applyPackageInfo(itemNew);
                                    receivingItemNew.applyStorage(itemNew);

                                    // One serial item per detail. For example, three selected
                                    // serials replace one original line with three items of
                                    // quantity 1.
                                    receivingItemNew.setReceivedQuantity(1.0);

                                    if(receivingItem.getPackageId() != null){
                                        receivingItemNew.setStorageIdValue(receivingItem.getStorageId());
                                    }

                                    receivingItemNew.setLotCode(receivingItem.getLotId());

                                    receivingItemNew.setPackageSku(receivingItem.getBatchOutletName());

                                    receivingItemNew.setPendingQuantity(receivingItem.getUnitCostRaw());
                                    receivingItemNew.setLineValue(1.0);

                                    receivingItemNew.setUnitCost(itemDetail.getPrice());

                                    receivingItemNew.setPackageIdValue(receivingItem.getPackageId());

                                    receivingItemNew.setUomValue(receivingItem.getUomId());

                                    receivingItemNew.setTotalQuantity(receivingItem.getUnitValue());

                                    receivingItemNew.setLineQuantity(receivingItem.getLineTotal());

                                    receivingItemNew.setOutletCode(receivingItem.getStockType().getId());

                                    if(useZeroQuantityAsDefaultReceiveQuantity){
                                        //No calculation
                                    }
                                    else{
                                        BigDecimal key = new BigDecimal(receivingItemNew.getUnitCostRaw());
                                        // The quantity here is the new item's line quantity,
                                        // copied from the original's getLineTotal(). The costed
                                        // quantity below is a fixed 1.0.
                                        BigDecimal key1 = new BigDecimal(receivingItemNew.getLineQuantity());
                                        BigDecimal value = new BigDecimal(receivingItemNew.getUnitCostValue() == null ? 0.0 : receivingItemNew.getUnitCostValue());

                                        BigDecimal key1Var = key1.multiply(key);
                                        BigDecimal key2 = key1Var.multiply(value);

                                        //Quantity multiplied by unit ratio
                                        double keyValue = key1Var.doubleValue();
                                        //Line total
                                        double costValue = key2.doubleValue();

                                        CostedItem cost = new CostedItem(itemNew, null, 1.0);
                                        FeedItem lineNew = new FeedItem(receivingSession.getDocumentUid(), UUID.randomUUID().toString(), cost);
                                        lineNew.setUnitValue(receivingItemNew.getUnitValue());
                                        lineNew.setUnitCost(receivingItemNew.getUnitCostValue() == null ? 0.0 : receivingItemNew.getUnitCostValue().doubleValue());
                                        lineNew.setPackageId(receivingItemNew.getPackageId());
                                        lineNew.setUomId(receivingItemNew.getUomId());
                                        lineNew.setLotId((receivingItemNew.getLotId() != null) ? receivingItemNew.getLotId() : null);
                                        lineNew.setLineQuantity(receivingItemNew.getLineQuantity());
                                        lineNew.setReceivedQuantity(receivingItemNew.getReceivedQuantity());
                                        lineNew.setLineTotal(costValue);
                                        lineNew.setTotalValue(receivingItemNew.getLineTotal());
                                        lineNew.setBatchOutletName(receivingItemNew.getBatchOutletName());
                                        lineNew.setUnitCostValue((receivingItemNew.getUnitCostRaw() <= 0) ? 1.0 : receivingItemNew.getUnitCostRaw());
                                        lineNew.setBaseQuantity(lineNew.getLineQuantity() * lineNew.getPackQuantity());
                                        receivingItemNew.getLines().add(lineNew);
                                    }

                                    receivingItems.add(receivingItemNew);
                                }
                            }
                        }
                    }

                    for(int i = receivingSession.getItems().size() - 1; i >= 0; i--){
                        for (String existingKey : existingKeys) {
                            if(existingKey.equalsIgnoreCase(receivingSession.getItems().get(i).getUuid())){
                                if(receivingSession.getItems().size() > 1){
                                    receivingSession.getItems().remove(i);
                                    break;
                                }
                                else if(receivingSession.getItems().size() == 1){
                                    receivingSession.getItems().clear();
                                    break;
                                }
                            }
                        }
                    }

                    receivingSession.getItems().addAll(receivingItems);

                    if(useZeroQuantityAsDefaultReceiveQuantity){
                        //No calculation
                    }
                    else{
                        receivingSession.recalculateTotals();
                    }

                    // Serial selection can be followed by the item picker. The check now runs on
                    // the session that already holds the replacement serial items.
                    if (hasNonSerialItems(receivingSession)) {
                        ArrayList<ItemPickerDialog.ItemGroup> nonSerialItems = buildNonSerialItems(receivingSession);
                        ItemPickerDialog.newInstance(nonSerialItems)
                                .show(getSupportFragmentManager(), null);
                    } else {
                        // With nothing left for the picker, the session is saved right after the
                        // serial selection.
                        finishWithSession(receivingSession);
                    }
                }
            });
        }
    }

    /**
     * True as soon as one item has the SERIAL stock type. An empty session gives false.
     */
    private boolean hasSerialItems(ReceivingDocument session) {
        for (ReceivingItem item : session.getItems()) {
            if (StockType.SERIAL == item.getStockType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches items whose isTaxable() is true and that carry no serial number. buildNonSerialItems
     * uses the same test, so the two stay consistent.
     */
    private boolean hasNonSerialItems(ReceivingDocument session) {
        for (ReceivingItem item : session.getItems()) {
            if (item.isTaxable() && TextUtils.isEmpty(item.getSerialNumber())) {
                return true;
            }
        }
        return false;
    }

    /**
     * One group per matching item, each with an empty item list for the dialog to fill. The
     * reference is the item's uuid, which the picker callback uses to find and replace the
     * original. The weight is the item's received quantity.
     */
    private ArrayList<ItemPickerDialog.ItemGroup> buildNonSerialItems(ReceivingDocument session) {
        final ArrayList<ItemPickerDialog.ItemGroup> groups = new ArrayList<>();
        for (ReceivingItem item : session.getItems()) {
            if (item.isTaxable() && TextUtils.isEmpty(item.getSerialNumber())) {

                double nonSerialQty = item.getReceivedQuantity();
                groups.add(new ItemPickerDialog.ItemGroup.ItemGroupBuilder()
                        .setItems(new ArrayList<ItemPickerDialog.Item>())
                        .setCode(item.getBarcode())
                        .setId(item.getItemId())
                        .setName(item.getName())
                        .setWeight(nonSerialQty)
                        .setRate(item.getUnitCostValue())
                        .setReference(item.getUuid())
                        .setValue(item.getUnitCostRaw())
                        .build());
            }
        }
        return groups;
    }

    /**
     * One group per SERIAL item, with an empty detail list. The code is the item's uuid, which the
     * serial callback matches, and the received quantity is the count passed as weight.
     */
    private ArrayList<SelectItemsDialog.ItemGroup> buildSerialItems(ReceivingDocument session) {
        final ArrayList<SelectItemsDialog.ItemGroup> groups = new ArrayList<>();
        for (ReceivingItem item : session.getItems()) {
            if (StockType.SERIAL == item.getStockType()) {
                double serialCount = item.getReceivedQuantity();
                groups.add(new SelectItemsDialog.ItemGroup.ItemGroupBuilder()
                        .setDescription(item.getBarcode())
                        .setSequence(item.getItemId())
                        .setNote(item.getName())
                        .setWeight(serialCount)
                        .setPrice(item.getUnitCostValue())
                        .setCode(item.getUuid())
                        .setDetails(new ArrayList<SelectItemsDialog.ItemDetail>())
                        .build());
            }
        }
        return groups;
    }

    /**
     * Saves the session before setting the result, so the caller can look it up by the uid under
     * "rid" once this activity finishes.
     */
    private void finishWithSession(final ReceivingDocument session) {
        sessionStore.save(session);
        Intent result = new Intent();
        result.putExtra("rid", session.getDocumentUid());
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * Defaults are added only when the list is null or empty. The two strings must match the text
     * compared in onClick and onItemClick, ignoring case.
     */
    private void initSearchFieldOptions(){
        if(searchFields == null || searchFields.size() < 1){
            searchFields = new ArrayList<>();
            searchFields.add("ID");
            searchFields.add("Ref. PO No");
        }
        showSearchFieldAdapter();
    }

    /**
     * Requests orders for the outlet id within the given dates, vendors, statuses and references.
     * Null for both dates sets invalidDates, which the request gets as its all-dates flag.
     * Requests still pending under the three purchase-order tags are cancelled first, so an older
     * response cannot replace this one. The error callback gets the same arguments as this call.
     */
    final void loadPoList(Date fromDate, Date toDate, List<Long> vendorIds, List<String> status, List<String> reference) {
        loading = true;
        loadingBar.setVisibility(View.VISIBLE);

        errorView.setVisibility(View.GONE);
        resultsContainer.setVisibility(View.GONE);

        boolean invalidDates = false;
        if(fromDate == null && toDate == null){
            invalidDates = true;
        }

        Analytics.getInstance().cancelAll("tg.gt.po.by.id");
        Analytics.getInstance().cancelAll("tg.gt.po.lt");
        Analytics.getInstance().cancelAll("tg.gt.tt.po.lt");

        poRepository.fetchList(fromDate, toDate, invalidDates, createComponent().getOutlet().getId(), null, vendorIds, status, reference, true, new ApiCall.SuccessCallback2<List<PurchaseOrder>>() {
            @Override
            public void onSuccess(List<PurchaseOrder> value) {
                loading = false;
                loadingBar.setVisibility(View.GONE);

                // An empty result and a result with no matching outlet both show the same "no
                // purchase order found" message.
                if(value.size() == 0){
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorDescription(getString(StringResourceIds.noPurchaseOrderFound));
                }
                else{
                    final List<PurchaseOrder> filteredList = new ArrayList<>();

                    for (PurchaseOrder order : value) {
                        // Keeps only orders whose producer outlet equals the current outlet code,
                        // ignoring case. An order with an empty producer outlet is dropped.
                        if(!TextUtils.isEmpty(order.getProducerOutlet())
                            && order.getProducerOutlet().equalsIgnoreCase(createComponent().getOutlet().getCode())){

                            filteredList.add(order);
                        }
                    }

                    if(filteredList.size() == 0){
                        errorView.setVisibility(View.VISIBLE);
                        errorView.setErrorDescription(getString(StringResourceIds.noPurchaseOrderFound));
                    }
                    else{
                        // The adapter's orders are replaced, and then the current text query is
                        // re-submitted so the local filters apply to the new list.
                        itemsAdapter.replaceOrders(filteredList);
                        resultsContainer.setVisibility(View.VISIBLE);
                        String query = String.valueOf(filterSearchView.getQuery());
                        ReceivedNoteSessionCreateByPOActivity.this.onQueryTextSubmit(query);
                    }
                }
            }
        }, new ReceivedNoteSessionCreateByPOActivity$SubmitErrorCallback(this, fromDate, toDate, vendorIds, status, reference), "tg.gt.po.lt", true);
    }

    /**
     * Fetches a single order by record id, after cancelling the same three pending requests as
     * loadPoList. A null result and an order from another outlet both show "no purchase order
     * found". Otherwise the list holds only that order. Local filters still apply afterwards, so
     * the default status filter can hide it.
     */
    final void loadPoById(long recordId) {

        loading = true;
        loadingBar.setVisibility(View.VISIBLE);

        errorView.setVisibility(View.GONE);
        resultsContainer.setVisibility(View.GONE);

        Analytics.getInstance().cancelAll("tg.gt.po.by.id");
        Analytics.getInstance().cancelAll("tg.gt.po.lt");
        Analytics.getInstance().cancelAll("tg.gt.tt.po.lt");

        poRepository.fetchById(recordId, new ApiCall.SuccessCallback2<PurchaseOrder>() {
            @Override
            public void onSuccess(PurchaseOrder value) {
                loading = false;
                loadingBar.setVisibility(View.GONE);

                if(value == null){
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorDescription(getString(StringResourceIds.noPurchaseOrderFound));
                }
                else{
                    if(TextUtils.isEmpty(value.getProducerOutlet())
                            || !value.getProducerOutlet().equalsIgnoreCase(createComponent().getOutlet().getCode())){
                        errorView.setVisibility(View.VISIBLE);
                        errorView.setErrorDescription(getString(StringResourceIds.noPurchaseOrderFound));

                    }
                    else{
                        List<PurchaseOrder> orders = new ArrayList<>();
                        orders.add(value);
                        itemsAdapter.replaceOrders(orders);
                        resultsContainer.setVisibility(View.VISIBLE);
                        String query = String.valueOf(filterSearchView.getQuery());
                        ReceivedNoteSessionCreateByPOActivity.this.onQueryTextSubmit(query);
                    }
                }
            }
        }, new ReceivedNoteSessionCreateByPOActivity$LoadErrorCallback(this, recordId), "tg.gt.po.by.id", true);
    }

    /**
     * Requests full details for the selected record ids under its own tag, behind a progress
     * dialog. The list is sent even when it is empty, and both callbacks get the same id list.
     */
    final void loadPoItems(List<Long> recordIds) {
        showProgressDialog("Get PO List item info ...");
        loading = true;
        Analytics.getInstance().cancelAll("tg.gt.po.by.id");
        Analytics.getInstance().cancelAll("tg.gt.po.lt");
        Analytics.getInstance().cancelAll("tg.gt.tt.po.lt");

        poRepository.fetchByIds(recordIds, new ReceivedNoteSessionCreateByPOActivity$LoadListCallback(this, recordIds), new ReceivedNoteSessionCreateByPOActivity$LoadListErrorCallback(this, recordIds), "tg.gt.tt.po.lt", true);
    }

    /**
     * Loads the branch vendors for the outlet id behind a progress dialog. A null list or a
     * request error shows a dialog with Retry, which calls this method again, and Close, which
     * runs selectDateRangeChip to load orders without a vendor filter. On success the vendors are
     * mapped to Customer, sorted by last name, and the filter dialog is opened.
     */
    private void loadVendors() {
        showProgressDialog("Get Vendor List ...");
        loading = true;
        Analytics.getInstance().cancelAll("tg.gt.br.lt");
        vendorRepository.queryBranchVendors(createComponent().getOutlet().getId(), new ApiCall.SuccessCallback2<List<Vendor>>() {
            @Override
            public void onSuccess(List<Vendor> value) {
                dismissProgressDialog();
                loading = false;

                if (value == null) {
                    new AlertDialog.Builder(ReceivedNoteSessionCreateByPOActivity.this)
                            .setMessage(StringResourceIds.vendorLoadFailed)
                            .setPositiveButton(StringResourceIds.retry, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    loadVendors();
                                }
                            })
                            .setNegativeButton(StringResourceIds.close, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    selectDateRangeChip();
                                }
                            })
                            .show();
                } else {

                    // The mapped list replaces the vendors field, which the vendor filter later
                    // shows.
                    List<Customer> lsItems = (new ItemMapper()).toItems(value);
                    vendors = lsItems;
                    Collections.sort(vendors, new Comparator<Customer>() {
                        @Override
                        public int compare(Customer o1, Customer o2) {
                            if(o2.getLastName() != null && !TextUtils.isEmpty(o2.getLastName())){
                                if(o1.getLastName() != null && !TextUtils.isEmpty(o1.getLastName().trim())){
                                    return o1.getLastName().compareTo(o2.getLastName());
                                } else{
                                    return 1;
                                }
                            } else if(o1.getLastName() == null || TextUtils.isEmpty(o1.getLastName().trim())){
                                return 0;
                            } else{
                                return -1;
                            }
                        }
                    });

                    // This is the step that opens the filter dialog on screen start, right after
                    // the vendors arrive.
                    FilterDialog.newInstance(true).show(ReceivedNoteSessionCreateByPOActivity.this.getSupportFragmentManager(), null);
                }
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError e) {
                dismissProgressDialog();
                loading = false;
                new AlertDialog.Builder(ReceivedNoteSessionCreateByPOActivity.this)
                        .setMessage(ErrorMessages.getErrorMessage(e))
                        .setPositiveButton(StringResourceIds.retry, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadVendors();
                            }
                        })
                        .setNegativeButton(StringResourceIds.close, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectDateRangeChip();
                            }
                        })
                        .show();
            }
        }, "tg.gt.br.lt", true);

    }

    /**
     * The label shows only when added is true. Zero or negative bounds on both sides read "ALL",
     * and a single positive bound shows that one date. For example, two positive bounds read
     * "Filtering(Expected Arrival Date) : start to end" in the simple date format.
     */
    private void updateDateFilterLabel(long start, long end, boolean added) {
        dateFilterLabel.setVisibility(View.GONE);
        if (added) {
            dateFilterLabel.setVisibility(View.VISIBLE);
        }

        if (start <= 0 && end <= 0) {
            dateFilterLabel.setText("Filtering(Expected Arrival Date) : ALL");
            return;
        }
        String text = "Filtering(Expected Arrival Date) : ";

        if (start > 0 && end > 0) {
            Date startDate = new Date(start);
            Date endDate = new Date(end);

            text = text + DateUtils.formatSimpleDate(startDate) + " to " + DateUtils.formatSimpleDate(endDate);
        } else if (start > 0) {
            Date startDate = new Date(start);

            text = text + DateUtils.formatSimpleDate(startDate);
        } else if (end > 0) {
            Date endDate = new Date(end);

            text = text + DateUtils.formatSimpleDate(endDate);
        }
        dateFilterLabel.setText(text);
    }

    /**
     * Null for both shows the all-dates text, and Date values with equal millis use the
     * single-date string. filterByDateRange always passes a 00:00:00.000 start and a 23:59:59.999
     * end, so the Today chip still uses the range string with the same day on both sides.
     */
    private void updateDateRangeText(Date start, Date end) {
        if (start == null && end == null) {
            dateRangeLabel.setText(getString(StringResourceIds.allDates));
            return;
        }

        if (start.equals(end)) {
            dateRangeLabel.setText(getString(StringResourceIds.singleDate, DateUtils.formatSimpleDate(start)));
            return;
        }
        dateRangeLabel.setText(getString(StringResourceIds.dateRange, DateUtils.formatSimpleDate(start), DateUtils.formatSimpleDate(end)));
    }

    /**
     * Joins the entries with ", " after the prefix. For example, ["A1", "B2"] reads "Filtering(PO
     * Reference) : A1, B2". A null or empty list reads "ALL".
     */
    private void updatePoReferenceFilterLabel(List<String> selected, boolean added) {
        poReferenceFilterLabel.setVisibility(View.GONE);
        if (added) {
            poReferenceFilterLabel.setVisibility(View.VISIBLE);
        }

        if (selected == null || selected.size() < 1) {
            poReferenceFilterLabel.setText("Filtering(PO Reference) : ALL");
            return;
        }
        String text = "Filtering(PO Reference) : ";
        for (int i = 0; i < selected.size(); i++) {
            String item = selected.get(i);

            if (i < 1) {
                text = text + item;
            } else {
                text = text + ", " + item;
            }
        }
        poReferenceFilterLabel.setText(text);
    }

    /**
     * Same join as the reference label. This label's visibility is never changed here.
     */
    private void updateStatusFilterLabel(List<String> selected) {
        if (selected == null || selected.size() < 1) {
            statusFilterLabel.setText("Filtering(Status) : ALL");
            return;
        }
        String text = "Filtering(Status) : ";
        for (int i = 0; i < selected.size(); i++) {
            String item = selected.get(i);

            if (i < 1) {
                text = text + item;
            } else {
                text = text + ", " + item;
            }
        }
        statusFilterLabel.setText(text);
    }

    /**
     * Same join as the reference label, shown only when added is true.
     */
    private void updateVendorFilterLabel(List<String> selected, boolean added) {
        vendorFilterLabel.setVisibility(View.GONE);
        if (added) {
            vendorFilterLabel.setVisibility(View.VISIBLE);
        }

        if (selected == null || selected.size() < 1) {
            vendorFilterLabel.setText("Filtering(Vendor) : ALL");
        } else {

            String text = "Filtering(Vendor) : ";
            for (int i = 0; i < selected.size(); i++) {
                String item = selected.get(i);

                if (i < 1) {
                    text = text + item;
                } else {
                    text = text + ", " + item;
                }
            }
            vendorFilterLabel.setText(text);
        }
    }

    /**
     * A new adapter is built on each call. On an AutoCompleteTextView, setSelection(0) moves the
     * text cursor to the start; it does not pick an option.
     */
    private void showSearchFieldAdapter(){
        ArrayAdapter adapter = new ArrayAdapter<>(this, LayoutRes.dropdownItem, searchFields);
        searchFieldDropdown.setAdapter(adapter);
        searchFieldDropdown.showDropDown();
        searchFieldDropdown.setSelection(0);
    }

    /**
     * Opens a range picker preset to the stored raw range. On confirm it clears the ID or
     * reference query and reloads from the server with the adapter's supplier ids and no status or
     * reference filter.
     */
    private void showCustomDatePicker() {

        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();

        builder.setSelection(new Pair<Long, Long>(rangeStartMillis, rangeEndMillis));
        MaterialDatePicker<Pair<Long, Long>> materialDatePicker = builder.build();

        materialDatePicker.show(ReceivedNoteSessionCreateByPOActivity.this.getSupportFragmentManager(), materialDatePicker.toString());
        materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                poSearchView.setQuery("", false);
                // The picker returns UTC day-start millis; they are moved to midday of the same
                // local days before filterByDateRange widens them to whole local days.
                filterByDateRange(utcDayToLocal(selection.first), utcDayToLocal(selection.second), itemsAdapter.getSupplierIds(), null, null);
            }
        });
    }

    /**
     * Keeps the UTC calendar date but moves it to local noon. For example, UTC midnight of day D
     * is 19:00 on D-1 in UTC-5, and widening those raw millis would select D-1. Reading the year,
     * month and day in UTC and rebuilding them locally keeps day D. clear() also zeroes the
     * milliseconds.
     */
    private static long utcDayToLocal(long utcMillis) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(utcMillis);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), 12, 0, 0);
        return local.getTimeInMillis();
    }

    // Moves a local day back to its UTC midnight, the form the picker opens on
    private static long localDayToUtc(long localMillis) {
        // For example, 23:30 local on day D in UTC+8 is 15:30 UTC on D. Taking the local year,
        // month and day gives UTC midnight of D, while plain millis would land on D.
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(localMillis);
        return DateUtils.DateConverter.toUtcMillis(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Opens on the adapter's current local date filter, converted to UTC day starts, and falls
     * back to today for either side that is unset. Unlike the chips, the result only changes the
     * adapter's local filter; it does not reload from the server.
     */
    private void showDateRangePicker() {
        long from = 0;
        if (itemsAdapter.getDateFrom() > 0) {
            from = localDayToUtc(itemsAdapter.getDateFrom());
        }
        long to = 0;
        if (itemsAdapter.getDateTo() > 0) {
            to = localDayToUtc(itemsAdapter.getDateTo());
        }
        //Default to today
        if(from == 0){
            from = todayCalendar.getTimeInMillis();
        }
        if(to == 0){
            to = todayCalendar.getTimeInMillis();
        }

        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setSelection(new Pair<Long, Long>(from, to));
        MaterialDatePicker<Pair<Long, Long>> picker = builder.build();

        picker.show(ReceivedNoteSessionCreateByPOActivity.this.getSupportFragmentManager(), picker.toString());
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                // Getting the selected date(s)
                if (null != selection) {
                    // The picker's UTC day starts become the first and the last millisecond of the
                    // same local days, which the list compares with the arrival dates.
                    long value1 = 0;
                    if (null != selection.first) {
                        value1 = DateUtils.DateConverter.toLocalDate(selection.first).getTime();
                    }
                    long value2 = 0;
                    if (null != selection.second) {
                        // 86400000 ms is 24 hours, so this moves to the next UTC day start before
                        // converting. Subtracting 1 then gives 23:59:59.999 of the chosen day.
                        value2 = DateUtils.DateConverter.toLocalDate(selection.second + 86400000L).getTime() - 1;
                    }

                    itemsAdapter.setDateRange(value1, value2);
                    // The label is visible whenever either bound is positive.
                    updateDateFilterLabel(value1, value2, ((value1 > 0) || (value2 > 0)));
                    String query = String.valueOf(filterSearchView.getQuery());
                    ReceivedNoteSessionCreateByPOActivity.this.onQueryTextSubmit(query);
                } else {
                    // A null selection clears the local date filter and reapplies the text query;
                    // the label is not changed on this path.
                    itemsAdapter.setDateRange(0, 0);
                    String query = String.valueOf(filterSearchView.getQuery());
                    ReceivedNoteSessionCreateByPOActivity.this.onQueryTextSubmit(query);
                }
            }
        });
    }

    /**
     * Binds the views and works out today's dates, then wires the listeners and the adapter. It
     * applies a default status filter of CONFIRMED and PARTIALLY_RECEIVED, resets the filter
     * labels, and starts loadVendors, whose callbacks lead to the first order load. dateRangeIndex
     * is read last, from preferences, with 0 (last year) as default.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(LayoutRes.activityReceivedNoteSessionCreateByPo);
        poSearchView = findViewById(ResourceIds.poSearchView);
        searchFieldLayout = findViewById(ResourceIds.searchFieldLayout);
        searchFieldDropdown = findViewById(ResourceIds.searchFieldDropdown);
        searchButton = findViewById(ResourceIds.searchButton);
        filterSearchView = findViewById(ResourceIds.filterSearchView);
        filterButton = findViewById(ResourceIds.filterButton);
        dateRangeLabel = findViewById(ResourceIds.dateRangeLabel);
        statusFilterLabel = findViewById(ResourceIds.statusFilterLabel);
        vendorFilterLabel = findViewById(ResourceIds.vendorFilterLabel);
        poReferenceFilterLabel = findViewById(ResourceIds.poReferenceFilterLabel);
        dateFilterLabel = findViewById(ResourceIds.dateFilterLabel);
        chipAll = findViewById(ResourceIds.chipAll);
        chipLastYear = findViewById(ResourceIds.chipLastYear);
        chipToday = findViewById(ResourceIds.chipToday);
        chipLast7Days = findViewById(ResourceIds.chipLast7Days);
        chipLast14Days = findViewById(ResourceIds.chipLast14Days);
        chipLast30Days = findViewById(ResourceIds.chipLast30Days);
        chipLast2Months = findViewById(ResourceIds.chipLast2Months);
        chipLast3Months = findViewById(ResourceIds.chipLast3Months);
        chipLast6Months = findViewById(ResourceIds.chipLast6Months);
        chipCustomRange = findViewById(ResourceIds.chipCustomRange);
        resultsContainer = findViewById(ResourceIds.resultsContainer);
        itemsRecyclerView = findViewById(ResourceIds.itemsRecyclerView);
        searchInput = findViewById(ResourceIds.searchInput);
        applyButton = findViewById(ResourceIds.applyButton);
        loadingBar = findViewById(ResourceIds.loadingBar);
        errorView = findViewById(ResourceIds.errorView);
        selectionHelper = new LoadingIndicator(this);
        sessionStore = new ReceivingDao(createComponent());
        searchInput.setHint(StringResourceIds.searchHint);

        Calendar cal = Calendar.getInstance();
        nowMillis = cal.getTimeInMillis();
        todayCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The UTC calendar gets the local year, month and day at 00:00:00. For example, 21:00 on
        // day D in UTC-5 is already D+1 in UTC, yet this still yields UTC midnight of D, the form
        // the pickers use.
        todayCalendar.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);

        // On a new instance both fields are 0, so both start at today's UTC midnight until a chip
        // or picker replaces them.
        if (rangeStartMillis == 0) {
            rangeStartMillis = todayCalendar.getTimeInMillis();
        }
        if (rangeEndMillis == 0) {
            rangeEndMillis = todayCalendar.getTimeInMillis();
        }

        // Hide "All" chip by default
        chipAll.setVisibility(View.GONE);

        filterSearchView.setOnQueryTextListener(this);

        searchButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        chipAll.setOnClickListener(this);
        chipLastYear.setOnClickListener(this);
        chipToday.setOnClickListener(this);
        chipLast7Days.setOnClickListener(this);
        chipLast14Days.setOnClickListener(this);
        chipLast30Days.setOnClickListener(this);
        chipLast2Months.setOnClickListener(this);
        chipLast3Months.setOnClickListener(this);
        chipLast6Months.setOnClickListener(this);
        chipCustomRange.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        searchFieldDropdown.setOnClickListener(this);
        searchFieldDropdown.setOnItemClickListener(this);

        // The end icon re-shows the existing options, or builds them first if the list is empty.
        searchFieldLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(searchFields != null && searchFields.size() >= 1){
                    searchFieldDropdown.showDropDown();
                }
                else{
                    searchFields = new ArrayList<>();
                    initSearchFieldOptions();
                }
            }
        });

        // The dropdown starts on "ID", so a search parses the query as a record id until the user
        // picks the other option.
        searchFieldDropdown.setText("ID");

        poSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String arg0) {
                // Pressing submit in the ID or reference box goes through the same validation as
                // the search button.
                searchButton.performClick();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String arg0) {
                return false;
            }
        });

        itemsAdapter = new PurchaseOrderAdapter();
        itemsAdapter.setListener(new PurchaseOrderAdapter.PurchaseOrderListener() {
            @Override
            public void onOrderOpened(PurchaseOrder order) {
            }

            // Adds or removes a single order through the adapter's selection and collects the
            // results. When any result fails, the alert lists the counts and each failure message.
            // For example, one skipped add reads "0 document(s) added and 1 skipped", followed by
            // " - " and the message.
            @Override
            public void onOrderChecked(PurchaseOrder order, boolean checked) {
                List<PurchaseOrder> periodicServiceCharges = new ArrayList<>();
                periodicServiceCharges.add(order);

                List<Result> result = (checked) ? itemsAdapter.addAllSelected(periodicServiceCharges) : itemsAdapter.removeAllSelected(periodicServiceCharges);
                selectionHelper.dismiss();
                List<Result> successes = new ArrayList<>();
                List<Result> failures = new ArrayList<>();

                for (Result r : result) {
                    if (r.isSuccess()) {
                        successes.add(r);
                    } else {
                        failures.add(r);
                    }
                }

                if (failures.size() > 0) {
                    StringBuilder builder = null;
                    if (checked) {
                        builder = new StringBuilder(String.format("%s document(s) added and %s skipped\n\n", successes.size(), failures.size()));
                    } else {
                        builder = new StringBuilder(String.format("%s document(s) removed and %s skipped\n\n", successes.size(), failures.size()));
                    }

                    for (Result f : failures) {
                        builder.append(" - ");
                        builder.append(f.getMessage());
                        builder.append("\n");
                    }

                    new AlertDialog.Builder(ReceivedNoteSessionCreateByPOActivity.this)
                            .setMessage(builder.toString())
                            .setPositiveButton(StringResourceIds.close, null)
                            .setCancelable(true)
                            .show();
                }
            }
        });
        itemsRecyclerView.setAdapter(itemsAdapter);
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // New screens start filtered to confirmed and partially received orders, and the status
        // label shows the same two entries.
        List<String> static_items = new ArrayList<>();
        static_items.add(PurchaseOrder.PurchaseOrderStatus.CONFIRMED.toString());
        static_items.add(PurchaseOrder.PurchaseOrderStatus.PARTIALLY_RECEIVED.toString());
        itemsAdapter.setStatusFilters(static_items);

        updateStatusFilterLabel(static_items);
        // With added set to false, the reference, vendor and date labels start hidden.
        updatePoReferenceFilterLabel(new ArrayList<String>(), false);
        updateVendorFilterLabel(new ArrayList<String>(), false);
        updateDateFilterLabel(0, 0, false);

        poRepository = new PurchaseOrderApi();
        vendorRepository = new VendorApi();

        // Starts the vendor request that the first filter dialog and the first order load wait
        // for.
        loadVendors();

        // selectDateRangeChip relies on this index. Presets write 1 to 7, and the last-year and
        // custom chips write 0.
        dateRangeIndex = createComponent().getPreferences().getInt("receivingByPO.defaultDateRangeShow", 0);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The store is closed once the activity is destroyed. Any request still tagged with the
        // four request tags is then cancelled.
        if (sessionStore != null) {
            sessionStore.close();
        }
        Analytics.getInstance().cancelAll("tg.gt.po.by.id");
        Analytics.getInstance().cancelAll("tg.gt.po.lt");
        Analytics.getInstance().cancelAll("tg.gt.tt.po.lt");
        Analytics.getInstance().cancelAll("tg.gt.br.lt");
    }

    /**
     * Dispatches on the clicked view's id.
     */
    @Override
    public void onClick(View view) {
        //Button-Filter
        if (ResourceIds.filterButton == view.getId()) {
            // The filter dialog works on the loaded orders and vendors, so it is refused while a
            // request is running.
            if(loading){
                Toast.makeText(ReceivedNoteSessionCreateByPOActivity.this, "Please wait loading data process finish", Toast.LENGTH_SHORT).show();
                return;
            }
            FilterDialog.newInstance()
                    .show(ReceivedNoteSessionCreateByPOActivity.this.getSupportFragmentManager(), null);
        }
        //Chip-All
        else if (ResourceIds.chipAll == view.getId()) {
            chipAll.setChecked(true);

            poSearchView.setQuery("", false);

            // Both bounds at 0 select all dates in filterByDateRange, which also resets the stored
            // range to 0.
            filterByDateRange(0, 0, itemsAdapter.getSupplierIds(), null, null);
        }
        //Button-Today
        else if (ResourceIds.chipToday == view.getId()) {

            // Each preset saves its index before loading, so the next visit starts with the same
            // chip.
            createComponent().getPreferences().edit().putInt("receivingByPO.defaultDateRangeShow", 1).apply();

            chipToday.setChecked(true);
            poSearchView.setQuery("", false);
            // Now passed as both bounds is widened to the whole of today, 00:00:00.000 to
            // 23:59:59.999.
            filterByDateRange(nowMillis, nowMillis, itemsAdapter.getSupplierIds(), null, null);
        }
        //Button-LastYear
        else if (ResourceIds.chipLastYear == view.getId()) {

            createComponent().getPreferences().edit().putInt("receivingByPO.defaultDateRangeShow", 0).apply();

            poSearchView.setQuery("", false);
            chipLastYear.setChecked(true);
            // The start goes back 365 days from the current time, and the end is nowMillis from
            // onCreate. Both are then widened to whole days.
            Calendar cal = Calendar.getInstance();
            Date currentDate = new Date();
            cal.setTime(currentDate);
            // go back 365 days
            cal.add(Calendar.DAY_OF_YEAR, -365);

            filterByDateRange(cal.getTimeInMillis(), nowMillis, itemsAdapter.getSupplierIds(), null, null);
        }
        //Button-Last7Days
        else if (ResourceIds.chipLast7Days == view.getId()) {

            createComponent().getPreferences().edit().putInt("receivingByPO.defaultDateRangeShow", 2).apply();

            poSearchView.setQuery("", false);
            chipLast7Days.setChecked(true);
            Calendar cal = Calendar.getInstance();
            Date currentDate = new Date();
            cal.setTime(currentDate);
            // go back 7 days
            cal.add(Calendar.DAY_OF_YEAR, -(7));

            filterByDateRange(cal.getTimeInMillis(), nowMillis, itemsAdapter.getSupplierIds(), null, null);
        }
        //Button-Last14Days
        else if (ResourceIds.chipLast14Days == view.getId()) {

            createComponent().getPreferences().edit().putInt("receivingByPO.defaultDateRangeShow", 3).apply();

            poSearchView.setQuery("", false);
            chipLast14Days.setChecked(true);
            Calendar cal = Calendar.getInstance();
            Date currentDate = new Date();
            cal.setTime(currentDate);
            // go back 14 days
            cal.add(Calendar.DAY_OF_YEAR, -(14));

            filterByDateRange(cal.getTimeInMillis(), nowMillis, itemsAdapter.getSupplierIds(), null, null);
        }
        //Button-Last30Days
        else if (ResourceIds.chipLast30Days == view.getId()) {

            createComponent().getPreferences().edit().putInt("receivingByPO.defaultDateRangeShow", 4).apply();

            poSearchView.setQuery("", false);
            chipLast30Days.setChecked(true);
            Calendar cal = Calendar.getInstance();
            Date currentDate = new Date();
            cal.setTime(currentDate);
            // go back 30 days
            cal.add(Calendar.DAY_OF_YEAR, -30);

            filterByDateRange(cal.getTimeInMillis(), nowMillis, itemsAdapter.getSupplierIds(), null, null);
        }
        //Button-Last2Months
        else if (ResourceIds.chipLast2Months == view.getId()) {

            createComponent().getPreferences().edit().putInt("receivingByPO.defaultDateRangeShow", 5).apply();

            poSearchView.setQuery("", false);
            chipLast2Months.setChecked(true);

            // Calendar.add on MONTH clamps the day. For example, going back 2 months from the 31st
            // into a 30-day month lands on the 30th.
            Calendar cal = Calendar.getInstance();
            // go back 2 months
            cal.add(Calendar.MONTH, -(2));

            filterByDateRange(cal.getTimeInMillis(), nowMillis, itemsAdapter.getSupplierIds(), null, null);
        }
        //Button-Last3Months
        else if (ResourceIds.chipLast3Months == view.getId()) {

            createComponent().getPreferences().edit().putInt("receivingByPO.defaultDateRangeShow", 6).apply();

            poSearchView.setQuery("", false);
            chipLast3Months.setChecked(true);

            Calendar cal = Calendar.getInstance();
            // go back 3 months
            cal.add(Calendar.MONTH, -(3));

            filterByDateRange(cal.getTimeInMillis(), nowMillis, itemsAdapter.getSupplierIds(), null, null);
        }
        //Button-Last6Months
        else if (ResourceIds.chipLast6Months == view.getId()) {

            createComponent().getPreferences().edit().putInt("receivingByPO.defaultDateRangeShow", 7).apply();

            poSearchView.setQuery("", false);
            chipLast6Months.setChecked(true);

            Calendar cal = Calendar.getInstance();
            // go back 6 months
            cal.add(Calendar.MONTH, -(6));

            filterByDateRange(cal.getTimeInMillis(), nowMillis, itemsAdapter.getSupplierIds(), null, null);
        }
        //Button-CustomRange
        else if (ResourceIds.chipCustomRange == view.getId()) {

            // Custom range stores 0, so the next visit starts on the last-year chip and not on the
            // custom picker.
            createComponent().getPreferences().edit().putInt("receivingByPO.defaultDateRangeShow", 0).apply();

            poSearchView.setQuery("", false);
            chipCustomRange.setChecked(true);
            showCustomDatePicker();
        }
        //Button-Search
        else if (ResourceIds.searchButton == view.getId()) {

            // An empty query only shows an alert and loads nothing.
            if(TextUtils.isEmpty(poSearchView.getQuery().toString())){
                KeyboardUtils.hideKeyboard(ReceivedNoteSessionCreateByPOActivity.this);
                new AlertDialog.Builder(ReceivedNoteSessionCreateByPOActivity.this)
                        .setMessage(StringResourceIds.searchQueryRequired)
                        .setPositiveButton(StringResourceIds.ok, null)
                        .setCancelable(false)
                        .show();
                return;
            }
            // A reference search reloads from the server with the typed reference as the only
            // reference filter, the stored raw date range and the chosen suppliers.
            if("Ref. PO No".equalsIgnoreCase(searchFieldDropdown.getText().toString())){
                //POSearchUsingPoNumber
                String searchList = poSearchView.getQuery().toString();

                List<String> reference = new ArrayList<>();
                reference.add(searchList);

                filterByDateRange(rangeStartMillis, rangeEndMillis, itemsAdapter.getSupplierIds(), null, reference);

            }
            else{
                //POSearchUsingId
                long searchList;
                // Non-numeric text becomes 0. The check below then treats 0 and negative ids alike
                // as invalid.
                try {
                    searchList = Long.parseLong(poSearchView.getQuery().toString());
                } catch (NumberFormatException e) {
                    searchList = 0;
                }
                if(searchList < 1){
                    KeyboardUtils.hideKeyboard(ReceivedNoteSessionCreateByPOActivity.this);
                    new AlertDialog.Builder(ReceivedNoteSessionCreateByPOActivity.this)
                            .setMessage(StringResourceIds.invalidPurchaseOrderId)
                            .setPositiveButton(StringResourceIds.ok, null)
                            .setCancelable(false)
                            .show();
                    return;
                }
                // A valid id skips the date and vendor filters and loads that one order.
                loadPoById(searchList);
            }

        }
        //Button-SearchFieldDownArrow
        else if (ResourceIds.searchFieldDropdown == view.getId()) {
            //Show search field drop down -> two options - ID / Ref. PO No
            if(searchFields == null || searchFields.size() < 1){
                searchFields = new ArrayList<>();
                initSearchFieldOptions();
            }
            else{
                searchFieldDropdown.showDropDown();
            }
        }
        //Button-Apply
        else if (ResourceIds.applyButton == view.getId()) {
            // Collects the record ids of the checked orders in the adapter's order and requests
            // their full details.
            KeyboardUtils.hideKeyboard(ReceivedNoteSessionCreateByPOActivity.this);
            List<Long> checkedRecordIds = new ArrayList<>();
            for (final PurchaseOrder item : itemsAdapter.getSelectedOrders()) {
                checkedRecordIds.add(item.getRecordId());
            }

            loadPoItems(checkedRecordIds);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The reference option switches to a text keyboard and the ID option to a numeric one. The
        // query is cleared either way, so text typed for one mode is not reused in the other.
        if("Ref. PO No".equalsIgnoreCase(searchFields.get(position))){
            poSearchView.setQuery("", false);
            poSearchView.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        else{
            poSearchView.setQuery("", false);
            poSearchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters as the user types; returning false leaves the default handling in place.
        itemsAdapter.applyFilter(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Also called directly after loads and filter changes, with the current query, to make the
        // adapter refilter.
        itemsAdapter.applyFilter(query);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
