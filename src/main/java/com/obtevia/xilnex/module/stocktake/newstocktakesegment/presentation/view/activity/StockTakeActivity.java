/*
 * Edits one stock take document held in Realm through a StockTakeHolder. Scans, text lookups, the
 * item picker, the quantity editor and selected segments all end in realm transactions that add or
 * merge count lines, and most of these paths then call updateUi. Lookup results reach
 * itemResultCallback, which checks availability and routes each item kind to handleItemSelected,
 * submitSingleItem, or the postpack and recipe expanders. Submitting sends a copy built by
 * buildStockTakeCopy and may chain into prepareAdjustment and saveStockTake, where the adjustment
 * path first collects the compulsory category, type and reason. The realm field and the uid
 * request id are shared state that successful server calls replace.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.inventory.data.BundleItem;
import app.inventory.data.ItemFactory;
import app.inventory.data.ItemView;
import app.inventory.data.MatrixItem;
import app.inventory.data.NormalItem;
import app.inventory.data.PostpackItem;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.RecipeItem;
import app.inventory.data.ItemView.Visitor;
import app.inventory.data.SerialItem;
import app.inventory.data.ServiceItem;
import app.inventory.data.VariantItem;
import app.inventory.data.WeightedItem;

import resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import resources.MenuResources;
import app.resources.OtherIds;
import app.resources.ViewIds;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obtevia.design.widget.eventlog.EventLogView;
import com.obtevia.xilnex.api.logic.v2.model.CompulsoryField;
import com.obtevia.xilnex.api.logic.v2.model.MaintenanceSetting;
import com.obtevia.xilnex.api.logic.v2.model.StockItem;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;
import com.obtevia.xilnex.module.item.widget.StockRestrictView;
import com.obtevia.xilnex.module.item.widget.StorageSelectorView;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentMainActivity;
import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;

import g9.DateUtils;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;

import app.net.Analytics;
import app.net.ErrorMessages;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.base2.BaseActivity;

import com.google.zxing.ResultPoint;

import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.CouponChecks;
import app.feed.api.Item;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

import app.data.BatchStock;
import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.ItemRecord;
import app.data.ItemRepository;
import app.data.StockItem2;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.StockItemStore;
import app.data.StockItemStore;
import app.data.StockRepository;
import app.data.UniqueItem;
import app.data.UniqueItemStore;

import app.stocktake.ItemListAdapter;
import app.api.CompulsoryFieldApi;
import app.api.GeneralSettingApi;
import app.api.StockAdjustmentApi;
import app.api.StockTakeApi;
import app.beep.BeepManager;
import app.stocktake.control.ResultCallback;
import com.google.zxing.integration.android.IntentIntegrator;
import app.stock.check.ItemStockValidator;
import app.item.EntryDialog;
import app.item.ItemQuantityEditorDialog;
import app.item.StockTakeSheet;
import app.inventory2.StockTakeHolder;
import app.inventory2.StockManagerImpl;
import app.itemselect.ItemPickerFragment;
import eg.DocumentMapper;
import eg.ItemMapper;
import app.mapping.AdjustmentToModelMapper;
import app.mapping.ProductToModelMapper;
import app.mapping.ReverseDocumentMapper;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import app.net.ApiResponse;
import app.net.LocalError;
import app.result.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import app.ui.stocktake.StockTakeSegmentFragment;
import app.settings.UserProfile;
import app.stocktake.data.Ingredient;
import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;
import app.stocktake.data.Recipe;
import app.stocktake.data.StockTakeDao;
import app.stocktake.data.SalesOrder;
import app.stocktake.data.PriceItem;
import app.stocktake.activity.BaseSessionActivity;
import app.stocktake.segment.FragmentRegistrar;
import app.stocktake.segment.StockTakeActionListener;
import app.stock.take.StockTakePresenter;
import app.stocktake.ui.StockTakeView;
import app.data.ItemLocationPriceDao;

/**
 * The activity is its own listener for button clicks, list search text, segment selection and the
 * adapter's quantity and row events. It also acts as the FragmentRegistrar for the session
 * fragments, so all of these callbacks change the same document and the same realm field.
 */
