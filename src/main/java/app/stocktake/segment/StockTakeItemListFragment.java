/*
 * Shows the lines of the current stock take in a RecyclerView and adds items to it from the search
 * view, the camera scanner, a local scan broadcast and several picker dialogs. Search and scan
 * results reach searchResultCallback, which checks availability, may prompt when no storage is
 * chosen, and then calls addItem or opens a quantity dialog. addItem sends postpack and recipe
 * items to component expansion and all other items to addStockItem. Each write to the session runs
 * inside a Realm transaction that is committed on success or cancelled on failure, and is followed
 * by showContent to refresh both adapters and the totals. The flags ignoreStockLimit,
 * promptEnabled and useStorage are shared by the visitor, the resolver validators, the menu
 * handlers and the add methods.
 */
package app.stocktake.segment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.design.widget.eventlog.EventLogView;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;
import com.obtevia.xilnex.module.item.widget.StockRestrictView;
import com.obtevia.xilnex.module.item.widget.StorageSelectorView;
import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;
import com.obtevia.xilnex.module.stocktake.presentation.view.activity.BarcodeScannerActivity;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;

import app.inventory.data.BundleItem;
import app.inventory.data.ItemFactory;
import app.inventory.data.ItemView;
import app.inventory.data.MatrixItem;
import app.inventory.data.NormalItem;
import app.inventory.data.PostpackItem;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.RecipeItem;
import app.inventory.data.SerialItem;
import app.inventory.data.ServiceItem;
import app.inventory.data.StockItem;
import app.inventory.data.VariantItem;
import app.inventory.data.WeightedItem;
import app.inventory.ui.StockItemAdapter;
import app.itemquantity.ExplicitItemResolverDialog;
import app.itemquantity.ScreenFactory;
import app.itemselect.ItemPickerFragment;
import app.dialog2.MatrixFilterDialog;
import app.result.Result;
import app.resources.AttrIds;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import app.resources.OtherIds;
import app.resources.ViewIds;
import app.stock.check.ItemStockValidator;
import app.stocktake.control.ResultCallback;
import app.stock.take.StockTakePresenter;
import app.stocktake.data.Ingredient;
import app.stocktake.data.Recipe;
import app.stocktake.data.SalesOrder;
import app.stocktake.view.ListView;

import beep.LoadingIndicator;

import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;

import com.google.zxing.integration.android.IntentIntegrator;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.feed.api.Coupon;
import app.feed.api.CouponChecks;
import app.feed.api.CostedItem;
import app.feed.api.Item;
import app.feed.api.SimpleStock;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

import app.data.BatchStockStore;
import app.data.BatchStock;
import app.data.ItemDao;
import app.data.ItemLocationPriceDao;
import app.data.ItemRepository;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.StockRepository;
import app.data.UniqueItem;
import app.data.UniqueItemStore;

/**
 * Acts as the presenter's ListView and handles the tab bar, button clicks and the row callbacks of
 * both StockItemAdapter instances. The presenter and all repositories belong to the host
 * StockTakeActivity.
 */
public class StockTakeItemListFragment extends BaseSessionFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener, ListView, StockItemAdapter.QuantityListener, StockItemAdapter.LongClickListener {
    /**
     * Used as the tag of every event log entry and as the key under which this fragment registers
     * with the host activity.
     */
    public static final String TAG = LogTags.tag("StockTakeItemListFragment");
    /**
     * Opened in onViewCreated and closed in onDestroyView. Every session write in this class
     * begins and ends a transaction on this instance.
     */
    private Realm realm;
    private SharedPreferences prefs;
    private RecyclerView recyclerView;
    private StockItemAdapter itemListAdapter;
    /**
     * Built with the adapter flag set to true and shown while altListShown is true.
     * itemListAdapter is the same adapter with the flag false.
     */
    private StockItemAdapter filteredListAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set in onAttach. It stays null if the host cannot be cast.
     */
    private FragmentRegistrar activityCallback;
    private final ItemStockValidator stockValidator = new ItemStockValidator();
    private TextView totalQuantityText;
    private TextView totalValueText;
    private TextView totalAmountText;
    private TextView onHandTitle;
    private TextView availableTitle;
    private LinearLayout onHandRow;
    private LinearLayout availableRow;
    private StorageSelectorView storageSelector;
    private TabLayout tabLayout;
    private LinearLayout searchContainer;
    private LinearLayout emptyContainer;
    private MaterialButton importButton;
    private StockRestrictView restrictView;
    private MaterialButton scanButton;
    private EventLogView eventLog;
    private Chip modeChip;
    private LoadingIndicator notifier;
    /**
     * Resolves recipe and postpack component ids to StockItem objects. It is disposed in
     * onDestroyView.
     */
    private RealmItemSearcher itemLookup;
    /**
     * Loaded in onViewCreated. A value above zero in the stock-take setting overrides the global
     * one. Every check in this class tests quantityLimit > 0, so 0 means no limit.
     */
    private double quantityLimit;
    /**
     * Number of fraction digits used for the totals, the quantity picker and the item picker.
     */
    private int decimalPoints;
    /**
     * Set true when the user accepts the low-stock prompt, or when the storage menu is switched
     * off. It lets the next add skip the "no storage" prompt. addStockItem and addStockItems set
     * it back to false while storage is on, so accepting the prompt covers only one add.
     */
    private boolean ignoreStockLimit = false;
    /**
     * Cleared only by the neutral button of the insufficient-stock dialog, and nothing in this
     * class sets it back. After that the no-storage prompt no longer appears.
     */
    private boolean promptEnabled = true;
    /**
     * Toggled by the storage menu item. When it is false, getSelectedStorage returns null, and
     * addStockItem and addStockItems leave ignoreStockLimit true.
     */
    private boolean useStorage = true;
    private int unselectedTextColor;
    private int selectedTextColor;
    /**
     * Set only by switchListMode. updateSummary reads it to choose which session sums to show.
     */
    private boolean altListShown = false;
    /**
     * Builds the quantity resolver dialog from the current quantityFilter configuration.
     */
    private final ScreenFactory cartOperator = new ScreenFactory();
    /**
     * Holds the resolver configuration. maxValue is set in onViewCreated when the limit applies,
     * and showStorage follows the storage menu. Each build() reflects the state at the moment it
     * is called.
     */
    private ExplicitItemResolverDialog.ResolverConfig.Builder quantityFilter = new ExplicitItemResolverDialog.ResolverConfig.Builder();
    /**
     * Stays false until onPrepareOptionsMenu loads it from preferences, with a default of true,
     * for a stock take of version 0 or 2. When it is true, addItem opens
     * ItemQuantityDialogFragment instead of adding at once.
     */
    private boolean qtyEditorEnabled;
    /**
     * Set to true by onLimitExceeded and set back to false by onQuantityChanged. While it is true,
     * the import button shows a warning instead of the item picker.
     */
    private boolean editingInProgress = false;

