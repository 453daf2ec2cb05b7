/*
 * Runs the Android screen on which a user builds and manages one stock request. Items arrive from
 * the camera scanner, the text item search or the item picker sheet, and each is checked against
 * stock rules before it becomes a line of the cart held by the CartManager presenter. Scans and
 * text-search results both land in one ItemView.Visitor, which either opens the quantity editor
 * dialog or adds the line at once with defaults from ItemDao pricing. After every change,
 * refresh() invalidates the options menu and calls bindStockRequest, which set each button, chip
 * and container's visibility from the cart's state and approval code. Save, confirm and
 * approval-check actions run guard checks, then call the presenter or the approval API with a
 * fresh UUID as operation id, and showError's Retry reissues the same call; void runs its own
 * guards before a reason dialog.
 */
package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.obtevia.design.widget.eventlog.EventLogView;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer;
import com.obtevia.xilnex.module.approval.presentation.view.activity.ApprovalInfoActivity;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.SearchPrintJob;

import app.net.Analytics;
import app.api.ApprovalApi;
import app.api.StockRequestApi;
import app.cart.sync.CartManager;
import app.AppContext;
import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockItemStore;
import app.data.StockRepository;
import androidx.appcompat.app.AlertDialog;
import app.core.exception.MessageException;
import app.feed.api.Vendor;
import app.feed.api.Coupon;
import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.stockrequest.RequestItemDetails;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import beep.LoadingIndicator;
import app.inventory.data.BundleItem;
import app.inventory.data.ItemView;
import app.inventory.data.MatrixItem;
import app.inventory.data.NormalItem;
import app.inventory.data.PackageItem;
import app.inventory.data.PostpackItem;
import app.inventory.data.PrepackItem;
import app.inventory.data.RealmItemSearcher;
import app.inventory.data.SerialItem;
import app.inventory.data.ServiceItem;
import app.inventory.data.StockItem;
import app.inventory.data.VoucherItem;
import app.inventory.data.WeightedItem;
import app.itemselect.ItemPickerFragment;
import app.mapper3.OrderMapper;
import app.mapping3.PaymentMapper;
import app.mapping2.OrderCacheMapper;
import app.mapper3.OrderMapper;
import app.model.Company;
import app.model.Reference;
import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.OrderLine;
import model.LotParcel;
import app.net.ApiCall;
import app.presenter.ActivityCartView;
import tf.DialogOwner;
import app.printing.PrintModule;
import app.purchase.StockRequestRecordAdapter;
import app.resid.BoolIds;
import app.resid.ColorIds;
import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.StringIds;
import app.resid.StyleIds;
import app.resid.ViewIds;
import app.result.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import app.settings.SessionManager;
import app.settings.UserProfile;
import app.stock.check.ItemStockValidator;
import app.base2.BaseActivity;
import app.stockrequest.view.StockRequestView;
import g9.DateUtils;
import g9.DialogBuilder;
import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;
import declaration.Declaration;
import declaration.DeclarationItem;
import stockrequest.ui.StockRequestActionListener;
import stockrequest.ui.StockRequestBottomSheet;
import stockrequest.ui.StockRequestEmptyFragment;
import stockrequest.ui.StockRequestFilterSheet;
import stockrequest.ui.StockRequestItemQuantityEditorDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Handles clicks for every button (onClick), query text for the list-filter SearchView and
 * quantity edits made in adapter rows. It is also wrapped in an ActivityCartView handed to the
 * CartManager, and it overrides view callbacks such as refresh, showLoading, hideLoading,
 * showError and showToast. All request data lives in the presenter's cart. Fields here hold only
 * views, stores, settings read in onCreate and small pieces of UI state.
 */
