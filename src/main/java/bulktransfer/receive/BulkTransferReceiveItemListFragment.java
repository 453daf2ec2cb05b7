/*
 * Shows the contents of a bulk transfer being received as two lists, pack-label lines and other
 * item lines, and lets the user add lines by typing or scanning either a 22-character pack label
 * or an item code. Input arrives through the two search views, the scan button or a local
 * broadcast. Pack labels go through handlePackLabel and item codes through scanResultCallback, and
 * both end in openItemDetail. Batch-tracked and serial items first pass an
 * ExplicitItemResolverDialog, whose validators are wired in onAttachFragment. The host must be
 * BulkTransferReceiveActivity, which supplies the order controller and every repository used here.
 */
package bulktransfer.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.lists.ItemListAdapter;
import app.ui.lists.PackLabelAdapter;

import app.itemactions.ItemCallback;

import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.CouponChecks;
import app.feed.api.Item;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

import com.google.android.material.button.MaterialButton;
import com.obtevia.design.widget.eventlog.EventLogView;
import com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity.BulkTransferCheckBarcodeScannerActivity;
import com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity.BulkTransferReceiveActivity;
import com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity.BulkTransferReceiveItemEditActivity;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;

import io.realm.RealmObject;
import io.realm.Realm;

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
import app.inventory.data.StockItem;
import app.inventory.data.VariantItem;
import app.inventory.data.WeightedItem;

import app.dialog2.MatrixFilterDialog;

import callbacks.ItemController;
import callbacks.ReceiveHost;

import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.ItemRepository;
import app.data.StockRepository;
import app.data.UniqueItem;
import app.data.UniqueItemStore;

import app.itemquantity.ExplicitItemResolverDialog;
import app.itemquantity.ScreenFactory;

import resources.Colors;
import resources.Ids;
import resources.Layouts;
import resources.Strings;

import app.result.Result;

import com.google.zxing.integration.android.IntentIntegrator;

import app.order.OrderController;

import app.realm.bulktransfer.BulkTransferRealmProvider;

import bulktransfer.BulkTransferItem;
import bulktransfer.BulkTransferSession;

import g9.KeyboardUtils;
import g9.LogTags;
import g9.NumberFormatter;

import app.stock.check.ItemStockValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own click, dropdown and row-selection listener; the row listeners are attached to
 * the adapters only in onResume.
 */