    /**
     * Storage step of the resolver dialog. When the dialog's storage is missing, it can show the
     * insufficient-stock prompt; the prompt's positive button sets ignoreStockLimit and presses
     * the dialog's positive button again, so the second pass gets through.
     */
    private ExplicitItemResolverDialog.StorageValidator storageCheck = new ExplicitItemResolverDialog.StorageValidator() {
        @Override
        public boolean validateStorage(ExplicitItemResolverDialog resolverDialogFragment, Item item, Stock storage) {
            // With ignoreStockLimit false, storage null and promptEnabled true, the prompt opens
            // and validation fails. Any one of those three conditions being different lets the
            // item through.
            if (!ignoreStockLimit && storage == null && promptEnabled) {
                showInsufficientStockDialog(null, resolverDialogFragment);
                return false;
            }
            // Copying the chosen storage into the selector makes later adds through
            // getSelectedStorage and addStockItems use it too.
            if (storage != null) {
                storageSelector.setStorage(storage);
            }
            return true;
        }
    };

    /**
     * Serial step of the resolver. It accepts a serial only when a unique-item record for this
     * item id matches the entry. On failure it sets the dialog header to explain why.
     */
    private ExplicitItemResolverDialog.LotValidator serialValidator = new ExplicitItemResolverDialog.LotValidator() {
        @Override
        public boolean validateLot(ExplicitItemResolverDialog resolverDialogFragment, Item item, TitledItem serialItem) {
            if (serialItem != null) {
                // A title with no subtitle is looked up directly as a unique id of this item.
                if (serialItem.getTitle() != null && TextUtils.isEmpty(serialItem.getSubtitle())) {
                    UniqueItem serial = getVariantRepository().findByUniqueIdAndItemId(serialItem.getTitle(), item.getItemId());
                    if (serial != null) {
                        return true;
                    }
                }
                // When both subtitle and title are present, the item is found by the two values.
                // Its unique id must have a record for this item whose note equals the title after
                // trimming. Any miss in this branch sets the not-found header.
                if (serialItem.getSubtitle() != null && serialItem.getTitle() != null) {
                    app.data.Item serial = getItemRepository().findItemByUniqueIds(serialItem.getSubtitle(), serialItem.getTitle());
                    if (serial != null) {
                        UniqueItem stockEntry = getVariantRepository().findByUniqueIdAndItemId(serial.getUniqueId(), item.getItemId());
                        if (stockEntry != null && stockEntry.fetchNote().trim().equals(serialItem.getTitle().trim())) {
                            return true;
                        }
                    }
                    resolverDialogFragment.setHeaderText(getString(LayoutIds.notFound));
                    return false;
                }
            }
            // Reached for a null entry, a null title, or a title-only lookup that found nothing
            // while the subtitle is null.
            resolverDialogFragment.setHeaderText(getString(LayoutIds.serialRequired));
            return false;
        }
    };

    /**
     * Batch step of the resolver, used only for taxable items. The coupon must pass CouponChecks,
     * and a batch with its code and expiration must exist for this item in the current outlet.
     */
    private ExplicitItemResolverDialog.BatchValidator batchValidator = new ExplicitItemResolverDialog.BatchValidator() {
        @Override
        public boolean validateBatch(ExplicitItemResolverDialog resolverDialogFragment, Item item, final Coupon varVendorItem) {
            if (!CouponChecks.isValid(varVendorItem)) {
                resolverDialogFragment.setHeaderText(getString(LayoutIds.invalidItem));
                return false;
            }
            BatchStockStore store = getBatchRepository();
            // Objects.requireNonNull throws NullPointerException if the code or expiration is
            // still null here. The lookup is scoped to the outlet code from settings.
            BatchStock batch = store.findFirstBatch(item.getItemId(), Objects.requireNonNull(varVendorItem.getCode()), Objects.requireNonNull(varVendorItem.getExpiration()), getSettings().getOutlet().getCode());
            if (batch == null) {
                resolverDialogFragment.setHeaderText(getString(LayoutIds.notFound));
                return false;
            }
            return true;
        }
    };


