/*
 * Runs the stock-take-by-segment screen. It loads a segment either from the local store by uid or
 * from the server by id, shows its lines in a list, and lets the user add items by camera scan,
 * text search or a multi-item picker. Each found item passes through an ItemView.Visitor that
 * checks availability and then either adds one unit directly or opens ItemQuantityEditorDialog,
 * whose checker callbacks enforce the shelf, serial, batch and quantity-limit rules before lines
 * are written through the presenter inside Realm transactions. The stock take's location name
 * drives which actions and menu items show, and Saved, Confirmed or Cancelled make the list
 * read-only. Confirm goes to the server through StockTakeApi; save and cancel are handed to the
 * presenter; all three retry through ResultCallback, and transfer copies the lines into a new
 * local stock take opened in StockTakeActivity.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.net.ApiCall;

import app.api.CompulsoryFieldApi;
import app.api.StockTakeApi;
import app.AppContext;
import app.base2.BaseActivity;
import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.CouponChecks;
import app.feed.api.Item;
import app.feed.api.SimpleStock;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;
import app.stocktake.view.DetailView;
import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.ItemRecord;
import app.data.ItemRepository;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.StockItem2;
import app.data.StockItemStore;
import app.data.StockRepository;
import app.data.UniqueItem;
import app.data.UniqueItemStore;
import app.profile.DocumentLineRepository;
import app.item.ItemQuantityEditorDialog;
import app.item.SegmentEditSheet;
import app.beep.BeepManager;
import app.model3.RecordInfo;
import helper.ActivityHelper;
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
import listing.StockTakeAdapter;
import app.mapping.OrderMapper;
import app.mapping.OrderToModelMapper;
import app.mapping.SaleLineMapper;
import app.itemselect.ItemPickerFragment;
import app.printing.PrintModule;
import app.model7.PaymentInfo;
import app.model7.PrintDocument;
import app.model7.PrintLine;
import app.net.Analytics;
import app.net.ErrorMessages;
import resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.LayoutResources;
import resources.MenuResources;
import app.resources.OtherIds;
import app.resources.ViewIds;
import app.result.Result;
import app.stocktake.control.ResultCallback;
import app.stock.take.StockTakeSegmentPresenter;
import app.stocktake.data.Ingredient;
import app.stocktake.data.PriceItem;
import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;
import app.stocktake.data.Recipe;
import app.stocktake.data.SalesOrder;
import app.stocktake.data.StockTakeDao;
import app.stock.check.ItemStockValidator;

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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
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

import com.android.volley.TimeoutError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.ResultPoint;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obtevia.design.widget.eventlog.EventLogView;
import com.obtevia.xilnex.api.logic.v2.model.CompulsoryField;
import com.obtevia.xilnex.api.logic.v2.model.StockIssue;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;
import com.obtevia.xilnex.module.item.widget.StockRestrictView;
import com.obtevia.xilnex.module.item.widget.StorageSelectorView;
import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.StatusListPrintJob;

import io.realm.Realm;
import io.realm.RealmObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Acts as the presenter's DetailView, as the click listener for every button wired in onCreate, as
 * the list adapter's row-click and inline-quantity listener, and as the query listener that
 * filters the list through the adapter's filter. Most data lives in the presenter's current stock
 * take; the fields below hold views, stores and the flags that steer the add checks.
 */
public class StockTakeSegmentActivity extends BaseActivity implements DetailView, View.OnClickListener, StockTakeAdapter.OnQuantityListener, StockTakeAdapter.OnItemClickListener, SearchView.OnQueryTextListener {

    /**
     * Used as the source tag on every event-log entry written by logMessage.
     */
    public static final String TAG = LogTags
            .makeTag("StockTakeSegmentActivity");
    /**
     * Quantity decimal places from the globalQuantityDecimalPoint setting (default 0); used for
     * the total, for the limit messages and for the item picker.
     */
    private int quantityDecimals;
    /**
     * Kept as a builder rather than a built config: the show-storage menu and the cost permission
     * change it after onCreate, and each dialog calls build() to take its state at that moment.
     */
    private ItemQuantityEditorDialog.ItemQuantityConfig.Builder quantityFormat;
    /**
     * Resolves scanned codes against the local item data for the current outlet and reports the
     * result through itemResultCallback; disposed in onDestroy.
     */
    private RealmItemSearcher itemSearcher;
    /**
     * Plays the alternate beep for successful adds and the plain beep for failures; logMessage
     * also uses it for every entry.
     */
    private BeepManager feedbackHandler;
    /**
     * Per-line quantity limit; zero or less means no limit. onCreate takes
     * inventoryRestrictedValue and lets a positive inventoryRestrictedValue_StockTakeSegment
     * override it, so global 50 with segment 20 gives 20, and global 50 with segment 0 gives 50.
     */
    private double restrictedValue;
    /**
     * Set by onQuantityError and cleared by onQuantityChanged; while set, every button in onClick
     * and the save menu item only show the fix-quantity message.
     */
    private boolean inputLocked;
    private LinearLayoutManager layoutManager;
    private Chip statusChip;
    private MaterialButton actionButton;
    private MaterialButton scannerToggle;
    private MaterialButton textInputToggle;
    /**
     * Points at whichever of the three selector layouts onCreate keeps visible; its storage is the
     * shelf given to new lines and the one tested by the no-shelf rules.
     */
    private StorageSelectorView storageSelector;
    /**
     * Its restrict toggle picks which side of the stock take an entry goes to when the presenter's
     * addItem and findExistingLine are called.
     */
    private StockRestrictView restrictView;
    private MaterialButton filterButton;
    private ItemSearchView itemSearchView;
    private SearchView searchView;
    private RelativeLayout scannerLayout;
    private DecoratedBarcodeView barcodeView;
    private MaterialButton scannerStopButton;
    private EventLogView eventLog;
    private TextView totalText;
    private MaterialButton removeButton;
    private RelativeLayout optionsLayout;
    private LinearLayout confirmedActions;
    private LinearLayout savedActions;
    private LinearLayout completedActions;
    private ProgressDialog progressDialog;
    /**
     * Realm from StockTakeRealmProvider; every write to the stock take in this class sits between
     * beginTransaction and commitTransaction or cancelTransaction on it. Closed in onDestroy.
     */
    private Realm realm;
    private ItemRepository itemRepository;
    private BatchStockStore stockItemRepository;
    private ItemDao itemCache;
    private StockItemStore locationRepository;
    private PackageContentStore bundleRepository;
    private DocumentLineRepository productRepository;
    private StockRepository priceRepository;
    /**
     * Local store of stock-take headers and details; confirm and delete remove headers from it,
     * and transfer writes the new detail into its realm.
     */
    private StockTakeDao stockTakeStore;
    private UniqueItemStore stockLevelRepository;
    private StockTakeApi apiClient;
    private CompulsoryFieldApi segmentClient;
    private SharedPreferences prefs;
    /**
     * Holds the current stock take and performs add, save and close; getController and
     * getPresenter both return this instance.
     */
    private StockTakeSegmentPresenter presenter;
    /**
     * Receives detached copies of the lines from updateUi; its listeners are attached only while
     * the stock take is editable.
     */
    private StockTakeAdapter adapter;

    /**
     * Runs the outlet availability check that every add path performs before anything is written.
     */
    private final ItemStockValidator itemAvailabilityChecker = new ItemStockValidator();
    /**
     * Loaded in onCreateOptionsMenu from the stockTakeSegment.enableQtyEditor preference (default
     * true) and kept in step with the menu toggle; while false, a found item is added as one unit
     * without opening the quantity editor.
     */
    private boolean enableQtyEditor;
    /**
     * Set only by Proceed in the no-shelf dialog, so that the re-run add passes the duplicate
     * check once; addSingleItem and addItemsToStockTake reset it so the next item without a shelf
     * asks again.
     */
    private boolean duplicateConfirmed = false;
    /**
     * Cleared by the proceed-do-not-ask-again choice and stored nowhere else, so the no-shelf
     * prompt returns when the screen is opened anew.
     */
    private boolean confirmDuplicate = true;
    /**
     * Set from the enabled flag of the Shelf_No compulsory field in loadStockTakeSegments; when
     * true an add without a shelf is refused with no way to proceed.
     */
    private boolean shelfNoRequired = false;
    /**
     * Follows the show-storage menu item; when storage is hidden the no-shelf prompt is skipped,
     * though a mandatory shelf is still enforced.
     */
    private boolean shelfPromptEnabled = true;
    /**
     * Uid reused for confirm requests while the stock take has no local id of 1 or more, so a
     * retried confirm keeps the same uid. Replaced by newEventUid at start, after a successful
     * confirm and after a confirm error that is neither a timeout nor a 409.
     */
    private String pendingUid = null;

    /**
     * Shelf check run by the editor and by the save interceptor. The mandatory-shelf rule comes
     * first, so with both rules active the user only sees the mandatory dialog. Returning false
     * keeps the editor open; after Proceed the prompt calls fragment.clickPositive and this runs
     * again with duplicateConfirmed true.
     */
    private final ItemQuantityEditorDialog.StorageChecker storageCallback = new ItemQuantityEditorDialog.StorageChecker() {
        @Override
        public boolean check(final ItemQuantityEditorDialog fragment, final Item fullItem, Stock storageType) {
            if (shelfNoRequired && storageType == null) {
                showNoSelectionDialog();
                return false;
            }
            if (!duplicateConfirmed && storageType == null && confirmDuplicate && shelfPromptEnabled) {
                showDuplicateDialog(null, fragment);
                return false;
            }
            if (storageType != null) {
                // Copies the shelf chosen in the editor back to the selector so the following
                // items default to it.
                storageSelector.setStorage(storageType);
            }
            return true;
        }
    };

    /**
     * Serial check. It accepts when the title alone (empty subtitle) matches a unique-item record
     * for this item, or when title and subtitle find a local item whose unique record note,
     * trimmed, equals the trimmed title. Both non-null but unmatched shows stock-not-found; a null
     * vendor item, a null title, or a null subtitle with no match shows serial-required.
     */
    private final ItemQuantityEditorDialog.SerialChecker serialCallback = new ItemQuantityEditorDialog.SerialChecker() {
        @Override
        public boolean check(final ItemQuantityEditorDialog fragment, final Item item, final TitledItem vendorItem) {
            app.data.Item localItem;
            if (vendorItem != null) {
                if (vendorItem.getTitle() != null && TextUtils.isEmpty(vendorItem.getSubtitle())) {
                    final UniqueItem stockLevel = stockLevelRepository.findByUniqueIdAndItemId(vendorItem.getTitle(), item.getItemId());
                    if (stockLevel != null) {
                        return true;
                    }
                }
                if (vendorItem.getSubtitle() != null && vendorItem.getTitle() != null) {
                    localItem = itemRepository.findItemByUniqueIds(vendorItem.getSubtitle(),
                            vendorItem.getTitle());
                    if (localItem != null) {
                        final UniqueItem stockLevel = stockLevelRepository.findByUniqueIdAndItemId(localItem.getUniqueId(),
                                item.getItemId());
                        if (stockLevel != null && stockLevel.fetchNote().trim().equals(vendorItem.getTitle().trim())) {
                            return true;
                        }
                    }
                    showInfo(getString(LayoutIds.stock_not_found));
                    return false;
                }
            }
            showInfo(getString(LayoutIds.serial_required));
            return false;
        }
    };
    /**
     * Batch check used for taxable items: the coupon must pass CouponChecks.isValid, and a batch
     * must exist for this item, code, expiry and the current outlet id.
     */
    private final ItemQuantityEditorDialog.ItemChecker batchCallback = new ItemQuantityEditorDialog.ItemChecker() {
        @Override
        public boolean check(final ItemQuantityEditorDialog fragment, final Item fullItem, final Coupon coupon) {
            if (!CouponChecks.isValid(coupon)) {
                showInfo(getString(LayoutIds.invalid_batch));
                return false;
            }
            final String code = coupon.getCode();
            // These requireNonNull calls throw NullPointerException if a coupon that passed
            // isValid still has no code or expiry, rather than querying with null.
            Objects.requireNonNull(code);
            final Date expiration = coupon.getExpiration();
            Objects.requireNonNull(expiration);
            if (stockItemRepository.findFirstBatch(fullItem.getItemId(), code, expiration,
                    settings().getOutlet().getId()) == null) {
                showInfo(getString(LayoutIds.stock_not_found));
                return false;
            }
            return true;
        }
    };

