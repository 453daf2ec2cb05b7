/*
 * Drives the screen where one stock or wastage adjustment is built, reviewed and finalised, with
 * StockAdjustmentManager holding the current StockAdjustment and talking to the local store and
 * the APIs. Lines come in four ways. Camera scans and itemSearchView results go through
 * itemVisitor, which checks the adjustment is open, validates stock and hands a CostedItem to
 * addAdjustmentItem. The item picker and the item dialog add lines through callbacks wired in
 * onAttachFragment. After each change, refresh redraws chips, buttons, totals and the list through
 * updateStatusViews, and views registered in fragmentListeners through showFragment receive change
 * notices and messages. onCreate builds the stores and the manager and onDestroy closes them, so
 * most methods assume onCreate has run and that the manager holds an adjustment.
 */
package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import app.inventory.data.BundleItem;
import app.inventory.data.ItemView;
import app.inventory.data.MatrixItem;
import app.inventory.data.NormalItem;
import app.inventory.data.PostpackItem;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.RecipeItem;
import app.inventory.data.SerialItem;
import app.inventory.data.ServiceItem;
import app.inventory.data.VariantItem;
import app.inventory.data.WeightedItem;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import resources.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obtevia.design.widget.eventlog.EventLogView;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;
import com.obtevia.xilnex.module.approval.presentation.view.activity.ApprovalInfoActivity;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;

import app.stocktake.control.ResultCallback;
import app.stocktake.control.StocktakeActions;
import app.stockadjustment.StockAdjustmentBottomSheet;
import app.stockadjustment.StockAdjustmentInfoBottomSheet;
import app.stockadjustment.StockAdjustmentFragment;
import adjustment.StockAdjustmentItemDialog;
import app.stockadjustment.StockAdjustmentView;
import app.api.ApprovalApi;
import app.api.GeneralSettingApi;
import app.api.StockAdjustmentApi;
import app.stockadjustment.ui.StockAdjustmentHostActivity;
import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.ItemDetails;
import app.feed.api.PricedItem;
import app.feed.api.StockType;
import app.model.Reference;
import stockadjustment.StockAdjustmentDao;
import androidx.appcompat.app.AlertDialog;
import app.error.ValidationException;
import beep.LoadingIndicator;
import app.data.BatchStock;
import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import app.data.StockItem;
import app.data.StockItem2;
import app.data.StockItemStore;
import app.data.StockRepository;
import app.itemselect.ItemPickerFragment;
import app.stock.StockAdjustmentManager;
import app.stock.check.ItemStockValidator;
import app.stock.check.SegmentControlChecker;
import app.mapper.ReferenceMapper;
import app.mapper.StockDocumentMapper;
import app.mapper.TransactionMapper;
import app.domain.CostBreakdown;
import app.domain.ItemSummary;
import app.domain.ReceivedItem;
import app.domain.StockAdjustment;
import app.result.Result;
import app.settings.SessionManager;
import app.settings.UserProfile;
import ef.StockAdjustmentRealm;

import stock.adapter.ItemListAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import com.google.zxing.ResultPoint;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import com.google.zxing.integration.android.IntentIntegrator;

import g9.DateUtils;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;

import app.net.Analytics;

import contract.StockAdjustmentListener;

import app.net.ApiCall;

import app.dialog2.MatrixFilterDialog;

/**
 * Controller layer for Stock Adjustments screen
 */
