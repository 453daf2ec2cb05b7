/*
 * Runs the stock adjustment screen: a tabbed pager whose first three positions hold info,
 * item-list and action fragments, all backed by one StockAdjustmentManager that owns the
 * adjustment being edited. onCreate builds the tabs and the data helpers, then does one of three
 * things: loads an adjustment by uid in isDtMode, loads it by an intent id or by an id saved in
 * preferences once the user agrees, or opens a new one. Item changes come from picker selections,
 * the quantity dialog and results from the item editor. Each goes through the manager; the options
 * menu is then invalidated and the updated adjustment is pushed to every registered view.
 * Fragments register through showFragment, and every dispatch method fans out to that list in
 * registration order.
 */
package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.api.GeneralSettingApi;
import app.api.StockAdjustmentApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.stock.check.ItemStockValidator;
import app.stocktake.control.ResultCallback;
import app.stocktake.control.StocktakeActions;
import stockadjustment.StockAdjustmentDao;
import app.data.ItemDao;
import app.data.StockItem2;
import app.data.StockRepository;
import app.domain.ItemSummary;
import app.domain.ReceivedItem;
import app.domain.StockAdjustment;
import app.error.ValidationException;
import app.stockadjustment.StockAdjustmentActionFragment;
import app.stockadjustment.StockAdjustmentFragment;
import app.stockadjustment.StockAdjustmentInfoFragment;
import app.stockadjustment.StockAdjustmentItemListFragment;
import app.stockadjustment.StockAdjustmentQuantityDialog;
import app.stockadjustment.StockAdjustmentView;
import app.stockadjustment.ui.StockAdjustmentHostActivity;
import app.itemselect.ItemPickerFragment;
import listener.StockAdjustmentListener;
import app.stock.StockAdjustmentManager;
import app.mapper.ReferenceMapper;
import app.mapper.TransactionMapper;
import app.nav.TabMenu;
import res.IdRes;
import res.LayoutId;
import res.ResourceColors;
import res.ResourceDrawables;
import res.ResourceMenus;
import res.ResourceStrings;
import app.result.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import app.ui.transition.ScrollPageTransformer;
import g9.DialogBuilder;
import g9.LogTags;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.stockadjustment.widget.NonSwipeableNonPageTransformViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Serves as the listener for its fragments, the item picker and the quantity dialog, so their
 * events all return here and are routed to the manager or to the registered views.
 */