    /**
     * Adds the picker's items one by one. Each item gets its own availability check and its own
     * transaction around the presenter's addItem, so a failure cancels only that item and earlier
     * ones stay committed. With three items where the second fails, items one and three are saved,
     * two positive entries and one negative entry are logged, and one failure alert is shown.
     */
    private void addItemsToStockTake(final List<CostedItem> results) {
        final List<String> messages = new ArrayList<>();
        final List<String> errors = new ArrayList<>();
        for (final CostedItem result : results) {
            // A failed availability check skips the item before any transaction is opened.
            final Result checkoutResult = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository, result.getItemId(),
                    settings().getOutlet().getId(), settings().getOutlet().getCode(), false, true);
            if (!checkoutResult.isSuccess()) {
                errors.add(checkoutResult.getMessage());
                feedbackHandler.playBeepAndVibrate();
                continue;
            }
            realm.beginTransaction();
            final Result addResult = getController().addItem(result, restrictView.isRestrictStock());
            if (!addResult.isSuccess()) {
                // Rolls back whatever addItem may have written for this item only.
                realm.cancelTransaction();
                errors.add(addResult.getMessage());
                feedbackHandler.playBeepAndVibrate();
                continue;
            }
            // Label shown in the log: the barcode by default, the vendor name for matrix items and
            // the title for serial items.
            String code = result.getBarcode();
            if (StockType.MATRIX == result.getPriceType()) {
                code = result.getVendorName();
            } else if (StockType.SERIAL == result.getPriceType()) {
                code = result.getTitle();
            }
            messages.add(getString(LayoutIds.item_added_format, result.getName(),
                    code));
            realm.commitTransaction();
        }
        // logMessage beeps for each entry, so a batch gives one sound per message plus the closing
        // sound below.
        if (messages.size() > 0) {
            for (String message : messages) {
                logMessage(message, true);
            }
        }
        if (errors.size() > 0) {
            for (String message : errors) {
                logMessage(message, false);
            }
            feedbackHandler.playBeepAndVibrate();
            DialogBuilder.createAlertDialog(
                    this,
                    null,
                    getString(LayoutIds.add_items_failed), true,
                    getString(LayoutIds.dismiss), null).show();
        } else {
            feedbackHandler.playAltBeepAndVibrate();
        }
        // Rebuilds the list through updateUi, gives input back to the scanner or search, and
        // clears duplicateConfirmed for the next item.
        showContent();
        KeyboardUtils.hideKeyboard(this);
        resumeInput();
        duplicateConfirmed = false;
    }

    /**
     * Together with addRecipeComponents this recurses: each recipe or postpack component is
     * expanded again until only plain components remain, and those are written as lines of the
     * detail whose uid is docUid.
     */
    private void addItemsToSegment(final String docUid, final List<CostedItem> items,
                                   final boolean removeFromStockTake) {
        for (final CostedItem item : items) {
            addRecipeComponents(docUid, item, removeFromStockTake);
        }
    }

    /**
     * Writes the components of a package item to the detail. Each component's quantity is the
     * parent's cost value times the component quantity, so a parent of 2 with a component quantity
     * of 3 writes 6. When the item has no package content nothing is written, not even the parent.
     */
    private void addRecipeComponents(final String docUid, final CostedItem costedItem, final boolean removeFromStockTake) {
        final List<PackageContent> content = bundleRepository.findAllInPackage(costedItem.getItemId());
        if (content == null || content.size() < 1) {
            return;
        }
        final List<CostedItem> packageItems = new ArrayList<>();
        for (final PackageContent pc : content) {
            CostedItem item = null;
            final StockItem fullItem = itemSearcher.findItem(pc.getContentItemId());
            // BigDecimal.valueOf keeps decimal values exact before the final doubleValue: 0.1
            // times 3 gives 0.3, where plain double math gives 0.30000000000000004.
            final BigDecimal amount = BigDecimal.valueOf(costedItem.getCost()).multiply(
                    BigDecimal.valueOf(pc.getQuantity()));
            item = new CostedItem(fullItem,
                    fullItem instanceof TitledItem ? (TitledItem) fullItem : null,
                    fullItem instanceof Vendor ? (Vendor) fullItem : null,
                    fullItem instanceof Coupon ? (Coupon) fullItem : null,
                    costedItem, amount.doubleValue());
            // Nested recipes and postpacks are not written as lines; they are gathered here and
            // expanded after this level.
            if (item.getPriceType() == StockType.RECIPE || item.getPriceType() == StockType.POSTPACK) {
                packageItems.add(item);
            } else {
                addItemToSegmentLine(docUid, item, removeFromStockTake);
            }
        }
        if (packageItems.size() > 0) {
            addItemsToSegment(docUid, packageItems, removeFromStockTake);
        }
    }

    /**
     * Adds one found item. The scanner is paused first so no scan comes in while a dialog is up.
     * With the editor on, the dialog opens at quantity 1.0 with the current shelf, and its
     * checkers apply the shelf rules; otherwise the same rules run here and one unit is added
     * directly.
     */
    private void addItemToStockTake(final Item item) {
        pauseScanner();
        if (enableQtyEditor) {
            final ItemQuantityEditorDialog.ItemQuantityConfig config = quantityFormat.build();
            final CostedItem result = new CostedItem(item,
                    item instanceof TitledItem ? (TitledItem) item : null,
                    item instanceof Vendor ? (Vendor) item : null,
                    item instanceof Coupon ? (Coupon) item : null, storageSelector.getStorage(), 1.0);
            ItemQuantityEditorDialog.newInstanceForUid(config, null, result, null)
                    .show(getSupportFragmentManager(), null);
        } else {
            if (shelfNoRequired && storageSelector.getStorage() == null) {
                showNoSelectionDialog();
                return;
            }

            if (!duplicateConfirmed && storageSelector.getStorage() == null && confirmDuplicate && shelfPromptEnabled) {
                // The cast requires the item to be a StockItem. After Proceed, the dialog hands it
                // to ItemFactory.deliverResult, which runs the visitor again and comes back here
                // with duplicateConfirmed set.
                showDuplicateDialog((StockItem) item, null);
                return;
            }
            final CostedItem result = new CostedItem(item,
                    item instanceof TitledItem ? (TitledItem) item : null,
                    item instanceof Vendor ? (Vendor) item : null,
                    item instanceof Coupon ? (Coupon) item : null, storageSelector.getStorage(), 1.0);
            addSingleItem(result);
        }
    }

    /**
     * Sends the current stock take as a StockIssue marked CONFIRMED under uid. On success the
     * local header is deleted, the server's copy replaces the stock take and the user is offered a
     * transfer. On failure showAttachment offers a retry that goes back through callback, which
     * confirmSegment turns into a new confirm.
     */
    private void confirmStockTake(final String uid, final ResultCallback callback) {
        showProgress(getString(LayoutIds.loading));
        // Cancels any confirm request still pending under this activity's tag, so two confirms are
        // not in flight at once.
        Analytics.getInstance().cancelAll(StockTakeSegmentActivity.this + "tg.cm.sk.te.st.sn");
        final StockIssue segment = new OrderToModelMapper().mapOne(getController().getStockTake());
        segment.setStatus(StockIssue.StockIssueStatus.CONFIRMED);
        apiClient.saveSegment(uid, segment, new ApiCall.SuccessCallback2<StockIssue>() {
            @Override
            public void onSuccess(final StockIssue result) {
                // A fresh pendingUid means a later confirm of a stock take without a local id gets
                // a new uid, not the one just accepted.
                StockTakeSegmentActivity.this.newEventUid();
                dismissProgress();
                // The header uid is read from the stock take before setStockTake replaces it, so
                // this delete must stay ahead of the replacement.
                stockTakeStore.deleteHeader(getController().getStockTake().getUuidText());
                final ReceivingSession order = new OrderMapper().mapOne(result);
                getController().setStockTake(order);
                updateUi(getController().getStockTake());
                DialogBuilder.createAlertDialogWithNegative(
                        StockTakeSegmentActivity.this,
                        getString(LayoutIds.stock_take_confirmed_title),
                        getString(LayoutIds.transfer_to_stock_take_prompt), false,
                        getString(LayoutIds.transfer),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                transferToStockTake();
                            }
                        },
                        getString(LayoutIds.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                // Declining the transfer only closes the options panel; the
                                // confirmed stock take stays on screen, read-only.
                                optionsLayout.setVisibility(View.GONE);
                            }
                        }).show();
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(final VolleyError error) {
                dismissProgress();
                // On a timeout or HTTP 409 the retry keeps the uid just sent (or pendingUid when
                // there is no local id of 1 or more), and the dialog shows a single retry button.
                if (error instanceof TimeoutError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                    String actualUid = uid;
                    if (getController().getStockTake().getLocalIdValue() < 1L) {
                        actualUid = pendingUid;
                    }
                    showAttachment(actualUid, AppContext.get().getString(LayoutIds.request_conflict),
                            callback, false);
                } else {
                    // On other errors a new pendingUid is made, and when a local id exists the
                    // retry uid is null, which confirmSegment turns into a random uid; this dialog
                    // offers retry and cancel.
                    StockTakeSegmentActivity.this.newEventUid();
                    String actualUid = null;
                    if (getController().getStockTake().getLocalIdValue() < 1L) {
                        actualUid = pendingUid;
                    }
                    showAttachment(actualUid, ErrorMessages.getErrorMessage(error),
                            callback, true);
                }
            }
        }, StockTakeSegmentActivity.this + "tg.cm.sk.te.st.sn", true);
    }

    /**
     * Loads the compulsory fields for stock take by segment, uses only Shelf_No (compared ignoring
     * case) to set shelfNoRequired, and then opens the segment sheet. Any error offers a retry
     * that runs the whole load again.
     */
    private void loadStockTakeSegments() {
        showProgress(getString(LayoutIds.loading));
        Analytics.getInstance().cancelAll(
                StockTakeSegmentActivity.this + "tg.gt.cy.fd");
        segmentClient.queryByModule(CompulsoryField.Module.STOCK_TAKE_BY_SEGMENT,
                new ApiCall.SuccessCallback2<List<CompulsoryField>>() {
                    @Override
                    public void onSuccess(final List<CompulsoryField> result) {
                        dismissProgress();
                        final List<RecordInfo> fields =
                                new SaleLineMapper().mapAll(result);
                        // A null mapped list is treated as empty, leaving shelfNoRequired at its
                        // current value.
                        for (final RecordInfo field : fields == null ? new ArrayList<RecordInfo>() : fields) {
                            if (field.getTitle().equalsIgnoreCase("Shelf_No")) {
                                shelfNoRequired = field.isEnabled();
                            }
                        }
                        // The sheet opens only after the fields arrive, so the shelf rule is in
                        // force before counting starts.
                        showSegmentList();
                    }
                }, new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(final VolleyError error) {
                        dismissProgress();
                        if (error instanceof TimeoutError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                            showAttachment(null, AppContext.get().getString(LayoutIds.request_conflict),
                                    new ResultCallback() {
                                        @Override
                                        public void onResult(final String uid) {
                                            loadStockTakeSegments();
                                        }
                                    }, false);
                        } else {
                            showAttachment(null, ErrorMessages.getErrorMessage(error),
                                    new ResultCallback() {
                                        @Override
                                        public void onResult(final String uid) {
                                            loadStockTakeSegments();
                                        }
                                    }, true);
                        }


                    }
                }, StockTakeSegmentActivity.this + "tg.gt.cy.fd", true);
    }

    /**
     * The mode is not stored but read from view visibility: search shown with scanner hidden is
     * text input, the reverse is scanner, and both shown or both hidden is DEFAULT.
     */
    private InputMode currentInputMode() {
        if (scannerLayout.getVisibility() == View.GONE && itemSearchView.getVisibility() == View.VISIBLE) {
            return InputMode.TEXT_INPUT;
        } else if (scannerLayout.getVisibility() == View.VISIBLE && itemSearchView.getVisibility()
                == View.GONE) {
            return InputMode.SCANNER;
        }
        return InputMode.DEFAULT;
    }

    /**
     * Fetches a stock take by server id. A null result and any error both go to showAttachment
     * with the caller's retry callback; on success the stock take is set and drawn, its storage
     * restored and the compulsory fields loaded.
     */
    private void loadStockTakeById(final long id,
                                   final ResultCallback callback) {
        showProgress(getString(LayoutIds.loading));
        Analytics.getInstance().cancelAll(
                StockTakeSegmentActivity.this + "tg.gt.sk.te.st.sn");
        apiClient.getSegment(id,
                new ApiCall.SuccessCallback2<StockIssue>() {
                    @Override
                    public void onSuccess(final StockIssue result) {
                        dismissProgress();
                        if (result == null) {
                            showAttachment(null, AppContext.get().getString(LayoutIds.stock_take_not_found),
                                    callback, true);
                        } else {
                            final ReceivingSession session = new OrderMapper().mapOne(result);
                            getController().setStockTake(session);
                            updateUi(getController().getStockTake());
                            restoreStorage(session);
                            loadStockTakeSegments();
                        }
                    }
                }, new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(final VolleyError error) {
                        dismissProgress();
                        showAttachment(null, ErrorMessages.getErrorMessage(error),
                                callback, true);
                    }
                }, StockTakeSegmentActivity.this + "tg.gt.sk.te.st.sn", true);
    }

    /**
     * Writes one entry into the detail with the given uid. An existing line is reused only when
     * its deleted flag equals removeFromStockTake, so counted and removed amounts of the same item
     * stay on separate lines: counted quantity goes to total, removed quantity to estimate.
     * Callers run it inside a transaction on the store's realm, as transferToStockTake does.
     */
    private void addItemToSegmentLine(final String uid, final CostedItem item, final boolean removeFromStockTake) {
        final SalesOrder order = stockTakeStore.findDetailByUid(uid);
        Recipe listItem = order.findItem(item);
        // A new line starts with the entry's quantity and, when the outlet has a stock row for the
        // item, records that row's on-hand and restricted totals.
        if (listItem == null || listItem.isDeleted() != removeFromStockTake) {
            listItem = Recipe.create(RealmObject.getRealm(order), order.getUuid(),
                    item);
            listItem.setDeleted(removeFromStockTake);
            if (!removeFromStockTake) {
                listItem.setTotal(item.getCost());
            } else {
                listItem.setEstimate(item.getCost());
            }
            final StockItem2 i = priceRepository.findFirstStock(item.getItemId(),
                    settings().getOutlet().getId(), false, true);
            if (i != null) {
                listItem.setPrice(i.getTotalOnHand());
                listItem.setMaxEstimate(i.getTotalRestricted());
            }
            // A shelf label on a counted entry is stored as an ingredient; the two settings and
            // the literal true are passed to addIngredient as they stand.
            if (!removeFromStockTake && item.getLabel() != null && !TextUtils
                    .isEmpty(item.getLabel().trim())) {
                listItem.addIngredient(item, item.getCost(),
                        settings().get("overwriteQuantityWhenAddingSameItemWithSameShelfFromStockTakeBySegment", false),
                        true,
                        settings().get("useDefaultStockTakeShelfNoDelimiter", true));
            }
            listItem.setLastUsed(new Date());
            order.getItems().add(listItem);
        } else {
            // On an existing line the quantities add up. With a total of 4, an entry of 2 for
            // shelf A whose ingredient holds 1 gives a total of 6 and A 3; a shelf with no
            // ingredient yet gets a new one.
            if (!removeFromStockTake) {
                if (listItem.getTotal() != null) {
                    listItem.setTotal(listItem.getTotal() + item.getCost());
                } else {
                    listItem.setTotal(item.getCost());
                }
                if (item.getLabel() != null && !TextUtils.isEmpty(item.getLabel().trim())) {
                    PriceItem existing = null;
                    for (final PriceItem ingredient : listItem.getEntries()) {
                        if (ingredient.getLabel() != null && ingredient.getLabel()
                                .equals(item.getLabel())) {
                            existing = ingredient;
                            break;
                        }
                    }
                    if (existing != null) {
                        existing.setAmount(existing.getAmount() + item.getCost());
                    } else {
                        listItem.addIngredient(item, item.getCost(),
                                settings().get("overwriteQuantityWhenAddingSameItemWithSameShelfFromStockTakeBySegment", false),
                                true,
                                settings().get("useDefaultStockTakeShelfNoDelimiter", true));
                    }
                }
            } else {
                // Removed entries only add to estimate; their shelf label is not recorded.
                if (listItem.getEstimate() != null) {
                    listItem.setEstimate(listItem.getEstimate() + item.getCost());
                } else {
                    listItem.setEstimate(item.getCost());
                }
            }
            listItem.setLastUsed(new Date());
        }
    }

    /**
     * Opens a stock take kept on the device by uid, with no network call for the header, then
     * follows the same steps as the remote load.
     */
    private void loadStockTakeByUid(final String stockTakeUid) {
        final ReceivingSession order = stockTakeStore
                .findHeaderByUid(stockTakeUid);
        getController().setStockTake(order);
        updateUi(getController().getStockTake());
        restoreStorage(getController().getStockTake());
        loadStockTakeSegments();
    }

    /**
     * Clearing keep-screen-on lets the display sleep while the camera is idle; resumeInput sets
     * the flag again in scanner mode.
     */
    private void pauseScanner() {
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        barcodeView.pause();
    }

    /**
     * Without AllowCostView the cost box is hidden and unchecked, so printStockTake gets showCost
     * false for that user.
     */
    private void showPrintOptionsDialog() {
        final View actionView = getLayoutInflater().inflate(
                LayoutResources.dialog_print_options, null);
        final CheckBox costCheck = actionView
                .findViewById(ViewIds.show_cost_check);
        costCheck.setText(getString(LayoutIds.print_show_cost));
        if (!settings().hasAccess("AllowCostView")) {
            costCheck.setVisibility(View.GONE);
            costCheck.setChecked(false);
        } else {
            costCheck.setVisibility(View.VISIBLE);
        }
        new AlertDialog.Builder(this).setCancelable(false).setMessage(getString(LayoutIds.print_options))
                .setView(actionView)
                .setPositiveButton(getString(LayoutIds.print), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        printStockTake(getController().getStockTake(), costCheck.isChecked());
                    }
                }).setNegativeButton(getString(LayoutIds.cancel), null).show();
    }

    /**
     * Stores an unresolved code or label as an attachment line with quantity 1.0 and the current
     * shelf label (null with no shelf), in its own transaction.
     */
    private void addRemarkLine(final String message) {
        realm.beginTransaction();
        getController()
                .getStockTake()
                .getAttachmentsList()
                .add(new Ingredient(message, 1.0,
                        storageSelector.getStorage() != null ? storageSelector.getStorage().getLabel() : null));
        realm.commitTransaction();
    }

    /**
     * Requests the camera only when it is not yet granted; the answer arrives in
     * onRequestPermissionsResult under request code 65484. When it is already granted no callback
     * comes, and setInputMode has already resumed the scanner.
     */
    private void requestCameraPermission() {
        final int result = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    65484);
        }
    }

    /**
     * Gives input back after a dialog or add: scanner mode keeps the screen on and resumes
     * decoding, text mode focuses the search field, and DEFAULT does nothing.
     */
    private void resumeInput() {
        if (currentInputMode() == InputMode.SCANNER) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            barcodeView.resume();
        } else if (currentInputMode() == InputMode.TEXT_INPUT) {
            itemSearchView.requestFocus();
        }
    }

    /**
     * A null or blank message replaces the log text with the empty-log placeholder and plays
     * nothing; otherwise it adds a positive or negative entry with the matching sound.
     */
    private void logMessage(final String message, final boolean okay) {
        if (message == null || TextUtils.isEmpty(message.trim())) {
            eventLog.setText(getString(LayoutIds.event_log_empty));
        } else {
            if (okay) {
                feedbackHandler.playAltBeepAndVibrate();
                eventLog.addEntry(EventLogView.ButtonType.POSITIVE,
                        TAG,
                        message, null, null);
            } else {
                feedbackHandler.playBeepAndVibrate();
                eventLog.addEntry(EventLogView.ButtonType.NEGATIVE,
                        TAG, message, null, null);
            }
        }
    }

    /**
     * Returns at once when the mode, read from visibility, already matches, so calling it twice is
     * harmless.
     */
    private void setInputMode(final InputMode mode) {
        if (currentInputMode() == mode) {
            return;
        }
        if (mode == InputMode.SCANNER) {
            scannerLayout.setVisibility(View.VISIBLE);
            scannerStopButton.setVisibility(View.VISIBLE);
            itemSearchView.setVisibility(View.GONE);
            // resumeInput reads the mode from visibility, so it has to run after the views above
            // are switched.
            resumeInput();
        } else if (mode == InputMode.TEXT_INPUT) {
            scannerLayout.setVisibility(View.GONE);
            scannerStopButton.setVisibility(View.GONE);
            itemSearchView.setVisibility(View.VISIBLE);
            itemSearchView.setIconified(false);
            itemSearchView.requestFocus();
            pauseScanner();
        } else {
            scannerLayout.setVisibility(View.GONE);
            scannerStopButton.setVisibility(View.GONE);
            itemSearchView.setVisibility(View.GONE);
            pauseScanner();
        }
    }

    /**
     * Acts only with the restore-storage preference on: it rebuilds the shelf from the header's
     * received count, notes and contact, or clears it when notes or code are null.
     */
    private void restoreStorage(final ReceivingSession order) {
        if (prefs.getBoolean(getString(LayoutIds.pref_restore_storage), false)) {
            storageSelector.setStorage((order.getNotesText() == null
                    || order.getCodeValue() == null) ? null
                    : new SimpleStock(order.getReceivedCountValue(),
                    order.getNotesText(), order.getContactText()));
        }
    }

    /**
     * Asks for a cancel reason and passes it with the pre-made uid to renameStockTake; an empty
     * field still passes its empty string, and null is passed only when there is no field or no
     * text.
     */
    private void showCancelDialog(final String cancelUuid) {
        final LayoutInflater factory = getLayoutInflater();
        final View cancelLayout = factory.inflate(
                LayoutResources.dialog_cancel_reason, null);
        final TextInputEditText input = cancelLayout
                .findViewById(ViewIds.cancel_reason_input);
        new AlertDialog.Builder(this).setTitle(LayoutIds.cancel_reason_title)
                .setView(cancelLayout).setPositiveButton(LayoutIds.submit,
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int whichButton) {
                        if (input != null && input.getText() != null) {
                            renameStockTake(cancelUuid, input.getText().toString());
                        } else {
                            renameStockTake(cancelUuid, null);
                        }
                    }
                }).setNegativeButton(LayoutIds.back, null).create()
                .show();
    }

    /**
     * No-shelf prompt with three outcomes. Proceed sets duplicateConfirmed and re-runs the
     * original action through the editor's clickPositive or ItemFactory.deliverResult, which now
     * gets past the check. Cancel clears the flag. Proceed-do-not-ask-again clears
     * confirmDuplicate for the rest of this screen and re-runs the same way.
     */
    private void showDuplicateDialog(final StockItem fullItem, final ItemQuantityEditorDialog fragment) {
        pauseScanner();
        DialogBuilder.createAlertDialogWithNeutral(StockTakeSegmentActivity.this,
                getString(LayoutIds.no_shelf_title), getString(LayoutIds.no_shelf_message), false,
                getString(LayoutIds.proceed),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int whichButton) {
                        resumeInput();
                        // Must be set before the re-run below, which reads it.
                        duplicateConfirmed = true;
                        if (fragment != null) {
                            fragment.clickPositive();
                        } else if (fullItem != null) {
                            ItemFactory.deliverResult(fullItem, itemResultCallback);
                        }
                    }
                }, getString(LayoutIds.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int whichButton) {
                        duplicateConfirmed = false;
                        resumeInput();
                    }
                }, getString(LayoutIds.proceed_do_not_ask_again),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int whichButton) {
                        resumeInput();
                        confirmDuplicate = false;
                        duplicateConfirmed = false;
                        if (fragment != null) {
                            fragment.clickPositive();
                        } else if (fullItem != null) {
                            ItemFactory.deliverResult(fullItem, itemResultCallback);
                        }
                    }
                }).show();
    }

    /**
     * A new sheet instance is shown on each call.
     */
    private void showSegmentList() {
        new SegmentEditSheet()
                .show(getSupportFragmentManager(),
                        null);
    }

    /**
     * Unlike the duplicate prompt this offers only OK: the item is not added until a shelf is
     * picked.
     */
    private void showNoSelectionDialog() {
        pauseScanner();
        DialogBuilder.createAlertDialog(StockTakeSegmentActivity.this,
                getString(LayoutIds.no_shelf_title),
                getString(LayoutIds.shelf_mandatory_message),
                false,
                getString(LayoutIds.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog,
                                        final int whichButton) {
                        resumeInput();
                    }
                }).show();
    }

    /**
     * Opens the screen for a local stock take by uid or a server one by id. onCreate uses uid when
     * it is not null, otherwise needs an id other than -1, and throws AssertionError when neither
     * is given.
     */
    public static void launch(final Context c, final String uid, final Long id) {
        final Intent intent = new Intent(c,
                StockTakeSegmentActivity.class);
        intent.putExtra("ea.uid", uid);
        intent.putExtra("ea.id", id);
        c.startActivity(intent);
    }

    /**
     * Draws the screen from the stock take's location name. Saved, Confirmed and New each pick
     * which action groups show; Saved, Confirmed and Cancelled also hide every input and detach
     * the adapter listeners, making the list read-only. Any other name leaves the action groups as
     * they are and keeps the list editable.
     */
    private void updateUi(final ReceivingSession order) {
        if ("Saved".equalsIgnoreCase(order.getLocationName())) {
            statusChip.setChipBackgroundColorResource(ColorResources.status_saved);
            // Whether this group shows is controlled by the Mobility_Show_StockTakeSegment_Confirm
            // setting, shown by default.
            savedActions.setVisibility((settings().isShown(
                    "Mobility_Show_StockTakeSegment_Confirm", true)) ? View.VISIBLE
                    : View.GONE);
            confirmedActions.setVisibility(View.GONE);
            completedActions.setVisibility(View.VISIBLE);
        } else if ("Confirmed".equalsIgnoreCase(order.getLocationName())) {
            statusChip
                    .setChipBackgroundColorResource(ColorResources.status_confirmed);
            savedActions.setVisibility(View.GONE);
            confirmedActions.setVisibility(View.VISIBLE);
            completedActions.setVisibility(View.VISIBLE);
        } else if ("Cancelled".equalsIgnoreCase(order.getLocationName())) {
            statusChip
                    .setChipBackgroundColorResource(ColorResources.status_cancelled);
            removeButton.setVisibility(View.GONE);
        } else if ("New".equalsIgnoreCase(order.getLocationName())) {
            statusChip
                    .setChipBackgroundColorResource(ColorResources.status_new);
            savedActions.setVisibility((settings().isShown(
                    "Mobility_Show_StockTakeSegment_Confirm", true)) ? View.VISIBLE
                    : View.GONE);
            confirmedActions.setVisibility(View.GONE);
            completedActions.setVisibility(View.GONE);
        }
        if ("Saved".equalsIgnoreCase(order.getLocationName())
                || "Confirmed".equalsIgnoreCase(order.getLocationName())
                || "Cancelled".equalsIgnoreCase(order.getLocationName())) {
            // Rebuilds the options menu so onPrepareOptionsMenu applies the menu for this status.
            invalidateOptionsMenu();
            actionButton.setVisibility(View.GONE);
            findViewById(ViewIds.item_input_layout)
                    .setVisibility(View.GONE);
            storageSelector.setVisibility(View.GONE);
            restrictView.setVisibility(View.GONE);
            barcodeView.setVisibility(View.GONE);
            scannerStopButton.setVisibility(View.GONE);
            textInputToggle.setVisibility(View.GONE);
            eventLog.setVisibility(View.GONE);
            adapter.setItemClickListener(null);
            adapter.setQuantityListener(null);
            adapter.setEditable(false);
        } else {
            // Editable statuses reattach the listeners that onPause removes.
            adapter.setItemClickListener(this);
            adapter.setQuantityListener(this);
        }
        refreshTotal();
        statusChip.setText(order.getLocationName());
        // Managed Realm objects are copied out, so the adapter holds a snapshot; the write paths
        // call updateUi or showContent afterwards to show their change.
        adapter.setItems(RealmObject.isManaged(order)
                ? RealmObject.getRealm(order).copyFromRealm(order.getItemList())
                : order.getItemList());
    }

    /**
     * Deletes only the local header, with no server call, then closes the screen.
     */
    private void cancelStockTake() {
        stockTakeStore.deleteHeader(getController()
                .getStockTake().getUuidText());
        Toast.makeText(this, getString(LayoutIds.stock_take_deleted),
                Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Copies the current stock take into a new local detail and opens it in StockTakeActivity. The
     * detail's first value is 1 unless the price-mode preference is on, then 0, and it records the
     * source's local id. Every line is written in one transaction: postpacks as their first
     * component, recipes as their expanded components and others as themselves, with item status 1
     * going to the removed side.
     */
    private void transferToStockTake() {
        final boolean confirmed = !settings().preferences().getBoolean(getString(LayoutIds.pref_price_mode), false);
        final SalesOrder transfer = new SalesOrder(confirmed ? 1 : 0,
                new Date(), settings().getUser().getName(),
                settings().getOutlet().getId(),
                settings().getOutlet().getCode());
        transfer.getPriceIdList().add(getController().getStockTake().getLocalIdValue());
        // Saved before the transaction so addItemToSegmentLine can find it by uid.
        stockTakeStore
                .saveDetail(transfer);
        stockTakeStore.getRealm().beginTransaction();
        for (final ReceivingItem item : getController().getStockTake().getItemList()) {
            final RealmItemSearcher searcher = new RealmItemSearcher(settings());
            searcher.setOutlet(settings().getOutlet());
            searcher.setBusy(true);
            final Stock spec;
            if (item.getLabel() != null && !item.getLabel().trim().isEmpty()) {
                // A shelf spec exists only for a labelled line; a quantity of zero or less is
                // reported as -1.
                spec = new Stock() {
                    @Override
                    public long getQuantity() {
                        return item.getQuantity() > 0 ? item.getQuantity() : -1;
                    }

                    @Override
                    public String getSku() {
                        return item.getSku();
                    }

                    @Override
                    public String getLabel() {
                        return item.getLabel();
                    }
                };
            } else {
                spec = null;
            }
            final Item orderItem = searcher.findItem(item.getItemId());
            // A postpack uses only its first package content: a line of 5 with a content quantity
            // of 12 writes 60 of that component, and with no content nothing is written.
            if (orderItem != null && StockType.POSTPACK == orderItem.getPriceType()) {
                CostedItem costedItem = null;
                final PackageContent pc = bundleRepository.findFirstInPackage(item.getItemId());
                if (pc != null) {
                    final StockItem fullItem = searcher.findItem(pc.getContentItemId());
                    final BigDecimal amount = BigDecimal.valueOf(item.getTotalPrice()).multiply(
                            BigDecimal.valueOf(pc.getQuantity()));
                    costedItem = new CostedItem(fullItem,
                            fullItem instanceof TitledItem ? (TitledItem) fullItem : null,
                            fullItem instanceof Vendor ? (Vendor) fullItem : null,
                            fullItem instanceof Coupon ? (Coupon) fullItem : null,
                            spec, amount.doubleValue());
                    addItemToSegmentLine(transfer.getUuid(), costedItem, item.getItemStatusValue() == 1);
                }
            } else if (orderItem != null && StockType.RECIPE == orderItem.getPriceType()) {
                // Recipes expand to components through addRecipeComponents; a recipe with no
                // content transfers no line.
                final CostedItem costedItem = new CostedItem(item, item, item.getTotalPrice());
                addRecipeComponents(transfer.getUuid(), costedItem, item.getItemStatusValue() == 1);
            } else {
                final CostedItem costedItem = new CostedItem(item, spec, item.getTotalPrice());
                addItemToSegmentLine(transfer.getUuid(), costedItem, item.getItemStatusValue() == 1);
            }
        }
        stockTakeStore.getRealm().commitTransaction();
        StockTakeActivity.start(this, transfer.getUuid(), null);
        finish();
    }

    /**
     * Builds a print document from the header and lines and sends the requested number of copies
     * to the default print handler. Lines with item status 1 go to the secondary list and the rest
     * to the main list. With showCost, a line's cost is the item's base price at this outlet and
     * its total is that price times the line quantity; positive totals are summed per list, so a
     * price of 2.5 and a quantity of 4 add 10.
     */
    private void printStockTake(final ReceivingSession order, final boolean showCost) {
        // A count below 1 from mobilityStockTakeSegmentPrintCopyNumber is raised to 1 further
        // down.
        final int copies = settings().get("mobilityStockTakeSegmentPrintCopyNumber", 1);
        showProgress(null);
        final PrintDocument segment = new PrintDocument();
        segment.setNumber(order.getLocalIdValue());
        segment.setStatus(order.getLocationName());
        segment.setDate(DateUtils.formatSimpleDate(order.getCreatedTime()));
        segment.setTime(DateUtils.DateFormatter.formatTime12h(order.getCreatedTime()));
        segment.setLocation(order.getSessionNumberValue());
        segment.setNote(order.getDescriptionText());
        segment.setVendor(order.getVendorName());
        segment.setTotal(order.sumTypeZeroPrice());
        segment.setTax(order.sumTypeOnePrice());
        final ArrayList<PrintLine> lines = new ArrayList<>();
        final ArrayList<PrintLine> sublists = new ArrayList<>();
        double tlist = 0;
        double tprice = 0;
        for (final ReceivingItem pl : order.getItemList()) {
            final PrintLine l = new PrintLine();
            l.setItemId(pl.getItemId());
            l.setName(pl.getName());
            l.setQuantity(pl.getTotalPrice());
            if (showCost) {
                final double p = itemCache.findItemById(pl.getItemId()).resolveBasePrice(settings().getOutlet().getId(), null, null);
                l.setCost(p);
                l.setTotal(p * pl.getTotalPrice());
            }
            if (pl.getItemStatusValue() == 1) {
                sublists.add(l);
                if (l.getTotal() != null && l.getTotal() > 0) {
                    tlist += l.getTotal();
                }
            } else {
                lines.add(l);
                if (l.getTotal() != null && l.getTotal() > 0) {
                    tprice += l.getTotal();
                }
            }
            segment.setSecondaryLines(sublists);
            segment.setLines(lines);
            if (showCost) {
                segment.setSecondaryTotal(tlist);
                segment.setPrimaryTotal(tprice);
            }
            segment.setShowCosts(showCost);
        }
        final PaymentInfo invoice = new PaymentInfo();
        invoice.setPayeeOrderNumber(DateUtils.DateFormatter.formatDateTime12h(new Date()));
        invoice.setPaidBy(settings().getUser().getName().trim());
        final int finalCopies = copies >= 1 ? copies : 1;
        final JobListPrintJob job = new JobListPrintJob(new ArrayList<>());
        final StatusListPrintJob data = new StatusListPrintJob(
                segment, null, invoice);
        // The same job is added finalCopies times, so a count of 3 prints three identical
        // documents.
        for (int i = 0; i < finalCopies; i++) {
            job.getJobs().add(data);
        }
        PrintModule.init(StockTakeSegmentActivity.this);
        PrintModule.getInstance().getDefaultHandler().print(StockTakeSegmentActivity.this, job);
        dismissProgress();
    }

    /**
     * Adds one entry through the presenter in its own transaction: commit and a positive log on
     * success, cancel and a negative log on failure. duplicateConfirmed is cleared first so the
     * next item without a shelf prompts again.
     */
    private void addSingleItem(final CostedItem result) {
        duplicateConfirmed = false;
        realm.beginTransaction();
        final Result addResult = getController().addItem(result, restrictView.isRestrictStock());
        if (addResult.isSuccess()) {
            String code = result.getBarcode();
            realm.commitTransaction();
            if (result.getPriceType() == StockType.MATRIX) {
                code = result.getVendorName();
            } else if (result.getPriceType() == StockType.SERIAL) {
                code = result.getTitle();
            }
            logMessage(getString(LayoutIds.item_added_format,
                    result.getName(),
                    code), true);
            feedbackHandler.playAltBeepAndVibrate();
        } else {
            realm.cancelTransaction();
            logMessage(addResult.getMessage(), false);
            feedbackHandler.playBeepAndVibrate();
        }
        showContent();
        resumeInput();
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Time of the last accepted scan. decodeContinuous keeps calling back while a code stays in
     * view: with a scan accepted at 1000 ms, one at 2000 ms is dropped and one at 2400 ms is
     * taken.
     */
    private long lastScanTime = 0;
    private final BarcodeCallback scanCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(final BarcodeResult result) {
            // Ignore scans that arrive within 1.3 seconds of the previous one
            if (System.currentTimeMillis() - lastScanTime < 1300) {
                return;
            }
            // Recorded before the null check, so even a scan with no text starts a new window.
            lastScanTime = System.currentTimeMillis();
            final String code = result.getText();
            if (code == null) {
                return;
            }
            // The searcher resolves the code and calls the itemResultCallback method for the
            // item's kind, or onMessage, which logs the code as not found.
            itemSearcher.load(StockTakeSegmentActivity.this, code, itemResultCallback);
        }

        @Override
        public void possibleResultPoints(final List<ResultPoint> resultPoints) {

        }
    };

    /**
     * Opens the editor for an existing line, keyed by its record uid, with its quantity and a
     * shelf spec read from the line; saving comes back through onItemUpdated or onItemRemoved.
     */
    @Override
    public void onItemClick(final ReceivingItem item) {
        pauseScanner();
        ItemQuantityEditorDialog.newInstanceForUid(quantityFormat.build(), item.getRecordUuid(),
                new CostedItem(item, new Stock() {
                    @Override
                    public String getSku() {
                        return item.getSku();
                    }

                    @Override
                    public String getLabel() {
                        return item.getLabel();
                    }

                    @Override
                    public long getQuantity() {
                        return item.getQuantity();
                    }
                }, item.getTotalPrice()), null)
                .show(getSupportFragmentManager(), null);
    }

    /**
     * Receives each found item by kind. Every visit re-runs the availability check and on failure
     * only logs it. Bundles, variants, postpacks, prepacks, recipes and weighted items go through
     * addItemToStockTake; matrix and serial items open the editor; service and default items are
     * logged as non-stock, and only their label is kept as a remark.
     */
    private ItemView.Visitor itemResultCallback = new ItemView.Visitor() {
        @Override
        public void visitBundle(final BundleItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                addItemToStockTake(item);
            }
        }

        // Nothing matched the code: it is logged as not found and, when not blank, kept as a
        // remark line.
        @Override
        public void onMessage(final String label) {
            logMessage(String.format(getString(LayoutIds.item_not_found_format), label), false);
            if (label != null && !TextUtils.isEmpty(label.trim())) {
                addRemarkLine(label);
            }
        }

        @Override
        public void visitMatrix(final MatrixItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                final ItemQuantityEditorDialog.ItemQuantityConfig config = quantityFormat.build();
                // Opened by item id rather than with a CostedItem, with the current shelf as the
                // default.
                ItemQuantityEditorDialog.newInstanceForId(config, item.getItemId(), storageSelector.getStorage()).show(
                        getSupportFragmentManager(), null);
            }
        }

        @Override
        public void visitVariant(final VariantItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                addItemToStockTake(item);
            }
        }

        @Override
        public void visitNormal(final NormalItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                // Taxable normal items open the editor whatever enableQtyEditor says; its save
                // interceptor runs batchCallback for taxable items.
                if (item.isTaxable()) {
                    final CostedItem ci = new CostedItem(item, null, null,
                            item instanceof Coupon ? (Coupon) item : null,
                            storageSelector.getStorage(), 1.0);
                    final ItemQuantityEditorDialog.ItemQuantityConfig config = quantityFormat.build();
                    ItemQuantityEditorDialog.newInstanceForUid(config, null, ci, null).show(
                            getSupportFragmentManager(), null);
                } else {
                    addItemToStockTake(item);
                }
            }
        }

        @Override
        public void visitPostpack(final PostpackItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                addItemToStockTake(item);
            }
        }

        @Override
        public void visitPrepack(final PrepackItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                addItemToStockTake(item);
            }
        }

        @Override
        public void visitRecipe(final RecipeItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                addItemToStockTake(item);
            }
        }

        @Override
        public void visitSerial(final SerialItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                final ItemQuantityEditorDialog.ItemQuantityConfig config = quantityFormat.build();
                // Opened with the item as its own TitledItem; serialCallback checks the serial on
                // save.
                ItemQuantityEditorDialog.newInstanceForUid(config, null,
                        new CostedItem(item, item, null, null,
                                storageSelector.getStorage(), 1.0), null).show(
                        getSupportFragmentManager(), null);
            }
        }

        @Override
        public void visitService(final ServiceItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                // Logged as a negative entry, with the error sound, even though the check passed;
                // no line is added.
                logMessage(getString(LayoutIds.non_stock_item_format, item.getName(),
                        item.getBarcode()), false);
                if (item.getLabel() != null && !TextUtils.isEmpty(item.getLabel().trim())) {
                    addRemarkLine(item.getLabel());
                }
            }
        }

        @Override
        public void visitDefault(final StockItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                logMessage(getString(LayoutIds.non_stock_item_format, item.getName(),
                        item.getBarcode()), false);
                if (item.getLabel() != null && !TextUtils.isEmpty(item.getLabel().trim())) {
                    addRemarkLine(item.getLabel());
                }
            }
        }

        @Override
        public void visitWeighted(final WeightedItem item) {
            KeyboardUtils.hideKeyboard(StockTakeSegmentActivity.this);
            final Result result = itemAvailabilityChecker.checkAvailability(itemCache, priceRepository,
                    item.getItemId(), settings().getOutlet().getId(),
                    settings().getOutlet().getCode(), false, true);
            if (!result.isSuccess()) {
                final String errorMessage = result.getMessage();
                logMessage(errorMessage, false);
            } else {
                addItemToStockTake(item);
            }
        }
    };

    /**
     * Shows an error with an optional retry. Without retryCallback it is a plain OK alert. With
     * closeActivity true the dialog has retry and cancel; with false it has retry alone. Retry
     * passes retryUid to the callback.
     */
    @Override
    public void showAttachment(final String retryUid, final String message,
                               final ResultCallback retryCallback,
                               final boolean closeActivity) {
        if (retryCallback != null) {
            if (closeActivity) {
                DialogBuilder.createAlertDialogWithNegative(
                        this,
                        /*dialog title*/null,
                        message,
                        false,
                        getString(LayoutIds.retry),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog,
                                                final int whichButton) {
                                retryCallback.onResult(retryUid);
                            }
                        }, getString(LayoutIds.cancel), null)
                        .show();
            } else {
                DialogBuilder.createAlertDialog(
                        this,
                        /*dialog title*/null,
                        message,
                        false,
                        getString(LayoutIds.retry),
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog,
                                                final int whichButton) {
                                retryCallback.onResult(retryUid);
                            }
                        }).show();
            }
        } else {
            DialogBuilder.createAlertDialog(
                    this,
                    /*dialog title*/null,
                    message,
                    false,
                    getString(LayoutIds.ok), null).show();
        }
    }

    /**
     * Gives the picker and the quantity editor their callbacks when they attach, including when
     * the system recreates them.
     */
    @Override
    public void onAttachFragment(final Fragment f) {
        if (f instanceof ItemPickerFragment) {
            ((ItemPickerFragment) f).setCallback(new ItemPickerFragment.Callback() {
                @Override
                public void cancel() {
                    // Closing the picker without a choice only gives input back.
                    resumeInput();
                }

                @Override
                public void onItemsSelected(final List<CostedItem> costedItems) {
                    addItemsToStockTake(costedItems);
                }
            });
        } else if (f instanceof ItemQuantityEditorDialog) {
            final ItemQuantityEditorDialog dialog = (ItemQuantityEditorDialog) f;
            dialog.setStorageChecker(storageCallback);
            dialog.setSerialChecker(serialCallback);
            dialog.setItemChecker(batchCallback);
            // Last gate before the editor saves, in this order: the serial check for SERIAL items,
            // the shelf check, the batch check for taxable items, then the quantity limit. The
            // limit applies only when AllowToExceedQuantityLimitForInventory is off and
            // restrictedValue is positive.
            dialog.setSaveInterceptor(new ItemQuantityEditorDialog.SaveInterceptor() {
                @Override
                public boolean check(final String uid, final ItemQuantityEditorDialog fragment, final Item fullItem,
                                     final Vendor item,
                                     final TitledItem vendorItem,
                                     final Coupon coupon, final Stock storageType,
                                     final double quantity) {
                    if (fullItem.getPriceType() == StockType.SERIAL) {
                        if (!serialCallback.check(fragment, fullItem, vendorItem)) {
                            return false;
                        }
                    }
                    if (!storageCallback.check(fragment, fullItem, storageType)) {
                        return false;
                    }
                    if (fullItem.isTaxable() && !batchCallback.check(fragment, fullItem, coupon)) {
                        return false;
                    }
                    if (!settings().getFlag("AllowToExceedQuantityLimitForInventory", false)) {
                        if (restrictedValue > 0) {
                            // Side of the stock take to merge into: the restrict toggle for a new
                            // entry, or for an edited line its own status, where status 1 maps to
                            // true as the toggle does.
                            boolean usePOS = restrictView.isRestrictStock();
                            if (uid != null) {
                                final ReceivingItem existingLine = getController().getStockTake().getItemList()
                                        .where()
                                        .equalTo("uid", uid)
                                        .findFirst();
                                if (existingLine != null) {
                                    usePOS = existingLine.getItemStatusValue() == 1;
                                }
                            }
                            final ReceivingItem existing = getController().findExistingLine(new CostedItem(fullItem, vendorItem, item, coupon, storageType, quantity),
                                    usePOS);
                            // Only a different line that the entry would merge into is summed:
                            // with a limit of 10, an existing 7 plus an entry of 4 gives 11 and is
                            // refused. Editing the line itself skips this, since the editor's
                            // maxValue already bounds one entry.
                            if (existing != null && !existing.getRecordUuid().equals(uid)) {
                                final double total = quantity + existing.getTotalPrice();
                                if (!settings().getFlag("AllowToExceedQuantityLimitForInventory", false) && total > restrictedValue) {
                                    DialogBuilder.createAlertDialog(
                                            StockTakeSegmentActivity.this,
                                            null,
                                            getString(LayoutIds.quantity_limit_exceeded_format,
                                                    NumberFormatter.format(restrictedValue, quantityDecimals)),
                                            true, getString(LayoutIds.dismiss), null).show();
                                    return false;
                                }
                            }
                        }
                    }
                    return true;
                }
            });
            dialog.setCallback(new ItemQuantityEditorDialog.Callback() {
                @Override
                public void onItemRemoved(final String uid) {
                    realm.beginTransaction();
                    getController()
                            .getStockTake()
                            .getItemList()
                            .where()
                            .equalTo("uid", uid).findFirst()
                            .removeFromRealm();
                    realm.commitTransaction();
                    resumeInput();
                    updateUi(getController().getStockTake());
                }

                // When the edited entry now matches another line, for example after a shelf
                // change, its quantity is added to that line and the edited line is removed:
                // editing a 3 onto a shelf whose line holds 5 leaves one line of 8. Otherwise the
                // line takes the new quantity and shelf in place, with no shelf when the label is
                // empty.
                @Override
                public void onItemUpdated(final String uid, final CostedItem item, final Double quantity) {
                    realm.beginTransaction();
                    final ReceivingItem existing = getController().findExistingLine(item, restrictView.isRestrictStock());
                    if (existing != null && !existing.getRecordUuid().equals(uid)) {
                        existing.updatePrice(existing.getTotalPrice() + item.getCost());
                        existing.updateReceivedAt(new Date());
                        final ReceivingItem replaced = getController()
                                .getStockTake()
                                .getItemList()
                                .where()
                                .equalTo("uid", uid)
                                .findFirst();
                        if (replaced != null) {
                            replaced.removeFromRealm();
                        }
                    } else {
                        ReceivingItem update = getController()
                                .getStockTake().getItemList()
                                .where().equalTo("uid", uid)
                                .findFirst();
                        update.updatePrice(item.getCost());
                        update.applyQuantity(
                                TextUtils.isEmpty(item.getLabel()) ? null : new Stock() {
                                    @Override
                                    public String getSku() {
                                        return item.getSku();
                                    }

                                    @Override
                                    public String getLabel() {
                                        return item.getLabel();
                                    }

                                    @Override
                                    public long getQuantity() {
                                        return item.getQuantity();
                                    }
                                });
                        update.updateReceivedAt(new Date());
                    }
                    realm.commitTransaction();
                    resumeInput();
                    updateUi(getController().getStockTake());
                }

                @Override
                public void onItemsAdded(final List<CostedItem> costedItems) {
                    addItemsToStockTake(costedItems);
                }

                @Override
                public void onItemAdded(final CostedItem result, final Double quantity) {
                    addSingleItem(result);
                }
            });
            // However the editor closes, saved or cancelled, input resumes.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialog) {
                    resumeInput();
                }
            });
        }
        super.onAttachFragment(f);
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Replaces any open progress dialog so at most one shows; an empty message falls back to the
     * loading text, and nothing is shown once the activity is finishing.
     */
    @Override
    public void showProgress(final String message) {
        String msg = getString(LayoutIds.loading);
        if (!TextUtils.isEmpty(message)) {
            msg = message;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = DialogBuilder.createProgressDialog(this, msg, false, false);
        if (!isFinishing() && progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Inline quantity edit from the list: replaces the line's quantity in a transaction, refreshes
     * only the total, and releases the input lock.
     */
    @Override
    public void onQuantityChanged(final ReceivingItem item, final double quantity) {
        final ReceivingItem updateItem = getController()
                .getStockTake().getItemList()
                .where()
                .equalTo("uid", item.getRecordUuid())
                .findFirst();
        realm.beginTransaction();
        updateItem.updatePrice(quantity);
        realm.commitTransaction();
        refreshTotal();
        inputLocked = false;
    }

    @Override
    public void showInfo(final String message) {
        DialogBuilder.createAlertDialog(this, null, message, false, getString(LayoutIds.ok), null).show();
    }

    /**
     * Locks input until a valid quantity is entered, scrolls the row into view 20 px from the top,
     * focuses its quantity field after layout through post, and shows the limit.
     */
    @Override
    public void onQuantityError(final View viewItem, final int position) {
        inputLocked = true;
        layoutManager.scrollToPositionWithOffset(position, 20);
        viewItem.post(new Runnable() {
            @Override
            public void run() {
                viewItem.findViewById(ViewIds.quantity_input).requestFocus();
            }
        });
        DialogBuilder
                .createAlertDialog(StockTakeSegmentActivity.this,
                        null,
                        getString(LayoutIds.quantity_limit_exceeded_format,
                                NumberFormatter.format(restrictedValue, quantityDecimals)), true,
                        getString(LayoutIds.dismiss), null)
                .show();
    }

    /**
     * Dispatches every button by view id; nothing runs while inputLocked is set.
     */
    @Override
    public void onClick(final View v) {
        if (inputLocked) {
            DialogBuilder.createAlertDialog(
                    this,
                    null,
                    getString(LayoutIds.fix_quantity_first), true,
                    getString(LayoutIds.dismiss), null).show();
            return;
        }
        if (v.getId() == ViewIds.filter_button) {
            final PopupMenu popup = new PopupMenu(StockTakeSegmentActivity.this,
                    filterButton);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(final MenuItem item) {
                    // Each filter choice sets the button text and passes its mode number to the
                    // adapter; any other choice resets to all with mode 0.
                    if (ViewIds.filter_new == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_new);
                        adapter.setFilterMode(2);
                    } else if (ViewIds.filter_done == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_done);
                        adapter.setFilterMode(1);
                    } else if (ViewIds.filter_not_on_hand == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_not_on_hand);
                        adapter.setFilterMode(3);
                    } else if (ViewIds.filter_on_hand == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_on_hand);
                        adapter.setFilterMode(4);
                    } else if (ViewIds.filter_balanced == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_balanced);
                        adapter.setFilterMode(5);
                    } else if (ViewIds.filter_unbalanced == item.getItemId()) {
                        filterButton.setText(LayoutIds.filter_unbalanced);
                        adapter.setFilterMode(6);
                    } else {
                        filterButton.setText(LayoutIds.filter_all);
                        adapter.setFilterMode(0);
                    }
                    return false;
                }
            });
            popup.inflate(MenuResources.filter_menu);
            popup.setGravity(Gravity.END);
            popup.show();
        } else if (v.getId() == ViewIds.add_items_button) {
            // The picker gets the quantity decimals and the limit; its selection comes back
            // through onItemsSelected, set in onAttachFragment.
            final DialogFragment fragment = ItemPickerFragment.newDefaultInstance(false,
                    true, false, false, quantityDecimals, restrictedValue);
            fragment.setStyle(DialogFragment.STYLE_NORMAL, OtherIds.item_picker_dialog);
            fragment.show(getSupportFragmentManager(), null);
            pauseScanner();
        } else if (v.getId() == ViewIds.more_button) {
            optionsLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == ViewIds.confirm_button) {
            optionsLayout.setVisibility(View.GONE);
            // Confirm checks run in order (permission, at least one line, then the backdate rule)
            // before the confirmation dialog.
            if (!settings().hasAccess("AllowToConfirmStockTakeBySegment")) {
                DialogBuilder.createAlertDialog(
                        this,
                        null,
                        getString(LayoutIds.no_permission),
                        true, getString(LayoutIds.ok), null).show();
                return;
            }
            if (getController().getStockTake().getItemList().size() < 1) {
                DialogBuilder.createAlertDialog(
                        this,
                        null,
                        getString(LayoutIds.no_items),
                        true, getString(LayoutIds.ok), null).show();
                return;
            }
            if (!settings().getFlag(
                    "AllowToConfirmBackdateStockTakeBySegment", false)) {
                // Dates are cut to the day, so a stock take created yesterday at 23:59 is blocked
                // today, while one created at 00:01 today passes.
                final Date now = DateUtils.truncateToDay(new Date());
                if (DateUtils.truncateToDay(getController().getStockTake()
                        .getCreatedTime()).before(now)) {
                    DialogBuilder.createAlertDialog(
                            this,
                            null,
                            getString(LayoutIds.backdate_confirm_not_allowed),
                            false,
                            getString(LayoutIds.dismiss), null).show();
                    return;
                }
            }
            DialogBuilder
                    .createAlertDialogWithNegative(
                            this,
                            getString(LayoutIds.confirm_stock_take_title),
                            getString(LayoutIds.confirm_stock_take_message),
                            true,
                            getString(LayoutIds.confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    // A random uid is used per tap, except with no local id of 1
                                    // or more, where pendingUid is reused so that retries share
                                    // it.
                                    final String uid = UUID.randomUUID().toString();
                                    String actualUid = uid;
                                    if (getController().getStockTake().getLocalIdValue() < 1L) {
                                        actualUid = pendingUid;
                                    }
                                    confirmSegment(actualUid);
                                }
                            }, getString(LayoutIds.cancel), null).show();
        } else if (v.getId() == ViewIds.transfer_button) {
            optionsLayout.setVisibility(View.GONE);
            DialogBuilder
                    .createAlertDialogWithNegative(
                            this,
                            getString(LayoutIds.transfer_title),
                            getString(LayoutIds.transfer_message),
                            true,
                            getString(LayoutIds.yes),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog,
                                                    final int which) {
                                    transferToStockTake();
                                }
                            }, getString(LayoutIds.cancel), null).show();
        } else if (v.getId() == ViewIds.close_options_button) {
            optionsLayout.setVisibility(View.GONE);
        } else if (v.getId() == ViewIds.segment_list_layout) {
            showSegmentList();
        } else if (v.getId() == ViewIds.scanner_toggle) {
            // Checking the scanner clears the text toggle, switches mode, asks for the camera if
            // needed and hides the list filter; unchecking only pauses and hides the scanner.
            if (scannerToggle.isChecked()) {
                textInputToggle.setChecked(false);
                setInputMode(InputMode.SCANNER);
                requestCameraPermission();
                searchView.setVisibility(View.GONE);
            } else {
                pauseScanner();
                scannerLayout.setVisibility(View.GONE);
            }
        } else if (v.getId() == ViewIds.text_input_toggle) {
            // Checking text input clears the scanner toggle and hides the list filter; unchecking
            // only hides the item search.
            if (textInputToggle.isChecked()) {
                scannerToggle.setChecked(false);
                setInputMode(InputMode.TEXT_INPUT);
                searchView.setVisibility(View.GONE);
            } else {
                itemSearchView.setVisibility(View.GONE);
            }
        } else if (v.getId() == ViewIds.scanner_stop_button) {
            scannerToggle.setChecked(false);
            pauseScanner();
            scannerLayout.setVisibility(View.GONE);
        } else if (v.getId() == ViewIds.cancel_button) {
            optionsLayout.setVisibility(View.GONE);
            // Cancel follows the same order as confirm (permission, then the backdate rule), then
            // a yes/no prompt, then the reason dialog with a fresh uid.
            if (!settings().hasAccess("AllowToCancelStockTakeBySegment")) {
                DialogBuilder.createAlertDialog(
                        this,
                        null,
                        getString(LayoutIds.no_permission),
                        true, getString(LayoutIds.ok), null).show();
                return;
            }
            if (!settings().getFlag(
                    "AllowToCancelBackdateStockTakeBySegment", false)) {
                final Date now = DateUtils.truncateToDay(new Date());
                if (DateUtils.truncateToDay(getController().getStockTake()
                        .getCreatedTime()).before(now)) {
                    DialogBuilder.createAlertDialog(
                            this,
                            null,
                            getString(LayoutIds.backdate_cancel_not_allowed),
                            false,
                            getString(LayoutIds.dismiss), null).show();
                    return;
                }
            }
            DialogBuilder
                    .createAlertDialogWithNegative(this, null, getString(LayoutIds.cancel_stock_take_message),
                            true,
                            getString(LayoutIds.yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        final DialogInterface dialog,
                                        final int whichButton) {
                                    final String uid = UUID.randomUUID().toString();
                                    showCancelDialog(uid);
                                }
                            }, getString(LayoutIds.no), null).show();
        } else if (v.getId() == ViewIds.search_button) {
            // Toggles the list filter field and clears both input toggles; when the field opens,
            // the scanner and item search are hidden.
            textInputToggle.setChecked(false);
            scannerToggle.setChecked(false);
            if (searchView.getVisibility() == View.VISIBLE) {
                searchView.setVisibility(View.GONE);
            } else {
                searchView.setVisibility(View.VISIBLE);
                itemSearchView.setVisibility(View.GONE);
                scannerLayout.setVisibility(View.GONE);
                searchView.requestFocus();
            }
        }
    }

    /**
     * The setup order matters: views, then settings for decimals and limit, the storage selector,
     * stores and presenter, adapter and scanner, listeners, and only then the load, because
     * loading calls updateUi, which needs the presenter and adapter.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_stock_take_segment);

        final Toolbar toolbar = findViewById(ViewIds.toolbar);
        statusChip = findViewById(ViewIds.status_chip);
        actionButton = findViewById(ViewIds.add_items_button);
        scannerToggle = findViewById(ViewIds.scanner_toggle);
        textInputToggle = findViewById(ViewIds.text_input_toggle);
        restrictView = findViewById(ViewIds.restrict_view);
        final MaterialButton search = findViewById(ViewIds.search_button);
        filterButton = findViewById(ViewIds.filter_button);
        itemSearchView = findViewById(ViewIds.item_search_view);
        searchView = findViewById(ViewIds.search_view);
        scannerLayout = findViewById(ViewIds.scanner_layout);
        barcodeView = findViewById(ViewIds.barcode_view);
        scannerStopButton = findViewById(ViewIds.scanner_stop_button);
        final RecyclerView list = findViewById(ViewIds.item_list);
        eventLog = findViewById(ViewIds.event_log);
        final LinearLayout segmentListLayout = findViewById(ViewIds.segment_list_layout);
        totalText = findViewById(ViewIds.total_text);
        removeButton = findViewById(ViewIds.more_button);
        optionsLayout = findViewById(ViewIds.options_layout);
        confirmedActions = findViewById(ViewIds.confirmed_actions);
        final MaterialButton transfer = findViewById(ViewIds.transfer_button);
        savedActions = findViewById(ViewIds.saved_actions);
        final MaterialButton confirm = findViewById(ViewIds.confirm_button);
        final MaterialButton cancelOptionsDialog = findViewById(ViewIds.close_options_button);
        completedActions = findViewById(ViewIds.completed_actions);
        final MaterialButton cancelButton = findViewById(ViewIds.cancel_button);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(LayoutIds.stock_take_by_segment_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        quantityDecimals = settings()
                .get("globalQuantityDecimalPoint", 0);
        final int globalCostDecimals = settings()
                .get("priceDecimalPoint", 0);
        restrictedValue = settings()
                .get("inventoryRestrictedValue", 0d);
        final double segmentRestrictedValue = settings().get(
                "inventoryRestrictedValue_StockTakeSegment", 0d);
        // A positive segment value replaces the global limit.
        if (segmentRestrictedValue > 0) {
            restrictedValue = segmentRestrictedValue;
        }
        quantityFormat = new ItemQuantityEditorDialog.ItemQuantityConfig.Builder()
                .priceDecimals(globalCostDecimals).quantityDecimals(quantityDecimals);
        // The editor's max is set only when exceeding is not allowed and a limit exists; the save
        // interceptor covers totals across merged lines.
        if (!settings().getFlag("AllowToExceedQuantityLimitForInventory", false)) {
            if (restrictedValue > 0) {
                quantityFormat.maxValue(restrictedValue);
            }
        }
        prefs = settings().preferences();
        // Three selectors exist in the layout; one is kept and the other two are hidden. Price
        // mode with goods-receive pricing uses the price selector and pricing mode 0, price mode
        // alone uses the cost selector and mode 2, and otherwise the plain selector and mode 1.
        if (!!prefs.getBoolean(
                getString(LayoutIds.pref_price_mode), false)) {
            if (prefs.getBoolean(
                    getString(LayoutIds.pref_price_mode_goods_receive), false)) {
                storageSelector = findViewById(ViewIds.storage_selector_with_price);
                findViewById(ViewIds.storage_selector).setVisibility(View.GONE);
                findViewById(ViewIds.storage_selector_with_cost).setVisibility(
                        View.GONE);
                quantityFormat.pricingMode(0);
            } else {
                storageSelector = findViewById(ViewIds.storage_selector_with_cost);
                findViewById(ViewIds.storage_selector).setVisibility(View.GONE);
                findViewById(ViewIds.storage_selector_with_price).setVisibility(View.GONE);
                quantityFormat.pricingMode(2);
            }
        } else {
            storageSelector = findViewById(ViewIds.storage_selector);
            findViewById(ViewIds.storage_selector_with_price).setVisibility(View.GONE);
            findViewById(ViewIds.storage_selector_with_cost).setVisibility(
                    View.GONE);
            quantityFormat.pricingMode(1);
        }

        // Stores are created before the presenter, which receives several of them.
        realm = StockTakeRealmProvider.getRealm(settings());
        itemSearcher = new RealmItemSearcher(settings());
        itemSearcher.setOutlet(settings().getOutlet());
        itemSearcher.setBusy(true);
        itemRepository = new ItemRepository(
                settings());
        stockItemRepository = new BatchStockStore(settings());
        itemCache = new ItemDao(
                settings());
        locationRepository = new StockItemStore(
                settings());
        bundleRepository = new PackageContentStore(
                settings());
        productRepository = new DocumentLineRepository(
                settings());
        priceRepository = new StockRepository(
                settings());
        stockTakeStore = new StockTakeDao(settings());
        stockLevelRepository = new UniqueItemStore(
                settings());
        apiClient = new StockTakeApi();
        segmentClient = new CompulsoryFieldApi();
        presenter = new StockTakeSegmentPresenter(settings(), itemCache, stockTakeStore, apiClient, segmentClient, productRepository, new ActivityHelper(this));
        feedbackHandler = new BeepManager(this);

        adapter = new StockTakeAdapter(itemCache);
        list.setAdapter(adapter);
        list.setLayoutManager(layoutManager = new LinearLayoutManager(
                this));
        final DividerItemDecoration decoration = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        list.addItemDecoration(decoration);

        itemSearchView.setOutletFilter(settings().getOutlet());
        itemSearchView.setFilterIsActiveItem(true);
        itemSearchView.setResultCallback(itemResultCallback);
        itemSearchView.setEnablePostpackItem(settings().get("enablePostpackInLokup", true));

        final Intent intent = new IntentIntegrator(this)
                .createScanIntent();
        // The scan intent from IntentIntegrator only configures the embedded view; decoding runs
        // continuously and scanCallback throttles it.
        barcodeView.initializeFromIntent(intent);
        barcodeView.decodeContinuous(scanCallback);

        searchView.setOnQueryTextListener(this);
        search.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        scannerStopButton.setOnClickListener(this);
        segmentListLayout.setOnClickListener(this);
        removeButton.setOnClickListener(this);
        cancelOptionsDialog.setOnClickListener(this);
        confirm.setOnClickListener(this);
        transfer.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        scannerToggle.setOnClickListener(this);
        textInputToggle.setOnClickListener(this);

        eventLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                pauseScanner();
            }
        });
        eventLog
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialog) {
                        resumeInput();
                    }
                });
        // Shows the empty-log placeholder without a sound.
        logMessage(null, false);
        // Closing the item search also unchecks the text toggle so toggle and view agree.
        itemSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                textInputToggle.setChecked(false);
                itemSearchView.setVisibility(View.GONE);
                return true;
            }
        });

        // Without AllowCostView the editor hides cost; the print dialog applies the same
        // permission separately.
        if (!settings().hasAccess("AllowCostView")) {
            quantityFormat.showCost(false);
        }

        // Set before loading so pendingUid is never null when a confirm runs.
        newEventUid();
        final String uid = getIntent().getStringExtra(
                "ea.uid");
        final long id = getIntent().getLongExtra(
                "ea.id", -1);

        // uid wins when both extras are present.
        if (uid != null) {
            loadStockTakeByUid(uid);
        } else if (id != -1) {
            loadStockTakeOrNew(id);
        } else {
            throw new AssertionError(
                    "A valid (non-null) extra is required to be passed from the caller activity");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(MenuResources.stock_take_segment_menu, menu);
        // Read here, so the flag stays false until the menu is first built.
        enableQtyEditor = settings().preferences().getBoolean("stockTakeSegment.enableQtyEditor", true);
        menu.findItem(ViewIds.menu_enable_qty_editor).setChecked(enableQtyEditor);
        // Starts checked to match the initial true of shelfPromptEnabled.
        menu.findItem(ViewIds.menu_show_storage).setChecked(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Cancels presenter work, closes stores and the Realm, disposes the searcher, and cancels
        // this activity's three request tags. The tags start with the activity's toString, so only
        // this instance's requests are dropped.
        if (presenter != null) {
            presenter.cancelPending();
        }
        if (itemRepository != null) {
            itemRepository.close();
        }
        if (stockItemRepository != null) {
            stockItemRepository.close();
        }
        if (locationRepository != null) {
            locationRepository.closeRealm();
        }
        if (bundleRepository != null) {
            bundleRepository.closeRealm();
        }
        if (priceRepository != null) {
            priceRepository.close();
        }
        if (stockLevelRepository != null) {
            stockLevelRepository.close();
        }
        if (realm != null) {
            realm.close();
        }
        if (itemSearcher != null) {
            itemSearcher.dispose();
        }
        Analytics.getInstance().cancelAll(StockTakeSegmentActivity.this + "tg.gt.sk.te.st.sn");
        Analytics.getInstance().cancelAll(StockTakeSegmentActivity.this + "tg.gt.cy.fd");
        Analytics.getInstance().cancelAll(StockTakeSegmentActivity.this + "tg.cm.sk.te.st.sn");
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == ViewIds.menu_show_storage) {
            // Show storage switches the selector, the editor's stock field and the no-shelf prompt
            // together.
            item.setChecked(!item.isChecked());
            storageSelector.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            if (item.isChecked()) {
                this.quantityFormat.showStock(true);
                shelfPromptEnabled = true;
            } else {
                this.quantityFormat.showStock(false);
                shelfPromptEnabled = false;
            }
            return true;
        } else if (item.getItemId() == ViewIds.menu_enable_qty_editor) {
            item.setChecked(!item.isChecked());
            // The editor choice is stored in preferences and so survives restarts, unlike the
            // storage toggle.
            settings().preferences().edit().putBoolean("stockTakeSegment.enableQtyEditor", item.isChecked()).apply();
            enableQtyEditor = item.isChecked();
            return true;
        } else if (item.getItemId() == ViewIds.menu_print) {
            showPrintOptionsDialog();
            return true;
        } else if (item.getItemId() == ViewIds.menu_delete) {
            DialogBuilder.createAlertDialogWithNegative(
                    StockTakeSegmentActivity.this,
                    getString(LayoutIds.delete_title),
                    getString(LayoutIds.delete_message),
                    true,
                    getString(LayoutIds.delete),
                    new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,
                                            final int whichButton) {
                            // Delete only removes the local header, as cancelStockTake shows.
                            cancelStockTake();
                        }
                    }, getString(LayoutIds.cancel), null).show();
            return true;
        } else if (item.getItemId() == ViewIds.menu_save) {
            // Save needs at least one line and no pending quantity error, then runs with a fresh
            // uid.
            if (getController().getStockTake().getItemList().size() < 1) {
                DialogBuilder.createAlertDialog(
                        this,
                        null,
                        getString(LayoutIds.no_items),
                        true, getString(LayoutIds.ok), null).show();
                return true;
            }
            if (inputLocked) {
                DialogBuilder.createAlertDialog(
                        this,
                        null,
                        getString(LayoutIds.fix_quantity_first), true,
                        getString(LayoutIds.dismiss), null).show();
                return true;
            }
            DialogBuilder
                    .createAlertDialogWithNegative(
                            StockTakeSegmentActivity.this,
                            getString(LayoutIds.save_title),
                            getString(LayoutIds.save_message),
                            true,
                            getString(LayoutIds.save),
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog,
                                                    final int whichButton) {
                                    saveStockTake(UUID.randomUUID().toString());
                                }
                            }, getString(LayoutIds.cancel), null).show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Listeners are removed while paused; onResume calls updateUi, which reattaches them for an
     * editable stock take.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pauseScanner();
        adapter.setQuantityListener(null);
        adapter.setItemClickListener(null);
    }

    /**
     * Menu by status: Saved and New show save subject to Mobility_Show_StockTakeSegment_Save; only
     * New shows storage, the quantity editor and delete; print shows for every listed status but
     * New. With no stock take loaded, the inflated defaults stay.
     */
    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final MenuItem confirm = menu.findItem(ViewIds.menu_save);
        final MenuItem showStock = menu.findItem(ViewIds.menu_show_storage);
        final MenuItem enableQty = menu.findItem(ViewIds.menu_enable_qty_editor);
        final MenuItem print = menu.findItem(ViewIds.menu_print);
        final MenuItem cancel = menu.findItem(ViewIds.menu_delete);

        if (getController().getStockTake() != null) {
            if ("Saved".equalsIgnoreCase(getController().getStockTake()
                    .getLocationName())) {
                confirm.setVisible(settings().isShown(
                        "Mobility_Show_StockTakeSegment_Save", true));
                showStock.setVisible(false);
                enableQty.setVisible(false);
                print.setVisible(true);
                cancel.setVisible(false);
            } else if ("Confirmed".equalsIgnoreCase(getController()
                    .getStockTake().getLocationName())) {
                confirm.setVisible(false);
                showStock.setVisible(false);
                enableQty.setVisible(false);
                print.setVisible(true);
                cancel.setVisible(false);
            } else if ("Cancelled".equalsIgnoreCase(getController()
                    .getStockTake().getLocationName())) {
                confirm.setVisible(false);
                showStock.setVisible(false);
                enableQty.setVisible(false);
                print.setVisible(true);
                cancel.setVisible(false);
            } else if ("New".equalsIgnoreCase(getController()
                    .getStockTake().getLocationName())) {
                confirm.setVisible(settings().isShown(
                        "Mobility_Show_StockTakeSegment_Save", true));
                showStock.setVisible(true);
                enableQty.setVisible(true);
                print.setVisible(false);
                cancel.setVisible(true);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Granted: the scanner resumes. Denied or an empty result: a toast, then a switch to text
        // input.
        if (requestCode == 65484 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            resumeInput();
        } else {
            Toast.makeText(this, getString(LayoutIds.camera_permission_denied),
                    Toast.LENGTH_LONG).show();
            setInputMode(InputMode.TEXT_INPUT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws only once a stock take is loaded; a remote load still in flight draws itself on
        // success.
        if (getController().getStockTake() != null) {
            updateUi(getController().getStockTake());
        }
        resumeInput();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start returns to DEFAULT input, hiding the scanner and item search.
        setInputMode(InputMode.DEFAULT);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Applies the selected shelf to the stock take, in its own transaction, when the stock
        // take is still a valid Realm object and a shelf is selected.
        if (RealmObject.isValid(getController().getStockTake())
                && storageSelector.getStorage() != null) {
            realm.beginTransaction();
            getController().getStockTake().applyStorageType(storageSelector.getStorage());
            realm.commitTransaction();
        }
    }

    /**
     * Retry path for a remote load: each retry runs the same id again with the same callback.
     */
    private void loadStockTakeOrNew(final long id) {
        loadStockTakeById(id, new ResultCallback() {
            @Override
            public void onResult(final String uid) {
                loadStockTakeOrNew(id);
            }
        });
    }

    /**
     * Shows the stock take's sumAllPrice formatted to quantityDecimals places.
     */
    private void refreshTotal() {
        totalText.setText(NumberFormatter.format(getController().getStockTake()
                .sumAllPrice(), quantityDecimals));
    }

    /**
     * Hands the cancel reason and uid to the presenter's closeStockTake. Its retry callback calls
     * back here with the returned uid, or a new random one when that is null, and the same reason.
     */
    private void renameStockTake(final String uid, final String retryName) {
        getController().closeStockTake(retryName, uid, new ResultCallback() {
            @Override
            public void onResult(final String result) {
                renameStockTake(result == null ? UUID.randomUUID().toString() : result, retryName);
            }
        });
    }

    /**
     * Same retry pattern for confirm: a null uid from showAttachment becomes a new random uid.
     */
    private void confirmSegment(final String uid) {
        confirmStockTake(uid, new ResultCallback() {
            @Override
            public void onResult(final String result) {
                confirmSegment(result == null ? UUID.randomUUID().toString() : result);
            }
        });
    }

    /**
     * Same retry pattern for save through the presenter's saveStockTake.
     */
    private void saveStockTake(final String uid) {
        getController().saveStockTake(uid, new ResultCallback() {
            @Override
            public void onResult(final String result) {
                saveStockTake(result == null ? UUID.randomUUID().toString() : result);
            }
        });
    }

    public StockTakeSegmentPresenter getController() {
        return presenter;
    }

    /**
     * Replaces pendingUid with a random UUID.
     */
    public void newEventUid() {
        pendingUid = UUID.randomUUID().toString();
    }

    /**
     * Submit adds nothing; the list is already filtered on each change.
     */
    @Override
    public boolean onQueryTextSubmit(final String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // Filters the list by the query text on every change.
        adapter.getFilter().filter(query);
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showDetails(final ReceivingSession session) {
        // A session passed by the presenter is drawn exactly like the current one.
        updateUi(session);
    }

    @Override
    public void showContent() {
        updateUi(getController().getStockTake());
    }

    /** A message from the presenter goes to the event log as a positive entry. */
    @Override
    public void showMessage(final String message) {
        logMessage(message, true);
    }

    /** Ends whatever progress the activity shows (showLoading itself shows none). */
    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showError(final String message) {
        // Errors from the presenter show an OK alert with the message.
        DialogBuilder.createAlertDialog(this, null, message, true, getString(LayoutIds.ok), null).show();
    }

    /**
     * Never stored; currentInputMode derives it from view visibility.
     */
    protected enum InputMode {
        SCANNER,
        TEXT_INPUT,
        DEFAULT
    }

    // The presenter and stores the hosted StockTakeSegmentFragment works with.
    private app.data.ItemStore itemStore;

    /**
     * Same instance as getController.
     */
    public StockTakeSegmentPresenter getPresenter() {
        return presenter;
    }

    /**
     * The accessors here return the activity's own store instances, which onDestroy closes, so
     * they are usable only while the screen lives.
     */
    public ItemRepository getCountRepository() {
        return itemRepository;
    }

    /** Opened on first use and closed when the screen is destroyed. */
    public app.data.ItemStore getCountDetailRepository() {
        if (itemStore == null) {
            final app.data.ItemStore store = new app.data.ItemStore(settings());
            itemStore = store;
            // The observer captures the local store, so it closes exactly the instance created
            // here.
            getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    store.close();
                }
            });
        }
        return itemStore;
    }

    public BatchStockStore getCountSummaryRepository() {
        return stockItemRepository;
    }

    public ItemDao getItemRepository() {
        return itemCache;
    }

    public StockRepository getSessionRepository() {
        return priceRepository;
    }

    public UniqueItemStore getSyncRepository() {
        return stockLevelRepository;
    }
}
