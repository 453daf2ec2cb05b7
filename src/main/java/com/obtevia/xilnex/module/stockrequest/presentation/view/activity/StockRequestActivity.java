/*
 * Hosts a tabbed screen for editing one stock request cart. onCreate builds the pager and tabs,
 * creates the item, package and stock stores and the CartSyncManager presenter, then loads a
 * request by intent id, offers to reopen a saved draft id, or starts a new request. Item picks,
 * scan lookups and direct additions all go through the presenter; afterwards the menu is rebuilt
 * and the presenter's current cart is pushed to every registered fragment. Failures become alert
 * dialogs, with a Retry button that calls back a DialogOwner when one is given. Scanner results
 * arrive in onActivityResult and are rebroadcast locally, and the presenter and stores are
 * released in onDestroy.
 */
package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.purchase.ReportPagerAdapter;

import app.api.StockRequestApi;

import app.stockrequest.StockRequestView;

import callbacks.StockRequestCallbacks;

import app.cart.sync.CartSyncManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obtevia.xilnex.module.stockrequest.widget.NonSwipeableNonPageTransformViewPager;

import app.data.ItemDao;
import app.data.PackageContentStore;
import app.data.StockRepository;

import declaration.Declaration;
import declaration.DeclarationItem;

import app.dialog.DialogOwner;
import dispatch.ResultDispatcher;

import app.core.exception.MessageException;

import app.feed.api.CostedItem;
import app.feed.api.StockType;

import app.itemselect.ItemPickerFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.mapper3.OrderMapper;

import app.mapping3.ItemTypeRegistry;

import resources.R;

import app.result.Result;

import app.stock.check.ItemStockValidator;

import stockrequest.ui.StockRequestActionListener;
import stockrequest.ui.StockRequestEmptyFragment;

import g9.DialogBuilder;
import g9.LogTags;

import widget.ParallaxPageTransformer;