    /**
     * Receives typed search and scan results. Every visit method first runs the same availability
     * check; on failure it logs the message, beeps and adds nothing. After that each item type
     * takes its own route into the stock take.
     */
    private ItemView.Visitor searchResultCallback = new ItemView.Visitor() {

        @Override
        public void visitBundle(BundleItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            // Bundles skip the no-storage prompt and go through addItem with quantity 1.
            addItem(new CostedItem(item, null, null, null, getSelectedStorage(), 1));
        }

        @Override
        public void visitNormal(NormalItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            // Taxable normal items go through the resolver dialog so that a batch can be chosen
            // and checked by batchValidator. Non-taxable ones take the prompt check and addItem.
            if (item.isTaxable()) {
                Coupon coupon = null;
                if (item instanceof Coupon) {
                    coupon = (Coupon) item;
                }
                CostedItem costedItem = new CostedItem(item, null, null, coupon, getSelectedStorage(), 1);
                cartOperator.create(quantityFilter.build(), costedItem).show(getFragmentManager(), null);
            } else {
                // With no bypass, no selected storage and the prompt enabled, the item is held
                // until the user answers the dialog. The positive and neutral buttons replay it
                // through this visitor.
                if (!ignoreStockLimit && storageSelector.getStorage() == null && promptEnabled) {
                    showInsufficientStockDialog(item, null);
                    return;
                }
                addItem(new CostedItem(item, null, null, null, getSelectedStorage(), 1));
            }
        }

        @Override
        public void visitSerial(SerialItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            // Serial items always go through the resolver, which collects the serial. The storage
            // is left null here, so the dialog's storage step decides it.
            CostedItem costedItem = new CostedItem(item, item, null, null, null, 1);
            cartOperator.create(quantityFilter.build(), costedItem).show(getFragmentManager(), null);
        }

        @Override
        public void visitMatrix(final MatrixItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            // Same no-storage prompt as in visitNormal, checked before the variant picker opens.
            if (!ignoreStockLimit && storageSelector.getStorage() == null && promptEnabled) {
                showInsufficientStockDialog(item, null);
                return;
            }
            // Matrix items open a variant picker capped at quantityLimit. Its chosen lines come
            // back through the MatrixFilterDialog callback set in onAttachFragment and go to
            // addStockItems.
            MatrixFilterDialog dialogFragment = MatrixFilterDialog.create(item.getLabel(), item.getItemId());
            dialogFragment.setQuantityLimit(quantityLimit);
            dialogFragment.show(getFragmentManager(), null);
        }

        @Override
        public void visitVariant(VariantItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            // Variant items pass themselves as the Vendor argument, so the line carries its
            // variant data.
            if (!ignoreStockLimit && storageSelector.getStorage() == null && promptEnabled) {
                showInsufficientStockDialog(item, null);
                return;
            }
            addItem(new CostedItem(item, null, item, null, getSelectedStorage(), 1));
        }

        @Override
        public void visitPostpack(PostpackItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            if (!ignoreStockLimit && storageSelector.getStorage() == null && promptEnabled) {
                showInsufficientStockDialog(item, null);
                return;
            }
            addItem(new CostedItem(item, null, null, null, getSelectedStorage(), 1));
        }

        @Override
        public void visitRecipe(RecipeItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            if (!ignoreStockLimit && storageSelector.getStorage() == null && promptEnabled) {
                showInsufficientStockDialog(item, null);
                return;
            }
            addItem(new CostedItem(item, null, null, null, getSelectedStorage(), 1));
        }

        @Override
        public void visitPrepack(PrepackItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            if (!ignoreStockLimit && storageSelector.getStorage() == null && promptEnabled) {
                showInsufficientStockDialog(item, null);
                return;
            }
            addItem(new CostedItem(item, null, null, null, getSelectedStorage(), 1));
        }

        @Override
        public void visitService(ServiceItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            // Service items never become stock lines. The label is logged, and a non-blank label
            // is stored as a free-text attachment with quantity 1.
            showEventLog(getString(LayoutIds.itemLabelFormat, item.getName(), item.getBarcode()), false);
            if (item.getLabel() != null) {
                if (!TextUtils.isEmpty(item.getLabel().trim())) {
                    addFreeTextItem(item.getLabel());
                    notifier.beepAndVibrate();
                }
            }
        }

        @Override
        public void visitWeighted(WeightedItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            if (!ignoreStockLimit && storageSelector.getStorage() == null && promptEnabled) {
                showInsufficientStockDialog(item, null);
                return;
            }
            addItem(new CostedItem(item, null, null, null, getSelectedStorage(), 1));
        }

        @Override
        public void visitDefault(StockItem item) {
            Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
            if (!availableResult.isSuccess()) {
                String message = availableResult.getMessage();
                showEventLog(message, false);
                notifier.beepAndVibrate();
                return;
            }
            // Default items go straight to addStockItem, which runs the availability check a
            // second time. They never open the quantity dialog and skip postpack or recipe
            // routing. A non-blank label is also stored as free text.
            addStockItem(new CostedItem(item, null, null, null, getSelectedStorage(), 1), restrictView.isRestrictStock());
            if (item.getLabel() != null) {
                if (!TextUtils.isEmpty(item.getLabel().trim())) {
                    addFreeTextItem(item.getLabel());
                    notifier.beepAndVibrate();
                }
            }
        }

        // A search with no match logs the not-found text first. A non-empty query is then kept as
        // a free-text attachment so the counted code is not lost.
        @Override
        public void onMessage(String message) {
            showEventLog(getString(LayoutIds.barcodeNotFound, message), false);
            if (TextUtils.isEmpty(message)) {
                return;
            }
            addFreeTextItem(message);
            notifier.beepAndVibrate();
        }
    };