public class StockAdjustmentActivity extends StockAdjustmentHostActivity implements
        View.OnClickListener,
        StockAdjustmentListener,
        ItemPickerFragment.Callback,
        StockAdjustmentQuantityDialog.QuantityDialogListener {

    public static final String   TAG               = LogTags.makeTag("StockAdjustmentActivity");

    /**
     * Container used as the Snackbar parent when a scan returns no content.
     */
    private View snackbarAnchor;

    /**
     * Owns the current adjustment; it is created in onCreate, so every method that uses it
     * directly assumes onCreate has already run.
     */
    private StockAdjustmentManager       adjustmentController;

    /**
     * Handed to the manager; built with the same mapper and holder instances that the manager also
     * receives.
     */
    private StocktakeActions              adjustmentHandler;

    /**
     * Shared by every showAlertDialog call; created on first use and reset field by field on each
     * call.
     */
    private AlertDialog.Builder                      dialogBuilder   = null;

    /**
     * Checks whether a picked item may be added in the current mode before the stock-record checks
     * run.
     */
    private final ItemStockValidator                 cartAdder       = new ItemStockValidator();

    private final GeneralSettingApi              sessionStore    = new GeneralSettingApi();

    private final ReferenceMapper            referenceMapper = new ReferenceMapper();

    private final StockAdjustmentApi     stockRepository = new StockAdjustmentApi();

    /**
     * Created in onCreate, passed to the manager and closed in onDestroy.
     */
    private StockAdjustmentDao         syncManager     = null;

    private final TransactionMapper                 stateHolder     = new TransactionMapper();

    private NonSwipeableNonPageTransformViewPager stockViewPager;

    /**
     * Set eagerly in onCreate and also lazily by getItemRepository; closed in onDestroy.
     */
    private StockRepository                 itemRepository;

    /**
     * Holds the content of the most recent scan; it is kept after being broadcast.
     */
    private String                                 lastScanResult;

    /**
     * Views that receive every dispatch; filled only by showFragment and swapped for an empty list
     * before a new adjustment recreates the screen.
     */
    private List<StockAdjustmentView>            fragmentListeners = new ArrayList<>();

    /**
     * Read from the intent in onCreate; it selects wastage validation, the printable-stock check
     * and the alternate title, and is passed to the manager and to new adjustments.
     */
    private boolean                                  isWeMode;

    /**
     * Read from the intent; when it is set and a uid is supplied, onCreate loads the adjustment
     * locally by uid instead of by id.
     */
    private boolean                                  isDtMode;

    /**
     * Used for item validation in onItemsSelected; closed in onDestroy.
     */
    private ItemDao                    lookupHelper;

    /**
     * Only one progress dialog is tracked at a time, because showProgress dismisses the previous
     * one before replacing it.
     */
    private ProgressDialog progressDialog;

    /**
     * Removes the item whose tag is given through the manager. On success the optional message
     * goes to the views; on failure the manager's message is shown in a dialog with no retry. The
     * menu and views are refreshed on both paths, so the screen shows whatever state the manager
     * kept.
     */
    private void handleLoadResult(final String tag, final String msg) {
        Result result = getAdjustmentController().removeItem(tag);

        if (result.isSuccess()) {
            refreshMenu();

            if (!TextUtils.isEmpty(msg)) {
                dispatchMessage(msg, true);
            }

            onAdjustmentChanged(getAdjustmentController().getAdjustment());
        } else {
            // The result's message takes priority over its error text; when both are missing the
            // dialog gets a null message.
            String error = result.getMessage() != null ? result.getMessage() : (result.getError() != null ? result.getError().toString() : null);

            refreshMenu();
            onAdjustmentChanged(getAdjustmentController().getAdjustment());

            onError(null, new ValidationException(error), null, false);
        }
    }

    /**
     * Adds or updates an item sent back by the item editor, with the same refresh-and-report
     * pattern as removal but without a success message.
     */
    private void handleItemResult(final ReceivedItem vo) {
        Result result = getAdjustmentController().addOrUpdateItem(vo);

        if (result.isSuccess()) {
            refreshMenu();
            onAdjustmentChanged(getAdjustmentController().getAdjustment());
        } else {
            String error = result.getMessage() != null ? result.getMessage() : (result.getError() != null ? result.getError().toString() : null);

            refreshMenu();
            onAdjustmentChanged(getAdjustmentController().getAdjustment());

            onError(null, new ValidationException(error), null, false);
        }
    }

    /**
     * Pushes item summaries to each registered view's showSearchResults.
     */
    private void dispatchItemsUpdated(List<ItemSummary> tags) {
        for (StockAdjustmentView v : fragmentListeners) {
            v.showSearchResults(tags);
        }
    }

    /**
     * Pushes the name list to each registered view's showNames.
     */
    private void dispatchSearchResults(List<String> tags) {
        for (StockAdjustmentView v : fragmentListeners) {
            v.showNames(tags);
        }
    }

    /**
     * Pushes item summaries to each registered view's showItems.
     */
    private void dispatchItemsLoaded(List<ItemSummary> tags) {
        for (StockAdjustmentView v : fragmentListeners) {
            v.showItems(tags);
        }
    }

    /**
     * Forgets the current adjustment wherever it could be found again: the id saved in
     * preferences, the id and uid extras that onCreate reads, and the manager's reference.
     * Removing the extras stops later reads of this intent from finding the old id or uid.
     */
    private void clearSavedAdjustment() {
        clearSavedId();
        getIntent().removeExtra("stockAdjustmentVo.extra.id");
        getIntent().removeExtra("stockAdjustmentVo.extra.uid");
        getAdjustmentController().setAdjustment(null);
    }

    public void dispatchAdjustmentUpdated(StockAdjustment vo) {
        for (StockAdjustmentView v : fragmentListeners) {
            v.showDetail(vo);
        }
    }

    /**
     * Removes the saved adjustment id that onCreate falls back to when the intent brings neither
     * an id nor a usable uid.
     */
    private void clearSavedId() {
        provideComponent()
                                .getPreferences()
                                .edit()
                                .remove("cp.lt.wg.sk.at.id")
                                .apply();
    }

    /**
     * Forwards the string to each view's onItemRemoved; onNoteUpdated is its only caller in this
     * class.
     */
    public void dispatchNoteChanged(String tag) {
        for (StockAdjustmentView v : fragmentListeners) {
            v.onItemRemoved(tag);
        }
    }

    /**
     * Starts a new, empty adjustment with the given uid; the uid is null when the intent carried
     * none. initialise receives isWeMode so the adjustment matches the screen's mode.
     */
    private void openAdjustment(final String uid) {
        StockAdjustment vo = new StockAdjustment(uid);

        vo.initialise(isWeMode);

        adjustmentController.setAdjustment(vo);
    }

    public StockRepository getItemRepository() {
        if (itemRepository == null) {
            itemRepository = new StockRepository(provideComponent());
        }

        return itemRepository;
    }

    /**
     * A null, empty or whitespace-only message falls back to the loading string; for example "  "
     * is replaced by that string.
     */
    public void showProgress(String msg) {
        msg = !TextUtils.isEmpty(msg) && !TextUtils.isEmpty(msg.trim()) ? msg : getString(ResourceStrings.loading);

        // Dismissing first means a dialog already on screen is not left behind when the field is
        // reassigned.
        dismissProgress();

        progressDialog = DialogBuilder.createProgressDialog(this, msg, false, false);

        // The dialog is not shown if the activity is already finishing.
        if (!isFinishing() && progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onError(final String tag, final Exception e, final ResultCallback callback, boolean isRetry) {
        if (e instanceof ValidationException) {
            String msg = e.getMessage();
            if (callback != null) {
                if (isRetry) {
                    showAlertDialog(false, null, msg, getString(ResourceStrings.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.onResult(tag);
                        }
                    }, getString(ResourceStrings.cancel), null, null, null);
                } else {
                    showAlertDialog(false, null, msg, getString(ResourceStrings.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.onResult(tag);
                        }
                    }, null, null, null, null);
                }
            } else {
                showAlertDialog(false, null, msg, getString(ResourceStrings.dismiss), null, null, null, null, null);
            }
        } else {
            // Only the cause is shown: an exception that wraps another shows the inner one's
            // toString, and one with no cause gets the generic text.
            String msg = e.getCause() != null ? e.getCause().toString() : getString(ResourceStrings.genericError);
            if (callback != null) {
                if (isRetry) {
                    showAlertDialog(false, null, msg, getString(ResourceStrings.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.onResult(tag);
                        }
                    }, getString(ResourceStrings.cancel), null, null, null);
                } else {
                    showAlertDialog(false, null, msg, getString(ResourceStrings.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.onResult(tag);
                        }
                    }, null, null, null, null);
                }
            } else {
                showAlertDialog(false, null, msg, getString(ResourceStrings.cancel), null, null, null, null, null);
            }
        }
    }

    @Override
    public void onConfirm(CostedItem i, Double value, Double u, Double t, Double r) {
        Result result = adjustmentController.addItem(i, value, u, t, r, -1L, null, 1.0, null, false,
                false, true);

        String won = null;

        if (result.isSuccess()) {
            // Matrix-priced items are labelled by vendor name and others by barcode; name "Tee"
            // with barcode "123" gives "Item 'Tee (123)' added".
            if (StockType.MATRIX == i.getPriceType()) {
                won = "Item '" + i.getName() + " (" + i.getVendorName() + ")' added";
            } else {
                won = "Item '" + i.getName() + " (" + i.getBarcode() + ")' added";
            }
        } else if (result.getMessage() != null) {
            won = result.getMessage();
        } else if (result.getError() != null) {
            won = result.getError().toString();
        }

        // won stays null only when a failed result has neither a message nor an error, and then
        // nothing is shown.
        if (won != null) {
            showMessage(won, true);
        }

        refreshMenu();
        onAdjustmentChanged(getAdjustmentController().getAdjustment());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onDiscard() {

    }

    @Override
    public void cancel() {

    }

    /**
     * Shows an alert from the shared builder. The title and the negative and neutral buttons are
     * cleared before they are set, so nothing from an earlier call carries over, and a null or
     * empty label leaves that button out. The positive button is set on every call with the label
     * and listener given.
     */
    public void showAlertDialog(
            final boolean isCancelable,
            final String title,
            final String message,
            final String positiveLabel,
            final DialogInterface.OnClickListener positiveListener,
            final String negativeLabel,
            final DialogInterface.OnClickListener negativeListener,
            final String neutralLabel,
            final DialogInterface.OnClickListener neutralListener) {
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(this);
        }
        dialogBuilder.setTitle(null);

        if (!TextUtils.isEmpty(title)) {
            dialogBuilder.setTitle(title);
        }

        dialogBuilder.setCancelable(isCancelable);

        dialogBuilder.setMessage(message);

        dialogBuilder.setPositiveButton(positiveLabel, positiveListener);

        dialogBuilder.setNegativeButton(null, null);

        if (!TextUtils.isEmpty(negativeLabel)) {
            dialogBuilder.setNegativeButton(negativeLabel, negativeListener);
        }

        dialogBuilder.setNeutralButton(null, null);

        if (!TextUtils.isEmpty(neutralLabel)) {
            dialogBuilder.setNeutralButton(neutralLabel, neutralListener);
        }

        dialogBuilder.show();
    }

    @Override
    public void showFragment(String tag, Fragment f) {
        if (f instanceof StockAdjustmentFragment) {
            fragmentListeners.add((StockAdjustmentView) f);
        }
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (Activity.RESULT_OK == resultCode) {
            // The edited item arrives as JSON in the item extra and is rebuilt before it goes to
            // the manager.
            if (31001 == requestCode && intent != null) {
                ReceivedItem pol = ReceivedItem.fromJson(intent.getStringExtra("stockAdjustmentItemVo.extra"));

                updateItem(pol);

                return;
            } else {
                // parseActivityResult returns null when the request code is not the scanner's, so
                // such results fall through to the removal check below.
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

                if (scanResult != null) {
                    lastScanResult = scanResult.getContents();

                    if (!TextUtils.isEmpty(lastScanResult)) {
                        // The scanned content is sent as a local broadcast, so it is handled by
                        // whatever has registered for this action; the activity keeps only
                        // lastScanResult.
                        Intent localIntent = new Intent("action.receive.result.scan.barcode");

                        localIntent.putExtra("action.receive.result.scan.barcode.result", lastScanResult);

                        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
                    } else {
                        String msg = "Failed to retrieve content from scanner.\n(Maybe format not supported)";

                        Snackbar.make(snackbarAnchor, msg, Snackbar.LENGTH_LONG)
                                .show();
                    }

                    return;
                }
            }
        }

        // RESULT_REMOVED from the item editor means the item was removed; a default message is used
        // when the editor supplied none.
        if (StockAdjustmentItemEditActivity.RESULT_REMOVED == resultCode) {
            // The removed item's sku is the tag passed to the manager's removeItem.
            if (31001 == requestCode && intent != null) {
                ReceivedItem pol = ReceivedItem.fromJson(intent.getStringExtra("stockAdjustmentItemVo.extra"));
                String msg = null;

                if (intent.getExtras() != null) {
                    msg = intent.getExtras().getString(StockAdjustmentItemEditActivity.extraRemovalMessage);
                }

                removeItemById(pol.getSku(), TextUtils.isEmpty(msg) ? "Item removed" : msg);

                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(getString(ResourceStrings.exitTitle))
                .setMessage(getString(ResourceStrings.exitMessage))
                .setCancelable(false)
                .setPositiveButton(getString(ResourceStrings.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(getString(ResourceStrings.cancel), null)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both mode flags default to false when the extras are absent.
        isWeMode = getIntent().getBooleanExtra("is.we.me", false);
        isDtMode = getIntent().getBooleanExtra("is.dt.me", false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if (isWeMode) {
                getSupportActionBar().setTitle(getString(ResourceStrings.weModeTitle));
            }
        }

        setContentView(LayoutId.activityStockAdjustment);

        snackbarAnchor = findViewById(IdRes.container);

        stockViewPager = (NonSwipeableNonPageTransformViewPager) findViewById(IdRes.viewPager);

        TabLayout tabLayout = (TabLayout) findViewById(IdRes.tabLayout);

        // TabMenu's item list sets the tab count and labels; the adapter below creates the pages.
        StockAdjustmentPagerAdapter adapter = new StockAdjustmentPagerAdapter(StockAdjustmentActivity.this, getSupportFragmentManager(), TabMenu.getInstance().getItems());

        stockViewPager.setPageTransformer(false, new ScrollPageTransformer());

        stockViewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(stockViewPager);

        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(StockAdjustmentActivity.this, ResourceColors.tabSelected));

        tabLayout.setTabTextColors(getResources().getColor(ResourceColors.tabUnselected), getResources().getColor(ResourceColors.tabSelected));

        // Every icon starts with the unselected tint; tab 0 is then selected and given the
        // selected tint, so the starting state matches what the listener produces.
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).setIcon(ResourceDrawables.tabInfo);
            DrawableCompat.setTint(tabLayout.getTabAt(0).getIcon(), ContextCompat.getColor(StockAdjustmentActivity.this, ResourceColors.tabUnselected));
        }
        if (tabLayout.getTabAt(1) != null) {
            tabLayout.getTabAt(1).setIcon(ResourceDrawables.tabItems);
            DrawableCompat.setTint(tabLayout.getTabAt(1).getIcon(), ContextCompat.getColor(StockAdjustmentActivity.this, ResourceColors.tabUnselected));
        }
        if (tabLayout.getTabAt(2) != null) {
            tabLayout.getTabAt(2).setIcon(ResourceDrawables.tabActions);
            DrawableCompat.setTint(tabLayout.getTabAt(2).getIcon(), ContextCompat.getColor(StockAdjustmentActivity.this, ResourceColors.tabUnselected));
        }

        // A selection change swaps the icon tint; reselecting a tab changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    DrawableCompat.setTint(tab.getIcon(), ContextCompat.getColor(StockAdjustmentActivity.this, ResourceColors.tabSelected));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    DrawableCompat.setTint(tab.getIcon(), ContextCompat.getColor(StockAdjustmentActivity.this, ResourceColors.tabUnselected));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        stockViewPager.setCurrentItem(0, false);

        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).select();
            DrawableCompat.setTint(tabLayout.getTabAt(0).getIcon(), ContextCompat.getColor(StockAdjustmentActivity.this, ResourceColors.tabSelected));
        }

        // The same referenceMapper and stateHolder instances go to both StocktakeActions and the
        // manager, so the two share that state.
        adjustmentHandler = new StocktakeActions(this, referenceMapper, stateHolder);

        lookupHelper = new ItemDao(provideComponent());

        itemRepository = new StockRepository(provideComponent());

        syncManager = new StockAdjustmentDao(provideComponent());

        adjustmentController = new StockAdjustmentManager(provideComponent().getCopyDetail(), sessionStore, referenceMapper, stockRepository,
                syncManager, stateHolder, adjustmentHandler, isWeMode, isDtMode);

        final String uid = getIntent().getStringExtra("stockAdjustmentVo.extra.uid");
        final long adjustmentId = getIntent().getLongExtra("stockAdjustmentVo.extra.id", -1L);

        // Load order: a non-empty uid in isDtMode comes first, then a positive intent id, then a
        // saved id after a prompt, and otherwise a new adjustment. For example, isDtMode false
        // with id 12 calls loadAdjustmentById(12); no extras and a saved id of 0 calls
        // openAdjustment with a null uid.
        if (isDtMode && !TextUtils.isEmpty(uid)) {
            loadAdjustmentByUid(uid);
        } else if (adjustmentId > 0) {
            loadAdjustmentById(adjustmentId);
        } else {
            final long id = provideComponent()
                                    .getPreferences()
                                    .getLong("cp.lt.wg.sk.at.id", 0L);

            // The prompt can't be cancelled, so the user must pick one option; choosing a new
            // adjustment discards the saved id before opening it.
            if (id != 0) {
                final String label = String.valueOf(id);

                new AlertDialog.Builder(this)
                        .setTitle(getString(ResourceStrings.savedAdjustmentTitle))
                        .setMessage(getString(ResourceStrings.savedAdjustmentMessage, label))
                        .setCancelable(false)
                        .setPositiveButton(ResourceStrings.loadSaved, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadAdjustmentById(id);
                            }
                        })
                        .setNegativeButton(getString(ResourceStrings.newAdjustment), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clearSavedAdjustment();
                                openAdjustment(uid);
                            }
                        })
                        .show();
            } else {
                openAdjustment(uid);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(ResourceMenus.stockAdjustment, menu);

        menu.findItem(IdRes.actionProcessed).setVisible(false);
        menu.findItem(IdRes.actionHidden).setVisible(false);

        if (getAdjustmentController().getAdjustment() != null &&
                getAdjustmentController().getAdjustment().getStatus() != null &&
                !"NEW".equalsIgnoreCase(getAdjustmentController().getAdjustment().getStatus()) &&
                !"SAVED".equalsIgnoreCase(getAdjustmentController().getAdjustment().getStatus())) {
            menu.findItem(IdRes.actionProcessed).setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (adjustmentController != null) {
            adjustmentController.cancelAllRequests();
        }

        if (lookupHelper != null) {
            lookupHelper.close();
        }

        if (syncManager != null) {
            syncManager.close();
        }

        if (itemRepository != null) {
            itemRepository.close();
        }

        dismissProgress();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();

            return true;
        } else if (IdRes.actionNew == item.getItemId()) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(ResourceStrings.newAdjustment))
                    .setMessage(getString(ResourceStrings.newAdjustmentMessage))
                    .setCancelable(false)
                    .setPositiveButton(getString(ResourceStrings.newAdjustment), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clearSavedAdjustment();
                            openAdjustment(UUID.randomUUID().toString());
                            stockViewPager.setCurrentItem(0, false);

                            // The list is replaced so that fragments registered before the
                            // recreate no longer receive dispatches from this instance.
                            fragmentListeners = new ArrayList<>();

                            recreate();
                        }
                    })
                    .setNegativeButton(getString(ResourceStrings.dismiss), null)
                    .show();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The menu is invalidated on every resume so the processed action follows the adjustment's
        // current status.
        refreshMenu();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showLoading(String msg) {
        showProgress(msg);
    }

    @Override
    public void onTagsSelected(List<String> names) {
        dispatchSearchResults(names);
    }

    @Override
    public void onCategoriesLoaded(List<ItemSummary> items) {
        dispatchItemsUpdated(items);
    }

    @Override
    public void onItemsChanged(List<ItemSummary> items) {
        dispatchItemsLoaded(items);
    }

    @Override
    public void onItemsSelected(List<CostedItem> items) {
        String msg;

        for (CostedItem i : items) {
            final boolean isItemAdded;

            Result addResult = null;

            // The mode picks the rule: wastage validation in isWeMode and adjustment validation
            // otherwise, both for the current copy's id and name.
            if (isWeMode) {
                addResult = cartAdder.validateWastage(lookupHelper, itemRepository, i.getItemId(),
                        provideComponent().getCopyDetail().getId(), provideComponent().getCopyDetail().getName(), false, true);
            } else {
                addResult = cartAdder.validateAdjustment(lookupHelper, itemRepository, i.getItemId(),
                        provideComponent().getCopyDetail().getId(), provideComponent().getCopyDetail().getName(), false, true);
            }

            if (!addResult.isSuccess()) {
                showMessage(addResult.getMessage(), false);

                continue;
            }

            msg = null;

            i.getCost();

            Result validationResult = null;

            // A separate repository is opened for each item's stock lookup and closed before the
            // add; the shared itemRepository is not used here.
            StockRepository stockRepository = new StockRepository(provideComponent());

            StockItem2 existingStock = stockRepository.findFirstStock(i.getItemId(), provideComponent().getCopyDetail().getId(),
                    false, true);

            // The item's cost is passed as both of the first two values, and the next two are left
            // null.
            final Double u = i.getCost();
            final Double t = i.getCost();

            // An existing stock record can block the item: in isWeMode when it is not printable,
            // otherwise when it is not serialized. When no record exists, nothing is blocked.
            if (isWeMode) {
                if (existingStock != null && !existingStock.isPrintable()) {
                    validationResult = Result.failure(getString(ResourceStrings.itemNotAllowed,
                            i.getName(),
                            getString(ResourceStrings.weModeLabel),
                            provideComponent().getCopyDetail().getName()));
                }
            } else {
                if (existingStock != null && !existingStock.isSerialized()) {
                    validationResult = Result.failure(getString(ResourceStrings.itemNotAllowed,
                            i.getName(),
                            getString(ResourceStrings.adjustmentLabel),
                            provideComponent().getCopyDetail().getName()));
                }
            }

            stockRepository.close();

            // Only an item not blocked above reaches the manager, so a blocked item is never
            // added.
            if (validationResult == null) {
                validationResult = adjustmentController.addItem(i, u, t, null, null, -1L, null, 1.0, null, false, false, true);
            }

            if (validationResult.isSuccess()) {
                if (StockType.MATRIX == i.getPriceType()) {
                    msg = "Item '" + i.getName() + " (" + i.getVendorName() + ")' added";
                } else {
                    msg = "Item '" + i.getName() + " (" + i.getBarcode() + ")' added";
                }

                isItemAdded = true;
            } else {
                if (validationResult.getMessage() != null) {
                    msg = validationResult.getMessage();
                } else if (validationResult.getError() != null) {
                    msg = validationResult.getError().toString();
                }

                isItemAdded = false;
            }

            if (msg != null) {
                showMessage(msg, isItemAdded);
            }
        }

        refreshMenu();
        onAdjustmentChanged(getAdjustmentController().getAdjustment());
    }

    @Override
    public void onNoteUpdated(String note) {
        dispatchNoteChanged(note);
    }

    @Override
    public void onAdjustmentChanged(StockAdjustment vo) {
        dispatchAdjustmentUpdated(vo);
    }

    /**
     * Messages reach the views through onItemChecked; showMessage is a plain wrapper around this.
     */
    public void dispatchMessage(String msg, boolean isSuccess) {
        for (StockAdjustmentView v : fragmentListeners) {
            v.onItemChecked(msg, isSuccess);
        }
    }

    public void showMessage(String msg, boolean isSuccess) {
        dispatchMessage(msg, isSuccess);
    }

    @Override
    public void refreshMenu() {
        invalidateOptionsMenu();
    }

    /**
     * Creates each page fragment by position; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
     * visible page reaches the resumed state.
     */
    private class StockAdjustmentPagerAdapter extends FragmentPagerAdapter {
        private Context              context;

        private List<TabMenu.TabItem> tabs;

        public StockAdjustmentPagerAdapter(Context ctx, FragmentManager supportFragmentManager, List<TabMenu.TabItem> tabItems) {
            super(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

            context = ctx;
            tabs = tabItems;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new StockAdjustmentInfoFragment();

                case 1:
                    return new StockAdjustmentItemListFragment();

                case 2:
                    return new StockAdjustmentActionFragment();

                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            // A null tab list gives zero pages.
            return tabs == null ? 0 : tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each title is read from the tab item's label resource.
            return context.getString(tabs.get(position).getLabelRes());
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }
    }

    public ItemDao getLookupHelper() {
        if (lookupHelper == null) {
            lookupHelper = new ItemDao(provideComponent());
        }
        return lookupHelper;
    }

    /**
     * Starts a load by id. The callback given to the manager repeats this same load with the same
     * id each time the manager calls it, which lets a retry start over.
     */
    private void loadAdjustmentById(final long adjustmentId) {
        adjustmentController.loadAdjustmentById(adjustmentId, new ResultCallback() {
            @Override
            public void onResult(String tag) {
                loadAdjustmentById(adjustmentId);
            }
        });
    }

    /**
     * Local load by uid; onCreate calls it only in isDtMode with a non-empty uid.
     */
    private void loadAdjustmentByUid(String uid) {
        adjustmentController.loadLocalById(uid, isDtMode);
    }

    /**
     * Entry point that onActivityResult uses for an item edited in the item editor.
     */
    public void updateItem(final ReceivedItem vo) {
        handleItemResult(vo);
    }

    /**
     * Entry point that onActivityResult uses for an item removed in the item editor; msg is shown
     * to the views on success.
     */
    public void removeItemById(final String tag, final String msg) {
        handleLoadResult(tag, msg);
    }

    /**
     * Returns null until onCreate has created the manager.
     */
    public StockAdjustmentManager getAdjustmentController() {
        return adjustmentController;
    }
}