public class StockTakeActivity extends BaseSessionActivity implements FragmentRegistrar, View.OnClickListener, SearchView.OnQueryTextListener,
        StockTakeSegmentFragment.SegmentSelectionListener, ItemListAdapter.OnQuantityListener, ItemListAdapter.OnItemClickListener {

    /**
     * Used as the tag of every event log entry written by showMessage, whether the entry is
     * positive or negative.
     */
    public static final String TAG = LogTags.makeTag("StockTakeActivity");
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult. A result with
     * any other code is treated like a denial.
     */
    private static final int CAMERA_REQUEST_CODE = 65484;
    private ItemListAdapter adapter;
    /**
     * Set in onCreate to 0 when the storage list selector is used, to 2 for the typed storage
     * input and to 1 for the primary selector. In quick add mode it is passed to the quantity
     * editor as the pricing mode.
     */
    private int storageMode;
    private LinearLayoutManager layoutManager;
    private StockTakeSheet dailyCountFragment;
    /**
     * Read from globalQuantityDecimalPoint. It sets the decimals for the three totals, the limit
     * messages, the editor config and the item picker.
     */
    private int quantityDecimals;
    /**
     * Quantity limit per line, where 0 means no limit. onCreate lets the stock take setting
     * override the general one only when it is positive. For example, a general value of 50 and a
     * stock take value of 0 give 50, while a stock take value of 20 gives 20.
     */
    private double restrictedValue;
    private BeepManager feedbackHelper;
    private Chip statusChip;
    private MaterialButton completeButton;
    /**
     * Shared builder for every quantity editor opened here. Each dialog is built from it when it
     * opens, so calls such as showStock or showCost apply to dialogs opened afterwards.
     */
    private ItemQuantityEditorDialog.ItemQuantityConfig.Builder costBuilder;
    private MaterialButton scanToggleButton;
    private MaterialButton textToggleButton;
    /**
     * One of three selector views, chosen in onCreate. Its current storage is attached to new
     * entries and checked by the missing-storage warning.
     */
    private StorageSelectorView storageSelector;
    private StockRestrictView restrictStockView;
    private MaterialButton filterButton;
    private ItemSearchView itemSearchView;
    private SearchView searchView;
    private RelativeLayout scannerLayout;
    private DecoratedBarcodeView barcodeView;
    private MaterialButton scanButton;
    private EventLogView eventLogView;
    private TextView totalOnHandText;
    private TextView totalCountedText;
    private LinearLayout onHandLayout;
    private TextView totalValueText;
    private MaterialButton completeDailyButton;
    private RelativeLayout completeMenuLayout;
    private View completeOption;
    private View completeAdjustOption;
    /**
     * Only the most recent dialog is tracked, because showProgress dismisses the previous dialog
     * before it creates a new one.
     */
    private ProgressDialog progressDialog;
    /**
     * The Realm instance the current document lives in, and every transaction here is opened on
     * it. It starts as the main realm (uid path) or the cache realm (id path), and it is switched
     * to the cache realm after a successful complete or submit.
     */
    Realm realm;
    private ItemRepository itemRepository;
    private BatchStockStore itemStockRepository;
    private ItemDao priceRepository;
    private StockItemStore matrixRepository;
    private PackageContentStore recipeRepository;
    private StockRepository stockRepository;
    private StockTakeDao stockTakeRepository;
    private UniqueItemStore postpackRepository;
    private StockTakeApi stockTakeApi;
    private StockAdjustmentApi stockTakeSaveApi;
    private CompulsoryFieldApi stockAdjustmentApi;
    private GeneralSettingApi stockAdjustmentOptionsApi;
    private RealmItemSearcher outletItemLookup;
    /**
     * Holds the current document (returned by getRealm()) and does the lookup and validation of
     * lines for entries.
     */
    private StockTakeHolder stockTakeSession;
    /**
     * Read from preferences in onCreateOptionsMenu and toggled from the menu. It stays false until
     * the menu is first created. When true, handleItemSelected opens the quantity editor instead
     * of adding a quantity of 1 at once.
     */
    private boolean quickAddEnabled;
    /**
     * Its checkAvailability result gates almost every add. A failed Result carries the message
     * that is shown to the user.
     */
    private final ItemStockValidator lineAdder = new ItemStockValidator();
    /**
     * Set by Continue in the missing-storage dialog. submitSingleItem and submitItems clear it, so
     * the next entry without a storage is warned about again.
     */
    private boolean warningAccepted = false;
    /**
     * Cleared by the "do not ask again" choice and kept only in this field, so the warning returns
     * in a new activity instance.
     */
    private boolean showStorageWarning = true;
    private boolean pendingSync = false;
    /**
     * Follows the storage menu toggle. When storage is hidden, the missing-storage warning is
     * skipped for both the editor and handleItemSelected.
     */
    private boolean addNewItems = true;
    /**
     * Set by onQuantityError and cleared by onQuantityChanged. While it is set, onClick and the
     * submit menu item refuse to act and show the pending quantity message.
     */
    private boolean scanningPaused = false;
    /**
     * Request id for server writes of a document that has no server id yet (id < 1). It is renewed
     * in onCreate and after each successful write, so a retry after a failure can send the same id
     * again.
     */
    String uid = null;
    /**
     * Filled by loadTypeFilters with the StockTake Type setting values and exposed through
     * getStockTakeTypes. Each successful load appends to it, and nothing here clears it.
     */
    private ArrayList<String> selectedTypes = new ArrayList<>();

    /**
     * Storage gate for the quantity editor, also called from the save interceptor. It returns true
     * when the warning was accepted or a storage is given. It shows the warning and returns false
     * only while the warning is enabled and new items are added. In every other case it returns
     * true.
     */
    private final ItemQuantityEditorDialog.StorageChecker storageListener = new ItemQuantityEditorDialog.StorageChecker() {
        @Override
        public boolean check(final ItemQuantityEditorDialog dialog, Item item, Stock storage) {
            // A storage picked in the editor also becomes the selector's current storage, so the
            // entries that follow default to it.
            if (warningAccepted || storage != null) {
                if (storage != null) {
                    storageSelector.setStorage(storage);
                }
                return true;
            } else if (showStorageWarning && addNewItems) {
                // The editor is passed in so that Continue or "do not ask again" can call its
                // clickPositive(). This reruns the check, which now passes through warningAccepted
                // or the disabled warning.
                showRestrictDialog(null, dialog);
                return false;
            }

            return true;
        }
    };

    /**
     * Accepts a serial in two ways. The first is a title with an empty reference that matches a
     * UniqueItem of the item. The second is a reference plus title that name an item whose
     * UniqueItem serial number equals the title after trimming. A reference with a title that
     * fails the second test shows "not available". A null serial, or a missing title, shows
     * "invalid serial".
     */
    private final ItemQuantityEditorDialog.SerialChecker serialListener = new ItemQuantityEditorDialog.SerialChecker() {
        @Override
        public boolean check(final ItemQuantityEditorDialog dialog, Item item, TitledItem titledItem) {
            if (titledItem != null) {
                // A null reference with an unmatched title skips both branches and reaches the
                // invalid serial message. An empty but non-null reference goes on to the reference
                // lookup.
                if (titledItem.getTitle() != null &&
                        TextUtils.isEmpty(titledItem.getReference()) &&
                        postpackRepository.find(titledItem.getTitle(), item.getItemId()) != null) {
                    return true;
                }
                if (titledItem.getReference() != null && titledItem.getTitle() != null) {
                    // Resolves the item named by the reference and title pair, so its unique id
                    // can be used to look up the serial record of this item.
                    app.data.Item parent = itemRepository.findItemByUniqueIds(titledItem.getReference(), titledItem.getTitle());
                    if (parent != null) {
                        UniqueItem uitem = postpackRepository.find(parent.getUniqueId(), item.getItemId());
                        // Trimming both sides lets a scanned value with surrounding spaces still
                        // match the stored serial number.
                        if (uitem != null &&
                                uitem.getSerialNo().trim().equals(titledItem.getTitle().trim())) {
                            return true;
                        }
                    }
                    showInfo(getString(LayoutIds.msg_not_available));
                    return false;
                }
            }
            showInfo(getString(LayoutIds.msg_invalid_serial));
            return false;
        }
    };

    /**
     * Batch gate: the coupon must pass CouponChecks.isValid and must exist in the batch stock for
     * this item, batch number, expiry and the user's outlet code. Each failure shows a dialog and
     * blocks the save.
     */
    private final ItemQuantityEditorDialog.ItemChecker batchListener = new ItemQuantityEditorDialog.ItemChecker() {
        @Override
        public boolean check(final ItemQuantityEditorDialog dialog, Item item, Coupon coupon) {
            if (!CouponChecks.isValid(coupon)) {
                showInfo(getString(LayoutIds.msg_invalid_batch));
                return false;
            }
            // Objects.requireNonNull throws if the batch number or expiry is null, so this lookup
            // relies on isValid having required both.
            if (itemStockRepository.find(item.getItemId(),
                    Objects.requireNonNull(coupon.getBatchNo()),
                    Objects.requireNonNull(coupon.getExpiryDate()),
                    getUserProfile().getOutlet().getCode()) == null) {
                showInfo(getString(LayoutIds.msg_not_available));
                return false;
            }
            return true;
        }
    };

    /**
     * Time of the last accepted scan. Because it starts at 0, the first scan always passes.
     */
    private long lastScanTime = 0L;

    /**
     * Receives continuous decodes from barcodeView, drops repeats that come too soon, and hands
     * each code to the outlet item lookup.
     */
    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // ignore scans that follow the previous one too closely
            if (System.currentTimeMillis() - lastScanTime < 1300L) {
                return;
            }
            // Only accepted scans move the window. For example, reads at 1000 ms and 2000 ms give
            // one lookup because the gap is 1000, and a read at 2400 ms is accepted because the
            // gap is 1400. A null text also starts a new window.
            lastScanTime = System.currentTimeMillis();

            String code = result.getText();

            if (code == null)
                return;

            // itemResultCallback is passed as the receiver, so the result comes back through the
            // visit method that matches the item kind.
            outletItemLookup.load(
                    StockTakeActivity.this,
                    code,
                    itemResultCallback);
        }

        // Candidate points are not used; only decoded results are handled.
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    /**
     * Receives lookup results from the scanner, the item search view and the missing-storage
     * replay. Most visit methods hide the keyboard and run the same availability check, then add
     * or open the editor. Service items, default items and unmatched codes are recorded as remarks
     * instead of being counted.
     */
    private ItemView.Visitor itemResultCallback = new ItemView.Visitor() {
        // Bundles are never counted. An availability failure is reported first; otherwise the
        // "bundle not supported" message is shown.
        @Override
        public void visitBundle(BundleItem bundleItem) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);

            // Availability is checked with the user's outlet code and id. A failed Result shows
            // its message as a negative scan entry with a beep, and nothing is added.
            Result availability = lineAdder.checkAvailability(priceRepository, stockRepository,
                    bundleItem.getItemId(), getUserProfile().getOutlet().getCode(),
                    getUserProfile().getOutlet().getId(), false, true);
            if (!availability.isSuccess()) {
                String msg = availability.getMessage();
                showMessage(msg, false, true);
                return;
            }
            showMessage(getString(LayoutIds.msg_bundle_not_supported), false, true);
        }

        // Called when the lookup text matched nothing. The text is reported, and when it is not
        // blank it is kept as a remark on the document, so codes that did not match still stay on
        // record.
        @Override
        public void onMessage(String message) {
            showMessage(String.format(getString(LayoutIds.msg_item_not_found), message), false, true);

            if (message != null && !TextUtils.isEmpty(message.trim())) {
                addRemark(message);
            }
        }

        // Once availability passes, matrix items always open the editor by item id with the
        // current storage, whatever the quick add setting is.
        @Override
        public void visitMatrix(MatrixItem item) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);

            Result availability = lineAdder.checkAvailability(priceRepository, stockRepository,
                    item.getItemId(), getUserProfile().getOutlet().getCode(),
                    getUserProfile().getOutlet().getId(), false, true);
            if (!availability.isSuccess()) {
                String msg = availability.getMessage();
                showMessage(msg, false, true);
                return;
            }
            // The config is built from costBuilder each time, so menu toggles made since the last
            // dialog apply to this one.
            ItemQuantityEditorDialog.newInstanceForId(costBuilder.build(),
                    item.getItemId(), storageSelector.getStorage()).show(getSupportFragmentManager(), null);
        }

        @Override
        public void visitVariant(VariantItem item) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);

            Result availability = lineAdder.checkAvailability(priceRepository, stockRepository,
                    item.getItemId(), getUserProfile().getOutlet().getCode(),
                    getUserProfile().getOutlet().getId(), false, true);
            if (!availability.isSuccess()) {
                String msg = availability.getMessage();
                showMessage(msg, false, true);
                return;
            }
            handleItemSelected(item);
        }

        // Batch items always open the editor with a starting quantity of 1.0, with the item passed
        // as the Coupon when it is one, so that the batch and expiry can be chosen. Items that are
        // not batch items go through handleItemSelected.
        @Override
        public void visitNormal(NormalItem item) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);

            Result availability = lineAdder.checkAvailability(priceRepository, stockRepository,
                    item.getItemId(), getUserProfile().getOutlet().getCode(),
                    getUserProfile().getOutlet().getId(), false, true);
            if (!availability.isSuccess()) {
                String msg = availability.getMessage();
                showMessage(msg, false, true);
                return;
            }
            if (item.isBatch()) {
                ItemQuantityEditorDialog.newInstanceForUid(costBuilder.build(), null,
                        new CostedItem(item, null, null, item instanceof Coupon ? (Coupon) item : null,
                                storageSelector.getStorage(), 1.0),
                        null).show(getSupportFragmentManager(), null);
                return;
            }
            handleItemSelected(item);
        }

        @Override
        public void visitPostpack(PostpackItem item) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);

            Result availability = lineAdder.checkAvailability(priceRepository, stockRepository,
                    item.getItemId(), getUserProfile().getOutlet().getCode(),
                    getUserProfile().getOutlet().getId(), false, true);
            if (!availability.isSuccess()) {
                String msg = availability.getMessage();
                showMessage(msg, false, true);
                return;
            }
            handleItemSelected(item);
        }

        @Override
        public void visitPrepack(PrepackItem item) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);

            Result availability = lineAdder.checkAvailability(priceRepository, stockRepository,
                    item.getItemId(), getUserProfile().getOutlet().getCode(),
                    getUserProfile().getOutlet().getId(), false, true);
            if (!availability.isSuccess()) {
                String msg = availability.getMessage();
                showMessage(msg, false, true);
                return;
            }
            handleItemSelected(item);
        }

        @Override
        public void visitRecipe(RecipeItem item) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);

            Result availability = lineAdder.checkAvailability(priceRepository, stockRepository,
                    item.getItemId(), getUserProfile().getOutlet().getCode(),
                    getUserProfile().getOutlet().getId(), false, true);
            if (!availability.isSuccess()) {
                String msg = availability.getMessage();
                showMessage(msg, false, true);
                return;
            }
            handleItemSelected(item);
        }

        // Serial items always open the editor with the item itself as the TitledItem. On save, the
        // serial is checked by serialListener.
        @Override
        public void visitSerial(SerialItem serialItem) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);

            Result availability = lineAdder.checkAvailability(priceRepository, stockRepository,
                    serialItem.getItemId(), getUserProfile().getOutlet().getCode(),
                    getUserProfile().getOutlet().getId(), false, true);
            if (!availability.isSuccess()) {
                String msg = availability.getMessage();
                showMessage(msg, false, true);
                return;
            }
            ItemQuantityEditorDialog.newInstanceForUid(costBuilder.build(), null,
                    new CostedItem(serialItem, serialItem, null, null,
                            storageSelector.getStorage(), 1.0), null)
                    .show(getSupportFragmentManager(), null);
        }

        // Services are not stock. The user is told so, and a non-blank label is stored as a
        // remark.
        @Override
        public void visitService(ServiceItem item) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);
            showMessage(getString(LayoutIds.msg_item_not_stock, item.getName(), item.getBarcode()), false, true);
            if (item.getLabel() != null && !TextUtils.isEmpty(item.getLabel().trim())) {
                addRemark(item.getLabel());
            }
        }

        // Same handling as services: a not-stock message plus a remark built from a non-blank
        // label, with no availability check.
        @Override
        public void visitDefault(app.inventory.data.StockItem item) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);
            showMessage(getString(LayoutIds.msg_item_not_stock, item.getName(), item.getBarcode()), false, true);
            if (item.getLabel() != null && !TextUtils.isEmpty(item.getLabel().trim())) {
                addRemark(item.getLabel());
            }
        }

        // Weighted items take the common path, the availability check and then handleItemSelected.
        @Override
        public void visitWeighted(WeightedItem item) {
            KeyboardUtils.hideKeyboard(StockTakeActivity.this);

            Result availability = lineAdder.checkAvailability(priceRepository, stockRepository,
                    item.getItemId(), getUserProfile().getOutlet().getCode(),
                    getUserProfile().getOutlet().getId(), false, true);
            if (!availability.isSuccess()) {
                String msg = availability.getMessage();
                showMessage(msg, false, true);
                return;
            }
            handleItemSelected(item);
        }
    };

    /**
     * Writes one entry inside its own transaction. On success it commits and logs an "added"
     * message naming the barcode, or the vendor name for MATRIX, or the title for SERIAL. On
     * failure it cancels, so any partial write from validateStock is discarded. Both paths beep,
     * refresh the list and resume input.
     */
    private void submitSingleItem(CostedItem item, boolean isAdjust) {
        // Cleared before the write, so the next entry without a storage gets the warning again
        // whatever the outcome here.
        warningAccepted = false;
        realm.beginTransaction();
        // validateStock runs inside the transaction opened above, and the commit or cancel below
        // closes it on either path.
        Result result = getStockTakeSession().validateStock(item, isAdjust);
        if (result.isSuccess()) {
            realm.commitTransaction();
            String identifier = item.getBarcode();
            if (StockType.MATRIX == item.getPriceType()) {
                identifier = item.getVendorName();
            } else if (StockType.SERIAL == item.getPriceType()) {
                identifier = item.getTitle();
            }
            String msg = String.format(getString(LayoutIds.msg_item_added), item.getName(), identifier);
            feedbackHelper.playAltBeepAndVibrate();
            showMessage(msg, true, false);
            updateUi(getStockTakeSession().getRealm());
            updateScanningState();
        } else {
            // The message falls back from the Result message to the error's toString() and then to
            // null. A null message makes showMessage reset the log to its hint text rather than
            // add an entry.
            String msg;
            if (result.getMessage() != null) {
                msg = result.getMessage();
            } else if (result.getError() != null) {
                msg = result.getError().toString();
            } else {
                msg = null;
            }
            realm.cancelTransaction();
            feedbackHelper.playBeepAndVibrate();
            showMessage(msg, false, false);
            updateUi(getStockTakeSession().getRealm());
            updateScanningState();
        }
    }

    /**
     * Adds several picked entries. Each one is checked for availability and written in its own
     * transaction, so one failure does not undo the others. Messages are collected and shown after
     * the loop, and a single beep follows: the error beep if anything failed, otherwise the
     * success beep.
     */
    private void submitItems(List<CostedItem> items, boolean isAdjust) {
        warningAccepted = false;
        List<String> successMessages = new ArrayList<>();
        List<String> errorMessages = new ArrayList<>();
        for (CostedItem item : items) {
            // A failed availability check skips the write entirely, so no transaction is opened
            // for that entry.
            Result availability = lineAdder.checkAvailability(priceRepository,
                    stockRepository, item.getItemId(), getUserProfile().getOutlet().getCode(),
                    getUserProfile().getOutlet().getId(), false, true);
            if (!availability.isSuccess()) {
                errorMessages.add(availability.getMessage());
            } else {
                // The entry is rebuilt with the selector's current storage and the item's
                // getCost() value as the amount.
                CostedItem entry = new CostedItem(item, storageSelector.getStorage(), item.getCost());
                realm.beginTransaction();
                Result result = getStockTakeSession().validateStock(entry, isAdjust);
                if (!result.isSuccess()) {
                    realm.cancelTransaction();
                    errorMessages.add(result.getMessage());
                } else {
                    String identifier = item.getBarcode();
                    if (item.getPriceType() == StockType.MATRIX) {
                        identifier = item.getVendorName();
                    } else if (item.getPriceType() == StockType.SERIAL) {
                        identifier = item.getTitle();
                    }
                    successMessages.add(String.format(getString(LayoutIds.msg_item_added),
                            item.getName(), identifier));
                    realm.commitTransaction();
                }
            }
        }
        // Successes are logged before errors, and the loop order within each group is kept.
        if (successMessages.size() > 0) {
            for (String msg : successMessages) {
                showMessage(msg, true, false);
            }
        }
        if (errorMessages.size() > 0) {
            for (String msg : errorMessages) {
                showMessage(msg, false, false);
            }
            feedbackHelper.playBeepAndVibrate();
        } else {
            feedbackHelper.playAltBeepAndVibrate();
        }
        updateUi(getStockTakeSession().getRealm());
        updateScanningState();
    }

    /**
     * Returns only failures, so an empty list means every selected segment was added;
     * onSegmentsSelected uses that to pick the beep. Each session's lines share one transaction,
     * so a failed line cancels that session's earlier lines and stops its remaining ones. The
     * session id is then recorded as added whether its lines were committed or cancelled.
     */
    private List<Result> processStockTakeLines(List<ReceivingSession> sessions) {
        // convert the lines of the selected segments to stock take entries,
        // differentiating between the regular items, post-packs and recipes.
        // mark the segments as processed once their lines have been added.
        List<Result> messages = new ArrayList<>();

        // The progress dialog stays up for the whole loop and is dismissed only after all sessions
        // are processed.
        showProgress(getString(LayoutIds.loading));

        // sort sessions by date, sessions without a date come last.
        Collections.sort(sessions, new Comparator<ReceivingSession>() {
            @Override
            public int compare(ReceivingSession lhs, ReceivingSession rhs) {
                // Dated sessions come first in ascending order and undated ones last. For example,
                // [null, t2, t1] with t1 < t2 sorts to [t1, t2, null].
                if (rhs.getCreatedAt() == null) {
                    return lhs.getCreatedAt() == null ? 0 : -1;
                }
                if (lhs.getCreatedAt() == null) {
                    return 1;
                }
                return lhs.getCreatedAt().compareTo(rhs.getCreatedAt());
            }
        });

        for (final ReceivingSession session : sessions) {
            // A session already recorded in segmentAdded yields a failure message instead of its
            // lines being added a second time.
            if (getStockTakeSession().getRealm().getSegmentAdded().contains(session.getLocalIdValue())) {
                // session has already been processed
                messages.add(Result.failure(String.format(getString(LayoutIds.msg_segment_already_added),
                        session.getLocalIdValue())));
                continue;
            }
            // One transaction covers every line of this session. A line failure cancels it and
            // breaks out of the line loop.
            realm.beginTransaction();
            for (final ReceivingItem item : session.getItemList()) {
                Stock batch = null;
                // A storage is built only when the line has a non-blank storage name. Otherwise
                // batch stays null and the entry carries no storage.
                if (item.getStorageName() != null && !item.getStorageName().trim().isEmpty()) {
                    batch = new Stock() {
                        @Override
                        public String getLabel() {
                            return item.getStorageName();
                        }

                        @Override
                        public String getSku() {
                            return session.getCode();
                        }

                        @Override
                        public long getQuantity() {
                            // getQuantity here carries the storage id, with -1 when the id is 0 or
                            // below.
                            return item.getStorageId() > 0L ? item.getStorageId() : -1L;
                        }
                    };
                }

                // The product is looked up only to detect POSTPACK and RECIPE. A product that is
                // not found goes down the regular item branch.
                Item productItem = outletItemLookup.findItem(item.getItemId());
                CostedItem input;
                Result result;
                if (productItem != null && StockType.POSTPACK == productItem.getPriceType()) {
                    // A postpack expands into its single content item. A missing content record
                    // fails the session.
                    PackageContent content = recipeRepository.findContent(item.getItemId());
                    if (content == null) {
                        messages.add(Result.failure(String.format(getString(LayoutIds.msg_segment_postpack_missing),
                                session.getLocalIdValue(), item.getName())));
                        realm.cancelTransaction();
                        break;
                    }
                    app.inventory.data.StockItem stockItem = outletItemLookup.findItem(content.getContentItemId());
                    // The line's getTotalPrice() value is multiplied by the content quantity in
                    // BigDecimal, which avoids binary rounding in the product. For example, 3 ×
                    // 0.5 gives 1.5.
                    BigDecimal quantity = BigDecimal.valueOf(item.getTotalPrice()).
                            multiply(BigDecimal.valueOf(content.getQuantity()));
                    input = new CostedItem(stockItem,
                            stockItem instanceof TitledItem ? (TitledItem) stockItem : null,
                            stockItem instanceof Vendor ? (Vendor) stockItem : null,
                            stockItem instanceof Coupon ? (Coupon) stockItem : null,
                            batch, quantity.doubleValue());
                    // An adjust flag of 1 sends the quantity to the restricted side of the line
                    // instead of the physical side.
                    boolean ajust = item.getAdjustFlag() == 1;
                    result = addStockTakeLine(input, ajust);
                    if (!result.isSuccess()) {
                        messages.add(Result.failure(String.format(getString(LayoutIds.msg_segment_add_failed) +
                                result.getMessage(), session.getLocalIdValue())));
                        realm.cancelTransaction();
                        break;
                    }
                } else if (productItem != null && (StockType.RECIPE == productItem.getPriceType())) {
                    List<CostedItem> entries = new ArrayList<>();
                    // A null or empty content list fails the session with the "recipe missing"
                    // message.
                    List<PackageContent> data = recipeRepository.findContents(item.getItemId());
                    if (data == null || data.size() < 1) {
                        messages.add(Result.failure(String.format(getString(LayoutIds.msg_segment_recipe_missing),
                                session.getLocalIdValue(), item.getName())));
                        realm.cancelTransaction();
                        break;
                    } else {
                        for (PackageContent content : data) {
                            app.inventory.data.StockItem stockItem = outletItemLookup.findItem(content.getContentItemId());
                            BigDecimal quantity = BigDecimal.valueOf(item.getTotalPrice()).
                                    multiply(BigDecimal.valueOf(content.getQuantity()));
                            input = new CostedItem(stockItem,
                                    stockItem instanceof TitledItem ? (TitledItem) stockItem : null,
                                    stockItem instanceof Vendor ? (Vendor) stockItem : null,
                                    stockItem instanceof Coupon ? (Coupon) stockItem : null,
                                    batch,
                                    quantity.doubleValue());
                            entries.add(input);
                        }
                        // The flag carries the inner loop's failure out to the line loop, because
                        // the inner break only leaves the entry loop.
                        boolean interrupted = false;
                        for (CostedItem costedItem : entries) {
                            boolean ajust = item.getAdjustFlag() == 1;
                            result = addStockTakeLine(costedItem, ajust);
                            if (!result.isSuccess()) {
                                interrupted = true;
                                messages.add(Result.failure(String.format(getString(LayoutIds.msg_segment_add_failed) +
                                                result.getMessage(),
                                        session.getLocalIdValue())));
                                break;
                            }
                        }
                        if (interrupted) {
                            realm.cancelTransaction();
                            break;
                        }
                    }
                } else {
                    // A regular line is added as it is, with its storage and its getTotalPrice()
                    // value.
                    input = new CostedItem(item, batch, item.getTotalPrice());
                    boolean ajust = item.getAdjustFlag() == 1;
                    result = addStockTakeLine(input, ajust);
                    if (!result.isSuccess()) {
                        messages.add(Result.failure(String.format(getString(LayoutIds.msg_segment_item_failed) +
                                        result.getMessage(),
                                session.getLocalIdValue())));
                        realm.cancelTransaction();
                        break;
                    }
                }
            }
            // Commits only when no branch cancelled, since a cancel has already ended the
            // transaction.
            if (realm.isInTransaction()) {
                realm.commitTransaction();
            }
            // Marks the session in a separate transaction after the line transaction has closed,
            // whether that transaction was committed or cancelled.
            if (!getStockTakeSession().getRealm().getSegmentAdded().contains(session.getLocalIdValue())) {
                realm.beginTransaction();
                getStockTakeSession().getRealm().getSegmentAdded().add(session.getLocalIdValue());
                realm.commitTransaction();
            }
        }
        dismissProgress();
        // The list and totals are refreshed once at the end; scanning state is left unchanged
        // here.
        updateUi(getStockTakeSession().getRealm());
        return messages;
    }

    /**
     * Replaces a postpack entry with its content item, scaled by the entered quantity, and writes
     * that entry through submitSingleItem. A missing content record only logs a message with a
     * beep.
     */
    private void addPostpackItem(CostedItem item, boolean isAdjust) {
        PackageContent content = recipeRepository.findContent(item.getItemId());
        if (content == null) {
            showMessage(String.format(getString(LayoutIds.msg_postpack_missing), item.getName()), false, true);
        } else {
            app.inventory.data.StockItem stockItem = outletItemLookup.findItem(content.getContentItemId());
            // For example, 2 packs with a content quantity of 6 give a content entry of 12.
            BigDecimal quantity = BigDecimal.valueOf(item.getQuantity()).
                    multiply(BigDecimal.valueOf(content.getQuantity()));
            CostedItem entry = new CostedItem(stockItem,
                    stockItem instanceof TitledItem ? (TitledItem) stockItem : null,
                    stockItem instanceof Vendor ? (Vendor) stockItem : null,
                    stockItem instanceof Coupon ? (Coupon) stockItem : null, item, quantity.doubleValue());
            // The original postpack entry is passed as the fifth argument of the content entry.
            submitSingleItem(entry, isAdjust);
        }
    }

    /**
     * Expands the recipe and then always plays the success beep and refreshes. Component failures
     * have already been logged with their own error beep by addRecipeComponents.
     */
    private void addRecipeItem(CostedItem item, boolean isAdjust) {
        addRecipeComponents(item, isAdjust);
        feedbackHelper.playAltBeepAndVibrate();
        updateUi(getStockTakeSession().getRealm());
        updateScanningState();
    }

    private void addRecipeItems(List<CostedItem> items, boolean isAdjust) {
        for (CostedItem item : items) {
            addRecipeItem(item, isAdjust);
        }
    }

    /**
     * Each component amount is the recipe's getCost() value times the content quantity. For
     * example, 2 × 0.25 gives 0.5. Plain components are written one by one, each in its own
     * transaction, with a message. Components that are themselves RECIPE or POSTPACK are collected
     * and expanded again through addRecipeItems, so each nested level beeps and refreshes on its
     * own.
     */
    private void addRecipeComponents(CostedItem recipeItem, boolean isAdjust) {
        List<PackageContent> data = recipeRepository.findContents(recipeItem.getItemId());
        // A null or empty content list logs the "recipe missing" message and adds nothing.
        if (data == null || data.size() < 1) {
            showMessage(String.format(getString(LayoutIds.msg_recipe_missing),
                    recipeItem.getName()), false, true);
        } else {
            List<CostedItem> entries = new ArrayList<>();
            for (PackageContent content : data) {
                app.inventory.data.StockItem stockItem = outletItemLookup.findItem(content.getContentItemId());
                BigDecimal quantity = BigDecimal.valueOf(recipeItem.getCost()).
                        multiply(BigDecimal.valueOf(content.getQuantity()));
                CostedItem entry = new CostedItem(stockItem,
                        stockItem instanceof TitledItem ? (TitledItem) stockItem : null,
                        stockItem instanceof Vendor ? (Vendor) stockItem : null,
                        stockItem instanceof Coupon ? (Coupon) stockItem : null, recipeItem, quantity.doubleValue());
                // Nested postpacks also go through addRecipeItem, so they are expanded with
                // findContents like recipes, not through addPostpackItem.
                if (entry.getPriceType() == StockType.RECIPE || entry.getPriceType() == StockType.POSTPACK) {
                    entries.add(entry);
                } else {
                    // Each plain component has its own transaction, so a failed component does not
                    // undo the components that came before it.
                    realm.beginTransaction();
                    Result result = getStockTakeSession().validateStock(entry, isAdjust);
                    if (!result.isSuccess()) {
                        realm.cancelTransaction();
                        showMessage(getString(LayoutIds.msg_recipe_component_failed, recipeItem.getName(),
                                recipeItem.getBarcode()) + result.getMessage(), false, true);
                    } else {
                        realm.commitTransaction();
                        String identifier = entry.getBarcode();
                        if (StockType.MATRIX == entry.getPriceType()) {
                            identifier = entry.getVendorName();
                        } else if (StockType.SERIAL == entry.getPriceType()) {
                            identifier = entry.getTitle();
                        }
                        showMessage(getString(LayoutIds.msg_item_added, entry.getName(), identifier),
                                true, false);
                    }
                }
            }
            if (entries.size() > 0) {
                addRecipeItems(entries, isAdjust);
            }
        }
    }

    /**
     * Central path for a resolved item. It builds an entry with quantity 1.0 and the current
     * storage, then either opens the editor (quick add), asks about a missing storage, or writes
     * through the postpack, recipe or single-item route. The restrict toggle decides whether the
     * amount goes to the restricted side or the physical side.
     */
    private void handleItemSelected(Item item) {
        CostedItem input = new CostedItem(item,
                item instanceof TitledItem ? (TitledItem) item : null,
                item instanceof Vendor ? (Vendor) item : null,
                item instanceof Coupon ? (Coupon) item : null, storageSelector.getStorage(), 1.0);

        // The camera is paused before any dialog opens. The dialogs' dismiss and choice handlers
        // resume it through updateScanningState.
        stopScanning();
        if (quickAddEnabled) {
            // Quick add uses storageMode as the pricing mode, and the warning checks then run
            // inside the editor through storageListener.
            ItemQuantityEditorDialog.newInstanceForUid(costBuilder.pricingMode(storageMode).build(), null,
                    input, null).show(getSupportFragmentManager(), null);
            return;
        }

        // This is the same rule as storageListener. After Continue, the item is delivered again
        // and passes this check because warningAccepted is now set.
        if (!warningAccepted && storageSelector.getStorage() == null &&
                showStorageWarning && addNewItems) {
            // The cast requires the item to be an app.inventory.data.StockItem; anything else
            // throws ClassCastException.
            showRestrictDialog((app.inventory.data.StockItem) item, null);
            return;
        }
        // Postpack and recipe items are expanded before writing, so only their content items
        // become lines.
        if (item.getPriceType() == StockType.POSTPACK) {
            addPostpackItem(input, restrictStockView.isRestrictStock());
            return;
        }
        if (item.getPriceType() == StockType.RECIPE) {
            addRecipeItem(input, restrictStockView.isRestrictStock());
            return;
        }
        submitSingleItem(input, restrictStockView.isRestrictStock());
    }

    /**
     * Builds the adjustment lines of the stock take, then saves them or shows the adjustment flow depending on the
     * selected option.
     *
     * @param uid  the unique identifier of the save request.
     * @param type 1 to save the adjustment, 2 to show the adjustment flow.
     */
    private void prepareAdjustment(String uid, int type) {
        // The adjustment is computed from a fresh copy of the current document, which is mapped to
        // the API model.
        final StockTake stockTake = buildStockTakeCopy(getStockTakeSession().getRealm());

        for (StockTakeItem2 line : stockTake.getItems()) {
            StockItem item = new AdjustmentToModelMapper().mapOne(line);
            // The physical difference is computed when the count is non-zero, or when it is zero
            // and the line has no restricted count. For example, a count of 8 against a system
            // quantity of 10 gives -2 and ADJUST_DOWN, while 12 against 10 gives +2 and ADJUST_UP.
            if (line.getPhysicalQuantity() != 0.0 ||
                    (line.getPhysicalQuantity() == 0.0 && line.getRestrictedPhysicalQuantity() == null)) {
                BigDecimal diff = BigDecimal.valueOf(line.getPhysicalQuantity())
                        .subtract(BigDecimal.valueOf(line.getSystemQuantity()));
                item.setQuantity(diff.doubleValue());
                item.setOriginalQuantity(diff.doubleValue());
                // A zero difference is marked ADJUST_DOWN, but the line is dropped below when its
                // restricted difference is also zero.
                if (diff.doubleValue() > 0.0) {
                    item.setAdjustType(StockItem.AdjustType.ADJUST_UP);
                } else {
                    item.setAdjustType(StockItem.AdjustType.ADJUST_DOWN);
                }
            }
            // The restricted difference is restricted physical minus restricted system quantity.
            // The restricted system quantity must then be non-null, or doubleValue() throws.
            if (line.getRestrictedPhysicalQuantity() != null) {
                BigDecimal diff = BigDecimal.valueOf(line.getRestrictedPhysicalQuantity().doubleValue())
                        .subtract(BigDecimal.valueOf(line.getRestrictedSystemQuantity().doubleValue()));
                item.setRestrictedQuantity(diff.doubleValue());
                if (diff.doubleValue() > 0.0) {
                    item.setRestrictedAdjustType(StockItem.AdjustType.ADJUST_UP);
                } else {
                    item.setRestrictedAdjustType(StockItem.AdjustType.ADJUST_DOWN);
                }
            }
            item.setStockTakeId(stockTake.getId());
            if (stockTake.getAdjustmentItems() == null) {
                stockTake.setAdjustmentItems(new ArrayList<StockItem>());
            }

            // Only lines with a physical or restricted difference are kept, and each kept line has
            // its id set to 0.
            if (item.getQuantity() != 0.0 || item.getRestrictedQuantity() != 0.0) {
                item.setId(0L);
                stockTake.getAdjustmentItems().add(item);
            }
        }

        // When nothing differs, the user is asked to complete without an adjustment. Confirming
        // calls completeStockTake instead of saving an adjustment.
        if (stockTake.getAdjustmentItems().size() == 0) {
            DialogBuilder.createAlertDialogWithNegative(this, getString(LayoutIds.title_complete),
                    getString(LayoutIds.msg_no_adjustment),
                    true,
                    getString(LayoutIds.title_complete),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A document with no server id (id < 1) reuses the retained uid
                            // request id; otherwise a fresh random id is sent.
                            String uid = UUID.randomUUID().toString();
                            if (getStockTakeSession().getRealm().getId() < 1L) {
                                uid = StockTakeActivity.this.uid;
                            }
                            completeStockTake(uid);
                        }
                    },
                    getString(LayoutIds.cancel), null)
                    .show();
            return;
        }

        // Type 1 saves at once with action 1 (status SAVED) and opens the adjustment screen on
        // success. Type 2 first collects the compulsory fields.
        if (type == 1) {
            saveStockTake(uid, stockTake, null,
                    null, null, type);
        } else if (type == 2) {
            showStockAdjustmentFlow(stockTake);
        }
    }

    /**
     * Fetches the compulsory fields for stock adjustments and picks the first step. A required
     * category leads to categories, a required type to types, and a required reason alone to the
     * entry dialog. With none required, or an empty list, it saves with action 2 at once. An error
     * offers a retry that reruns the whole flow.
     */
    final void showStockAdjustmentFlow(final StockTake data) {
        showProgress(getString(LayoutIds.loading_compulsory_fields));
        // Earlier requests carrying this tag are cancelled, and the request below is sent with the
        // same tag.
        Analytics.getInstance().cancelAll("tg.gt.sk.at.cy.fds");
        stockAdjustmentApi.getFields(CompulsoryField.Module.STOCK_ADJUSTMENT,
                new ApiCall.SuccessCallback2<List<CompulsoryField>>() {
                    @Override
                    public void onSuccess(List<CompulsoryField> list) {
                        if (list.size() > 0) {
                            boolean hasCategory = false;
                            boolean hasType = false;
                            boolean hasReason = false;
                            // Names are matched ignoring case. If a name appears twice, the later
                            // field's required flag wins.
                            for (CompulsoryField field : list) {
                                if (field.getName().equalsIgnoreCase("Type")) {
                                    hasType = field.isRequired();
                                }
                                if (field.getName().equalsIgnoreCase("Reason")) {
                                    hasReason = field.isRequired();
                                }
                                if (field.getName().equalsIgnoreCase("Category")) {
                                    hasCategory = field.isRequired();
                                }
                            }
                            dismissProgress();
                            // The entry dialog reached through these steps calls saveStockTake
                            // with null data on confirm, so the lines are rebuilt from the
                            // document at that point.
                            if (hasCategory) {
                                showAdjustmentCategories(hasCategory, hasType, hasReason);
                                return;
                            }
                            if (hasType) {
                                showAdjustmentTypes(hasCategory, hasType, hasReason, null);
                                return;
                            }
                            if (hasReason) {
                                EntryDialog.newInstance(hasCategory, hasType, hasReason,
                                        null, null).show(getSupportFragmentManager(), null);
                                return;
                            }
                        }
                        // Reached when no field is required. The data built by prepareAdjustment
                        // is saved directly as COMPLETED with a fresh request id.
                        dismissProgress();
                        saveStockTake(UUID.randomUUID().toString(), data, null, null, null, 2);
                    }
                }, new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        dismissProgress();
                        // The retry passes the same data again, so the adjustment lines are not
                        // rebuilt.
                        showErrorDialog(null, ErrorMessages.getErrorMessage(error), true, new ResultCallback() {
                            @Override
                            public void onResult(String id) {
                                showStockAdjustmentFlow(data);
                            }
                        });
                    }
                }, "tg.gt.sk.at.cy.fds", true);
    }

    /**
     * Loads the category values, then continues to the types step if a type is required, or
     * otherwise opens the entry dialog with the categories only.
     */
    final void showAdjustmentCategories(final boolean includesCategory,
                                        final boolean includesType, final boolean includesReason) {
        showProgress(getString(LayoutIds.loading_categories));
        Analytics.getInstance().cancelAll("tg.gt.sk.at.cy");
        stockAdjustmentOptionsApi.getSettings("StockAdjustment", "Category",
                new ApiCall.SuccessCallback2<List<MaintenanceSetting>>() {
                    @Override
                    public void onSuccess(List<MaintenanceSetting> list) {
                        // Only each setting's value is kept, in server order.
                        ArrayList<String> categories = new ArrayList<String>();
                        for (MaintenanceSetting option : list) {
                            categories.add(option.getValue());
                        }
                        dismissProgress();
                        if (includesType) {
                            showAdjustmentTypes(includesCategory, includesType, includesReason, categories);
                            return;
                        }
                        EntryDialog.newInstance(includesCategory, includesType,
                                includesReason, categories, null).show(getSupportFragmentManager(), null);
                    }
                }, new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        dismissProgress();
                        showErrorDialog(null, ErrorMessages.getErrorMessage(error), true, new ResultCallback() {
                            @Override
                            public void onResult(String id) {
                                showAdjustmentCategories(includesCategory, includesType, includesReason);
                            }
                        });
                    }
                }, "tg.gt.sk.at.cy", true);
    }

    /**
     * The mode is worked out from view visibility and is not stored. TEXT_INPUT and SCANNER each
     * need one view VISIBLE and the other GONE; any other combination, including INVISIBLE states,
     * counts as DEFAULT.
     */
    private InputMode currentInputMode() {
        if (scannerLayout.getVisibility() == View.GONE && itemSearchView.getVisibility() == View.VISIBLE) {
            return InputMode.TEXT_INPUT;
        }

        if (scannerLayout.getVisibility() == View.VISIBLE && itemSearchView.getVisibility() == View.GONE) {
            return InputMode.SCANNER;
        }

        return InputMode.DEFAULT;
    }

    /**
     * Copies the stock take and its lines into the cache realm and maps the copy to the API model.
     *
     * @param doc the stock take to copy.
     * @return the API model of the copy.
     */
    private StockTake buildStockTakeCopy(SalesOrder doc) {
        // The copy keeps the document's id. copyToRealmOrUpdate replaces any object already stored
        // under the same primary key in the cache realm.
        SalesOrder proxy = new SalesOrder(doc.getId());
        proxy.setCode(doc.getCode());
        proxy.setBranch(doc.getBranch());
        proxy.setDescription(doc.getDescription());
        proxy.setCreatedBy(doc.getCreatedBy());
        proxy.setDate(doc.getIssueDateTime());
        proxy.setCreatedDate(doc.getCreatedDate());
        proxy.setUpdatedBy(doc.getUpdatedBy());
        proxy.setRemark(doc.getRemarks());
        proxy.setStockTakeType(doc.getStockTakeType());
        proxy.setType(doc.getType());
        proxy.setUpdatedDate(doc.getUpdatedDate());
        proxy.setCategory(doc.getCategory());
        proxy.setReason(doc.getReason());
        proxy.setOutletName(doc.getOutlet());
        proxy.setOutletCode(doc.getOutletId());
        proxy.setOutletId(doc.getOutletId());
        proxy.setStatus(doc.getStatus());
        proxy.setReference(doc.getReference());
        proxy.setVersion(doc.getVersion());
        proxy.setCompany(doc.getCompany());
        proxy.setCompletedBy(doc.getCompletedBy());
        proxy.setCompletedDate(doc.getCompletedDate());
        // The cache realm is opened here and closed before returning, so each call uses its own
        // instance.
        Realm tempRealm = StockTakeRealmProvider.getCacheRealm(getUserProfile());
        tempRealm.beginTransaction();
        tempRealm.copyToRealmOrUpdate(proxy);
        tempRealm.commitTransaction();
        // The managed copy is fetched by uid, because the copied lines must be attached to a
        // managed object.
        SalesOrder copy = tempRealm.where(SalesOrder.class)
                .equalTo("uid", proxy.getUid())
                .findFirst();
        // Each line either updates a matching line in the copy or is created fresh. Each line runs
        // in its own transaction.
        for (Recipe item : getStockTakeSession().getRealm().getRecordItems()) {
            tempRealm.beginTransaction();
            // Lines are matched with a zero-quantity entry built from the source line. A match
            // takes only the non-null physical and restricted counts together with their on-hand
            // values.
            Recipe line = copy.findLine(new CostedItem(item, null, 0.0));
            if (line != null) {
                if (item.getPhysicalQuantity() != null) {
                    line.setPhysicalQuantity(item.getPhysicalQuantity());
                    line.setOnHandQuantity(item.getOnHandQuantity());
                }
                if (item.getRestrictedQuantity() != null) {
                    line.setRestrictedQuantity(item.getRestrictedQuantity());
                    line.setOnhandRestrictedQuantity(item.getOnhandRestrictedQuantity());
                }
                tempRealm.commitTransaction();
                continue;
            }
            // An unmatched line is created in the copy's realm with its remark, both counts, both
            // on-hand values and its storage name.
            Recipe newLine = Recipe.create(RealmObject.getRealm(copy), copy.getUid(),
                    new CostedItem(item, null, 0.0));
            newLine.setRemark(item.getRemark());
            newLine.setPhysicalQuantity(item.getPhysicalQuantity());
            newLine.setRestrictedQuantity(item.getRestrictedQuantity());
            newLine.setOnHandQuantity(item.getOnHandQuantity());
            newLine.setOnhandRestrictedQuantity(item.getOnhandRestrictedQuantity());
            newLine.setStorageName(item.getStorageName());
            copy.getRecordItems().add(newLine);
            tempRealm.commitTransaction();
        }

        // Remarks are copied into a new list that replaces the copy's attachments, but only when
        // the document has some.
        if (doc.getAttachments() != null && doc.getAttachments().size() > 0) {
            RealmList<Ingredient> list = new RealmList<>();
            tempRealm.beginTransaction();
            for (Ingredient ingredient : doc.getAttachments()) {
                list.add(Ingredient.create(RealmObject.getRealm(copy), copy.getUid(),
                        ingredient.getText(), ingredient.getQuantity(), ingredient.getStorageName()));
            }
            copy.setAttachments(list);
            tempRealm.commitTransaction();
        }

        // The mapping happens before tempRealm.close(), because managed Realm objects cannot be
        // read after their instance is closed.
        StockTake input = new ReverseDocumentMapper().toDocumentModel(copy);
        input.setRecordItems(new ProductToModelMapper().mapAll(copy.getRecordItems()));
        tempRealm.close();
        return input;
    }

    /**
     * Final prompt step. It always opens the entry dialog with the categories, which are null when
     * they were not fetched, and the fetched types.
     */
    final void showAdjustmentTypes(final boolean includesCategory, final boolean includesType,
                                   final boolean includesReason, final ArrayList<String> categories) {
        showProgress(getString(LayoutIds.loading_types));
        Analytics.getInstance().cancelAll("tg.gt.sk.at.te");
        stockAdjustmentOptionsApi.getSettings("StockAdjustment", "Type",
                new ApiCall.SuccessCallback2<List<MaintenanceSetting>>() {
                    @Override
                    public void onSuccess(List<MaintenanceSetting> list) {
                        ArrayList<String> types = new ArrayList<String>();
                        for (MaintenanceSetting option : list) {
                            types.add(option.getValue());
                        }
                        // The dialog is shown before the progress is dismissed; both happen in the
                        // same callback.
                        EntryDialog.newInstance(includesCategory, includesType,
                                includesReason, categories, types).show(getSupportFragmentManager(), null);
                        dismissProgress();
                    }
                }, new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        dismissProgress();
                        showErrorDialog(null, ErrorMessages.getErrorMessage(error), true, new ResultCallback() {
                            @Override
                            public void onResult(String id) {
                                showAdjustmentTypes(includesCategory, includesType, includesReason, categories);
                            }
                        });
                    }
                }, "tg.gt.sk.at.te", true);
    }

    /**
     * Used only by processStockTakeLines, inside its open transaction. It merges the entry into an
     * existing line or creates a new one, and every path shown returns success. The getCost()
     * value is used as the amount throughout. Both settings default to true.
     */
    private Result addStockTakeLine(CostedItem item, boolean isAdjust) {
        UserProfile profile = getUserProfile();
        Boolean defaultValue = Boolean.TRUE;
        boolean overwriteQuantity = profile.getSetting(
                "overwriteQuantityWhenAddingSameItemWithSameShelfFromStockTakeBySegment", defaultValue)
                .booleanValue();
        boolean useDefaultDelimiter = getUserProfile().getSetting("useDefaultStockTakeShelfNoDelimiter", defaultValue)
                .booleanValue();
        // The existing line is looked up for the same restrict side that the entry targets.
        Recipe line = getStockTakeSession().findStockRecord(item, isAdjust);
        if (line != null) {
            // On the physical side, an entry without a storage name leaves the line's counts
            // unchanged and only updates its timestamp.
            if (!isAdjust) {
                if (item.getStorageName() != null && !TextUtils.isEmpty(item.getStorageName().trim())) {
                    // Only storage splits that came from a segment are considered, matched by
                    // name, so manual storage splits are not merged here.
                    PriceItem storage = line.getStorages().where()
                            .equalTo("storageName", item.getStorageName())
                            .equalTo("isFromSegment", defaultValue)
                            .findFirst();
                    if (storage != null) {
                        // Overwrite replaces the split and shifts the line by the difference. For
                        // example, a split of 5 in a line of 12 with a new value of 3 gives a
                        // difference of 2, so the split becomes 3 and the line becomes 10.
                        if (overwriteQuantity) {
                            BigDecimal diff = BigDecimal.valueOf(storage.getAmount())
                                    .subtract(BigDecimal.valueOf(item.getCost()));
                            storage.setAmount(item.getCost());
                            line.setPhysicalQuantity(BigDecimal.valueOf(line.getPhysicalQuantity().doubleValue())
                                    .subtract(diff).doubleValue());
                        } else {
                            // Accumulate adds to both. For example, a split of 5 in a line of 12
                            // plus 3 gives a split of 8 and a line of 15. A null line count takes
                            // the entry's physical quantity instead.
                            storage.setAmount(storage.getAmount() + item.getCost());
                            line.setPhysicalQuantity(line.getPhysicalQuantity() == null ? item.getPhysicalQuantity()
                                    : BigDecimal.valueOf(line.getPhysicalQuantity().doubleValue())
                                    .add(BigDecimal.valueOf(item.getCost())).doubleValue());
                        }
                        line.setUseDefaultDelimiter(useDefaultDelimiter);
                    } else {
                        // A new segment split is added, and its amount is added to the line count,
                        // which starts from the entry's value when it was null.
                        line.addStorageQuantity(item, item.getCost(), overwriteQuantity, true, useDefaultDelimiter);
                        line.setPhysicalQuantity(line.getPhysicalQuantity() == null ? item.getCost()
                                : BigDecimal.valueOf(line.getPhysicalQuantity().doubleValue())
                                .add(BigDecimal.valueOf(item.getCost())).doubleValue());
                    }
                }
            } else if (line.getRestrictedQuantity() != null) {
                // On the restricted side, storage splits are not used; the amount is added to the
                // restricted count, or set when the count was null.
                line.setRestrictedQuantity(line.getRestrictedQuantity() + item.getCost());
            } else {
                line.setRestrictedQuantity(item.getCost());
            }
            line.setUpdatedOn(new Date());
        } else {
            // A new line is attached to the current document's realm and uid and appended to its
            // record items.
            Recipe newLine = Recipe.create(RealmObject.getRealm(getStockTakeSession().getRealm()),
                    getStockTakeSession().getRealm().getUid(), item);
            // The on-hand value comes from the first stock record for the item at the user's
            // outlet and is set only on the side the entry targets.
            StockItem2 stock = stockRepository.findFirstStock(item.getItemId(), getUserProfile().getOutlet().getCode(),
                    false, true);
            if (!isAdjust) {
                newLine.setPhysicalQuantity(item.getCost());
            } else {
                newLine.setRestrictedQuantity(item.getCost());
            }
            if (stock != null) {
                if (!isAdjust) {
                    newLine.setOnHandQuantity(stock.getQuantity());
                } else {
                    newLine.setRestrictedOnHandQuantity(stock.getRestrictedQuantity());
                }
            }
            // Storage splits are kept only for physical counts with a non-blank storage name.
            if (!isAdjust && item.getStorageName() != null && !TextUtils.isEmpty(item.getStorageName().trim())) {
                newLine.addStorageQuantity(item, item.getCost(), overwriteQuantity, true, useDefaultDelimiter);
            }
            newLine.setUpdatedOn(new Date());
            newLine.setRestrictStock(isAdjust);
            getStockTakeSession().getRealm().getRecordItems().add(newLine);
        }
        return Result.success();
    }

    /**
     * Loads the document from the server into the current realm, appends its mapped lines, makes
     * it the session document and then refreshes. refreshItems then chains into loadTypeFilters
     * and the daily count sheet. An error offers a retry with the same id.
     */
    final void loadStockTakeById(final long stockTakeId) {
        showProgress(getString(LayoutIds.loading));
        Analytics.getInstance().cancelAll("tg.gt.sk.te");
        stockTakeApi.getStockTake(stockTakeId,
                new ApiCall.SuccessCallback2<StockTake>() {
                    @Override
                    public void onSuccess(StockTake result) {
                        // The mapped document is copied first, and its lines are added in a second
                        // transaction to the stored managed object.
                        SalesOrder document = new DocumentMapper().toDomainDocument(result);
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(document);
                        realm.commitTransaction();
                        SalesOrder stored = realm.where(SalesOrder.class)
                                .equalTo("uid", document.getUid())
                                .findFirst();
                        realm.beginTransaction();
                        stored.getRecordItems().addAll(new ItemMapper().toDomainItems(stored, result.getItems()));
                        realm.commitTransaction();
                        // The document becomes the session document before refreshItems, which
                        // reads its lines.
                        getStockTakeSession().setRealm(stored);
                        dismissProgress();
                        refreshItems();
                        updateUi(getStockTakeSession().getRealm());
                    }
                }, new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        dismissProgress();
                        showErrorDialog(null, ErrorMessages.getErrorMessage(error), true, new ResultCallback() {
                            @Override
                            public void onResult(String id) {
                                loadStockTakeById(stockTakeId);
                            }
                        });
                    }
                }, "tg.gt.sk.te", false);
    }

    /**
     * Loads a locally stored document synchronously. The UI is not refreshed here; onResume's
     * updateUi shows it.
     */
    private void loadStockTakeByUid(String uid) {
        showProgress(getString(LayoutIds.loading));
        SalesOrder document = stockTakeRepository.findDetailByUid(uid);
        getStockTakeSession().setRealm(document);
        refreshItems();
        dismissProgress();
    }

    /**
     * Retrieves the stock take types.
     */
    final void loadTypeFilters() {
        showProgress(getString(LayoutIds.loading));
        Analytics.getInstance().cancelAll("tg.gt.sk.te.te");
        stockAdjustmentOptionsApi.getSettings("StockTake", "Type",
                new ApiCall.SuccessCallback2<List<MaintenanceSetting>>() {
                    @Override
                    public void onSuccess(List<MaintenanceSetting> list) {
                        // A null or empty list adds nothing, and the daily count sheet still
                        // opens.
                        if (list != null && list.size() > 0) {
                            for (MaintenanceSetting option : list) {
                                selectedTypes.add(option.getValue());
                            }
                        }
                        // Every successful type load ends by opening the daily count sheet.
                        showDailyCount();
                        dismissProgress();
                    }
                }, new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        dismissProgress();
                        String message = ErrorMessages.getErrorMessage(error);
                        showErrorDialog(null, message, true, new ResultCallback() {
                            @Override
                            public void onResult(String uid) {
                                loadTypeFilters();
                            }
                        });
                    }
                }, "tg.gt.sk.te.te",
                true);
    }

    /**
     * Counterpart of updateScanningState: it drops keep-screen-on and pauses the camera, whatever
     * the input mode is.
     */
    private void stopScanning() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        barcodeView.pause();
    }

    /**
     * Stores the text as an attachment with quantity 1.0 and the current storage label, or null
     * without a storage, in its own transaction. buildStockTakeCopy later copies these
     * attachments.
     */
    private void addRemark(String remark) {
        realm.beginTransaction();
        getStockTakeSession().getRealm().getAttachments().add(new Ingredient(remark, 1.0,
                storageSelector.getStorage() != null ? storageSelector.getStorage().getLabel() : null));
        realm.commitTransaction();
    }

    /**
     * Asks only when the permission is not granted yet; otherwise nothing happens here, and the
     * scanner resumes through setInputMode.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    CAMERA_REQUEST_CODE);
        }
    }

    /**
     * The camera and keep-screen-on come back only in SCANNER mode. In TEXT_INPUT mode the search
     * field regains focus, and DEFAULT mode changes nothing.
     */
    private void updateScanningState() {
        if (currentInputMode() == InputMode.SCANNER) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            barcodeView.resume();
        } else if (currentInputMode() == InputMode.TEXT_INPUT) {
            itemSearchView.requestFocus();
        }
    }

    /**
     * forScanning adds a beep: the success beep for positive messages and the error beep for
     * negative ones. Callers that beep on their own pass false.
     */
    private void showMessage(String message,
                             boolean success,
                             boolean forScanning) {
        // A null or blank message replaces the log text with the hint instead of adding an entry.
        if (message == null ||
                TextUtils.isEmpty(message.trim())) {
            eventLogView.setText(getString(LayoutIds.event_log_hint));
            return;
        }
        if (success) {
            if (forScanning) {
                feedbackHelper.playAltBeepAndVibrate();
            }
            eventLogView.addEntry(EventLogView.ButtonType.POSITIVE,
                    TAG, message, null, null);
        } else {
            if (forScanning) {
                feedbackHelper.playBeepAndVibrate();
            }
            eventLogView.addEntry(EventLogView.ButtonType.NEGATIVE,
                    TAG, message, null, null);
        }
    }

    /**
     * Switches the input views. SCANNER shows the scanner and its close button. TEXT_INPUT shows
     * and expands the item search and pauses the camera. DEFAULT hides all of them and pauses the
     * camera.
     */
    private void setInputMode(InputMode newMode) {
        // Because the mode comes from visibility, requesting the mode already shown does nothing,
        // including resuming the camera.
        if (currentInputMode() == newMode) {
            return;
        }

        if (newMode == InputMode.SCANNER) {
            scannerLayout.setVisibility(View.VISIBLE);
            scanButton.setVisibility(View.VISIBLE);
            itemSearchView.setVisibility(View.GONE);
            updateScanningState();
        } else if (newMode == InputMode.TEXT_INPUT) {
            scannerLayout.setVisibility(View.GONE);
            scanButton.setVisibility(View.GONE);
            itemSearchView.setVisibility(View.VISIBLE);
            itemSearchView.setIconified(false);
            itemSearchView.requestFocus();
            stopScanning();
        } else {
            scannerLayout.setVisibility(View.GONE);
            scanButton.setVisibility(View.GONE);
            itemSearchView.setVisibility(View.GONE);
            stopScanning();
        }
    }

    /**
     * The reference is kept after dismissing, so a later call dismisses the same dialog again.
     */
    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Exactly one of item and dialog is non-null across its two callers. Continue and "do not ask
     * again" replay the pending action: the editor's positive button, or the item handed back to
     * itemResultCallback through ItemFactory.deliverResult. Cancel drops it.
     */
    private void showRestrictDialog(final app.inventory.data.StockItem item, final ItemQuantityEditorDialog dialog) {
        stopScanning();
        DialogBuilder.createAlertDialogWithNeutral(StockTakeActivity.this, getString(LayoutIds.title_no_storage),
                getString(LayoutIds.msg_no_storage), false,
                getString(LayoutIds.action_continue),
                new DialogInterface.OnClickListener() {
                    // Continue sets warningAccepted, so the replayed save or selection passes the
                    // storage check until the next write clears the flag.
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        updateScanningState();
                        warningAccepted = true;
                        if (dialog != null) {
                            dialog.clickPositive();
                        } else if (item != null) {
                            ItemFactory.deliverResult(item, itemResultCallback);
                        }
                    }
                },
                getString(LayoutIds.cancel),
                new DialogInterface.OnClickListener() {
                    // Cancel adds nothing and only resumes input.
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        warningAccepted = false;
                        updateScanningState();
                    }
                },
                getString(LayoutIds.action_do_not_ask_again),
                new DialogInterface.OnClickListener() {
                    // "Do not ask again" turns the warning off for this activity instance, which
                    // lets the replay pass even with warningAccepted false.
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        updateScanningState();
                        showStorageWarning = false;
                        warningAccepted = false;
                        if (dialog != null) {
                            dialog.clickPositive();
                        } else if (item != null) {
                            ItemFactory.deliverResult(item, itemResultCallback);
                        }
                    }
                })
                .show();
    }

    /**
     * With a callback and canRetry, the dialog offers Retry and Cancel. With a callback but no
     * canRetry, it offers Retry only. Without a callback it offers OK only. Retry passes the given
     * id back, and the callers use it as the next request id, or make a new one when it is null.
     */
    final void showErrorDialog(final String id, String message, boolean canRetry,
                               final ResultCallback successCallback) {
        if (successCallback != null) {
            if (canRetry) {
                DialogBuilder.createAlertDialogWithNegative(this, null, message, false, getString(LayoutIds.retry),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                successCallback.onResult(id);
                            }
                        }, getString(LayoutIds.cancel), null).show();
            } else {
                DialogBuilder.createAlertDialog(this, null, message, false, getString(LayoutIds.retry),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                successCallback.onResult(id);
                            }
                        }).show();
            }
        } else {
            DialogBuilder.createAlertDialog(this, null, message,
                    true, getString(LayoutIds.ok), null).show();
        }
    }

    /**
     * A blank message falls back to the loading text. The previous dialog is dismissed first, and
     * the new one is shown only while the activity is not finishing.
     */
    private void showProgress(String message) {
        String pTitle = getString(LayoutIds.loading);
        if (TextUtils.isEmpty(message)) {
            message = pTitle;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = DialogBuilder.createProgressDialog(this, message, false, false);
        if (!isFinishing() && progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * One sheet instance is reused, and showing it again while it is still added is skipped, so
     * repeated calls do not stack sheets.
     */
    final void showDailyCount() {
        Fragment fragment = dailyCountFragment;
        if (fragment != null && fragment.isAdded()) {
            return;
        }
        if (dailyCountFragment == null) {
            dailyCountFragment = new StockTakeSheet();
        }
        dailyCountFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * onCreate requires either a non-null "ea.uid", which opens the locally stored document, or an
     * "ea.id" other than -1, which loads from the server.
     */
    public static void start(Context callingActivity, String uid, Long id) {
        Intent intent = new Intent(callingActivity, StockTakeActivity.class);
        intent.putExtra("ea.uid", uid);
        intent.putExtra("ea.id", id);
        callingActivity.startActivity(intent);
    }

    /**
     * Opens a stock take as start(Context, String, Long) does; the list screens pass false and the
     * segment screen true once it has added its segments (carried as the "ea.from_segment" extra).
     */
    public static void start(Context callingActivity, String uid, Long id, boolean fromSegment) {
        Intent intent = new Intent(callingActivity, StockTakeActivity.class);
        intent.putExtra("ea.uid", uid);
        intent.putExtra("ea.id", id);
        intent.putExtra("ea.from_segment", fromSegment);
        callingActivity.startActivity(intent);
    }

    /**
     * Delegates to the four-argument start.
     */
    public static void startStockTake(Context callingActivity, String uid, Long id, boolean fromSegment) {
        start(callingActivity, uid, id, fromSegment);
    }

    /**
     * A modal OK dialog, used for validation failures and for the results of submit and save.
     */
    private void showInfo(String message) {
        DialogBuilder.createAlertDialog(this, null, message, false, getString(LayoutIds.ok), null).show();
    }

    /**
     * All three totals, including the value total, are formatted with quantityDecimals.
     */
    private void updateTotals() {
        totalOnHandText.setText(NumberFormatter.format(getStockTakeSession().getRealm().getTotalOnHand(),
                quantityDecimals));
        totalCountedText.setText(NumberFormatter.format(getStockTakeSession().getRealm().getTotalCounted(),
                quantityDecimals));
        totalValueText.setText(NumberFormatter.format(getStockTakeSession().getRealm().getTotalValue(),
                quantityDecimals));
    }

    /**
     * Recomputes on-hand quantities for every line, one transaction per line, and the last
     * matching source wins. The general stock is applied first, then the matrix record by vendor
     * name, then the batch record. For example, a matrix line with general stock of 10 and a
     * matrix record of 4 ends with 4.
     */
    private void refreshItems() {
        showProgress(getString(LayoutIds.loading));
        for (Recipe item : getStockTakeSession().getRealm().getRecordItems()) {
            StockItem2 stock = stockRepository.findFirstStock(item.getItemId(), getUserProfile().getOutlet().getCode(),
                    false, true);
            // Each line updates only the on-hand side that matches its restrict flag.
            realm.beginTransaction();
            if (stock != null) {
                if (!item.getRestrictStock()) {
                    item.setOnHandQuantity(stock.getQuantity());
                } else {
                    item.setRestrictedOnHandQuantity(stock.getRestrictedQuantity());
                }
            }

            if (item.getPriceType() == StockType.MATRIX && item.getVendorName() != null) {
                app.data.StockItem matrixItem = matrixRepository.findByBarcodeAndOutlet(item.getVendorName(),
                        getUserProfile().getOutlet().getCode());
                if (matrixItem != null) {
                    if (!item.getRestrictStock()) {
                        item.setOnHandQuantity(matrixItem.getQuantity());
                    } else {
                        item.setRestrictedOnHandQuantity(matrixItem.getQuantity());
                    }
                }
            }

            // The batch lookup needs the batch number, expiry and branch id to all be present.
            if (item.isBatch() && item.getBatchNo() != null &&
                    item.getBatchExpiryDate() != null &&
                    item.getBranchId() != null) {
                BatchStock data = itemStockRepository.find(item.getItemId(),
                        item.getBatchNo(), item.getBatchExpiryDate(), item.getBranchId());
                if (data != null) {
                    if (!item.getRestrictStock()) {
                        item.setOnHandQuantity(data.getQuantity());
                    } else {
                        item.setOnhandRestrictedQuantity(data.getQuantity());
                    }
                }
            }
            realm.commitTransaction();
        }
        dismissProgress();
        // Ends by loading the type filters, which then opens the daily count sheet.
        loadTypeFilters();
    }

    /**
     * Applies the document to the screen. It colours the status chip (0 new, 1 saved, 4 completed,
     * 5 adjusted, 6 voided) and decides whether the list is editable. It rebuilds the menu,
     * refreshes the totals and gives the adapter the lines. Views hidden here are never shown
     * again by this method.
     */
    final void updateUi(SalesOrder doc) {
        completeOption.setVisibility(getUserProfile().getFlag("Mobility_Show_StockTake_Complete", true)
                ? View.VISIBLE : View.GONE);
        completeAdjustOption.setVisibility(getUserProfile().getFlag("Mobility_Show_StockTake_Complete_And_Adjustment",
                true) ? View.VISIBLE : View.GONE);

        adapter.setClickListener(this);
        adapter.setQuantityListener(this);
        // Statuses 4, 5 and 6 also hide the complete button.
        if (1 == doc.getStatus()) {
            statusChip.setChipBackgroundColorResource(ColorResources.status_saved);
        } else if (6 == doc.getStatus()) {
            statusChip.setChipBackgroundColorResource(ColorResources.status_voided);
            completeDailyButton.setVisibility(View.GONE);
        } else if (4 == doc.getStatus()) {
            statusChip.setChipBackgroundColorResource(ColorResources.status_completed);
            completeDailyButton.setVisibility(View.GONE);
        } else if (5 == doc.getStatus()) {
            statusChip.setChipBackgroundColorResource(ColorResources.status_adjusted);
            completeDailyButton.setVisibility(View.GONE);
        } else if (doc.getStatus() == 0) {
            statusChip.setChipBackgroundColorResource(ColorResources.status_new);
        }

        // Editing stays on for open statuses when the user may edit after segment posting, or when
        // no segment has been added. Otherwise the input controls are hidden and the adapter
        // becomes read-only with no listeners.
        if (6 != doc.getStatus() &&
                4 != doc.getStatus() &&
                5 != doc.getStatus() &&
                (getUserProfile()
                        .hasAccess("AllowToEditPhysicalQuantityAtStockTakeAfterPostedFromStockTakeBySegment") ||
                        getStockTakeSession().getRealm().getSegmentAdded().size() <= 0)) {
            adapter.setClickListener(this);
            adapter.setQuantityListener(this);
        } else {
            completeButton.setVisibility(View.GONE);
            scanToggleButton.setVisibility(View.GONE);
            textToggleButton.setVisibility(View.GONE);
            storageSelector.setVisibility(View.GONE);
            restrictStockView.setVisibility(View.GONE);
            barcodeView.setVisibility(View.GONE);
            scanButton.setVisibility(View.GONE);
            textToggleButton.setVisibility(View.GONE);
            eventLogView.setVisibility(View.GONE);
            adapter.setQuantityListener(null);
            adapter.setClickListener(null);
            adapter.setEditable(false);
        }

        // Without this access, the on-hand totals row is hidden.
        if (!getUserProfile().hasAccess("AllowToViewOnhandquantityInStocktake")) {
            onHandLayout.setVisibility(View.GONE);
        }

        invalidateOptionsMenu();
        updateTotals();
        statusChip.setText(SalesOrder.statusLabel(doc.getStatus()));
        // A managed document gives the adapter a detached copy of its lines, so later realm writes
        // appear only after updateUi runs again.
        adapter.setItems(
                RealmObject.isManaged(doc) ? RealmObject.getRealm(doc).copyFromRealm(doc.getRecordItems()) : doc.getRecordItems());
    }

    /**
     * Sets the physical count of every line to 0 in one transaction. Restricted counts and storage
     * splits are not touched.
     */
    private void resetQuantities() {
        realm.beginTransaction();
        if (getStockTakeSession().getRealm().getRecordItems().size() > 0) {
            for (int i = 0; i < getStockTakeSession().getRealm().getRecordItems().size(); i++) {
                if (getStockTakeSession().getRealm().getRecordItems().get(i) != null) {
                    Recipe temp = getStockTakeSession().getRealm().getRecordItems().get(i);
                    if (temp != null) {
                        temp.setPhysicalQuantity(0.0);
                    }
                }
            }
        }
        realm.commitTransaction();
        updateUi(getStockTakeSession().getRealm());
    }

    /**
     * Completes the stock take with {@link StockTake.StockTakeStatus#COMPLETED} status.
     * On error, can retry the operation.
     */
    private void completeStockTake(final String uid) {
        showProgress(getString(LayoutIds.loading));
        Analytics.getInstance().cancelAll("tg.ce.sk.te");

        // The copy is marked COMPLETED before it is sent.
        final StockTake stockTake = buildStockTakeCopy(getStockTakeSession().getRealm());
        stockTake.setStatus(StockTake.StockTakeStatus.COMPLETED);

        stockTakeApi.complete(uid, stockTake, new ApiCall.SuccessCallback2<Void>() {
            @Override
            public void onSuccess(Void volume) {
                // On success the request id is renewed, the local document is deleted, and the
                // realm field switches to the cache realm, where the server copy is then loaded by
                // id.
                renewUid();
                realm.beginTransaction();
                getStockTakeSession().getRealm().deleteFromRealm();
                realm.commitTransaction();
                realm = StockTakeRealmProvider.getCacheRealm(getUserProfile());
                loadStockTakeById(stockTake.getId());
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                dismissProgress();
                String message = ErrorMessages.getErrorMessage(error);
                ResultCallback onRetry = new ResultCallback() {
                    @Override
                    public void onResult(String id) {
                        String requestId = id == null ? UUID.randomUUID().toString() : id;
                        completeStockTake(requestId);
                    }
                };
                // Server errors other than 409 Conflict renew the uid and offer Retry or Cancel.
                // The retry id is the new uid when the document has no server id; otherwise it is
                // null, so a new random id is made.
                if (!(error instanceof LocalError)) {
                    NetworkResponse response = error.networkResponse;
                    if (response == null || response.statusCode != HttpURLConnection.HTTP_CONFLICT) {
                        renewUid();
                        String id = getStockTakeSession().getRealm().getId() < 1L
                                ? StockTakeActivity.this.uid : null;
                        showErrorDialog(id, message, true, onRetry);
                        return;
                    }
                }
                // A local error or a conflict keeps the uid and offers Retry only. The retry uses
                // the retained uid for unsaved documents, or this call's uid otherwise.
                String conflictMessage = getString(LayoutIds.msg_save_conflict);
                String id = getStockTakeSession().getRealm().getId() < 1L ? StockTakeActivity.this.uid : uid;
                showErrorDialog(id, conflictMessage, false, onRetry);
            }
        }, "tg.ce.sk.te", true);
    }

    /**
     * Saves the stock adjustment of the stock take, building the adjustment lines when none are given.
     */
    final void saveStockTake(final String uid, final StockTake data,
                             final String type, final String category, final String reason,
                             final int action) {
        // Sends the adjustment and stores the returned document in the current realm as the
        // session document. Action 1 marks it SAVED and then opens the adjustment screen; any
        // other action marks it COMPLETED and shows the returned id.
        showProgress(getString(LayoutIds.loading));
        Analytics.getInstance().cancelAll("tg.pt.sk.at");

        StockTake stockTake;
        // Null data rebuilds the adjustment lines from the document using the same rules as
        // prepareAdjustment. This is the path the entry dialog's confirm takes.
        if (data == null) {
            stockTake = buildStockTakeCopy(getStockTakeSession().getRealm());

            for (StockTakeItem2 line : stockTake.getItems()) {
                StockItem mappedInputs = new AdjustmentToModelMapper().mapOne(line);
                if (line.getPhysicalQuantity() != 0.0 ||
                        (line.getPhysicalQuantity() == 0.0 && line.getRestrictedPhysicalQuantity() == null)) {
                    BigDecimal diff = BigDecimal.valueOf(line.getPhysicalQuantity()).subtract(
                            BigDecimal.valueOf(line.getSystemQuantity()));
                    mappedInputs.setQuantity(diff.doubleValue());
                    mappedInputs.setOriginalQuantity(diff.doubleValue());
                    if (diff.doubleValue() > 0.0) {
                        mappedInputs.setAdjustType(StockItem.AdjustType.ADJUST_UP);
                    } else {
                        mappedInputs.setAdjustType(StockItem.AdjustType.ADJUST_DOWN);
                    }
                }

                if (line.getRestrictedPhysicalQuantity() != null) {
                    BigDecimal diff = BigDecimal.valueOf(line.getRestrictedPhysicalQuantity().doubleValue()).subtract(
                            BigDecimal.valueOf(line.getRestrictedSystemQuantity().doubleValue()));
                    mappedInputs.setRestrictedQuantity(diff.doubleValue());
                    if (diff.doubleValue() > 0.0) {
                        mappedInputs.setRestrictedAdjustType(StockItem.AdjustType.ADJUST_UP);
                    } else {
                        mappedInputs.setRestrictedAdjustType(StockItem.AdjustType.ADJUST_DOWN);
                    }
                }
                mappedInputs.setStockTakeId(stockTake.getId());
                if (stockTake.getAdjustmentItems() == null) {
                    stockTake.setAdjustmentItems(new ArrayList<StockItem>());
                }

                if (mappedInputs.getQuantity() != 0.0 || mappedInputs.getRestrictedQuantity() != 0.0) {
                    mappedInputs.setId(0L);
                    stockTake.getAdjustmentItems().add(mappedInputs);
                }
            }
        } else {
            stockTake = data;
        }

        // Only action 1 gives SAVED; every other value gives COMPLETED.
        if (1 == action) {
            stockTake.setStatus(StockTake.StockTakeStatus.SAVED);
        } else {
            stockTake.setStatus(StockTake.StockTakeStatus.COMPLETED);
        }
        // Null type, category or reason leaves the value already on the copy unchanged.
        if (type != null) {
            stockTake.setType(type);
        }
        if (category != null) {
            stockTake.setCategory(category);
        }
        if (reason != null) {
            stockTake.setReason(reason);
        }

        stockTakeSaveApi.create(uid, stockTake, new ApiCall.SuccessCallback2<StockTake>() {
            @Override
            public void onSuccess(final StockTake doc) {
                // The uid is renewed before storing, so the next write of this screen uses a fresh
                // request id.
                renewUid();
                SalesOrder document = new DocumentMapper().toDomainDocument(doc);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(document);
                realm.commitTransaction();
                SalesOrder stored = realm.where(SalesOrder.class)
                        .equalTo("uid", document.getUid())
                        .findFirst();
                realm.beginTransaction();
                stored.getRecordItems().addAll(new ItemMapper().toDomainItems(stored, doc.getItems()));
                realm.commitTransaction();
                getStockTakeSession().setRealm(stored);
                updateUi(getStockTakeSession().getRealm());
                dismissProgress();
                completeMenuLayout.setVisibility(View.GONE);
                // The complete menu is closed before branching, and both branches leave the stored
                // document showing.
                if (action == 1) {
                    StockAdjustmentMainActivity.start(StockTakeActivity.this, null,
                            doc.getId(), false, false);
                    return;
                }
                String msg = String.format(getString(LayoutIds.msg_adjustment_saved), doc.getId());
                showInfo(msg);
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                dismissProgress();
                // The error dialog carries this call's uid, so a retry sends the same request id
                // and the same data.
                showErrorDialog(uid, ErrorMessages.getErrorMessage(error), true, new ResultCallback() {
                    @Override
                    public void onResult(String id) {
                        String requestId = id == null ? UUID.randomUUID().toString() : id;
                        saveStockTake(requestId, data, type, category, reason, action);
                    }
                });
            }
        }, "tg.pt.sk.at", true);
    }

    /**
     * Submits the stock take, then shows the result or continues with the adjustment depending on the type.
     */
    final void submitStockTake(final String uid, final int type) {
        // Submits the document together with the ids of the segments added. On success the result
        // is stored in the cache realm, the local document is deleted and the screen switches to
        // the cache copy. Type 0 ends with a message; types 1 and 2 go on to prepareAdjustment.
        showProgress(getString(LayoutIds.loading));
        Analytics.getInstance().cancelAll("tg.se.sk.te");
        final StockTake stockTake = buildStockTakeCopy(getStockTakeSession().getRealm());
        stockTakeApi.submit(uid, stockTake,
                getStockTakeSession().getRealm().getSegmentAdded(), new ApiCall.SuccessCallback2<StockTake>() {
                    @Override
                    public void onSuccess(final StockTake doc) {
                        renewUid();

                        SalesOrder document = new DocumentMapper().toDomainDocument(doc);
                        // The returned document goes into the cache realm, not into the current
                        // realm.
                        Realm cacheRealm = StockTakeRealmProvider.getCacheRealm(getUserProfile());
                        cacheRealm.beginTransaction();
                        cacheRealm.copyToRealmOrUpdate(document);
                        cacheRealm.commitTransaction();
                        SalesOrder stored = cacheRealm.where(SalesOrder.class)
                                .equalTo("uid", document.getUid())
                                .findFirst();
                        cacheRealm.beginTransaction();
                        stored.getRecordItems().addAll(new ItemMapper().toDomainItems(stored, doc.getItems()));
                        cacheRealm.commitTransaction();
                        // The local document is deleted while its realm is still open, and only
                        // then is that realm closed.
                        realm.beginTransaction();
                        getStockTakeSession().getRealm().deleteFromRealm();
                        realm.commitTransaction();
                        // The session document and the realm field both move to the cache realm
                        // before updateUi reads them.
                        realm.close();
                        getStockTakeSession().setRealm(stored);
                        realm = cacheRealm;
                        dismissProgress();
                        updateUi(getStockTakeSession().getRealm());

                        // Type 0 only reports the submitted id. Types 1 and 2 build the adjustment
                        // with a fresh request id.
                        if (type == 0) {
                            String msg = String.format(getString(LayoutIds.msg_stock_take_submitted), doc.getId());
                            showInfo(msg);
                        } else {
                            prepareAdjustment(UUID.randomUUID().toString(), type);
                        }
                    }
                }, new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        dismissProgress();
                        showErrorDialog(uid, ErrorMessages.getErrorMessage(error), true, new ResultCallback() {
                            @Override
                            public void onResult(String id) {
                                String requestId = id == null ? UUID.randomUUID().toString() : id;
                                submitStockTake(requestId, type);
                            }
                        });
                    }
                }, "tg.se.sk.te",
                true);
    }

    /**
     * Each failure from processStockTakeLines is logged as a negative entry and followed by one
     * error beep. An empty list plays the success beep.
     */
    @Override
    public void onSegmentsSelected(List<ReceivingSession> sessions) {
        List<Result> items = processStockTakeLines(sessions);
        if (items.size() > 0) {
            for (Result item : items) {
                showMessage(item.getMessage(), false, false);
            }
            feedbackHelper.playBeepAndVibrate();
            return;
        }
        feedbackHelper.playAltBeepAndVibrate();
    }

    /**
     * Opens the editor for an existing line, passed by uid, with pricing mode 1. The starting
     * amount is the restricted or the physical count, depending on the line's restrict flag. The
     * storage passed in uses the outlet code as SKU, the line's storage name as label and -1 as
     * quantity.
     */
    @Override
    public void onItemClick(final Recipe item) {
        ItemQuantityEditorDialog.newInstanceForUid(costBuilder.pricingMode(1).build(), item.getUid(),
                new CostedItem(item, new Stock() {
                    @Override
                    public String getSku() {
                        return getUserProfile().getOutlet().getCode();
                    }

                    @Override
                    public String getLabel() {
                        return item.getStorageName();
                    }

                    @Override
                    public long getQuantity() {
                        return -1L;
                    }
                }, (item.getRestrictStock() ? item.getRestrictedQuantity() : item.getPhysicalQuantity()).doubleValue()), null)
                .show(getSupportFragmentManager(), null);
    }

    /**
     * The entry is the adapter's detached copy, so the managed line is looked up by uid before
     * writing. Only the side matching the line's restrict flag changes, only the totals are
     * refreshed, and the paused state is cleared.
     */
    @Override
    public void onQuantityChanged(final Recipe entry, final double quantity) {
        realm.beginTransaction();
        final Recipe item = getStockTakeSession().getRealm().getRecordItems().where().equalTo("uid", entry.getUid()).findFirst();
        if (!entry.getRestrictStock()) {
            item.setPhysicalQuantity(quantity);
        } else {
            item.setRestrictedQuantity(quantity);
        }
        realm.commitTransaction();
        updateTotals();
        scanningPaused = false;
    }

    /**
     * Wires callbacks as fragments attach, including dialogs that Android recreates, so a restored
     * editor or picker still reports back here.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Picked items are written through submitItems with the current restrict toggle.
        if (fragment instanceof ItemPickerFragment) {
            ((ItemPickerFragment) fragment).setCallback(new ItemPickerFragment.Callback() {
                @Override
                public void cancel() {
                    updateScanningState();
                }

                @Override
                public void onItemsSelected(List<CostedItem> data) {
                    submitItems(data, restrictStockView.isRestrictStock());
                }
            });
        } else if (fragment instanceof ItemQuantityEditorDialog) {
            // Every editor gets the three checkers and the save interceptor, which runs them in
            // the order serial, storage, batch and then the quantity limit.
            ItemQuantityEditorDialog dialog = (ItemQuantityEditorDialog) fragment;
            dialog.setStorageChecker(storageListener);
            dialog.setSerialChecker(serialListener);
            dialog.setItemChecker(batchListener);
            dialog.setSaveInterceptor(new ItemQuantityEditorDialog.SaveInterceptor() {
                @Override
                public boolean check(String uid, ItemQuantityEditorDialog caller,
                                     Item item, Vendor product, TitledItem serial, Coupon batch,
                                     Stock storage, double quantity) {
                    // The serial check runs only for SERIAL items, and the batch check only for
                    // batch items.
                    if (item.getPriceType() == StockType.SERIAL && !serialListener.check(caller, item, serial)) {
                        return false;
                    }
                    if (!storageListener.check(caller, item, storage)) {
                        return false;
                    }
                    if (item.isBatch() && !batchListener.check(caller, item, batch)) {
                        return false;
                    }

                    // The limit applies only when the user may not exceed it and it is positive.
                    // This is the same condition onCreate uses to set the editor's maximum value.
                    if (!getUserProfile().isAllowed("AllowToExceedQuantityLimitForInventory",
                            false) && restrictedValue > 0.0) {
                        boolean adjustment = restrictStockView.isRestrictStock();
                        double v = quantity;
                        // When an existing line is edited, its own restrict flag decides the side;
                        // otherwise the restrict toggle does.
                        if (uid != null) {
                            Recipe current = getStockTakeSession().getRealm().getRecordItems().where().equalTo("uid",
                                    uid).findFirst();
                            if (current != null) {
                                adjustment = current.getRestrictStock();
                            }
                        }
                        // Finds the line this entry would merge into. If that is a different line,
                        // its current count on the matching side is added to the new quantity.
                        Recipe line = getStockTakeSession().findStockRecord(
                                new CostedItem(item, serial, product, batch, storage,
                                        quantity), adjustment);
                        if (line != null && !line.getUid().equals(uid)) {
                            if (line.getRestrictStock() && line.getRestrictedQuantity() != null) {
                                v = v + line.getRestrictedQuantity();
                            } else if (!line.getRestrictStock() && line.getPhysicalQuantity() != null) {
                                v = v + line.getPhysicalQuantity();
                            }

                            // For example, with a limit of 10, an existing line of 7 and a new 4,
                            // the total is 11 and the save is blocked. Editing a line that matches
                            // only itself skips this sum.
                            if (v > restrictedValue) {
                                DialogBuilder.createAlertDialog(StockTakeActivity.this, null,
                                        getString(LayoutIds.msg_quantity_limit,
                                                NumberFormatter.format(restrictedValue,
                                                        quantityDecimals)), true,
                                        getString(LayoutIds.close), null).show();
                                return false;
                            }
                        }
                    }
                    return true;
                }
            });
            // Routes the editor's results: additions by price type, removals and updates by line
            // uid.
            dialog.setCallback(new ItemQuantityEditorDialog.Callback() {
                @Override
                public void onItemAdded(CostedItem entry, Double unused) {
                    if (entry.getPriceType() == StockType.POSTPACK) {
                        addPostpackItem(entry, restrictStockView.isRestrictStock());
                    } else if (entry.getPriceType() == StockType.RECIPE) {
                        addRecipeItem(entry, restrictStockView.isRestrictStock());
                    } else {
                        submitSingleItem(entry, restrictStockView.isRestrictStock());
                    }
                }

                @Override
                public void onItemRemoved(String uid) {
                    // findFirst() must find the uid, or deleteFromRealm() throws on null.
                    realm.beginTransaction();
                    getStockTakeSession().getRealm().getRecordItems()
                            .where()
                            .equalTo("uid", uid)
                            .findFirst()
                            .deleteFromRealm();
                    realm.commitTransaction();
                    updateScanningState();
                    updateUi(getStockTakeSession().getRealm());
                }

                @Override
                public void onItemUpdated(String uid, CostedItem entry, Double unused) {
                    // An update that now matches a different line is merged into it. For example,
                    // editing line A to match line B with 3 gives B a count of 8 from 5, and A is
                    // deleted. Otherwise A takes the new quantity and storage name.
                    realm.beginTransaction();
                    Recipe item = getStockTakeSession().getRealm().getRecordItems()
                            .where()
                            .equalTo("uid", uid)
                            .findFirst();
                    Recipe line = getStockTakeSession().findStockRecord(entry, item.getRestrictStock());
                    if (line != null &&
                            !line.getUid().equalsIgnoreCase(uid)) {
                        if (!item.getRestrictStock()) {
                            line.setPhysicalQuantity(BigDecimal.valueOf(
                                    line.getPhysicalQuantity() != null ? line.getPhysicalQuantity().doubleValue() : 0.0)
                                    .add(BigDecimal.valueOf(entry.getCost()))
                                    .doubleValue());
                        } else {
                            line.setRestrictedQuantity(BigDecimal.valueOf(
                                    line.getRestrictedQuantity() != null
                                            ? line.getRestrictedQuantity().doubleValue() : 0.0)
                                    .add(BigDecimal.valueOf(entry.getCost()))
                                    .doubleValue());
                        }
                        line.setUpdatedOn(new Date());

                        item.deleteFromRealm();
                    } else {
                        if (!item.getRestrictStock()) {
                            item.setPhysicalQuantity(entry.getCost());
                        } else {
                            item.setRestrictedQuantity(entry.getCost());
                        }
                        item.setStorageName(entry.getStorageName());
                    }
                    realm.commitTransaction();
                    updateScanningState();
                    updateUi(getStockTakeSession().getRealm());
                }

                @Override
                public void onItemsAdded(List<CostedItem> entries) {
                    submitItems(entries, restrictStockView.isRestrictStock());
                }
            });
            // Closing the editor resumes input for the current mode.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    updateScanningState();
                }
            });
        } else if (fragment instanceof EntryDialog) {
            ((EntryDialog) fragment).setListener(new EntryDialog.EntryListener() {
                // Cancelling the compulsory-field entry only refreshes the screen; nothing is
                // saved.
                @Override
                public void onCancel() {
                    updateUi(getStockTakeSession().getRealm());
                }

                // Confirming saves with null data, so the lines are rebuilt with the entered
                // category, type and reason, with action 2 and a fresh request id.
                @Override
                public void onConfirm(String category, String type, String reason) {
                    saveStockTake(UUID.randomUUID().toString(), null, type,
                            category, reason, 2);
                }
            });
        }
        super.onAttachFragment(fragment);
    }

    /**
     * Pauses add and submit actions until a valid quantity is entered. The row is scrolled into
     * view with a 20 pixel offset, and its quantity field is focused after layout through post.
     */
    @Override
    public void onQuantityError(final View itemView, int position) {
        scanningPaused = true;
        layoutManager.scrollToPositionWithOffset(position, 20);
        itemView.post(new Runnable() {
            @Override
            public void run() {
                itemView.findViewById(ViewIds.quantity_input).requestFocus();
            }
        });
        DialogBuilder.createAlertDialog(this, null,
                getString(LayoutIds.msg_quantity_limit,
                        NumberFormatter.format(restrictedValue, quantityDecimals)), true,
                getString(LayoutIds.close), null).show();
    }

    /**
     * Every click first closes the complete menu and is refused while a quantity error is pending.
     */
    @Override
    public void onClick(final View v) {
        if (completeMenuLayout.getVisibility() == View.VISIBLE) {
            completeMenuLayout.setVisibility(View.GONE);
        }
        if (scanningPaused) {
            DialogBuilder.createAlertDialog(this, null,
                    getString(LayoutIds.msg_quantity_pending),
                    true, getString(LayoutIds.close), null).show();
            return;
        }
        if (ViewIds.btn_filter == v.getId()) {
            PopupMenu popup = new PopupMenu(this, filterButton);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    //handle item selection
                    if (ViewIds.menu_filter_bundle == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_bundle);
                        // Filter codes sent to the adapter are 0 all, 1 batch, 2 bundle, 3 matrix,
                        // 4 postpack, 5 recipe and 6 serial.
                        adapter.setFilter(2);
                    } else if (ViewIds.menu_filter_batch == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_batch);
                        adapter.setFilter(1);
                    } else if (ViewIds.menu_filter_matrix == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_matrix);
                        adapter.setFilter(3);
                    } else if (ViewIds.menu_filter_postpack == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_postpack);
                        adapter.setFilter(4);
                    } else if (ViewIds.menu_filter_recipe == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_recipe);
                        adapter.setFilter(5);
                    } else if (ViewIds.menu_filter_serial == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_serial);
                        adapter.setFilter(6);
                    } else {
                        filterButton.setText(LayoutIds.filter_all);
                        adapter.setFilter(0);
                    }
                    return false;
                }
            });
            popup.inflate(MenuResources.menu_filter);
            popup.setGravity(Gravity.END);
            popup.show();
        } else if (ViewIds.btn_add_items == v.getId()) {
            // The camera is paused before the picker or the storage warning opens.
            stopScanning();
            final ItemPickerFragment picker = ItemPickerFragment.newDefaultInstance(false, true, false,
                    false,
                    quantityDecimals, restrictedValue);
            picker.setStyle(DialogFragment.STYLE_NORMAL, OtherIds.dialog_style);
            // This is the same warning rule as storageListener. Here, however, Continue opens the
            // picker without setting warningAccepted.
            if (warningAccepted || storageSelector.getStorage() != null ||
                    !showStorageWarning || !addNewItems) {
                picker.show(getSupportFragmentManager(), null);
                updateScanningState();
                return;
            } else {
                DialogBuilder.createAlertDialogWithNeutral(this,
                        getString(LayoutIds.title_no_storage),
                        getString(LayoutIds.msg_no_storage), false,
                        getString(LayoutIds.action_continue),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                updateScanningState();
                                picker.show(getSupportFragmentManager(), null);
                            }
                        },
                        getString(LayoutIds.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                updateScanningState();
                            }
                        },
                        getString(LayoutIds.action_do_not_ask_again),
                        new DialogInterface.OnClickListener() {
                            // "Do not ask again" turns the warning off for this activity instance
                            // and opens the picker.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                updateScanningState();
                                showStorageWarning = false;
                                picker.show(getSupportFragmentManager(), null);
                            }
                        })
                        .show();
                return;
            }
        } else if (ViewIds.btn_scan == v.getId()) {
            searchView.setVisibility(View.GONE);

            // Checking scan switches to scanner mode and asks for the camera. Unchecking pauses
            // the camera and hides the scanner, which leaves DEFAULT mode when the search view is
            // also hidden.
            if (scanToggleButton.isChecked()) {
                textToggleButton.setChecked(false);
                setInputMode(InputMode.SCANNER);
                requestCameraPermission();
            } else {
                stopScanning();
                scannerLayout.setVisibility(View.GONE);
            }

        } else if (ViewIds.btn_item_search == v.getId()) {
            // The list search view is hidden whenever either input toggle is pressed.
            searchView.setVisibility(View.GONE);

            if (textToggleButton.isChecked()) {
                scanToggleButton.setChecked(false);
                setInputMode(InputMode.TEXT_INPUT);
            } else {
                itemSearchView.setVisibility(View.GONE);
            }

        } else if (ViewIds.btn_close_scanner == v.getId()) {
            scanToggleButton.setChecked(false);
            stopScanning();
            scannerLayout.setVisibility(View.GONE);

        } else if (ViewIds.btn_daily_count == v.getId()) {
            showDailyCount();

        } else if (ViewIds.btn_complete == v.getId()) {
            // With both complete options off, the user is told the action is not allowed.
            // Otherwise only the enabled options are shown in the menu.
            if (!getUserProfile().getFlag("Mobility_Show_StockTake_Complete", true)
                    && !getUserProfile().getFlag("Mobility_Show_StockTake_Complete_And_Adjustment", true)) {
                DialogBuilder.createAlertDialog(this, null, getString(LayoutIds.msg_not_allowed), true,
                        getString(LayoutIds.close), null).show();
                return;
            }
            if (!getUserProfile().getFlag("Mobility_Show_StockTake_Complete", true)) {
                completeOption.setVisibility(View.GONE);
            }
            if (!getUserProfile().getFlag("Mobility_Show_StockTake_Complete_And_Adjustment", true)) {
                completeAdjustOption.setVisibility(View.GONE);
            }
            completeMenuLayout.setVisibility(View.VISIBLE);

        } else if (ViewIds.btn_complete_save == v.getId()) {

            // Unless the user has the backdate permission, an issue date before today (both
            // truncated to the day) is refused. For example, a document issued one day earlier is
            // blocked.
            if (!getUserProfile().isAllowed("AllowToConfirmBackdateStockTake", false)) {
                Date currentDate = DateUtils.truncateToDay(new Date());
                Date date = DateUtils.truncateToDay(getStockTakeSession().getRealm().getIssueDateTime());
                if (date.before(currentDate)) {
                    DialogBuilder.createAlertDialog(this, null,
                            getString(LayoutIds.msg_backdate_not_allowed), false,
                            getString(LayoutIds.close), null).show();
                    return;
                }
            }

            // Confirming submits with type 1: the adjustment is then built and saved as SAVED, and
            // the adjustment screen opens.
            DialogBuilder.createAlertDialogWithNegative(this, getString(LayoutIds.title_complete),
                    getString(LayoutIds.msg_confirm_save), false,
                    getString(LayoutIds.action_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A document without a server id (id < 1) reuses the retained uid
                            // request id; otherwise a fresh random id is sent.
                            String uid = UUID.randomUUID().toString();
                            if (getStockTakeSession().getRealm().getId() < 1L) {
                                uid = StockTakeActivity.this.uid;
                            }
                            submitStockTake(uid, 1);
                        }
                    }, getString(LayoutIds.cancel), null).show();

        } else if (ViewIds.btn_complete_adjust == v.getId()) {
            if (!getUserProfile().isAllowed("AllowToConfirmBackdateStockTake", false)) {
                Date currentDate = DateUtils.truncateToDay(new Date());
                Date date = DateUtils.truncateToDay(getStockTakeSession().getRealm().getIssueDateTime());
                if (date.before(currentDate)) {
                    DialogBuilder.createAlertDialog(this, null,
                            getString(LayoutIds.msg_backdate_not_allowed), false,
                            getString(LayoutIds.close), null).show();
                    return;
                }
            }
            // Confirming submits with type 2: the compulsory-field prompts follow, then a save as
            // COMPLETED.
            DialogBuilder.createAlertDialogWithNegative(this, getString(LayoutIds.title_complete_adjust),
                    getString(LayoutIds.msg_confirm_complete_adjust), false,
                    getString(LayoutIds.action_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String uid = UUID.randomUUID().toString();
                            if (getStockTakeSession().getRealm().getId() < 1L) {
                                uid = StockTakeActivity.this.uid;
                            }
                            submitStockTake(uid, 2);
                        }
                    }, getString(LayoutIds.cancel), null).show();

        } else if (ViewIds.btn_close_menu == v.getId()) {
            completeMenuLayout.setVisibility(View.GONE);

        } else if (ViewIds.btn_search == v.getId()) {
            // The list search view is toggled, and the scanner and item search views are hidden.
            textToggleButton.setChecked(false);
            scanToggleButton.setChecked(false);
            itemSearchView.setVisibility(View.GONE);
            scannerLayout.setVisibility(View.GONE);

            searchView.setVisibility(searchView.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Setup order matters. Views and settings come first, then the stores, APIs and session, then
     * the adapter and scanner, and the document loads last, because loading reads the stores and
     * the session. Without a uid or an id, an AssertionError is thrown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_stock_take);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        statusChip = (Chip) findViewById(ViewIds.chip_status);
        completeButton = (MaterialButton) findViewById(ViewIds.btn_add_items);
        scanToggleButton = (MaterialButton) findViewById(ViewIds.btn_scan);
        textToggleButton = (MaterialButton) findViewById(ViewIds.btn_item_search);
        restrictStockView = (StockRestrictView) findViewById(ViewIds.stock_restrict);
        MaterialButton searchToggleButton = (MaterialButton) findViewById(ViewIds.btn_search);
        filterButton = (MaterialButton) findViewById(ViewIds.btn_filter);
        itemSearchView = (ItemSearchView) findViewById(ViewIds.item_search);
        searchView = (SearchView) findViewById(ViewIds.search_view);
        scannerLayout = (RelativeLayout) findViewById(ViewIds.scanner_layout);
        barcodeView = (DecoratedBarcodeView) findViewById(ViewIds.barcode_view);
        scanButton = (MaterialButton) findViewById(ViewIds.btn_close_scanner);
        RecyclerView itemsList = (RecyclerView) findViewById(ViewIds.items_list);
        eventLogView = (EventLogView) findViewById(ViewIds.event_log);
        LinearLayout dailyCountButton = (LinearLayout) findViewById(ViewIds.btn_daily_count);
        onHandLayout = (LinearLayout) findViewById(ViewIds.onhand_layout);
        totalOnHandText = (TextView) findViewById(ViewIds.total_onhand);
        totalValueText = (TextView) findViewById(ViewIds.total_value);
        totalCountedText = (TextView) findViewById(ViewIds.total_counted);
        completeDailyButton = (MaterialButton) findViewById(ViewIds.btn_complete);
        completeMenuLayout = (RelativeLayout) findViewById(ViewIds.complete_menu);
        completeOption = findViewById(ViewIds.complete_option);
        completeAdjustOption = findViewById(ViewIds.complete_adjust_option);
        MaterialButton completeSave = (MaterialButton) findViewById(ViewIds.btn_complete_save);
        MaterialButton completeAdjust = (MaterialButton) findViewById(ViewIds.btn_complete_adjust);
        MaterialButton closeMenu = (MaterialButton) findViewById(ViewIds.btn_close_menu);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(LayoutIds.title_stock_take));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The decimals default to 0, and the limit defaults to 0.0, which means no limit.
        quantityDecimals = getUserProfile().getSetting("globalQuantityDecimalPoint", 0).intValue();
        int p = getUserProfile().getSetting("priceDecimalPoint", 0).intValue();
        restrictedValue = getUserProfile().getSetting("inventoryRestrictedValue", 0.0).doubleValue();
        double temp = getUserProfile().getSetting("inventoryRestrictedValue_StockTake", 0.0).doubleValue();
        if (temp > 0.0) {
            restrictedValue = temp;
        }
        costBuilder = new ItemQuantityEditorDialog.ItemQuantityConfig.Builder()
                .priceDecimals(p)
                .quantityDecimals(quantityDecimals);

        // The editor's maximum value is set only when the user may not exceed the limit and the
        // limit is positive.
        if (!getUserProfile().isAllowed("AllowToExceedQuantityLimitForInventory", false) &&
                restrictedValue > 0.0) {
            costBuilder.maxValue(restrictedValue);
        }

        SharedPreferences preferences = getUserProfile().getPreferences();
        // With use-storage off, the primary selector is used (mode 1). With it on, the storage
        // list preference picks the list selector (mode 0) or the typed input (mode 2). The other
        // two selectors are hidden.
        storageMode = !preferences.getBoolean(getString(LayoutIds.pref_key_use_storage), false) ? 1 : 0;
        if (storageMode == 0) {
            if (preferences.getBoolean(getString(LayoutIds.pref_key_storage_list), false)) {
                storageSelector = (StorageSelectorView) findViewById(ViewIds.storage_selector_list);
                findViewById(ViewIds.storage_selector_primary).setVisibility(View.GONE);
                findViewById(ViewIds.storage_selector_input).setVisibility(View.GONE);
                storageMode = 0;
            } else {
                storageSelector = (StorageSelectorView) findViewById(ViewIds.storage_selector_input);
                findViewById(ViewIds.storage_selector_list).setVisibility(View.GONE);
                findViewById(ViewIds.storage_selector_primary).setVisibility(View.GONE);
                storageMode = 2;
            }
        } else {
            storageSelector = (StorageSelectorView) findViewById(ViewIds.storage_selector_primary);
            findViewById(ViewIds.storage_selector_list).setVisibility(View.GONE);
            findViewById(ViewIds.storage_selector_input).setVisibility(View.GONE);
            storageMode = 1;
        }

        // Outlet-scoped item lookup, used by scans and by findItem during segment and recipe
        // expansion.
        outletItemLookup = new RealmItemSearcher(getUserProfile());
        outletItemLookup.setOutlet(getUserProfile().getOutlet());
        outletItemLookup.setBusy(true);

        // Each store is opened with the user profile and closed in onDestroy.
        priceRepository = new ItemDao(getUserProfile());
        stockTakeRepository = new StockTakeDao(getUserProfile());
        recipeRepository = new PackageContentStore(getUserProfile());
        stockRepository = new StockRepository(getUserProfile());
        itemRepository = new ItemRepository(getUserProfile());
        itemStockRepository = new BatchStockStore(getUserProfile());
        matrixRepository = new StockItemStore(getUserProfile());
        postpackRepository = new UniqueItemStore(getUserProfile());

        stockTakeApi = new StockTakeApi();
        stockTakeSaveApi = new StockAdjustmentApi();
        stockAdjustmentOptionsApi = new GeneralSettingApi();
        stockAdjustmentApi = new CompulsoryFieldApi();

        // The session is built over the same stock, batch and matrix stores that refreshItems
        // reads.
        stockTakeSession = new StockManagerImpl(getUserProfile(), stockRepository,
                itemStockRepository, matrixRepository);
        feedbackHelper = new BeepManager(this);

        adapter = new ItemListAdapter(priceRepository);
        itemsList.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        itemsList.setLayoutManager(layoutManager);
        itemsList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // The search view looks up active items of the user's outlet and delivers them to the same
        // visitor as the scanner.
        itemSearchView.setOutletFilter(getUserProfile().getOutlet());
        itemSearchView.setFilterIsActiveItem(true);
        itemSearchView.setResultCallback(itemResultCallback);
        itemSearchView.setEnablePostpackItem(getUserProfile().getSetting("enablePostpackInLokup", Boolean.TRUE)
                .booleanValue());

        // The scanner is configured from a standard ZXing scan intent and set to decode
        // continuously. The camera itself runs only after resume().
        Intent scannerIntent = new IntentIntegrator(this).createScanIntent();
        barcodeView.initializeFromIntent(scannerIntent);
        barcodeView.decodeContinuous(barcodeCallback);

        searchView.setOnQueryTextListener(this);
        searchToggleButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        dailyCountButton.setOnClickListener(this);
        completeDailyButton.setOnClickListener(this);
        scanToggleButton.setOnClickListener(this);
        textToggleButton.setOnClickListener(this);
        completeSave.setOnClickListener(this);
        completeAdjust.setOnClickListener(this);
        closeMenu.setOnClickListener(this);

        eventLogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopScanning();
            }
        });
        eventLogView.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                updateScanningState();
            }
        });

        // Starts the event log with its hint text.
        showMessage(null, false, false);

        this.itemSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                textToggleButton.setChecked(false);
                itemSearchView.setVisibility(View.GONE);
                return false;
            }
        });

        // Without cost view access, every later editor hides the cost.
        if (!getUserProfile().hasAccess("AllowCostView")) {
            costBuilder.showCost(false);
        }

        // A request id exists before the first save of a document that has no server id.
        renewUid();
        String uid = getIntent().getStringExtra("ea.uid");
        long id = getIntent().getLongExtra("ea.id", -1L);

        // A uid opens the locally stored document in the main realm; otherwise the server id is
        // loaded into the cache realm.
        if (uid != null) {
            realm = StockTakeRealmProvider.getRealm(getUserProfile());
            loadStockTakeByUid(uid);
        } else {
            if (id == -1L) {
                throw new AssertionError("A valid (non-null) extra is required to be passed from the caller activity");
            }
            realm = StockTakeRealmProvider.getCacheRealm(getUserProfile());
            loadStockTakeById(id);
        }
    }

    /**
     * The menu is built only for statuses 0 and 1. The submit item follows its flag, and the edit
     * group is hidden under the same segment rule that makes updateUi read-only.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getStockTakeSession().getRealm() != null &&
                (getStockTakeSession().getRealm().getStatus() == 0 ||
                        1 == getStockTakeSession().getRealm().getStatus())) {

            getMenuInflater().inflate(MenuResources.menu_stock_take, menu);

            // quickAddEnabled is read here, so it stays false until the menu is first created.
            quickAddEnabled = getUserProfile().getPreferences().getBoolean("sk.te.ee.qy.er", true);
            MenuCompat.setGroupDividerEnabled(menu, true);
            menu.setGroupVisible(ViewIds.group_edit, true);
            menu.findItem(ViewIds.action_edit_quantity).setChecked(quickAddEnabled);
            menu.findItem(ViewIds.action_restrict).setChecked(true);
            menu.findItem(ViewIds.action_storage).setChecked(true);
            menu.findItem(ViewIds.action_show_add).setChecked(true);
            // Saved documents (status 1) cannot be deleted, and segments cannot be added to them.
            if (1 == getStockTakeSession().getRealm().getStatus()) {
                menu.findItem(ViewIds.action_delete).setVisible(false);
                menu.findItem(ViewIds.action_segments).setVisible(false);
            }

            boolean show = getUserProfile().getFlag("Mobility_Show_StockTake_Submit", true);

            MenuItem completeItem = menu.findItem(ViewIds.action_submit);
            completeItem.setVisible(show);

            if (!getUserProfile().hasAccess("AllowToEditPhysicalQuantityAtStockTakeAfterPostedFromStockTakeBySegment")
                    && getStockTakeSession().getRealm().getSegmentAdded().size() > 0) {
                menu.setGroupVisible(ViewIds.group_edit, false);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Releases the session, every store opened in onCreate, the realm and the lookup, then cancels
     * requests by tag.
     */
    @Override
    protected void onDestroy() {
        if (this.getStockTakeSession() != null) {
            this.getStockTakeSession().dispose();
        }
        if (this.itemRepository != null) {
            this.itemRepository.close();
        }
        if (this.itemStockRepository != null) {
            this.itemStockRepository.close();
        }
        if (this.priceRepository != null) {
            this.priceRepository.close();
        }
        if (this.matrixRepository != null) {
            this.matrixRepository.close();
        }
        if (this.recipeRepository != null) {
            this.recipeRepository.close();
        }
        if (this.stockRepository != null) {
            this.stockRepository.close();
        }
        if (this.stockTakeRepository != null) {
            this.stockTakeRepository.close();
        }
        if (this.postpackRepository != null) {
            this.postpackRepository.close();
        }
        if (realm != null) {
            realm.close();
        }
        if (outletItemLookup != null) {
            outletItemLookup.dispose();
        }

        Analytics.getInstance().cancelAll("tg.gt.sk.te");
        Analytics.getInstance().cancelAll("tg.gt.sk.te.st");
        Analytics.getInstance().cancelAll("tg.se.sk.te");
        Analytics.getInstance().cancelAll("tg.cl.sk.te");
        Analytics.getInstance().cancelAll("tg.gt.sk.te.te");
        Analytics.getInstance().cancelAll("tg.pt.sk.at");
        Analytics.getInstance().cancelAll("tg.gt.sk.at.cy.fds");
        Analytics.getInstance().cancelAll("tg.gt.sk.at.cy");
        Analytics.getInstance().cancelAll("tg.gt.sk.at.te");
        Analytics.getInstance().cancelAll("tg.ce.sk.te");

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Any menu choice first closes the complete menu.
        if (completeMenuLayout.getVisibility() == View.VISIBLE) {
            completeMenuLayout.setVisibility(View.GONE);
        }

        if (android.R.id.home == menuItem.getItemId()) {
            onBackPressed();
            return true;

        } else if (ViewIds.action_segments == menuItem.getItemId()) {
            StockTakeSegmentFragment.newInstance().show(getSupportFragmentManager(), null);
            return true;

        } else if (ViewIds.action_delete == menuItem.getItemId()) {
            DialogBuilder.createAlertDialogWithNegative(this, null, getString(LayoutIds.msg_confirm_delete), true,
                    getString(LayoutIds.action_delete),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletes the local document by its uid and closes the screen.
                            stockTakeRepository.deleteDetail(getStockTakeSession().getRealm().getUid());
                            Toast.makeText(StockTakeActivity.this, getString(LayoutIds.msg_deleted),
                                    Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }, getString(LayoutIds.cancel), null).show();
            return true;
        } else if (ViewIds.action_restrict == menuItem.getItemId()) {
            // Hiding the restrict control also turns restriction off, so later entries go to the
            // physical side.
            menuItem.setChecked(!menuItem.isChecked());
            restrictStockView.setVisibility(menuItem.isChecked() ? View.VISIBLE : View.GONE);
            if (!menuItem.isChecked()) {
                restrictStockView.setRestrictStock(false);
            }
            return true;

        } else if (ViewIds.action_storage == menuItem.getItemId()) {
            // The storage toggle also shows or hides stock in later editors and turns the
            // missing-storage warning on or off through addNewItems.
            menuItem.setChecked(!menuItem.isChecked());
            storageSelector.setVisibility(menuItem.isChecked() ? View.VISIBLE : View.GONE);
            if (menuItem.isChecked()) {
                costBuilder.showStock(true);
                addNewItems = true;
            } else {
                costBuilder.showStock(false);
                addNewItems = false;
            }
            return true;

        } else if (ViewIds.action_show_add == menuItem.getItemId()) {
            menuItem.setChecked(!menuItem.isChecked());
            completeButton.setVisibility(menuItem.isChecked() ? View.VISIBLE : View.GONE);
            return true;

        } else if (ViewIds.action_edit_quantity == menuItem.getItemId()) {
            // The quick add choice is saved in preferences and applied at once.
            menuItem.setChecked(!menuItem.isChecked());
            getUserProfile().getPreferences()
                    .edit()
                    .putBoolean("sk.te.ee.qy.er", menuItem.isChecked())
                    .apply();
            quickAddEnabled = menuItem.isChecked();
            return true;

        } else if (ViewIds.action_reset == menuItem.getItemId()) {
            resetQuantities();
            return true;

        } else if (ViewIds.action_submit == menuItem.getItemId()) {
            // Submitting needs the daily count access and at least one line, and is refused while
            // a quantity error is pending.
            if (!getUserProfile().hasAccess("AllowDailyCount")) {
                DialogBuilder.createAlertDialog(this, null, getString(LayoutIds.msg_not_allowed),
                        true, getString(LayoutIds.ok), null).show();
                return true;
            }

            if (getStockTakeSession().getRealm().getRecordItems().size() == 0) {
                DialogBuilder.createAlertDialog(this, null, getString(LayoutIds.msg_no_items),
                        true, getString(LayoutIds.ok), null).show();
                return true;
            }

            if (scanningPaused) {
                DialogBuilder.createAlertDialog(this, null,
                        getString(LayoutIds.msg_quantity_pending),
                        true, getString(LayoutIds.close), null).show();
                return true;
            }

            DialogBuilder.createAlertDialogWithNegative(this, null, getString(LayoutIds.msg_confirm_submit), false,
                    getString(LayoutIds.action_submit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming submits with type 0, which only reports the result. A
                            // document without a server id reuses the retained uid.
                            String uid = UUID.randomUUID().toString();
                            if (getStockTakeSession().getRealm().getId() < 1L) {
                                uid = StockTakeActivity.this.uid;
                            }
                            submitStockTake(uid, 0);
                        }
                    }, getString(LayoutIds.cancel), null).show();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The camera is paused and row listeners are detached, so row edits are not delivered while
     * paused. updateUi in onResume attaches them again when the list is editable.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopScanning();
        adapter.setQuantityListener(null);
        adapter.setClickListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result that is not a granted camera request, including other request codes, shows
        // the denied toast and switches to text input.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateScanningState();
        } else {
            Toast.makeText(this, getString(LayoutIds.msg_camera_permission_denied), Toast.LENGTH_LONG).show();
            setInputMode(InputMode.TEXT_INPUT);
        }
    }

    /**
     * The screen is refreshed when a document is loaded. Because onStart has already reset the
     * input to DEFAULT, the camera does not resume here after returning.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getStockTakeSession().getRealm() != null) {
            updateUi(getStockTakeSession().getRealm());
        }
        updateScanningState();
    }

    /**
     * Every start hides the scanner and the item search and pauses the camera.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setInputMode(InputMode.DEFAULT);
    }

    /**
     * Remembers the current storage on the document, but only when a storage is chosen and the
     * document is still valid, which it is not after deleteFromRealm.
     */
    @Override
    protected void onStop() {
        if (RealmObject.isValid(getStockTakeSession().getRealm()) && storageSelector.getStorage() != null) {
            realm.beginTransaction();
            getStockTakeSession().getRealm().setLastStorage(storageSelector.getStorage());
            realm.commitTransaction();
        }
        super.onStop();
    }

    /**
     * Also used by the session fragments to reach the current document.
     */
    public StockTakeHolder getStockTakeSession() {
        return stockTakeSession;
    }

    public ArrayList<String> getStockTakeTypes() {
        return selectedTypes;
    }

    /**
     * Filters the shown lines by the typed text. This is the list search, not the item lookup.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        adapter.getFilter().filter(query);
        return true;
    }

    /**
     * Generates a new unique ID for the save requests of this stock take.
     */
    public void renewUid() {
        uid = UUID.randomUUID().toString();
    }

    /**
     * Returning false leaves submit handling to the SearchView.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Modes derived from view visibility by currentInputMode; none of them is stored.
     */
    protected enum InputMode {
        SCANNER,
        TEXT_INPUT,
        DEFAULT
    }
    // Host side of the stock take session fragments (app/stocktake/segment StockTakeInfoFragment,
    // StockTakeGeneralInfoFragment, StockTakeInfoSubFragment, StockTakeItemListFragment,
    // StockTakeActionFragment): they register here, and reach the presenter, the stores and the
    // progress and message helpers of this screen through these members.
    private final java.util.Map<String, Fragment> sessionFragments = new java.util.HashMap<>();
    /**
     * Created on first use by getPresenter.
     */
    private StockTakePresenter presenter;
    /**
     * Opened on first use by getLineRepository and closed by a lifecycle observer, not in
     * onDestroy.
     */
    private ItemLocationPriceDao locationPriceRepository;

    /**
     * Fragments are keyed by name, so a fragment with an existing name replaces the earlier one.
     * Entries are never removed here, which is why notify checks isAdded.
     */
    @Override
    public void registerFragment(String name, Fragment fragment) {
        sessionFragments.put(name, fragment);
    }

    /** Tells every registered session fragment that is still added that the stock take changed. */
    private void notifyStockTakeChanged(SalesOrder stockTake) {
        // Only fragments that implement StockTakeActionListener are notified.
        for (Fragment fragment : sessionFragments.values()) {
            if (fragment instanceof StockTakeActionListener && fragment.isAdded()) {
                ((StockTakeActionListener) fragment).onStockTakeChanged(stockTake);
            }
        }
    }

    /**
     * The presenter of the stock take shown here, made on first use over this screen's stores; it
     * reports to this screen (progress, errors with retry, messages) and to the registered
     * fragments. The stores are closed by onDestroy.
     */
    public StockTakePresenter getPresenter() {
        // The presenter captures the stores, APIs and lookup at creation, so it must first be
        // requested after onCreate has made them.
        if (presenter == null) {
            presenter = new StockTakePresenter(getUserProfile(), stockTakeApi, stockAdjustmentOptionsApi,
                    stockTakeRepository, stockRepository, recipeRepository, outletItemLookup, new StockTakeView() {
                @Override
                public void showProgress(String message) {
                    StockTakeActivity.this.showProgress(message);
                }

                // The presenter's error is shown through showErrorDialog, with the retry flag and
                // callback in that method's argument order.
                @Override
                public void showError(String uid, String message, ResultCallback retry, boolean retryable) {
                    dismissProgress();
                    showErrorDialog(uid, message, retryable, retry);
                }

                // Presenter messages are logged as positive entries, while the public
                // showMessage(String) logs negative ones.
                @Override
                public void showMessage(String message) {
                    dismissProgress();
                    StockTakeActivity.this.showMessage(message, true, false);
                }

                @Override
                public void showStockTake(SalesOrder stockTake) {
                    dismissProgress();
                    updateUi(stockTake);
                }

                @Override
                public void refreshStockTake(SalesOrder stockTake) {
                    notifyStockTakeChanged(stockTake);
                }
            });
        }
        return presenter;
    }

    /**
     * Returns the ItemRepository opened in onCreate and closed in onDestroy.
     */
    public ItemRepository getCountRepository() {
        return itemRepository;
    }

    /**
     * Returns the BatchStockStore used for batch checks and on-hand refreshes.
     */
    public BatchStockStore getItemRepository() {
        return itemStockRepository;
    }

    /**
     * Returns the ItemDao that the adapter and the availability checks use.
     */
    public ItemDao getSessionRepository() {
        return priceRepository;
    }

    /** Opened on first use and closed when the screen is destroyed. */
    public ItemLocationPriceDao getLineRepository() {
        // The store is created once, and a lifecycle observer closes that same instance on
        // ON_DESTROY.
        if (locationPriceRepository == null) {
            final ItemLocationPriceDao store = new ItemLocationPriceDao(getUserProfile());
            locationPriceRepository = store;
            getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    store.close();
                }
            });
        }
        return locationPriceRepository;
    }

    /**
     * Returns the PackageContentStore used to expand postpacks and recipes.
     */
    public PackageContentStore getVarianceRepository() {
        return recipeRepository;
    }

    /**
     * Returns the StockRepository that supplies on-hand quantities.
     */
    public StockRepository getSnapshotRepository() {
        return stockRepository;
    }

    /**
     * Returns the UniqueItemStore that backs the serial checks.
     */
    public UniqueItemStore getDraftRepository() {
        return postpackRepository;
    }

    /** Shows the progress dialog with the message (the loading text when blank). */
    public void showProgressDialog(String message) {
        showProgress(message);
    }

    public void hideProgressDialog() {
        dismissProgress();
    }

    /**
     * A null message makes showProgress use the loading text.
     */
    public void showLoading() {
        showProgress(null);
    }

    public void hideProgress() {
        dismissProgress();
    }

    /** A message from a session fragment goes to the event log as a negative entry. */
    public void showMessage(String message) {
        showMessage(message, false, false);
    }

    /** An error with an optional retry: retry is called back with uid when the user asks. */
    public void showAttachment(String uid, String message, ResultCallback retry, boolean retryable) {
        // Any open progress dialog is dismissed before the error dialog opens.
        dismissProgress();
        showErrorDialog(uid, message, retryable, retry);
    }
}