    /**
     * Three-button prompt shown when no storage is selected. The positive button sets the one-add
     * bypass and replays the item through the visitor, or presses the resolver's positive button
     * again. The cancel button clears the bypass. The neutral button turns the prompt off and
     * replays the item.
     */
    private void showInsufficientStockDialog(final StockItem item, final ExplicitItemResolverDialog resolverDialogFragment) {
        DialogBuilder.createAlertDialogWithNeutral(requireContext(),
                getString(LayoutIds.dialogTitle),
                getString(LayoutIds.dialogMessage),
                false,
                getString(LayoutIds.positiveLabel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ignoreStockLimit = true;
                        if (item != null) {
                            ItemFactory.deliverResult(item, searchResultCallback);
                        }
                        if (resolverDialogFragment != null) {
                            resolverDialogFragment.clickPositive();
                        }
                    }
                },
                getString(LayoutIds.cancelLabel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ignoreStockLimit = false;
                    }
                },
                getString(LayoutIds.neutralLabel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        promptEnabled = false;
                        ignoreStockLimit = false;
                        ItemFactory.deliverResult(item, searchResultCallback);
                    }
                }).show();
    }

    /**
     * Swaps the adapter and restyles the chip. The totals depend on altListShown, so callers must
     * follow this with showContent or updateSummary, as onTabSelected and onClick do.
     */
    private void switchListMode(boolean hideInventory) {
        if (hideInventory) {
            recyclerView.setAdapter(filteredListAdapter);
            altListShown = true;
            modeChip.setText(getString(LayoutIds.stockModeLabel));
            modeChip.setChipBackgroundColorResource(ColorIds.colorChipSelected);
            modeChip.setTextColor(selectedTextColor);
        } else {
            recyclerView.setAdapter(itemListAdapter);
            altListShown = false;
            modeChip.setText(getString(LayoutIds.onHandModeLabel));
            modeChip.setChipBackgroundColorResource(ColorIds.colorChipUnselected);
            modeChip.setTextColor(unselectedTextColor);
        }
    }

    private void updateSummary(SalesOrder stocktake) {
        // A local id of zero or less shows the empty container and attaches the row listeners so
        // lines can be edited. Otherwise the tabs appear and both adapters lose their listeners,
        // which makes the rows read-only.
        if (getSession().getStockTake().getLocalId() <= 0L) {
            tabLayout.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            importButton.setOnClickListener(this);
            restrictView.setOnClickListener(this);
            scanButton.setOnClickListener(this);
            itemListAdapter.setLongClickListener(this);
            itemListAdapter.setQuantityListener(this);
            filteredListAdapter.setLongClickListener(this);
            filteredListAdapter.setQuantityListener(this);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.addOnTabSelectedListener(this);
            emptyContainer.setVisibility(View.GONE);
            itemListAdapter.setLongClickListener(null);
            itemListAdapter.setQuantityListener(null);
            filteredListAdapter.setLongClickListener(null);
            filteredListAdapter.setQuantityListener(null);
        }
        // The alternate list shows the tax, discount and base sums. The normal list shows
        // quantity, weight and net sums. All are formatted with decimalPoints.
        totalQuantityText.setText(NumberFormatter.format(altListShown ? getSession().getStockTake().sumTaxAmount() : getSession().getStockTake().sumQuantity(), decimalPoints));
        totalValueText.setText(NumberFormatter.format(altListShown ? getSession().getStockTake().sumDiscountAmount() : getSession().getStockTake().sumWeight(), decimalPoints));
        totalAmountText.setText(NumberFormatter.format(altListShown ? getSession().getStockTake().sumBaseAmount() : getSession().getStockTake().sumNetAmount(), decimalPoints));
        // The rows are only hidden here. Nothing in this class shows them again, so the setting
        // must be on before the first summary.
        if (!getSettings().isEnabled("AllowToViewOnhandquantityInStocktake")) {
            onHandTitle.setVisibility(View.GONE);
            availableTitle.setVisibility(View.GONE);
            onHandRow.setVisibility(View.GONE);
            availableRow.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the total of every non-null line to 0 in one transaction, leaving estimates as they
     * are. An empty list still commits an empty transaction and refreshes.
     */
    private void resetAllQuantities() {
        realm.beginTransaction();
        if (getSession().getStockTake().getItems().size() > 0) {
            for (int i = 0; getSession().getStockTake().getItems().size() > i; i++) {
                if (getSession().getStockTake().getItems().get(i) != null) {
                    getSession().getStockTake().getItems().get(i).setTotal(0d);
                }
            }
        }
        realm.commitTransaction();
        showContent();
    }

    private void addComponentList(List<CostedItem> componentList, boolean blockWhenExceedingOnhandStock) {
        for (CostedItem component : componentList) {
            addRecipeComponents(component, blockWhenExceedingOnhandStock);
        }
    }

    /**
     * Expands a recipe into its package contents. Each component line gets the parent's getCost()
     * value times the content quantity. A parent value of 2 and a content quantity of 0.25 give a
     * line of 0.5. Components skip the availability check that addStockItem runs.
     */
    private void addRecipeComponents(CostedItem item, boolean blockWhenExceedingOnhandStock) {
        List<PackageContent> components = getComponentRepository().findAllInPackage(item.getItemId());
        // A recipe with no contents logs an error and adds nothing.
        if (components == null || components.size() < 1) {
            showMessage(String.format("Sub item(s) for recipe item '%s' not found", item.getName()), false);
            return;
        }
        List<CostedItem> newComponents = new ArrayList<>();
        for (PackageContent content : components) {
            StockItem stockItem = itemLookup.findItem(content.getContentItemId());
            BigDecimal subItemQty = BigDecimal.valueOf(item.getCost()).multiply(BigDecimal.valueOf(content.getQuantity()));
            CostedItem costedItem = new CostedItem(stockItem,
                    (stockItem instanceof TitledItem ? (TitledItem) stockItem : null),
                    (stockItem instanceof Vendor ? (Vendor) stockItem : null),
                    (stockItem instanceof Coupon ? (Coupon) stockItem : null),
                    item, subItemQty.doubleValue());
            // Nested recipe and postpack components are set aside and expanded after this loop
            // through addComponentList. Nested postpacks are therefore expanded with
            // findAllInPackage too.
            if (costedItem.getPriceType() == StockType.RECIPE || costedItem.getPriceType() == StockType.POSTPACK) {
                newComponents.add(costedItem);
                continue;
            }
            // Each component has its own transaction. A failure cancels only that component, logs
            // it under the parent's name and barcode, and moves on, so components already added
            // stay.
            realm.beginTransaction();
            Result addStatus = getSession().addItemWithLimit(costedItem, blockWhenExceedingOnhandStock);
            if (!addStatus.isSuccess()) {
                realm.cancelTransaction();
                showEventLog(getString(LayoutIds.addFailedFormat, item.getName(), item.getBarcode()) + addStatus.getMessage(), false);
                notifier.beepAndVibrate();
                continue;
            }
            realm.commitTransaction();

            // The log identifier is the vendor name for matrix lines, the title for serial lines
            // and the barcode otherwise.
            String identifierMessage = costedItem.getBarcode();
            if (StockType.MATRIX == costedItem.getPriceType()) {
                identifierMessage = costedItem.getVendorName();
            } else if (StockType.SERIAL == costedItem.getPriceType()) {
                identifierMessage = costedItem.getTitle();
            }
            showEventLog(getString(LayoutIds.addedFormat, costedItem.getName(), identifierMessage), true);
        }
        if (newComponents.size() > 0) {
            addComponentList(newComponents, blockWhenExceedingOnhandStock);
        }
    }

    /**
     * Only the first package content of a postpack counts. Its quantity is the parent's getCost()
     * times the content quantity. The resulting line goes through addStockItem, so the
     * availability check and bypass reset apply to it.
     */
    private void addPostpackItem(CostedItem netItem, boolean blockWhenExceedingOnhandStock) {
        PackageContent component = getComponentRepository().findFirstInPackage(netItem.getItemId());
        if (component == null) {
            showMessage(String.format("Sub item for postpack item '%s' not found.", netItem.getName()), false);
            return;
        }
        StockItem stockItem = itemLookup.findItem(component.getContentItemId());
        BigDecimal subItemQty = BigDecimal.valueOf(netItem.getCost()).multiply(BigDecimal.valueOf(component.getQuantity()));
        CostedItem costedItem = new CostedItem(stockItem,
                (stockItem instanceof TitledItem ? (TitledItem) stockItem : null),
                (stockItem instanceof Vendor ? (Vendor) stockItem : null),
                (stockItem instanceof Coupon ? (Coupon) stockItem : null),
                netItem, subItemQty.doubleValue());
        addStockItem(costedItem, blockWhenExceedingOnhandStock);
    }

    private void addRecipeItem(CostedItem item, boolean blockWhenExceedingOnhandStock) {
        addRecipeComponents(item, blockWhenExceedingOnhandStock);
        // The success beep sounds whether or not the components were added.
        notifier.secondBeepAndVibrate();
        showContent();
        KeyboardUtils.hide(requireActivity());
    }

    /**
     * When the quantity editor is on, the dialog decides the quantity and its confirm callback
     * does the same routing as the else branch.
     */
    private void addItem(CostedItem costedItem) {
        if (qtyEditorEnabled) {
            ItemQuantityDialogFragment.newInstance(costedItem, restrictView.isRestrictStock(), quantityLimit).show(getFragmentManager(), null);
        } else {
            if (StockType.POSTPACK == costedItem.getPriceType()) {
                addPostpackItem(costedItem, restrictView.isRestrictStock());
            } else if (StockType.RECIPE == costedItem.getPriceType()) {
                addRecipeItem(costedItem, restrictView.isRestrictStock());
            } else {
                // normal item
                addStockItem(costedItem, restrictView.isRestrictStock());
            }
        }
    }

    /**
     * Adds one line in a single transaction and reports the result in the event log and with a
     * beep. The availability check repeats the visitor's check because this method is also reached
     * from dialogs and the picker.
     */
    private void addStockItem(CostedItem item, boolean blockWhenExceedingOnhandStock) {
        Result availableResult = stockValidator.checkAvailability(getStockRepository(), getSettingsRepository(), item.getItemId(), getSettings().getOutlet().getCode(), getSettings().getOutlet().getName(), false, true);
        if (!availableResult.isSuccess()) {
            String message = availableResult.getMessage();
            showEventLog(message, false);
            notifier.beepAndVibrate();
            showContent();
            return;
        }
        // Runs before the add, so with storage on even a failed add uses up the one-add bypass.
        // With storage off the bypass stays set.
        ignoreStockLimit = !useStorage;
        realm.beginTransaction();
        Result addResult = getSession().addItemWithLimit(item, blockWhenExceedingOnhandStock);
        if (addResult.isSuccess()) {
            realm.commitTransaction();
            String message;
            if (StockType.MATRIX == item.getPriceType()) {
                message = "Item '" + item.getName() + " (" + item.getVendorName() + ")' added";
            } else if (StockType.SERIAL == item.getPriceType()) {
                message = "Item '" + item.getName() + " (" + item.getTitle() + ")' added";
            } else {
                message = "Item '" + item.getName() + " (" + item.getBarcode() + ")' added";
            }
            notifier.secondBeepAndVibrate();
            showEventLog(message, true);
            showContent();
        } else {
            // Prefers the result message, then the error's text. If both are null, showEventLog
            // shows the default message.
            String message = null;
            if (addResult.getMessage() != null) {
                message = addResult.getMessage();
            } else if (addResult.getError() != null) {
                message = addResult.getError().toString();
            }
            realm.cancelTransaction();
            notifier.beepAndVibrate();
            showEventLog(message, false);
            showContent();
        }
    }


    /**
     * Adds the lines chosen in the matrix picker, each rewrapped with the storage the selector
     * holds and its own quantity. Each line has its own transaction. With three lines and one
     * failure, two success entries and one error entry are logged, and a single error beep sounds.
     */
    private void addStockItems(List<CostedItem> items, boolean blockWhenExceedingOnhandStock) {
        // Resets the bypass once for the whole batch, in the same way as addStockItem.
        ignoreStockLimit = !useStorage;
        List<String> messageList = new ArrayList<>();
        List<String> errList = new ArrayList<>();
        for (CostedItem item : items) {
            realm.beginTransaction();
            Result addResult = getSession().addItemWithLimit(new CostedItem(item, storageSelector.getStorage(), item.getCost()), blockWhenExceedingOnhandStock);
            if (!addResult.isSuccess()) {
                realm.cancelTransaction();
                errList.add(addResult.getMessage());
                continue;
            }
            String identifierMessage = item.getBarcode();
            if (StockType.MATRIX == item.getPriceType()) {
                identifierMessage = item.getVendorName();
            } else if (StockType.SERIAL == item.getPriceType()) {
                identifierMessage = item.getTitle();
            }
            messageList.add(String.format(getString(LayoutIds.addedFormat), item.getName(), identifierMessage));
            realm.commitTransaction();
        }

        if (messageList.size() > 0) {
            for (String message : messageList) {
                showMessage(message, true);
            }
        }
        if (errList.size() > 0) {
            for (String message : errList) {
                showMessage(message, false);
            }
            notifier.beepAndVibrate();
        } else {
            notifier.secondBeepAndVibrate();
        }
        showContent();
        KeyboardUtils.hide(requireActivity());
    }

    /**
     * Returns null while storage is switched off, so visitor-built lines carry no storage.
     */
    private Stock getSelectedStorage() {
        return (useStorage) ? storageSelector.getStorage() : null;
    }

    /**
     * The zxing integrator is built on the activity, so the scan result goes to the activity's
     * result handling and not to this fragment.
     */
    private void openBarcodeScanner() {
        IntentIntegrator builder = new IntentIntegrator(requireActivity());
        builder.setCaptureActivity(BarcodeScannerActivity.class);
        builder.setOrientationLocked(true);
        builder.setBeepEnabled(false);
        builder.initiateScan();
    }

    /**
     * Stores unmatched text as an Ingredient with quantity 1 and the selected storage label, or
     * null when none is selected.
     */
    private void addFreeTextItem(String message) {
        realm.beginTransaction();
        getSession().getStockTake().getAttachments().add(new Ingredient(message, 1d, storageSelector.getStorage() != null ? storageSelector.getStorage().getLabel() : null));
        realm.commitTransaction();
    }

    /**
     * A null or blank message resets the log to the default text instead of adding an entry.
     * onViewCreated relies on this to set up the log.
     */
    private void showEventLog(String message, boolean success) {
        if (message == null || TextUtils.isEmpty(message.trim())) {
            eventLog.setText(getString(LayoutIds.defaultMessage));
            return;
        }
        if (success) {
            eventLog.addEntry(EventLogView.ButtonType.POSITIVE, TAG, message, null, null);
        } else {
            eventLog.addEntry(EventLogView.ButtonType.NEGATIVE, TAG, message, null, null);
        }
    }

    /**
     * Handles scans sent as local broadcasts. A new searcher is built for each scan, and its
     * result goes through the same visitor as typed searches.
     */
    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && "bt.an.re.rt.sn.be".equals(intent.getAction())) {
                String scannedCode = intent.getStringExtra("bt.an.re.rt.sn.be.rt");
                new RealmItemSearcher(getSettings()).load(requireContext(), scannedCode, searchResultCallback);
            }
        }
    };

    /**
     * Registers the scan receiver and this fragment with the host. Any host other than
     * StockTakeActivity throws, so every requireActivity cast in this class can assume that type.
     * onDetach unregisters the receiver.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StockTakeActivity) {
            IntentFilter filter = new IntentFilter("bt.an.re.rt.sn.be");
            LocalBroadcastManager.getInstance(requireContext())
                    .registerReceiver(scanReceiver, filter);
            try {
                activityCallback = (FragmentRegistrar) context;
                activityCallback.registerFragment(TAG, this);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalStateException("base activity is not StockTakeActivity");
        }
    }

    /**
     * Opens a quantity dialog for one line, editing its estimate when estimate is true and its
     * total otherwise, along with the line's storage label. Any way of closing the dialog triggers
     * showContent.
     */
    @Override
    public void onItemLongClick(final Recipe item, boolean estimate) {
        View layout = getLayoutInflater().inflate(LayoutResources.layoutQuantityDialog, null);
        final QuantitySelectorView pickerView = (QuantitySelectorView) layout.findViewById(ViewIds.viewQuantitySelector);
        pickerView.setMaximumFractionDigits(decimalPoints);
        if (estimate) {
            pickerView.setCurrentValue((item.getEstimate() != null) ? item.getEstimate() : 0);
        } else {
            pickerView.setCurrentValue((item.getTotal() != null) ? item.getTotal() : 0);
        }

        final StorageSelectorView storageSelectorView = (StorageSelectorView) layout.findViewById(ViewIds.viewStorageDefault);
        // A stored storage label becomes a SimpleStock with id -1 in the current outlet, so the
        // selector can show it.
        Stock storage = (item.getResult() != null) ? new SimpleStock(-1, item.getResult(), getSettings().getOutlet().getCode()) : null;
        storageSelectorView.setStorage(storage);

        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(getString(LayoutIds.quantityTitle))
                .setView(layout)
                .setPositiveButton(LayoutIds.okLabel, null)
                .setNegativeButton(LayoutIds.cancelLabel, null)
                .setNeutralButton(LayoutIds.clearLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clear resets the line through refresh() inside a transaction.
                        realm.beginTransaction();
                        item.refresh();
                        realm.commitTransaction();
                    }
                })
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showContent();
                    }
                })
                .show();
        // The positive listener is replaced after show(), so returning early on the limit check
        // leaves the dialog open. The builder's default handling would close it.
        Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The limit message is raised only when the exceed setting is off, a positive limit
                // exists and the value is above it. The resolver path enforces the same limit as
                // the picker maximum.
                if (!getSettings().getFlag("AllowToExceedQuantityLimitForInventory", false) && quantityLimit > 0 && pickerView.getCurrentValue() > quantityLimit) {
                    DialogBuilder.createAlertDialog(requireContext(),
                            null,
                            getString(LayoutIds.limitExceededFormat, NumberFormatter.format(quantityLimit, decimalPoints)),
                            true,
                            getString(LayoutIds.dismissLabel),
                            null).show();
                    return;
                }
                realm.beginTransaction();
                if (estimate) {
                    item.setEstimate(pickerView.getCurrentValue());
                } else {
                    item.setTotal(pickerView.getCurrentValue());
                }
                // The label is written only when it is non-empty. Clearing the selector never
                // removes the label already stored.
                if (storageSelectorView.getStorage() != null && !TextUtils.isEmpty(storageSelectorView.getStorage().getLabel())) {
                    item.setResult(storageSelectorView.getStorage().getLabel());
                }
                realm.commitTransaction();
                dialog.dismiss();
            }
        });
    }

    /**
     * Wires result listeners into each supported dialog type as it attaches. The listeners are not
     * passed in at creation time, so a dialog that is recreated gets them again here.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ItemPickerFragment) {
            ItemPickerFragment dialogFragment = (ItemPickerFragment) fragment;
            dialogFragment.setCallback(new ItemPickerFragment.Callback() {
                @Override
                public void onItemsSelected(List<CostedItem> items) {
                    for (CostedItem item : items) {
                        // Each picked item is added on its own with the selector's storage, so
                        // each gets its own availability check, beep and refresh.
                        addStockItem(new CostedItem(item, storageSelector.getStorage(), item.getCost()), restrictView.isRestrictStock());
                    }
                }

                @Override
                public void cancel() {

                }
            });
        }
        if (fragment instanceof ExplicitItemResolverDialog) {

            ExplicitItemResolverDialog dialog = (ExplicitItemResolverDialog) fragment;
            dialog.setLotValidator(serialValidator);
            dialog.setBatchValidator(batchValidator);
            dialog.setStorageValidator(storageCheck);
            // Runs the checks in order: serial only for SERIAL items, then storage, then batch
            // only for taxable items. The first failure stops validation, and the storage step may
            // open the prompt.
            dialog.setFullValidator(new ExplicitItemResolverDialog.FullValidator() {
                @Override
                public boolean validate(ExplicitItemResolverDialog resolverDialogFragment, Item item, Vendor vendorItem, TitledItem serialItem, Coupon varVendorItem, Stock storageRef, double quantity) {
                    if (item.getPriceType() == StockType.SERIAL) {
                        if (!serialValidator.validateLot(resolverDialogFragment, item, serialItem)) {
                            return false;
                        }
                    }
                    if (!storageCheck.validateStorage(resolverDialogFragment, item, storageRef)) {
                        return false;
                    }
                    if (item.isTaxable()) {
                        if (!batchValidator.validateBatch(resolverDialogFragment, item, varVendorItem)) {
                            return false;
                        }
                    }
                    return true;
                }
            });
            dialog.setResolveListener(new ExplicitItemResolverDialog.ResolveListener() {
                @Override
                public void onResolved(CostedItem lineItem, Bundle args) {
                    // Resolved lines go straight to addStockItem and skip postpack and recipe
                    // routing.
                    addStockItem(lineItem, restrictView.isRestrictStock());
                }
            });
        }
        if (fragment instanceof MatrixFilterDialog) {
            MatrixFilterDialog dialogFragment = (MatrixFilterDialog) fragment;
            dialogFragment.setCallback(new MatrixFilterDialog.FilterListener() {
                @Override
                public void onItemsSelected(List<CostedItem> itemList, String message) {
                    addStockItems(itemList, restrictView.isRestrictStock());
                }

                @Override
                public void onCancelled() {

                }
            });
        }
        if (fragment instanceof ItemQuantityDialogFragment) {
            ItemQuantityDialogFragment dialogFragment = (ItemQuantityDialogFragment) fragment;
            dialogFragment.setListener(new ItemQuantityDialogFragment.QuantityEditListener() {
                @Override
                public void onQuantityConfirmed(CostedItem costedItem, boolean usingStockTake, Double qtyLimit) {
                    if (StockType.POSTPACK == costedItem.getPriceType()) {
                        addPostpackItem(costedItem, usingStockTake);
                    } else if (StockType.RECIPE == costedItem.getPriceType()) {
                        addRecipeItem(costedItem, usingStockTake);
                    } else {
                        // normal item
                        addStockItem(costedItem, usingStockTake);
                    }
                }

                @Override
                public void onQuantityCancelled() {

                }
            });
        }
    }

    /**
     * Releases the Realm and the searcher before the view goes away. onViewCreated opens new ones
     * if the view is created again.
     */
    @Override
    public void onDestroyView() {
        realm.close();
        itemLookup.dispose();
        super.onDestroyView();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 shows the normal list, and any other tab shows the filtered one.
        if (tab.getPosition() == 0) {
            switchListMode(false);
        } else {
            switchListMode(true);
        }
        showContent();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Unregistered before super.onDetach while requireContext still returns the context. This
     * pairs with the registration in onAttach.
     */
    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(scanReceiver);
        super.onDetach();
    }

    /**
     * Both adapters get the same session list. updateSummary also re-attaches or removes row
     * listeners depending on the stock take's local id.
     */
    @Override
    public void showContent() {
        itemListAdapter.setItems(getSession().getStockTake().getItems());
        filteredListAdapter.setItems(getSession().getStockTake().getItems());
        updateSummary(getSession().getStockTake());
    }

    /**
     * Saves an inline row edit and refreshes only the totals, not the adapters. Clearing
     * editingInProgress unblocks the import button.
     */
    @Override
    public void onQuantityChanged(Recipe item, Double quantity, boolean estimate) {
        realm.beginTransaction();
        if (estimate) {
            item.setEstimate(quantity);
        } else {
            item.setTotal(quantity);
        }
        realm.commitTransaction();
        updateSummary(getSession().getStockTake());
        editingInProgress = false;
    }

    @Override
    public void showTitle(String docNo) {
    }

    /**
     * Each checkable item toggles its own state. Scan hides the scan button when checked, the
     * reverse of the other items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.menuScan) {
            item.setChecked(!item.isChecked());
            scanButton.setVisibility(item.isChecked() ? View.GONE : View.VISIBLE);
            return true;
        } else if (item.getItemId() == ViewIds.menuRestrict) {
            item.setChecked(!item.isChecked());
            restrictView.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            // Hiding the restrict control also clears the restriction, so later adds stop blocking
            // on on-hand stock.
            if (!item.isChecked()) {
                restrictView.setRestrictStock(false);
            }
            return true;
        } else if (item.getItemId() == ViewIds.menuStorage) {
            item.setChecked(!item.isChecked());
            storageSelector.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            // Storage on clears the bypass so the no-storage prompt can appear. Storage off sets
            // it, and the resolver hides its storage field.
            if (item.isChecked()) {
                quantityFilter.showStorage(true);
                ignoreStockLimit = false;
                useStorage = true;
            } else {
                quantityFilter.showStorage(false);
                ignoreStockLimit = true;
                useStorage = false;
            }
            return true;
        } else if (item.getItemId() == ViewIds.menuImport) {
            item.setChecked(!item.isChecked());
            importButton.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            return true;
        } else if (item.getItemId() == ViewIds.menuQtyEditor) {
            item.setChecked(!item.isChecked());
            // Saved to preferences so that onPrepareOptionsMenu restores the same choice.
            getSettings().getPreferences().edit().putBoolean("stockTake.enableQtyEditor", item.isChecked()).apply();
            qtyEditorEnabled = item.isChecked();
            return true;
        } else if (ViewIds.menuResetAll == item.getItemId()) {
            resetAllQuantities();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each accessor below casts the host activity and returns one of its objects. They throw if
     * the fragment is not attached.
     */
    private StockTakePresenter getSession() {
        return ((StockTakeActivity) requireActivity()).getPresenter();
    }

    private ItemRepository getItemRepository() {
        return ((StockTakeActivity) requireActivity()).getCountRepository();
    }


    private BatchStockStore getBatchRepository() {
        return ((StockTakeActivity) requireActivity()).getItemRepository();
    }

    private ItemDao getStockRepository() {
        return ((StockTakeActivity) requireActivity()).getSessionRepository();
    }

    private ItemLocationPriceDao getCatalogRepository() {
        return ((StockTakeActivity) requireActivity()).getLineRepository();
    }

    private PackageContentStore getComponentRepository() {
        return ((StockTakeActivity) requireActivity()).getVarianceRepository();
    }

    private StockRepository getSettingsRepository() {
        return ((StockTakeActivity) requireActivity()).getSnapshotRepository();
    }

    private UniqueItemStore getVariantRepository() {
        return ((StockTakeActivity) requireActivity()).getDraftRepository();
    }

    /**
     * Called when an inline edit goes over the limit. It marks editing in progress, scrolls the
     * row 20 pixels from the top, focuses its input after layout through post, and shows the limit
     * message.
     */
    @Override
    public void onLimitExceeded(View v, int position) {
        editingInProgress = true;
        layoutManager.scrollToPositionWithOffset(position, 20);
        v.post(new Runnable() {
            @Override
            public void run() {
                v.findViewById(ViewIds.viewQuantityInput).requestFocus();
            }
        });
        DialogBuilder.createAlertDialog(requireContext(), null, getString(LayoutIds.limitExceededFormat, NumberFormatter.format(quantityLimit, decimalPoints)), true, getString(LayoutIds.dismissLabel), null).show();
    }

    /**
     * Removes the row listeners while paused. onResume calls showContent, whose updateSummary puts
     * them back only when the local id is zero or less.
     */
    @Override
    public void onPause() {
        super.onPause();
        itemListAdapter.setLongClickListener(null);
        itemListAdapter.setQuantityListener(null);
        filteredListAdapter.setLongClickListener(null);
        filteredListAdapter.setQuantityListener(null);
    }

    public static StockTakeItemListFragment newInstance() {
        return new StockTakeItemListFragment();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.viewScanButton) {
            openBarcodeScanner();
        } else if (view.getId() == ViewIds.viewImportButton) {
            // Blocks the import while an inline edit that went over the limit has not been
            // confirmed.
            if (editingInProgress) {
                DialogBuilder.createAlertDialog(requireContext(),
                        null,
                        getString(LayoutIds.unsavedWarning),
                        true,
                        getString(LayoutIds.dismissLabel),
                        null).show();
                return;
            }
            // The picker gets the same decimal places and quantity limit as the rest of the
            // screen. Its selection comes back through the ItemPickerFragment callback set in
            // onAttachFragment.
            ItemPickerFragment dialogFragment = ItemPickerFragment.newDefaultInstance(false, true, false, false, decimalPoints, quantityLimit);
            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, OtherIds.themeItemPicker);
            dialogFragment.show(getFragmentManager(), null);
            dialogFragment.setSortKey("tg.sk.te.im.lt.st.at");
        } else if (view.getId() == ViewIds.viewRestrict) {
            // The list follows the restriction flag: the filtered list while stock is restricted,
            // the normal list otherwise.
            switchListMode(restrictView.isRestrictStock());
            showContent();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.layoutItemList, container, false);
    }

    @Override
    public void onStockTakeChanged(SalesOrder attachment) {
        showContent();
    }

    @Override
    public void showList(SalesOrder attachment) {

    }

    @Override
    public void showAttachment(String filePath, String printMode, ResultCallback callback, boolean printAsImage) {

    }

    @Override
    public void showEmpty() {

    }

    public void showMessage(String message, boolean success) {
        showEventLog(message, success);
    }

    @Override
    public void showError(String message) {
        ((StockTakeActivity) requireActivity()).showProgressDialog(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        ((StockTakeActivity) requireActivity()).hideProgressDialog();
    }

    @Override
    public void onActionConfirmed(String result, boolean success) {
        showEventLog(result, success);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Only stock takes of version 0 or 2 show the quantity group and load the editor
        // preference. For any other version qtyEditorEnabled stays false.
        if (getSession().getStockTake().getVersion() == 0 || 2 == getSession().getStockTake().getVersion()) {

            qtyEditorEnabled = getSettings().getPreferences().getBoolean("stockTake.enableQtyEditor", true);
            menu.setGroupVisible(ViewIds.groupQuantity, true);
            menu.findItem(ViewIds.menuQtyEditor).setChecked(qtyEditorEnabled);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showContent();
    }

    /**
     * Finds the views, then opens the Realm, chooses the storage selector, loads the limits, and
     * builds the searcher, notifier and adapters. The adapters and the Realm must exist before
     * switchListMode and the first showContent in onResume.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ItemSearchView itemSearchView = view.findViewById(ViewIds.viewItemSearch);
        importButton = view.findViewById(ViewIds.viewImportButton);
        restrictView = view.findViewById(ViewIds.viewRestrict);
        scanButton = view.findViewById(ViewIds.viewScanButton);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.viewRecyclerView);
        totalQuantityText = view.findViewById(ViewIds.viewTotalQuantity);
        totalValueText = view.findViewById(ViewIds.viewTotalValue);
        totalAmountText = view.findViewById(ViewIds.viewTotalAmount);
        tabLayout = view.findViewById(ViewIds.viewTabLayout);
        searchContainer = view.findViewById(ViewIds.viewSearchContainer);
        emptyContainer = view.findViewById(ViewIds.viewEmptyContainer);
        eventLog = view.findViewById(ViewIds.viewEventLog);
        modeChip = view.findViewById(ViewIds.viewModeChip);
        onHandTitle = view.findViewById(ViewIds.viewOnHandTitle);
        availableTitle = view.findViewById(ViewIds.viewAvailableTitle);
        onHandRow = view.findViewById(ViewIds.viewOnHandRow);
        availableRow = view.findViewById(ViewIds.viewAvailableRow);
        setHasOptionsMenu(true);
        TypedValue typedValue = new TypedValue();
        // Reads the selected and unselected chip text colors from the theme, falling back to fixed
        // colors. switchListMode uses them.
        TypedArray a = getContext().obtainStyledAttributes(typedValue.data, new int[]{AttrIds.attrTextUnselected, AttrIds.attrTextSelected});
        unselectedTextColor = a.getColor(0, ContextCompat.getColor(getContext(), ColorIds.colorTextUnselected));
        selectedTextColor = a.getColor(1, ContextCompat.getColor(getContext(), ColorIds.colorTextSelected));
        a.recycle();
        prefs = getSettings().getPreferences();
        realm = StockTakeRealmProvider.getRealm(getSettings());
        // pick the storage selector variant configured in the preferences and hide the others
        if (getSettings().getPreferences().getBoolean(getString(LayoutIds.storagePrefKey), false)) {
            if (!prefs.getBoolean(getString(LayoutIds.storageVisiblePrefKey), false)) {
                storageSelector = view.findViewById(ViewIds.viewStorageFull);
                view.findViewById(ViewIds.viewStorageCompact).setVisibility(View.GONE);
                view.findViewById(ViewIds.viewStorageDefault).setVisibility(View.GONE);
            } else {
                storageSelector = view.findViewById(ViewIds.viewStorageCompact);
                view.findViewById(ViewIds.viewStorageDefault).setVisibility(View.GONE);
                view.findViewById(ViewIds.viewStorageFull).setVisibility(View.GONE);
            }
        } else {
            storageSelector = view.findViewById(ViewIds.viewStorageDefault);
            view.findViewById(ViewIds.viewStorageCompact).setVisibility(View.GONE);
            view.findViewById(ViewIds.viewStorageFull).setVisibility(View.GONE);
        }
        // Example: a global limit of 10 with a stock-take limit of 0 keeps 10. A stock-take limit
        // of 5 makes it 5.
        decimalPoints = getSettings().getValue("globalQuantityDecimalPoint", 0);
        quantityLimit = getSettings().getValue("inventoryRestrictedValue", 0d);
        double stockTakeQuantityLimit = getSettings().getValue("inventoryRestrictedValue_StockTake", 0d);
        if (stockTakeQuantityLimit > 0) {
            quantityLimit = stockTakeQuantityLimit;
        }
        // The resolver's maximum is applied only when exceeding the limit is not allowed and a
        // positive limit exists, the same rule as the long-click dialog.
        if (!getSettings().getFlag("AllowToExceedQuantityLimitForInventory", false) && quantityLimit > 0) {
            quantityFilter.maxValue(quantityLimit);
        }

        itemSearchView.setOutletFilter(getSettings().getOutlet());
        itemSearchView.setFilterIsActiveItem(true);
        itemSearchView.setResultCallback(searchResultCallback);
        itemSearchView.setEnablePostpackItem(getSettings().getValue("enablePostpackInLokup", true));
        itemSearchView.clearFocus();
        itemLookup = new RealmItemSearcher(getSettings());
        itemLookup.setOutlet(getSettings().getOutlet());
        itemLookup.setBusy(true);
        notifier = new LoadingIndicator(requireActivity());
        itemSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search container is hidden while the search view is expanded and shown again
                // when it closes.
                searchContainer.setVisibility(View.GONE);
            }
        });
        itemSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchContainer.setVisibility(View.VISIBLE);
                return false;
            }
        });
        itemListAdapter = new StockItemAdapter(getStockRepository(), getCatalogRepository(), false);
        filteredListAdapter = new StockItemAdapter(getStockRepository(), getCatalogRepository(), true);
        // The filtered adapter gets its quantity listener now. The normal one gets it only through
        // updateSummary.
        filteredListAdapter.setQuantityListener(this);
        storageSelector.setOnChangeListener(new StorageSelectorView.OnChangeListener() {
            @Override
            public void onStorageChanged(Stock storageRef) {
                // Every storage change is written to the stock take at once, inside its own
                // transaction.
                realm.beginTransaction();
                getSession().getStockTake().setStorageRef(storageRef);
                realm.commitTransaction();
            }
        });
        recyclerView.setAdapter(restrictView.isRestrictStock() ? filteredListAdapter : itemListAdapter);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // Starts on the normal list with the unselected chip style, whatever adapter was set just
        // above.
        switchListMode(false);
        // A null message puts the default text into the event log.
        showEventLog(null, false);
    }
}
