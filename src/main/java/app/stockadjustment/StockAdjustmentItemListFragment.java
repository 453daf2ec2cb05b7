/*
 * Shows and edits the item lines of the stock adjustment held by the hosting
 * StockAdjustmentActivity, for both normal adjustments and wastage. Items arrive from the search
 * view, from barcode broadcasts and from the item picker, and pass through searchResultListener.
 * That listener checks the adjustment's status, validates the item's stock at the user's outlet,
 * and then builds a CostedItem, which is added either directly or through a quantity dialog. Each
 * outcome is written to the event log with a success or error beep, and the list and totals are
 * redrawn from the activity's adjustment manager. The fragment must be attached to
 * StockAdjustmentActivity. The barcode receiver lives from onAttach to onDetach, and the list
 * adapter is created in onViewCreated before any sort or refresh.
 */
package app.stockadjustment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obtevia.design.widget.eventlog.EventLogView;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentActivity;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentBarcodeScannerActivity;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentItemEditActivity;

import java.util.ArrayList;
import java.util.List;

import app.adjustmentview.StockAdjustmentListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.LogTags;
import app.dialog2.MatrixFilterDialog;
import app.domain.ItemSummary;
import app.domain.ReceivedItem;
import app.domain.StockAdjustment;
import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.StockType;
import app.inventory.data.BundleItem;
import app.inventory.data.ItemView;
import app.inventory.data.MatrixItem;
import app.inventory.data.NormalItem;
import app.inventory.data.PostpackItem;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.RecipeItem;
import app.inventory.data.SerialItem;
import app.inventory.data.StockItem;
import app.inventory.data.VariantItem;
import app.itemselect.ItemPickerFragment;
import beep.LoadingIndicator;
import app.res.AttrRes;
import app.res.ColorRes;
import app.res.IdRes;
import app.res.LayoutId;
import app.res.ResourceStrings;
import app.res.StyleRes;
import app.result.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import app.settings.UserProfile;
import app.stock.StockAdjustmentManager;
import app.stock.check.ItemStockValidator;
import app.data.ItemDao;
import app.data.StockItem2;
import app.data.StockRepository;
import app.stocktake.control.ResultCallback;
import stock.adapter.ItemListAdapter2;

/**
 * Stock Adjustment Items list
 */
public class StockAdjustmentItemListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, StockAdjustmentListener {

    /**
     * Log tag, also passed as the source tag of every event-log entry this fragment writes.
     */
    public static final String TAG = LogTags.makeTag("StockAdjustmentItemListFragment");