public class StockAdjustmentMainActivity extends StockAdjustmentHostActivity implements
        View.OnClickListener, SearchView.OnQueryTextListener, StockAdjustmentListener, ItemListAdapter.OnStockChangeListener, ItemListAdapter.OnQuantityChangeListener, ItemListAdapter.OnAmountChangeListener {

    /**
     * Source tag written with every entry that showMessage and updateStatusViews put into
     * eventLogView.
     */
    public static final String	TAG						= LogTags.makeTag("StockAdjustmentMainActivity");

    /**
     * When true, addAdjustmentItem opens the item dialog instead of adding straight away.
     * onPrepareOptionsMenu reloads it from user preferences, defaulting to true, whenever the
     * adjustment is NEW or SAVED, and the enable_qty_edit menu item toggles and stores it.
     */
    private boolean enableQtyEditor;
    /**
     * Local document store created in onCreate and passed to the manager; cancelAdjustment also
     * uses it directly to delete the document with its lines, and onDestroy closes it.
     */
    private StockAdjustmentDao stockAdjustmentDao;
    /**
     * Read from the "usePurchaseLimitControlV2" setting. When true, confirming an adjustment not
     * yet Approved goes through the approval check in confirmAdjustment, and the confirm button
     * follows a stricter visibility rule in updateStatusViews.
     */
    private boolean usePurchaseLimit;
    private View view;
    /**
     * Shows the document status; updateStatusViews sets its text and colour from the adjustment's
     * status string.
     */
    private Chip statusChip;
    /**
     * Shown only when the adjustment has an approval id above zero and a non-empty approval
     * status.
     */
    private Chip approvalChip;
    /**
     * Hidden once the adjustment is CONFIRMED, COMPLETED or CANCELLED, or carries any approval
     * status.
     */
    private View actionsContainer;

    /**
     * Read from the "is.dt.me" extra and passed to the manager. When set, onCreate loads by uid,
     * shows costs and opens the info bottom sheet straight away.
     */
    private boolean isDirectMode;
    /**
     * Its visibility, together with itemSearchView's, is the only state that currentInputMode
     * reads, so showing or hiding it changes the input mode.
     */
    private View scannerContainer;
    /**
     * Decodes continuously into barcodeCallback, but only while resumed by startScannerIfNeeded;
     * stopScanner pauses it.
     */
    private DecoratedBarcodeView barcodeView;

    /**
     * Log of item and status messages; showMessage writes coloured entries to it and resets it to
     * a placeholder on an empty message.
     */
    private EventLogView eventLogView;

    /**
     * At most one progress dialog exists at a time, since showProgress dismisses the previous one
     * before creating another.
     */
    private ProgressDialog progressDialog;
    /**
     * Created on the first showAlertDialog call and reused; title and buttons are reset before
     * each show so settings from an earlier dialog do not carry over.
     */
    private AlertDialog.Builder builder = null;
    /**
     * Builder reused by showDialog in the same way as builder is in showAlertDialog.
     */
    private AlertDialog.Builder alertDialogBuilder;
    /**
     * Filters the lines already in the list through onQueryTextChange; it does not look up new
     * items, which is what itemSearchView does.
     */
    private SearchView searchView;
    /**
     * Used only by confirmAdjustment to ask whether the adjustment may be confirmed.
     */
    private final ApprovalApi approvalApi = new ApprovalApi();
    /**
     * Views registered through showFragment; every notify and send method loops over this list. It
     * is replaced with an empty list, rather than cleared, when the info sheet closes and on
     * reset, so earlier registrations stop receiving notices.
     */
    private List<StockAdjustmentView> fragmentListeners = new ArrayList<>();

    /**
     * Shared by every add path: validateWastage runs in wastage mode, validateItem otherwise.
     */
    private final ItemStockValidator itemStockValidator = new ItemStockValidator();
    /**
     * Checks an item's segments against the outlet, and is consulted only when usesSegmentCheck
     * was set by updateStatusViews.
     */
    private final SegmentControlChecker segmentChecker = new SegmentControlChecker();
    /**
     * Holds the same literal that confirmAdjustment and onDestroy pass to Analytics.cancelAll and
     * that confirmAdjustment uses as the approval call's tag.
     */
    private final String requestTag = "tg.ck.sk.at.al.io";

    /**
     * Call this to start the stock adjustment activity
     */
    public static void start(Context context, String currentUid, long adjustmentId, boolean isWastage, boolean isDirectMode) {
        // The extras written here are read back in onCreate: the uid and id choose which
        // adjustment to load, and the two flags become isWastage and isDirectMode.
        Intent intent = new Intent(context, StockAdjustmentMainActivity.class);
        intent.putExtra("stockAdjustmentVo.extra.uid", currentUid);
        intent.putExtra("stockAdjustmentVo.extra.id", adjustmentId);
        intent.putExtra("is.we.me", isWastage);
        intent.putExtra("is.dt.me", isDirectMode);
        context.startActivity(intent);
    }

    /**
     * Starts true. onCreate calls toggleCostView once on every start path except loading by id
     * outside direct mode, so in the other paths costs are shown once the screen opens.
     */
    private boolean isCostHidden = true;

    // Start of Stock Adjustment specific properties
    /** Toggle button to show and hide the item search text field */
    private MaterialButton searchToggleButton;
    /** Button click listener to add an item to the stock adjustment list */
    private MaterialButton addItemButton;
    /** Button to toggle the scanner view */
    private MaterialButton scanButton;
    /** Toggle button to show and hide item cost and prices */
    private MaterialButton costToggleButton;
    /** Button click listener to sort the stock adjustment list */
    private MaterialButton sortButton;
    /** Header view containing the items and actions buttons */
    private View contentHeader;
    /** Text view to get input for item query */
    private ItemSearchView itemSearchView;
    // End of Stock Adjustment specific controls

    // Start of Stock Adjustment's weight and quantity summary controls
    private LinearLayout totalsContainer;
    /**
     * These text views are filled by updateStatusViews: weight and quantity use
     * quantityDecimalPoint, value uses the profile's price decimal places, and weight value uses
     * the price places only when the list is empty. weightContainer and valueContainer are hidden
     * without the AllowCostView permission.
     */
    private TextView weightText;
    private LinearLayout weightContainer;
    private TextView weightValueText;
    private LinearLayout quantityContainer;
    private TextView quantityText;
    private LinearLayout valueContainer;
    private TextView valueText;
    /**
     * Hidden in onCreate; its click is routed to onClick, which does nothing for it.
     */
    private TextView totalText;
    /** Adapter of the scrolling list that shows the items */
    private ItemListAdapter itemAdapter;
    /** Layout to view more details about the items */
    private RelativeLayout detailsLayout;
    /** Button click listener to view more details about the items */
    private MaterialButton showDetailsButton;
    /** Button click listener to close the view */
    private MaterialButton closeButton;
    /**
     * Shown only together with approvalChip, when the adjustment has an approval id above zero and
     * a non-empty approval status.
     */
    private LinearLayout approvalContainer;
    /**
     * Its visibility depends on status, wastage mode, usePurchaseLimit and a session display flag;
     * the rule is traced in updateStatusViews.
     */
    private LinearLayout confirmContainer;
    /**
     * Shown only for CONFIRMED, COMPLETED, PENDING, POSTED or SAVED adjustments when the matching
     * session display flag is on.
     */
    private LinearLayout cancelContainer;
    /** Button click listener to close the details view */
    private MaterialButton hideDetailsButton;
    // End of Stock Adjustment's weight and quantity summary controls

    private long lastScanTime = 0L;
    /** Lookup code of the last scanned item */
    private String lastScanName;

    /**
     * beepAndVibrate marks a rejected scan or failed add, and secondBeepAndVibrate marks a
     * successful add in addItemWithPrices.
     */
    private LoadingIndicator loadingIndicator;
    /**
     * Opened from StockAdjustmentRealm's configuration in onCreate and closed in onDestroy.
     */
    private Realm realm;
    private BatchStockStore batchStockStore;
    private StockItemStore stockItemStore;
    private ItemDao itemDao;
    /**
     * Resolves a scanned code against local item data and calls back into itemVisitor with the
     * item it finds, or onMessage when none matches.
     */
    private RealmItemSearcher realmItemSearcher;
    private PackageContentStore packageContentStore;
    private StockRepository stockRepository;
    /**
     * Read from the profile's "globalQuantityDecimalPoint" setting with 0 as default, and passed
     * to the item picker and the totals formatting.
     */
    private int quantityDecimalPoint;
    /**
     * Owns the current StockAdjustment and performs load, add, update, save, confirm and cancel.
     * It is null until onCreate creates it, after the stores it depends on.
     */
    private StockAdjustmentManager adjustmentManager;
    /**
     * Read from the "enforceSameAdjustQuantity" setting. When true, as in wastage mode, a changed
     * quantity or amount in the list is written into both fields, and the direct add path passes
     * the picked cost as the cost.
     */
    private boolean enforceSameQuantity = false;

    /**
     * Receives every decode from barcodeView, because onCreate registers it with decodeContinuous.
     */
    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // ignore scans that follow the previous one too quickly
            if (System.currentTimeMillis() - lastScanTime < 1300L) {
                return;
            }
            lastScanTime = System.currentTimeMillis();

            String code = result.getText();
            // A null text is dropped only after lastScanTime was updated, so it still starts a new
            // 1300 ms window.
            if (code == null) return;

            // The lookup calls one of itemVisitor's methods for the kind of item found, and that
            // method decides whether a line is added.
            realmItemSearcher.load(StockAdjustmentMainActivity.this, code, itemVisitor);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) { }
    };

    /**
     * Shared by the camera scanner and itemSearchView. Every method first hides the keyboard, then
     * requires a loaded adjustment, then rejects a CONFIRMED, COMPLETED or CANCELLED one, each
     * time logging a message and beeping. The methods that can add a line then validate stock for
     * the session outlet before building a CostedItem with quantity 1.
     */
    private ItemView.Visitor itemVisitor = new ItemView.Visitor() {
        @Override
        public void onMessage(String code) {
            // Called when a code matches no item; after the same guards as the visit methods, it
            // reports the code as not found.
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            // The status match ignores case, so "Confirmed" or "confirmed" also blocks adding.
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            showMessage(getString(R.string.sa_item_not_found_by_barcode_message, code), false, false);
            loadingIndicator.beepAndVibrate();
        }

        @Override
        public void visitVariant(VariantItem variantItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            // Wastage uses validateWastage and a normal adjustment uses validateItem; both get the
            // item id and the session outlet's id and name, with the same two trailing flags used
            // on every add path.
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, variantItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, variantItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            // The first stock row for the item at the outlet, used only for the sellable check
            // below.
            StockItem2 stockItem2 = stockRepository.findFirstStock(variantItem.getItemId(), getSession().getOutlet().getId(), false, true);
            // A non-sellable stock row blocks only normal adjustments. Wastage accepts it, and an
            // item with no stock row at all also passes.
            if (!adjustmentManager.isWastage() && stockItem2 != null && !stockItem2.isSellable()) {
                showMessage(getString(R.string.sa_item_not_in_store_message, variantItem.getName(), getString(R.string.try_to_sell), getSession().getOutlet().getName()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            // Quantity 1 is the starting quantity for a scanned item; addAdjustmentItem decides
            // whether the dialog lets it be changed.
            CostedItem costedItem = new CostedItem(variantItem, null, variantItem, null, null, 1d);
            addAdjustmentItem(costedItem);
        }

        @Override
        public void visitMatrix(MatrixItem matrixItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, matrixItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, matrixItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            StockItem2 stockItem2 = stockRepository.findFirstStock(matrixItem.getItemId(), getSession().getOutlet().getId(), false, true);
            if (!adjustmentManager.isWastage() && stockItem2 != null && !stockItem2.isSellable()) {
                showMessage(getString(R.string.sa_item_not_in_store_message, matrixItem.getName(), getString(R.string.try_to_sell), getSession().getOutlet().getName()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            // A matrix item expands into its member items through the MatrixFilterDialog dialog. Each
            // loaded item is added on its own, and the list is refreshed once at the end.
            MatrixFilterDialog.newInstance(matrixItem.getLabel(), matrixItem.getItemId(), new MatrixFilterDialog.FilterListener() {
                @Override
                public void onItemsSelected(List<CostedItem> costedItems, String bundleMessage) {
                    // An empty selection does nothing, not even a refresh.
                    if (costedItems.size() > 0) {
                        for (CostedItem costedItem : costedItems) {
                            costedItem.getQuantity();
                            // Both cost and price are taken from the item's picked cost, matching how
                            // the other add paths pass cost values into addItem.
                            Double cost = costedItem.getCost();
                            Double price = costedItem.getCost();
                            // Adds straight through the manager with no approval id, no unit
                            // conversion key and a factor of 1, bypassing the segment check and
                            // the dialog used on other paths.
                            Result resultRef = adjustmentManager.addItem(costedItem, cost, price, null, null, -1L, null, 1d, null, false, false, true);
                            String message = null;
                            if (resultRef.isSuccess()) {
                                // Matrix lines are named in the message by vendor name, other
                                // kinds by barcode.
                                if (StockType.MATRIX == costedItem.getPriceType()) {
                                    message = "Item '" + costedItem.getName() + " (" + costedItem.getVendorName() + ")' added";
                                } else {
                                    message = "Item '" + costedItem.getName() + " (" + costedItem.getBarcode() + ")' added";
                                }
                            } else if (resultRef.getMessage() != null) {
                                message = resultRef.getMessage();
                            } else if (resultRef.getError() != null) {
                                message = resultRef.getError().toString();
                            }
                            if (message != null) {
                                showItemMessage(message, true);
                            }
                        }
                        // One refresh after the whole selection rather than after each item.
                        refresh();
                    }
                }

                @Override
                public void onCancelled() {
                }
            }).show(getSupportFragmentManager(), null);
        }

        @Override
        public void visitPrepack(PrepackItem prepackItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, prepackItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, prepackItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            StockItem2 stockItem2 = stockRepository.findFirstStock(prepackItem.getItemId(), getSession().getOutlet().getId(), false, true);
            if (!adjustmentManager.isWastage() && stockItem2 != null && !stockItem2.isSellable()) {
                showMessage(getString(R.string.sa_item_not_in_store_message, prepackItem.getName(), getString(R.string.try_to_sell), getSession().getOutlet().getName()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            // Records the label of the last item accepted after validation.
            lastScanName = prepackItem.getLabel();
            PricedItem pricedItem = new CostedItem(prepackItem, null, null, null, null, 1d);
            // The value was built as a CostedItem, so the cast back from PricedItem holds.
            addAdjustmentItem((CostedItem) pricedItem);
        }

        @Override
        public void visitPostpack(PostpackItem postpackItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, postpackItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, postpackItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            StockItem2 stockItem2 = stockRepository.findFirstStock(postpackItem.getItemId(), getSession().getOutlet().getId(), false, true);
            if (!adjustmentManager.isWastage() && stockItem2 != null && !stockItem2.isSellable()) {
                showMessage(getString(R.string.sa_item_not_in_store_message, postpackItem.getName(), getString(R.string.try_to_sell), getSession().getOutlet().getName()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            lastScanName = postpackItem.getLabel();
            PricedItem pricedItem = new CostedItem(postpackItem, null, null, null, null, 1d);
            addAdjustmentItem((CostedItem) pricedItem);
        }

        @Override
        public void visitRecipe(RecipeItem recipeItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if (!adjustmentManager.isWastage()) {
                showMessage(getString(R.string.stock_adjust_allow_only_for_raw_materials_message, recipeItem.getName(), recipeItem.getBarcode()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            // The non-wastage case returned above, so only validateWastage runs here, and recipes
            // skip the sellable stock-row check.
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, recipeItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, recipeItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            lastScanName = recipeItem.getLabel();

            PricedItem pricedItem = new CostedItem(recipeItem, null, null, null, null, 1d);
            addAdjustmentItem((CostedItem) pricedItem);
        }

        @Override
        public void visitSerial(SerialItem serialItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, serialItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, serialItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            StockItem2 stockItem2 = stockRepository.findFirstStock(serialItem.getItemId(), getSession().getOutlet().getId(), false, true);
            if (!adjustmentManager.isWastage() && stockItem2 != null && !stockItem2.isSellable()) {
                showMessage(getString(R.string.sa_item_not_in_store_message, serialItem.getName(), getString(R.string.try_to_sell), getSession().getOutlet().getName()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            lastScanName = serialItem.getLabel();
            // The serial item is passed twice, as the item and as the second CostedItem argument.
            CostedItem costedItem = new CostedItem(serialItem, serialItem, null, null, null, 1d);
            // A non-empty title on the built CostedItem is treated as a barcode shared within a
            // variant, and nothing is added; only an empty title goes on to addAdjustmentItem.
            if (!TextUtils.isEmpty(costedItem.getTitle())) {
                StringBuilder message = new StringBuilder(getString(R.string.barcode_is_not_unique_within_same_variant));
                showMessage(message.toString(), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            addAdjustmentItem(costedItem);
        }

        @Override
        public void visitNormal(NormalItem normalItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, normalItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, normalItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            StockItem2 stockItem2 = stockRepository.findFirstStock(normalItem.getItemId(), getSession().getOutlet().getId(), false, true);
            if (!adjustmentManager.isWastage() && stockItem2 != null && !stockItem2.isSellable()) {
                showMessage(getString(R.string.sa_item_not_in_store_message, normalItem.getName(), getString(R.string.try_to_sell), getSession().getOutlet().getName()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            lastScanName = normalItem.getLabel();
            // A NormalItem that is also a Coupon is passed as the fourth argument, otherwise null.
            PricedItem pricedItem = new CostedItem(normalItem, null, null, (normalItem instanceof Coupon ? (Coupon) normalItem : null), null, 1d);
            addAdjustmentItem((CostedItem) pricedItem);
        }

        @Override
        public void visitBundle(BundleItem bundleItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, bundleItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, bundleItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            StockItem2 stockItem2 = stockRepository.findFirstStock(bundleItem.getItemId(), getSession().getOutlet().getId(), false, true);
            // Example: in wastage mode, or with no stock row, or with a sellable row, the
            // not-eligible message names the bundle's price type. Only a normal adjustment with a
            // non-sellable stock row gets the not-in-store message below.
            if (adjustmentManager.isWastage() || stockItem2 == null || stockItem2.isSellable()) {
                showMessage(getString(R.string.sa_item_is_not_eligible_message, bundleItem.getName(), bundleItem.getBarcode(), bundleItem.getPriceType().toString()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            showMessage(getString(R.string.sa_item_not_in_store_message, bundleItem.getName(), getString(R.string.try_to_sell), getSession().getOutlet().getName()), false, false);
            loadingIndicator.beepAndVibrate();
        }

        @Override
        public void visitWeighted(WeightedItem weightedItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, weightedItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, weightedItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            StockItem2 stockItem2 = stockRepository.findFirstStock(weightedItem.getItemId(), getSession().getOutlet().getId(), false, true);
            if (!adjustmentManager.isWastage() && stockItem2 != null && !stockItem2.isSellable()) {
                showMessage(getString(R.string.sa_item_not_in_store_message, weightedItem.getName(), getString(R.string.try_to_sell), getSession().getOutlet().getName()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }

            lastScanName = weightedItem.getLabel();
            PricedItem pricedItem = new CostedItem(weightedItem, null, null, null, null, 1d);
            addAdjustmentItem((CostedItem) pricedItem);
        }

        @Override
        public void visitService(ServiceItem serviceItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, serviceItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, serviceItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            String item = serviceItem.getName();
            String barcode = serviceItem.getBarcode();
            String categoryName = serviceItem.getPriceType().toString();

            String message;

            // A non-empty price type text gives the category-mismatch message; an empty one gives
            // the barcode-not-found message.
            if (!TextUtils.isEmpty(serviceItem.getPriceType().toString())) {
                message = getString(R.string.sa_item_category_not_match_message, item, barcode, categoryName);
            } else {
                message = getString(R.string.sa_item_barcode_not_found_message, item, barcode);
            }

            showMessage(message, false, false);
            loadingIndicator.beepAndVibrate();
        }

        @Override
        public void visitDefault(app.inventory.data.StockItem defaultItem) {
            KeyboardUtils.hideKeyboard(StockAdjustmentMainActivity.this);
            if (adjustmentManager.getAdjustment() == null) {
                showMessage("An error occurred [STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if ("CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) || "CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                showMessage(getString(R.string.sa_is_cannot_add_item_message, adjustmentManager.getAdjustment().getStatus()), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            Result result;
            if (adjustmentManager.isWastage()) {
                result = itemStockValidator.validateWastage(itemDao, stockRepository, defaultItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            } else {
                result = itemStockValidator.validateItem(itemDao, stockRepository, defaultItem.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
            }
            if (!result.isSuccess()) {
                String message = result.getMessage();
                showMessage(message, false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            String item = defaultItem.getName();
            String barcode = defaultItem.getBarcode();
            String categoryName = defaultItem.getPriceType().toString();

            String message;

            if (!TextUtils.isEmpty(defaultItem.getPriceType().toString())) {
                message = getString(R.string.sa_item_category_not_match_message, item, barcode, categoryName);
            } else {
                message = getString(R.string.sa_item_barcode_not_found_message, item, barcode);
            }
            showMessage(message, false, false);
            loadingIndicator.beepAndVibrate();
        }
    };

    /**
     * Final step of the visitor paths, with two outcomes. When the quantity editor is on or the
     * item is taxable (batch), a draft ReceivedItem is built and StockAdjustmentItemDialog opens,
     * and its onAdd callback adds the line. Otherwise the item goes directly to addItemWithPrices.
     */
    private void addAdjustmentItem(CostedItem costedItem) {
        if (enableQtyEditor || costedItem.isTaxable()) {
            // open the item dialog so the entry can be edited before it is added
            if (!(StockType.NORMAL == costedItem.getPriceType() || StockType.PREPACK == costedItem.getPriceType() || StockType.POSTPACK == costedItem.getPriceType() || StockType.SERIAL == costedItem.getPriceType() || StockType.MATRIX == costedItem.getPriceType() || StockType.WEIGHTED == costedItem.getPriceType() || StockType.RECIPE == costedItem.getPriceType()) || TextUtils.isEmpty(costedItem.getBarcode())) {
                return;
            }
            UserProfile userProfile = SessionManager.getInstance().getProfile();
            // The stock row comes from the profile's outlet, while the visitor validated against
            // getSession()'s outlet.
            StockItem2 stockItem2 = stockRepository.findFirstStock(costedItem.getItemId(), userProfile.getOutlet().getId(), false, true);
            String itemCategory = null;
            String itemCategorryName = null;
            ProductPricing itemPriceInfo = itemDao.findItemById(costedItem.getItemId());
            CostBreakdown costBreakdownPrice = null;
            // Without a pricing row the cost breakdown stays null; with one, its eight cost
            // figures fill the eight levels in order, starting with cost, average, last and FIFO
            // cost.
            if (itemPriceInfo != null) {
                costBreakdownPrice = new CostBreakdown.CostBreakdownBuilder()
                        .setPriceLevel1(itemPriceInfo.getCost())
                        .setPriceLevel2(itemPriceInfo.getAverageCost())
                        .setPriceLevel3(itemPriceInfo.getLastCost())
                        .setPriceLevel4(itemPriceInfo.getFifoCost())
                        .setPriceLevel5(itemPriceInfo.getStandardCost())
                        .setPriceLevel6(itemPriceInfo.getLandedCost())
                        .setPriceLevel7(itemPriceInfo.getMinCost())
                        .setPriceLevel8(itemPriceInfo.getMaxCost()).build();
            }
            // Reason code and reason name both take the manager's type label.
            itemCategory = getAdjustmentManager().getTypeLabel();
            itemCategorryName = getAdjustmentManager().getTypeLabel();

            // Example: NORMAL and not taxable gives "Normal", NORMAL and taxable gives "Batch",
            // UNKNOWN gives "Unfound". PREPACK and POSTPACK match no branch and give null.
            String itemSubCategoryName = StockType.NORMAL == (costedItem.getPriceType()) && !costedItem.isTaxable() ? "Normal" : StockType.MATRIX == (costedItem.getPriceType()) ? "Matrix" : StockType.SERIAL == (costedItem.getPriceType()) ? "Serial" : StockType.NORMAL == (costedItem.getPriceType()) && costedItem.isTaxable() ? "Batch" : StockType.WEIGHTED == (costedItem.getPriceType()) ? "Weighted" : StockType.RECIPE == (costedItem.getPriceType()) ? "Recipe" : StockType.UNKNOWN == (costedItem.getPriceType()) ? "Unfound" : null;

            // The draft line gets a fresh random uid and starts at zero quantity, total cost and
            // unit cost. Stock, base quantity and available quantity come from the stock row or 0,
            // the unit rate is the pricing row's rate when above 0 or else 1, and refId is "-1".
            ReceivedItem.ReceivedItemBuilder builder = new ReceivedItem.ReceivedItemBuilder(UUID.randomUUID().toString())
                    .quantity(0d)
                    .totalCost(0d)
                    .reasonCode(itemCategory)
                    .supplier(costedItem.getSupplier())
                    .subtitle(costedItem.getSubtitle())
                    .stock(stockItem2 != null ? stockItem2.getStock() : 0d)
                    .unit(itemPriceInfo != null ? itemPriceInfo.getUnit() : null)
                    .expiration(costedItem.getExpiration())
                    .code(costedItem.getCode())
                    .description(costedItem.getDescription())
                    .createdAt(new Date())
                    .updatedAt(new Date())
                    .remoteId(0L)
                    .taxable(costedItem.isTaxable())
                    .barcode(costedItem.getBarcode())
                    .itemId(costedItem.getItemId())
                    .name(costedItem.getName())
                    .category(costedItem.getCategory())
                    .vendorName(costedItem.getVendorName())
                    .vendorCode(costedItem.getVendorCode())
                    .vendorContact(costedItem.getVendorContact())
                    .adjustedAt(new Date())
                    .baseQuantity(stockItem2 != null ? stockItem2.getBaseQuantity() : 0d)
                    .refId(String.valueOf(-1))
                    .adjustmentUid(getAdjustmentManager().getAdjustment().getDocumentNumber())
                    .costBreakdown(costBreakdownPrice)
                    .unitCost(0d)
                    .reasonName(itemCategorryName)
                    .availableQuantity(stockItem2 != null ? stockItem2.getQuantity() : 0d)
                    .stockTypeLabel(itemSubCategoryName)
                    .priceType(costedItem.getPriceType())
                    .title(costedItem.getTitle())
                    .uomCode(itemPriceInfo != null ? itemPriceInfo.getUomCode() : null)
                    .uomRate(itemPriceInfo != null && itemPriceInfo.getUomRate() > 0 ? itemPriceInfo.getUomRate() : 1d);


            // For matrix items the vendor name is used as the barcode lookup, and when a stock
            // item is found its quantity replaces both base quantity and stock.
            if (costedItem.getPriceType() == StockType.MATRIX && costedItem.getVendorName() != null) {
                StockItem stockItemDetais = stockItemStore.findByBarcode(costedItem.getVendorName());
                if (stockItemDetais != null) {
                    builder
                            .baseQuantity(stockItemDetais.getQuantity())
                            .stock(stockItemDetais.getQuantity());
                }

            }

            // A batch item with code, expiration and description takes its quantity from the
            // matching batch. This runs after the matrix step, so the batch figure wins when both
            // apply.
            if (costedItem.isTaxable() && costedItem.getCode() != null && costedItem.getExpiration() != null && costedItem.getDescription() != null) {
                BatchStock batchStock = batchStockStore.findBatch(costedItem.getItemId(), costedItem.getCode(), costedItem.getExpiration(), costedItem.getDescription());
                if (batchStock != null) {
                    builder.baseQuantity(batchStock.fetchQuantity()).stock(batchStock.fetchQuantity());
                }
            }

            // The dialog receives the adjustment's version and status, 0 as the adjustment stock,
            // the draft's refId, the wastage flag and the draft itself; onAttachFragment attaches
            // the listener whose onAdd adds the line.
            StockAdjustmentItemDialog createAdjustmentItemDoc = StockAdjustmentItemDialog.create(getAdjustmentManager().getAdjustment().getVersion(), getAdjustmentManager().getAdjustment().getStatus(), 0d, builder.build().getRefId(), getAdjustmentManager().isWastage(), builder.build(), false, false, true);
            createAdjustmentItemDoc.show(getSupportFragmentManager(), null);
        } else {
            // Example: picked cost 12.5 with enforceSameQuantity off in a normal adjustment gives
            // cost null and price 12.5; in wastage mode both are 12.5.
            Double cost = null;
            // Cost mirrors the picked cost only when equal quantities are enforced or in wastage
            // mode. Otherwise it stays null.
            if (enforceSameQuantity || isWastage) {
                cost = costedItem.getCost();
            }
            Double price = costedItem.getCost();
            addItemWithPrices(costedItem, cost, price, null, null);
        }
    }

    private void showItemSearchFragment() {
        // Opens the info bottom sheet; its close listener, set in onAttachFragment, empties
        // fragmentListeners.
        StockAdjustmentInfoBottomSheet itemSearchFragment = StockAdjustmentInfoBottomSheet.newInstance();
        itemSearchFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Recomputed on every updateStatusViews call; before the first one, no segment check runs.
     */
    private boolean usesSegmentCheck = false;
    private boolean allowSellDifferentSegment = true;

    /**
     * Redraws the screen from one adjustment. Every control is first set to the draft baseline,
     * then status, approval, lock state, cancel and confirm visibility, and totals are applied in
     * turn. A null adjustment leaves the baseline showing. refresh and onResume call it.
     */
    private void updateStatusViews(StockAdjustment adjustment) {
        UserProfile profile = SessionManager.getInstance().getProfile();
        // Price decimal places from the profile, 0 when unset, used for the value totals.
        int priceDecimalPoints = profile.getSetting("priceDecimalPoint", 0).intValue();

        approvalChip.setVisibility(View.GONE);
        approvalChip.setText(null);
        approvalContainer.setVisibility(View.GONE);

        actionsContainer.setVisibility(View.VISIBLE);

        eventLogView.setVisibility(View.VISIBLE);

        detailsLayout.setVisibility(View.GONE);
        showDetailsButton.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);

        cancelContainer.setVisibility(View.GONE);
        confirmContainer.setVisibility(View.GONE);

        searchToggleButton.setVisibility(View.VISIBLE);
        addItemButton.setVisibility(View.VISIBLE);
        scanButton.setVisibility(View.VISIBLE);

        statusChip.setText(getString(R.string.sa_is_draft));
        statusChip.setChipBackgroundColorResource(R.color.adjustment_status_new);
        // Segment checking is on only when the setting text contains "Stock Adjustment". Example:
        // with it on and without the different-segment permission, addItemWithPrices and the
        // picker refuse items that fail the check; with the permission they are added after an
        // info message.
        String segmentSettings = getSession().getSetting("itemSegmentCheckingInventory", null);
        usesSegmentCheck = false;
        allowSellDifferentSegment = true;
        if (!TextUtils.isEmpty(segmentSettings)) {
            if (segmentSettings.contains("Stock Adjustment")) {
                usesSegmentCheck = true;
                allowSellDifferentSegment = getSession().hasPermission("AllowToSellItemFromDifferentSegmentInStockAdjustment");
            }
        }

        if (adjustment != null) {
            // POSTED shows the draft label with the posted colour; CANCELLED, CONFIRMED, COMPLETED
            // and SAVED hide the scanner, and CANCELLED also swaps the details button for the
            // close button.
            if ("CANCELLED".equalsIgnoreCase(adjustment.getStatus())) {
                statusChip.setText(getString(R.string.stock_adjust_status_cancelled_message));
                statusChip.setChipBackgroundColorResource(R.color.adjustment_status_cancelled);
                scannerContainer.setVisibility(View.GONE);
                showDetailsButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
            } else if ("CONFIRMED".equalsIgnoreCase(adjustment.getStatus())) {
                statusChip.setText(getString(R.string.stock_adjust_status_confirmed_message));
                statusChip.setChipBackgroundColorResource(R.color.adjustment_status_posted);
                scannerContainer.setVisibility(View.GONE);
            } else if ("COMPLETED".equalsIgnoreCase(adjustment.getStatus())) {
                statusChip.setText(getString(R.string.stock_adjust_status_completed_message));
                statusChip.setChipBackgroundColorResource(R.color.chip_2);
                scannerContainer.setVisibility(View.GONE);
            } else if ("NEW".equalsIgnoreCase(adjustment.getStatus())) {
                statusChip.setText(getString(R.string.sa_is_draft));
                statusChip.setChipBackgroundColorResource(R.color.adjustment_status_new);
            } else if ("PENDING".equalsIgnoreCase(adjustment.getStatus())) {
                statusChip.setText(getString(R.string.status_pending));
                statusChip.setChipBackgroundColorResource(R.color.adjustment_status_pending);
            } else if ("POSTED".equalsIgnoreCase(adjustment.getStatus())) {
                statusChip.setText(getString(R.string.sa_is_draft));
                statusChip.setChipBackgroundColorResource(R.color.adjustment_status_posted);
            } else if ("SAVED".equalsIgnoreCase(adjustment.getStatus())) {
                statusChip.setText(getString(R.string.stock_adjust_status_saved_message));
                statusChip.setChipBackgroundColorResource(R.color.adjustment_status_pending);
                scannerContainer.setVisibility(View.GONE);
            }

            // Unrecognised approval status text is still shown, with the pending colour.
            if (adjustment.getApprovalId() > 0 && !TextUtils.isEmpty(adjustment.getApprovalStatus())) {
                approvalChip.setVisibility(View.VISIBLE);
                approvalContainer.setVisibility(View.VISIBLE);
                if ("Approved".equalsIgnoreCase(adjustment.getApprovalStatus())) {
                    approvalChip.setText(adjustment.getApprovalStatus());
                    approvalChip.setChipBackgroundColorResource(R.color.approval_status_approved);
                } else if ("Cancelled".equalsIgnoreCase(adjustment.getApprovalStatus())) {
                    approvalChip.setText(adjustment.getApprovalStatus());
                    approvalChip.setChipBackgroundColorResource(R.color.approval_status_cancelled);
                } else if ("Pending".equalsIgnoreCase(adjustment.getApprovalStatus())) {
                    approvalChip.setText(adjustment.getApprovalStatus());
                    approvalChip.setChipBackgroundColorResource(R.color.approval_status_pending);
                } else if ("Rejected".equalsIgnoreCase(adjustment.getApprovalStatus())) {
                    approvalChip.setText(adjustment.getApprovalStatus());
                    approvalChip.setChipBackgroundColorResource(R.color.approval_status_rejected);
                } else {
                    approvalChip.setText(adjustment.getApprovalStatus());
                    approvalChip.setChipBackgroundColorResource(R.color.approval_status_pending);
                }
            }

            // A closed status or any non-null approval status locks the screen: the add controls,
            // actions and event log are hidden and list lines become read-only.
            if ("CONFIRMED".equalsIgnoreCase(adjustment.getStatus()) || "COMPLETED".equalsIgnoreCase(adjustment.getStatus()) || "CANCELLED".equalsIgnoreCase(adjustment.getStatus()) || adjustment.getApprovalStatus() != null) {
                searchToggleButton.setVisibility(View.GONE);
                addItemButton.setVisibility(View.GONE);
                scanButton.setVisibility(View.GONE);
                actionsContainer.setVisibility(View.GONE);
                eventLogView.setVisibility(View.GONE);
                eventLogView.addEntry(EventLogView.ButtonType.NEGATIVE, TAG, String.format("Adjustment is '%s'", adjustmentManager.getAdjustment().getStatus()), null, null);
                itemAdapter.setEditable(false);
            }

            if (adjustmentManager.isWastage()) {
                // The cancel button needs one of CONFIRMED, COMPLETED, PENDING, POSTED or SAVED
                // plus the wastage display flag.
                if ((!"CONFIRMED".equalsIgnoreCase(adjustment.getStatus()) && !"COMPLETED".equalsIgnoreCase(adjustment.getStatus()) && !"PENDING".equalsIgnoreCase(adjustment.getStatus()) && !"POSTED".equalsIgnoreCase(adjustment.getStatus()) && !"SAVED".equalsIgnoreCase(adjustment.getStatus())) || !getSession().isShown("Mobility_Show_WastageAdjustment_CancelAdjustment", true)) {
                    cancelContainer.setVisibility(View.GONE);
                } else {
                    cancelContainer.setVisibility(View.VISIBLE);
                }

                // Traced cases: without the purchase limit, confirm shows for NEW or SAVED. With
                // it, confirm shows only for SAVED when the approval status is null or Approved.
                // In all cases the wastage display flag must also be on.
                if (((usePurchaseLimit || !"NEW".equalsIgnoreCase(adjustment.getStatus())) && (usePurchaseLimit || !"SAVED".equalsIgnoreCase(adjustment.getStatus())) && (!usePurchaseLimit || !"SAVED".equalsIgnoreCase(adjustment.getStatus()) || (adjustment.getApprovalStatus() != null && !"Approved".equalsIgnoreCase(adjustment.getApprovalStatus())))) || !getSession().isShown("Mobility_Show_WastageAdjustment_ConfirmAdjustment", true)) {
                    confirmContainer.setVisibility(View.GONE);
                } else {
                    confirmContainer.setVisibility(View.VISIBLE);
                }
            } else {
                if ((!"CONFIRMED".equalsIgnoreCase(adjustment.getStatus()) && !"COMPLETED".equalsIgnoreCase(adjustment.getStatus()) && !"PENDING".equalsIgnoreCase(adjustment.getStatus()) && !"POSTED".equalsIgnoreCase(adjustment.getStatus()) && !"SAVED".equalsIgnoreCase(adjustment.getStatus())) || !getSession().isShown("Mobility_Show_StockAdjustment_Cancel", true)) {
                    cancelContainer.setVisibility(View.GONE);
                } else {
                    cancelContainer.setVisibility(View.VISIBLE);
                }

                // Same as the wastage rule, except POSTED also shows confirm in both
                // purchase-limit cases and the stock display flag is used.
                if (((usePurchaseLimit || !"NEW".equalsIgnoreCase(adjustment.getStatus())) && (usePurchaseLimit || !"SAVED".equalsIgnoreCase(adjustment.getStatus())) && (!usePurchaseLimit || !"SAVED".equalsIgnoreCase(adjustment.getStatus()) || (adjustment.getApprovalStatus() != null && !"Approved".equalsIgnoreCase(adjustment.getApprovalStatus()))) && !"POSTED".equalsIgnoreCase(adjustment.getStatus())) || !getSession().isShown("Mobility_Show_StockAdjustment_Confirm", true)) {
                    confirmContainer.setVisibility(View.GONE);
                } else {
                    confirmContainer.setVisibility(View.VISIBLE);
                }
            }
            // An empty list clears the adapter and zeroes the totals without notifying fragments;
            // a non-empty list also passes the adjustment to registered views through
            // onAdjustmentChanged.
            if (adjustment.getLines().size() < 1) {
                itemAdapter.updateItems(null);
                weightText.setText(NumberFormatter.format(0d, quantityDecimalPoint));
                weightValueText.setText(NumberFormatter.format(0d, priceDecimalPoints));
                quantityText.setText(NumberFormatter.format(0d, quantityDecimalPoint));
                valueText.setText(NumberFormatter.format(0d, priceDecimalPoints));
            } else {
                itemAdapter.updateItems(adjustment.getLines());
                weightText.setText(NumberFormatter.format(adjustment.getTotalWeight(), quantityDecimalPoint));
                weightValueText.setText(NumberFormatter.format(adjustment.getTotalWeightValue(), quantityDecimalPoint));
                quantityText.setText(NumberFormatter.format(adjustment.getTotalQuantity(), quantityDecimalPoint));
                valueText.setText(NumberFormatter.format(adjustment.getTotalValue(), priceDecimalPoints));
                onAdjustmentChanged(adjustment);

            }
        }
    }

    /**
     * Cancels the adjustment with the given reason, retrying with a new uid when asked to
     */
    private void retryRequestWithUid(String uid, final String reason) {
        // The manager cancels the document with the session user, outlet and reason. When it asks
        // for a retry through the callback, the uid it hands back is reused, or a fresh one is
        // made when null, and the same reason is sent again as a new request.
        getAdjustmentManager().cancelAdjustment(uid, getSession().getUsername(), getSession().getOutlet(), reason, new ResultCallback() {
            @Override
            public void onResult(String originalUid) {
                String retryUid = originalUid == null ? UUID.randomUUID().toString() : originalUid;
                retryRequestWithUid(retryUid, reason);
            }
        });
    }

    /**
     * Shows or hides the item costs
     */
    private void toggleCostView() {
        // Flips the flag and swaps the icon to match, then tells the adapter and redraws the list
        // so the cost columns follow.
        if (isCostHidden) {
            isCostHidden = false;
            costToggleButton.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_cost_visible));
        } else {
            isCostHidden = true;
            costToggleButton.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_cost_hidden));
        }
        itemAdapter.setCostHidden(isCostHidden);
        itemAdapter.refresh();
    }

    /**
     * Direct add used when the dialog is skipped: segment check, then unit factor and conversion
     * key from the pricing row, then the manager's addItem. On success it refreshes and gives the
     * success beep. On failure it shows the message and refreshes anyway, so the list matches what
     * the manager holds.
     */
    private void addItemWithPrices(CostedItem costedItem, Double cost, Double price, Double extraCost, Double stockQuantity) {
        if (usesSegmentCheck) {
            Result segmentCheckResult = segmentChecker.checkItemSegments(getSession().getOutlet().getId(), costedItem.getItemId(), getSession());
            // A failed segment check blocks only when the different-segment permission is missing;
            // otherwise it is logged as information and the add goes on.
            if (!allowSellDifferentSegment && !segmentCheckResult.isSuccess()) {
                showMessage(segmentCheckResult.getMessage(), false, false);
                loadingIndicator.beepAndVibrate();
                return;
            }
            if (!segmentCheckResult.isSuccess()) {
                showMessage(segmentCheckResult.getMessage(), false, true);
                loadingIndicator.beepAndVibrate();
            }
        }
        ProductPricing itemPriceInfo = itemDao.findItemById(costedItem.getItemId());
        // Example: a unit rate of 12 gives a factor of 12; a rate of 0, or no pricing row, gives
        // 1.
        double meter = itemPriceInfo != null && itemPriceInfo.getUomRate() > 0 ? itemPriceInfo.getUomRate() : 1d;
        String message = null;
        String skipUpdateFor = itemPriceInfo != null && !TextUtils.isEmpty(itemPriceInfo.getUomCode()) ? itemPriceInfo.getUomCode() : null;
        Result result = getAdjustmentManager().addItem(costedItem, cost, price, extraCost, stockQuantity, -1L, skipUpdateFor, meter, null, true, false, true);
        if (result.isSuccess()) {
            // Matrix lines are named by vendor name, serial lines by title, all others by barcode.
            showMessage(StockType.MATRIX == costedItem.getPriceType() ? "Item '" + costedItem.getName() + " (" + costedItem.getVendorName() + ")' added"
                    : StockType.SERIAL == costedItem.getPriceType() ? "Item '" + costedItem.getName() + " (" + costedItem.getTitle() + ")' added"
                    : "Item '" + costedItem.getName() + " (" + costedItem.getBarcode() + ")' added", true, false);
            refresh();
            loadingIndicator.secondBeepAndVibrate();
            return;
        }
        if (result.getMessage() != null) {
            message = result.getMessage();
        } else if (result.getError() != null) {
            message = result.getError().toString();
        }
        showMessage(message, false, false);
        loadingIndicator.beepAndVibrate();
        refresh();
    }

    /**
     * Returns the currently selected input mode
     */
    private InputMode currentInputMode() {
        // Derived from visibility only: scanner shown and item search hidden is SCANNER, the
        // reverse is TEXT_INPUT, and any other mix, such as both hidden, is DEFAULT. searchView is
        // not considered.
        if (scannerContainer.getVisibility() == View.GONE && itemSearchView.getVisibility() == View.VISIBLE) {
            return InputMode.TEXT_INPUT;
        }
        if (scannerContainer.getVisibility() == View.VISIBLE && itemSearchView.getVisibility() == View.GONE) {
            return InputMode.SCANNER;
        }
        return InputMode.DEFAULT;
    }

    /**
     * Notify fragments of a change to the underlying adjustment
     */
    public void notifyAdjustmentChanged(StockAdjustment adjustment) {
        // Loops over the current list; since resets replace the list, views registered before a
        // reset get no further notices.
        for (StockAdjustmentView view : fragmentListeners) {
            view.onAdjustmentChanged(adjustment);
        }
    }

    private void notifyItemsAdded(List<ReceivedItem> items) {
        for (StockAdjustmentView view : fragmentListeners) {
            view.onItemsAdded(items);
        }
    }

    private void notifyItemsRemoved(List<String> uids) {
        for (StockAdjustmentView view : fragmentListeners) {
            view.onItemsRemoved(uids);
        }
    }

    private void notifyItemsChanged(List<ReceivedItem> items) {
        for (StockAdjustmentView view : fragmentListeners) {
            view.onItemsUpdated(items);
        }
    }

    /**
     * Despite the name, asks the manager to remove the line identified by code; onRemove passes
     * the item's uid here. On success a non-empty uid is also sent to registered views as a
     * success message. On failure the error dialog has no retry button, because no retry callback
     * is given.
     */
    private void addItemByCode(String code, String uid) {
        Result result = getAdjustmentManager().removeItem(code);
        if (result.isSuccess()) {
            // refresh the view
            refresh();
            if (!TextUtils.isEmpty(uid)) {
                notifyFragmentsMessage(uid, true);
            }
            // Registered views are told on both outcomes, so they match the manager after a failed
            // removal too.
            onAdjustmentChanged(getAdjustmentManager().getAdjustment());
        } else {
            String message = null;
            if (result.getMessage() != null) {
                message = result.getMessage();
            } else {
                if (result.getError() != null) {
                    message = result.getError().toString();
                }
            }

            refresh();
            onAdjustmentChanged(getAdjustmentManager().getAdjustment());
            onError(null, new ValidationException(message), null, false);
        }
    }

    private void updateItem(ReceivedItem orderItem) {
        // Adds the line when new or replaces the existing one; both outcomes refresh and notify,
        // and only failure shows an error dialog.
        Result result = getAdjustmentManager().addOrUpdateItem(orderItem);
        if (result.isSuccess()) {
            refresh();
            onAdjustmentChanged(getAdjustmentManager().getAdjustment());
        } else {
            String message = null;
            if (result.getMessage() != null) {
                message = result.getMessage();
            } else {
                if (result.getError() != null) {
                    message = result.getError().toString();
                }
            }
            refresh();
            onAdjustmentChanged(getAdjustmentManager().getAdjustment());
            onError(null, new ValidationException(message), null, false);
        }
    }

    private void stopScanner() {
        // Lets the screen sleep again and pauses the camera. It runs on pause and before pickers
        // and dialogs, so the camera does not keep decoding behind them.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        barcodeView.pause();
    }

    private void clearSavedAdjustmentId() {
        // Removes the saved id that onCreate looks for to offer restoring an unsaved adjustment.
        getSession().getPreferences().edit().remove("cp.lt.wg.sk.at.id").apply();
    }

    private void requestCameraPermission() {
        // see if permission is required
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // permission not granted, request it
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 65484);
        }
    }

    private void startScannerIfNeeded() {
        // Has effect only in SCANNER mode, so dialog and picker callbacks can call it whatever the
        // current mode.
        InputMode mode = currentInputMode();
        if (InputMode.SCANNER == mode) {
            // keep the screen on while scanning
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            barcodeView.resume();
        }
    }

    /**
     * Called to store a newly created stock adjustment
     */
    private void createNewAdjustment(String adjustmentUid) {
        // The uid may be null when no uid extra was given; initialise receives the wastage flag so
        // the new document takes the right kind.
        StockAdjustment adjustment = new StockAdjustment(adjustmentUid);
        adjustment.initialise(isWastage);
        // store
        adjustmentManager.setAdjustment(adjustment);
    }

    /**
     * Displays a generic message to the user
     *
     * @param message message to display
     * @param success flag indicating success
     * @param isInfo flag showing the message as information
     */
    private void showMessage(String message, boolean success, boolean isInfo) {
        // A null or blank message resets the log to its placeholder. Otherwise info wins over
        // success, and only failure entries also beep.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            eventLogView.setText(R.string.sa_event_log_placeholder);
        } else {
            if (isInfo) {
                int color = ContextCompat.getColor(this, R.color.blue);
                int textColor = ContextCompat.getColor(this, R.color.colorBackground);
                eventLogView.addCustomEntry(color, textColor, TAG, message, null, null);
            } else {
                if (success) {
                    eventLogView.addEntry(EventLogView.ButtonType.POSITIVE, TAG, message, null, null);
                } else {
                    eventLogView.addEntry(EventLogView.ButtonType.NEGATIVE, TAG, message, null, null);
                    loadingIndicator.beepAndVibrate();
                }
            }
        }
    }

    /**
     * Change input mode for the search bar
     */
    private void setInputMode(InputMode mode) {

        // Compared against the derived mode, so asking for the mode already shown does nothing,
        // including not restarting the scanner.
        if (mode == currentInputMode()) {
            // no change required
            return;
        }

        if (InputMode.SCANNER == mode) {
            // The container is made visible before startScannerIfNeeded, because that method reads
            // the visibility to decide whether the camera resumes.
            scannerContainer.setVisibility(View.VISIBLE);
            itemSearchView.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
            startScannerIfNeeded();
        } else if (InputMode.TEXT_INPUT == mode) {
            scannerContainer.setVisibility(View.GONE);
            itemSearchView.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
            stopScanner();
        } else {
            scannerContainer.setVisibility(View.GONE);
            itemSearchView.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
            stopScanner();
        }
    }

    @Override
    public void refresh() {
        // Invalidating the menu makes onPrepareOptionsMenu recompute which actions are shown for
        // the new status before the views are redrawn.
        invalidateOptionsMenu();
        dismissProgress();
        updateStatusViews(adjustmentManager.getAdjustment());
    }

    public void showAlertDialog(boolean isCancelable, String title, String message, String positiveButtonLabel, DialogInterface.OnClickListener onPositive, String negativeButtonLabel, DialogInterface.OnClickListener onNegative, String neutralButtonLabel, DialogInterface.OnClickListener onNeutralOption) {
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
        }

        // The title is cleared first so a dialog without a title does not show one set by an
        // earlier call.
        builder.setTitle(null); // clear
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setCancelable(isCancelable);
        builder.setMessage(message);

        builder.setPositiveButton(positiveButtonLabel, onPositive);
        // Negative and neutral buttons are cleared and set again only with a non-empty label, so
        // absent buttons do not carry over.
        builder.setNegativeButton(null, null);
        if (!TextUtils.isEmpty(negativeButtonLabel)) {
            builder.setNegativeButton(negativeButtonLabel, onNegative);
        }

        builder.setNeutralButton(null, null);
        if (!TextUtils.isEmpty(neutralButtonLabel)) {
            builder.setNeutralButton(neutralButtonLabel, onNeutralOption);
        }
        builder.show();
    }

    public void showProgress(String message) {
        String text = message;
        // A null or blank message is replaced by the please-wait text.
        if (text == null || TextUtils.isEmpty(text.trim())) {
            text = getString(R.string.sa_event_log_please_wait_message);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = DialogBuilder.createProgressDialog(this, text, false, false);
        // Skipped while the activity is finishing, as showing a dialog then would have no window
        // to attach to.
        if (!isFinishing() && progressDialog != null) {
            progressDialog.show();
        }

    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showDialog(boolean isCancelable, String title, String message, String positiveButtonLabel, final DialogInterface.OnClickListener onPositive, String negativeButtonLabel, DialogInterface.OnClickListener onNegative, String neutralButtonLabel, DialogInterface.OnClickListener onNeutralOption) {

        if (alertDialogBuilder == null) {
            alertDialogBuilder = new AlertDialog.Builder(this);
        }

        alertDialogBuilder.setTitle(null); // clear
        if (!TextUtils.isEmpty(title)) {
            alertDialogBuilder.setTitle(title);
        }
        alertDialogBuilder.setCancelable(isCancelable);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(positiveButtonLabel, onPositive);
        alertDialogBuilder.setNegativeButton(null, null);
        if (!TextUtils.isEmpty(negativeButtonLabel)) {
            alertDialogBuilder.setNegativeButton(negativeButtonLabel, onNegative);
        }
        alertDialogBuilder.setNeutralButton(null, null);
        if (!TextUtils.isEmpty(neutralButtonLabel)) {
            alertDialogBuilder.setNeutralButton(neutralButtonLabel, onNeutralOption);
        }
        alertDialogBuilder.show();
    }

    @Override
    public void onError(final String uid, Exception exception, final ResultCallback retryCallback, boolean showReasonOption) {
        dismissProgress();
        String message = exception != null ? exception.getMessage() : null;
        if (retryCallback != null) {
            // show retry option
            if (showReasonOption) {
                showDialog(false, null, message, getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        retryCallback.onResult(uid);
                    }
                }, getString(R.string.cancel), null, null, null);
            } else {
                showDialog(false, null, message, getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        retryCallback.onResult(uid);
                    }
                }, null, null, null, null);
            }
        } else {
            showDialog(false, null, message, getString(R.string.cancel), null, null, null, null, null);
        }
    }

    @Override
    public void onStockChanged(ReceivedItem item, double newStock) {
        // The new stock is stored on the line and sent to the manager through addOrUpdateItem.
        item.setStock(newStock);
        updateItemAndRefresh(item);
    }

    @Override
    public void onQuantityChanged(ReceivedItem item, double newQuantity) {
        // Example: a new value of 5 in a normal adjustment sets total cost to 5 and leaves
        // quantity unchanged; with enforceSameQuantity or wastage both become 5.
        item.setTotalCost(newQuantity);
        if (enforceSameQuantity || isWastage) {
            item.setQuantity(newQuantity);
        }
        updateItemAndRefresh(item);
    }

    /**
     * Wires callbacks as each fragment attaches, so the sheet, picker and item dialog report back
     * here.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof StockAdjustmentInfoBottomSheet) {
            StockAdjustmentInfoBottomSheet addItemSearchFragment = (StockAdjustmentInfoBottomSheet) fragment;
            addItemSearchFragment.setListener(new StockAdjustmentInfoBottomSheet.OnCloseListener() {
                @Override
                public void onClose() {
                    // reset fragment listeners
                    fragmentListeners = new ArrayList<StockAdjustmentView>();
                }
            });
        }

        if (fragment instanceof ItemPickerFragment) {
            ItemPickerFragment addItems = (ItemPickerFragment) fragment;
            addItems.setCallback(new ItemPickerFragment.Callback() {

                @Override
                public void onItemsSelected(List<CostedItem> costedItems) {
                    for (CostedItem item : costedItems) {
                        Result result;
                        if (isWastage) {
                            result = itemStockValidator.validateWastage(itemDao, stockRepository, item.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
                        } else {
                            result = itemStockValidator.validateItem(itemDao, stockRepository, item.getItemId(), getSession().getOutlet().getId(), getSession().getOutlet().getName(), false, true);
                        }
                        if (!result.isSuccess()) {
                            String message = result.getMessage();
                            showMessage(message, false, false);
                            loadingIndicator.beepAndVibrate();
                            continue;
                        }

                        if (usesSegmentCheck) {
                            Result segmentCheckResult = segmentChecker.checkItemSegments(getSession().getOutlet().getId(), item.getItemId(), getSession());
                            if (!allowSellDifferentSegment && !segmentCheckResult.isSuccess()) {
                                showMessage(segmentCheckResult.getMessage(), false, false);
                                loadingIndicator.beepAndVibrate();
                                continue;
                            } else if (!segmentCheckResult.isSuccess()) {
                                showMessage(segmentCheckResult.getMessage(), false, true);
                                loadingIndicator.beepAndVibrate();
                            }
                        }

                        item.getQuantity();
                        StockItem2 stockItem2 = stockRepository.findFirstStock(item.getItemId(), getSession().getOutlet().getId(), false, true);
                        Double cost = item.getCost();
                        Double price = item.getCost();
                        String errorMessage = null;
                        Result resultRef = null;
                        // A non-sellable row in a normal adjustment becomes a failure result
                        // without calling addItem, so it is reported like any other rejection.
                        if (!isWastage && stockItem2 != null && !stockItem2.isSellable()) {
                            resultRef = Result.failure(getString(R.string.sa_item_not_in_store_message, item.getName(), getString(R.string.try_to_sell), getSession().getOutlet().getName()));
                        }

                        if (resultRef == null) {
                            ProductPricing itemPriceInfo = itemDao.findItemById(item.getItemId());
                            double meter = itemPriceInfo != null && itemPriceInfo.getUomRate() > 0 ? itemPriceInfo.getUomRate() : 1d;
                            String skipUpdateFor = itemPriceInfo != null && !TextUtils.isEmpty(itemPriceInfo.getUomCode()) ? itemPriceInfo.getUomCode() : null;
                            // Same arguments as addItemWithPrices, except that the cost is always
                            // the picked cost here, whatever the mode.
                            resultRef = adjustmentManager.addItem(item, cost, price, null, null, -1L, skipUpdateFor, meter, null, true, false, true);
                        }

                        if (resultRef.isSuccess()) {
                            if (StockType.MATRIX == item.getPriceType()) {
                                errorMessage = "Item '" + item.getName() + " (" + item.getVendorName() + ")" + "' added";
                            } else {
                                errorMessage = "Item '" + item.getName() + " (" + item.getBarcode() + ")" + "' added";
                            }
                            showItemMessage(errorMessage, true);
                        } else {
                            if (resultRef.getMessage() != null) {
                                errorMessage = resultRef.getMessage();
                            } else if (resultRef.getError() != null) {
                                errorMessage = resultRef.getError().toString();
                            }
                            if (errorMessage != null) {
                                showItemMessage(errorMessage, false);
                            }
                        }
                    }
                    refresh();
                    onAdjustmentChanged(adjustmentManager.getAdjustment());
                    startScannerIfNeeded();
                }

                @Override
                public void cancel() {
                    startScannerIfNeeded();
                }
            });
        } else if (fragment instanceof StockAdjustmentItemDialog) {
            StockAdjustmentItemDialog itemDetails = (StockAdjustmentItemDialog) fragment;

            itemDetails.setListener(new StockAdjustmentItemDialog.ItemDialogListener() {
                @Override
                public void onAdd(final ReceivedItem n) {
                    ItemDetails reference = new ItemDetails() {

                        @Override
                        public String getSubtitle() {
                            return n.getSubtitle();
                        }

                        @Override
                        public String getName() {
                            return n.getName();
                        }

                        @Override
                        public String getBarcode() {
                            return n.getBarcode();
                        }

                        @Override
                        public String getCategory() {
                            return n.getCategory();
                        }

                        @Override
                        public String getVendorName() {
                            return n.getVendorName();
                        }

                        @Override
                        public long getItemId() {
                            return n.getItemId();
                        }

                        @Override
                        public Date getExpiration() {
                            return n.getExpiration();
                        }

                        @Override
                        public String getDescription() {
                            return n.getDescription();
                        }

                        @Override
                        public boolean isTaxable() {
                            return n.isTaxable();
                        }

                        @Override
                        public String getVendorCode() {
                            return n.getVendorCode();
                        }

                        @Override
                        public String getVendorContact() {
                            return n.getVendorContact();
                        }

                        @Override
                        public StockType getPriceType() {
                            return n.getPriceType();
                        }

                        @Override
                        public String getSupplier() {
                            return n.getSupplier();
                        }

                        @Override
                        public String getTitle() {
                            return n.getTitle();
                        }

                        @Override
                        public String getCode() {
                            return n.getCode();
                        }
                    };
                    CostedItem costedItem = new CostedItem(reference, null, 1d);
                    long approvalId = !TextUtils.isEmpty(n.getApprovalId()) ? Long.valueOf(n.getApprovalId()) : -1L;
                    if (usesSegmentCheck) {
                        Result segmentCheckResult = segmentChecker.checkItemSegments(getSession().getOutlet().getId(), costedItem.getItemId(), getSession());
                        if (!allowSellDifferentSegment && !segmentCheckResult.isSuccess()) {
                            showMessage(segmentCheckResult.getMessage(), false, false);
                            loadingIndicator.beepAndVibrate();
                            return;
                        } else if (!segmentCheckResult.isSuccess()) {
                            showMessage(segmentCheckResult.getMessage(), false, true);
                            loadingIndicator.beepAndVibrate();
                        }
                    }
                    // The entry's stock is the figure the dialog was opened with.
                    final Result result = adjustmentManager.addItem(costedItem, n.getQuantity(), n.getTotalCost(), n.getUnitCost(), n.getStock(), approvalId, n.getRefId(), n.getUomRate(), n.getReasonCode(), true, false, true);
                    String message = null;
                    if (result.isSuccess()) {
                        if (StockType.MATRIX == costedItem.getPriceType()) {
                            message = "Item '" + costedItem.getName() + " (" + costedItem.getVendorName() + ")" + "' added";
                        } else {
                            message = "Item '" + costedItem.getName() + " (" + costedItem.getBarcode() + ")" + "' added";
                        }
                    } else {
                        if (result.getMessage() != null) {
                            message = result.getMessage();
                        } else if (result.getError() != null) {
                            message = result.getError().toString();
                        }
                    }
                    if (message != null) {
                        showItemMessage(message, true);
                    }
                    refresh();
                    onAdjustmentChanged(adjustmentManager.getAdjustment());
                    startScannerIfNeeded();
                }

                @Override
                public void onRemove(ReceivedItem item, String originalUid) {
                    addItemFromCode(item.getUid(), originalUid);
                    startScannerIfNeeded();
                }

                @Override
                public void onUpdate(ReceivedItem item) {
                    updateItemAndRefresh(item);
                    startScannerIfNeeded();
                }

                @Override
                public void onDismiss() {
                    startScannerIfNeeded();
                }
            });
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves SearchView's own submit handling in place; the filter is already
        // applied.
        itemAdapter.filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        itemAdapter.filter(query);
        return true;
    }

    @Override
    public void showFragment(String id, Fragment fragment) {
        // The fragments and sheet pages that show the adjustment are registered to receive
        // adjustment change notices, loaded lists and messages.
        if (fragment instanceof StockAdjustmentView) {
            StockAdjustmentView adjustmentView = (StockAdjustmentView) fragment;
            fragmentListeners.add(adjustmentView);
        }
    }

    @Override
    public void onAmountChanged(ReceivedItem item, double newCost) {
        // Example: a new amount of 40 in a normal adjustment sets quantity to 40 and leaves total
        // cost unchanged; with enforceSameQuantity or wastage both become 40.
        item.setQuantity(newCost);
        if (enforceSameQuantity || isWastage) {
            item.setTotalCost(newCost);
        }
        updateItemAndRefresh(item);
    }

    /**
     * Call this method when adjustment is changed
     */
    @Override
    public void onAdjustmentChanged(StockAdjustment adjustment) {
        notifyAdjustmentChanged(adjustment);
    }

    /**
     * Call this method when a list of items was added
     */
    @Override
    public void onItemsAdded(List<ReceivedItem> items) {
        notifyItemsAdded(items);
    }

    /**
     * Call this method when a list of items was removed
     */
    @Override
    public void onItemsRemoved(List<String> uids) {
        notifyItemsRemoved(uids);
    }

    /**
     * Call this method when a list of items was updated
     */
    @Override
    public void onItemsChanged(List<ReceivedItem> items) {
        notifyItemsChanged(items);
    }

    public void showItemMessage(String errorMessage, boolean success) {
        // Registered views get the message first, then it goes into the activity's own log.
        notifyFragmentsMessage(errorMessage, success);
        showMessage(errorMessage, success, false);
    }

    public void notifyFragmentsMessage(String errorMessage, boolean success) {
        for (StockAdjustmentView view : fragmentListeners) {
            view.onMessage(errorMessage, success);
        }
    }

    /** The loaded categories go to the fragments that asked for them. */
    @Override
    public void sendSegments(List<ItemSummary> segments) {
        for (StockAdjustmentView view : fragmentListeners) {
            view.showSearchResults(segments);
        }
    }

    /** The loaded progress names go to the fragments that asked for them. */
    @Override
    public void sendNames(List<String> names) {
        for (StockAdjustmentView view : fragmentListeners) {
            view.showNames(names);
        }
    }

    /** The loaded types go to the fragments that asked for them. */
    @Override
    public void sendItems(List<ItemSummary> items) {
        for (StockAdjustmentView view : fragmentListeners) {
            view.showItems(items);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2004:
                if (RESULT_OK == resultCode) {
                    long adjustmentId = getAdjustmentManager().getAdjustment().getVersion();
                    if (adjustmentId > 0) {
                        loadAdjustmentById(adjustmentId);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press asks first; Yes only finishes the activity.
        new AlertDialog.Builder(this).setTitle(getString(R.string.alert)).setMessage(getString(R.string.sa_discard_message)).setCancelable(false).setPositiveButton(getString(R.string.action_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setNegativeButton(getString(R.string.action_no_ucase), null).show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each listener set in onCreate ends up here.
        if (R.id.search_items == v.getId()) {
            showItemSearchFragment();
        } else if (R.id.show_search == v.getId()) {
            // Toggles item search. The empty setQuery with submit true also clears the list filter
            // through onQueryTextSubmit.
            if (itemSearchView.getVisibility() == View.VISIBLE) {
                // no mode is selected
                setInputMode(InputMode.DEFAULT);
                itemSearchView.setVisibility(View.GONE);
                searchView.setVisibility(View.GONE);
                searchView.setQuery("", true);
            } else {
                setInputMode(InputMode.TEXT_INPUT);
                itemSearchView.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                searchView.setQuery("", true);
            }
        } else if (R.id.add_items == v.getId()) {

            // The picker's selection comes back through the callback set in onAttachFragment; the
            // scanner is paused while it is open and restarted by that callback.
            ItemPickerFragment fragment = ItemPickerFragment.newInstance(false, true, false, false, quantityDecimalPoint, 0.0d, 7);
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionBarTheme);
            fragment.show(getSupportFragmentManager(), null);
            fragment.setRequestTag("tg.sk.at.im.lt.st,at");
            stopScanner();
        } else if (R.id.show_scanner == v.getId()) {
            InputMode current_mode = currentInputMode();
            // A second tap on the scanner button returns to DEFAULT.
            if (InputMode.SCANNER == current_mode) {
                // no mode is selected
                setInputMode(InputMode.DEFAULT);
            } else {
                // The camera is paused before switching so it is resumed cleanly. When permission
                // is then refused, onRequestPermissionsResult switches to text input.
                stopScanner();
                setInputMode(InputMode.SCANNER);
                requestCameraPermission();
                scannerContainer.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                itemSearchView.setVisibility(View.GONE);
            }
        } else if (R.id.rescan == v.getId()) {
            // Returns to DEFAULT and asks again for camera permission when it is not held.
            setInputMode(InputMode.DEFAULT);
            requestCameraPermission();
        } else if (R.id.toggle_costs == v.getId()) {
            toggleCostView();
        } else if (R.id.sort_list == v.getId()) {
            PopupMenu popup = new PopupMenu(this, sortButton);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Menu ids map to adapter sort codes 1 to 5; any other id gives 0 and the
                    // "none" label.
                    if (R.id.order_name_asc == item.getItemId()) {
                        sortButton.setText(R.string.name_asc);
                        itemAdapter.sortBy(1);
                    } else if (R.id.order_stock_asc == item.getItemId()) {
                        sortButton.setText(R.string.stock_asc);
                        itemAdapter.sortBy(2);
                    } else if (R.id.order_stock_desc == item.getItemId()) {
                        sortButton.setText(R.string.stock_desc);
                        itemAdapter.sortBy(3);
                    } else if (R.id.order_total_asc == item.getItemId()) {
                        sortButton.setText(R.string.total_asc);
                        itemAdapter.sortBy(4);
                    } else if (R.id.order_total_desc == item.getItemId()) {
                        sortButton.setText(R.string.total_desc);
                        itemAdapter.sortBy(5);
                    } else {
                        sortButton.setText(R.string.none);
                        itemAdapter.sortBy(0);
                    }
                    return false;
                }
            });

            popup.inflate(R.menu.menu_adjustment_sort);
            popup.setGravity(Gravity.END);
            popup.show();
        } else if (R.id.show_searchView == v.getId()) {
            if (searchView.getVisibility() == View.VISIBLE) {
                // Both branches go to DEFAULT first, so the scanner and item search are closed
                // before the list filter opens.
                setInputMode(InputMode.DEFAULT);
                searchView.setVisibility(View.GONE);
            } else {
                setInputMode(InputMode.DEFAULT);
                itemSearchView.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
            }
        } else if (R.id.total == v.getId()) {
            // tapping the total does nothing
        } else if (R.id.show_details == v.getId()) {
            detailsLayout.setVisibility(View.VISIBLE);
        } else if (R.id.close == v.getId()) {
            finish();
        } else if (R.id.approval_details == v.getId()) {
            // Without an approval id a message is shown; otherwise the approval screen opens under
            // 2004, and its OK result reloads the adjustment in onActivityResult.
            if (getAdjustmentManager().getAdjustment().getApprovalId() < 1) {
                showDialog(false, null, getString(R.string.sa_no_approval_message), getString(R.string.action_ok_ucase), null, null, null, null, null);
                return;
            }
            ApprovalInfoActivity.start(this, 2004, getAdjustmentManager().getAdjustment().getApprovalId());

        } else if (R.id.confirm == v.getId()) {
            // The confirm permission is checked only in wastage mode; normal adjustments skip it.
            if (getAdjustmentManager().isWastage() && !getSession().hasPermission("AllowToConfirmStockadjustment")) {
                // wastage adjustment
                showDialog(false, null, getString(R.string.user_permission_denied_message), getString(R.string.action_ok_ucase), null, null, null, null, null);
                return;
            }
            if (getAdjustmentManager().getAdjustment() == null) {
                showDialog(false, null, getString(R.string.sa_unable_to_confirm_message), getString(R.string.action_ok_ucase), null, null, null, null, null);
            } else if (getAdjustmentManager().getAdjustment().getLines().size() < 1) {
                showDialog(false, null, getString(R.string.sa_item_must_added_message), getString(R.string.action_ok_ucase), null, null, null, null, null);
            } else {
                // Back-dating compares days only. Example: a document dated yesterday without the
                // back-date permission is refused; one dated today passes at any hour.
                boolean backDateAllow = false;
                if (isWastage) {
                    backDateAllow = getSession().hasPermissionOrDefault("AllowToConfirmBackdateWastageAdjustment", false);
                } else {
                    backDateAllow = getSession().hasPermissionOrDefault("AllowToConfirmBackdateStockAdjustment", false);
                }
                String showErrorDialog = null;
                if (!backDateAllow) {
                    Date currentDate = DateUtils.truncateToDay(new Date());
                    Date adjustDate = DateUtils.truncateToDay(getAdjustmentManager().getAdjustment().getDocumentDate());
                    if (adjustDate.before(currentDate)) {
                        showErrorDialog = getString(R.string.sa_adjustmentdate_back_date_confirm_not_allow_message);
                    }
                }
                if (showErrorDialog != null) {
                    showDialog(false, null, showErrorDialog, getString(R.string.action_ok_ucase), null, null, null, null, null);
                } else {
                    showDialog(false, null, getString(R.string.sa_confirm_message), getString(R.string.sa_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With the purchase limit and no Approved status, confirmation goes
                            // through the approval check. Otherwise a stored adjustment (version
                            // above 0) is completed, and a new one is saved with the confirm flag
                            // set.
                            if (usePurchaseLimit && !"Approved".equalsIgnoreCase(adjustmentManager.getAdjustment().getApprovalStatus())) {
                                confirmAdjustment(UUID.randomUUID().toString(), getAdjustmentManager().getAdjustment());
                            } else {
                                if (getAdjustmentManager().getAdjustment().getVersion() > 0) {
                                    saveAdjustmentDraft(UUID.randomUUID().toString(), getSession().getOutlet());
                                } else {
                                    submitAdjustment(UUID.randomUUID().toString(), getSession().getOutlet(), true);
                                }
                            }
                        }
                    }, getString(R.string.action_no_ucase), null, null, null);
                }
            }
        } else if (R.id.cancel == v.getId()) {
            // Unlike confirm, the cancel permission is required in both modes.
            if (!getSession().hasPermission("AllowToCancelStockadjustment")) {
                showDialog(false, null, getString(R.string.user_permission_denied_message), getString(R.string.action_ok_ucase), null, null, null, null, null);
                return;
            }
            boolean backDateAllow = false;
            if (isWastage) {
                backDateAllow = getSession().hasPermissionOrDefault("AllowToCancelBackdateWastageAdjustment", false);
            } else {
                backDateAllow = getSession().hasPermissionOrDefault("AllowToCancelBackdateStockAdjustment", false);
            }
            String showErrorDialog = null;
            if (!backDateAllow) {
                Date currentDate = DateUtils.truncateToDay(new Date());
                Date adjustDate = DateUtils.truncateToDay(getAdjustmentManager().getAdjustment().getDocumentDate());
                if (adjustDate.before(currentDate)) {
                    showErrorDialog = getString(R.string.sa_adjustmentdate_back_date_cancel_not_allow_message);
                }
            }

            if (showErrorDialog != null) {
                showDialog(false, null, showErrorDialog, getString(R.string.action_ok_ucase), null, null, null, null, null);
            } else {
                showDialog(false, null, getString(R.string.sa_cancel_message), getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        View alertDialogLayout = getLayoutInflater().inflate(R.layout.layout_alert_dailog, null);
                        final TextInputEditText cancelReason = (TextInputEditText) alertDialogLayout.findViewById(R.id.cancel_reason_view);
                        // The positive listener is null here and set in onShow instead, because
                        // the default button closes the dialog on click; this way it stays open
                        // when the reason is empty.
                        final AlertDialog reasonDailog = new AlertDialog.Builder(StockAdjustmentMainActivity.this).setTitle(getString(R.string.action_cancel)).setView(alertDialogLayout).setMessage(R.string.sa_comments_request_message).setCancelable(false).setPositiveButton(getString(R.string.comments_submit), null).setNegativeButton(getString(R.string.action_no_ucase), null).create();
                        reasonDailog.setOnShowListener(new DialogInterface.OnShowListener() {

                            @Override
                            public void onShow(DialogInterface dialog) {
                                Button b = reasonDailog.getButton(DialogInterface.BUTTON_POSITIVE);
                                b.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A blank or whitespace-only reason is refused with a
                                        // prompt; the text sent is untrimmed.
                                        if (cancelReason.getText() != null && !TextUtils.isEmpty(cancelReason.getText().toString().trim())) {
                                            String reason = cancelReason.getText().toString();
                                            // Each submit starts a fresh uid; retries reuse what
                                            // the manager hands back.
                                            retryRequestWithUid(UUID.randomUUID().toString(), reason);

                                            reasonDailog.dismiss();
                                        } else {
                                            showDialog(false, null, getString(R.string.sa_comments_request_message), getString(R.string.action_ok_ucase), null, null, null, null, null);
                                        }
                                    }
                                });

                            }
                        });
                        reasonDailog.show();
                    }
                }, getString(R.string.action_ok_ucase), null, null, null);
            }
        } else if (R.id.hide_details == v.getId()) {
            detailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the "is.we.me" extra that start writes.
        isWastage = getIntent().getBooleanExtra("is.we.me", false);
        isDirectMode = getIntent().getBooleanExtra("is.dt.me", false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_stock_adjustment_3);
        view = findViewById(R.id.view);
        statusChip = (Chip) findViewById(R.id.status_label);
        approvalChip = (Chip) findViewById(R.id.approval_status_label);
        /** init toolbar */
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Only wastage mode changes the toolbar title; a normal adjustment keeps the layout's
            // title.
            if (isWastage) {
                getSupportActionBar().setTitle(getString(R.string.sa_add_wastage_adjustment_message));
            }
        }

        actionsContainer = findViewById(R.id.actions_view);
        itemSearchView = (ItemSearchView) findViewById(R.id.item_search_view);
        searchView = (SearchView) findViewById(R.id.searchview);
        scannerContainer = findViewById(R.id.barcode_view_container);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.barcode_view);
        MaterialButton rescanButton = (MaterialButton) findViewById(R.id.rescan);

        /* View Items */
        contentHeader = findViewById(R.id.header_view);
        searchToggleButton = (MaterialButton) findViewById(R.id.show_search);
        addItemButton = (MaterialButton) findViewById(R.id.add_items);
        scanButton = (MaterialButton) findViewById(R.id.show_scanner);
        costToggleButton = (MaterialButton) findViewById(R.id.toggle_costs);
        sortButton = (MaterialButton) findViewById(R.id.sort_list);
        MaterialButton searchViewButton = (MaterialButton) findViewById(R.id.show_searchView);
        RecyclerView itemViewList = (RecyclerView) findViewById(R.id.list_items);
        eventLogView = (EventLogView) findViewById(R.id.message_view);

        /* end of View Items */
        /* Stocks Container */
        View addItem = findViewById(R.id.search_items);

        totalsContainer = (LinearLayout) findViewById(R.id.weight_total_qty_value_layout_detail);
        weightText = (TextView) findViewById(R.id.weight);
        weightContainer = (LinearLayout) findViewById(R.id.weight_layout);
        weightValueText = (TextView) findViewById(R.id.weight_value);
        quantityContainer = (LinearLayout) findViewById(R.id.qty_layout);
        quantityText = (TextView) findViewById(R.id.quantity);
        valueContainer = (LinearLayout) findViewById(R.id.value_layout);
        valueText = (TextView) findViewById(R.id.value);
        totalText = (TextView) findViewById(R.id.total);

        /* end Stocks Container */
        /* Invoice Details */
        detailsLayout = (RelativeLayout) findViewById(R.id.view_details_view);
        showDetailsButton = (MaterialButton) findViewById(R.id.show_details);
        closeButton = (MaterialButton) findViewById(R.id.close);
        approvalContainer = (LinearLayout) findViewById(R.id.approval_details_layout);
        View approvalButton = (MaterialButton) findViewById(R.id.approval_details);

        confirmContainer = (LinearLayout) findViewById(R.id.confirm_layout);
        View confirmButton = (MaterialButton) findViewById(R.id.confirm);

        cancelContainer = (LinearLayout) findViewById(R.id.cancel_layout);
        View cancelButton = (MaterialButton) findViewById(R.id.cancel);

        hideDetailsButton = (MaterialButton) findViewById(R.id.hide_details);
        // Read once per activity; a changed setting applies after the screen is recreated.
        enforceSameQuantity = getSession().getSetting("enforceSameAdjustQuantity", false);
        /* end Invoice Details */
        /* set click listener */
        searchToggleButton.setOnClickListener(this);
        addItemButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        costToggleButton.setOnClickListener(this);
        sortButton.setOnClickListener(this);
        searchViewButton.setOnClickListener(this);
        rescanButton.setOnClickListener(this);
        totalText.setOnClickListener(this);
        /* set click listeners */
        showDetailsButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        approvalButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        hideDetailsButton.setOnClickListener(this);
        addItem.setOnClickListener(this);
        searchView.setOnQueryTextListener(this);

        SessionManager sessionManager = SessionManager.getInstance();
        UserProfile profile = sessionManager.getProfile();
        quantityDecimalPoint = profile.getSetting("globalQuantityDecimalPoint", 0);
        // Read once here; updateStatusViews and the confirm flow depend on it.
        usePurchaseLimit = getSession().getSetting("usePurchaseLimitControlV2", false);
        totalText.setVisibility(View.GONE);
        itemSearchView.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);

        // Opening item search hides the header and closing shows it again; returning false lets
        // the default close behaviour continue.
        itemSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentHeader.setVisibility(View.GONE);

            }
        });
        itemSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                contentHeader.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Item search is limited to active items of the session outlet, and results go to
        // itemVisitor like scans do.
        itemSearchView.setOutletFilter(getSession().getOutlet());
        itemSearchView.setFilterIsActiveItem(true);
        itemSearchView.setResultCallback(itemVisitor);

        itemSearchView.clearFocus();
        // The barcode view takes its settings from ZXing's scan intent, and decodeContinuous keeps
        // delivering results instead of stopping after the first.
        Intent intent = new IntentIntegrator(this).createScanIntent();
        barcodeView.initializeFromIntent(intent);
        barcodeView.decodeContinuous(barcodeCallback);

        // create loading indicator
        loadingIndicator = new LoadingIndicator(this);

        realm = StockAdjustmentRealm.createConfiguration(getSession());
        realmItemSearcher = new RealmItemSearcher(getSession());
        realmItemSearcher.setOutlet(getSession().getOutlet());
        realmItemSearcher.setBusy(true);
        batchStockStore = new BatchStockStore(getSession());
        stockItemStore = new StockItemStore(getSession());
        itemDao = new ItemDao(getSession());
        packageContentStore = new PackageContentStore(getSession());
        stockRepository = new StockRepository(getSession());

        // creates manager class
        GeneralSettingApi settingApi = new GeneralSettingApi();
        ReferenceMapper referenceMapper = new ReferenceMapper();
        StockAdjustmentApi adjustmentApi = new StockAdjustmentApi();
        TransactionMapper transactionMapper = new TransactionMapper();
        StocktakeActions stocktakeActions = new StocktakeActions(this, referenceMapper, transactionMapper);
        // manager which handles the exchange between dao and api
        stockAdjustmentDao = new StockAdjustmentDao(getSession());
        // The manager gets the outlet, APIs, mappers, local dao, stocktake actions and both mode
        // flags; from here on the screen reads the adjustment only through it.
        adjustmentManager = new StockAdjustmentManager(getSession().getOutlet(), settingApi, referenceMapper, adjustmentApi, stockAdjustmentDao, transactionMapper, stocktakeActions, isWastage, isDirectMode);

        invalidateOptionsMenu();
        // init items
        List<ReceivedItem> items = new ArrayList<ReceivedItem>();
        // Uses the manager's lines when it already holds an adjustment, otherwise an empty list;
        // refresh replaces them once one is loaded or created.
        if (getAdjustmentManager().getAdjustment() != null) {
            items = getAdjustmentManager().getAdjustment().getLines();
        }

        // Cost columns depend on the AllowCostView permission and start hidden as isCostHidden
        // says; wastage mode is set both here and through setWastageMode.
        itemAdapter = new ItemListAdapter(StockAdjustmentMainActivity.this, items, getSession().hasPermission("AllowCostView"), isCostHidden, isWastage);
        itemAdapter.setWastageMode(isWastage);

        itemAdapter.setStockChangeListener(StockAdjustmentMainActivity.this);
        itemAdapter.setQuantityChangeListener(this);
        itemAdapter.setAmountChangeListener(this);

        itemAdapter.setOnItemClickListener(new ItemListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(ReceivedItem receiveItem) {
                // Editing is off for closed statuses and for any of the four approval statuses
                // shown on the chip.
                boolean enableAdjustment = !"CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) && !"COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) && !"CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) && !"Approved".equalsIgnoreCase(adjustmentManager.getAdjustment().getApprovalStatus()) && !"Cancelled".equalsIgnoreCase(adjustmentManager.getAdjustment().getApprovalStatus()) && !"Pending".equalsIgnoreCase(adjustmentManager.getAdjustment().getApprovalStatus()) && !"Rejected".equalsIgnoreCase(adjustmentManager.getAdjustment().getApprovalStatus());
                double adjustmentStock = 0d;
                // Example: stock info quantity 8 is passed as 8; null stock info or a quantity of
                // 0 or below is passed as 0.
                if (!(receiveItem.getStockInfo() == null || receiveItem.getStockInfo().getQuantity() <= 0)) {
                    adjustmentStock = receiveItem.getStockInfo().getQuantity();
                }

                // The dialog opens for every status and the camera pauses; editing is governed by
                // enableAdjustment.
                if (!"COMPLETED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) && !"CANCELLED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus()) && !"CONFIRMED".equalsIgnoreCase(adjustmentManager.getAdjustment().getStatus())) {
                    StockAdjustmentItemDialog dialog = StockAdjustmentItemDialog.create(adjustmentManager.getAdjustment().getVersion(), adjustmentManager.getAdjustment().getStatus(), adjustmentStock, receiveItem.getRefId(), adjustmentManager.isWastage(), receiveItem, false, true, enableAdjustment);
                    dialog.show(getSupportFragmentManager(), null);
                    stopScanner();
                } else {
                    StockAdjustmentItemDialog dialog = StockAdjustmentItemDialog.create(adjustmentManager.getAdjustment().getVersion(), adjustmentManager.getAdjustment().getStatus(), adjustmentStock, receiveItem.getRefId(), adjustmentManager.isWastage(), receiveItem, false, true, enableAdjustment);
                    dialog.show(getSupportFragmentManager(), null);
                    stopScanner();
                }
            }
        });

        itemViewList.setAdapter(itemAdapter);
        itemViewList.setLayoutManager(new LinearLayoutManager(this));
        itemViewList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Without the cost permission the weight and value totals are hidden, matching the
        // adapter's hidden cost columns.
        if (!getSession().hasPermission("AllowCostView")) {
            weightContainer.setVisibility(View.GONE);
            valueContainer.setVisibility(View.GONE);
        } else {
            weightContainer.setVisibility(View.VISIBLE);
            valueContainer.setVisibility(View.VISIBLE);

        }
        final String stockAdjustmentUid = getIntent().getStringExtra("stockAdjustmentVo.extra.uid");
        final long adjustmentId = getIntent().getLongExtra("stockAdjustmentVo.extra.id", -1L);

        // check if we have been provided with an adjustment uid or id
        if (isDirectMode && !TextUtils.isEmpty(stockAdjustmentUid)) {
            loadAdjustmentByUid(stockAdjustmentUid);
            if (isDirectMode) {
                toggleCostView();
                refresh();
                showItemSearchFragment();
            }
        } else if (adjustmentId > 0) {
            loadAdjustmentById(adjustmentId);
            if (isDirectMode) {
                toggleCostView();
                refresh();
                showItemSearchFragment();
            }
        } else {
            // check if an unsaved adjustment id was kept to restore it
            final long _adjustmentId = getSession().getPreferences().getLong("cp.lt.wg.sk.at.id", 0L);
            if (_adjustmentId != 0) {
                // a previous adjustment exists, prompt to open it
                String adjustmentRef = String.valueOf(_adjustmentId);
                new AlertDialog.Builder(this).setTitle(getString(R.string.saformerly_unsaved_adj_title)).setMessage(getString(R.string.saformerly_unsaved_adj_message, adjustmentRef)).setCancelable(false).setPositiveButton(R.string.restore, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadAdjustmentById(_adjustmentId);
                        toggleCostView();
                        refresh();
                        if (isDirectMode) {
                            showItemSearchFragment();
                        }
                    }
                }).setNegativeButton(getString(R.string.action_reset), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id and uid extras are removed first, but createNewAdjustment still
                        // gets the uid read above, since the local was captured before the
                        // removal.
                        resetAdjustment();
                        createNewAdjustment(stockAdjustmentUid);
                        toggleCostView();
                        refresh();
                        if (isDirectMode) {
                            showItemSearchFragment();
                        }
                    }
                }).show();
            } else {
                createNewAdjustment(stockAdjustmentUid);
                toggleCostView();
                refresh();
                if (isDirectMode) {
                    showItemSearchFragment();
                }
            }
        }
    }

    /**
     * Read from the intent in onCreate. It picks validateWastage or validateItem in the picker,
     * mirrors quantity and amount edits, selects the back-date permission names and names the
     * voucher in approval messages.
     */
    private boolean isWastage;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_adjustment, menu);

        // Hidden on inflate; onPrepareOptionsMenu decides its final visibility from the status.
        MenuItem item = menu.findItem(R.id.enable_qty_edit);
        item.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Pending manager requests are cancelled, every store and the Realm are closed, the
        // searcher is disposed, tagged calls are cancelled and the progress dialog is dismissed.
        // Each is null-checked, so an activity destroyed before onCreate finished can still be
        // torn down.
        super.onDestroy();
        if (adjustmentManager != null) {
            adjustmentManager.cancelAllRequests();
        }
        if (realm != null) {
            realm.close();
        }
        if (batchStockStore != null) {
            batchStockStore.close();
        }
        if (itemDao != null) {
            itemDao.close();
        }
        if (realmItemSearcher != null) {
            realmItemSearcher.dispose();
        }

        if (stockItemStore != null) {
            stockItemStore.close();
        }

        if (packageContentStore != null) {
            packageContentStore.close();
        }
        if (stockRepository != null) {
            stockRepository.close();
        }
        if (stockAdjustmentDao != null) {
            stockAdjustmentDao.close();
        }
        Analytics.getInstance().cancelAll("tg.ck.sk.at.al.io");
        dismissProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow goes through onBackPressed so it shows the same discard question.
        if (android.R.id.home == id) {
            onBackPressed();
            return true;
        } else if (R.id.enable_qty_edit == id) {
            // The new state is saved to user preferences, so onPrepareOptionsMenu reads it back on
            // the next menu refresh.
            item.setChecked(!item.isChecked());
            getSession().getUserPreferences().edit().putBoolean("wastageAdjustment.enableQtyEditor", item.isChecked()).apply();
            enableQtyEditor = item.isChecked();
        } else if (R.id.reset == id) {
            new AlertDialog.Builder(this).setTitle(getString(R.string.action_reset)).setMessage(getString(R.string.sa_reset_message)).setCancelable(false).setPositiveButton(getString(R.string.action_reset), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // After reset and recreate, onCreate finds no id or uid extra and no saved id,
                    // so it takes the create-new branch with a null uid.
                    resetAdjustment();
                    String stockAdjustmentUid = UUID.randomUUID().toString();
                    createNewAdjustment(stockAdjustmentUid);
                    // rebuild views
                    fragmentListeners = new ArrayList<StockAdjustmentView>();
                    recreate();
                }
            }).setNegativeButton(getString(R.string.action_ok_ucase), null).show();
            return true;
        } else if (R.id.save == id) {
            // The save permission is checked only in wastage mode.
            if (getAdjustmentManager().isWastage() && !getSession().hasPermission("AllowToSaveStockadjustment")) {
                showDialog(true, null, getString(R.string.user_permission_denied_message), getString(R.string.action_ok_ucase), null, null, null, null, null);
                return true;
            }
            if (getAdjustmentManager().getAdjustment() == null) {
                showDialog(true, null, getString(R.string.sa_unable_to_confirm_message), getString(R.string.action_ok_ucase), null, null, null, null, null);
            } else if (getAdjustmentManager().getAdjustment().getLines().size() < 1) {
                showDialog(true, null, getString(R.string.sa_item_must_added_message), getString(R.string.action_ok_ucase), null, null, null, null, null);
            } else {
                showDialog(false, null, getString(R.string.sa_save_message), getString(R.string.action_yes_ucase), new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int w) {
                        // Saves without confirming; retries go through the callback in
                        // submitAdjustment.
                        submitAdjustment(UUID.randomUUID().toString(), getSession().getOutlet(), false);
                    }
                }, getString(R.string.action_no_ucase), null, null, null);
            }
            return true;
        } else if (R.id.remove == id) {

            showDialog(false, null, getString(R.string.sa_cancel_confirm_message), getString(R.string.sa_confirm), new DialogInterface.OnClickListener() {


                @Override
                public void onClick(DialogInterface dialog, int w) {
                    cancelAdjustment();
                }
            }, getString(R.string.action_no_ucase), null, null, null);
        }
        return super.onOptionsItemSelected(item);
    }

    private void cancelAdjustment() {
        // Deletes the local document and its lines by document number, then closes the screen; no
        // server call is made here.
        String adjustmentUid = getAdjustmentManager().getAdjustment().getDocumentNumber();
        stockAdjustmentDao.deleteWithChildren(adjustmentUid);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the camera here ends decoding while the screen is not visible; onResume resumes
        // it only in scanner mode.
        stopScanner();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // All four actions are hidden first, so each refresh starts from a clean menu before the
        // status rules apply.
        menu.findItem(R.id.enable_qty_edit).setVisible(false);
        menu.findItem(R.id.save).setVisible(false);
        menu.findItem(R.id.reset).setVisible(false);
        menu.findItem(R.id.remove).setVisible(false);

        // NEW or SAVED shows the quantity-editor toggle and, per display flag, save; remove
        // appears only for NEW.
        if (("NEW".equalsIgnoreCase(getAdjustmentManager().getAdjustment().getStatus()) || "SAVED".equalsIgnoreCase(getAdjustmentManager().getAdjustment().getStatus()))) {
            enableQtyEditor = getSession().getUserPreferences().getBoolean("wastageAdjustment.enableQtyEditor", true);
            menu.findItem(R.id.enable_qty_edit).setChecked(enableQtyEditor);
            menu.findItem(R.id.enable_qty_edit).setVisible(true);

            if (getAdjustmentManager().isWastage()) {
                menu.findItem(R.id.save).setVisible(getSession().isShown("Mobility_Show_WastageAdjustment_SaveAdjustment", true));
            } else {
                menu.findItem(R.id.save).setVisible(getSession().isShown("Mobility_Show_StockAdjustment_Save", true));
            }
            if ("NEW".equalsIgnoreCase(getAdjustmentManager().getAdjustment().getStatus())) {
                if (getAdjustmentManager().isWastage()) {
                    menu.findItem(R.id.remove).setVisible(getSession().isShown("Mobility_Show_WastageAdjustment_RemoveAdjustment", true));
                } else {
                    menu.findItem(R.id.remove).setVisible(getSession().isShown("Mobility_Show_StockAdjustment_Remove", true));
                }
            }
        }
        // Reset is offered only for a known status other than NEW or SAVED.
        if (getAdjustmentManager().getAdjustment() != null && getAdjustmentManager().getAdjustment().getStatus() != null && !"NEW".equalsIgnoreCase(getAdjustmentManager().getAdjustment().getStatus()) && !"SAVED".equalsIgnoreCase(getAdjustmentManager().getAdjustment().getStatus())) {
            menu.findItem(R.id.reset).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, an empty result or a denial shows the camera toast and switches
        // to text input; only a grant for 65484 restarts the scanner.
        if (requestCode != 65484 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, getString(R.string.sa_require_camera_permission_message), Toast.LENGTH_LONG).show();
            setInputMode(InputMode.TEXT_INPUT);
        } else {
            startScannerIfNeeded();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the manager's adjustment, picking up changes made while the screen was
        // away.
        if (getAdjustmentManager().getAdjustment() != null) {
            updateStatusViews(getAdjustmentManager().getAdjustment());
        }
        startScannerIfNeeded();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs before onResume, so startScannerIfNeeded there sees DEFAULT, and the scanner must
        // be chosen again after returning to the screen.
        setInputMode(InputMode.DEFAULT);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the progress dialog that showError opened.
        dismissProgress();
    }

    @Override
    public void showError(String message) {
        // Shows the message in the progress dialog; confirmAdjustment uses it as the wait
        // indicator that hideLoading later dismisses.
        showProgress(message);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public StockAdjustmentManager getAdjustmentManager() {
        return adjustmentManager;
    }

    /**
     * Reset the current adjustment
     */
    private void resetAdjustment() {
        // The saved id is cleared so the next onCreate does not offer to restore it.
        clearSavedAdjustmentId();
        // The id and uid extras are removed so that a recreate does not load the old one again.
        getIntent().removeExtra("stockAdjustmentVo.extra.id");
        getIntent().removeExtra("stockAdjustmentVo.extra.uid");
        // Leaves the manager empty; callers create a new adjustment right after.
        getAdjustmentManager().setAdjustment(null);
    }

    public void updateItemAndRefresh(ReceivedItem receiveItem) {
        updateItem(receiveItem);
    }

    public void addItemFromCode(String code, String uid) {
        addItemByCode(code, uid);
    }

    @Override
    public void onReset() {
    }

    private void submitAdjustment(final String stockAdjustmentUid, final Reference warehouseRef, final boolean confimAdjustment) {
        // Saves through the manager, confirming too when the flag is set. When the manager asks
        // for a retry, the uid it returns is reused, or a fresh one is made when null, with the
        // same outlet and flag.
        adjustmentManager.saveAdjustment(stockAdjustmentUid, warehouseRef, confimAdjustment, new ResultCallback() {
            @Override
            public void onResult(String originalUid) {
                String uid = originalUid == null ? UUID.randomUUID().toString() : originalUid;
                submitAdjustment(uid, warehouseRef, confimAdjustment);
            }
        });
    }

    final void confirmAdjustment(String uid, StockAdjustment stockAdjustment) {
        // Shows the wait dialog, cancels any earlier call under the same tag, maps the adjustment
        // to a StockTake document and asks the approval API. A status other than APPROVED shows a
        // message and reloads the adjustment; APPROVED or a null answer goes on to complete it.
        // Failures go to ErrorHandlingCallback with the uid and adjustment.
        showError(getString(R.string.wait_while_confirm_saving_please_message));
        // stop any existing call
        Analytics.getInstance().cancelAll("tg.ck.sk.at.al.io");
        StockTake document = new StockDocumentMapper().toDocument(stockAdjustment);
        approvalApi.checkStockAdjust(uid, document, new ApiCall.SuccessCallback2<ApprovalRequest>() {
            @Override
            public void onSuccess(ApprovalRequest approvalData) {
                hideLoading();
                // Example: PENDING gives the "now requires approval" message, a null status gives
                // the "null approval status" one, and any other gives the status name.
                if (approvalData != null && ApprovalRequest.ApprovalStatus.APPROVED != approvalData.getStatus()) {
                    String voucherType = "Stock Adjustment";
                    if (isWastage) {
                        voucherType = "Wastage Adjustment";
                    }
                    String message = null;
                    if (approvalData.getStatus() == null) {
                        message = String.format("The %s [Id : %s] was in null approval status", voucherType, getAdjustmentManager().getAdjustment().getVersion());
                    } else {
                        if (ApprovalRequest.ApprovalStatus.PENDING == (approvalData.getStatus())) {
                            message = String.format("The %s [Id : %s] now requires approval to be confirmed", voucherType, getAdjustmentManager().getAdjustment().getVersion());
                        } else {
                            message = String.format("The %s [Id : %s] was in %s approval status", voucherType, getAdjustmentManager().getAdjustment().getVersion(), approvalData.getStatus().toString());
                        }
                    }

                    if (!TextUtils.isEmpty(message)) {
                        showDialog(false, null, message, getString(R.string.action_ok_ucase), null, null, null, null, null);
                    }

                    // reload the adjustment to show its new state
                    long adjustmentId = getAdjustmentManager().getAdjustment().getVersion();
                    if (adjustmentId > 0) {
                        loadAdjustmentById(adjustmentId);
                    }
                    return;
                }

                saveAdjustmentDraft(UUID.randomUUID().toString(), getSession().getOutlet());

            }
        }, new ErrorHandlingCallback(this, uid, stockAdjustment), "tg.ck.sk.at.al.io", true);
    }

    private void saveAdjustmentDraft(String approvalUid, final Reference warehouseRef) {
        // Completes the adjustment through the manager; a retry request reuses the returned uid,
        // or a fresh one when null.
        adjustmentManager.completeAdjustment(approvalUid, warehouseRef, new ResultCallback() {
            @Override
            public void onResult(String originalUid) {
                String uid = originalUid == null ? UUID.randomUUID().toString() : originalUid;
                saveAdjustmentDraft(uid, warehouseRef);
            }
        });
    }

    private void loadAdjustmentById(final long adjustmentId) {
        // A retry reloads the same id; the uid handed to the callback is not used.
        adjustmentManager.loadAdjustmentById(adjustmentId, new ResultCallback() {

            @Override
            public void onResult(String originalUid) {
                loadAdjustmentById(adjustmentId);
            }
        });
    }

    private void loadAdjustmentByUid(final String adjustmentUid) {
        // Loads from the local store by uid, passing the direct-mode flag.
        adjustmentManager.loadLocalById(adjustmentUid, isDirectMode);
    }

    /** Manage input modes */
    protected enum InputMode {
        /**
         * The mode is never stored: currentInputMode derives it from view visibility each time.
         */
        SCANNER, TEXT_INPUT, DEFAULT
    }
}