public class StockRequestRecordActivity extends app.stockrequest.StockRequestView implements View.OnClickListener,
        SearchView.OnQueryTextListener, StockRequestView, StockRequestRecordAdapter.QuantityChangeListener {

    /**
     * The mode is never stored. currentInputMode reads it back from the visibility of
     * scannerLayout and itemSearch, so changing those visibilities is what changes the mode, and
     * setInputMode compares against that derived value.
     */
    protected enum InputMode {
        SCANNER,
        TEXT_INPUT,
        DEFAULT
    }

    /**
     * Tag written into every EventLogView entry this screen adds, built once through
     * LogTags.makeTag.
     */
    private final String logTag = LogTags.makeTag("StockRequestRecordActivity");

    /**
     * Used only by submitForApproval, to ask whether the request needs approval before it may be
     * confirmed.
     */
    private final ApprovalApi approvalApi = new ApprovalApi();
    private final OrderCacheMapper orderCacheMapper = new OrderCacheMapper();

    /**
     * Created in onCreate from the cart's items. bindStockRequest replaces its records on each
     * refresh, and it reports row taps through the RecordClickListener and quantity edits through
     * onQuantityChanged.
     */
    private StockRequestRecordAdapter itemAdapter;

    /**
     * View references looked up once in onCreate. bindStockRequest, setInputMode and onClick
     * toggle their visibility, and the visibility of scannerLayout and itemSearch is also the
     * state that currentInputMode reads.
     */
    private View searchLayout;
    private MaterialButton itemPickerButton;
    private MaterialButton scanButton;
    private MaterialButton textInputButton;
    private MaterialButton qtyEditorButton;
    private MaterialButton sortButton;
    private View searchContainer;
    private ItemSearchView itemSearch;
    private SearchView searchView;
    private View scannerLayout;
    private DecoratedBarcodeView barcodeView;
    private EventLogView eventLogView;
    private TextView searchToggle;
    private View headerCard;
    private TextView itemCountText;
    private View totalsContainer;
    private TextView totalQuantityText;
    private View costContainer;
    private TextView totalValueText;
    private MaterialButton submitButton;
    private MaterialButton reopenButton;
    private View noticeView;
    private View approvalContainer;
    private View confirmContainer;
    private Chip statusChip;
    private Chip approvalChip;
    private View voidContainer;

    /**
     * At most one progress dialog is kept: showProgress dismisses the previous one before building
     * a new one. dismissProgress keeps the reference, so later calls dismiss the same dialog
     * again.
     */
    private ProgressDialog progressDialog;

    /**
     * One builder shared by every showAlertDialog call. Because it is shared, that method
     * overwrites message and buttons and sets or clears the title each time, so nothing from an
     * earlier dialog carries over.
     */
    private AlertDialog.Builder alertDialog;

    /**
     * Sound and vibration feedback: beepAndVibrate after a successful add, secondBeepAndVibrate
     * after rejections and errors.
     */
    private LoadingIndicator loadingIndicator;

    /**
     * Local stores are opened in onCreate with the current session and closed or disposed in
     * onDestroy. itemSearcher resolves scanned codes, itemDao supplies pricing defaults, and
     * stockRepository backs the stock validation and the stock-request-allowed check.
     */
    private RealmItemSearcher itemSearcher;
    private BatchStockStore batchStore;
    private ItemDao itemDao;
    private StockRepository stockRepository;
    private StockItemStore stockItemStore;

    private PackageContentStore packageStore;

    /**
     * Decimal counts read from account settings, with a default of 0. They are passed to
     * NumberFormatter for the totals, and quantityDecimalPoint is also handed to the item picker.
     */
    private int quantityDecimalPoint;
    private int priceDecimalPoint;

    /**
     * Set from the AllowCostView access right. showPrintDialog hides and unchecks the cost option
     * when this is false.
     */
    private boolean costViewAllowed;

    /**
     * Read from the usePurchaseLimitControlV2 setting. When true, the confirm action goes through
     * submitForApproval unless the code is already Approved, and bindStockRequest keeps the
     * confirm container hidden for OPEN requests.
     */
    private boolean usePurchaseLimitControl;

    /**
     * One checker run before any item is added, whether it comes from a scan, text search, the
     * picker or items submitted from the editor.
     */
    private final ItemStockValidator stockValidator = new ItemStockValidator();

    /**
     * Owner of the current cart (getCartWrapper, possibly null) and of every add, edit, remove,
     * fetch and save. It is built in onCreate before anything there calls getPresenter().
     */
    private CartManager presenter;

    /**
     * When true, a scanned or searched item opens the quantity editor instead of being added at
     * once. onPrepareOptionsMenu reloads it from preferences for editable requests, and the menu
     * toggle writes it, so it follows the last menu preparation rather than a single read.
     */
    private boolean enableQtyEditor;

    /**
     * Listeners told about messages and request changes. registerFragment appends to this list.
     * Starting a new request or applying the filter sheet replaces it with an empty list, which
     * drops every earlier registration.
     */
    private List<StockRequestActionListener> fragments = new ArrayList<>();

    /**
     * Whether adapter rows show their details. It starts true and every toggleQtyEditor call flips
     * it, so the first load leaves it false, and a later reload from submitForApproval or
     * onActivityResult flips it back to true.
     */
    private boolean qtyEditorIconOn = true;

    /**
     * SystemClock.elapsedRealtime of the last accepted click, used by the one-second guard in
     * onClick.
     */
    private long lastClickTime = 0;
    /**
     * System.currentTimeMillis of the last accepted barcode, used by the 1300 ms scan window.
     */
    private long lastScanTime = 0;

    /**
     * Set from the item's note by the bundle, postpack, prepack, serial, voucher and package
     * visitors before their editor or direct-add branch runs.
     */
    private String note;

    /**
     * Registered through decodeContinuous, so codes keep arriving while one stays in view, and the
     * time window drops repeats. Example: hits at 0 ms, 800 ms and 1400 ms give lookups only at 0
     * and 1400.
     */
    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (System.currentTimeMillis() - lastScanTime < 1300) {
                return;
            }
            // Stamped before the text check and the lookup, so even a code that finds no item
            // starts a new 1300 ms window.
            lastScanTime = System.currentTimeMillis();

            String code = result.getText();
            // A result without text stops here, after the window has already been restarted.
            if (code == null) {
                return;
            }
            // Passes itemVisitor as the callback for the lookup, so a scan is handled by the same
            // code as an item chosen in itemSearch.
            itemSearcher.load(StockRequestRecordActivity.this, code, itemVisitor);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    /**
     * Shared result handler for scans and for itemSearch, which is set in onCreate. Most methods
     * follow one sequence: hide the keyboard, refuse when there is no cart, refuse when the cart
     * state is CONFIRMED or CANCELLED, run stockValidator, then open the quantity editor or add
     * the line with pricing defaults. Each refusal logs a negative entry and triggers the second
     * beep.
     */
    private ItemView.Visitor itemVisitor = new ItemView.Visitor() {
        @Override
        public void visitNormal(NormalItem item) {
            // Closes a soft keyboard that a text search may have left open before any result
            // message appears.
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            // Without a cart there is nothing to add to, so the item is refused with an error
            // entry.
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            // Only CONFIRMED and CANCELLED, compared without case, block adding; OPEN, SAVED and a
            // null state pass. The approval code is not consulted here, unlike in the row-click
            // editor set up in onCreate.
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                // Checks the item against stock rules for the getCopyDetail() outlet id and name.
                // A failed Result carries the text that is logged below.
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                // With the editor enabled, nothing is added here. The dialog gets a blank line
                // built around a fresh random UUID, with zero quantity and value, the cart's
                // regime as remark and the cart's date, plus the item's identity fields. What the
                // user enters returns through the SelectionCallback that onAttachFragment sets on
                // the dialog.
                if (enableQtyEditor) {
                    StockRequestItemQuantityEditorDialog.newInstance(new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                                    .withDescription(item.getDescription()).withActive(item.isActive()).withNoteCode(null)
                                    .withEndDate(null).withQuantityFactor(0.0).withCount(null).withNetWeight(0.0).withTax(null)
                                    .withAdjustment(1.0).withValue(0.0).withCountryCode(null).withCurrency(null).withQuantity(0L)
                                    .withEodId(0L).withItemCode(item.getItemCode()).withItemId(item.getItemId())
                                    .withItemName(item.getItemName()).withTariffCode(null).withBarcode(item.getBarcode())
                                    .withMatrixCode(null).withColor(null).withSize(null).withSequence(0L)
                                    .withRemark(getPresenter().getCartWrapper().getRegime())
                                    .withDate(getPresenter().getCartWrapper().getDate()).withUnitPrice(0.0).withPieces(null)
                                    .withGrossWeight(0.0).withSupplier(null).withDutyRate(1.0).withReference(null)
                                    .withConsignee(null).withStockType(item.getPriceType()).withOriginCode(null).withHsCode(null)
                                    .withWeight(0.0).withUnit(null).withOrigin(null).withExtra(1.0).build(),
                            null, getPresenter().getCartWrapper().getDate(), getPresenter().getCartWrapper().getRegime(),
                            null, false, false, true).show(getSupportFragmentManager(), null);
                    // Stops the camera while the dialog is open. The dismiss listener set in
                    // onAttachFragment calls startScanner again.
                    pauseScanner();
                    return;
                }
                // Wraps the item, passing the item itself in each optional role it implements
                // (TitledItem, Vendor, Coupon) and null for the roles it does not.
                CostedItem costedItem = new CostedItem(item,
                        item instanceof TitledItem ? (TitledItem) item : null,
                        item instanceof Vendor ? (Vendor) item : null,
                        item instanceof Coupon ? (Coupon) item : null, null, 1.0);
                // Defaults come from ItemDao pricing. Example: default quantity 0 and an empty
                // remark give quantity 1 and remark null; default quantity 6 with cost price 2.5
                // gives quantity 6 and value 2.5. No pricing record gives quantity 1, remark null
                // and value 0.
                ProductPricing pricing = itemDao.findItemById(costedItem.getItemId());
                double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
                String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                        pricing.getDefaultRemark() : null;
                double value = pricing != null ? pricing.getCostPrice() : 0d;
                // Adds with eod -1 and no batch or date. addItem logs the result, beeps and
                // refreshes.
                addItem(costedItem, remark, quantity, -1L, value, null, null);
                return;
            }
            // Reached for CONFIRMED or CANCELLED requests; the message names the current state.
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Reports the passed code as item-not-found while the request is editable. For CONFIRMED
        // or CANCELLED requests, the not-editable message is shown instead.
        @Override
        public void onMessage(String code) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                showMessage(getString(StringIds.itemNotFound, code), false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Weighted items skip the enableQtyEditor check: after validation the editor always opens
        // and nothing is added directly. The first of the three trailing boolean arguments is true
        // here, where the other visitors pass false.
        @Override
        public void visitWeighted(WeightedItem item) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                StockRequestItemQuantityEditorDialog.newInstance(new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                                .withDescription(item.getDescription()).withActive(item.isActive()).withNoteCode(null)
                                .withEndDate(null).withQuantityFactor(0.0).withCount(null).withNetWeight(0.0).withTax(null)
                                .withAdjustment(1.0).withValue(0.0).withCountryCode(null).withCurrency(null).withQuantity(0L)
                                .withEodId(0L).withItemCode(item.getItemCode()).withItemId(item.getItemId())
                                .withItemName(item.getItemName()).withTariffCode(null).withBarcode(item.getBarcode())
                                .withMatrixCode(null).withColor(null).withSize(null).withSequence(0L)
                                .withRemark(getPresenter().getCartWrapper().getRegime())
                                .withDate(getPresenter().getCartWrapper().getDate()).withUnitPrice(0.0).withPieces(null)
                                .withGrossWeight(0.0).withSupplier(null).withDutyRate(1.0).withReference(null)
                                .withConsignee(null).withStockType(item.getPriceType()).withOriginCode(null).withHsCode(null)
                                .withWeight(0.0).withUnit(null).withOrigin(null).withExtra(1.0).build(),
                        null, getPresenter().getCartWrapper().getDate(), getPresenter().getCartWrapper().getRegime(),
                        null, true, false, true).show(getSupportFragmentManager(), null);
                pauseScanner();
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Matrix items carry a variant (matrix code, colour and size). Both the editor line and
        // the direct-add details keep that variant, so the added line names the variant and not
        // only the item.
        @Override
        public void visitMatrix(final MatrixItem item) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                // Captured as final locals so the anonymous details class below can return them.
                final String matrixCode = item.getMatrixCode();
                final String color = item.getColor();
                final String size = item.getSize();
                if (enableQtyEditor) {
                    StockRequestItemQuantityEditorDialog.newInstance(new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                                    .withDescription(item.getDescription()).withActive(item.isActive()).withNoteCode(null)
                                    .withEndDate(null).withQuantityFactor(0.0).withCount(null).withNetWeight(0.0).withTax(null)
                                    .withAdjustment(1.0).withValue(0.0).withCountryCode(null).withCurrency(null).withQuantity(0L)
                                    .withEodId(0L).withItemCode(item.getItemCode()).withItemId(item.getItemId())
                                    .withItemName(item.getItemName()).withTariffCode(null).withBarcode(item.getBarcode())
                                    .withMatrixCode(matrixCode).withColor(color).withSize(size).withSequence(0L)
                                    .withRemark(getPresenter().getCartWrapper().getRegime())
                                    .withDate(getPresenter().getCartWrapper().getDate()).withUnitPrice(0.0).withPieces(null)
                                    .withGrossWeight(0.0).withSupplier(null).withDutyRate(1.0).withReference(null)
                                    .withConsignee(null).withStockType(item.getPriceType()).withOriginCode(null).withHsCode(null)
                                    .withWeight(0.0).withUnit(null).withOrigin(null).withExtra(1.0).build(),
                            null, getPresenter().getCartWrapper().getDate(), getPresenter().getCartWrapper().getRegime(),
                            null, false, false, true).show(getSupportFragmentManager(), null);
                    pauseScanner();
                    return;
                }
                // Adapts the matrix item to ItemDetails for CostedItem. Batch fields are read
                // through the item's batch and are null when it has none, and the serial fields
                // are always null.
                ItemDetails details = new RequestItemDetails() {
                    @Override
                    public Date getExpiryDate() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getExpiryDate();
                    }

                    @Override
                    public String getBatchNumber() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchNumber();
                    }

                    @Override
                    public String getBatchCode() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchCode();
                    }

                    @Override
                    public String getSerialNote() {
                        return null;
                    }

                    @Override
                    public String getItemName() {
                        return item.getItemName();
                    }

                    @Override
                    public String getItemCode() {
                        return item.getItemCode();
                    }

                    @Override
                    public String getBarcode() {
                        return item.getBarcode();
                    }

                    @Override
                    public String getMatrixCode() {
                        return matrixCode;
                    }

                    @Override
                    public long getItemId() {
                        return item.getItemId();
                    }

                    @Override
                    public boolean isActive() {
                        return item.isActive();
                    }

                    @Override
                    public String getColor() {
                        return color;
                    }

                    @Override
                    public String getSize() {
                        return size;
                    }

                    @Override
                    public StockType getStockType() {
                        return item.getPriceType();
                    }

                    @Override
                    public String getDescription() {
                        return item.getDescription();
                    }

                    @Override
                    public String getSerialNumber() {
                        return null;
                    }
                };
                // Unlike visitNormal, this CostedItem is built from the details object with no
                // extra roles.
                CostedItem costedItem = new CostedItem(details, null, 1.0);
                ProductPricing pricing = itemDao.findItemById(costedItem.getItemId());
                double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
                String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                        pricing.getDefaultRemark() : null;
                double value = pricing != null ? pricing.getCostPrice() : 0d;
                addItem(costedItem, remark, quantity, -1L, value, null, null);
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Same flow as visitMatrix, but with no variant: matrix code, colour and size are null in
        // both the editor line and the details.
        @Override
        public void visitBundle(final BundleItem item) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                // The item's note is stored before either branch runs.
                note = item.getNote();
                if (enableQtyEditor) {
                    StockRequestItemQuantityEditorDialog.newInstance(new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                                    .withDescription(item.getDescription()).withActive(item.isActive()).withNoteCode(null)
                                    .withEndDate(null).withQuantityFactor(0.0).withCount(null).withNetWeight(0.0).withTax(null)
                                    .withAdjustment(1.0).withValue(0.0).withCountryCode(null).withCurrency(null).withQuantity(0L)
                                    .withEodId(0L).withItemCode(item.getItemCode()).withItemId(item.getItemId())
                                    .withItemName(item.getItemName()).withTariffCode(null).withBarcode(item.getBarcode())
                                    .withMatrixCode(null).withColor(null).withSize(null).withSequence(0L)
                                    .withRemark(getPresenter().getCartWrapper().getRegime())
                                    .withDate(getPresenter().getCartWrapper().getDate()).withUnitPrice(0.0).withPieces(null)
                                    .withGrossWeight(0.0).withSupplier(null).withDutyRate(1.0).withReference(null)
                                    .withConsignee(null).withStockType(item.getPriceType()).withOriginCode(null).withHsCode(null)
                                    .withWeight(0.0).withUnit(null).withOrigin(null).withExtra(1.0).build(),
                            null, getPresenter().getCartWrapper().getDate(), getPresenter().getCartWrapper().getRegime(),
                            null, false, false, true).show(getSupportFragmentManager(), null);
                    pauseScanner();
                    return;
                }
                ItemDetails details = new RequestItemDetails() {
                    @Override
                    public Date getExpiryDate() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getExpiryDate();
                    }

                    @Override
                    public String getBatchNumber() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchNumber();
                    }

                    @Override
                    public String getBatchCode() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchCode();
                    }

                    @Override
                    public String getSerialNote() {
                        return null;
                    }

                    @Override
                    public String getItemName() {
                        return item.getItemName();
                    }

                    @Override
                    public String getItemCode() {
                        return item.getItemCode();
                    }

                    @Override
                    public String getBarcode() {
                        return item.getBarcode();
                    }

                    @Override
                    public String getMatrixCode() {
                        return null;
                    }

                    @Override
                    public long getItemId() {
                        return item.getItemId();
                    }

                    @Override
                    public boolean isActive() {
                        return item.isActive();
                    }

                    @Override
                    public String getColor() {
                        return null;
                    }

                    @Override
                    public String getSize() {
                        return null;
                    }

                    @Override
                    public StockType getStockType() {
                        return item.getPriceType();
                    }

                    @Override
                    public String getDescription() {
                        return item.getDescription();
                    }

                    @Override
                    public String getSerialNumber() {
                        return null;
                    }
                };
                CostedItem costedItem = new CostedItem(details, null, 1.0);
                ProductPricing pricing = itemDao.findItemById(costedItem.getItemId());
                double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
                String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                        pricing.getDefaultRemark() : null;
                double value = pricing != null ? pricing.getCostPrice() : 0d;
                addItem(costedItem, remark, quantity, -1L, value, null, null);
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Handles postpack items with the same flow as visitBundle: note stored, editor or direct
        // add, and batch data taken from the item's batch when present.
        @Override
        public void visitPostpack(final PostpackItem item) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                note = item.getNote();
                if (enableQtyEditor) {
                    StockRequestItemQuantityEditorDialog.newInstance(new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                                    .withDescription(item.getDescription()).withActive(item.isActive()).withNoteCode(null)
                                    .withEndDate(null).withQuantityFactor(0.0).withCount(null).withNetWeight(0.0).withTax(null)
                                    .withAdjustment(1.0).withValue(0.0).withCountryCode(null).withCurrency(null).withQuantity(0L)
                                    .withEodId(0L).withItemCode(item.getItemCode()).withItemId(item.getItemId())
                                    .withItemName(item.getItemName()).withTariffCode(null).withBarcode(item.getBarcode())
                                    .withMatrixCode(null).withColor(null).withSize(null).withSequence(0L)
                                    .withRemark(getPresenter().getCartWrapper().getRegime())
                                    .withDate(getPresenter().getCartWrapper().getDate()).withUnitPrice(0.0).withPieces(null)
                                    .withGrossWeight(0.0).withSupplier(null).withDutyRate(1.0).withReference(null)
                                    .withConsignee(null).withStockType(item.getPriceType()).withOriginCode(null).withHsCode(null)
                                    .withWeight(0.0).withUnit(null).withOrigin(null).withExtra(1.0).build(),
                            null, getPresenter().getCartWrapper().getDate(), getPresenter().getCartWrapper().getRegime(),
                            null, false, false, true).show(getSupportFragmentManager(), null);
                    pauseScanner();
                    return;
                }
                ItemDetails details = new RequestItemDetails() {
                    @Override
                    public Date getExpiryDate() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getExpiryDate();
                    }

                    @Override
                    public String getBatchNumber() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchNumber();
                    }

                    @Override
                    public String getBatchCode() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchCode();
                    }

                    @Override
                    public String getSerialNote() {
                        return null;
                    }

                    @Override
                    public String getItemName() {
                        return item.getItemName();
                    }

                    @Override
                    public String getItemCode() {
                        return item.getItemCode();
                    }

                    @Override
                    public String getBarcode() {
                        return item.getBarcode();
                    }

                    @Override
                    public String getMatrixCode() {
                        return null;
                    }

                    @Override
                    public long getItemId() {
                        return item.getItemId();
                    }

                    @Override
                    public boolean isActive() {
                        return item.isActive();
                    }

                    @Override
                    public String getColor() {
                        return null;
                    }

                    @Override
                    public String getSize() {
                        return null;
                    }

                    @Override
                    public StockType getStockType() {
                        return item.getPriceType();
                    }

                    @Override
                    public String getDescription() {
                        return item.getDescription();
                    }

                    @Override
                    public String getSerialNumber() {
                        return null;
                    }
                };
                CostedItem costedItem = new CostedItem(details, null, 1.0);
                ProductPricing pricing = itemDao.findItemById(costedItem.getItemId());
                double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
                String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                        pricing.getDefaultRemark() : null;
                double value = pricing != null ? pricing.getCostPrice() : 0d;
                addItem(costedItem, remark, quantity, -1L, value, null, null);
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Handles prepack items with the same flow as visitBundle, reading batch data from the
        // item's batch when it has one.
        @Override
        public void visitPrepack(final PrepackItem item) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                note = item.getNote();
                if (enableQtyEditor) {
                    StockRequestItemQuantityEditorDialog.newInstance(new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                                    .withDescription(item.getDescription()).withActive(item.isActive()).withNoteCode(null)
                                    .withEndDate(null).withQuantityFactor(0.0).withCount(null).withNetWeight(0.0).withTax(null)
                                    .withAdjustment(1.0).withValue(0.0).withCountryCode(null).withCurrency(null).withQuantity(0L)
                                    .withEodId(0L).withItemCode(item.getItemCode()).withItemId(item.getItemId())
                                    .withItemName(item.getItemName()).withTariffCode(null).withBarcode(item.getBarcode())
                                    .withMatrixCode(null).withColor(null).withSize(null).withSequence(0L)
                                    .withRemark(getPresenter().getCartWrapper().getRegime())
                                    .withDate(getPresenter().getCartWrapper().getDate()).withUnitPrice(0.0).withPieces(null)
                                    .withGrossWeight(0.0).withSupplier(null).withDutyRate(1.0).withReference(null)
                                    .withConsignee(null).withStockType(item.getPriceType()).withOriginCode(null).withHsCode(null)
                                    .withWeight(0.0).withUnit(null).withOrigin(null).withExtra(1.0).build(),
                            null, getPresenter().getCartWrapper().getDate(), getPresenter().getCartWrapper().getRegime(),
                            null, false, false, true).show(getSupportFragmentManager(), null);
                    pauseScanner();
                    return;
                }
                ItemDetails details = new RequestItemDetails() {
                    @Override
                    public Date getExpiryDate() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getExpiryDate();
                    }

                    @Override
                    public String getBatchNumber() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchNumber();
                    }

                    @Override
                    public String getBatchCode() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchCode();
                    }

                    @Override
                    public String getSerialNote() {
                        return null;
                    }

                    @Override
                    public String getItemName() {
                        return item.getItemName();
                    }

                    @Override
                    public String getItemCode() {
                        return item.getItemCode();
                    }

                    @Override
                    public String getBarcode() {
                        return item.getBarcode();
                    }

                    @Override
                    public String getMatrixCode() {
                        return null;
                    }

                    @Override
                    public long getItemId() {
                        return item.getItemId();
                    }

                    @Override
                    public boolean isActive() {
                        return item.isActive();
                    }

                    @Override
                    public String getColor() {
                        return null;
                    }

                    @Override
                    public String getSize() {
                        return null;
                    }

                    @Override
                    public StockType getStockType() {
                        return item.getPriceType();
                    }

                    @Override
                    public String getDescription() {
                        return item.getDescription();
                    }

                    @Override
                    public String getSerialNumber() {
                        return null;
                    }
                };
                CostedItem costedItem = new CostedItem(details, null, 1.0);
                ProductPricing pricing = itemDao.findItemById(costedItem.getItemId());
                double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
                String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                        pricing.getDefaultRemark() : null;
                double value = pricing != null ? pricing.getCostPrice() : 0d;
                addItem(costedItem, remark, quantity, -1L, value, null, null);
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Service items are always refused while the request is editable, but only after stock
        // validation, so a validation failure message takes priority over the cannot-be-added
        // message.
        @Override
        public void visitService(ServiceItem item) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                showMessage(getString(StringIds.itemCannotBeAdded, item.getItemName(), item.getItemCode()), false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Serial items follow the bundle flow, except that the details expose the item's serial
        // number and serial note. The direct-add branch refuses any item whose serial number is
        // non-empty, while the editor branch opens before that check.
        @Override
        public void visitSerial(final SerialItem item) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                note = item.getNote();
                if (enableQtyEditor) {
                    StockRequestItemQuantityEditorDialog.newInstance(new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                                    .withDescription(item.getDescription()).withActive(item.isActive()).withNoteCode(null)
                                    .withEndDate(null).withQuantityFactor(0.0).withCount(null).withNetWeight(0.0).withTax(null)
                                    .withAdjustment(1.0).withValue(0.0).withCountryCode(null).withCurrency(null).withQuantity(0L)
                                    .withEodId(0L).withItemCode(item.getItemCode()).withItemId(item.getItemId())
                                    .withItemName(item.getItemName()).withTariffCode(null).withBarcode(item.getBarcode())
                                    .withMatrixCode(null).withColor(null).withSize(null).withSequence(0L)
                                    .withRemark(getPresenter().getCartWrapper().getRegime())
                                    .withDate(getPresenter().getCartWrapper().getDate()).withUnitPrice(0.0).withPieces(null)
                                    .withGrossWeight(0.0).withSupplier(null).withDutyRate(1.0).withReference(null)
                                    .withConsignee(null).withStockType(item.getPriceType()).withOriginCode(null).withHsCode(null)
                                    .withWeight(0.0).withUnit(null).withOrigin(null).withExtra(1.0).build(),
                            null, getPresenter().getCartWrapper().getDate(), getPresenter().getCartWrapper().getRegime(),
                            null, false, false, true).show(getSupportFragmentManager(), null);
                    pauseScanner();
                    return;
                }
                // Carries getSerialNote and getSerialNumber from the item, and the check below
                // reads the serial number back through the CostedItem.
                ItemDetails details = new RequestItemDetails() {
                    @Override
                    public Date getExpiryDate() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getExpiryDate();
                    }

                    @Override
                    public String getBatchNumber() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchNumber();
                    }

                    @Override
                    public String getBatchCode() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchCode();
                    }

                    @Override
                    public String getSerialNote() {
                        return item.getSerialNote();
                    }

                    @Override
                    public String getItemName() {
                        return item.getItemName();
                    }

                    @Override
                    public String getItemCode() {
                        return item.getItemCode();
                    }

                    @Override
                    public String getBarcode() {
                        return item.getBarcode();
                    }

                    @Override
                    public String getMatrixCode() {
                        return null;
                    }

                    @Override
                    public long getItemId() {
                        return item.getItemId();
                    }

                    @Override
                    public boolean isActive() {
                        return item.isActive();
                    }

                    @Override
                    public String getColor() {
                        return null;
                    }

                    @Override
                    public String getSize() {
                        return null;
                    }

                    @Override
                    public StockType getStockType() {
                        return item.getPriceType();
                    }

                    @Override
                    public String getDescription() {
                        return item.getDescription();
                    }

                    @Override
                    public String getSerialNumber() {
                        return item.getSerialNumber();
                    }
                };
                CostedItem costedItem = new CostedItem(details, null, 1.0);
                // Scanned serial numbers cannot be requested
                if (!TextUtils.isEmpty(costedItem.getSerialNumber())) {
                    showMessage(getString(StringIds.serialNumberNotAllowed), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                ProductPricing pricing = itemDao.findItemById(costedItem.getItemId());
                double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
                String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                        pricing.getDefaultRemark() : null;
                double value = pricing != null ? pricing.getCostPrice() : 0d;
                addItem(costedItem, remark, quantity, -1L, value, null, null);
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Voucher items follow the bundle flow, except that the stock type comes from getStockType
        // rather than getPriceType, in both the editor line and the details.
        @Override
        public void onVoucherItem(final VoucherItem item) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                note = item.getNote();
                if (enableQtyEditor) {
                    StockRequestItemQuantityEditorDialog.newInstance(new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                                    .withDescription(item.getDescription()).withActive(item.isActive()).withNoteCode(null)
                                    .withEndDate(null).withQuantityFactor(0.0).withCount(null).withNetWeight(0.0).withTax(null)
                                    .withAdjustment(1.0).withValue(0.0).withCountryCode(null).withCurrency(null).withQuantity(0L)
                                    .withEodId(0L).withItemCode(item.getItemCode()).withItemId(item.getItemId())
                                    .withItemName(item.getItemName()).withTariffCode(null).withBarcode(item.getBarcode())
                                    .withMatrixCode(null).withColor(null).withSize(null).withSequence(0L)
                                    .withRemark(getPresenter().getCartWrapper().getRegime())
                                    .withDate(getPresenter().getCartWrapper().getDate()).withUnitPrice(0.0).withPieces(null)
                                    .withGrossWeight(0.0).withSupplier(null).withDutyRate(1.0).withReference(null)
                                    .withConsignee(null).withStockType(item.getStockType()).withOriginCode(null).withHsCode(null)
                                    .withWeight(0.0).withUnit(null).withOrigin(null).withExtra(1.0).build(),
                            null, getPresenter().getCartWrapper().getDate(), getPresenter().getCartWrapper().getRegime(),
                            null, false, false, true).show(getSupportFragmentManager(), null);
                    pauseScanner();
                    return;
                }
                ItemDetails details = new RequestItemDetails() {
                    @Override
                    public Date getExpiryDate() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getExpiryDate();
                    }

                    @Override
                    public String getBatchNumber() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchNumber();
                    }

                    @Override
                    public String getBatchCode() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchCode();
                    }

                    @Override
                    public String getSerialNote() {
                        return null;
                    }

                    @Override
                    public String getItemName() {
                        return item.getItemName();
                    }

                    @Override
                    public String getItemCode() {
                        return item.getItemCode();
                    }

                    @Override
                    public String getBarcode() {
                        return item.getBarcode();
                    }

                    @Override
                    public String getMatrixCode() {
                        return null;
                    }

                    @Override
                    public long getItemId() {
                        return item.getItemId();
                    }

                    @Override
                    public boolean isActive() {
                        return item.isActive();
                    }

                    @Override
                    public String getColor() {
                        return null;
                    }

                    @Override
                    public String getSize() {
                        return null;
                    }

                    @Override
                    public StockType getStockType() {
                        return item.getStockType();
                    }

                    @Override
                    public String getDescription() {
                        return item.getDescription();
                    }

                    @Override
                    public String getSerialNumber() {
                        return null;
                    }
                };
                CostedItem costedItem = new CostedItem(details, null, 1.0);
                ProductPricing pricing = itemDao.findItemById(costedItem.getItemId());
                double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
                String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                        pricing.getDefaultRemark() : null;
                double value = pricing != null ? pricing.getCostPrice() : 0d;
                addItem(costedItem, remark, quantity, -1L, value, null, null);
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Fallback for items of no handled kind: after validation it always refuses. The message
        // names the item's name and code, and it switches to the variant that also names the type
        // when the price type's text is non-empty. Example: type NORMAL gives the unsupported-type
        // text ending in NORMAL.
        @Override
        public void visitDefault(StockItem item) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                String message = getString(StringIds.unsupportedItem, item.getItemName(), item.getItemCode());
                if (!TextUtils.isEmpty(item.getPriceType().toString())) {
                    message = getString(StringIds.unsupportedItemType, item.getItemName(), item.getItemCode(),
                            item.getPriceType().toString());
                }
                showMessage(message, false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }

        // Package items follow the voucher flow: the note is stored first, there are no variant
        // fields, and the stock type comes from getStockType.
        @Override
        public void onPackageItem(final PackageItem item) {
            KeyboardUtils.hideKeyboard(StockRequestRecordActivity.this);
            if (getPresenter().getCartWrapper() == null) {
                showMessage("An error occurred [STOCK_REQUEST_INFO_NOT_FOUND]", false, false);
                loadingIndicator.secondBeepAndVibrate();
                return;
            }
            if (!"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                Result result = stockValidator.validateRequest(itemDao, stockRepository, item.getItemId(),
                        getSession().getCopyDetail().getId(), getSession().getCopyDetail().getName(), false, true);
                if (!result.isSuccess()) {
                    showMessage(result.getMessage(), false, false);
                    loadingIndicator.secondBeepAndVibrate();
                    return;
                }
                note = item.getNote();
                if (enableQtyEditor) {
                    StockRequestItemQuantityEditorDialog.newInstance(new DeclarationItem.ItemBuilder(UUID.randomUUID().toString())
                                    .withDescription(item.getDescription()).withActive(item.isActive()).withNoteCode(null)
                                    .withEndDate(null).withQuantityFactor(0.0).withCount(null).withNetWeight(0.0).withTax(null)
                                    .withAdjustment(1.0).withValue(0.0).withCountryCode(null).withCurrency(null).withQuantity(0L)
                                    .withEodId(0L).withItemCode(item.getItemCode()).withItemId(item.getItemId())
                                    .withItemName(item.getItemName()).withTariffCode(null).withBarcode(item.getBarcode())
                                    .withMatrixCode(null).withColor(null).withSize(null).withSequence(0L)
                                    .withRemark(getPresenter().getCartWrapper().getRegime())
                                    .withDate(getPresenter().getCartWrapper().getDate()).withUnitPrice(0.0).withPieces(null)
                                    .withGrossWeight(0.0).withSupplier(null).withDutyRate(1.0).withReference(null)
                                    .withConsignee(null).withStockType(item.getStockType()).withOriginCode(null).withHsCode(null)
                                    .withWeight(0.0).withUnit(null).withOrigin(null).withExtra(1.0).build(),
                            null, getPresenter().getCartWrapper().getDate(), getPresenter().getCartWrapper().getRegime(),
                            null, false, false, true).show(getSupportFragmentManager(), null);
                    pauseScanner();
                    return;
                }
                ItemDetails details = new RequestItemDetails() {
                    @Override
                    public Date getExpiryDate() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getExpiryDate();
                    }

                    @Override
                    public String getBatchNumber() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchNumber();
                    }

                    @Override
                    public String getBatchCode() {
                        if (item.getBatch() == null) {
                            return null;
                        }
                        return item.getBatch().getBatchCode();
                    }

                    @Override
                    public String getSerialNote() {
                        return null;
                    }

                    @Override
                    public String getItemName() {
                        return item.getItemName();
                    }

                    @Override
                    public String getItemCode() {
                        return item.getItemCode();
                    }

                    @Override
                    public String getBarcode() {
                        return item.getBarcode();
                    }

                    @Override
                    public String getMatrixCode() {
                        return null;
                    }

                    @Override
                    public long getItemId() {
                        return item.getItemId();
                    }

                    @Override
                    public boolean isActive() {
                        return item.isActive();
                    }

                    @Override
                    public String getColor() {
                        return null;
                    }

                    @Override
                    public String getSize() {
                        return null;
                    }

                    @Override
                    public StockType getStockType() {
                        return item.getStockType();
                    }

                    @Override
                    public String getDescription() {
                        return item.getDescription();
                    }

                    @Override
                    public String getSerialNumber() {
                        return null;
                    }
                };
                CostedItem costedItem = new CostedItem(details, null, 1.0);
                ProductPricing pricing = itemDao.findItemById(costedItem.getItemId());
                double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
                String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                        pricing.getDefaultRemark() : null;
                double value = pricing != null ? pricing.getCostPrice() : 0d;
                addItem(costedItem, remark, quantity, -1L, value, null, null);
                return;
            }
            showMessage(getString(StringIds.requestNotEditable, getPresenter().getCartWrapper().getState()), false, false);
            loadingIndicator.secondBeepAndVibrate();
        }
    };

    /**
     * Starts this screen for a result, with the request id under the extra key that onCreate
     * reads. A Long argument selects the Serializable putExtra overload, and getLongExtra still
     * reads it back. A null id reads as the -1 default, which sends onCreate to the resume or
     * new-request path.
     */
    public static void startForResult(Activity activity, Long id, int requestCode) {
        Intent intent = new Intent(activity, StockRequestRecordActivity.class);
        intent.putExtra("stockRequestVo.extra.id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Asks the presenter's renameOrder for the given tag under operation id uniqueId. If it fails,
     * showError's Retry calls retry with the tag it was given. A non-null value is reused as the
     * id, null gets a fresh UUID, and the call repeats with the same tag.
     */
    final void fetchRequest(final String uniqueId, final String tag) {
        getPresenter().renameOrder(uniqueId, tag, new DialogOwner() {
            @Override
            public void retry(String opId) {
                String op = opId;
                if (op != null) {
                } else {
                    op = UUID.randomUUID().toString();
                }

                fetchRequest(op, tag);
            }
        });
    }

    /**
     * Hands the cart and reference to the presenter's submitOrder. Both confirm paths use it when
     * the cart id is above 0. Retry reuses the reported id or makes a new UUID, as in
     * fetchRequest.
     */
    private void saveRequest(final String uniqueId, final Reference ref) {
        getPresenter().submitOrder(uniqueId, ref, new DialogOwner() {
            @Override
            public void retry(String opId) {
                String op = opId;
                if (op != null) {
                } else {
                    op = UUID.randomUUID().toString();
                }

                saveRequest(op, ref);
            }
        });
    }

    /**
     * Hands the cart to the presenter's saveOrder. online is false from the menu Save, and true
     * from the confirm paths when the cart id is not above 0. Retry keeps both the reference and
     * the online flag.
     */
    private void confirmRequest(final String uniqueId, final Reference ref, final boolean online) {
        getPresenter().saveOrder(uniqueId, ref, online, new DialogOwner() {
            @Override
            public void retry(String opId) {
                String op = opId;
                if (op != null) {
                } else {
                    op = UUID.randomUUID().toString();
                }

                confirmRequest(op, ref, online);
            }
        });
    }

    /**
     * Rebuilds every state-dependent part of the screen from one request. It first sets the
     * defaults of an open, editable request, then narrows them by state and approval code, so the
     * result depends on the request and the settings. refresh and onResume always pass the
     * presenter's cart.
     */
    private void bindStockRequest(final Declaration request) {
        // The menu is recomputed in onPrepareOptionsMenu from the same cart, so menu and buttons
        // stay in step.
        invalidateOptionsMenu();

        searchContainer.setVisibility(View.VISIBLE);
        eventLogView.setVisibility(View.VISIBLE);

        noticeView.setVisibility(View.GONE);

        submitButton.setVisibility(View.VISIBLE);
        reopenButton.setVisibility(View.GONE);

        approvalContainer.setVisibility(View.GONE);
        voidContainer.setVisibility(View.GONE);
        confirmContainer.setVisibility(View.GONE);

        textInputButton.setVisibility(View.VISIBLE);

        itemPickerButton.setVisibility(View.VISIBLE);
        scanButton.setVisibility(View.VISIBLE);

        statusChip.setText("OPEN");
        statusChip.setChipBackgroundColorResource(ColorIds.statusOpen);

        approvalChip.setVisibility(View.GONE);
        approvalChip.setText(null);

        // A null request keeps the open defaults and leaves the list and totals as they were.
        if (request != null) {
            // The state decides the status chip. CANCELLED hides the scanner, locks the list and
            // swaps Submit for Reopen. CONFIRMED hides the scanner and locks the list, SAVED hides
            // only the scanner, and an unknown state keeps the OPEN defaults. scannerLayout is
            // only hidden here; setInputMode is what shows it.
            if ("CANCELLED".equalsIgnoreCase(request.getState())) {
                statusChip.setText("CANCELLED");
                statusChip.setChipBackgroundColorResource(ColorIds.statusCancelled);

                scannerLayout.setVisibility(View.GONE);

                itemAdapter.setEditable(false);

                submitButton.setVisibility(View.GONE);
                reopenButton.setVisibility(View.VISIBLE);
            } else if ("CONFIRMED".equalsIgnoreCase(request.getState())) {
                statusChip.setText("CONFIRMED");

                statusChip.setChipBackgroundColorResource(ColorIds.statusConfirmed);

                scannerLayout.setVisibility(View.GONE);

                itemAdapter.setEditable(false);
            } else if ("OPEN".equalsIgnoreCase(request.getState())) {
                statusChip.setText("OPEN");
                statusChip.setChipBackgroundColorResource(ColorIds.statusOpen);
            } else if ("SAVED".equalsIgnoreCase(request.getState())) {
                statusChip.setText("SAVED");

                statusChip.setChipBackgroundColorResource(ColorIds.statusSaved);

                scannerLayout.setVisibility(View.GONE);
            }

            // A version above 0 with a non-empty code marks a request in approval: the approval
            // chip appears, the scanner hides and the list locks. The four known codes each get
            // their own colour, and any other code is shown as text with the pending colour.
            if (request.getVersion() > 0L && !TextUtils.isEmpty(request.getCode())) {
                approvalChip.setVisibility(View.VISIBLE);

                scannerLayout.setVisibility(View.GONE);

                itemAdapter.setEditable(false);

                if ("Approved".equalsIgnoreCase(request.getCode())) {
                    approvalChip.setText("Approved");
                    approvalChip.setChipBackgroundColorResource(ColorIds.approvalApproved);
                } else if ("Cancelled".equalsIgnoreCase(request.getCode())) {
                    approvalChip.setText("Cancelled");
                    approvalChip.setChipBackgroundColorResource(ColorIds.approvalCancelled);
                } else if ("Pending".equalsIgnoreCase(request.getCode())) {
                    approvalChip.setText("Pending");
                    approvalChip.setChipBackgroundColorResource(ColorIds.approvalPending);
                } else if ("Rejected".equalsIgnoreCase(request.getCode())) {
                    approvalChip.setText("Rejected");
                    approvalChip.setChipBackgroundColorResource(ColorIds.approvalRejected);
                } else {
                    approvalChip.setText(request.getCode());
                    approvalChip.setChipBackgroundColorResource(ColorIds.approvalPending);
                }
            }

            // A request that is CANCELLED, CONFIRMED or has any non-null code (even an empty one)
            // loses every input control and the event log. It then gets one entry saying why: the
            // state takes priority, and a code is logged only when it is one of the four known
            // values.
            if ("CANCELLED".equalsIgnoreCase(request.getState()) || "CONFIRMED".equalsIgnoreCase(request.getState())
                    || request.getCode() != null) {
                textInputButton.setVisibility(View.GONE);
                itemPickerButton.setVisibility(View.GONE);
                scanButton.setVisibility(View.GONE);
                searchContainer.setVisibility(View.GONE);

                eventLogView.setVisibility(View.GONE);

                if ("CANCELLED".equalsIgnoreCase(request.getState()) || "CONFIRMED".equalsIgnoreCase(request.getState())) {
                    eventLogView.addEntry(EventLogView.ButtonType.NEGATIVE, logTag,
                            String.format("Request is '%s'", getPresenter().getCartWrapper().getState()), null, null);
                } else if ("Approved".equalsIgnoreCase(request.getCode()) || "Cancelled".equalsIgnoreCase(request.getCode())
                        || "Pending".equalsIgnoreCase(request.getCode()) || "Rejected".equalsIgnoreCase(request.getCode())) {
                    eventLogView.addEntry(EventLogView.ButtonType.NEGATIVE, logTag,
                            String.format("Request is '%s' approval status", getPresenter().getCartWrapper().getCode()), null, null);
                }
            }

            // The approval button is offered whenever a code exists.
            approvalContainer.setVisibility(request.getCode() != null ? View.VISIBLE : View.GONE);

            // Void is offered for SAVED, CONFIRMED or any request with a code, so OPEN and
            // CANCELLED requests without a code get no void button.
            voidContainer.setVisibility("SAVED".equalsIgnoreCase(request.getState())
                    || "CONFIRMED".equalsIgnoreCase(request.getState())
                    || request.getCode() != null ? View.VISIBLE : View.GONE);

            // Confirm shows when the request is OPEN with purchase-limit control off, or SAVED
            // with no code or an Approved code, and the Mobility_Show_StockRequest_Confirm flag
            // (default true) can still hide it. Example: OPEN with control on is hidden, SAVED
            // with code Pending is hidden, SAVED with code Approved is shown.
            confirmContainer.setVisibility(("OPEN".equalsIgnoreCase(request.getState()) && !usePurchaseLimitControl)
                    || ("SAVED".equalsIgnoreCase(request.getState())
                    && (request.getCode() == null || "Approved".equalsIgnoreCase(getPresenter().getCartWrapper().getCode())))
                    ? (getSession().getFlag("Mobility_Show_StockRequest_Confirm", true) ? View.VISIBLE : View.GONE)
                    : View.GONE);

            // An empty item list passes null to the adapter and shows zero totals without
            // notifying fragments. A non-empty list shows the request's own totals and notifies
            // listeners through onStockRequestChanged.
            if (request.getItems().size() < 1) {
                itemAdapter.updateRecords(null);

                totalValueText.setText(NumberFormatter.format(0d, priceDecimalPoint));

                itemCountText.setText(NumberFormatter.format(0d, quantityDecimalPoint));
                totalQuantityText.setText(NumberFormatter.format(0d, quantityDecimalPoint));
            } else {
                itemAdapter.updateRecords(request.getItems());

                totalValueText.setText(NumberFormatter.format(request.getTotalValue(), priceDecimalPoint));

                itemCountText.setText(NumberFormatter.format(request.getItemCount(), quantityDecimalPoint));
                totalQuantityText.setText(NumberFormatter.format(request.getTotalQuantity(), quantityDecimalPoint));

                onStockRequestChanged(request);
            }
        }
    }

    /**
     * Asks whether the printout should include cost, then opens the print preview screen instead
     * of printing directly.
     */
    private void showPrintDialog() {
        final View promptView = getLayoutInflater().inflate(LayoutIds.dialogPrintOptions, null);

        final CheckBox costCheckBox = promptView.findViewById(ViewIds.cbShowCost);
        costCheckBox.setText(getString(StringIds.showCost));
        // Without cost-view access the option is hidden and forced off, so isChecked() below is
        // false and cost stays out of the preview.
        if (!costViewAllowed) {
            costCheckBox.setVisibility(View.GONE);
            costCheckBox.setChecked(false);
        } else {
            costCheckBox.setVisibility(View.VISIBLE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(null).setCancelable(false).setMessage(getString(StringIds.printOptions)).setView(promptView)
                .setPositiveButton(getString(StringIds.print), new DialogInterface.OnClickListener() {
                    // Builds the company info, the request model and buildPrintHeader's info from
                    // the cart at the moment of the tap. The checkbox value goes both inside the
                    // request model and as a separate argument to the preview.
                    public void onClick(DialogInterface dialog, int which) {
                        final CustomerOrderInfo store = buildStoreInfo();
                        final LotParcel requestPrint = buildPrintRequest(getPresenter().getCartWrapper(),
                                costCheckBox.isChecked());
                        final PaymentInfo payment = buildPrintHeader();

                        StockRequestPrintPreviewActivity.launch(StockRequestRecordActivity.this, store, requestPrint,
                                payment, costCheckBox.isChecked());
                    }
                }).setNegativeButton(getString(StringIds.cancel), null);

        builder.show();
    }

    /**
     * Sends a message to the event log. Null or blank text shows the no-message string instead,
     * and progress messages use the two progress colours. Otherwise the entry is positive or
     * negative, and a negative entry also triggers secondBeepAndVibrate.
     */
    private void showMessage(String message, boolean isPositive, boolean isProgress) {
        if (message == null || TextUtils.isEmpty(message.trim())) {
            eventLogView.setText(StringIds.noMessage);
        } else {
            if (isProgress) {
                int positiveColor = ContextCompat.getColor(this, ColorIds.progressPrimary);
                int negativeColor = ContextCompat.getColor(this, ColorIds.progressSecondary);

                eventLogView.addCustomEntry(positiveColor, negativeColor, logTag, message, null, null);
            } else {
                if (isPositive) {
                    eventLogView.addEntry(EventLogView.ButtonType.POSITIVE, logTag, message, null, null);
                } else {
                    eventLogView.addEntry(EventLogView.ButtonType.NEGATIVE, logTag, message, null, null);

                    loadingIndicator.secondBeepAndVibrate();
                }
            }
        }
    }

    /**
     * Checks the request with the approval API before confirming. It shows progress, maps the cart
     * with PaymentMapper, prepares it through the presenter, and sends it under uniqueId with a
     * success callback plus a ResultCallback built from this activity, the id and the reference.
     */
    final void submitForApproval(final String uniqueId, final Reference ref) {
        showProgress(AppContext.get().getString(StringIds.pleaseWait));

        // Cancels earlier work under this tag before starting; onDestroy cancels the same tag.
        Analytics.getInstance().cancelAll("cm.sk.rt.al.io");

        // The prepared copy, made with true as the flag, is what gets sent rather than the raw
        // mapping.
        final StockTransfer cart = new PaymentMapper().mapPayment(getPresenter().getCartWrapper());
        final StockTransfer _cart = getPresenter().prepareOrder(cart, true);

        approvalApi.checkStockRequest(uniqueId, _cart,
                new ApiCall.SuccessCallback2<ApprovalRequest>() {
                    @Override
                    public void onSuccess(ApprovalRequest approvalRequest) {
                        dismissProgress();

                        // A null response is handled the same way as an APPROVED status.
                        if (approvalRequest == null || ApprovalRequest.ApprovalStatus.APPROVED == approvalRequest.getStatus()) {
                            // A request that already has a server id is confirmed; one without an
                            // id is saved first and then confirmed.
                            if (getPresenter().getCartWrapper().getId() > 0L) {
                                saveRequest(UUID.randomUUID().toString(), getSession().getCopyDetail());
                            } else {
                                confirmRequest(UUID.randomUUID().toString(), getSession().getCopyDetail(), true);
                            }
                        } else {
                            // Any other status leaves the request unconfirmed. PENDING gives the
                            // requires-approval text, while a null status and any other status
                            // each get their own text with the cart id.
                            String message;

                            if (approvalRequest.getStatus() == null) {
                                message = String.format("The %s [Id : %s] was in null approval status",
                                        "Stock Request", getPresenter().getCartWrapper().getId());
                            } else if (ApprovalRequest.ApprovalStatus.PENDING == approvalRequest.getStatus()) {
                                message = String.format("The %s [Id : %s] now requires approval to be confirmed",
                                        "Stock Request", getPresenter().getCartWrapper().getId());
                            } else {
                                message = String.format("The %s [Id : %s] was in %s approval status",
                                        "Stock Request", getPresenter().getCartWrapper().getId(),
                                        approvalRequest.getStatus().toString());
                            }

                            // Every branch above formats a non-empty text, so the dialog always
                            // appears.
                            if (!TextUtils.isEmpty(message)) {
                                showAlertDialog(false, null, message, getString(StringIds.ok), null,
                                        null, null, null, null);
                            }

                            // Reloads the request by its current id so the new approval state
                            // shows, then flips the row details, refreshes and opens the filter
                            // sheet, as the other load paths do.
                            final long tempId = getPresenter().getCartWrapper().getId();
                            loadStockRequest(tempId);
                            toggleQtyEditor();

                            refresh();
                            showItemPicker();
                        }
                    }
                },
                new ResultCallback(this, uniqueId, ref),
                "cm.sk.rt.al.io", true);
    }

    /**
     * Builds the screen in a fixed order. Views and listeners come first, then settings, search
     * and scanner wiring, the stores, the presenter, and the adapter that reads the presenter's
     * cart. Last, it chooses between loading a given id, resuming a stored one or starting a new
     * request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Print setup receives the application context rather than this activity.
        PrintModule.init(this.getApplicationContext());

        // The layout pans instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(LayoutIds.activityStockRequestRecord);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);

        statusChip = (Chip) findViewById(ViewIds.chipStatus);
        approvalChip = (Chip) findViewById(ViewIds.chipApproval);

        searchLayout = findViewById(ViewIds.layoutSearch);
        itemPickerButton = (MaterialButton) findViewById(ViewIds.btnItemPicker);
        scanButton = (MaterialButton) findViewById(ViewIds.btnScan);
        textInputButton = (MaterialButton) findViewById(ViewIds.btnTextInput);
        qtyEditorButton = (MaterialButton) findViewById(ViewIds.btnQtyEditor);
        MaterialButton searchButton = (MaterialButton) findViewById(ViewIds.btnSearch);
        sortButton = (MaterialButton) findViewById(ViewIds.btnSort);

        searchContainer = findViewById(ViewIds.layoutSearchContainer);
        itemSearch = (ItemSearchView) findViewById(ViewIds.itemSearchView);
        searchView = (SearchView) findViewById(ViewIds.searchView);

        scannerLayout = findViewById(ViewIds.layoutScanner);
        barcodeView = (DecoratedBarcodeView) findViewById(ViewIds.barcodeView);
        MaterialButton cameraButton = (MaterialButton) findViewById(ViewIds.btnCamera);

        RecyclerView rv = (RecyclerView) findViewById(ViewIds.rvItems);

        eventLogView = (EventLogView) findViewById(ViewIds.eventLogView);

        View sheetButton = findViewById(ViewIds.btnSheet);
        searchToggle = (TextView) findViewById(ViewIds.tvSearchToggle);

        headerCard = findViewById(ViewIds.layoutHeader);

        itemCountText = (TextView) findViewById(ViewIds.tvItemCount);

        totalsContainer = findViewById(ViewIds.layoutTotals);

        totalQuantityText = (TextView) findViewById(ViewIds.tvTotalQuantity);

        costContainer = findViewById(ViewIds.layoutCost);

        totalValueText = (TextView) findViewById(ViewIds.tvTotalValue);

        submitButton = (MaterialButton) findViewById(ViewIds.btnSubmit);
        reopenButton = (MaterialButton) findViewById(ViewIds.btnReopen);

        noticeView = findViewById(ViewIds.layoutNotice);

        approvalContainer = findViewById(ViewIds.layoutApproval);
        MaterialButton approvalButton = (MaterialButton) findViewById(ViewIds.btnApproval);

        confirmContainer = findViewById(ViewIds.layoutConfirm);
        MaterialButton confirmRequestButton = (MaterialButton) findViewById(ViewIds.btnConfirm);

        voidContainer = findViewById(ViewIds.layoutVoid);
        MaterialButton voidButton = (MaterialButton) findViewById(ViewIds.btnVoid);

        MaterialButton dismissButton = (MaterialButton) findViewById(ViewIds.btnDismissNotice);

        // The toolbar becomes the action bar. Up is handled in onOptionsItemSelected as a back
        // press, which shows the exit prompt.
        toolbar.setTitle(getString(StringIds.stockRequestTitle));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Every button goes through onClick, so all of them share its one-second double-tap guard.
        itemPickerButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        textInputButton.setOnClickListener(this);
        qtyEditorButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        sortButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        searchToggle.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        reopenButton.setOnClickListener(this);

        approvalButton.setOnClickListener(this);
        confirmRequestButton.setOnClickListener(this);
        voidButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);

        sheetButton.setOnClickListener(this);

        // searchView filters the request's own list through onQueryTextChange and
        // onQueryTextSubmit. It is separate from itemSearch, which looks up items to add.
        searchView.setOnQueryTextListener(this);

        // Cost access and decimal counts are read once per creation of the activity.
        costViewAllowed = getSession().hasAccess("AllowCostView");

        priceDecimalPoint = SessionManager.getInstance().getCurrentAccount().getSetting("priceDecimalPoint", 0);
        quantityDecimalPoint = SessionManager.getInstance().getCurrentAccount().getSetting("globalQuantityDecimalPoint", 0);

        // Both search widgets and the toggle start hidden, and onStart then applies the DEFAULT
        // input mode.
        searchToggle.setVisibility(View.GONE);

        itemSearch.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);

        // Opening itemSearch hides the row of input buttons, and closing it shows them again.
        // Returning false leaves the widget's own close handling in place.
        itemSearch.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchLayout.setVisibility(View.GONE);
            }
        });

        itemSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });

        // Search results are limited to active items of the getCopyDetail() outlet and go to
        // itemVisitor, the same handler as scans.
        itemSearch.setOutletFilter(getSession().getCopyDetail());
        itemSearch.setFilterIsActiveItem(true);
        itemSearch.setResultCallback(itemVisitor);
        itemSearch.clearFocus();

        // The scan intent from IntentIntegrator only configures barcodeView and nothing is
        // launched. Decoding then runs continuously into barcodeCallback while the view is
        // resumed.
        Intent intent = new IntentIntegrator(this)
                .createScanIntent();

        barcodeView.initializeFromIntent(intent);
        barcodeView.decodeContinuous(barcodeCallback);

        // The stores are created here, before any scan can reach itemVisitor, and each one is
        // closed in onDestroy.
        loadingIndicator = new LoadingIndicator(this);
        itemSearcher = new RealmItemSearcher(getSession());
        itemSearcher.setOutlet(getSession().getCopyDetail());
        // The searcher is limited to the same outlet as itemSearch.
        itemSearcher.setBusy(true);
        batchStore = new BatchStockStore(getSession());
        stockItemStore = new StockItemStore(getSession());
        itemDao = new ItemDao(getSession());
        packageStore = new PackageContentStore(getSession());
        stockRepository = new StockRepository(getSession());

        usePurchaseLimitControl = getSession().getSetting("usePurchaseLimitControlV2", false);

        // The presenter works on the getCopyDetail() outlet with the stock request API and mapper,
        // and reports back to this activity through ActivityCartView.
        presenter = new CartManager(getSession().getCopyDetail(),
                new StockRequestApi(),
                new OrderMapper(),
                new ActivityCartView(this));

        // Invalidated after the presenter exists, because onPrepareOptionsMenu calls
        // getPresenter().getCartWrapper().
        invalidateOptionsMenu();

        // Starts from an empty list when the new presenter holds no cart yet; bindStockRequest
        // fills the adapter later.
        List<DeclarationItem> items = new ArrayList<>();
        if (getPresenter().getCartWrapper() != null) {
            items = getPresenter().getCartWrapper().getItems();
        }

        // Cost columns follow AllowCostView, and row details start visible because qtyEditorIconOn
        // is still true at this point.
        itemAdapter = new StockRequestRecordAdapter(this, items,
                getSession().hasAccess("AllowCostView"),
                qtyEditorIconOn,
                itemDao);
        itemAdapter.setQuantityListener(this);
        // Tapping a row opens the quantity editor on a copy of that line.
        itemAdapter.setItemAdapter(new StockRequestRecordAdapter.RecordClickListener() {
            @Override
            public void onRecordClick(DeclarationItem n) {
                // The editor is read-only when the state is CONFIRMED or CANCELLED, or when the
                // code is one of the four approval values. Example: SAVED with no code is
                // editable, SAVED with code Pending is not, and an unknown code leaves the line
                // editable.
                boolean editable = !"CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                        && !"CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                        && !"Approved".equalsIgnoreCase(getPresenter().getCartWrapper().getCode())
                        && !"Cancelled".equalsIgnoreCase(getPresenter().getCartWrapper().getCode())
                        && !"Pending".equalsIgnoreCase(getPresenter().getCartWrapper().getCode())
                        && !"Rejected".equalsIgnoreCase(getPresenter().getCartWrapper().getCode());

                // Copies every field of the line through the builder, keeping its line id. The
                // same line id is also passed as a separate argument, and the middle trailing flag
                // is true here where the visitors pass false.
                StockRequestItemQuantityEditorDialog.newInstance(new DeclarationItem.ItemBuilder(n.getLineId())
                                .withDescription(n.getDescription())
                                .withActive(n.isActive())
                                .withNoteCode(n.getNoteCode())
                                .withEndDate(n.getEndDate())
                                .withQuantityFactor(n.getQuantityFactor())
                                .withCount(n.getCount())
                                .withNetWeight(n.getNetWeight())
                                .withTax(n.getTax())
                                .withAdjustment(n.getAdjustment())
                                .withValue(n.getValue())
                                .withCountryCode(n.getCountryCode())
                                .withCurrency(n.getCurrency())
                                .withQuantity(n.getQuantity())
                                .withEodId(n.getEodId())
                                .withItemCode(n.getItemCode())
                                .withItemId(n.getItemId())
                                .withItemName(n.getItemName())
                                .withTariffCode(n.getTariffCode())
                                .withBarcode(n.getBarcode())
                                .withMatrixCode(n.getMatrixCode())
                                .withColor(n.getColor())
                                .withSize(n.getSize())
                                .withSequence(n.getSequence())
                                .withRemark(n.getRemark())
                                .withDate(n.getDate())
                                .withUnitPrice(n.getUnitPrice())
                                .withPieces(n.getPieces())
                                .withGrossWeight(n.getGrossWeight())
                                .withSupplier(n.getSupplier())
                                .withDutyRate(n.getDutyRate())
                                .withReference(n.getReference())
                                .withConsignee(n.getConsignee())
                                .withStockType(n.getPriceType())
                                .withOriginCode(n.getOriginCode())
                                .withHsCode(n.getHsCode())
                                .withWeight(n.getWeight())
                                .withUnit(n.getUnit())
                                .withOrigin(n.getOrigin())
                                .withExtra(n.getExtra())
                                .build(),
                        null, getPresenter().getCartWrapper().getDate(),
                        getPresenter().getCartWrapper().getRegime(),
                        n.getLineId(), false, true, editable).show(getSupportFragmentManager(), null);

                // The camera pauses while the editor is open, and the dialog's dismiss listener
                // restarts it.
                pauseScanner();
            }
        });
        rv.setAdapter(itemAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The totals' cost row follows the same access right.
        if (!getSession().hasAccess("AllowCostView")) {
            costContainer.setVisibility(View.GONE);
        } else {
            costContainer.setVisibility(View.VISIBLE);
        }

        // A positive id extra loads that request. Anything else (the -1 default, 0 or a negative
        // id) falls through to the stored-id check.
        final long requestId = getIntent().getLongExtra("stockRequestVo.extra.id", -1L);
        if (requestId > 0) {
            loadStockRequest(requestId);
            // Every start path ends with the same three calls: flip the row details, rebind views
            // and menu, then open the filter sheet.
            toggleQtyEditor();
            refresh();
            showItemPicker();
        } else {
            // An id left in session preferences offers to resume that request; 0 means none is
            // stored.
            final long id = getSession().getPreferences()
                    .getLong("cp.lt.wg.sk.rt.id", 0L);

            if (id != 0L) {
                final String sid = String.valueOf(id);
                // The dialog cannot be cancelled, so the user must pick resume or new request.
                showAlertDialog(false, getString(StringIds.resumeTitle),
                        getString(StringIds.resumeMessage, sid),
                        getString(StringIds.resume),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                loadStockRequest(id);
                                toggleQtyEditor();
                                refresh();
                                showItemPicker();
                            }
                        },
                        getString(StringIds.newRequest),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Clearing runs first, dropping the stored id, the intent extra
                                // and the cart; createNewRequest then installs a fresh cart.
                                clearSavedRequestId();
                                createNewRequest();

                                toggleQtyEditor();
                                refresh();
                                showItemPicker();
                            }
                        }, null, null);
            } else {
                // With nothing stored and no id given, a new request is created directly.
                createNewRequest();

                toggleQtyEditor();
                refresh();
                showItemPicker();
            }
        }
    }

    /**
     * Flips the row-details flag, swaps the button icon to match and redraws the list. Example:
     * true becomes false, with the off icon and hidden details, and the next call restores both.
     */
    private void toggleQtyEditor() {
        if (qtyEditorIconOn) {
            qtyEditorIconOn = false;

            qtyEditorButton.setIcon(ContextCompat.getDrawable(this,
                    DrawableIds.qtyEditorOff));
        } else {
            qtyEditorIconOn = true;

            qtyEditorButton.setIcon(ContextCompat.getDrawable(this,
                    DrawableIds.qtyEditorOn));
        }

        itemAdapter.setDetailsVisible(qtyEditorIconOn);
        itemAdapter.refreshList();
    }

    /**
     * Inflates the menu with the editor toggle hidden; onPrepareOptionsMenu then sets each item's
     * real visibility.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(BoolIds.stockRequestRecord, menu);

        MenuItem item = menu.findItem(ViewIds.menuQtyEditor);
        item.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Cancels the pending approval check, releases the presenter and closes every store, checking
     * each for null first, and finally drops any progress dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        Analytics.getInstance().cancelAll("cm.sk.rt.al.io");

        if (presenter != null) {
            presenter.release();
        }

        if (null != batchStore) {
            batchStore.close();
        }

        if (null != itemDao) {
            itemDao.close();
        }

        if (null != itemSearcher) {
            itemSearcher.dispose();
        }

        if (null != stockItemStore) {
            stockItemStore.close();
        }

        if (null != packageStore) {
            packageStore.close();
        }

        if (null != stockRepository) {
            stockRepository.close();
        }

        dismissProgress();
    }

    /**
     * Handles menu actions. Home goes through onBackPressed, so Up also asks before leaving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();

            return true;
        } else if (ViewIds.menuQtyEditor == item.getItemId()) {
            // The toggle flips its own check mark, stores it under stockRequest.enableQtyEditor
            // and applies it at once. This branch falls through to super instead of returning
            // true.
            item.setChecked(!item.isChecked());

            getSession().getPreferences().edit()
                    .putBoolean("stockRequest.enableQtyEditor",
                            item.isChecked())
                    .apply();
            enableQtyEditor = item.isChecked();
        } else if (ViewIds.menuNewRequest == item.getItemId()) {
            // A new request means clearing the stored id and intent extra, then recreating the
            // activity. The recreated instance finds no id and creates its own fresh request.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(StringIds.newRequest)).setMessage(getString(StringIds.newRequestMessage)).setCancelable(false)
                    .setPositiveButton(getString(StringIds.newRequest),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    clearSavedRequestId();
                                    createNewRequest();

                                    fragments = new ArrayList<>();
                                    recreate();
                                }
                            }).setNegativeButton(getString(StringIds.ok), null);
            builder.show();

            return true;
        } else if (ViewIds.menuSave == item.getItemId()) {
            // Save guards, in order: a cart must exist, it needs a from-outlet and at least one
            // item, and an ETA before today needs AllowBackdateStockRequestEta.
            if (getPresenter().getCartWrapper() == null) {
                showAlertDialog(true, null,
                        getString(StringIds.noStockRequest),
                        getString(StringIds.ok), null, null, null, null, null);
                return true;
            }

            if (TextUtils.isEmpty(getPresenter().getCartWrapper().getFromOutlet())) {
                showAlertDialog(true, null,
                        getString(StringIds.requestFromRequired),
                        getString(StringIds.ok), null, null, null, null, null);
                return true;
            }

            if (getPresenter().getCartWrapper().getItems().size() < 1) {
                showAlertDialog(true, null,
                        getString(StringIds.noItems),
                        getString(StringIds.ok), null, null, null, null, null);
                return true;
            }

            boolean allowBackdateEta = getSession().hasAccess("AllowBackdateStockRequestEta");

            // Both dates are cut to the day, so only a strictly earlier day counts. Example: an
            // ETA of today passes at any hour, while yesterday's ETA is refused without the right.
            // A missing ETA is not checked.
            if (getPresenter().getCartWrapper().getEta() != null) {
                final Date eta = DateUtils.truncateToDay(getPresenter().getCartWrapper().getEta());
                final Date today = DateUtils.truncateToDay(new Date());

                if (today.after(eta) && !allowBackdateEta) {
                    showAlertDialog(true, null,
                            getString(StringIds.backdateEtaNotAllowed),
                            getString(StringIds.ok), null, null, null, null, null);
                    return true;
                }
            }

            showAlertDialog(true, null,
                    getString(StringIds.saveMessage),
                    getString(StringIds.save),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The menu save saves only (online=false: no confirm after it).
                            confirmRequest(UUID.randomUUID().toString(),
                                    getSession().getCopyDetail(), false);
                        }
                    }, getString(StringIds.no), null, null, null);

            return true;
        } else if (ViewIds.menuPrint == item.getItemId()) {
            // Prints the current cart at once, with the configured copy count.
            printRequest(getPresenter().getCartWrapper());
        } else if (ViewIds.menuPrintPreview == item.getItemId()) {
            // Preview goes through the cost-option dialog first.
            showPrintDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving the screen always stops the camera and clears the keep-screen-on flag.
     */
    @Override
    protected void onPause() {
        super.onPause();

        pauseScanner();
    }

    /**
     * Hides all six items, then shows them by state. OPEN, or SAVED with no code and a version
     * below 1, counts as editable. For those, the editor toggle and Save appear (Save unless
     * Mobility_Show_StockRequest_Save is off), and for OPEN only, the open-actions item too.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(ViewIds.menuQtyEditor);
        item.setVisible(false);

        item = menu.findItem(ViewIds.menuSave);
        item.setVisible(false);

        item = menu.findItem(ViewIds.menuNewRequest);
        item.setVisible(false);

        item = menu.findItem(ViewIds.menuPrint);
        item.setVisible(false);

        item = menu.findItem(ViewIds.menuPrintPreview);
        item.setVisible(false);

        item = menu.findItem(ViewIds.menuOpenAction);
        item.setVisible(false);

        if (getPresenter().getCartWrapper() != null
                && ("OPEN".equalsIgnoreCase(getPresenter().getCartWrapper().getState()) ||
                ("SAVED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                        && getPresenter().getCartWrapper().getCode() == null
                        && getPresenter().getCartWrapper().getVersion() < 1L))) {
            // enableQtyEditor is reloaded here from preferences, with a default of true, so each
            // menu preparation resets it to the stored value.
            enableQtyEditor = getSession().getPreferences()
                    .getBoolean("stockRequest.enableQtyEditor", true);
            menu.findItem(ViewIds.menuQtyEditor)
                    .setChecked(enableQtyEditor);
            menu.findItem(ViewIds.menuQtyEditor).setVisible(true);

            item = menu.findItem(ViewIds.menuSave);
            item.setVisible(getSession()
                    .getFlag("Mobility_Show_StockRequest_Save", true));

            if ("OPEN".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                item = menu.findItem(ViewIds.menuOpenAction);
                item.setVisible(true);
            }
        }

        // New Request is offered once the state is neither OPEN nor SAVED, for example CONFIRMED
        // or CANCELLED; a null state offers nothing.
        if (getPresenter().getCartWrapper() != null && getPresenter().getCartWrapper().getState() != null
                && !"OPEN".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                && !"SAVED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
            menu.findItem(ViewIds.menuNewRequest).setVisible(true);
        }

        // Print and preview appear for CANCELLED, CONFIRMED and SAVED requests, and direct print
        // also depends on the Mobility_Show_StockRequest_Print flag.
        if (getPresenter().getCartWrapper() != null && getPresenter().getCartWrapper().getState() != null
                && ("CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                || "CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                || "SAVED".equalsIgnoreCase(getPresenter().getCartWrapper().getState()))) {

            item = menu.findItem(ViewIds.menuPrint);
            item.setVisible(getSession()
                    .getFlag("Mobility_Show_StockRequest_Print", true));

            menu.findItem(ViewIds.menuPrintPreview)
                    .setVisible(true);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Only a grant under request code 65484, the code used in requestCameraPermission, starts the
     * scanner. Every other result, including an empty grant array or another request code, shows
     * the denial toast and switches to text input.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 65484 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanner();
        } else {
            Toast.makeText(this,
                    getString(StringIds.cameraPermissionDenied),
                    Toast.LENGTH_LONG).show();

            setInputMode(InputMode.TEXT_INPUT);
        }
    }

    /**
     * Rebinds from the cart, which may have changed while another screen was in front, then
     * resumes the camera if scanner mode is showing.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (getPresenter().getCartWrapper() != null) {
            bindStockRequest(getPresenter().getCartWrapper());
        }

        startScanner();
    }

    /**
     * Each start returns to DEFAULT mode, hiding scanner and search. Because onStart runs before
     * onResume, coming back to the screen leaves the camera paused until the scan button is used
     * again.
     */
    @Override
    protected void onStart() {
        super.onStart();

        setInputMode(InputMode.DEFAULT);
    }

    /**
     * Shows a dialog from the shared builder. Title, negative and neutral buttons are set only
     * when their text is non-empty and cleared otherwise, so an earlier call's buttons do not
     * reappear. The positive button is always set, even with null text.
     */
    public void showAlertDialog(boolean cancellable, final String title,
                                final String message, final String actionMsg,
                                final DialogInterface.OnClickListener
                                        showOkButton,
                                final String cancelMsg,
                                final DialogInterface.OnClickListener
                                        showCancelButton,
                                final String neutralMsg, final DialogInterface.OnClickListener showNeutralButton) {
        if (alertDialog == null)
            alertDialog = new AlertDialog.Builder(this);

        if (!TextUtils.isEmpty(title)) {
            alertDialog.setTitle(title);
        } else {
            alertDialog.setTitle(null);
        }

        alertDialog.setCancelable(cancellable);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(actionMsg, showOkButton);

        if (!TextUtils.isEmpty(cancelMsg)) {
            alertDialog.setNegativeButton(cancelMsg, showCancelButton);
        } else {
            alertDialog.setNegativeButton(null, null);
        }

        if (!TextUtils.isEmpty(neutralMsg)) {
            alertDialog.setNeutralButton(neutralMsg, showNeutralButton);
        } else {
            alertDialog.setNeutralButton(null, null);
        }

        alertDialog.show();
    }

    /**
     * Reports a failed operation in a dialog that cannot be cancelled. With an owner, Retry calls
     * owner.retry(tag) with the tag from the failure, and poll adds a Cancel button beside it.
     * Without an owner, the only button is labelled cancel and just closes the dialog.
     */
    @Override
    public void showError(final String tag, final Exception ex, final DialogOwner
            owner, boolean poll) {
        dismissProgress();

        String _message = null;
        if (ex != null) {
            _message = ex.getMessage();
        }

        if (owner != null) {
            if (poll) {
                showAlertDialog(false, null, _message,
                        getString(StringIds.retry),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                owner.retry(tag);
                            }
                        }, getString(StringIds.cancel), null, null, null);
            } else {
                showAlertDialog(false, null, _message,
                        getString(StringIds.retry),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int paramInt) {
                                owner.retry(tag);
                            }
                        }, null, null, null, null);
            }
        } else {
            showAlertDialog(false, null, _message,
                    getString(StringIds.cancel), null, null, null, null, null);
        }
    }

    /**
     * Shows a single progress dialog that cannot be cancelled; blank text falls back to the
     * please-wait string. A finishing activity skips show().
     */
    public void showProgress(String message) {
        String _message = getString(StringIds.pleaseWait);
        if (message != null && !TextUtils.isEmpty(message.trim())) {
            _message = message;
        }

        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

        this.progressDialog = DialogBuilder.createProgressDialog(this, _message, false, false);
        if (!isFinishing() && this.progressDialog != null) {
            this.progressDialog.show();
        }
    }

    /**
     * A failure reported by a form fragment: it goes to the event log as an error line.
     */
    public void showError(String message) {
        showMessage(message, false, false);
    }

    /**
     * Dismisses without clearing the field, so repeated calls act on the same dialog.
     */
    public void dismissProgress() {
        if (this.progressDialog != null)
            this.progressDialog.dismiss();
    }

    /**
     * Wires callbacks into fragments as they attach, which covers the sheets and dialogs opened
     * from any path in this screen.
     */
    @Override
    public void onAttachFragment(Fragment f) {
        super.onAttachFragment(f);

        // Applying the filter sheet replaces the listener list with an empty one, dropping the
        // registered fragments.
        if (f instanceof StockRequestFilterSheet) {
            StockRequestFilterSheet sheet = (StockRequestFilterSheet)
                    f;

            sheet.setListener(new StockRequestFilterSheet.OnApplyListener() {
                @Override
                public void onApply() {
                    fragments = new ArrayList<>();
                }
            });
        }

        // Picker selections are added one by one with a message for each item, and the screen
        // refreshes once after the whole batch.
        if (f instanceof ItemPickerFragment) {
            ItemPickerFragment sheet = (ItemPickerFragment) f;

            sheet.setCallback(new ItemPickerFragment.Callback() {
                @Override
                public void onItemsSelected(List<CostedItem> items) {
                    // Each item is validated first; a failure is logged and the item is skipped
                    // while the rest continue.
                    for (CostedItem item : items) {
                        Result result = stockValidator.validateRequest(itemDao,
                                stockRepository, item.getItemId(),
                                getSession().getCopyDetail().getId(),
                                getSession().getCopyDetail().getName(), false, true);
                        boolean positive = false;
                        if (!result.isSuccess()) {
                            showMessage(result.getMessage(), false, false);
                            loadingIndicator.secondBeepAndVibrate();
                            continue;
                        }

                        // A second check: when the outlet's first stock record exists and forbids
                        // stock requests, the item fails with a message naming the item, the
                        // stock-request label and the outlet. No stock record counts as allowed.
                        StockItem2 stockItem = stockRepository.findFirstStock(item.getItemId(),
                                getSession().getCopyDetail().getId(), false, true);
                        String message = null;
                        if (stockItem != null && !stockItem.isStockRequestAllowed()) {
                            String itemName = item.getItemName();
                            String stockRequest = getString(StringIds.stockRequest);
                            String location = getSession().getCopyDetail().getName();

                            result = Result.failure(getString(StringIds.itemNotAllowedAtOutlet, itemName,
                                    stockRequest, location));
                        } else {
                            result = null;
                        }

                        // Allowed items go straight to presenter.addLineItem with pricing
                        // defaults, not through addItem, so there is no refresh or success beep
                        // for each item.
                        if (result == null) {
                            ProductPricing pricing = itemDao.findItemById(item.getItemId());

                            double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
                            String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                                    pricing.getDefaultRemark() : null;
                            double value = pricing != null ? pricing.getCostPrice() : 0d;

                            result = presenter.addLineItem(
                                    item, remark,
                                    quantity, -1L, value, null,
                                    null);
                        }

                        // Success text names the matrix code for matrix items and the item code
                        // otherwise. Failures use the result's message or, if there is none, its
                        // error text.
                        if (result.isSuccess()) {
                            if (StockType.MATRIX == item.getStockType()) {
                                message = "Item" + " '" + item.getItemName() + " (" + item.getMatrixCode() + ")' added";
                            } else {
                                message = "Item" + " '" + item.getItemName() + " (" + item.getItemCode() + ")' added";
                            }
                            positive = true;
                        } else if (result.getMessage() != null) {
                            message = result.getMessage();
                        } else if (result.getError() != null) {
                            message = result.getError().toString();
                        }

                        // Each message goes to the registered fragments and to the event log.
                        if (message != null)
                            showMessageAndNotify(message, positive);
                    }

                    // One refresh and one change notification follow the whole batch, then the
                    // camera resumes if scanner mode is showing.
                    refresh();
                    onStockRequestChanged(getPresenter().getCartWrapper());
                    startScanner();
                }

                // Cancelling the picker only resumes the camera.
                @Override
                public void cancel() {
                    startScanner();
                }
            });
        } else if (f instanceof StockRequestItemQuantityEditorDialog) {
            // Editor results come back here: new items are added, edits are saved through
            // editItem, and removals go through handleBarcodeScan.
            StockRequestItemQuantityEditorDialog dialog = (StockRequestItemQuantityEditorDialog) f;
            dialog.setCallback(new StockRequestItemQuantityEditorDialog.SelectionCallback() {
                @Override
                public void onItemAdded(final DeclarationItem n) {
                    // Rebuilds item details from the returned DeclarationItem with no batch,
                    // expiry or serial data, and passes its unit price as the third CostedItem
                    // argument.
                    final CostedItem costedItem = new CostedItem(new RequestItemDetails() {
                        @Override
                        public String getSerialNote() {
                            return null;
                        }

                        @Override
                        public String getItemName() {
                            return n.getItemName();
                        }

                        @Override
                        public String getItemCode() {
                            return n.getItemCode();
                        }

                        @Override
                        public String getBarcode() {
                            return n.getBarcode();
                        }

                        @Override
                        public String getMatrixCode() {
                            return n.getMatrixCode();
                        }

                        @Override
                        public long getItemId() {
                            return n.getItemId();
                        }

                        @Override
                        public Date getExpiryDate() {
                            return null;
                        }

                        @Override
                        public String getBatchNumber() {
                            return null;
                        }

                        @Override
                        public boolean isActive() {
                            return n.isActive();
                        }

                        @Override
                        public String getColor() {
                            return n.getColor();
                        }

                        @Override
                        public String getSize() {
                            return n.getSize();
                        }

                        @Override
                        public StockType getStockType() {
                            return n.getPriceType();
                        }

                        @Override
                        public String getDescription() {
                            return n.getDescription();
                        }

                        @Override
                        public String getSerialNumber() {
                            return null;
                        }

                        @Override
                        public String getBatchCode() {
                            return null;
                        }
                    }, null, n.getUnitPrice());

                    // Quantity and remark still come from the pricing defaults, while the value
                    // prefers the line's own value when it is above 0. Example: a value of 4.0 is
                    // kept, and a value of 0 with cost price 2.5 gives 2.5.
                    ProductPricing pricing = itemDao.findItemById(n.getItemId());

                    double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
                    String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                            pricing.getDefaultRemark() : null;
                    double value = n.getValue() > 0 ? n.getValue() : (pricing != null ? pricing.getCostPrice() : 0d);

                    addItem(costedItem, remark, quantity, -1L,
                            value, null,
                            null);
                }

                @Override
                public void onItemsSubmitted(List<CostedItem> items) {
                    addItems(items);
                }

                @Override
                public void onItemUpdated(String lineId, DeclarationItem item, Double quantity) {
                    editItem(item);
                }

                @Override
                public void onItemRemoved(String lineId, String message) {
                    // Removal goes through handleBarcodeScan, which removes by line id and passes
                    // the message to the fragments.
                    handleBarcodeScan(lineId, message);
                }

                @Override
                public void onCancelled() {

                }
            });
            // Closing the editor in any way resumes the camera if scanner mode is showing.
            dialog.setDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    startScanner();
                }
            });
            // This validator accepts every save.
            dialog.setSaveValidator(new StockRequestItemQuantityEditorDialog.SaveValidator() {
                @Override
                public boolean validate(StockRequestItemQuantityEditorDialog dialog, DeclarationItem n) {
                    return true;
                }
            });
        }
    }

    /**
     * Adds one line through the presenter and reports it. Success logs a positive entry, refreshes
     * and plays the success beep; failure logs a negative entry, plays the second beep and
     * refreshes. Example: item Shirt with matrix code SH-RED logs Item 'Shirt (SH-RED)' added.
     */
    private void addItem(CostedItem item, String label, double qty, long eod, double cost, String batch, String date) {
        Result result = getPresenter().addLineItem(item, label,
                qty, eod, cost, batch, date);

        if (result.isSuccess()) {
            String message;

            // The bracketed detail is the matrix code for matrix items, the serial number for
            // serial items, and the item code for every other type.
            if (StockType.MATRIX == item.getStockType()) {
                message = "Item" + " '" + item.getItemName() + " (" + item.getMatrixCode() + ")' added";
            } else if (StockType.SERIAL == item.getStockType()) {
                message = "Item" + " '" + item.getItemName() + " (" + item.getSerialNumber() + ")' added";
            } else {
                message = "Item" + " '" + item.getItemName() + " (" + item.getItemCode() + ")' added";
            }

            showMessage(message, true, false);
            refresh();
            loadingIndicator.beepAndVibrate();
            return;
        }

        // A failure with neither message nor error logs null, which showMessage turns into the
        // no-message text.
        String message = null;
        if (result.getMessage() != null) {
            message = result.getMessage();
        } else if (result.getError() != null) {
            message = result.getError().toString();
        }

        showMessage(message, false, false);
        loadingIndicator.secondBeepAndVibrate();
        refresh();
    }

    /**
     * Adds each submitted item after validation, skipping failures. Each item is rewrapped so
     * batch and expiry are dropped, while the serial, variant and cost fields are kept.
     */
    private void addItems(List<CostedItem> items) {
        for (CostedItem item : items) {
            Result result = stockValidator.validateRequest(itemDao,
                    stockRepository, item.getItemId(),
                    getSession().getCopyDetail().getId(),
                    getSession().getCopyDetail().getName(), false, true);
            if (!result.isSuccess()) {
                showMessage(result.getMessage(), false, false);

                loadingIndicator.secondBeepAndVibrate();
                continue;
            }

            CostedItem costedItem = new CostedItem(new RequestItemDetails() {
                @Override
                public String getSerialNote() {
                    return item.getSerialNote();
                }

                @Override
                public String getItemName() {
                    return item.getItemName();
                }

                @Override
                public String getItemCode() {
                    return item.getItemCode();
                }

                @Override
                public String getBarcode() {
                    return item.getBarcode();
                }

                @Override
                public String getMatrixCode() {
                    return item.getMatrixCode();
                }

                @Override
                public long getItemId() {
                    return item.getItemId();
                }

                @Override
                public Date getExpiryDate() {
                    return null;
                }

                @Override
                public String getBatchNumber() {
                    return null;
                }

                @Override
                public boolean isActive() {
                    return item.isActive();
                }

                @Override
                public String getColor() {
                    return item.getColor();
                }

                @Override
                public String getSize() {
                    return item.getSize();
                }

                @Override
                public StockType getStockType() {
                    return item.getStockType();
                }

                @Override
                public String getDescription() {
                    return item.getDescription();
                }

                @Override
                public String getSerialNumber() {
                    return item.getSerialNumber();
                }

                @Override
                public String getBatchCode() {
                    return null;
                }
            }, null, item.getCost());

            // Uses the same pricing defaults as the scan paths. The value added is the catalogue
            // cost price, not the submitted cost given to the wrapper above.
            ProductPricing pricing = itemDao.findItemById(costedItem.getItemId());

            double quantity = pricing != null && pricing.getDefaultQuantity() > 0 ? pricing.getDefaultQuantity() : 1d;
            String remark = pricing != null && !TextUtils.isEmpty(pricing.getDefaultRemark()) ?
                    pricing.getDefaultRemark() : null;
            double value = pricing != null ? pricing.getCostPrice() : 0d;

            addItem(costedItem, remark, quantity, -1L, value, null,
                    null);
        }
    }

    @Override
    public void onSyncFinished() {

    }

    /**
     * Presenter loading ends by dropping the progress dialog.
     */
    @Override
    public void hideLoading() {
        dismissProgress();
    }

    /**
     * Filters the visible list as the user types; returning false leaves the default handling in
     * place.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        itemAdapter.filterByText(query);

        return false;
    }

    /**
     * Submit filters the same way and returns true to mark the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        itemAdapter.filterByText(query);

        return true;
    }

    /**
     * Derives the mode from visibility. Scanner shown with itemSearch hidden is SCANNER, the
     * reverse is TEXT_INPUT, and both shown or both hidden is DEFAULT. The list-filter searchView
     * is not considered.
     */
    private InputMode currentInputMode() {
        if (scannerLayout.getVisibility() == View.GONE
                && itemSearch.getVisibility() == View.VISIBLE) {
            return InputMode.TEXT_INPUT;
        } else if (scannerLayout.getVisibility() == View.VISIBLE
                && itemSearch.getVisibility() == View.GONE) {
            return InputMode.SCANNER;
        }

        return InputMode.DEFAULT;
    }

    /**
     * Removes the line with this id and forwards the message; the editor's removal callback uses
     * it.
     */
    public void handleBarcodeScan(String instanceId, String message) {
        removeItemAndRefresh(instanceId, message);
    }

    /**
     * Single refresh point for presenter callbacks and local changes: it updates the menu, drops
     * any progress dialog and rebinds from the current cart.
     */
    @Override
    public void refresh() {
        invalidateOptionsMenu();

        dismissProgress();

        bindStockRequest(getPresenter().getCartWrapper());
    }

    /**
     * Presenter loading messages open the single progress dialog.
     */
    @Override
    public void showLoading(String message) {
        showProgress(message);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the preview model from a request. It normalises state and code to fixed labels,
     * formats the dates, and turns each line into an OrderLine that carries the request state and
     * a numeric stock type.
     */
    private LotParcel buildPrintRequest(Declaration request,
                                                final boolean wantsCost) {
        // State is reduced to four labels. Example: confirmed gives CONFIRMED and saved gives
        // SAVED, while null or any unknown value gives OPEN.
        String state = "CANCELLED";
        if (!"CANCELLED".equalsIgnoreCase(request.getState())) {
            if ("CONFIRMED".equalsIgnoreCase(request.getState())) {
                state = "CONFIRMED";
            } else if ("SAVED".equalsIgnoreCase(request.getState())) {
                state = "SAVED";
            } else {
                state = "OPEN";
            }
        }

        // The code keeps only the four approval labels, in canonical case. Example: pending gives
        // Pending, while null or Escalated gives null.
        String currentCode = "Approved";
        if (!"Approved".equalsIgnoreCase(request.getCode())) {
            if ("Cancelled".equalsIgnoreCase(request.getCode())) {
                currentCode = "Cancelled";
            } else if ("Pending".equalsIgnoreCase(request.getCode())) {
                currentCode = "Pending";
            } else if ("Rejected".equalsIgnoreCase(request.getCode())) {
                currentCode = "Rejected";
            } else {
                currentCode = null;
            }
        }

        // Dates are formatted with DateUtils.formatSimpleDate, and a missing date stays null.
        String deadline = null;
        if (request.getEta() != null) {
            deadline = DateUtils.formatSimpleDate(request.getEta());
        }

        String expectedDate = null;
        if (request.getDate() != null) {
            expectedDate = DateUtils.formatSimpleDate(request.getDate());
        }

        // Builds one OrderLine per request line, in request order.
        List<OrderLine> printLines = new ArrayList<>();
        for (DeclarationItem _item : request.getItems()) {
            // Stock types become numbers: NORMAL 1, MATRIX 2, SERIAL 3, BUNDLE 4, POSTPACK 5,
            // PREPACK 6, SERVICE 7, WEIGHTED 8, VOUCHER 9, and 0 for any other value or null.
            // printRequest uses the same numbering.
            int stockType = 0;
            if (StockType.NORMAL == _item.getPriceType()) {
                stockType = 1;
            } else if (StockType.MATRIX == _item.getPriceType()) {
                stockType = 2;
            } else if (StockType.SERIAL == _item.getPriceType()) {
                stockType = 3;
            } else if (StockType.BUNDLE == _item.getPriceType()) {
                stockType = 4;
            } else if (StockType.POSTPACK == _item.getPriceType()) {
                stockType = 5;
            } else if (StockType.PREPACK == _item.getPriceType()) {
                stockType = 6;
            } else if (StockType.SERVICE == _item.getPriceType()) {
                stockType = 7;
            } else if (StockType.WEIGHTED == _item.getPriceType()) {
                stockType = 8;
            } else if (StockType.VOUCHER == _item.getPriceType()) {
                stockType = 9;
            }

            String endDate = null;
            if (_item.getEndDate() != null) {
                endDate = DateUtils.formatSimpleDate(_item.getEndDate());
            }

            String locationDate = null;
            if (_item.getDate() != null) {
                locationDate = DateUtils.formatSimpleDate(_item.getDate());
            }

            // Every field of the line is copied one to one, except the two dates, which are set as
            // formatted text.
            OrderLine _printLine = new OrderLine();
            _printLine.setDescription(_item.getDescription());
            _printLine.setActive(_item.isActive());
            _printLine.setNoteCode(_item.getNoteCode());
            _printLine.setEndDate(endDate);
            _printLine.setQuantityFactor(_item.getQuantityFactor());
            _printLine.setCount(_item.getCount());
            _printLine.setNetWeight(_item.getNetWeight());
            _printLine.setTax(_item.getTax());
            _printLine.setAdjustment(_item.getAdjustment());
            _printLine.setValue(_item.getValue());
            _printLine.setCurrency(_item.getCurrency());
            _printLine.setCountryCode(_item.getCountryCode());
            _printLine.setQuantity(_item.getQuantity());
            _printLine.setItemCode(_item.getItemCode());
            _printLine.setItemId(_item.getItemId());
            _printLine.setItemName(_item.getItemName());
            _printLine.setItemId(_item.getItemId());
            _printLine.setTariffCode(_item.getTariffCode());
            _printLine.setBarcode(_item.getBarcode());
            _printLine.setMatrixCode(_item.getMatrixCode());
            _printLine.setColor(_item.getColor());
            _printLine.setSize(_item.getSize());
            _printLine.setSequence(_item.getSequence());
            _printLine.setRemark(_item.getRemark());
            _printLine.setDate(locationDate);
            _printLine.setUnitPrice(_item.getUnitPrice());
            _printLine.setPieces(_item.getPieces());
            _printLine.setGrossWeight(_item.getGrossWeight());
            _printLine.setSupplier(_item.getSupplier());
            _printLine.setDutyRate(_item.getDutyRate());
            // Every line carries the normalised request state.
            _printLine.setState(state);
            _printLine.setStockType(stockType);
            _printLine.setConsignee(_item.getConsignee());
            _printLine.setHsCode(_item.getHsCode());
            _printLine.setOriginCode(_item.getOriginCode());
            _printLine.setWeight(_item.getWeight());
            _printLine.setUnit(_item.getUnit());
            _printLine.setOrigin(_item.getOrigin());
            _printLine.setExtra(_item.getExtra());

            printLines.add(_printLine);
        }

        // The request-level model holds identity, dates, outlet, totals, the lines, the trimmed
        // username as printer, the current time in milliseconds and the cost choice.
        final LotParcel requestPrint = new LotParcel();
        requestPrint.setVersion(request.getVersion());
        requestPrint.setCode(currentCode);
        requestPrint.setEta(deadline);
        requestPrint.setOutletName(request.getOutletName());
        requestPrint.setTotalAmount(request.getTotalAmount());
        requestPrint.setId(request.getId());
        requestPrint.setRegime(request.getRegime());
        requestPrint.setDate(expectedDate);
        requestPrint.setLines(printLines);
        requestPrint.setPrintedBy(getSession().getUsername().trim());
        requestPrint.setShowCost(wantsCost);
        requestPrint.setPrintedAt(new Date().getTime());
        requestPrint.setReference(request.getReference());
        requestPrint.setState(state);
        requestPrint.setFromOutlet(request.getFromOutlet());

        return requestPrint;
    }

    /**
     * Header for the preview: the current date formatted with the month abbreviation, plus the
     * trimmed username when the session has an experience and a non-empty username, otherwise an
     * empty string.
     */
    private PaymentInfo buildPrintHeader() {
        final PaymentInfo print = new PaymentInfo();
        print.setPayeeOrderNumber(DateUtils.DateFormatter
                .formatMonthAbbrev(new Date()));

        print.setPaidBy(getSession().getExperience() != null &&
                !TextUtils.isEmpty(getSession().getUsername()) ?
                getSession().getUsername().trim() : "");

        return print;
    }

    /**
     * Company details for the preview; the info stays empty when the session has no company.
     */
    private CustomerOrderInfo buildStoreInfo() {
        final CustomerOrderInfo store = new CustomerOrderInfo();
        final Company company = getSession().getCopyInfo();
        if (company != null) {
            store.setOrderName(company.getReference().getName());
            store.setOrderAddress1(company.getAddress());
            store.setCustomerRegNumber(company.getRegistrationNumber());
            // A blank tax number (null, empty or spaces only) gives no tax label and no tax id.
            // Otherwise the label is SST and the id is the number as stored, untrimmed.
            store.setTaxRate((company.getTaxNumber() == null ||
                    company.getTaxNumber().trim().length() == 0) ?
                    null : ("SST"));
            store.setTaxId((!TextUtils.isEmpty(company.getTaxNumber()) &&
                    company.getTaxNumber().trim().length() != 0) ?
                    company.getTaxNumber() : null);
            store.setOrderContactNumber(company.getContactNumber());
            store.setEmail(company.getEmail());
            store.setFax(company.getFax());
        }

        return store;
    }

    /**
     * Passes a request change on to the registered fragments.
     */
    @Override
    public void onStockRequestChanged(Declaration request) {
        notifyFragmentsUpdated(request);
    }

    /**
     * Sends a message to every registered listener through onRequestIdSet.
     */
    public void notifyFragments(String message, boolean positive) {
        for (StockRequestActionListener f : fragments) {
            f.onRequestIdSet(message, positive);
        }
    }

    /**
     * Notifies the fragments first, then writes the message to the event log.
     */
    public void showMessageAndNotify(String message, boolean positive) {
        notifyFragments(message, positive);
        showMessage(message, positive, false);
    }

    /**
     * Sends the changed request to every registered listener.
     */
    public void notifyFragmentsUpdated(Declaration request) {
        for (StockRequestActionListener f : fragments) {
            f.onStockRequestChanged(request);
        }
    }

    /**
     * Switches input mode by setting three visibilities. They must change before startScanner,
     * because startScanner re-derives the mode from them. Any mode other than SCANNER pauses the
     * camera.
     */
    private void setInputMode(InputMode m) {
        // A mode that already matches the derived one returns early, so the scanner is not
        // restarted.
        if (m == currentInputMode()) {
            return;
        }

        if (InputMode.SCANNER == m) {
            scannerLayout.setVisibility(View.VISIBLE);
            itemSearch.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);

            startScanner();
        } else if (InputMode.TEXT_INPUT == m) {
            scannerLayout.setVisibility(View.GONE);
            itemSearch.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);

            pauseScanner();
        } else {
            scannerLayout.setVisibility(View.GONE);
            itemSearch.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);

            pauseScanner();
        }
    }

    /**
     * Opens the filter sheet; this happens after each load and from the sheet button.
     */
    private void showItemPicker() {
        StockRequestFilterSheet.newInstance().show(getSupportFragmentManager(), null);
    }

    /**
     * Request code 2004 is the one passed to ApprovalInfoActivity.start. On OK, the request is
     * reloaded when its id is above 0, followed by the same calls as the other load paths.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (2004 == requestCode &&
                Activity.RESULT_OK == resultCode) {
            final long tempId = getPresenter().getCartWrapper().getId();
            if (tempId > 0) {
                loadStockRequest(tempId);
                toggleQtyEditor();

                refresh();
                showItemPicker();
            }
        }
    }

    /**
     * A quantity typed into a row becomes both the requested and the confirmed quantity, with the
     * base quantities scaled by the duty rate used as a factor. Example: duty rate 12 and quantity
     * 3 give base 36, and duty rate 0 uses factor 1, giving base 3. The line is then saved through
     * editItem.
     */
    @Override
    public void onQuantityChanged(DeclarationItem item, double quantity) {
        double quantityFactor = item.getDutyRate() > 0 ? item.getDutyRate() : 1d;
        item.setRequestQuantity(quantity);
        final double updatedNetWeight = quantityFactor * quantity;

        item.setRequestBaseQuantity(updatedNetWeight);
        item.setConfirmQuantity(quantity);
        item.setConfirmBaseQuantity(updatedNetWeight);
        editItem(item);
    }

    /**
     * Back always asks first, and only the exit button finishes the screen.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(getString(StringIds.exitTitle))
                .setMessage(getString(StringIds.exitMessage))
                .setCancelable(false)
                .setPositiveButton(getString(StringIds.exit),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).setNegativeButton(getString(StringIds.no), null).show();
    }

    @Override
    public void onClick(View v) {
        // Ignore repeated taps within one second
        if ((SystemClock.elapsedRealtime() -
                lastClickTime) < 1000) {
            return;
        }

        // The time is stored only for accepted clicks, so a burst of taps is measured from its
        // first accepted one. Example: taps at 0, 600 and 1100 ms accept 0 and 1100.
        lastClickTime = SystemClock.elapsedRealtime();

        if (ViewIds.btnSheet == v.getId()) {
            showItemPicker();
        } else if (ViewIds.btnTextInput == v.getId()) {
            // The text-input button toggles itemSearch, and both branches hide the list filter and
            // clear its query.
            if (itemSearch.getVisibility() == View.VISIBLE) {
                setInputMode(InputMode.DEFAULT);

                itemSearch.setVisibility(View.GONE);
                searchView.setVisibility(View.GONE);
                searchView.setQuery("", true);
            } else {
                setInputMode(InputMode.TEXT_INPUT);

                itemSearch.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                searchView.setQuery("", true);
            }
        } else if (ViewIds.btnItemPicker == v.getId()) {
            // Opens the item picker sheet with the quantity decimal count, and its selections
            // arrive through the callback set in onAttachFragment. The request tag is set after
            // show(), and the camera stays paused until the picker reports back.
            ItemPickerFragment sheet = ItemPickerFragment.newInstance(false,
                    true,
                    false,
                    false,
                    quantityDecimalPoint,
                    0.0, 7);
            sheet.setStyle(DialogFragment.STYLE_NORMAL, StyleIds.itemPickerTheme);

            sheet.show(getSupportFragmentManager(), null);
            sheet.setRequestTag("tg.sk.rt.im.lt.st.at");

            pauseScanner();
        } else if (ViewIds.btnScan == v.getId()) {
            // The scan button toggles scanner mode. Turning it on pauses the camera, shows the
            // scanner through setInputMode, and asks for camera permission when it is not yet
            // granted; a grant then starts the scanner in onRequestPermissionsResult.
            if (InputMode.SCANNER == currentInputMode()) {
                setInputMode(InputMode.DEFAULT);
            } else {
                pauseScanner();

                setInputMode(InputMode.SCANNER);
                requestCameraPermission();

                scannerLayout.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                itemSearch.setVisibility(View.GONE);
            }
        } else if (ViewIds.btnCamera == v.getId()) {
            // The camera button switches to DEFAULT and only asks for permission, so a later grant
            // starts nothing while the scanner is hidden.
            setInputMode(InputMode.DEFAULT);
            requestCameraPermission();
        } else if (ViewIds.btnQtyEditor == v.getId()) {
            toggleQtyEditor();
        } else if (ViewIds.btnSort == v.getId()) {
            // The sort menu sets the button label and passes a number to sortBy: name 2, code 3,
            // description 4, quantity 5, quantity descending 6, and 1 for any other entry.
            PopupMenu popupMenu = new PopupMenu(this, sortButton);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (ViewIds.menuSortName == item.getItemId()) {
                        sortButton.setText(StringIds.sortName);

                        itemAdapter.sortBy(2);
                    } else if (ViewIds.menuSortCode == item.getItemId()) {
                        sortButton.setText(StringIds.sortCode);

                        itemAdapter.sortBy(3);
                    } else if (ViewIds.menuSortDescription == item.getItemId()) {
                        sortButton.setText(StringIds.sortDescription);

                        itemAdapter.sortBy(4);
                    } else if (ViewIds.menuSortQuantity == item.getItemId()) {
                        sortButton.setText(StringIds.sortQuantity);

                        itemAdapter.sortBy(5);
                    } else if (ViewIds.menuSortQuantityDescending == item.getItemId()) {
                        sortButton.setText(StringIds.sortQuantityDescending);

                        itemAdapter.sortBy(6);
                    } else {
                        sortButton.setText(StringIds.sortDefault);

                        itemAdapter.sortBy(1);
                    }

                    return false;
                }
            });
            popupMenu.inflate(BoolIds.sortOptions);

            popupMenu.setGravity(Gravity.END);

            popupMenu.show();
        } else if (ViewIds.btnSearch == v.getId()) {
            // The search button toggles the list filter; DEFAULT mode hides the scanner and item
            // search first.
            if (searchView.getVisibility() == View.VISIBLE) {
                setInputMode(InputMode.DEFAULT);

                searchView.setVisibility(View.GONE);
            } else {
                setInputMode(InputMode.DEFAULT);

                itemSearch.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
            }
        } else if (ViewIds.tvSearchToggle == v.getId()) {
        } else if (ViewIds.btnSubmit == v.getId()) {
            // Submit only shows the notice panel, and the dismiss button hides it again.
            noticeView.setVisibility(View.VISIBLE);
        } else if (ViewIds.btnReopen == v.getId()) {
            // Reopen closes this screen.
            finish();
        } else if (ViewIds.btnApproval == v.getId()) {
            // Approval guards: a cart with a from-outlet and items, and a version of at least 1.
            // The version is then passed to ApprovalInfoActivity with request code 2004.
            if (getPresenter().getCartWrapper() == null) {
                showAlertDialog(true, null,
                        getString(StringIds.noStockRequest),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            if (TextUtils.isEmpty(getPresenter().getCartWrapper().getFromOutlet())) {
                showAlertDialog(true, null,
                        getString(StringIds.requestFromRequired),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            if (getPresenter().getCartWrapper().getItems().size() < 1) {
                showAlertDialog(true, null,
                        getString(StringIds.noItems),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            if (getPresenter().getCartWrapper().getVersion() < 1) {
                showAlertDialog(true, null,
                        getString(StringIds.noApproval),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            ApprovalInfoActivity.start(this, 2004, getPresenter().getCartWrapper().getVersion());
        } else if (ViewIds.btnConfirm == v.getId()) {
            // Confirm guards, in order: a cart, a from-outlet, the confirm right, a request date
            // not before today unless backdating is allowed, an ETA when enforceStockRequestETA is
            // on, an ETA not before today unless allowed, and at least one item.
            if (getPresenter().getCartWrapper() == null) {
                showAlertDialog(true, null,
                        getString(StringIds.noStockRequest),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            if (TextUtils.isEmpty(getPresenter().getCartWrapper().getFromOutlet())) {
                showAlertDialog(true, null,
                        getString(StringIds.requestFromRequired),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            if (!getSession().hasAccess("AllowToConfirmAStockRequest")) {
                showAlertDialog(true, null,
                        getString(StringIds.confirmNotAllowed),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            boolean allowBackdate = getSession().hasAccess("AllowToConfirmBackdateInStockRequest");
            if (getPresenter().getCartWrapper().getDate() != null) {
                // The comparison is by day. A request dated yesterday is refused without
                // AllowToConfirmBackdateInStockRequest, while today's date passes at any hour.
                final Date location = DateUtils.truncateToDay(getPresenter().getCartWrapper().getDate());
                final Date today = DateUtils.truncateToDay(new Date());

                if (today.after(location) && !allowBackdate) {
                    showAlertDialog(true, null,
                            getString(StringIds.backdateConfirmNotAllowed),
                            getString(StringIds.ok), null, null, null, null, null);
                    return;
                }
            }

            // enforceStockRequestETA defaults to false, in which case a missing ETA is accepted.
            boolean enforceEta = getSession().getSetting("enforceStockRequestETA", false);
            if (enforceEta && getPresenter().getCartWrapper().getEta() == null) {
                showAlertDialog(true, null,
                        getString(StringIds.etaRequired),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            boolean allowBackdateEta = getSession().hasAccess("AllowBackdateStockRequestEta");
            if (getPresenter().getCartWrapper().getEta() != null) {
                final Date eta = DateUtils.truncateToDay(getPresenter().getCartWrapper().getEta());
                final Date today = DateUtils.truncateToDay(new Date());

                if (today.after(eta) && !allowBackdateEta) {
                    showAlertDialog(true, null,
                            getString(StringIds.backdateEtaNotAllowed),
                            getString(StringIds.ok), null, null, null, null, null);
                    return;
                }
            }

            if (getPresenter().getCartWrapper().getItems().size() < 1) {
                showAlertDialog(true, null,
                        getString(StringIds.noItems),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            // Nothing is sent until the user taps confirm in this dialog.
            showAlertDialog(true, null,
                    getString(StringIds.confirmMessage),
                    getString(StringIds.confirm),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With purchase-limit control on, a request that is not yet Approved
                            // goes through approval first; otherwise it is confirmed if it has an
                            // id or saved and then confirmed if it has none.
                            if (usePurchaseLimitControl && !"Approved".equalsIgnoreCase(getPresenter().getCartWrapper().getCode())) {
                                submitForApproval(UUID.randomUUID().toString(), getSession().getCopyDetail());
                            } else {
                                if (getPresenter().getCartWrapper().getId() > 0) {
                                    saveRequest(UUID.randomUUID().toString(), getSession().getCopyDetail());
                                } else {
                                    confirmRequest(UUID.randomUUID().toString(), getSession().getCopyDetail(), true);
                                }
                            }
                        }
                    }, getString(StringIds.no), null, null, null);
        } else if (ViewIds.btnVoid == v.getId()) {
            // Void guards, in order: a cart, a state other than OPEN or CANCELLED, the void right,
            // the extra right for CONFIRMED or for SAVED, and a request date not before today
            // unless cancel backdating is allowed.
            if (getPresenter().getCartWrapper() == null) {
                showAlertDialog(true, null,
                        getString(StringIds.noStockRequestToVoid),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            if ("OPEN".equalsIgnoreCase(getPresenter().getCartWrapper().getState()) ||
                    "CANCELLED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())) {
                String message = getString(StringIds.voidNotAllowedForStatus,
                        getPresenter().getCartWrapper().getState());

                showAlertDialog(true, null, message,
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            if (!getSession().hasAccess("AllowToVoidStockRequest")) {
                showAlertDialog(true, null,
                        getString(StringIds.voidNotAllowed),
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            if ("CONFIRMED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !getSession().hasAccess("AllowToVoidStockRequestInConfirmed")) {
                String message = getString(StringIds.voidNotAllowedInStatus, getPresenter()
                        .getCartWrapper().getState());

                showAlertDialog(true, null,
                        message,
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            if ("SAVED".equalsIgnoreCase(getPresenter().getCartWrapper().getState())
                    && !getSession().hasAccess("AllowToVoidStockRequestInSaved")) {
                String message = getString(StringIds.voidNotAllowedInStatus, getPresenter()
                        .getCartWrapper().getState());

                showAlertDialog(true, null,
                        message,
                        getString(StringIds.ok), null, null, null, null, null);
                return;
            }

            // Compared by day: a date on an earlier day needs AllowToCancelBackdateInStockRequest,
            // while the same day passes.
            boolean allowBackdate = getSession().hasAccess("AllowToCancelBackdateInStockRequest");
            final Date location = getPresenter().getCartWrapper().getDate();
            if (location != null) {
                final Date _ref = DateUtils.truncateToDay(location);
                final Date today = DateUtils.truncateToDay(new Date());

                if (_ref.before(today) && !allowBackdate) {
                    showAlertDialog(true, null,
                            getString(StringIds.backdateVoidNotAllowed),
                            getString(StringIds.ok), null, null, null, null,
                            null);
                    return;
                }
            }

            // Asks for a reason. The positive button gets no listener here; instead a
            // ShowListener, given this activity, the dialog and the reason field, is attached
            // before show().
            final View promptView = getLayoutInflater()
                    .inflate(LayoutIds.dialogVoidReason, null);
            final TextInputEditText reason = promptView.findViewById(ViewIds.etVoidReason);

            final AlertDialog dialog =
                    new AlertDialog.Builder(this)
                            .setTitle(getString(StringIds.voidTitle))
                            .setView(promptView)
                            .setMessage(StringIds.voidMessage)
                            .setCancelable(false)
                            .setPositiveButton(getString(StringIds.voidAction), null)
                            .setNegativeButton(getString(StringIds.no),
                                    null).create();

            dialog.setOnShowListener(new ShowListener(this,
                    dialog, reason));

            dialog.show();
        } else if (ViewIds.btnDismissNotice == v.getId()) {
            noticeView.setVisibility(View.GONE);
        }
    }

    /**
     * Saves an edited line through updateItem.
     */
    public void editItem(DeclarationItem item) {
        updateItem(item);
    }

    /**
     * Removes a line through the presenter. Both outcomes refresh and notify the fragments of the
     * change. Success also forwards a non-empty message to the fragments, and failure shows the
     * result's message or error in a one-button error dialog.
     */
    private void removeItemAndRefresh(String instanceId, String message) {
        Result result = getPresenter().removeItem(instanceId);

        if (result.isSuccess()) {
            refresh();

            if (!TextUtils.isEmpty(message)) {
                notifyFragments(message, true);
            }

            onStockRequestChanged(getPresenter().getCartWrapper());
        } else {
            String str = null;
            if (result.getMessage() != null) {
                str = result.getMessage();
            } else if (result.getError() != null) {
                str = result.getError().toString();
            }

            refresh();

            onStockRequestChanged(getPresenter().getCartWrapper());

            showError(null, new MessageException(str), null, false);
        }
    }

    /**
     * Writes a line back with presenter.addItem. Success refreshes and notifies; failure does the
     * same, then shows an error dialog with the result's message or error.
     */
    private void updateItem(DeclarationItem item) {
        Result result = getPresenter().addItem(item);

        if (result.isSuccess()) {
            refresh();

            onStockRequestChanged(getPresenter().getCartWrapper());
        } else {
            String str = null;
            if (result.getMessage() != null) {
                str = result.getMessage();
            } else if (result.getError() != null) {
                str = result.getError().toString();
            }

            refresh();

            onStockRequestChanged(getPresenter().getCartWrapper());

            showError(null, new MessageException(str), null, false);
        }
    }

    /**
     * Fetches a request by id; Retry ignores the tag and fetches the same id again.
     */
    private void loadStockRequest(final long id) {
        getPresenter().fetch(id, new DialogOwner() {
            @Override
            public void retry(String tempId) {
                loadStockRequest(id);
            }
        });
    }

    /**
     * Creates a blank request and fills in the defaults the initialised one lacks: state OPEN,
     * today's date, the user's first and last names joined by a space as regime, and the
     * getCopyDetail() name as outlet. Example: first name A and last name B give regime A B. The
     * new cart replaces the presenter's.
     */
    private void createNewRequest() {
        final Declaration request = new Declaration();
        request.initialize();

        if (request.getState() == null) {
            request.setState("OPEN");
        }

        if (request.getDate() == null) {
            request.setDate(new Date());
        }

        if (request.getRegime() == null) {
            request.setRegime(getSession().getExperience().getFirstName() +
                    " " + getSession().getExperience().getLastName());
        }

        if (request.getOutletName() == null) {
            request.setOutletName(getSession().getCopyDetail().getName());
        }

        presenter.setCart(request);
    }

    /**
     * Pauses decoding and lets the screen sleep again.
     */
    private void pauseScanner() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        barcodeView.pause();
    }

    /**
     * Resumes decoding and keeps the screen on only while scanner mode is showing; in other modes
     * it does nothing.
     */
    private void startScanner() {
        if (InputMode.SCANNER == currentInputMode()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            barcodeView.resume();
        }
    }

    /**
     * Looks up the current account on every call.
     */
    @Override
    public UserProfile getSession() {
        return SessionManager.getInstance().getCurrentAccount();
    }

    /**
     * Null until onCreate builds it.
     */
    public CartManager getPresenter() {
        return presenter;
    }

    @Override
    public void onSyncStarted() {

    }

    /**
     * Prints the request directly. It builds the company info, lines and header here and queues
     * the same job once per copy.
     */
    private void printRequest(final Declaration request) {
        // The copy count comes from mobilityStockRequestPrintCopyNumber, default 1, and is raised
        // to at least 1 below. Example: 0 gives one copy and 3 gives three.
        final int copyNumber = getSession().getSetting("mobilityStockRequestPrintCopyNumber",
                1);

        // Follows the same company rules as buildStoreInfo.
        final CustomerOrderInfo store = new CustomerOrderInfo();
        final Company company = getSession().getCopyInfo();
        if (company != null) {
            store.setOrderName(company.getReference().getName());
            store.setOrderAddress1(company.getAddress());
            store.setCustomerRegNumber(company.getRegistrationNumber());
            store.setTaxRate((company.getTaxNumber() == null ||
                    company.getTaxNumber().trim().length() == 0) ?
                    null : ("SST"));
            store.setTaxId((TextUtils.isEmpty(company.getTaxNumber()) ||
                    company.getTaxNumber().trim().length() == 0) ?
                    null : company.getTaxNumber());
            store.setOrderContactNumber(company.getContactNumber());
            store.setEmail(company.getEmail());
            store.setFax(company.getFax());
        }

        List<OrderLine> printLines = new ArrayList<>();
        for (DeclarationItem _item : request.getItems()) {
            int stockType = 0;
            if (StockType.NORMAL == _item.getPriceType()) {
                stockType = 1;
            } else if (StockType.MATRIX == _item.getPriceType()) {
                stockType = 2;
            } else if (StockType.SERIAL == _item.getPriceType()) {
                stockType = 3;
            } else if (StockType.BUNDLE == _item.getPriceType()) {
                stockType = 4;
            } else if (StockType.POSTPACK == _item.getPriceType()) {
                stockType = 5;
            } else if (StockType.PREPACK == _item.getPriceType()) {
                stockType = 6;
            } else if (StockType.SERVICE == _item.getPriceType()) {
                stockType = 7;
            } else if (StockType.WEIGHTED == _item.getPriceType()) {
                stockType = 8;
            } else if (StockType.VOUCHER == _item.getPriceType()) {
                stockType = 9;
            }

            // Lines use the OrderLine constructor with the same stock type numbers as
            // buildPrintRequest, and the remark and note code each fill two arguments.
            OrderLine _printLine = new OrderLine(_item.getItemId(),
                    _item.getItemName(),
                    stockType, _item.getItemCode(),
                    _item.getBarcode(), _item.getDescription(),
                    _item.isActive(),
                    _item.getMatrixCode(), _item.getColor(),
                    _item.getSize(), _item.getCurrency(), _item.getCountryCode(),
                    _item.getHsCode(), _item.getOriginCode(), _item.getGrossWeight(),
                    _item.getNetWeight(), _item.getRemark(), _item.getRemark(), _item.getNoteCode(),
                    _item.getNoteCode(), _item.getUnit(), _item.getReference(),
                    _item.getConsignee(), _item.getTariffCode(), _item.getSequence(),
                    _item.getTax(), _item.getQuantityFactor(), _item.getAdjustment(),
                    _item.getCount(), _item.getSupplier(), _item.getUnitPrice(),
                    _item.getDutyRate(),
                    _item.getPieces(), _item.getQuantity(), _item.getValue(),
                    _item.getWeight(), _item.getOrigin(), _item.getExtra());

            printLines.add(_printLine);
        }

        String etaStr;
        if (request.getEta() != null) {
            etaStr = DateUtils.formatSimpleDate(request.getEta());
        } else {
            etaStr = null;
        }

        String dateStr;
        if (request.getDate() != null) {
            dateStr = DateUtils.formatSimpleDate(request.getDate());
        } else {
            dateStr = null;
        }

        // The request model holds the dates as formatted text, the raw state and code, the trimmed
        // username and the current time; the last argument is true.
        final LotParcel requestPrint = new LotParcel(request.getId(),
                request.getReference(),
                dateStr, etaStr,
                request.getOutletName(),
                request.getFromOutlet(),
                request.getRegime(), request.getState(),
                request.getCode(), request.getVersion(), request.getTotalAmount(),
                printLines,
                getSession().getUsername().trim(),
                new Date().getTime(), true);

        // The print info holds a 12-hour date-time of now and the trimmed username.
        final PaymentInfo print = new PaymentInfo();
        print.setPayeeOrderNumber(DateUtils.DateFormatter
                .formatDateTime12h(new Date()));

        print.setPaidBy(getSession().getUsername().trim());

        int _copyNumber = copyNumber;
        if (_copyNumber < 1) {
            _copyNumber = 1;
        }

        // One SearchPrintJob is added copy-count times to a job list, which the default print
        // handler receives.
        final JobListPrintJob job = new
                JobListPrintJob(new ArrayList<>());

        final SearchPrintJob _job = new SearchPrintJob(store, requestPrint,
                null, print);

        for (int i = 0; i < _copyNumber; i++) {
            job.getJobs().add(_job);
        }

        PrintModule.getInstance().getDefaultHandler().print(StockRequestRecordActivity.this, job);
    }

    /**
     * Only StockRequestEmptyFragment and StockRequestBottomSheet become listeners, and other
     * fragments are ignored. A fragment registered twice is notified twice.
     */
    @Override
    public void registerFragment(String f, Fragment fragment) {
        if (fragment instanceof StockRequestEmptyFragment ||
                fragment instanceof StockRequestBottomSheet) {
            final StockRequestActionListener _f = (StockRequestActionListener) fragment;
            fragments.add(_f);
        }
    }

    /**
     * Drops the stored id, removes the id extra so a recreate does not reload it, and empties the
     * presenter's cart.
     */
    private void clearSavedRequestId() {
        clearSavedId();
        getIntent().removeExtra("stockRequestVo.extra.id");

        getPresenter().setCart(null);
    }

    /**
     * Removes the resume id from session preferences.
     */
    private void clearSavedId() {
        getSession().getPreferences().edit()
                .remove("cp.lt.wg.sk.rt.id").apply();
    }

    /**
     * Requests the camera under code 65484 only when it is not yet granted; if the permission is
     * already held, nothing happens here.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 65484);
        }
    }
}