    /**
     * One validator instance is shared by every visitor method; each call passes in the lookup
     * helper and stock repository it needs.
     */
    private final ItemStockValidator itemAdder = new ItemStockValidator();
    private ItemSearchView itemSearchView;
    private int colorPrimary, colorSecondary, colorAccent, colorError;
    private View contentPanel;
    private EventLogView eventLog;
    private MaterialButton addItemButton;
    private MaterialButton scanButton;
    private SearchView filterSearchView;
    private AutoCompleteTextView sortDropdown;
    private RecyclerView itemList;
    private TextView subtotalView;
    private TextView  taxRow;
    private TextView  discountRow;
    private View costRow;
    private TextView totalWeightView;
    private View notesRow;
    private TextView totalView;
    private LoadingIndicator progressHelper;
    /**
     * Sort code handed to the list adapter. It starts at 0 and is replaced from preferences in
     * onViewCreated and setupSortOptions.
     */
    private int sortOption;
    private ItemListAdapter2 itemListAdapter;
    /**
     * Stays false until onPrepareOptionsMenu reads the preference or the menu toggle sets it.
     * Until then a wastage item is added directly without the quantity dialog.
     */
    private boolean enableQtyEditor;
    private UserProfile preferencesProvider;
    /**
     * The per-user sort preference key is built from this value. It is read or written only when
     * preferencesProvider is set and this value is non-blank.
     */
    private String userKey = null;
    private String lastSourceId;
    /**
     * Set in onAttach only when the context casts to StockAdjustmentHost; otherwise it stays null.
     */
    private StockAdjustmentHost parentListener;
    /**
     * Receives each search or scan result as a typed callback, one method per item kind. Every
     * method repeats the same sequence: hide the keyboard, run the status guard, validate stock,
     * run the outlet stock check, then apply type-specific handling. Any failed step writes an
     * error entry and beeps, and no later step runs.
     */
    private ItemView.Visitor searchResultListener = new ItemView.Visitor() {
        @Override
        public void visitBundle(BundleItem item) {

            // The keyboard is closed before the guard, so even an early exit leaves it hidden. A
            // status of null passes the guard, because equalsIgnoreCase(null) is false for each of
            // the three words.
            KeyboardUtils.hideKeyboard(getActivity());
            // Every visitor repeats the same guard first. With no loaded adjustment it reports
            // STOCK_ADJUSTMENT_INFO_NOT_FOUND. An adjustment that is CONFIRMED, COMPLETED or
            // CANCELLED, compared case-insensitively, counts as locked and accepts no items. Each
            // early exit sounds the error beep.
            if (getAdjustment().getAdjustment() == null) {
                showEventMessage("An error occurred " + "[STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false);

                progressHelper.beepAndVibrate();

                return;

            } else if ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())) {
                showEventMessage(getString(ResourceStrings.ADJUSTMENT_STATUS_LOCKED, getAdjustment().getAdjustment().getStatus()), false);
                progressHelper.beepAndVibrate();
                return;
            }

            // Wastage runs validateWastage and everything else runs validateAdjustment. Both
            // receive the item id plus the current outlet's id and name from the user profile.
            Result result;
            if (getAdjustment().isWastage()) {
                result = itemAdder.validateWastage(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );

            } else {
                result = itemAdder.validateAdjustment(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );
            }

            // A failed result's message is shown as-is. If that message is null or blank,
            // showEventMessage replaces it with GENERIC_ERROR.
            if (!result.isSuccess()) {
                final String message = result.getMessage();
                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            // This looks up the item's stock record at the current outlet. A null record skips
            // both checks below, so the item is not blocked at this step.
            StockItem2 stockItem = getStockService().findFirstStock(item.getItemId(),
                    getUserProfile().getOutlet().getId(),
                    false,
                    true
            );

            // Wastage rejects a found record that is not printable, and an adjustment rejects one
            // that is not serialized. For example, a record with isPrintable false blocks wastage
            // but not an adjustment. The message names the mode with the WASTAGE or ADJUSTMENT
            // string.
            if (getAdjustment().isWastage()) {
                if (stockItem!= null && !stockItem.isPrintable()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.WASTAGE),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            } else {
                if (stockItem!= null && !stockItem.isSerialized()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.ADJUSTMENT),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            }

            // Reached only after every check passes, yet a bundle is still rejected here, so the
            // checks only decide which message appears. getPriceType() is converted with
            // toString(), so this step expects a non-null type.
            String message = getString(ResourceStrings.BUNDLE_ITEM_NOT_SUPPORTED,
                    item.getItemName(),
                    item.getItemCode(),
                    item.getPriceType().toString()
            );
            showEventMessage(message, false);
            progressHelper.beepAndVibrate();
        }

        // Called when the search reports a message instead of an item. The status guard still runs
        // first, so a locked or missing adjustment reports that problem rather than the search
        // failure.
        @Override
        public void onMessage(String message) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getAdjustment().getAdjustment() == null) {
                showEventMessage("An error occurred " + "[STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false);
                progressHelper.beepAndVibrate();
                return;

            } else if ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())) {

                showEventMessage(getString(ResourceStrings.ADJUSTMENT_STATUS_LOCKED, getAdjustment().getAdjustment().getStatus()), false);
                progressHelper.beepAndVibrate();
                return;
            }

            showEventMessage(getString(ResourceStrings.SEARCH_FAILED, message), false);

            progressHelper.beepAndVibrate();
        }

        // Matrix items go through the same guard, validation and outlet check. A passing item then
        // opens the picker below instead of going through addItemToAdjustment, so neither the
        // quantity dialog nor the editor setting applies.
        @Override
        public void visitMatrix(MatrixItem item) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getAdjustment().getAdjustment() == null) {
                showEventMessage("An error occurred " + "[STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false);
                progressHelper.beepAndVibrate();
                return;

            } else if ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())) {

                showEventMessage(getString(ResourceStrings.ADJUSTMENT_STATUS_LOCKED, getAdjustment().getAdjustment().getStatus()), false);
                progressHelper.beepAndVibrate();
                return;
            }

            Result result;
            if (getAdjustment().isWastage()) {
                result = itemAdder.validateWastage(getStoreContext(),
                        getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );

            } else {
                result = itemAdder.validateAdjustment(getStoreContext(),
                        getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );
            }

            if (!result.isSuccess()) {
                final String message = result.getMessage();
                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            StockItem2 stockItem = getStockService().findFirstStock(item.getItemId(),
                    getUserProfile().getOutlet().getId(),
                    false,
                    true
            );

            if (getAdjustment().isWastage()) {
                if (stockItem!= null && !stockItem.isPrintable()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.WASTAGE),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            } else {
                if (stockItem!= null && !stockItem.isSerialized()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.ADJUSTMENT),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            }

            // A matrix item opens MatrixFilterDialog's picker instead of being added directly. Each
            // CostedItem the picker returns is added with its cost used as both retail and cost
            // price and quantity 1.0. Each add is logged to the event list individually, so one
            // failure does not stop the rest.
            MatrixFilterDialog.newInstance(item.getLabel(), item.getItemId(), new MatrixFilterDialog.FilterListener() {
                // Cancelling the picker changes nothing and writes no log entry.
                @Override
                public void onCancelled() {
                }

                @Override
                public void onItemsSelected(List<CostedItem> items, String message) {
                    // An empty selection writes no entry and skips the refresh.
                    if (items.size() > 0) {
                        // The loop variable shadows the visited MatrixItem, so item inside this
                        // loop is each picked CostedItem.
                        for (CostedItem item : items) {
                            item.getCost();
                            Double retailPrice = item.getCost();
                            Double costPrice = item.getCost();
                            // Tax cost and tax rate are passed as null here, unlike the
                            // quantity-dialog path, which can supply them.
                            Result result = getAdjustment().addItem(item,
                                    retailPrice,
                                    costPrice,
                                    null,
                                    null,
                                    -1,
                                    null,
                                    1.0,
                                    null,
                                    false,
                                    false,
                                    true);

                            // The entry text is chosen in order: a success text, then the result's
                            // message, then its error's toString. If all are absent, nothing is
                            // logged for that item.
                            String logMessage = null;
                            if (result.isSuccess()) {
                                if (StockType.MATRIX == item.getPriceType()) {
                                    logMessage = "Item '" + item.getItemName() + " (" + item.getVendorName() + ")' added";
                                } else {
                                    logMessage = "Item '" + item.getItemName() + " (" + item.getItemCode() + ")' added";
                                }

                            } else if (result.getMessage() != null) {
                                logMessage = result.getMessage();
                            } else if (result.getError() != null) {
                                logMessage = result.getError().toString();
                            }

                            if (logMessage != null) {
                                // Entries go through logMessage with addToList true. Every picked
                                // item, including a failed one, is therefore logged as a positive
                                // entry, and this path sounds no beep.
                                logMessage(logMessage, true);
                            }
                        }
                        // A single refresh after the whole loop redraws the list and totals once,
                        // whatever the number of items added.
                        refresh();

                    }
                }
            }).show(getChildFragmentManager(), null);
        }

        // Variants share the common checks. The variant is passed as both the first and third
        // CostedItem argument, and lastSourceId is left unchanged.
        @Override
        public void visitVariant(VariantItem item) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getAdjustment().getAdjustment() == null) {
                showEventMessage("An error occurred " + "[STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false);
                progressHelper.beepAndVibrate();
                return;

            } else if ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())) {

                showEventMessage(getString(ResourceStrings.ADJUSTMENT_STATUS_LOCKED, getAdjustment().getAdjustment().getStatus()), false);
                progressHelper.beepAndVibrate();
                return;
            }

            Result result;
            if (getAdjustment().isWastage()) {
                result = itemAdder.validateWastage(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );

            } else {
                result = itemAdder.validateAdjustment(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );
            }

            if (!result.isSuccess()) {
                final String message = result.getMessage();
                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            StockItem2 stockItem = getStockService().findFirstStock(item.getItemId(),
                    getUserProfile().getOutlet().getId(),
                    false,
                    true
            );

            if (getAdjustment().isWastage()) {
                if (stockItem!= null && !stockItem.isPrintable()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.WASTAGE),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            } else {
                if (stockItem!= null && !stockItem.isSerialized()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.ADJUSTMENT),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            }

            // The CostedItem then goes through addItemToAdjustment, which picks between a direct
            // add and the quantity dialog.
            CostedItem costedItem = new CostedItem(item, null, item,
                    null,
                    null,
                    1.0);

            addItemToAdjustment(costedItem);
        }

        // Normal items share the common checks. A normal item that also implements Coupon carries
        // itself in the coupon slot of the CostedItem.
        @Override
        public void visitNormal(NormalItem item) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getAdjustment().getAdjustment() == null) {
                showEventMessage("An error occurred " + "[STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false);
                progressHelper.beepAndVibrate();
                return;

            } else if ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())) {

                showEventMessage(getString(ResourceStrings.ADJUSTMENT_STATUS_LOCKED, getAdjustment().getAdjustment().getStatus()), false);
                progressHelper.beepAndVibrate();
                return;
            }

            Result result;
            if (getAdjustment().isWastage()) {
                result = itemAdder.validateWastage(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );

            } else {
                result = itemAdder.validateAdjustment(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );
            }

            if (!result.isSuccess()) {
                final String message = result.getMessage();
                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            StockItem2 stockItem = getStockService().findFirstStock(item.getItemId(),
                    getUserProfile().getOutlet().getId(),
                    false,
                    true
            );

            if (getAdjustment().isWastage()) {
                if (stockItem!= null && !stockItem.isPrintable()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.WASTAGE),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            } else {
                if (stockItem!= null && !stockItem.isSerialized()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.ADJUSTMENT),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            }

            // Set only after every check passes, so a rejected item leaves the previous label in
            // place.
            lastSourceId = item.getLabel();
            CostedItem costedItem = null;
            // The instanceof test picks between the two CostedItem constructions. Both give 1.0 as
            // the last argument.
            if (item instanceof Coupon) {
                costedItem = new CostedItem(item, null, null, (Coupon) item,
                        null,
                        1.0);

            } else {
                costedItem = new CostedItem(item, null, null, null,
                        null,
                        1.0);
            }

            addItemToAdjustment(costedItem);
        }

        // Postpack items follow the common checks and build a plain CostedItem with only the item
        // itself set.
        @Override
        public void visitPostpack(PostpackItem item) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getAdjustment().getAdjustment() == null) {
                showEventMessage("An error occurred " + "[STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false);
                progressHelper.beepAndVibrate();
                return;

            } else if ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())) {

                showEventMessage(getString(ResourceStrings.ADJUSTMENT_STATUS_LOCKED, getAdjustment().getAdjustment().getStatus()), false);
                progressHelper.beepAndVibrate();
                return;
            }

            Result result;
            if (getAdjustment().isWastage()) {
                result = itemAdder.validateWastage(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );

            } else {
                result = itemAdder.validateAdjustment(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );
            }

            if (!result.isSuccess()) {
                final String message = result.getMessage();
                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            StockItem2 stockItem = getStockService().findFirstStock(item.getItemId(),
                    getUserProfile().getOutlet().getId(),
                    false,
                    true
            );

            if (getAdjustment().isWastage()) {
                if (stockItem!= null && !stockItem.isPrintable()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.WASTAGE),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            } else {
                if (stockItem!= null && !stockItem.isSerialized()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.ADJUSTMENT),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            }
            lastSourceId = item.getLabel();
            CostedItem costedItem = new CostedItem(item, null, null,
                    null,
                    null,
                    1.0);

            addItemToAdjustment(costedItem);
        }

        // Prepack items are handled exactly as postpack items, with the same checks and the same
        // plain CostedItem.
        @Override
        public void visitPrepack(PrepackItem item) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getAdjustment().getAdjustment() == null) {
                showEventMessage("An error occurred " + "[STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false);
                progressHelper.beepAndVibrate();
                return;

            } else if ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())) {

                showEventMessage(getString(ResourceStrings.ADJUSTMENT_STATUS_LOCKED, getAdjustment().getAdjustment().getStatus()), false);
                progressHelper.beepAndVibrate();
                return;
            }

            Result result;
            if (getAdjustment().isWastage()) {
                result = itemAdder.validateWastage(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );

            } else {
                result = itemAdder.validateAdjustment(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );
            }

            if (!result.isSuccess()) {
                final String message = result.getMessage();
                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            StockItem2 stockItem = getStockService().findFirstStock(item.getItemId(),
                    getUserProfile().getOutlet().getId(),
                    false,
                    true
            );

            if (getAdjustment().isWastage()) {
                if (stockItem!= null && !stockItem.isPrintable()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.WASTAGE),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            } else {
                if (stockItem!= null && !stockItem.isSerialized()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.ADJUSTMENT),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            }

            lastSourceId = item.getLabel();
            CostedItem costedItem = new CostedItem(item, null, null,
                    null,
                    null,
                    1.0);

            addItemToAdjustment(costedItem);
        }

        // Recipe items are validated like the rest, but after validation only wastage accepts
        // them. For wastage the printable check runs without the mode branch.
        @Override
        public void visitRecipe(RecipeItem item) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getAdjustment().getAdjustment() == null) {
                showEventMessage("An error occurred " + "[STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false);
                progressHelper.beepAndVibrate();
                return;

            } else if ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())) {

                showEventMessage(getString(ResourceStrings.ADJUSTMENT_STATUS_LOCKED, getAdjustment().getAdjustment().getStatus()), false);
                progressHelper.beepAndVibrate();
                return;
            }

            Result result;
            if (getAdjustment().isWastage()) {
                result = itemAdder.validateWastage(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );

            } else {
                result = itemAdder.validateAdjustment(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );
            }
            if (!result.isSuccess()) {
                final String message = result.getMessage();
                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            // A recipe in a normal adjustment is rejected here, before any stock lookup is made.
            if (!getAdjustment().isWastage()) {
                String message = getString(ResourceStrings.RECIPE_ITEM_NOT_SUPPORTED,
                        item.getItemName(),
                        item.getItemCode());
                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            StockItem2 stockItem = getStockService().findFirstStock(item.getItemId(),
                    getUserProfile().getOutlet().getId(),
                    false,
                    true
            );

            // With wastage already established, only the printable rule applies. A missing stock
            // record lets the recipe through.
            if (stockItem!= null && !stockItem.isPrintable()) {
                String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                        item.getItemName(),
                        getString(ResourceStrings.WASTAGE),
                        getUserProfile().getOutlet().getName()
                );

                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            lastSourceId = item.getLabel();
            CostedItem costedItem = new CostedItem(item, null, null,
                    null,
                    null,
                    1.0);

            addItemToAdjustment(costedItem);
        }

        // Serial items share the common checks. The item is passed as the second CostedItem
        // argument, and the title check below gates the add.
        @Override
        public void visitSerial(SerialItem item) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getAdjustment().getAdjustment() == null) {
                showEventMessage("An error occurred " + "[STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false);
                progressHelper.beepAndVibrate();
                return;

            } else if ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())) {

                showEventMessage(getString(ResourceStrings.ADJUSTMENT_STATUS_LOCKED, getAdjustment().getAdjustment().getStatus()), false);
                progressHelper.beepAndVibrate();
                return;
            }

            Result result;
            if (getAdjustment().isWastage()) {
                result = itemAdder.validateWastage(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );

            } else {
                result = itemAdder.validateAdjustment(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );
            }

            if (!result.isSuccess()) {
                final String message = result.getMessage();
                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            StockItem2 stockItem = getStockService().findFirstStock(item.getItemId(),
                    getUserProfile().getOutlet().getId(),
                    false,
                    true
            );

            if (getAdjustment().isWastage()) {
                if (stockItem!= null && !stockItem.isPrintable()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.WASTAGE),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            } else {
                if (stockItem!= null && !stockItem.isSerialized()) {
                    String message = getString(ResourceStrings.ITEM_NOT_ALLOWED_AT_OUTLET,
                            item.getItemName(),
                            getString(ResourceStrings.ADJUSTMENT),
                            getUserProfile().getOutlet().getName()
                    );

                    showEventMessage(message, false);
                    progressHelper.beepAndVibrate();
                    return;
                }
            }

            lastSourceId = item.getLabel();
            // Built before the title check, because the check reads the title from the CostedItem
            // and not from the SerialItem.
            CostedItem costedItem = new CostedItem(item, item, null,
                    null,
                    null,
                    1.0);

            // A serial item is rejected with SERIAL_ITEM_NOT_AVAILABLE when the CostedItem built
            // from it has an empty or null title. Only a non-empty title lets the item reach
            // addItemToAdjustment.
            if (TextUtils.isEmpty(costedItem.getTitle())) {
                showEventMessage(getString(ResourceStrings.SERIAL_ITEM_NOT_AVAILABLE), false);
                progressHelper.beepAndVibrate();
                return;
            }

            addItemToAdjustment(costedItem);
        }

        // Fallback for any item kind with no dedicated method. After the guard and validation
        // pass, it always reports an unsupported item and adds nothing.
        @Override
        public void visitDefault(StockItem item) {
            KeyboardUtils.hideKeyboard(getActivity());
            if (getAdjustment().getAdjustment() == null) {
                showEventMessage("An error occurred " + "[STOCK_ADJUSTMENT_INFO_NOT_FOUND]", false);
                progressHelper.beepAndVibrate();
                return;

            } else if ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                    || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())) {

                showEventMessage(getString(ResourceStrings.ADJUSTMENT_STATUS_LOCKED, getAdjustment().getAdjustment().getStatus()), false);
                progressHelper.beepAndVibrate();
                return;
            }

            Result result;
            if (getAdjustment().isWastage()) {
                result = itemAdder.validateWastage(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );

            } else {
                result = itemAdder.validateAdjustment(getStoreContext(), getStockService(),
                        item.getItemId(),
                        getUserProfile().getOutlet().getId(),
                        getUserProfile().getOutlet().getName(),
                        false,
                        true
                );
            }

            if (!result.isSuccess()) {
                final String message = result.getMessage();
                showEventMessage(message, false);
                progressHelper.beepAndVibrate();
                return;
            }

            // Starts with the generic text built from name and barcode. The check below may
            // replace it with the type-specific text.
            String message = getString(ResourceStrings.ITEM_NOT_SUPPORTED,
                    item.getItemName(),
                    item.getBarcode());
            // The generic ITEM_NOT_SUPPORTED text is replaced by ITEM_TYPE_NOT_SUPPORTED whenever
            // the item type's string form is non-empty. This step calls toString() on
            // getPriceType() directly, so it expects a non-null item type.
            if (!TextUtils.isEmpty(item.getPriceType().toString())) {
                message = getString(ResourceStrings.ITEM_TYPE_NOT_SUPPORTED,
                        item.getItemName(),
                        item.getBarcode(),
                        item.getPriceType().toString());
            }
            showEventMessage(message, false);
            progressHelper.beepAndVibrate();
        }
    };
    /**
     * Turns a barcode broadcast into a search. Its results go to searchResultListener, so scanned
     * barcodes take the same visitor path as typed searches.
     */
    private BroadcastReceiver barcodeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context contex, Intent intent) {
            // The action is matched case-insensitively, and an intent with no action is ignored.
            if (intent!= null && intent.getAction() != null && "action.receive.result.scan.barcode".equalsIgnoreCase(intent.getAction())) {
                String barcode = intent.getStringExtra("action.receive.result.scan.barcode.result");

                // A new searcher is built for each broadcast from the current user profile.
                new RealmItemSearcher(getUserProfile()).load(getContext(), barcode, searchResultListener);
            }
        }
    };

    /**
     * Adds one costed line to the adjustment and reports the outcome. Callers pass the prices and
     * tax they have: the direct wastage path gives only a cost price, while other callers may
     * supply all four values.
     */
    private void addItemAndShowResult(CostedItem costedItem, Double retailPrice, Double costPrice, Double taxCost, Double taxRate) {
        Result result;
        // The four price and tax arguments are passed through unchanged. Every other argument is
        // fixed here, so this path cannot vary them.
        result = getAdjustment().addItem(costedItem,
                retailPrice,
                costPrice,
                taxCost,
                taxRate,
                -1,
                null,
                1.0,
                null,
                false,
                false,
                true);
        // On success the message names the vendor for MATRIX, the title for SERIAL and the item
        // code for any other price type. The list is then refreshed, and the success beep is
        // sounded.
        if (result.isSuccess()) {
            String message = null;
            if (StockType.MATRIX == costedItem.getPriceType()) {
                message = "Item '" + costedItem.getItemName() + " (" + costedItem.getVendorName() + ")' added";
            } else if (StockType.SERIAL == costedItem.getPriceType()) {
                message = "Item '" + costedItem.getItemName() + " (" + costedItem.getTitle() + ")' added";
            } else {
                message = "Item '" + costedItem.getItemName() + " (" + costedItem.getItemCode() + ")' added";
            }

            showEventMessage(message, true);
            refresh();
            // Success uses the second beep pattern. Failure uses beepAndVibrate, so the two
            // outcomes sound different.
            progressHelper.secondBeepAndVibrate();
        } else {
            String message = null;
            // The message falls back to the error's toString, then to null. A null ends up as
            // GENERIC_ERROR inside showEventMessage.
            message = result.getMessage() != null ? result.getMessage() : (result.getError() != null ? result.getError().toString() : null);
            showEventMessage(message, false);
            progressHelper.beepAndVibrate();
            // Refreshing after a failure as well keeps the list in line with whatever the manager
            // holds after the attempt.
            refresh();
        }
    }

    /**
     * Pushes the adjustment's lines into the adapter and fills the three summary fields. The field
     * named subtotalView shows the total quantity.
     */
    private void updateTotals(StockAdjustment adjustment) {
        // A null adjustment or one with no lines clears the adapter and shows "0.0" in all three
        // fields, since String.format("%s", 0.0) prints "0.0".
        if (adjustment == null || adjustment.getLines().size() < 1) {
            itemListAdapter.setItems(getAdjustment().isWastage(), null);
            subtotalView.setText(String.format("%s", 0.0));
            totalWeightView.setText(String.format("%s",  0.0));
            totalView.setText(String.format("%s",  0.0));

        } else {
            // The wastage flag is passed again each time, so the adapter follows the manager's
            // current mode.
            itemListAdapter.setItems(getAdjustment().isWastage(), adjustment.getLines());
            subtotalView.setText(String.format("%s", adjustment.getTotalQuantity()));
            totalWeightView.setText(String.format("%s",  adjustment.getTotalWeight()));
            totalView.setText(String.format("%s",  adjustment.getTotalCharge()));
        }
    }

    /**
     * Writes one entry to the event log. addToList picks a positive or negative button type, so it
     * acts as the success flag.
     */
    private void showEventMessage(String text, boolean addToList) {
        // Null or blank text, for example "  ", which trims to empty, is replaced by GENERIC_ERROR
        // as a negative entry whatever addToList says.
        if (text == null || TextUtils.isEmpty(text.trim())) {
            eventLog.addEntry(EventLogView.ButtonType.NEGATIVE, TAG, getString(ResourceStrings.GENERIC_ERROR), null, null);
        } else {
            if (addToList) {
                eventLog.addEntry(EventLogView.ButtonType.POSITIVE, TAG, text, null, null);
            } else {
                eventLog.addEntry(EventLogView.ButtonType.NEGATIVE, TAG, text, null, null);
            }

        }
    }

    /**
     * Fails fast unless the host is StockAdjustmentActivity, because the getters below cast
     * getActivity() to that class.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof StockAdjustmentActivity)) {
            throw new IllegalStateException("base activity is not StockAdjustmentActivity");
        }

        // Registered here and removed in onDetach, so barcodes are received only while the
        // fragment is attached.
        IntentFilter barcodeFilter = new IntentFilter("action.receive.result.scan.barcode");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(barcodeReceiver, barcodeFilter);

        // The loading indicator is created before the host cast. It exists even when the cast
        // fails, and the visitors' beeps rely on it.
        try {
            progressHelper = new LoadingIndicator(getActivity());
            // A host that does not implement StockAdjustmentHost only prints the exception and
            // leaves parentListener null, and it is not told to show this fragment.
            parentListener = ((StockAdjustmentHost) context);
            parentListener.showFragment(TAG, this);
        } catch (ClassCastException cce) {
            cce.printStackTrace();
        }
    }

    /**
     * Entry point for other components to post a message into this fragment's event log.
     */
    @Override
    public void showMessage(String message, boolean logToList) {
        showEventMessage(message, logToList);
        // Only a non-list (negative) message sounds the error beep. A positive message stays
        // silent.
        if (!logToList) {
            progressHelper.beepAndVibrate();
        }
    }

    /**
     * Applies a sort code: it persists the code, shows its label and resorts the adapter. Codes 1
     * to 5 have their own labels, and any other value, for example 0 or 9, shows "Item Name
     * (Ascending)" but still reaches the adapter unchanged.
     */
    private void setSortOrder(int option) {
        sortOption = option;
        // Saved under a per-user key only when a provider and a non-blank userKey exist; otherwise
        // the choice lasts only for this fragment instance.
        if (preferencesProvider != null && userKey!= null && !TextUtils.isEmpty(userKey.trim())) {
            preferencesProvider.getPreferences().edit().putInt("adjustment.item.sort." + userKey, option).apply();
        }
        // The second setText argument false tells AutoCompleteTextView not to filter, so showing a
        // label does not pop open the dropdown.
        if (option == 1) {
            sortDropdown.setText("Item Name (Descending)", false);
        } else if (option == 2) {
            sortDropdown.setText("Item Code (Ascending)", false);
        } else if (option == 3) {
            sortDropdown.setText("Item Code (Descending)", false);
        }  else if (option == 4) {
            sortDropdown.setText("Newest to Oldest", false);
        }  else if (option == 5) {
            sortDropdown.setText("Oldest to Newest", false);
        } else {
            sortDropdown.setText("Item Name (Ascending)", false);
        }
        // Runs last, so the adapter re-sorts whatever lines it holds at that moment.
        itemListAdapter.sortItems(option);
    }

    /**
     * Rebuilds the dropdown and reapplies the saved sort each time it runs, which is on every
     * resume.
     */
    private void setupSortOptions() {
        // The list holds four labels, for sort codes 0 to 3. onItemClick maps a chosen label back
        // to its code by text.
        List<String> options1 = new ArrayList<>();
        options1.add("Item Name (Ascending)");
        options1.add("Item Name (Descending)");
        options1.add("Item Code (Ascending)");
        options1.add("Item Code (Descending)");

        ArrayAdapter<String> optionsAdapter = new ArrayAdapter<>(requireContext(), LayoutId.SORT_OPTION_ITEM, options1);
        sortDropdown.setAdapter(optionsAdapter);

        // This reads the key "adjustment.item.sort" with no user suffix, and the current sort is
        // the default. It runs in onResume, so the chosen order is kept when that key is absent.
        int option = getUserProfile().getPreferences().getInt("adjustment.item.sort", sortOption);
        setSortOrder(option);
    }

    /**
     * Routes a validated item either to an immediate add or to the quantity dialog, depending on
     * the mode and the editor setting.
     */
    private void addItemToAdjustment(CostedItem costedItem) {
        // Wastage items are added directly unless the quantity editor is enabled
        if (!enableQtyEditor && getAdjustment().isWastage()) {
            addItemAndShowResult(costedItem, null, costedItem.getCost(), null, null);
        } else {
            // The dialog receives the costed item and the wastage flag, and a normal adjustment
            // always goes this way.
            StockAdjustmentQuantityDialog.newInstance(costedItem,
                    getAdjustment().isWastage()).show(getChildFragmentManager(), null);
        }
    }

    /**
     * Redraws the summary rows, the locked state and the totals for the given adjustment.
     */
    private void updateViews(StockAdjustment adjustment) {
        // All four rows are made visible first, so a switch away from wastage does not leave them
        // hidden from an earlier call.
        taxRow.setVisibility(View.VISIBLE);
        discountRow.setVisibility(View.VISIBLE);
        costRow.setVisibility(View.VISIBLE);
        notesRow.setVisibility(View.VISIBLE);

        // Wastage hides the tax, discount, cost and notes rows.
        if (getAdjustment() != null && getAdjustment().isWastage()) {
            taxRow.setVisibility(View.GONE);
            discountRow.setVisibility(View.GONE);
            costRow.setVisibility(View.GONE);
            notesRow.setVisibility(View.GONE);
        }

        contentPanel.setVisibility(View.VISIBLE);
        eventLog.setVisibility(View.VISIBLE);

        // Unlike the visitor guard, this check tests the status for null before comparing it.
        if (getAdjustment().getAdjustment() != null && getAdjustment().getAdjustment().getStatus() != null &&
                ("CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                        || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                        || "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus()))


        ) {
            contentPanel.setVisibility(View.GONE);
            eventLog.setVisibility(View.GONE);
            // This entry is added even though the log was just hidden. Each refresh of a locked
            // adjustment adds another such entry.
            eventLog.addEntry(EventLogView.ButtonType.NEGATIVE, TAG, String.format("Adjustment is '%s'", getAdjustment().getAdjustment().getStatus()), null, null);
        }

        // Totals are updated in every case, including a locked adjustment whose content panel is
        // hidden.
        updateTotals(adjustment);
    }

    /**
     * Starts a scan with the app's own capture activity and autofocus requested. IntentIntegrator
     * is built on the activity, so the scan result is delivered to the activity, not to this
     * fragment.
     */
    protected final void openBarcodeScanner() {
        IntentIntegrator scanner = new IntentIntegrator(getActivity());
        scanner.setCaptureActivity(StockAdjustmentBarcodeScannerActivity.class);
        scanner.addExtra(StockAdjustmentBarcodeScannerActivity.EXTRA_AUTO_FOCUS, true);
        // The scanner's own beep is turned off. The fragment's feedback comes from progressHelper.
        scanner.setBeepEnabled(false);
        scanner.initiateScan();
    }

    /**
     * Unregistering before super.onDetach pairs with the registration in onAttach and stops
     * broadcasts to a detached fragment.
     */
    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(barcodeReceiver);
        super.onDetach();
    }

    /**
     * Only the quantity-editor item is handled here. super decides the return value for every
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == IdRes.MENU_QTY_EDITOR) {
            // The checked state is flipped first, then stored and copied into enableQtyEditor, so
            // all three stay equal.
            item.setChecked(!item.isChecked());
            getUserProfile().getPreferences().edit().putBoolean("wastageAdjustment.enableQtyEditor", item.isChecked()).apply();
            enableQtyEditor = item.isChecked();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches the scan and add-item buttons by view id. Other views fall through with no
     * effect.
     */
    @Override
    public void onClick(View v) {
        if (IdRes.SCAN_BUTTON == v.getId()) {
            // A locked adjustment blocks the scanner with an alert that names the status. A
            // missing adjustment opens the scanner.
            if (getAdjustment().getAdjustment() != null && (
                                "CANCELLED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                                    || "CONFIRMED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus())
                                    || "COMPLETED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus()))) {

                DialogBuilder.createAlertDialog(getActivity(),
                        null,
                        String.format("Failed to open scanner. Adjustment status is %s", getAdjustment().getAdjustment().getStatus()),
                        true,
                        getString(ResourceStrings.OK),
                        null).show();

                KeyboardUtils.hideKeyboard(getActivity());

            } else {
                openBarcodeScanner();
            }

        } else if (IdRes.ADD_ITEM_BUTTON == v.getId()) {
            // The picker's decimal setting comes from "globalQuantityDecimalPoint", which defaults
            // to 0. The add button has no status check here; the guard runs later in the visitors.
            ItemPickerFragment addItemFragment = ItemPickerFragment.newInstance(
                    false,
                    true,
                    false,
                    false,
                    getUserProfile().getSetting("globalQuantityDecimalPoint", 0).intValue(),
                    0.0,
                    7);

            addItemFragment.setStyle(DialogFragment.STYLE_NORMAL, StyleRes.ITEM_PICKER_DIALOG);

            addItemFragment.show(getChildFragmentManager(), null);
            // The sort key is set after show() has been called on the picker.
            addItemFragment.setSortKey("tg.sk.at.im.lt.st,at");
        }
    }

    /**
     * Uses the label now in the dropdown rather than the position. Text that matches none of the
     * six labels leaves the sort unchanged.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Matching ignores case, and each label maps to the code setSortOrder gives it.
        if (sortDropdown.getText().toString().equalsIgnoreCase("Item Name (Ascending)")) {
            setSortOrder(0);
        } else if (sortDropdown.getText().toString().equalsIgnoreCase("Item Name (Descending)")) {
            setSortOrder(1);
        } else if (sortDropdown.getText().toString().equalsIgnoreCase("Item Code (Ascending)")) {
            setSortOrder(2);
        } else if (sortDropdown.getText().toString().equalsIgnoreCase("Item Code (Descending)")) {
            setSortOrder(3);
        }  else if (sortDropdown.getText().toString().equalsIgnoreCase("Newest to Oldest")) {
            setSortOrder(4);
        } else if (sortDropdown.getText().toString().equalsIgnoreCase("Oldest to Newest")) {
            setSortOrder(5);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The quantity-editor menu entry is shown only for wastage adjustments whose status is NEW
        // or SAVED, compared case-insensitively. For any other adjustment the menu item keeps
        // whatever visibility the menu resource gives it. The stored preference defaults to true,
        // so the editor dialog is used until the user turns it off. A missing adjustment or status
        // leaves the menu item as it is.
        if (getAdjustment().isWastage() && getAdjustment().getAdjustment() != null && ("NEW".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus()) ||
                "SAVED".equalsIgnoreCase(getAdjustment().getAdjustment().getStatus()))) {
            enableQtyEditor = getUserProfile().getPreferences().getBoolean("wastageAdjustment.enableQtyEditor", true);
            menu.findItem(IdRes.MENU_QTY_EDITOR).setChecked(enableQtyEditor);
            menu.findItem(IdRes.MENU_QTY_EDITOR).setVisible(true);
        }
    }

    /**
     * Each resume reapplies the sort from preferences and redraws from the manager, picking up
     * changes made while the fragment was paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        setupSortOptions();
        refresh();
    }

    /**
     * Binds views and listeners, then builds the adapter. The adapter must exist before
     * setSortOrder and refresh, because both reach it through sortItems and setItems.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The options menu is needed for the quantity-editor toggle in onPrepareOptionsMenu.
        setHasOptionsMenu(true);
        contentPanel = view.findViewById(IdRes.CONTENT_PANEL);
        itemSearchView = (ItemSearchView) view.findViewById(IdRes.ITEM_SEARCH);
        addItemButton = (MaterialButton) view.findViewById(IdRes.ADD_ITEM_BUTTON);
        scanButton = (MaterialButton) view.findViewById(IdRes.SCAN_BUTTON);

        eventLog = (EventLogView) view.findViewById(IdRes.EVENT_LOG);
        filterSearchView = (SearchView) view.findViewById(IdRes.FILTER_SEARCH);
        sortDropdown = (AutoCompleteTextView) view.findViewById(IdRes.SORT_DROPDOWN);
        taxRow = (TextView) view.findViewById(IdRes.TAX_ROW);
        discountRow = (TextView) view.findViewById(IdRes.DISCOUNT_ROW);
        itemList = (RecyclerView) view.findViewById(IdRes.ITEM_LIST);
        costRow = view.findViewById(IdRes.COST_ROW);
        subtotalView = (TextView)view.findViewById(IdRes.SUBTOTAL);
        totalWeightView = (TextView)view.findViewById(IdRes.TOTAL_WEIGHT);
        notesRow = view.findViewById(IdRes.NOTES_ROW);
        totalView = (TextView) view.findViewById(IdRes.TOTAL);

        // The four theme colors are read by array index 0 to 3, each with a ColorRes fallback.
        // recycle() must follow the last read.
        TypedValue tv = new TypedValue();
        TypedArray a = getContext().obtainStyledAttributes(tv.data, new int[]{AttrRes.PRIMARY_COLOR,
                AttrRes.SECONDARY_COLOR, AttrRes.ACCENT_COLOR, AttrRes.ERROR_COLOR});
        colorPrimary = a.getColor(0, ContextCompat.getColor(getContext(), ColorRes.PRIMARY));
        colorSecondary = a.getColor(1, ContextCompat.getColor(getContext(), ColorRes.SECONDARY));
        colorAccent = a.getColor(2, ContextCompat.getColor(getContext(), ColorRes.ACCENT));
        colorError = a.getColor(3, ContextCompat.getColor(getContext(), ColorRes.ERROR));
        a.recycle();

        scanButton.setOnClickListener(this);
        addItemButton.setOnClickListener(this);
        sortDropdown.setOnItemClickListener(this);

        itemSearchView.setOutletFilter(getUserProfile().getOutlet());
        itemSearchView.setFilterIsActiveItem(true);
        itemSearchView.setResultCallback(searchResultListener);
        itemSearchView.setOutletFilter(getUserProfile().getOutlet());

        // Shows the neutral prompt until the first real entry is logged.
        eventLog.setPendingMessage(EventLogView.ButtonType.NEUTRAL, TAG, "Perform action to continue");
        eventLog.setShowDialogOnClick(true);

        // The adapter takes the wastage flag at construction; updateTotals also passes it on each
        // setItems.
        itemListAdapter = new ItemListAdapter2(getAdjustment().isWastage(), new ItemListAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ReceivedItem item) {

                // Opening a line for editing reads the adjustment's version and status, so it
                // expects a loaded adjustment.
                StockAdjustmentItemEditActivity.launchForResult(getActivity(),
                        getAdjustment().getAdjustment().getVersion(),
                        31001,
                        getAdjustment().getAdjustment().getStatus(),
                        getAdjustment().isWastage(),
                        item);
            }
        });
        itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        itemList.setAdapter(itemListAdapter);
        itemList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        // Each keystroke refilters the adapter's list. The adjustment itself is not changed.
        filterSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                itemListAdapter.getFilter().filter(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false;
            }
        });

        // Without a provider and user key, sortOption keeps its current value, initially 0.
        if (preferencesProvider != null && userKey!= null && !TextUtils.isEmpty(userKey.trim())) {
            sortOption = preferencesProvider.getPreferences().getInt("adjustment.item.sort." + userKey, 0);
        }
        // Applies the sort before the first refresh fills the adapter. setupSortOptions applies it
        // again in onResume.
        setSortOrder(sortOption);

        refresh();
    }

    /**
     * Inflates the item-list layout without attaching it, as onCreateView requires.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutId.FRAGMENT_ITEM_LIST, container, false);
    }

    /**
     * The adjustment manager is owned by the host activity, so every call reads the activity's
     * current state. Valid only while attached.
     */
    private StockAdjustmentManager getAdjustment() {
        return ((StockAdjustmentActivity)getActivity()).getAdjustmentController();
    }

    /**
     * Lookup helper from the host, passed to the validator as its first argument.
     */
    private ItemDao getStoreContext() {
        return ((StockAdjustmentActivity)getActivity()).getLookupHelper();
    }

    /**
     * Item repository from the host, used both for validation and for the outlet stock lookup.
     */
    private StockRepository getStockService() {
        return ((StockAdjustmentActivity)getActivity()).getItemRepository();
    }

    /**
     * The single redraw entry point. The visitors, the add path, onResume and onDataChanged all
     * call it.
     */
    @Override
    public void refresh() {
        updateViews(getAdjustment().getAdjustment());
    }

    /**
     * Text changes reported through the listener are ignored here; the list filter is driven by
     * filterSearchView instead.
     */
    @Override
    public void onTextChanged(String text) {
    }

    @Override
    public void onItemsLoaded(List<ItemSummary> items) {
    }

    @Override
    public void onSelected(String name) {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(String message, Exception e, ResultCallback callback, boolean backOnPositive) {
    }

    @Override
    public void onSummaryLoaded(StockAdjustment summary) {
    }

    /**
     * Delegates the progress display to the host activity.
     */
    @Override
    public void showLoading(String message) {
        ((StockAdjustmentActivity)getActivity()).showProgress(message);
    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onTagsLoaded(List<String> tags) {

    }

    /**
     * The passed adjustment is not used. refresh re-reads the adjustment from the manager.
     */
    @Override
    public void onDataChanged(StockAdjustment adjustment) {
        refresh();
    }

    @Override
    public void onListLoaded(List<ItemSummary> itemSummaries) {

    }

    /**
     * Public wrapper over showEventMessage that neither beeps nor refreshes. The matrix picker
     * logs through it.
     */
    public void logMessage(String message, boolean addToList) {
        showEventMessage(message, addToList);
    }

    /**
     * Hides the host's progress display that showLoading started.
     */
    @Override
    public void onBackRequested() {
        ((StockAdjustmentActivity)getActivity()).dismissProgress();
    }

    /**
     * Adds nothing to the default pause behaviour. The barcode receiver stays registered until
     * onDetach.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