public class BulkTransferReceiveItemListFragment
        extends BulkTransferBaseFragment
        implements ItemController, View.OnClickListener, AdapterView.OnItemClickListener,
        PackLabelAdapter.OnLabelSelectedListener,
        ItemListAdapter.OnItemSelectedListener {

    /**
     * Passed to the host's showFragment and used as the source name on every event log entry
     * written by showMessage.
     */
    public static final String TAG = LogTags.makeTag("BulkTransferReceiveItemListFragment");

    /**
     * Shared by every visit method of scanResultCallback to check, before any dialog opens, that
     * the item may be received at the session's outlet.
     */
    private final ItemStockValidator itemValidator = new ItemStockValidator();

    /**
     * Builds the resolver dialogs shown for batch-tracked normal items and serial items; each is
     * shown through the child fragment manager, so onAttachFragment can attach the validators
     * below.
     */
    private final ScreenFactory itemDialogLauncher = new ScreenFactory();
    /**
     * One config for every resolver dialog, with the storage choice turned off.
     */
    private final ExplicitItemResolverDialog.ResolverConfig selectionOptions = new ExplicitItemResolverDialog.ResolverConfig.Builder()
            .showStorage(false)
            .build();

    /**
     * True while the dropdown is in Pack Label mode, which is also the default set in
     * onViewCreated. It decides where broadcast barcodes go and whether openItemDetail opens the
     * activity editor or the quantity dialog.
     */
    private boolean packLabelMode = false;

    /**
     * Accepts a serial lot when either lookup ties it to this item, and otherwise writes the
     * reason into the dialog header; the full validator reuses it.
     */
    private final ExplicitItemResolverDialog.LotValidator serialValidator
            = new ExplicitItemResolverDialog.LotValidator() {

        @Override
        public boolean validateLot(ExplicitItemResolverDialog dialog, Item item, TitledItem lot) {
            boolean isValid = false;

            // A null lot, and a lot with a null title, both end with the lot_required header.
            if (lot != null) {
                // First path: a title with an empty or null subtitle is looked up directly as a
                // unique id under this item's id.
                if (lot.getTitle() != null
                        && TextUtils.isEmpty(lot.getSubtitle())
                        && getPackRepository().findByUniqueIdAndItemId(
                        lot.getTitle(),
                        item.getItemId()) != null) {
                    isValid = true;
                } else if (lot.getSubtitle() != null && lot.getTitle() != null) {
                    app.data.Item dbItem = getStockRepository().findItemByUniqueIds(
                            lot.getSubtitle(),
                            lot.getTitle());

                    if (dbItem != null) {

                        UniqueItem uniqueItem
                                = getPackRepository().findByUniqueIdAndItemId(
                                dbItem.getUniqueId(), item.getItemId());

                        if (uniqueItem != null
                                && uniqueItem.fetchNote().trim()
                                .equals(lot.getTitle().trim())) {
                            isValid = true;
                        }
                    }

                    // Only this path reports not_found_in_stock; a match on either path leaves the
                    // header untouched.
                    if (!isValid) {
                        dialog.setHeaderText(getString(Strings.not_found_in_stock));
                    }
                } else {
                    dialog.setHeaderText(getString(Strings.lot_required));
                }
            } else {
                dialog.setHeaderText(getString(Strings.lot_required));
            }

            return isValid;
        }
    };
    /**
     * Delegates to checkBatch, so the dialog's batch check and the full validator share one rule.
     */
    private final ExplicitItemResolverDialog.BatchValidator quantityValidator
            = new ExplicitItemResolverDialog.BatchValidator() {

        @Override
        public boolean validateBatch(ExplicitItemResolverDialog dialog, Item item, Coupon batch) {
            return checkBatch(dialog, item, batch);
        }
    };

    /**
     * Returns true only when the coupon passes CouponChecks and a batch with the same item id,
     * code and expiration exists at the session's outlet; otherwise it sets batch_invalid or
     * not_found_in_stock as the header. Objects.requireNonNull throws NullPointerException if the
     * code or expiration is null at this point.
     */
    private boolean checkBatch(ExplicitItemResolverDialog dialog,
                               Item item, Coupon batch) {
        boolean isValid = false;

        if (CouponChecks.isValid(batch)) {
            BatchStockStore repo = getItemRepository();
            if (repo.findFirstBatch(item.getItemId(),
                    Objects.requireNonNull(batch.getCode()),
                    Objects.requireNonNull(batch.getExpiration()),
                    getSession().getOutlet().getId()) != null) {
                isValid = true;
            } else {
                dialog.setHeaderText(getString(Strings.not_found_in_stock));
            }
        } else {
            dialog.setHeaderText(getString(Strings.batch_invalid));
        }

        return isValid;
    }

    /**
     * Handles item-code search results from itemSearchView and from broadcast barcodes. Each visit
     * method hides the keyboard, runs validateReceive for the session outlet, and logs a failure
     * as a negative entry. On success it routes by type: most types go straight to openItemDetail
     * with 1 as the last CostedItem argument. Matrix groups open MatrixFilterDialog, batch-tracked
     * normal items and serial items open the resolver dialog, and recipe and default items get the
     * unsupported message.
     */
    private final ItemView.Visitor scanResultCallback
            = new ItemView.Visitor() {
        @Override
        public void visitBundle(BundleItem item) {
            KeyboardUtils.hide(getActivity());
            // The two trailing flags are the same for every item type in this visitor.
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                // checkPermission hides the keyboard and returns Result.success(), so this gate
                // does not block once validation passes.
                if (checkPermission().isSuccess()) {
                    openItemDetail(new CostedItem(item, null, null, null, null, 1), packLabelMode, null);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }

        // Receives a search failure text and logs it inside the item_search_failed string.
        @Override
        public void onMessage(String message) {
            if (checkPermission().isSuccess()) {
                showMessage(getString(Strings.item_search_failed, message), false);
            }
        }

        @Override
        public void visitMatrix(MatrixItem item) {
            KeyboardUtils.hide(getActivity());
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                if (checkPermission().isSuccess()) {
                    // A matrix group is not added as a line; MatrixFilterDialog gets its label and
                    // item id so a specific variant can be chosen.
                    MatrixFilterDialog
                            .newInstance(item.getLabel(), item.getItemId())
                            .show(getChildFragmentManager(), null);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }

        @Override
        public void visitVariant(VariantItem item) {
            KeyboardUtils.hide(getActivity());
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                if (checkPermission().isSuccess()) {
                    // A variant is passed in the third CostedItem slot as well as the first,
                    // unlike the other directly opened types.
                    openItemDetail(new CostedItem(item, null, item, null, null, 1), packLabelMode, null);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }

        @Override
        public void visitNormal(NormalItem item) {
            KeyboardUtils.hide(getActivity());
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                if (checkPermission().isSuccess()) {
                    // A batch-tracked item must pick a batch first. The item itself is passed as
                    // the batch argument when it implements Coupon, and null otherwise.
                    if (item.isBatchTracked()) {
                        itemDialogLauncher
                                .create(selectionOptions, new CostedItem(item, null, null, item instanceof Coupon ? (Coupon) item : null, null, 1))
                                .show(getChildFragmentManager(), null);
                    } else {
                        openItemDetail(new CostedItem(item, null, null, null, null, 1), packLabelMode, null);
                    }
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }

        @Override
        public void visitPostpack(PostpackItem item) {
            KeyboardUtils.hide(getActivity());
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                if (checkPermission().isSuccess()) {
                    openItemDetail(new CostedItem(item, null, null, null, null, 1), packLabelMode, null);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }

        @Override
        public void visitPrepack(PrepackItem item) {
            KeyboardUtils.hide(getActivity());
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                if (checkPermission().isSuccess()) {
                    openItemDetail(new CostedItem(item, null, null, null, null, 1), packLabelMode, null);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }

        @Override
        public void visitRecipe(RecipeItem item) {
            KeyboardUtils.hide(getActivity());
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                if (checkPermission().isSuccess()) {
                    // Recipe items pass validation but are not added; the user sees
                    // item_type_unsupported with the name and barcode.
                    showMessage(getString(Strings.item_type_unsupported, item.getName(), item.getBarcode()), false);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }

        @Override
        public void visitSerial(SerialItem item) {
            KeyboardUtils.hide(getActivity());
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                if (checkPermission().isSuccess()) {
                    // Serial items go through the resolver with the item in the second CostedItem
                    // slot, so serialValidator checks the lot the user picks.
                    itemDialogLauncher.create(
                            selectionOptions, new CostedItem(item, item, null, null, null, 1)
                    ).show(getChildFragmentManager(), null);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }

        @Override
        public void visitService(ServiceItem item) {
            KeyboardUtils.hide(getActivity());
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                if (checkPermission().isSuccess()) {
                    openItemDetail(new CostedItem(item, null, null, null, null, 1), packLabelMode, null);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }

        @Override
        public void visitDefault(StockItem item) {
            KeyboardUtils.hide(getActivity());
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                if (checkPermission().isSuccess()) {
                    showMessage(getString(Strings.item_type_unsupported, item.getName(), item.getBarcode()), false);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }

        @Override
        public void visitWeighted(WeightedItem item) {
            KeyboardUtils.hide(getActivity());
            Result result = itemValidator
                    .validateReceive(
                            getPricingRepository(),
                            getLocationRepository(),
                            item.getItemId(),
                            getSession().getOutlet().getId(),
                            getSession().getOutlet().getCode(),
                            false,
                            true);

            if (result.isSuccess()) {
                if (checkPermission().isSuccess()) {
                    openItemDetail(new CostedItem(item, null, null, null, null, 1), packLabelMode, null);
                }
            } else {
                String msg = result.getMessage();
                showMessage(msg, false);
            }
        }
    };

    /**
     * Opened in onViewCreated and used only by populateTransfer, to detach managed transfer lines
     * before handing them to the adapters; it is null until the view is created.
     */
    private Realm transferConverter;

    /**
     * Lets another component push a scanned barcode to this screen through LocalBroadcastManager;
     * it is registered in onAttach and unregistered in onDetach.
     */
    private final BroadcastReceiver intentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action, or with any other action, are ignored.
            if (intent != null
                    && intent.getAction() != null
                    && "bt.an.re.rt.sn.be".equals(intent.getAction())) {
                final String barcode = intent.getStringExtra("bt.an.re.rt.sn.be.rt");
                // In pack-label mode the barcode is set on packLabelSearchView with submit true,
                // which fires onQueryTextSubmit and so handlePackLabel. Otherwise it is searched
                // as an item code and handled by scanResultCallback.
                if (packLabelMode) {
                    packLabelSearchView.setQuery(barcode, true);
                } else {
                    new RealmItemSearcher(getSession())
                            .load(requireContext(),barcode, scanResultCallback);
                }
            }
        }
    };

    /**
     * Bound in onViewCreated and null before that; showMessage, toggleTabs and populateTransfer
     * all assume they are set.
     */
    private TextView primaryTotalText;
    private TextView secondaryTotalText;
    private LinearLayout actionContainer;
    private ItemSearchView itemSearchView;
    private SearchView packLabelSearchView;
    private EventLogView eventLogView;
    private AutoCompleteTextView modeDropdown;
    private MaterialButton packTabButton;
    private MaterialButton itemTabButton;
    private RecyclerView itemRecyclerView;
    private RecyclerView packRecyclerView;
    /**
     * Created in onViewCreated; populateTransfer pushes the rebuilt lists into them, and onPause
     * and onResume remove and add their row listeners.
     */
    private ItemListAdapter itemListAdapter;
    private PackLabelAdapter packListAdapter;

    public BulkTransferReceiveItemListFragment() {}

    public static BulkTransferReceiveItemListFragment newInstance() {
        return new BulkTransferReceiveItemListFragment();
    }

    /**
     * Left empty, so progress and error-code callbacks from the host change nothing on this
     * screen.
     */
    @Override public void showError(String code) {

    }

    @Override public void hideProgress() {

    }

    @Override public void showProgress() {

    }

    /**
     * Retry closes the whole receive screen through the activity rather than repeating a request.
     */
    @Override public void onRetry() {
        ((BulkTransferReceiveActivity)requireActivity()).closeScreen();
    }

    /**
     * The text goes to the activity's showDetail, not to this fragment's event log.
     */
    @Override public void onErrorShown(String msg) {
        ((BulkTransferReceiveActivity)requireActivity()).showDetail(msg);
    }

    /**
     * The committed flag chooses a positive or negative event log entry in showMessage.
     */
    @Override public void onDialogToggled(String action, boolean isCommitted) {

        showMessage(action, isCommitted);
    }

    @Override public void onSelectionChanged(String action, boolean isCommitted) {
        showMessage(action, isCommitted);
    }

    /**
     * Rebuilds both lists and totals from the controller's current order; it runs on every resume
     * and when a session is selected.
     */
    @Override public void onRefresh() {
        populateTransfer(getTransferService().getOrder());
    }

    @Override public void onItemSelected(BulkTransferSession item) {
        onRefresh();
    }

    @Override public void onItemDetailLoaded(BulkTransferSession data) {

    }

    @Override public void showResults(String factor,
                                     String value, ItemCallback callback) {

    }

    /**
     * The layout must contain every id looked up in onViewCreated; attachToRoot is false because
     * the fragment manager adds the view.
     */
    @Override
    public View onCreateView(
            LayoutInflater layoutInflater, ViewGroup group, Bundle b) {
        return layoutInflater.inflate(
                Layouts.fragment_item_list,
                        group, false);
    }

    /**
     * Fails fast unless the host is BulkTransferReceiveActivity, because every repository getter
     * casts to it. The host is then asked to show this fragment under TAG; a host that is not a
     * ReceiveHost only produces a printed stack trace.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof BulkTransferReceiveActivity)) {
            throw new IllegalStateException("base activity is not BulkTransferReceiveActivity");
        }

        IntentFilter filter = new IntentFilter("bt.an.re.rt.sn.be");

        // This registration is paired with the unregister call in onDetach. Both use the same receiver
        // instance.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(intentReceiver, filter);

        try {
            ((ReceiveHost) context)
                    .showFragment(TAG, this);
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Every ExplicitItemResolverDialog shown in the child fragment manager gets its validators and
     * resolve listener here, so the dialogs built in the scan and pack-label paths need no setup
     * when created. Other child fragments are left alone.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);

        if (!(childFragment instanceof ExplicitItemResolverDialog)) {
            return;
        }

        ExplicitItemResolverDialog dialog = (ExplicitItemResolverDialog) childFragment;

        dialog.setLotValidator(serialValidator);
        dialog.setBatchValidator(quantityValidator);

        // Runs when the dialog is confirmed. A non-serial item skips the lot test, while a serial
        // item must pass serialValidator. After that, a batch-tracked item must also pass the
        // batch test; other items pass. A failed lot test stops before the batch test, and the
        // header keeps the reason from the test that failed. Vendor, stock and quantity are not
        // checked.
        dialog.setFullValidator(new ExplicitItemResolverDialog.FullValidator() {
            @Override
            public boolean validate(ExplicitItemResolverDialog dlg,
                                    Item item, Vendor vendor,
                                    TitledItem lotInfo,
                                    Coupon batch, Stock stock, double quantity) {
                boolean result = false;

                if (item.getPriceType() != StockType.SERIAL
                        || serialValidator.validateLot(dlg, item, lotInfo)) {
                    if (item.isBatchTracked()) {
                        result = quantityValidator.validateBatch(dlg, item, batch);
                    } else {
                        result = true;
                    }
                }

                return result;
            }
        });

        // A resolved line is refused, and its message logged, when the order controller reports a
        // duplicate; otherwise it opens in the current mode with no pack-label text.
        dialog.setResolveListener(new ExplicitItemResolverDialog.ResolveListener() {
            @Override
            public void onResolved(CostedItem item, Bundle payload) {
                Result Sonnet = getTransferService().checkDuplicate(item);
                if (Sonnet.isSuccess()) {
                    openItemDetail(item, packLabelMode, null);
                } else {
                    showMessage(Sonnet.getMessage(), false);
                }
            }
        });
    }

    /**
     * The String parameter holds the pack-label text to attach, not a mode, and it is null on
     * every path except the direct ones in handlePackLabel. In pack-label mode the activity's item
     * editor opens with that text; otherwise an EditQuantityDialogFragment is shown for the line.
     */
    private void openItemDetail(CostedItem item, boolean isPackLabel, String packLabelMode) {
        KeyboardUtils.hide(requireActivity());

        if (isPackLabel) {
            ((BulkTransferReceiveActivity) requireActivity()).openItemEditor(
                    item, null, packLabelMode, true
            );
        } else {
            EditQuantityDialogFragment
                    .newInstance(item)
                    .show(getChildFragmentManager(), null);
        }
    }

    /**
     * Unregisters the same receiver instance before the context goes away, so broadcasts stop
     * reaching a detached fragment.
     */
    @Override
    public void onDetach() {
        LocalBroadcastManager
                .getInstance(requireContext())
                .unregisterReceiver(intentReceiver);
        super.onDetach();
    }

    /**
     * Opening a pack-label row starts the edit activity with request code 41001, the row's note
     * copy and true as the final flag.
     */
    @Override public void onLabelSelected(BulkTransferItem item) {
        BulkTransferReceiveItemEditActivity.start(
                requireActivity(), 41001,
                item.getUidAlias(),
                item.getWeightValue(),
                0,
                item.getItemCode(),
                item.getBarcode(), item.getName(), false,
                item.getNoteCopy(), true
        );
    }

    /**
     * Item rows use the same request code but pass null for the note and false as the last flag.
     * They also pass a flag that is false only for serial-priced items.
     */
    @Override
    public void onItemSelected(BulkTransferItem item) {
        BulkTransferReceiveItemEditActivity.start(
                requireActivity(), 41001,
                item.getUidAlias(),
                item.getWeightValue(),
                0,
                item.getItemCode(),
                item.getBarcode(), item.getName(), StockType.SERIAL != item.getPriceType(), null, false
        );
    }

    /**
     * Starts the ZXing scan with this module's capture activity, locked orientation and no beep.
     * The integrator is built on the activity, so the scan result is delivered to the activity,
     * not to this fragment.
     */
    private void openBarcodeScanner() {
        IntentIntegrator builder = new IntentIntegrator(requireActivity());
        builder.setCaptureActivity(BulkTransferCheckBarcodeScannerActivity.class);
        builder.setOrientationLocked(true);
        builder.setBeepEnabled(false);
        builder.initiateScan();
    }

    /**
     * Adapter listeners are cleared here and set again in onResume only for transfers that are not
     * COMPLETED. This makes the rows of a completed transfer unclickable.
     */
    @Override
    public void onPause() {
        super.onPause();
        itemListAdapter.setListener(null);
        packListAdapter.setListener(null);
    }

    /**
     * Clicks on views without one of these ids are ignored.
     */
    @Override
    public void onClick(View v) {
        if (Ids.scan_button == v.getId()) {
            openBarcodeScanner();
        } else if (Ids.pack_tab_button == v.getId()) {
            toggleTabs(true);
        } else if (Ids.item_tab_button == v.getId()) {
            toggleTabs(false);
        }
    }

    /**
     * The mode is read from the dropdown text, so the options built in onViewCreated must match
     * these strings apart from case. Switching also clears the query of the search view that is
     * being hidden.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if ("Pack Label".equalsIgnoreCase(modeDropdown.getText().toString())) {
            packLabelMode = true;
            toggleTabs(true);
            packLabelSearchView.setVisibility(View.VISIBLE);
            itemSearchView.setVisibility(View.GONE);
            itemSearchView.setQuery("", false);
        } else {
            packLabelMode = false;
            toggleTabs(false);
            packLabelSearchView.setVisibility(View.GONE);
            itemSearchView.setVisibility(View.VISIBLE);
            packLabelSearchView.setQuery("", false);
        }
    }

    /**
     * Runs when a pack label is submitted. The field is cleared first, so it is empty for the next
     * scan even if this label is rejected.
     */
    private void handlePackLabel(final String packLabel) {

        packLabelSearchView.setQuery("", false);
        // validatePackLabel rejects empty input, any length other than 22, and a label already
        // present in the order.
        Result result = validatePackLabel(packLabel);
        if (!result.isSuccess()) {
            showMessage(result.getMessage(), false);
            return;
        }

        if (packLabel.length() != 22) {
            showMessage("Invalid Pack Label", false);
            return;
        }

        // The label is split into fixed-width fields; only the first two are used.
        String itemCode = packLabel.substring(0, 8);

        // For example, if characters 8 to 11 are "0125" the price parses to 125.0, while "12AB"
        // throws and the label is rejected.
        String priceText = packLabel.substring(8, 12);

        String netText = packLabel.substring(12, 16);

        String expiryDateText = packLabel.substring(16, 22);

        double price;

        try {
            price = Double.parseDouble(priceText);
        } catch (NumberFormatException ex) {
            showMessage("Invalid Pack Label", false);
            return;
        }

        // The searcher is limited to the session outlet before it looks up the eight-character
        // item code.
        RealmItemSearcher searcher = new RealmItemSearcher(getSession());
        searcher.setOutlet(getSession().getOutlet());
        searcher.setBusy(true);

        // Only normal, postpack, prepack and weighted items are accepted. They get the parsed
        // price as the last CostedItem argument and the label text for the editor. Bundle, matrix,
        // variant and serial types are refused with a fixed message.
        searcher.load(getContext(), itemCode, new ItemView.Visitor() {

            @Override
            public void onMessage(String message) {
                if (checkPermission().isSuccess()) {
                    showMessage(getString(Strings.item_search_failed, message), false);
                }
            }

            @Override
            public void visitBundle(BundleItem item) {
                showMessage("Not support pack label item with Bundle Item Type", false);
            }

            @Override
            public void visitMatrix(MatrixItem matrix) {
                showMessage("Not support pack label item with Matrix Group Type", false);
            }

            @Override
            public void visitVariant(VariantItem variant) {
                showMessage("Not support pack label item with Matrix Item Type", false);
            }

            @Override
            public void visitNormal(NormalItem item) {
                if (checkPermission().isSuccess()) {
                    // A batch-tracked item goes to the resolver with 1 instead of the price, and
                    // the resolver's listener then opens the line without the label text.
                    if (item.isBatchTracked()) {
                        itemDialogLauncher
                                .create(selectionOptions, new CostedItem(item, null, null, item instanceof Coupon ? (Coupon) item : null, null, 1))
                                .show(getChildFragmentManager(), null);
                    } else {
                        openItemDetail(new CostedItem(item, null, null, null, null, price), packLabelMode, packLabel);
                    }
                }
            }

            @Override
            public void visitPostpack(PostpackItem item) {
                if (checkPermission().isSuccess()) {
                    openItemDetail(new CostedItem(item, null, null,  null, null, price), packLabelMode, packLabel);
                }
            }

            @Override
            public void visitPrepack(PrepackItem item) {
                if (checkPermission().isSuccess()) {
                    openItemDetail(new CostedItem(item, null, null, null, null, price), packLabelMode, packLabel);
                }
            }

            @Override
            public void visitDefault(StockItem item) {
                if (checkPermission().isSuccess()) {
                    showMessage(getString(Strings.item_type_unsupported, item.getName(), item.getBarcode()), false);
                }
            }

            @Override
            public void visitSerial(SerialItem item) {
                showMessage("Not support pack label item with Serial Item Type", false);
            }

            @Override
            public void visitWeighted(WeightedItem item) {
                if (checkPermission().isSuccess()) {
                    openItemDetail(new CostedItem(item, null, null, null, null, price), packLabelMode, packLabel);
                }
            }
        });
    }

    /**
     * A null or blank message is replaced by the no_message text set directly on the log view.
     * Otherwise the flag picks a positive or negative entry tagged with TAG.
     */
    private void showMessage(final String message, final boolean check) {

        if (message == null
                || TextUtils.isEmpty(message.trim())) {
            eventLogView.setText(Strings.no_message);
        } else if (check) {
            eventLogView.addEntry(EventLogView.ButtonType.POSITIVE, TAG, message,
                    null, null);
        } else {
            eventLogView.addEntry(EventLogView.ButtonType.NEGATIVE, TAG, message,
                    null, null);
        }
    }

    /**
     * Shows one list and highlights its tab, with true selecting the pack-label list. Colors are
     * resolved through getContext, so it must run while the fragment is attached.
     */
    private void toggleTabs(boolean isPackLabel) {
        if (isPackLabel) {
            packRecyclerView.setVisibility(View.VISIBLE);
            itemRecyclerView.setVisibility(View.GONE);

            packTabButton.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.primary));
            packTabButton.setTextColor(ContextCompat.getColor(getContext(), Colors.on_primary));
            itemTabButton.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            itemTabButton.setTextColor(ContextCompat.getColor(getContext(), Colors.primary));
        } else {
            packRecyclerView.setVisibility(View.GONE);
            itemRecyclerView.setVisibility(View.VISIBLE);

            packTabButton.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            packTabButton.setTextColor(ContextCompat.getColor(getContext(), Colors.primary));
            itemTabButton.setBackgroundColor(ContextCompat.getColor(getContext(), Colors.primary));
            itemTabButton.setTextColor(ContextCompat.getColor(getContext(), Colors.on_primary));
        }
    }

    /**
     * Splits the transfer into pack-label lines and the other lines. Managed Realm objects are
     * copied out with copyFromRealm, so the adapters hold detached lists; unmanaged ones are
     * passed as they are.
     */
    private void populateTransfer(BulkTransferSession transfer) {

        packListAdapter.updateItems(
                RealmObject.isManaged(transfer)
                        ? transferConverter.copyFromRealm(
                                transfer.getPackLabelItems())
                        : transfer.getPackLabelItems()
        );

        itemListAdapter.updateItems(
                RealmObject.isManaged(transfer)
                        ? transferConverter.copyFromRealm(
                                transfer.getItemsExcludingPackLabels())
                        : transfer.getItemsExcludingPackLabels()
        );

        // The action row and event log are shown first and hidden again when getOutletIdAlias
        // reads COMPLETED in any case, so each refresh sets them both ways.
        actionContainer.setVisibility(View.VISIBLE);
        eventLogView.setVisibility(View.VISIBLE);
        if ("COMPLETED".equalsIgnoreCase(transfer.getOutletIdAlias())){
            actionContainer.setVisibility(View.GONE);
            eventLogView.setVisibility(View.GONE);
        }

        // The decimal setting defaults to 0 when the session has none, and the same value is
        // passed to NumberFormatter for both totals.
        int decimal = getSession().getIntSetting("transferNoteQuantityDecimalPoint", 0);

        // The secondary text shows the transfer's total weight and the primary text shows the
        // weight of its pack-label lines.
        secondaryTotalText.setText(
                NumberFormatter.format(transfer.getTotalWeight(), decimal)
        );

        primaryTotalText.setText(
                NumberFormatter.format(transfer.getPackLabelWeight(), decimal)
        );
    }

    /**
     * handlePackLabel logs these failure messages as they are. The duplicate check compares
     * against every line labelled "Pack Label", ignoring case in both label and note, and skips
     * null lines and empty notes.
     */
    private Result validatePackLabel(String packLabel) {

        if (TextUtils.isEmpty(packLabel)) {
            return Result.failure("Empty input pack label info");
        } else if (packLabel.length() != 22) {
            return Result.failure("Invalid Pack Label");
        } else {
            for (BulkTransferItem item
                    : getTransferService().getOrder().getItemsAlias()) {
                if (item != null
                        && "Pack Label".equalsIgnoreCase(item.getLabelCopy())
                        && !TextUtils.isEmpty(item.getNoteCopy())
                        && item.getNoteCopy().equalsIgnoreCase(packLabel)) {
                    return Result.failure("Pack Label already existing in list.");
                }
            }
        }

        return Result.success();
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
        // Row listeners are attached only while the transfer is not COMPLETED. They are removed
        // again in onPause.
        if (!"COMPLETED".equalsIgnoreCase(getTransferService().getOrder().getOutletIdAlias())){
            itemListAdapter.setListener(this);
            packListAdapter.setListener(this);
        }
    }

    /**
     * Binds views, wires listeners and puts the screen into pack-label mode. The adapters are
     * created here, before onResume calls populateTransfer and sets their listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        actionContainer = view.findViewById(Ids.action_container);
        itemSearchView = view.findViewById(Ids.item_search_view);
        packLabelSearchView = view.findViewById(Ids.pack_label_search_view);

        modeDropdown = view.findViewById(Ids.mode_dropdown);
        MaterialButton scanButton = view.findViewById(Ids.scan_button);
        packTabButton = view.findViewById(Ids.pack_tab_button);
        itemTabButton = view.findViewById(Ids.item_tab_button);
        itemRecyclerView = view.findViewById(Ids.item_recycler_view);
        packRecyclerView = view.findViewById(Ids.pack_recycler_view);
        eventLogView = view.findViewById(Ids.event_log_view);
        primaryTotalText = view.findViewById(Ids.primary_total_text);
        secondaryTotalText = view.findViewById(Ids.secondary_total_text);

        // The filter search view narrows both lists on every change or submit, though its
        // container is hidden below.
        View searchView = view.findViewById(Ids.search_container);
        SearchView searchInput = view.findViewById(Ids.filter_search_view);
        searchInput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                itemListAdapter.filter(query);
                packListAdapter.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                itemListAdapter.filter(newText);
                packListAdapter.filter(newText);
                return true;
            }
        });
        searchInput.clearFocus();

        // Needed by populateTransfer's copyFromRealm calls, which first run from onResume after
        // this point.
        transferConverter = BulkTransferRealmProvider.openRealm(getSession());

        // Item-code searches are limited to the session outlet and to active items, and their
        // results go to scanResultCallback, as broadcast barcodes do.
        itemSearchView.setOutletFilter(getSession().getOutlet());
        itemSearchView.setFilterIsActiveItem(true);
        itemSearchView.setResultCallback(scanResultCallback);
        itemSearchView.clearFocus();

        RealmItemSearcher searcher = new RealmItemSearcher(getSession());
        searcher.setOutlet(getSession().getOutlet());
        searcher.setBusy(true);

        // Typing in the pack-label field does nothing; only a submit, from the keyboard or from
        // the broadcast receiver, runs handlePackLabel.
        packLabelSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                handlePackLabel(newText);
                return true;
            }
        });
        packLabelSearchView.clearFocus();

        itemListAdapter = new ItemListAdapter();
        packListAdapter = new PackLabelAdapter();
        itemRecyclerView.setAdapter(itemListAdapter);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        itemRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        packRecyclerView.setAdapter(packListAdapter);
        packRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        packRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        scanButton.setOnClickListener(this);
        packTabButton.setOnClickListener(this);
        itemTabButton.setOnClickListener(this);
        modeDropdown.setOnItemClickListener(this);
        searchView.setVisibility(View.GONE);

        // The first entry must stay "Pack Label", since onItemClick compares the dropdown text
        // with that string and the defaults below pick index 0.
        List<String> modeOptions = new ArrayList<>();
        modeOptions.add("Pack Label");
        modeOptions.add("Item Code");

        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(requireContext(), Layouts.dropdown_item, modeOptions);
        modeDropdown.setAdapter(modeAdapter);
        // Passing false sets the text without filtering the dropdown. onItemClick does not fire
        // for it, so the mode, visible search view and tab are set by hand.
        modeDropdown.setText(modeOptions.get(0),false);
        modeDropdown.setSelection(0);
        packLabelMode = true;
        packLabelSearchView.setVisibility(View.VISIBLE);
        itemSearchView.setVisibility(View.GONE);
        toggleTabs(true);
    }

    /**
     * Reads the order controller through requireActivity, which throws when the fragment is
     * detached; the repository getters below use getActivity instead.
     */
    private OrderController getTransferService() {
        return ((BulkTransferReceiveActivity) requireActivity()).getOrderController();
    }

    /**
     * The getters return, in order, the activity's ItemRepository, BatchStockStore, ItemDao,
     * StockRepository and UniqueItemStore; their names differ from the types they return.
     */
    private ItemRepository getStockRepository() {
        return ((BulkTransferReceiveActivity) getActivity()).getItemRepository();
    }

    private BatchStockStore getItemRepository() {
        return ((BulkTransferReceiveActivity) getActivity()).getBatchStockStore();
    }

    private ItemDao getPricingRepository() {
        return ((BulkTransferReceiveActivity) getActivity()).getItemDao();
    }

    private StockRepository getLocationRepository() {
        return ((BulkTransferReceiveActivity) getActivity()).getStockRepository();
    }

    private UniqueItemStore getPackRepository() {
        return ((BulkTransferReceiveActivity) getActivity()).getUniqueItemStore();
    }

    /**
     * Hides the keyboard and returns success, so every branch it guards goes ahead.
     */
    private Result checkPermission() {
        KeyboardUtils.hide(requireActivity());
        return Result.success();
    }
}
