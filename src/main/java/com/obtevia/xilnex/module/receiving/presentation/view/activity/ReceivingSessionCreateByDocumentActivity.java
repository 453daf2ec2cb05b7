/*
 * Lets the user gather source documents (purchase orders by number or by reference, purchase-order
 * queues, or transfer notes) into a list, then builds a new ReceivingDocument from them, saves it
 * and returns its uid to the caller. The mode comes from an intent extra written by start().
 * onCreate shapes the screen for that mode. The search and reference buttons fetch documents
 * through the API clients and add them to the shared DocumentAdapter, and submit leads either
 * straight to createSession or, for purchase orders and queues, to a refetch by id. createSession
 * fills the document field and may pass control to SelectItemsDialog and then ItemPickerDialog,
 * whose listeners, attached in onAttachFragment, rewrite the document's items before
 * finishWithResult saves it. One progress dialog and one loading indicator are shared by every
 * fetch.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DocumentAdapter;
import app.net.Analytics;
import app.api.PurchaseOrderApi;
import app.api.QueueApi;
import app.api.TransferNoteApi;
import app.receiving.ui2.ItemPickerDialog;
import app.receiving.ui2.SelectItemsDialog;
import com.obtevia.xilnex.module.receiving.widget.LoadingIndicator;
import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.mapper6.PurchaseOrderMapper;
import app.mapper6.SalesOrderMapper;
import app.model2.LineItem;
import app.model2.Order;
import app.model2.OrderLine;
import app.model2.Product;
import model.ProductDetail;
import app.model2.StockMovement;
import app.net.ApiCall;
import app.res.LayoutRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import app.result.Result;
import receiving.ui.PurchaseOrderSelectionDialog;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;
import g9.DateUtils;
import g9.KeyboardUtils;
import g9.LogTags;

import com.google.android.material.button.MaterialButton;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseLine;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;
import com.obtevia.xilnex.api.logic.v2.model.GeneratedQueue;
import com.obtevia.xilnex.api.logic.v2.model.QueueDocument;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;
import com.obtevia.xilnex.api.logic.v2.model.ShipmentDocument;
import com.obtevia.xilnex.api.logic.v2.model.ShipmentItem;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ReceivingSessionCreateByDocumentActivity extends BaseReceivingActivity implements View.OnClickListener {

    /**
     * Log tag used only by the catch around the order total cast in createSession.
     */
    private static final String TAG = LogTags.tag("ReceivingSessionCreateByDocumentActivity");

    /**
     * Intent extra key carrying the creation mode. start() writes it and onCreate reads it, where
     * a missing value reads as 0 and closes the screen.
     */
    private static final String CN_MD = "cn.md";
    /**
     * Intent extra key for the auto-start flag. It is read into autoStart, and when true
     * createSession marks the new document as sent.
     */
    private static final String CE_AS_ST = "ce.as.st";

    // 1 = purchase order, 2 = transfer note, 3 = other, 4 = queue
    int creationType;

    /**
     * Copied from the CE_AS_ST extra in onCreate, false when the extra is absent, and handed to
     * createSession on submit.
     */
    boolean autoStart;

    /**
     * Document number field used in modes 1, 2 and 4; its container is hidden in mode 3. onClick
     * parses its trimmed text as a positive long.
     */
    EditText searchInput;

    /**
     * Reference text field, shown only in mode 1. It is cleared after an order is picked from the
     * selection dialog.
     */
    private EditText poNoInput;

    /**
     * Free-text remark. createSession stores its trimmed text as the document remarks.
     */
    EditText noteInput;

    /**
     * Shows the number of listed documents. It is refreshed by the adapter listeners and set once
     * in onCreate.
     */
    private TextView countText;

    private ImageButton searchButton;

    private ImageButton poSearchButton;

    /**
     * Shared busy indicator. Every rejection branch hides it so the user can retry.
     */
    LoadingIndicator loading;

    /**
     * Created in onCreate only for a valid mode and closed in onDestroy. finishWithResult saves
     * through it.
     */
    private ReceivingDao dao;

    /**
     * Raw-typed list of fetched documents: Order items in modes 1 and 4, the mapped transfer note
     * in mode 2, and null in mode 3. Its getItems() result is what submit turns into a session.
     */
    private DocumentAdapter adapter;

    /**
     * The session under construction. createSession assigns it, and the SelectItemsDialog and
     * ItemPickerDialog listeners read and replace its items, so those dialogs rely on
     * createSession having already run in this activity instance.
     */
    private ReceivingDocument document;

    /**
     * Created lazily by the first showProgress call and reused by every later one, so
     * dismissProgress only ever has one dialog to close.
     */
    private ProgressDialog progressDialog;

    /**
     * Network clients. Each fetch below hands them a success callback and a separate error
     * callback object, and both run back on this activity.
     */
    private final PurchaseOrderApi purchaseOrderApi = new PurchaseOrderApi();

    private final TransferNoteApi transferNoteApi = new TransferNoteApi();

    private final QueueApi queueApi = new QueueApi();

    /**
     * Treats a hardware Enter key-down as a press of the search button and consumes it. Checking
     * only ACTION_DOWN means one Enter press runs one search, not one for down and another for up;
     * every other key falls through to default handling.
     */
    private View.OnKeyListener searchKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                searchButton.performClick();
                return true;
            }
            return false;
        }

    };

    /**
     * Same Enter handling as searchKeyListener, but it presses the reference lookup button
     * instead.
     */
    private View.OnKeyListener poKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                poSearchButton.performClick();
                return true;
            }
            return false;
        }

    };

    /**
     * Soft-keyboard counterpart of the key listener. The search, done, go and next IME actions all
     * press the search button. Any other action returns false, so the framework's default handling
     * applies.
     */
    private TextView.OnEditorActionListener searchEditorListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId != EditorInfo.IME_ACTION_SEARCH
                    && actionId != EditorInfo.IME_ACTION_DONE
                    && actionId != EditorInfo.IME_ACTION_GO
                    && actionId != EditorInfo.IME_ACTION_NEXT) {
                return false;
            }
            searchButton.performClick();
            return true;
        }

    };

    /**
     * Same IME handling as searchEditorListener, routed to the reference lookup button.
     */
    private TextView.OnEditorActionListener poEditorListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId != EditorInfo.IME_ACTION_SEARCH
                    && actionId != EditorInfo.IME_ACTION_DONE
                    && actionId != EditorInfo.IME_ACTION_GO
                    && actionId != EditorInfo.IME_ACTION_NEXT) {
                return false;
            }
            poSearchButton.performClick();
            return true;
        }

    };

    /**
     * Used in modes 1 and 4. Each change to the list rewrites the count text, so after two orders
     * are added the records_count string is formatted with "2".
     */
    private DocumentAdapter.DocumentListener<Order> orderListener = new DocumentAdapter.DocumentListener<Order>() {
        @Override
        public void onItemClick(View view, Order item) {

        }

        @Override
        public void onDataChanged() {
            String countTxt = String.valueOf(adapter.getItemCount());
            countText.setText(getString(StringResourceIds.records_count, countTxt));
        }
    };

    /**
     * Mode 2 counterpart of orderListener, refreshing the same count text when the transfer note
     * list changes.
     */
    private DocumentAdapter.DocumentListener<Product> productListener = new DocumentAdapter.DocumentListener<Product>() {
        @Override
        public void onItemClick(View view, Product item) {

        }

        @Override
        public void onDataChanged() {
            String countTxt = String.valueOf(adapter.getItemCount());
            countText.setText(getString(StringResourceIds.records_count, countTxt));
        }
    };

    /**
     * Hooks result listeners onto the three dialogs as they attach to this activity. Setting them
     * here means the listener is in place whether the dialog was just shown or was restored by the
     * fragment manager. The three instanceof tests are independent, and each listener reads shared
     * state: the adapter for the order selection, and the document field for the two item dialogs.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof PurchaseOrderSelectionDialog) {
            final PurchaseOrderSelectionDialog selectionDialog = (PurchaseOrderSelectionDialog) fragment;
            selectionDialog.setListener(new PurchaseOrderSelectionDialog.OnPurchaseOrderSelectedListener() {
                @Override
                public void onPurchaseOrderSelected(final Order purchaseOrder) {
                    // The chosen order is wrapped in a one-element list because addItems takes a
                    // list and returns one Result per entry.
                    List<Order> orders = new ArrayList<Order>();
                    orders.add(purchaseOrder);

                    List<Result> results = adapter.addItems(orders);
                    // Clears the reference field for the next lookup, since the chosen order now
                    // lives in the adapter.
                    poNoInput.setText(null);
                    loading.show();

                    List<Result> succeeded = new ArrayList<Result>();
                    List<Result> failed = new ArrayList<Result>();

                    // Splits the per-document results. A failed Result carries the reason printed
                    // in the alert below.
                    for (Result result : results) {
                        if (result.isSuccess()) {
                            succeeded.add(result);
                        } else {
                            failed.add(result);
                        }
                    }

                    // Only skips are reported. With one document rejected, the message reads "0
                    // document(s) added and 1 skipped" followed by one dash line per reason. When
                    // everything succeeds, no alert is shown.
                    if (failed.size() > 0) {
                        StringBuilder message = new StringBuilder(
                                String.format("%s document(s) added and %s skipped\n\n", succeeded.size(), failed.size()));
                        for (Result fail : failed) {
                            message.append(" - ").append(fail.getMessage()).append("\n");
                        }

                        new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                .setMessage(message.toString())
                                .setPositiveButton(StringResourceIds.ok, null)
                                .setCancelable(true)
                                .show();
                    }
                }
            });
        }

        if (fragment instanceof ItemPickerDialog) {
            final ItemPickerDialog itemDialog = (ItemPickerDialog) fragment;
            itemDialog.setListener(new ItemPickerDialog.SelectionListener() {
                @Override
                public void onItemsSelected(List<ItemPickerDialog.ItemGroup> selected) {
                    // When this setting is on, no FeedItem cost lines are built and totals are not
                    // recalculated, so the replacement items carry only the copied fields.
                    final boolean useZeroQuantity = getSession().getSetting("useZeroQuantityAsDefaultReceiveQuantity", false);

                    List<String> uuids = new ArrayList<String>();
                    RealmList<ReceivingItem> newItems = new RealmList<ReceivingItem>();

                    // Each selected group stands for one original item, linked by a reference
                    // equal to that item's uuid. References are collected once each, ignoring
                    // case, so the removal pass below knows which originals to drop.
                    for (final ItemPickerDialog.ItemGroup group : selected) {
                        boolean contains = false;
                        for (String uuid : uuids) {
                            if (uuid.equalsIgnoreCase(group.getReference())) {
                                contains = true;
                                break;
                            }
                        }
                        if (!contains) {
                            uuids.add(group.getReference());
                        }

                        // Every original item whose uuid matches the group is expanded into one
                        // new item per picked sub-item. A group with no picked sub-items still has
                        // its uuid listed, so its original is removed with nothing put in its
                        // place.
                        for (ReceivingItem item : document.getItems()) {
                            if (item.getUuid().equalsIgnoreCase(group.getReference())) {
                                for (final ItemPickerDialog.Item subItem : group.getItems()) {
                                    final ReceivingItem tmp = item;
                                    // Exposes the original item's details, except that the
                                    // expiration comes from the sub-item's date and the
                                    // description and code come from the sub-item's code and name.
                                    // These values are what set the new item apart from the
                                    // original.
                                    ItemDetails subItemDetails = new ItemDetails() {
                                        @Override
                                        public long getItemId() {
                                            return tmp.getItemId();
                                        }

                                        @Override
                                        public String getBarcode() {
                                            return tmp.getBarcode();
                                        }

                                        @Override
                                        public String getName() {
                                            return tmp.getName();
                                        }

                                        @Override
                                        public String getTitle() {
                                            return tmp.getTitle();
                                        }

                                        @Override
                                        public String getSubtitle() {
                                            return tmp.getSubtitle();
                                        }

                                        @Override
                                        public String getCategory() {
                                            return tmp.getCategory();
                                        }

                                        @Override
                                        public String getSupplier() {
                                            return tmp.getSupplier();
                                        }

                                        @Override
                                        public String getDescription() {
                                            return subItem.getCode();
                                        }

                                        @Override
                                        public String getCode() {
                                            return subItem.getName();
                                        }

                                        @Override
                                        public StockType getPriceType() {
                                            return tmp.getPriceType();
                                        }

                                        @Override
                                        public boolean isTaxable() {
                                            return tmp.isTaxable();
                                        }

                                        @Override
                                        public String getVendorName() {
                                            return tmp.getVendorName();
                                        }

                                        @Override
                                        public String getVendorCode() {
                                            return tmp.getVendorCode();
                                        }

                                        @Override
                                        public String getVendorContact() {
                                            return tmp.getVendorContact();
                                        }

                                        @Override
                                        public Date getExpiration() {
                                            return subItem.getDate();
                                        }
                                    };
                                    // The three apply calls copy the adapter's values into the new
                                    // item. The setters that follow then carry further fields over
                                    // from the original item, while the received quantity is
                                    // copied unchanged from the original.
                                    ReceivingItem tempReceivingItem = new ReceivingItem(document.getDocumentUid(), subItemDetails);
                                    tempReceivingItem.applyItemInfo(subItemDetails);
                                    tempReceivingItem.applyPackageInfo(subItemDetails);
                                    tempReceivingItem.applyStorage(subItemDetails);
                                    tempReceivingItem.setReceivedQuantity(item.getReceivedQuantity());
                                    // The storage id is copied only when the original has a
                                    // package id; otherwise it stays as the apply calls left it.
                                    if (item.getPackageId() != null) {
                                        tempReceivingItem.setStorageIdValue(item.getStorageIdValue());
                                    }
                                    tempReceivingItem.setLotCode(item.getLotId());
                                    tempReceivingItem.setPackageSku(item.getBatchOutletName());
                                    tempReceivingItem.setPendingQuantity(item.getUnitCostRaw());
                                    tempReceivingItem.setLineValue(item.getLineQuantity());
                                    // Unit cost is the one priced value taken from the picked
                                    // sub-item rather than from the original.
                                    tempReceivingItem.setUnitCost(subItem.getPrice());
                                    tempReceivingItem.setPackageIdValue(item.getPackageId());
                                    tempReceivingItem.setUomValue(item.getId3());
                                    tempReceivingItem.setTotalQuantity(item.getUnitValue());
                                    tempReceivingItem.setLineQuantity(item.getLineTotal());
                                    tempReceivingItem.setOutletCode(item.getPriceType().getId());

                                    // Builds one cost line for the new item. The total is quantity
                                    // (from subItem.getDiscount()) times getUnitCostRaw(), and the
                                    // tax is that total times getUnitCostValue(), computed in
                                    // BigDecimal. For example, quantity 3, price 2.5 and rate 0.06
                                    // give a total of 7.5 and a tax of about 0.45, which becomes
                                    // the line's total value. A null rate counts as 0.
                                    if (!useZeroQuantity) {
                                        double price = tempReceivingItem.getUnitCostRaw();
                                        double quantity = subItem.getDiscount();
                                        double taxRate = 0.0;
                                        if (tempReceivingItem.getUnitCostValue() != null) {
                                            taxRate = tempReceivingItem.getUnitCostValue();
                                        }
                                        BigDecimal taxMult = new BigDecimal(taxRate);
                                        BigDecimal total = new BigDecimal(quantity).multiply(new BigDecimal(price));
                                        BigDecimal taxAmount = total.multiply(taxMult);

                                        double amount = total.doubleValue();
                                        double tax = taxAmount.doubleValue();

                                        Long lotID = null;
                                        CostedItem temp = new CostedItem(subItemDetails, null, subItem.getDiscount());
                                        // Each cost line gets the document's uid and a fresh
                                        // random UUID, which ties it to this session without
                                        // clashing with other lines.
                                        FeedItem oneItem = new FeedItem(document.getDocumentUid(), UUID.randomUUID().toString(), temp);
                                        oneItem.setUnitValue(tempReceivingItem.getUnitValue());
                                        double unitCostValue = 0.0;
                                        if (tempReceivingItem.getUnitCostValue() != null) {
                                            unitCostValue = tempReceivingItem.getUnitCostValue();
                                        }
                                        // A null unit cost value is stored as 0.0, because the
                                        // setter takes a primitive double.
                                        oneItem.setUnitCostValue(unitCostValue);
                                        oneItem.setPackageId(tempReceivingItem.getPackageId());
                                        oneItem.setId3(tempReceivingItem.getId3());
                                        if (tempReceivingItem.getLotId() != null) {
                                            lotID = tempReceivingItem.getLotId();
                                        }
                                        oneItem.setLotId(lotID);
                                        oneItem.setLineQuantity(tempReceivingItem.getLineQuantity());
                                        oneItem.setReceivedQuantity(tempReceivingItem.getReceivedQuantity());
                                        oneItem.setTotalValue(tax);
                                        oneItem.setLineTotal(tempReceivingItem.getLineTotal());
                                        oneItem.setBatchOutletName(tempReceivingItem.getBatchOutletName());
                                        // A unit cost of zero or below is stored on the line as
                                        // 1.0. So -2 and 0 both become 1.0, while 3.5 stays 3.5.
                                        oneItem.setUnitCostRaw(tempReceivingItem.getUnitCostRaw() <= 0 ? 1.0 : tempReceivingItem.getUnitCostRaw());
                                        tempReceivingItem.getLines().add(oneItem);
                                    }

                                    // The new item is collected rather than added at once, so
                                    // document.getItems() is not changed while the loop above is
                                    // still iterating over it.
                                    newItems.add(tempReceivingItem);
                                }
                            }
                        }
                    }

                    // Walks backwards, so removing index i never shifts the positions still to be
                    // visited.
                    for (int i = document.getItems().size() - 1; i >= 0; i--) {
                        for (String uuid : uuids) {
                            if (uuid.equalsIgnoreCase(document.getItems().get(i).getUuid())) {
                                // When more than one item is left, only index i is removed. When a
                                // single item is left, the list is cleared. Either way the uuid
                                // loop then stops, so index i is not read again after a removal.
                                if (document.getItems().size() > 1) {
                                    document.getItems().remove(i);
                                    break;
                                } else if (document.getItems().size() == 1) {
                                    document.getItems().clear();
                                    break;
                                }
                            }
                        }
                    }

                    // The replacements are appended only after the removals, so the uuid pass
                    // above never matches them. They end up at the end of the list.
                    document.getItems().addAll(newItems);

                    // Totals are recomputed once for the whole document after the swap.
                    if (!useZeroQuantity) document.recalculateTotals();

                    // The picker is the last step of the dialog chain, so the document is saved
                    // and the screen closes here.
                    finishWithResult(document);
                }
            });
        }

        if (fragment instanceof SelectItemsDialog) {
            final SelectItemsDialog selectDialog = (SelectItemsDialog) fragment;
            selectDialog.setListener(new SelectItemsDialog.SelectionListener() {
                @Override
                public void onItemsSelected(List<SelectItemsDialog.ItemGroup> selected) {
                    // Same setting and the same replace-in-place flow as the picker listener, but
                    // for serial items. Groups are linked to originals through the group code,
                    // which buildItemDetailGroups sets to the item uuid.
                    final boolean useZeroQuantity = getSession().getSetting("useZeroQuantityAsDefaultReceiveQuantity", false);

                    List<String> uuids = new ArrayList<String>();
                    RealmList<ReceivingItem> newItems = new RealmList<ReceivingItem>();

                    for (final SelectItemsDialog.ItemGroup group : selected) {
                        boolean contains = false;
                        for (String uuid : uuids) {
                            if (uuid.equalsIgnoreCase(group.getCode())) {
                                contains = true;
                                break;
                            }
                        }
                        if (!contains) {
                            uuids.add(group.getCode());
                        }

                        for (ReceivingItem item : document.getItems()) {
                            if (item.getUuid().equalsIgnoreCase(group.getCode())) {
                                // Each picked detail becomes its own item with a received quantity
                                // and line value of 1. So three picked details for one original
                                // give three items of quantity 1 in its place.
                                for (final SelectItemsDialog.ItemDetail subItem : group.getDetails()) {
                                    final ReceivingItem tmp = item;
                                    // The title and subtitle come from the picked detail; every
                                    // other value, including expiration, comes from the original
                                    // item.
                                    ItemDetails subItemDetails = new ItemDetails() {
                                        @Override
                                        public long getItemId() {
                                            return tmp.getItemId();
                                        }

                                        @Override
                                        public String getBarcode() {
                                            return tmp.getBarcode();
                                        }

                                        @Override
                                        public String getName() {
                                            return tmp.getName();
                                        }

                                        @Override
                                        public String getTitle() {
                                            return subItem.getTitle();
                                        }

                                        @Override
                                        public String getSubtitle() {
                                            return subItem.getName();
                                        }

                                        @Override
                                        public String getCategory() {
                                            return tmp.getCategory();
                                        }

                                        @Override
                                        public String getSupplier() {
                                            return tmp.getSupplier();
                                        }

                                        @Override
                                        public String getDescription() {
                                            return tmp.getDescription();
                                        }

                                        @Override
                                        public String getCode() {
                                            return tmp.getCode();
                                        }

                                        @Override
                                        public StockType getPriceType() {
                                            return tmp.getPriceType();
                                        }

                                        @Override
                                        public boolean isTaxable() {
                                            return tmp.isTaxable();
                                        }

                                        @Override
                                        public String getVendorName() {
                                            return tmp.getVendorName();
                                        }

                                        @Override
                                        public String getVendorCode() {
                                            return tmp.getVendorCode();
                                        }

                                        @Override
                                        public String getVendorContact() {
                                            return tmp.getVendorContact();
                                        }

                                        @Override
                                        public Date getExpiration() {
                                            return tmp.getExpiration();
                                        }
                                    };
                                    double quantity = 1;
                                    ReceivingItem tempReceivingItem = new ReceivingItem(document.getDocumentUid(), subItemDetails);
                                    tempReceivingItem.applyItemInfo(subItemDetails);
                                    tempReceivingItem.applyPackageInfo(subItemDetails);
                                    tempReceivingItem.applyStorage(subItemDetails);
                                    tempReceivingItem.setReceivedQuantity(quantity);
                                    if (item.getPackageId() != null) {
                                        tempReceivingItem.setStorageIdValue(item.getStorageIdValue());
                                    }
                                    tempReceivingItem.setLotCode(item.getLotId());
                                    tempReceivingItem.setPackageSku(item.getBatchOutletName());
                                    tempReceivingItem.setPendingQuantity(item.getUnitCostRaw());
                                    tempReceivingItem.setLineValue(quantity);
                                    // Unit cost is the picked detail's price, as in the picker
                                    // path.
                                    tempReceivingItem.setUnitCost(subItem.getPrice());
                                    tempReceivingItem.setPackageIdValue(item.getPackageId());
                                    tempReceivingItem.setUomValue(item.getId3());
                                    tempReceivingItem.setTotalQuantity(item.getUnitValue());
                                    tempReceivingItem.setLineQuantity(item.getLineTotal());
                                    tempReceivingItem.setOutletCode(item.getPriceType().getId());

                                    // Same cost line as in the picker path, except that the
                                    // quantity is the new item's line quantity and the CostedItem
                                    // quantity is fixed at 1.0.
                                    if (!useZeroQuantity) {
                                        double price = tempReceivingItem.getUnitCostRaw();
                                        double quantty = tempReceivingItem.getLineQuantity();

                                        double taxRate = 0.0;
                                        if (tempReceivingItem.getUnitCostValue() != null) {
                                            taxRate = tempReceivingItem.getUnitCostValue();
                                        }
                                        BigDecimal taxMult = new BigDecimal(taxRate);
                                        BigDecimal total = new BigDecimal(quantty).multiply(new BigDecimal(price));
                                        BigDecimal taxAmount = total.multiply(taxMult);

                                        double amount = total.doubleValue();
                                        double tax = taxAmount.doubleValue();

                                        CostedItem temp = new CostedItem(subItemDetails, null, 1.0);
                                        FeedItem oneItem = new FeedItem(document.getDocumentUid(), UUID.randomUUID().toString(), temp);
                                        oneItem.setUnitValue(tempReceivingItem.getUnitValue());
                                        double unitCostValue = 0.0;
                                        if (tempReceivingItem.getUnitCostValue() != null) {
                                            unitCostValue = tempReceivingItem.getUnitCostValue();
                                        }
                                        oneItem.setUnitCostValue(unitCostValue);
                                        oneItem.setPackageId(tempReceivingItem.getPackageId());
                                        oneItem.setId3(tempReceivingItem.getId3());
                                        oneItem.setLotId(tempReceivingItem.getLotId() != null ? tempReceivingItem.getLotId() : null);
                                        oneItem.setLineQuantity(tempReceivingItem.getLineQuantity());
                                        oneItem.setReceivedQuantity(tempReceivingItem.getReceivedQuantity());
                                        oneItem.setTotalValue(tax);
                                        oneItem.setLineTotal(tempReceivingItem.getLineTotal());
                                        oneItem.setBatchOutletName(tempReceivingItem.getBatchOutletName());
                                        // Same 1.0 floor for a unit cost at or below zero.
                                        oneItem.setUnitCostRaw(tempReceivingItem.getUnitCostRaw() <= 0 ? 1.0 : tempReceivingItem.getUnitCostRaw());

                                        tempReceivingItem.getLines().add(oneItem);
                                    }

                                    newItems.add(tempReceivingItem);
                                }
                            }
                        }
                    }

                    // Same backward removal of the replaced originals as in the picker listener.
                    for (int i = document.getItems().size() - 1; i >= 0; i--) {
                        for (String uuid : uuids) {
                            if (uuid.equalsIgnoreCase(document.getItems().get(i).getUuid())) {
                                if (document.getItems().size() > 1) {
                                    document.getItems().remove(i);
                                    break;
                                } else if (document.getItems().size() == 1) {
                                    document.getItems().clear();
                                    break;
                                }
                            }
                        }
                    }

                    document.getItems().addAll(newItems);

                    // Totals are recomputed once, after the serial items have been replaced.
                    if (!useZeroQuantity) document.recalculateTotals();

                    // After the serial replacement, items that are taxable with an empty code can
                    // still remain, so the picker is offered next. The document is saved only once
                    // nothing is left to pick.
                    if (needsItemPicker(document)) {
                        ItemPickerDialog.newInstance(buildItemGroups(document)).show(getSupportFragmentManager(), null);
                    } else {
                        finishWithResult(document);
                    }
                }
            });
        }
    }

    /**
     * Dispatches the three buttons by view id. Search adds one document by number, the reference
     * button looks orders up by text, and submit turns the listed documents into a session.
     */
    @Override
    public void onClick(View v) {
        if (ResourceIds.activity_create_session_search_button == v.getId()) {
            // Text that is not a valid long leaves id at -1, so "", "abc" and "0" all fail the id
            // <= 0 check, while " 00123 " is trimmed and parsed as 123.
            long id = -1;
            try {
                id = Long.parseLong(searchInput.getText().toString().trim());
            } catch (NumberFormatException ignore) {
            }
            if (id <= 0) {
                searchInput.setError(getString(StringResourceIds.error_invalid_document_number));
                searchInput.requestFocus();
                loading.hide();
                return;
            }

            // Mode 1 uses the same id-list path a queue feeds, with a list of one id. Mode 3 hides
            // the search box, so reaching the else here means an unexpected mode.
            if (creationType == 1) {
                ArrayList<Long> ids = new ArrayList<Long>();
                ids.add(id);
                addPurchaseOrders(ids, null);
            } else if (creationType == 4) {
                addQueue(id);
            } else if (creationType == 2) {
                addTransferNote(id);
            } else {
                throw new IllegalStateException();
            }
        } else if (ResourceIds.activity_create_session_addpo_button == v.getId()) {
            // Only blank input is rejected. The text is passed on as typed.
            String poNo = poNoInput.getText().toString();
            if (TextUtils.isEmpty(poNo.trim())) {
                poNoInput.setError(getString(StringResourceIds.error_po_no_required));
                poNoInput.requestFocus();
                loading.hide();
                return;
            }
            // Clears any earlier error marker before the lookup starts.
            poNoInput.setError(null);

            addPurchaseOrderByRef(poNo);

        } else if (ResourceIds.activity_create_session_submit_button == v.getId()) {
            KeyboardUtils.hide(this);
            // For purchase orders and queues, the listed orders are fetched again by id through
            // addPurchaseOrderItems. The other modes call createSession directly with the
            // adapter's items, or with null in mode 3, which has no adapter.
            if (1 == creationType || 4 == creationType) {
                List<Long> itemIds = new ArrayList<Long>();
                for (Order order : (List<Order>) adapter.getItems()) {
                    itemIds.add(order.getId());
                }
                addPurchaseOrderItems(itemIds);
            } else {
                createSession(creationType, autoStart, noteInput.getText().toString().trim(), adapter != null ? adapter.getItems() : null);
            }
        }
    }

    /**
     * Loads purchase orders one at a time. It fetches the first id, and if that order passes every
     * check it removes the id, appends the mapped Order to the accumulator and calls itself with
     * the rest. For example, ids [7, 9] fetch 7, then recurse with [9] and [order7], then with []
     * and [order7, order9]. A rejected order ends the chain with an alert, and orders already
     * accumulated are not added to the list.
     */
    final void addPurchaseOrders(final ArrayList<Long> ids, final ArrayList<Order> order) {
        // Base case of the recursion. The whole batch is added to the adapter here in one call; a
        // null or empty accumulator shows a toast instead.
        if (ids.size() == 0) {
            dismissProgress();
            if (order != null && order.size() != 0) {
                List<Result> results = adapter.addItems(order);
                searchInput.setText(null);
                searchInput.requestFocus();
                loading.show();

                List<Result> succeeded = new ArrayList<Result>();
                List<Result> failed = new ArrayList<Result>();

                for (Result result : results) {
                    if (result.isSuccess()) {
                        succeeded.add(result);
                    } else {
                        failed.add(result);
                    }
                }

                // Same skip report as in the selection listener: an alert appears only when at
                // least one order was refused by the adapter.
                if (failed.size() > 0) {
                    StringBuilder message = new StringBuilder(
                            String.format("%s document(s) added and %s skipped\n\n", succeeded.size(), failed.size()));
                    for (Result fail : failed) {
                        message.append(" - ").append(fail.getMessage()).append("\n");
                    }

                    new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                            .setMessage(message.toString())
                            .setPositiveButton(StringResourceIds.ok, null)
                            .setCancelable(true)
                            .show();
                }
            } else {
                Toast.makeText(ReceivingSessionCreateByDocumentActivity.this, "There are no documents to load", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // The progress dialog is reused, so each step of the recursion only updates its message
        // and shows it again.
        showProgress(getString(StringResourceIds.loading_purchase_order));

        // Fetch failures go to AddDocumentsErrorCallback, which receives the pending ids and the
        // accumulated orders.
        purchaseOrderApi.fetchById(ids.get(0), new ApiCall.SuccessCallback2<PurchaseOrder>() {
            @Override
            public void onSuccess(PurchaseOrder result) {
                dismissProgress();
                if (result != null) {
                    // Checks run in this order: the producer outlet must equal this session's
                    // outlet code, ignoring case; the status must be confirmed or partially
                    // received; the expiry must be absent or not before today; and at least one
                    // line must still be open. The first failing check decides which alert
                    // appears.
                    if (!TextUtils.isEmpty(result.getProducerOutlet()) && result.getProducerOutlet().equalsIgnoreCase(
                            getSession().getOutlet().getCode())) {
                        if (PurchaseOrder.PurchaseOrderStatus.CONFIRMED == result.getStatus()
                                || PurchaseOrder.PurchaseOrderStatus.PARTIALLY_RECEIVED == result.getStatus()) {
                            // Comparing against today truncated to midnight lets an order that
                            // expires today still pass, since compareTo then returns 0, which
                            // meets >= 0.
                            if (result.getPoExpiryDate() == null || result.getPoExpiryDate().compareTo(DateUtils.truncateToDay(new Date())) >= 0) {
                                boolean open = false;
                                for (PurchaseLine item : result.getPoItems()) {
                                    // A line is open while its ordered quantity minus its received
                                    // quantity is above zero. With 10 ordered and 7 received, 3
                                    // remain and the order is open; with 10 and 10, nothing
                                    // remains.
                                    if (item.getEnterQuantity() - item.getTotalReceived() > 0.0) {
                                        open = true;
                                        break;
                                    }
                                }
                                if (open) {
                                    // The id is removed only on success, so the alerts in the
                                    // other branches still read ids.get(0) as the number that was
                                    // refused.
                                    ids.remove(0);
                                    // The first successful fetch creates the accumulator, and
                                    // every later call reuses that same list.
                                    ArrayList<Order> orders = order;
                                    if (orders == null) {
                                        orders = new ArrayList<Order>();
                                    }
                                    PurchaseOrderMapper purchaseOrderMapper = new PurchaseOrderMapper();
                                    orders.add(purchaseOrderMapper.mapPurchaseOrder(result));
                                    addPurchaseOrders(ids, orders);
                                } else {
                                    // Selecting the number after a rejection lets the user type a
                                    // new one over it at once.
                                    searchInput.selectAll();
                                    searchInput.requestFocus();
                                    loading.hide();
                                    new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                            .setMessage(StringResourceIds.error_no_receivable_items)
                                            .setPositiveButton(StringResourceIds.ok, null)
                                            .setCancelable(true)
                                            .show();
                                }
                            } else {
                                searchInput.selectAll();
                                searchInput.requestFocus();
                                loading.hide();
                                new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                        .setMessage(getString(StringResourceIds.error_purchase_order_expired, DateUtils.DateFormatter.format(result.getPoExpiryDate())))
                                        .setPositiveButton(StringResourceIds.ok, null)
                                        .setCancelable(true)
                                        .show();
                            }
                        } else {
                            searchInput.selectAll();
                            searchInput.requestFocus();
                            loading.hide();
                            new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                    .setMessage(String.format("Cannot receive a purchase order with '%s' status.", result.getStatus().toString()))
                                    .setPositiveButton(StringResourceIds.ok, null)
                                    .setCancelable(true)
                                    .show();
                        }
                    } else {
                        // An order belonging to another outlet gets the same not-found message as
                        // a null result.
                        searchInput.selectAll();
                        searchInput.requestFocus();
                        loading.hide();
                        new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                .setMessage(String.format("Purchase Order '%s' not found", ids.get(0)))
                                .setPositiveButton(StringResourceIds.ok, null)
                                .setCancelable(true)
                                .show();
                    }
                } else {
                    searchInput.selectAll();
                    searchInput.requestFocus();
                    loading.hide();
                    new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                            .setMessage(String.format("Purchase Order '%s' not found", ids.get(0)))
                            .setPositiveButton(StringResourceIds.ok, null)
                            .setCancelable(true)
                            .show();
                }
            }
        }, new AddDocumentsErrorCallback(this, ids, order), this, true);
    }

    /**
     * Resolves a queue number into its document ids. For a purchase-order queue, it passes them to
     * addPurchaseOrders with no accumulator, so every document in the queue must pass the
     * purchase-order checks before any of them is listed.
     */
    final void addQueue(final long queueId) {
        showProgress(getString(StringResourceIds.loading_queue));

        queueApi.fetchById(queueId, new ApiCall.SuccessCallback2<GeneratedQueue>() {
            @Override
            public void onSuccess(GeneratedQueue result) {
                dismissProgress();
                if (result != null) {
                    // An empty queue and a queue of another type each end with their own alert,
                    // and neither one calls addPurchaseOrders.
                    if (result.getQueueDetails().size() > 0) {
                        if (GeneratedQueue.QueueType.PURCHASE_ORDER == result.getQueueType()) {
                            ArrayList<Long> ids = new ArrayList<Long>();
                            // Ids are taken in queue order, which is the order in which
                            // addPurchaseOrders fetches them.
                            for (QueueDocument doc : result.getQueueDetails()) {
                                ids.add(doc.getDocumentId());
                            }
                            addPurchaseOrders(ids, null);
                        } else {
                            searchInput.selectAll();
                            searchInput.requestFocus();
                            loading.hide();
                            new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                    .setMessage(String.format("Queue number '%s' content's not currently supported for receiving", queueId))
                                    .setPositiveButton(StringResourceIds.ok, null)
                                    .setCancelable(true)
                                    .show();
                        }
                    } else {
                        searchInput.selectAll();
                        searchInput.requestFocus();
                        loading.hide();
                        new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                .setMessage(String.format("Queue number '%s' does not contains any receivable documents", queueId))
                                .setPositiveButton(StringResourceIds.ok, null)
                                .setCancelable(true)
                                .show();
                    }
                } else {
                    searchInput.selectAll();
                    searchInput.requestFocus();
                    loading.hide();
                    new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                            .setMessage(String.format("Queue number '%s' nor found", queueId))
                            .setPositiveButton(StringResourceIds.ok, null)
                            .setCancelable(true)
                            .show();
                }
            }
        }, new QueueErrorCallback(this, queueId), this, true);
    }

    /**
     * Looks up orders by reference text, passing this outlet's id and a one-element reference list
     * to fetchList. It then filters the results on the client by outlet code, expiry and status.
     * The survivors are mapped to Orders and offered in PurchaseOrderSelectionDialog, and the
     * choice reaches the adapter through the listener set in onAttachFragment.
     */
    final void addPurchaseOrderByRef(final String poNo) {
        showProgress(getString(StringResourceIds.loading_purchase_order));
        List<String> poNos = new ArrayList<String>();
        poNos.add(poNo);
        purchaseOrderApi.fetchList(null, null, true, getSession().getOutlet().getId(), null, null, null,
                poNos, true, new ApiCall.SuccessCallback2<List<PurchaseOrder>>() {
                    @Override
                    public void onSuccess(List<PurchaseOrder> results) {
                        dismissProgress();
                        if (results != null && results.size() >= 1) {
                            List<PurchaseOrder> finalList = new ArrayList<PurchaseOrder>();
                            PurchaseOrderMapper purchaseOrderMapper;
                            for (PurchaseOrder result : results) {
                                // Today at midnight. An order expiring today keeps byNotExpired
                                // true, since now.compareTo(expiry) is then 0 or less.
                                Date now = DateUtils.truncateToDay(new Date());

                                boolean byCurrentOutlet = !TextUtils.isEmpty(result.getProducerOutlet()) &&
                                        result.getProducerOutlet().equalsIgnoreCase(getSession().getOutlet().getCode());
                                boolean byNotExpired = result.getPoExpiryDate() == null || (result.getPoExpiryDate() != null
                                        && now.compareTo(result.getPoExpiryDate()) <= 0);
                                boolean statusOK = PurchaseOrder.PurchaseOrderStatus.CONFIRMED == result.getStatus()
                                        || PurchaseOrder.PurchaseOrderStatus.PARTIALLY_RECEIVED == result.getStatus();
                                // Unlike addPurchaseOrders, this path makes no open-line check, so
                                // an order with nothing left to receive can still be offered.
                                if (byCurrentOutlet && byNotExpired && statusOK) {
                                    finalList.add(result);
                                }
                            }
                            // If every result fails the filter, the not-found alert is shown, just
                            // as for an empty result.
                            if (finalList.size() >= 1) {
                                purchaseOrderMapper = new PurchaseOrderMapper();
                                ArrayList<Order> mappedVal = new ArrayList<Order>();
                                for (PurchaseOrder origList : finalList) {
                                    mappedVal.add((purchaseOrderMapper.mapPurchaseOrder(origList)));
                                }
                                // Even a single match goes through the selection dialog rather
                                // than straight into the list.
                                showOrderSelection(mappedVal);
                            } else {
                                poNoInput.selectAll();
                                poNoInput.requestFocus();
                                loading.hide();
                                new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                        .setMessage(String.format("Purchase Order with reference PO No '%s' not found", poNo))
                                        .setPositiveButton(StringResourceIds.ok, null)
                                        .setCancelable(true)
                                        .show();
                            }
                        } else {
                            poNoInput.selectAll();
                            poNoInput.requestFocus();
                            loading.hide();
                            new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                    .setMessage(String.format("Purchase Order with reference PO No '%s' not found", poNo))
                                    .setPositiveButton(StringResourceIds.ok, null)
                                    .setCancelable(true)
                                    .show();
                        }
                    }
                }, new PurchaseOrderRefErrorCallback(this, poNo), this, true);
    }

    /**
     * Fetches a transfer note with its shipments. If the note is shipped or partially shipped and
     * any shipment item still expects a quantity above zero, it is mapped with SalesOrderMapper
     * and added to the adapter directly, with no confirmation dialog. Each failed check shows its
     * own alert.
     */
    final void addTransferNote(final long transferNoteId) {
        showProgress(getString(StringResourceIds.loading_transfer_note));

        transferNoteApi.listShipments(transferNoteId, new ApiCall.SuccessCallback2<StockTransfer2>() {
            @Override
            public void onSuccess(StockTransfer2 result) {
                dismissProgress();
                if (result != null) {
                    if (StockTransfer2.TransferStatus.PARTIALLY_SHIPPED == result.getStatus()
                            || StockTransfer2.TransferStatus.SHIPPED == result.getStatus()) {
                        // A null or empty shipment list is rejected before any items are read.
                        if (result.getShipments() != null
                                && result.getShipments().size() >= 1) {
                            // open becomes true once any item in any shipment expects a quantity
                            // above zero.
                            boolean open = false;
                            List<ShipmentDocument> shipmentDocumentList = result.getShipments();
                            for (ShipmentDocument shipmentDocument : shipmentDocumentList) {
                                List<ShipmentItem> shipmentItemList = shipmentDocument.getShipmentItems();

                                for (ShipmentItem shipmentItem : shipmentItemList) {
                                    if (shipmentItem.getExpectedQuantity() > 0.0) {
                                        open = true;
                                        break;
                                    }
                                }
                            }
                            if (open) {
                                ArrayList list = new ArrayList();
                                SalesOrderMapper salesOrderMapper = new SalesOrderMapper();
                                list.add(salesOrderMapper.toSalesOrder(result));

                                // One note is added per search, so the skip report below can only
                                // read "0 document(s) added and 1 skipped" when the adapter
                                // refuses it.
                                List<Result> results = adapter.addItems(list);
                                searchInput.setText(null);
                                searchInput.requestFocus();
                                loading.hide();

                                List<Result> succeeded = new ArrayList<Result>();
                                List<Result> failed = new ArrayList<Result>();

                                for (Result itemResult : results) {
                                    if (itemResult.isSuccess()) {
                                        succeeded.add(itemResult);
                                    } else {
                                        failed.add(itemResult);
                                    }
                                }

                                if (failed.size() > 0) {
                                    StringBuilder message = new StringBuilder(
                                            String.format("%s document(s) added and %s skipped\n\n", succeeded.size(), failed.size()));
                                    for (Result fail : failed) {
                                        message.append(" - ").append(fail.getMessage()).append("\n");
                                    }

                                    new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                            .setMessage(message.toString())
                                            .setPositiveButton(StringResourceIds.ok, null)
                                            .setCancelable(true)
                                            .show();
                                }
                            } else {
                                searchInput.selectAll();
                                searchInput.requestFocus();
                                loading.hide();
                                new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                        .setMessage(StringResourceIds.error_no_receivable_items)
                                        .setPositiveButton(StringResourceIds.ok, null)
                                        .setCancelable(true)
                                        .show();
                            }
                        } else {
                            searchInput.selectAll();
                            searchInput.requestFocus();
                            loading.hide();
                            new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                    .setMessage(String.format("Transfer Note '%s' shipment item information not found", transferNoteId))
                                    .setPositiveButton(StringResourceIds.ok, null)
                                    .setCancelable(true)
                                    .show();
                        }
                    } else {
                        searchInput.selectAll();
                        searchInput.requestFocus();
                        loading.hide();
                        // The status text goes into the alert, so the user can see which state
                        // blocked the note.
                        String status = result.getStatus().toString();
                        new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                                .setMessage(String.format("Unable to add Transfer Note '%s' with '%s' status", transferNoteId, status))
                                .setPositiveButton(StringResourceIds.ok, null)
                                .setCancelable(true)
                                .show();
                    }
                } else {
                    searchInput.selectAll();
                    searchInput.requestFocus();
                    loading.hide();
                    new AlertDialog.Builder(ReceivingSessionCreateByDocumentActivity.this)
                            .setMessage(String.format("Transfer Note '%s' not found", transferNoteId))
                            .setPositiveButton(StringResourceIds.ok, null)
                            .setCancelable(true)
                            .show();
                }
            }
        }, new TransferNoteErrorCallback(this, transferNoteId), this, true);
    }

    /**
     * Fetches the listed orders again by id before a session is built. Success and failure are
     * handled by the two callback objects, each given this activity and the same id list.
     */
    final void addPurchaseOrderItems(List<Long> itemIds) {
        showProgress("Get PO List item info ...");
        purchaseOrderApi.fetchByIds(itemIds, new PurchaseOrderItemsSuccessCallback(this, itemIds),
                new PurchaseOrderItemsErrorCallback(this, itemIds), this, true);

    }

    /**
     * Builds the ReceivingDocument for the chosen mode and stores it in the document field.
     * Purchase-order and queue modes turn each open order line into an item, and may continue
     * through SelectItemsDialog and ItemPickerDialog before saving. Transfer mode turns each
     * non-zero movement line into an item and saves. Mode 3 saves a header-only document with
     * status 2.
     */
    final void createSession(int creationType, boolean autoStart, String remark, List items) {
        // Document-based modes need at least one listed document; mode 3 passes through even with
        // null items.
        if ((creationType == 1
                || creationType == 2
                || creationType == 4)
                && (items == null || items.size() == 0)) {
            new AlertDialog.Builder(this)
                    .setMessage("Cannot start receiving session without documents")
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setCancelable(true)
                    .show();
            return;
        }

        // Header fields set for every mode: a random uid, source type 1, the creation time, the
        // user's id as contact name, the outlet code as location, and the remark.
        document = new ReceivingDocument(UUID.randomUUID().toString());
        document.setSourceType(1);
        document.setCreatedDate(new Date());
        document.setContactName(getSession().getUser().getId());
        document.setLocationName(getSession().getOutlet().getCode());
        document.setRemarks(remark);
        // Only a true flag sets sent; false leaves the document's default.
        if (autoStart) document.setSent(true);

        if (creationType == 1 || creationType == 4) {
            if (items != null) {
                // Read once per call. When it is on, no cost lines are built and totals are not
                // recalculated.
                final boolean useZeroQuantity = getSession().getSetting("useZeroQuantityAsDefaultReceiveQuantity", false);

                document.setStatus(1);

                // These header values are overwritten by each order with a non-empty city, so
                // after the loop they hold the values of the last such order.
                String lcId = null;
                String city = null;
                String state = null;
                String trckNo = null;
                int wt = 0;
                String origRefId =null;
                for (Order order : (List<Order>) items) {
                    // One summary per source order, keyed by the order's id and date, records that
                    // order's header fields in the document's stash list.
                    ReceivingSummary sum = new ReceivingSummary(UUID.randomUUID().toString(), document.getDocumentUid(), order.getId(), order.getOrderDate());
                    sum.setRemark(order.getCarrier());
                    sum.setReference(order.getCity());
                    sum.setSupplier(order.getState());
                    sum.setStorageCode(order.getPostalCode());
                    sum.setBatchCode(order.getPhone());
                    document.getStashItems().add(sum);

                    if (!TextUtils.isEmpty(order.getCity())) {
                        lcId = order.getStreet();
                        city = order.getCity();
                        state = order.getState();
                        trckNo = order.getTrackingNumber();
                        // The cast drops the fraction, so a total of 12.9 gives 12. Any exception
                        // is logged, and wt keeps its previous value.
                        try{ wt = (int) order.getTotal();} catch (Exception ex) { Log.e(TAG, "createReceivingSession: ", ex);}

                    }

                    for (final OrderLine item : order.getItems()) {
                        // Only lines with something left to receive become items. Amount 12 with
                        // balance 5 gives an item receiving 7, while amount 5 with balance 5 is
                        // skipped.
                        if (item.getAmount() - item.getBalance() > 0.0) {
                            ItemDetails details;
                            // Adapts the order line to the ItemDetails interface that the
                            // ReceivingItem constructor and the apply calls read from.
                            details = new ItemDetails() {
                                @Override
                                public long getItemId() {
                                    return item.getDueTime();
                                }

                                @Override
                                public String getBarcode() {
                                    return item.getSku();
                                }

                                @Override
                                public String getName() {
                                    return item.getNotes();
                                }

                                @Override
                                public String getTitle() {
                                    return item.getTitle();
                                }

                                @Override
                                public String getSubtitle() {
                                    return item.getProductName();
                                }

                                @Override
                                public String getCategory() {
                                    return item.getCategory();
                                }

                                @Override
                                public String getSupplier() {
                                    return item.getSupplier();
                                }

                                @Override
                                public String getDescription() {
                                    return item.getDescription();
                                }

                                @Override
                                public String getCode() {
                                    return item.getCode();
                                }

                                @Override
                                public StockType getPriceType() {
                                    // Maps the line's status to the matching StockType by
                                    // identity, falling back to UNKNOWN for any other value, null
                                    // included.
                                    return item.getStatus() == StockType.NORMAL ? StockType.NORMAL
                                            : item.getStatus() == StockType.MATRIX ? StockType.MATRIX
                                            : item.getStatus() == StockType.SERIAL ? StockType.SERIAL
                                            : item.getStatus() == StockType.BUNDLE ? StockType.BUNDLE
                                            : item.getStatus() == StockType.POSTPACK ? StockType.POSTPACK
                                            : item.getStatus() == StockType.PREPACK ? StockType.PREPACK
                                            : item.getStatus() == StockType.SERVICE ? StockType.SERVICE
                                            : item.getStatus() == StockType.WEIGHTED ? StockType.WEIGHTED
                                            : item.getStatus() == StockType.VOUCHER ? StockType.VOUCHER
                                            : item.getStatus() == StockType.RECIPE ? StockType.RECIPE
                                            : StockType.UNKNOWN;
                                }

                                @Override
                                public boolean isTaxable() {
                                    return item.isApproved();
                                }

                                @Override
                                public String getVendorName() {
                                    return item.getDescription();
                                }

                                @Override
                                public String getVendorCode() {
                                    return item.getVendor();
                                }

                                @Override
                                public String getVendorContact() {
                                    return item.getSku();
                                }

                                @Override
                                public Date getExpiration() {
                                    return item.getDate();
                                }
                            };
                            // The item is tied to this document by its uid. The apply calls then
                            // load the adapter's values before the setters below override or add
                            // fields.
                            ReceivingItem tempReceivingItem = new ReceivingItem(document.getDocumentUid(), details);
                            tempReceivingItem.applyItemInfo(details);
                            tempReceivingItem.applyPackageInfo(details);
                            tempReceivingItem.applyStorage(details);
                            tempReceivingItem.setReceivedQuantity(item.getAmount() - item.getBalance());
                            // The storage id is set only for a positive order id.
                            if (order.getId() > 0) tempReceivingItem.setStorageIdValue(order.getId());
                            // A non-empty reference must hold a decimal number, because
                            // Long.valueOf throws NumberFormatException otherwise. An empty one
                            // leaves the lot code null.
                            tempReceivingItem.setLotCode(!TextUtils.isEmpty(item.getReference()) ? Long.valueOf(item.getReference()) : null);
                            tempReceivingItem.setPackageSku(item.getTitle());
                            // Values at or below zero are replaced by 1.0.
                            tempReceivingItem.setPendingQuantity(item.getProfit() <= 0 ? 1.0 : item.getProfit());
                            // Line value is the received quantity divided by getUnitCostRaw() as
                            // it stands after the setters above; with 6 received and a
                            // getUnitCostRaw() of 2, it is 3.
                            tempReceivingItem.setLineValue(tempReceivingItem.getReceivedQuantity() / tempReceivingItem.getUnitCostRaw());
                            tempReceivingItem.setUnitCost(item.getXMax());
                            tempReceivingItem.setPackageIdValue(item.getNotes());
                            tempReceivingItem.setUomValue(item.getUnit());
                            tempReceivingItem.setTotalQuantity(item.getCost());
                            tempReceivingItem.setLineQuantity(item.getAmount());
                            // Same status mapping as getPriceType, given as the StockType id, or 0
                            // for anything unmatched.
                            tempReceivingItem.setOutletCode(item.getStatus() == StockType.NORMAL ? StockType.NORMAL.getId()
                                    : item.getStatus() == StockType.MATRIX ? StockType.MATRIX.getId()
                                    : item.getStatus() == StockType.SERIAL ? StockType.SERIAL.getId()
                                    : item.getStatus() == StockType.BUNDLE ? StockType.BUNDLE.getId()
                                    : item.getStatus() == StockType.POSTPACK ? StockType.POSTPACK.getId()
                                    : item.getStatus() == StockType.PREPACK ? StockType.PREPACK.getId()
                                    : item.getStatus() == StockType.SERVICE ? StockType.SERVICE.getId()
                                    : item.getStatus() == StockType.WEIGHTED ? StockType.WEIGHTED.getId()
                                    : item.getStatus() == StockType.VOUCHER ? StockType.VOUCHER.getId()
                                    : item.getStatus() == StockType.RECIPE ? StockType.RECIPE.getId()
                                    : 0);

                            // Same cost line as in the dialog listeners. Both the quantity and the
                            // CostedItem quantity come from the line quantity, which was set just
                            // above from the order line's amount.
                            if (!useZeroQuantity) {
                                double price = tempReceivingItem.getUnitCostRaw();
                                double quantity = tempReceivingItem.getLineQuantity();

                                double taxRate = 0.0;
                                if (tempReceivingItem.getUnitCostValue() != null) {
                                    taxRate = tempReceivingItem.getUnitCostValue();
                                }
                                BigDecimal taxMult = new BigDecimal(taxRate);
                                BigDecimal total = new BigDecimal(quantity).multiply(new BigDecimal(price));
                                BigDecimal taxAmount = total.multiply(taxMult);

                                double amount = total.doubleValue();
                                double tax = taxAmount.doubleValue();

                                CostedItem temp = new CostedItem(details, null, tempReceivingItem.getLineQuantity());
                                FeedItem oneItem = new FeedItem(document.getDocumentUid(), UUID.randomUUID().toString(), temp);
                                oneItem.setUnitValue(tempReceivingItem.getUnitValue());
                                double unitCostValue = 0.0;
                                if (tempReceivingItem.getUnitCostValue() != null) {
                                    unitCostValue = tempReceivingItem.getUnitCostValue();
                                }
                                oneItem.setUnitCostValue(unitCostValue);
                                oneItem.setPackageId(tempReceivingItem.getPackageId());
                                oneItem.setId3(tempReceivingItem.getId3());
                                oneItem.setLotId(tempReceivingItem.getLotId() != null ? tempReceivingItem.getLotId() : null);
                                oneItem.setLineQuantity(tempReceivingItem.getLineQuantity());
                                oneItem.setReceivedQuantity(tempReceivingItem.getReceivedQuantity());
                                oneItem.setTotalValue(tax);
                                oneItem.setLineTotal(tempReceivingItem.getLineTotal());
                                oneItem.setBatchOutletName(tempReceivingItem.getBatchOutletName());
                                oneItem.setUnitCostRaw(tempReceivingItem.getUnitCostRaw() <= 0 ? 1.0 : tempReceivingItem.getUnitCostRaw());
                                tempReceivingItem.getLines().add(oneItem);
                            }
                            // Items are added in order-line order, so the dialogs and the list
                            // later show them in the same sequence.
                            document.getItems().add(tempReceivingItem);

                            // Totals are recalculated after every added item, not once per order.
                            if (!useZeroQuantity) { document.recalculateTotals(); }
                        }
                    }
                    // Every order is recorded as a source, even one with no open lines and
                    // therefore no items.
                    document.addSourceId(order.getId());
                    // Builds a comma-separated list of order ids: orders 101 then 205 give
                    // "101,205".
                    if (TextUtils.isEmpty(origRefId)) {
                        origRefId = String.valueOf(order.getId());
                    }
                    else {
                        origRefId = origRefId + "," + String.valueOf(order.getId());
                    }
                }
                document.setReference(origRefId);
                if (!TextUtils.isEmpty(city)) {
                    // Long.parseLong needs lcId, taken from the order's street, to hold a decimal
                    // number whenever city is non-empty.
                    document.setRemoteId(Long.parseLong(lcId));
                    document.setCity(city);
                    document.setState(state);
                    document.setLineCount(wt);
                    document.setReferenceNumber(trckNo);
                }

                // Serial items are handled before the picker. SelectItemsDialog's listener opens
                // the picker afterwards when it is still needed, and the picker's listener saves.
                // Returning here leaves saving to those listeners.
                if (hasSerialItems(document)) {
                    SelectItemsDialog.newInstance(buildItemDetailGroups(document)).show(getSupportFragmentManager(), null);
                    return;
                }else if (needsItemPicker(document)) {
                    ItemPickerDialog.newInstance(buildItemGroups(document)).show(getSupportFragmentManager(), null);
                    return;
                }
            }

            // Reached when neither dialog is needed; the document is saved as built.
            finishWithResult(document);
        } else if (creationType == 2) {
            if (items != null) {
                // Transfer mode reads its own setting key, separate from the purchase-order one.
                final boolean useZeroQuantity = getSession().getSetting("useZeroQuantityAsDefaultTransferReceiveQuantity", false);

                // Transfer documents get status 3, while purchase-order and queue documents get
                // status 1.
                document.setStatus(3);

                // Each listed Product gets a summary and a source id before its movement lines are
                // examined.
                for (Product item : (List<Product>) items) {
                    ReceivingSummary sum = new ReceivingSummary(UUID.randomUUID().toString(), document.getDocumentUid(), item.getProductId(), item.getCreatedDate());
                    sum.setRemark(item.getImageUrl());
                    sum.setLineCode(item.getBarcode());
                    sum.setGrade(item.getSku());
                    document.getStashItems().add(sum);

                    document.addSourceId(item.getProductId());

                    for (final StockMovement movement : item.getMovements()) {
                        for (final LineItem subItem : movement.getItems()) {
                            // Any non-zero getDiscount() value, negative ones included, turns the
                            // line into an item, and that value becomes its received quantity.
                            if (subItem.getDiscount() != 0.0) {
                                ItemDetails details;
                                details = new ItemDetails() {
                                    @Override
                                    public long getItemId() {
                                        return subItem.getQuantity();
                                    }

                                    @Override
                                    public String getBarcode() {
                                        return subItem.getSku();
                                    }

                                    @Override
                                    public String getName() {
                                        return subItem.getProductName();
                                    }

                                    @Override
                                    public String getTitle() {
                                        return subItem.getBrand();
                                    }

                                    @Override
                                    public String getSubtitle() {
                                        return subItem.getSupplier();
                                    }

                                    @Override
                                    public String getCategory() {
                                        return subItem.getCategory();
                                    }

                                    @Override
                                    public String getSupplier() {
                                        return subItem.getSize();
                                    }

                                    @Override
                                    public String getDescription() {
                                        return subItem.getDescription();
                                    }

                                    @Override
                                    public String getCode() {
                                        return subItem.getComment();
                                    }

                                    @Override
                                    public StockType getPriceType() {
                                        return subItem.getLocation() == StockType.NORMAL ? StockType.NORMAL
                                                : subItem.getLocation() == StockType.MATRIX ? StockType.MATRIX
                                                : subItem.getLocation() == StockType.SERIAL ? StockType.SERIAL
                                                : subItem.getLocation() == StockType.BUNDLE ? StockType.BUNDLE
                                                : subItem.getLocation() == StockType.POSTPACK ? StockType.POSTPACK
                                                : subItem.getLocation() == StockType.PREPACK ? StockType.PREPACK
                                                : subItem.getLocation() == StockType.SERVICE ? StockType.SERVICE
                                                : subItem.getLocation() == StockType.WEIGHTED ? StockType.WEIGHTED
                                                : subItem.getLocation() == StockType.VOUCHER ? StockType.VOUCHER
                                                : subItem.getLocation() == StockType.RECIPE ? StockType.RECIPE
                                                : StockType.UNKNOWN;
                                    }

                                    @Override
                                    public boolean isTaxable() {
                                        return subItem.isActive();
                                    }

                                    @Override
                                    public String getVendorName() {
                                        return subItem.getUnit();
                                    }

                                    @Override
                                    public String getVendorCode() {
                                        return subItem.getDescription();
                                    }

                                    @Override
                                    public String getVendorContact() {
                                        return subItem.getUnit();
                                    }

                                    @Override
                                    public Date getExpiration() {
                                        return subItem.getCreatedDate();
                                    }
                                };
                                ReceivingItem tempReceivingItem = new ReceivingItem(document.getDocumentUid(), details);
                                tempReceivingItem.applyItemInfo(details);
                                tempReceivingItem.applyPackageInfo(details);
                                tempReceivingItem.applyStorage(details);
                                // Unit cost comes from the product's price list via findUnitCost,
                                // and is null when no entry matches.
                                tempReceivingItem.setUnitCost(findUnitCost(subItem, item));
                                tempReceivingItem.setReceivedQuantity(subItem.getDiscount());
                                // The storage id is set only for a positive product id.
                                if (item.getProductId() > 0) tempReceivingItem.setStorageIdValue(item.getProductId());
                                // As with order lines, a non-empty thumbnail must parse as a long,
                                // and an empty one leaves the lot code null.
                                tempReceivingItem.setLotCode(!TextUtils.isEmpty(subItem.getThumbnail()) ? Long.valueOf(subItem.getThumbnail()) : null);
                                tempReceivingItem.setPackageSku(subItem.getVariant());
                                // Values at or below zero are replaced by 1.0, as in the order
                                // path.
                                tempReceivingItem.setPendingQuantity(subItem.getSalePrice() <= 0 ? 1.0 : subItem.getSalePrice());
                                tempReceivingItem.setLineValue(tempReceivingItem.getReceivedQuantity() / tempReceivingItem.getUnitCostRaw());
                                tempReceivingItem.setPackageIdValue(subItem.getRevision());
                                tempReceivingItem.setUomValue(subItem.getImageUrl());
                                // Same identity mapping to a StockType id as getPriceType above,
                                // with 0 for anything unmatched.
                                tempReceivingItem.setOutletCode(subItem.getLocation() == StockType.NORMAL ? StockType.NORMAL.getId()
                                        : subItem.getLocation() == StockType.MATRIX ? StockType.MATRIX.getId()
                                        : subItem.getLocation() == StockType.SERIAL ? StockType.SERIAL.getId()
                                        : subItem.getLocation() == StockType.BUNDLE ? StockType.BUNDLE.getId()
                                        : subItem.getLocation() == StockType.POSTPACK ? StockType.POSTPACK.getId()
                                        : subItem.getLocation() == StockType.PREPACK ? StockType.PREPACK.getId()
                                        : subItem.getLocation() == StockType.SERVICE ? StockType.SERVICE.getId()
                                        : subItem.getLocation() == StockType.WEIGHTED ? StockType.WEIGHTED.getId()
                                        : subItem.getLocation() == StockType.VOUCHER ? StockType.VOUCHER.getId()
                                        : subItem.getLocation() == StockType.RECIPE ? StockType.RECIPE.getId()
                                        : 0);

                                // Same cost-line construction as in the purchase-order path,
                                // reading the item's line quantity and unit cost.
                                if (!useZeroQuantity) {
                                    double price = tempReceivingItem.getUnitCostRaw();
                                    double quantity = tempReceivingItem.getLineQuantity();

                                    double taxRate = 0.0;
                                    if (tempReceivingItem.getUnitCostValue() != null) {
                                        taxRate = tempReceivingItem.getUnitCostValue();
                                    }
                                    BigDecimal taxMult = new BigDecimal(taxRate);
                                    BigDecimal total = new BigDecimal(quantity).multiply(new BigDecimal(price));
                                    BigDecimal taxAmount = total.multiply(taxMult);

                                    double amount = total.doubleValue();
                                    double tax = taxAmount.doubleValue();

                                    CostedItem temp = new CostedItem(details, null, tempReceivingItem.getLineQuantity());
                                    FeedItem oneItem = new FeedItem(document.getDocumentUid(), UUID.randomUUID().toString(), temp);
                                    oneItem.setUnitValue(tempReceivingItem.getUnitValue());
                                    double unitCostValue = 0.0;
                                    if (tempReceivingItem.getUnitCostValue() != null) {
                                        unitCostValue = tempReceivingItem.getUnitCostValue();
                                    }
                                    oneItem.setUnitCostValue(unitCostValue);
                                    oneItem.setPackageId(tempReceivingItem.getPackageId());
                                    oneItem.setId3(tempReceivingItem.getId3());
                                    oneItem.setLotId(tempReceivingItem.getLotId() != null ? tempReceivingItem.getLotId() : null);
                                    oneItem.setLineQuantity(tempReceivingItem.getLineQuantity());
                                    oneItem.setReceivedQuantity(tempReceivingItem.getReceivedQuantity());
                                    oneItem.setTotalValue(tax);
                                    oneItem.setLineTotal(tempReceivingItem.getLineTotal());
                                    oneItem.setBatchOutletName(tempReceivingItem.getBatchOutletName());
                                    oneItem.setUnitCostRaw(tempReceivingItem.getUnitCostRaw() <= 0 ? 1.0 : tempReceivingItem.getUnitCostRaw());
                                    tempReceivingItem.getLines().add(oneItem);
                                }
                                document.getItems().add(tempReceivingItem);

                                // Again recalculated after each added item.
                                if (!useZeroQuantity) { document.recalculateTotals(); }

                            }
                        }
                    }
                }
            }

            // Transfer mode saves at once; it never opens the item dialogs.
            finishWithResult(document);

        } else if (creationType == 3) {
            // Mode 3 carries no documents or items, so only the header and status 2 are saved.
            document.setStatus(2);

            finishWithResult(document);
        } else {
            // Any other mode value saves the header-only document without setting a status here.
            finishWithResult(document);
        }
    }

    /**
     * Returns the rate of the first price entry that matches the line on any of four pairs, tried
     * per entry in this order: supplier with code, size with category, comment with barcode, and
     * sku with sku. Each match ignores case and needs both sides non-empty. So an entry that
     * matches only on sku still wins over a later entry that matches on supplier. Returns null
     * when no entry matches.
     */
    private Double findUnitCost(LineItem i, Product p) {
        for (ProductDetail detail : p.getPrices()) {
            if (!TextUtils.isEmpty(i.getSupplier()) && !TextUtils.isEmpty(detail.getCode())
                    && i.getSupplier().equalsIgnoreCase(detail.getCode())) return detail.getRate();
            else if (!TextUtils.isEmpty(i.getSize()) && !TextUtils.isEmpty(detail.getCategory())
                    && i.getSize().equalsIgnoreCase(detail.getCategory())) return detail.getRate();
            else if (!TextUtils.isEmpty(i.getComment()) && !TextUtils.isEmpty(detail.getBarcode())
                    && i.getComment().equalsIgnoreCase(detail.getBarcode())) return detail.getRate();
            else if (!TextUtils.isEmpty(i.getSku()) && !TextUtils.isEmpty(detail.getSku())
                    && i.getSku().equalsIgnoreCase(detail.getSku())) return detail.getRate();
        }
        return null;
    }

    /**
     * Saves the document, then returns its uid to the caller under the extra "rid" with RESULT_OK
     * before closing. Every path that completes a session ends here.
     */
    private void finishWithResult(ReceivingDocument result) {
        dao.save(result);
        Intent intent = new Intent();
        intent.putExtra("rid", result.getDocumentUid());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * True when any item is taxable and has an empty code. buildItemGroups uses the same test, so
     * the picker receives exactly these items.
     */
    private boolean needsItemPicker(ReceivingDocument document) {
        for (ReceivingItem item : document.getItems()) {
            if (item.isTaxable() && TextUtils.isEmpty(item.getCode())) return true;
        }
        return false;
    }

    /**
     * True when any item's price type is SERIAL; createSession checks this before needsItemPicker.
     */
    private boolean hasSerialItems(ReceivingDocument document){
        for(ReceivingItem item : document.getItems()){
            if(StockType.SERIAL == item.getPriceType()) return true;

        }
        return false;
    }

    /**
     * Builds one picker group per item that needs a pick: weight from the received quantity, rate
     * from getUnitCostValue(), value from getUnitCostRaw(), and reference set to the item uuid,
     * which the picker listener uses to find and replace the item. Each group starts with an empty
     * item list for the dialog to fill.
     */
    private ArrayList<ItemPickerDialog.ItemGroup> buildItemGroups(ReceivingDocument document) {
        ArrayList<ItemPickerDialog.ItemGroup> groups = new ArrayList<ItemPickerDialog.ItemGroup>();

        for (ReceivingItem item : document.getItems()) {
            if (item.isTaxable() && TextUtils.isEmpty(item.getCode())) {
                double price = item.getReceivedQuantity();
                groups.add(new ItemPickerDialog.ItemGroup.ItemGroupBuilder().setItems(new ArrayList<ItemPickerDialog.Item>())
                        .setCode(item.getBarcode()).setId(item.getItemId()).setName(item.getName())
                        .setWeight(price).setRate(item.getUnitCostValue())
                        .setReference(item.getUuid()).setValue(item.getUnitCostRaw()).build());

            }
        }

        return groups;
    }

    /**
     * Builds one group per SERIAL item: code set to the item uuid for the SelectItemsDialog
     * listener to match, weight from the received quantity, price from getUnitCostValue(), and an
     * empty detail list.
     */
    private ArrayList<SelectItemsDialog.ItemGroup> buildItemDetailGroups(ReceivingDocument document){
        ArrayList<SelectItemsDialog.ItemGroup> groups = new ArrayList<SelectItemsDialog.ItemGroup>();

        for(ReceivingItem item: document.getItems()){
            if(StockType.SERIAL == item.getPriceType()){
                double quantity = item.getReceivedQuantity();
                groups.add(new SelectItemsDialog.ItemGroup.ItemGroupBuilder().setDescription(item.getBarcode())
                        .setSequence(item.getItemId()).setNote(item.getName())
                        .setWeight(quantity).setPrice(item.getUnitCostValue()).setCode(item.getUuid())
                        .setDetails(new ArrayList<SelectItemsDialog.ItemDetail>()).build());
            }
        }

        return groups;
    }

    /**
     * Does nothing when no progress dialog has been created yet, so success callbacks can call it
     * unconditionally.
     */
    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A null or blank message falls back to the default loading text.
     */
    private void showProgress(String message) {
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = getString(StringResourceIds.loading_default);
        }

        // The first call creates an indeterminate, non-cancelable dialog; later calls change its
        // message and show it again.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, null, message, true, false);
        } else {
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    /**
     * setCancelable(false) stops back presses and outside touches from dismissing the selection.
     * The fixed tag identifies the dialog in the fragment manager.
     */
    private void showOrderSelection(ArrayList<Order> orders) {
        DialogFragment dialog = PurchaseOrderSelectionDialog.newInstance(orders);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "tag.pe.or.lt.sn.dg");
    }

    /**
     * Reads the mode and auto-start extras and builds the screen only for modes 1 to 4. Any other
     * value, including a missing extra read as 0, shows a toast and finishes without creating the
     * dao. Shared widgets and listeners are wired first; then each mode sets its title, hints,
     * adapter and which containers are visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        creationType = getIntent().getIntExtra(CN_MD, 0);
        autoStart = getIntent().getBooleanExtra(CE_AS_ST, false);

        if (creationType > 0 && creationType <= 4) {
            int titleResId = 0;
            int inputHintResId = 0;
            loading = new LoadingIndicator(this);
            // The loading indicator and dao exist only on this branch, which is why onDestroy
            // checks dao for null.
            dao = new ReceivingDao(getSession());

            setContentView(LayoutRes.receivingSessionCreate);

            View searchContainer = findViewById(ResourceIds.activity_create_session_search_container);
            searchInput = (EditText) findViewById(ResourceIds.activity_create_session_search_input);
            View addPOContainer = findViewById(ResourceIds.activity_create_session_addpo_container);
            poNoInput = (EditText) findViewById(ResourceIds.activity_create_session_addpo_input);
            noteInput = (EditText) findViewById(ResourceIds.activity_create_session_note_input);
            RecyclerView listView = (RecyclerView) findViewById(ResourceIds.activity_create_session_list_view);
            countText = (TextView) findViewById(ResourceIds.activity_create_session_records_count);
            searchButton = (ImageButton) findViewById(ResourceIds.activity_create_session_search_button);
            poSearchButton = (ImageButton) findViewById(ResourceIds.activity_create_session_addpo_button);
            MaterialButton submitButton = (MaterialButton) findViewById(ResourceIds.activity_create_session_submit_button);

            searchContainer.setVisibility(View.VISIBLE);
            searchInput.setHint(getString(StringResourceIds.hint_document_number));
            searchInput.setOnKeyListener(searchKeyListener);
            searchInput.setOnEditorActionListener(searchEditorListener);
            poNoInput.setHint(getString(StringResourceIds.hint_po_no));
            poNoInput.setOnKeyListener(poKeyListener);
            poNoInput.setOnEditorActionListener(poEditorListener);
            // The reference container starts hidden and is shown only for mode 1 below.
            addPOContainer.setVisibility(View.GONE);
            submitButton.setOnClickListener(this);
            searchButton.setOnClickListener(this);
            poSearchButton.setOnClickListener(this);

            if (creationType == 1) {
                titleResId = StringResourceIds.title_purchase_order;
                inputHintResId = StringResourceIds.note_hint_purchase_order;
                searchInput.setHint(getString(StringResourceIds.hint_purchase_order_number)); // purchase order
                addPOContainer.setVisibility(View.VISIBLE);
                // Modes 1 and 4 share an Order adapter, since a queue is expanded into its
                // purchase orders.
                adapter = new DocumentAdapter<Order>();
                adapter.setListener(orderListener);
            } else if (creationType == 4) {
                titleResId = StringResourceIds.title_queue;
                inputHintResId = StringResourceIds.note_hint_queue;
                searchInput.setHint(getString(StringResourceIds.hint_queue_number)); // queue
                adapter = new DocumentAdapter<Order>();
                adapter.setListener(orderListener);
            } else if (creationType == 2) {
                titleResId = StringResourceIds.title_transfer_note;
                inputHintResId = StringResourceIds.note_hint_transfer_note;
                searchInput.setHint(getString(StringResourceIds.hint_transfer_note_number)); // transfer Note
                // Mode 2 uses a Product adapter with its own listener.
                adapter = new DocumentAdapter<Product>();
                adapter.setListener(productListener);
            } else if (creationType == 3) {
                titleResId = StringResourceIds.title_other;
                inputHintResId = StringResourceIds.note_hint_other;
                // Mode 3 hides the search box and leaves adapter null, so the list stays empty and
                // the count is never set.
                searchContainer.setVisibility(View.GONE);
            } else {
                throw new IllegalStateException();
            }

            actionBar.setTitle(titleResId);
            noteInput.setHint(inputHintResId);
            // setAdapter receives null in mode 3.
            listView.setAdapter(adapter);
            listView.setLayoutManager(new LinearLayoutManager(this));
            listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            // Sets the initial count; later changes arrive through the document listeners.
            if (adapter != null) {
                String countTxt = String.valueOf(adapter.getItemCount());
                countText.setText(getString(StringResourceIds.records_count, countTxt));
            }
        } else {
            Toast.makeText(this, "An error occured. (Unknown creation type)", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * dao is null when onCreate rejected the mode, hence the check before closing it.
     */
    @Override
    protected void onDestroy() {
        Analytics.getInstance().unregister(this);
        if (dao != null) dao.close();
        super.onDestroy();
    }

    /**
     * The up arrow simply finishes without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Launches the screen for a result. The caller gets RESULT_OK with the saved document's uid
     * under "rid" from finishWithResult; leaving through the up arrow or back gives the platform's
     * default canceled result instead.
     */
    public static void start(Activity source, int requestCode, int type, boolean autoStart) {
        Intent intent = new Intent(source, ReceivingSessionCreateByDocumentActivity.class);
        intent.putExtra(CN_MD, type);
        intent.putExtra(CE_AS_ST, autoStart);
        source.startActivityForResult(intent, requestCode);
    }

}