public class StockRequestActivity extends StockRequestView
        implements View.OnClickListener, StockRequestCallbacks, ItemPickerFragment.Callback {

    public static final String TAG = LogTags.makeTag("StockRequestActivity");

    private StockRequestApi requestCart;
    private CartSyncManager presenter;
    private TabLayout tabLayout;
    private NonSwipeableNonPageTransformViewPager viewPager;
    private View rootView;
    /**
     * Holds the contents of the last parsed scan result, whether empty or not.
     */
    private String scannedCode;
    private ProgressDialog progressDialog;
    /**
     * Only fragments accepted by registerFragment end up here; every cart, status and message
     * notification goes over this list in insertion order.
     */
    private List<StockRequestActionListener> fragments;
    /**
     * Created on first use and reused by showAlertDialog, which is why that method resets the
     * title and the optional buttons on every call.
     */
    private AlertDialog.Builder alertBuilder = null;
    private ItemDao itemProvider;
    private PackageContentStore contentStore;
    private StockRepository vendorProvider;
    private OrderMapper selectionModel;
    private ResultDispatcher resultDispatcher;
    private final ItemStockValidator itemLookup = new ItemStockValidator();

    /**
     * requestCart and selectionModel are created before onCreate because onCreate passes the same
     * selectionModel to both the ResultDispatcher and the presenter, so the two share one
     * selection state.
     */
    public StockRequestActivity() {
        requestCart = new StockRequestApi();
        selectionModel = new OrderMapper();
        fragments = new ArrayList<>();
    }

    /**
     * The id travels under the extra key that onCreate reads; only values above zero load an
     * existing request.
     */
    public static void launch(Context context, long id) {
        Intent intent = new Intent(context, StockRequestActivity.class);
        intent.putExtra("stockRequestVo.extra.id", id);
        context.startActivity(intent);
    }

    @Override
    public void onReady() {

    }

    @Override
    public void showLoading(String message) {
        showProgress(message);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    /**
     * Each registered fragment receives the status through its showMessage.
     */
    @Override
    public void onStatusChanged(String status) {
        notifyFragmentsStatus(status);
    }

    /**
     * The text and flag are handed to each fragment's onRequestIdSet; nothing is shown by the
     * activity itself.
     */
    public void showMessage(String message, boolean isSuccess) {
        notifyFragmentsMessage(message, isSuccess);
    }

    @Override
    public void refreshMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onRequestChanged(Declaration request) {
        updateFragments(request);
    }

    /**
     * Asks the presenter to remove the item for barcode. On success the menu is rebuilt,
     * lookupBarcode is sent to the fragments as a success message when it is non-empty, and the
     * cart is pushed. On failure the menu and cart are still refreshed so the fragments match the
     * presenter, then the text is taken from the result message, else from the error's toString;
     * if both are null the exception carries a null message. onError gets no owner, so the dialog
     * offers only Close.
     */
    private void lookupByCode(final String barcode, final String lookupBarcode) {
        final Result result =
                getPresenter().removeItem(barcode);
        if (result.isSuccess()) {
            refreshMenu();
            if (!TextUtils.isEmpty(lookupBarcode)) {
                notifyFragmentsMessage(lookupBarcode, true);
            }
            onRequestChanged(getPresenter().getCart());
        } else {
            String msg = null;
            if (result.getMessage() != null) {
                msg = result.getMessage();
            } else if (result.getError() != null) {
                msg = result.getError().toString();
            }
            refreshMenu();
            onRequestChanged(getPresenter().getCart());
            onError(null, new MessageException(msg), null, false);
        }
    }

    /**
     * Same flow as lookupByCode, but it adds declarationItem through the presenter and sends no
     * message to the fragments on success.
     */
    private void addItemResult(final DeclarationItem declarationItem) {
        final Result result =
                getPresenter().addItem(declarationItem);
        if (result.isSuccess()) {
            refreshMenu();
            onRequestChanged(getPresenter().getCart());
        } else {
            String msg = null;
            if (result.getMessage() != null) {
                msg = result.getMessage();
            } else if (result.getError() != null) {
                msg = result.getError().toString();
            }
            refreshMenu();
            onRequestChanged(getPresenter().getCart());
            onError(null, new MessageException(msg), null, false);
        }
    }

    /**
     * Chooses the buttons from the exception type and the owner. For a MessageException with an
     * owner, dismiss true gives Retry and Dismiss and dismiss false gives Retry alone; without an
     * owner it gives Close alone. For any other exception an owner gives Retry and Dismiss
     * whatever dismiss is, and no owner gives Dismiss alone. Every dialog here is non-cancelable,
     * and Retry calls owner.retry(key).
     */
    @Override
    public void onError(final String key, final Exception e, final DialogOwner owner, boolean
            dismiss) {
        String msg;
        if (e instanceof MessageException) {
            MessageException messageException = (MessageException) e;
            msg = messageException.getMessage();
            if (owner != null) {
                if (dismiss) {
                    showAlertDialog(false, null, msg, getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog,
                                                    final int which) {
                                    owner.retry(key);
                                }
                            }, getString(R.string.dismiss), null, null, null);
                } else {
                    showAlertDialog(false, null, msg, getString(R.string.retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog,
                                                    final int which) {
                                    owner.retry(key);
                                }
                            }, null, null, null, null);
                }
            } else {
                showAlertDialog(false, null, msg, getString(R.string.close), null, null, null,
                        null, null);
            }
        } else {
            // For other exceptions the text is the cause's toString, not e's own message, with a
            // fixed string resource when there is no cause.
            Throwable throwable = e.getCause();
            if (throwable != null) {
                msg = throwable.toString();
            } else {
                msg = getString(R.string.error_occurred_during_location_fetch);
            }
            if (owner != null) {

                showAlertDialog(false, null, msg, getString(R.string.retry),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                owner.retry(key);
                            }
                        }, getString(R.string.dismiss), null, null, null);
            } else {
                showAlertDialog(false, null, msg, getString(R.string.dismiss),
                        null, null, null, null, null);
            }
        }
    }

    /**
     * Clears the saved draft id, the intent extra and the presenter's cart. Both call sites run
     * createNewRequest right after this; with the extra and the preference gone, a recreated
     * activity's onCreate also falls through to createNewRequest.
     */
    private void clearDraft() {
        clearSavedId();
        getIntent().removeExtra("stockRequestVo.extra.id");
        getPresenter().setCart(null);
    }

    /**
     * Removes the key that onCreate reads to offer a draft for reopening.
     */
    private void clearSavedId() {
        getSession().getPreferences().edit().remove("cp.lt.wg.sk.rt.id").apply();
    }

    /**
     * ensureDefaults runs first, and each later step fills a field only if it is still null: state
     * OPEN, the current date, the session user's first and last name joined by one space, and the
     * session copy detail's name. It writes to the presenter field directly, so it must only run
     * after onCreate has created the presenter.
     */
    private void createNewRequest() {
        final Declaration request = new Declaration();
        request.ensureDefaults();
        if (request.getState() == null) {
            request.setState("OPEN");
        }
        if (request.getDate() == null) {
            request.setDate(new Date());
        }
        if (request.getRegime() == null) {
            request.setRegime(getSession().getExperience().getFirstName() + " " + getSession()
                    .getExperience().getLastName());
        }
        if (request.getCustomsOffice() == null) {
            request.setCustomsOffice(getSession().getCopyDetail().getName());
        }
        presenter.setCart(request);
    }

    public void showProgress(String msg) {
        // Fall back to the default text when no message is given
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            msg = getString(R.string.please_wait);
        }
        // Any dialog still open is dismissed first, so at most one progress dialog from this
        // method is on screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = DialogBuilder.createProgressDialog(this, msg, false, false);
        // A finishing activity gets the dialog object, but it is never shown.
        if (!this.isFinishing() && progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Short notices from the fragments, e.g. why an action is not allowed.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a message from the fragments at the bottom of the screen. It ends there, unlike
     * showMessage, which goes back out to the fragments.
     */
    public void showError(String message) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Pushes the given request to each registered fragment; onRequestChanged routes here.
     */
    public void updateFragments(Declaration stockRequestVOUpdated) {
        for (StockRequestActionListener fragment : fragments) {
            fragment.onStockRequestChanged(stockRequestVOUpdated);
        }
    }

    public void notifyFragmentsStatus(String status) {
        for (StockRequestActionListener fragment : fragments) {
            fragment.showMessage(status);
        }
    }

    /**
     * Each fragment receives the text and flag through onRequestIdSet.
     */
    public void notifyFragmentsMessage(String message, boolean success) {
        for (StockRequestActionListener fragment : fragments) {
            fragment.onRequestIdSet(message, success);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The options menu depends on the cart's state, so it is rebuilt whenever the screen
        // returns to the foreground.
        refreshMenu();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * showProgress is passed to setCancelable, so false makes the dialog non-cancelable. An empty
     * title leaves the dialog untitled. The positive button is always set, even with null text,
     * while the negative and neutral buttons are cleared and then set only when their text is
     * non-empty, so buttons from the previous dialog built on the shared builder never carry over.
     */
    public void showAlertDialog(boolean showProgress, final String title, final String message,
                                final String positiveBtnText,
                                final DialogInterface.OnClickListener positiveCallback,
                                final String negativeBtnText,
                                final DialogInterface.OnClickListener negativeCallback,
                                final String neutralBtnText,
                                final DialogInterface.OnClickListener neutralCallback) {
        if (alertBuilder == null) {
            alertBuilder = new AlertDialog.Builder(this);
        }
        alertBuilder.setTitle(null);
        if (!TextUtils.isEmpty(title)) {
            alertBuilder.setTitle(title);
        }
        alertBuilder.setCancelable(showProgress);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(positiveBtnText, positiveCallback);
        alertBuilder.setNegativeButton(null, null);
        if (!TextUtils.isEmpty(negativeBtnText)) {
            alertBuilder.setNegativeButton(negativeBtnText, negativeCallback);
        }
        alertBuilder.setNeutralButton(null, null);
        if (!TextUtils.isEmpty(neutralBtnText)) {
            alertBuilder.setNeutralButton(neutralBtnText, neutralCallback);
        }
        alertBuilder.show();
    }

    /**
     * Only StockRequestEmptyFragment instances are kept, cast to StockRequestActionListener; other
     * fragments are ignored. Registering the same fragment twice adds it twice, and it is then
     * notified twice.
     */
    @Override
    public void registerFragment(final String tag, final Fragment fragment) {
        if (fragment instanceof StockRequestEmptyFragment) {
            final StockRequestActionListener
                    stockRequestActionListener = (StockRequestActionListener) fragment;
            fragments.add(stockRequestActionListener);
        }
    }

    /**
     * onCreate already assigns this field, so after onCreate the getter returns that instance; it
     * only builds one itself when called before onCreate.
     */
    public ItemDao getItemProvider() {
        if (itemProvider == null) {
            itemProvider = new ItemDao(getSession());
        }
        return itemProvider;
    }

    public StockRepository getVendorProvider() {
        if (vendorProvider == null) {
            vendorProvider = new StockRepository(getSession());
        }
        return vendorProvider;
    }

    /**
     * Each picked item is first checked against the item and stock stores for the session copy
     * detail's id and name; a failed check sends its message to the fragments as a failure and
     * skips that item. Items that pass go to addOrMergeItem. Once the loop is done, the menu is
     * rebuilt and the cart pushed once, which also happens for an empty list.
     */
    @Override
    public void onItemsSelected(List<CostedItem> items) {
        for (CostedItem costedItem : items) {
            // Reads the itemProvider and vendorProvider fields directly rather than through their
            // getters, so it depends on onCreate having set them.
            final Result availability = itemLookup.validateRequest(itemProvider, vendorProvider,
                    costedItem.getItemId(), getSession().getCopyDetail().getId(), getSession()
                            .getCopyDetail().getName(), false, true);

            if (!availability.isSuccess()) {
                showMessage(availability.getMessage(), false);
                continue;
            }

            final Result result =
                    presenter.addOrMergeItem(costedItem);
            String msg = null;
            if (result.isSuccess()) {
                // The text names the vendor for matrix-priced items and the barcode for the rest;
                // for example, name Tea with barcode 123 gives "Item 'Tea (123)' added".
                if (StockType.MATRIX == costedItem.getPriceType()) {
                    msg = "Item '" + costedItem.getName() + " (" + costedItem.getVendorName() +
                            ")' added";
                } else {
                    msg = "Item '" + costedItem.getName() + " (" + costedItem.getBarcode() + ")' " +
                            "added";
                }
            } else if (result.getMessage() != null) {
                msg = result.getMessage();
            } else if (result.getError() != null) {
                msg = result.getError().toString();
            }
            // A result with no message and no error produces no text. Any text built here,
            // including a message from a failed result, is sent with the success flag set to true.
            if (msg != null) {
                showMessage(msg, true);
            }
        }
        refreshMenu();
        onRequestChanged(getPresenter().getCart());
    }

    public void lookupByCodeFromScan(final String barcode, final String
            lookupBarcode) {
        lookupByCode(barcode, lookupBarcode);
    }

    public void onItemAdded(final DeclarationItem declarationItem) {
        addItemResult(declarationItem);
    }

    /**
     * Results that are not RESULT_OK are ignored without notice. IntentIntegrator returns null for
     * request codes that are not its own, so results from other activities fall through.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            final IntentResult scanResult = IntentIntegrator
                    .parseActivityResult(requestCode, resultCode, intent);
            if (scanResult != null) {
                scannedCode = scanResult.getContents();
                if (!TextUtils.isEmpty(scannedCode)) {
                    // The activity does not act on the code itself; it sends it as a local
                    // broadcast under this action, with the code in the result extra, for
                    // receivers in the same process.
                    final Intent i = new Intent("action.receive.result.scan.barcode");
                    i.putExtra("action.receive.result.scan.barcode.result", scannedCode);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(i);
                } else {
                    Snackbar.make(rootView,
                            "Failed to retrieve content from scanner.\n(Maybe format not " +
                                    "supported)", Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * super is not called, so Back never closes the screen directly; it closes only when the user
     * confirms with Yes. The toolbar Up button also comes here.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.hold_on))
                .setMessage(getString(R.string.are_you_sure_you_want_to_exit))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog,
                                                final int which) {
                                StockRequestActivity.this.finish();
                            }
                        })
                .setNegativeButton(getString(R.string.dismiss), null)
                .show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_request);
        rootView = findViewById(R.id.rootView);
        viewPager = (NonSwipeableNonPageTransformViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The pager's pages come from the ItemTypeRegistry entries, so the tab count depends on
        // that registry.
        final ReportPagerAdapter
                reportPagerAdapter =
                new ReportPagerAdapter(this,
                        getSupportFragmentManager(),
                        ItemTypeRegistry.getInstance().getEntries());

        viewPager.setPageTransformer(false, new ParallaxPageTransformer());
        viewPager.setAdapter(reportPagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color
                .colorAccent));
        tabLayout.setTabTextColors(ContextCompat
                .getColor(this, R.color.darker_gray), ContextCompat.getColor
                (this, R.color.colorAccent));

        // Only the first three tabs get icons, each checked for existence first; every icon starts
        // gray and the listener below switches it between gray and the accent color.
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).setIcon(R.drawable.tab_home);
            DrawableCompat.setTint(tabLayout.getTabAt(0)
                    .getIcon(), ContextCompat.getColor
                    (this, R.color.darker_gray));
        }
        if (tabLayout.getTabAt(1) != null) {
            tabLayout.getTabAt(1).setIcon(R.drawable.tab_add);
            DrawableCompat.setTint(tabLayout.getTabAt(1)
                    .getIcon(), ContextCompat.getColor
                    (this, R.color.darker_gray));
        }
        if (tabLayout.getTabAt(2) != null) {
            tabLayout.getTabAt(2).setIcon(R.drawable.tab_achive);
            DrawableCompat.setTint(tabLayout.getTabAt(2)
                    .getIcon(), ContextCompat.getColor
                    (this, R.color.darker_gray));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    DrawableCompat.setTint
                            (tab.getIcon(), ContextCompat.getColor
                                    (StockRequestActivity.this, R.color.darker_gray));
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    DrawableCompat.setTint
                            (tab.getIcon(), ContextCompat.getColor(StockRequestActivity.this, R.color
                                    .colorAccent));
                }
            }
        });
        viewPager.setCurrentItem(0, false);
        // The accent tint is applied directly, since selecting a tab that is already selected only
        // reaches onTabReselected, which does nothing here.
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).select();
            DrawableCompat.setTint(tabLayout.getTabAt(0)
                    .getIcon(), ContextCompat.getColor
                    (this, R.color.colorAccent));
        }
        // The stores and the presenter must exist before the loading below, and loadRequest and
        // createNewRequest both use the presenter field directly.
        itemProvider = new ItemDao(getSession());
        contentStore = new PackageContentStore(getSession());
        vendorProvider = new StockRepository(getSession());
        resultDispatcher = new ResultDispatcher(this, selectionModel);
        presenter = new CartSyncManager(getSession().getCopyDetail(), requestCart,
                selectionModel, resultDispatcher);

        // A missing extra yields -1, which skips to the saved draft id; for example, a launch with
        // id 42 loads request 42 and never checks for a draft.
        final long requestId =
                getIntent().getLongExtra("stockRequestVo.extra.id", -1);
        if (requestId > 0) {//Load Existing Request
            loadRequest(requestId);
        } else {
            final long requestIdSaved =
                    getSession().getPreferences()
                            .getLong("cp.lt.wg.sk.rt.id", 0);
            // Any non-zero saved id prompts the user. The dialog is non-cancelable, and no cart is
            // set until Open or New request is chosen.
            if (requestIdSaved != 0) {
                final String requestIdString = String.valueOf(requestIdSaved);
                final AlertDialog.Builder builder =
                        new AlertDialog.Builder(this)
                                .setTitle(getString(R.string.import_draft))
                                .setMessage(getString(R.string.draft_id, requestIdString))
                                .setCancelable(false)
                                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog,
                                                        final int which) {
                                        loadRequest(requestIdSaved);
                                    }
                                })
                                .setNegativeButton(getString(R.string.new_request),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(final DialogInterface dialog,
                                                                final int which) {
                                                clearDraft();
                                                createNewRequest();
                                            }
                                        });
                builder.show();
            } else {
                createNewRequest();
            }
        }
    }

    /**
     * The DialogOwner lets a Retry button re-run the load for the same id, each time with a fresh
     * owner.
     */
    private void loadRequest(final long requestId) {
        presenter.loadOrder(requestId, new DialogOwner() {
            @Override
            public void retry(final String key) {
                loadRequest(requestId);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The menu is cleared first so repeated invalidations do not stack items. New request is
        // offered only for a cart whose state is set and is not OPEN, ignoring case: CLOSED shows
        // it, open hides it.
        menu.clear();
        if (getPresenter().getCart() != null && getPresenter().getCart().getState() != null
                && !"OPEN".equalsIgnoreCase(getPresenter().getCart().getState
                ())) {
            menu.add(Menu.NONE, R.id.create_new_request, Menu.NONE, getString(R.string.new_request));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        } else if (R.id.create_new_request == item.getItemId()) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.new_request))
                    .setMessage(getString(R.string.create_a_new_request_question))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.new_request),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog,
                                                    final int which) {
                                    // clearDraft runs before createNewRequest so the new cart
                                    // replaces the old one. Because it also removes the draft id
                                    // and the intent extra, recreate takes the new-request path in
                                    // onCreate instead of reloading or prompting.
                                    clearDraft();
                                    createNewRequest();
                                    viewPager.setCurrentItem(0, false);
                                    fragments = new ArrayList<>();
                                    recreate();
                                }
                            })
                    .setNegativeButton(getString(R.string.close),
                            null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Each resource is null-checked before it is released; the presenter is disposed, the
        // three stores are closed, and any progress dialog is dismissed before super.onDestroy.
        if (presenter != null) {
            presenter.dispose();
        }
        if (itemProvider != null) {
            itemProvider.close();
        }
        if (contentStore != null) {
            contentStore.close();
        }
        if (vendorProvider != null) {
            vendorProvider.close();
        }
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Returns null until onCreate has built the presenter.
     */
    public CartSyncManager getPresenter() {
        return presenter;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void cancel() {
    }

}
