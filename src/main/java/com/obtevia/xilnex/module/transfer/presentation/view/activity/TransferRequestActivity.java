/*
 * Runs the transfer request screen, which has a tabbed pager whose pages may register for
 * callbacks, a set of session-backed stores, and a TransferPresenter that holds the current note.
 * On start it loads the note id from the intent, offers to resume an id saved in preferences, or
 * builds a new OPEN request whose price type comes from a setting. Calls on the TransferListener
 * methods become progress dialogs, alerts and fan-out to the registered pages. Item edits,
 * removals and barcode scans arrive through onActivityResult and filter picks through
 * onItemsSelected; the menu offers a new or loaded request once the note is no longer OPEN.
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import app.adapters3.MainPagerAdapter;
import app.api.TransferNoteApi;
import app.view.BaseTransferActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.ItemLocationPriceDao;
import app.data.ItemRepository;
import app.data.PackageContentStore;
import app.data.StockRepository;
import app.data.UniqueItemStore;
import errors.TransferNoteException;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import listener.TransferListener;
import app.dialog2.MatrixFilterDialog;
import app.mapper4.LineItemMapper;
import app.delivery.Delivery;
import app.delivery.Order;
import app.transfer4.TransferPresenter;
import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;
import app.result.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import app.menus.MenuRegistry;
import app.transfer2.SettingsFragment;
import app.transfer2.TransferNoteCallback;
import transformer.DefaultPageTransformer;
import views.ErrorDetail;
import ui.TransferListPresenter;
import g9.DialogBuilder;
import g9.LogTags;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;
import com.obtevia.xilnex.module.transfer.widget.NonSwipeableNonPageTransformViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for building a transfer request; it owns the repositories and presenter created in
 * onCreate and releases them in onDestroy, and forwards note changes and messages to the pages
 * that register.
 */
public class TransferRequestActivity extends BaseTransferActivity implements View.OnClickListener, TransferListener, MatrixFilterDialog.FilterListener {
    public static final String TAG = LogTags.makeTag("TransferRequestActivity");
    /**
     * Holds the load-request dialog built in onOptionsItemSelected; DialogShowListener and the key
     * handlers reach its positive button through this field, and refreshState dismisses it.
     */
    AlertDialog alertDialog = null;
    private NonSwipeableNonPageTransformViewPager viewPager;
    private TabLayout tabLayout;
    private View snackbarAnchor;
    private TransferPresenter notePresenter;
    private TransferListPresenter listPresenter;
    private StockRepository stockService;
    private ItemRepository noteService;
    private BatchStockStore itemService;
    private ItemDao transferService;
    private UniqueItemStore pricingService;
    private ItemLocationPriceDao receiptService;
    private PackageContentStore cartService;
    /**
     * noteCache and itemsHolder are handed to the presenter in onCreate, and itemsHolder is also
     * given to listPresenter, so both presenters work on the same instance.
     */
    private TransferNoteApi noteCache = new TransferNoteApi();
    private LineItemMapper itemsHolder = new LineItemMapper();
    /**
     * Pages that take note callbacks are added here; the list is replaced before recreate so old
     * fragments stop receiving callbacks.
     */
    private List<TransferNoteCallback> fragmentListeners = new ArrayList<>();
    /** Pages that list or act on the note (the actions page); they get note changes too. */
    private List<TransferListener> listenerPages = new ArrayList<>();
    /**
     * Created by the first showAlert call and reused by every later one.
     */
    private AlertDialog.Builder alertBuilder = null;
    private ProgressDialog progressDialog;
    /**
     * Last non-empty code returned by the barcode scanner; it is kept after being broadcast.
     */
    private String scannedCode;

    /**
     * On success it rebuilds the menu and shows the message unless it is empty. On failure the
     * error text is the result's message, else its error's toString, else null; the presenter's
     * current note is pushed to all pages again and an alert with only a Dismiss button is shown,
     * since no retry handler is passed.
     */
    private void removeItem(String itemId, String message) {
        Result result = getPresenter().removeItem(itemId);
        if (result.isSuccess()) {
            refreshState();
            if (!TextUtils.isEmpty(message)) {
                dispatchShowMessage(message, true);
            }
            return;
        }
        String error = result.getMessage() != null ? result.getMessage() : result.getError() != null ? result.getError().toString() : null;
        refreshState();
        onNoteUpdated(getPresenter().getTransfer());
        onError(null, new TransferNoteException(error), null, false);
    }

    /**
     * Same success and failure handling as removeItem, except that a successful update shows no
     * message.
     */
    private void updateItem(Delivery item) {
        Result result = getPresenter().putItem(item);
        if (result.isSuccess()) {
            refreshState();
            return;
        }
        String error = result.getMessage() != null ? result.getMessage() : result.getError() != null ? result.getError().toString() : null;
        refreshState();
        onNoteUpdated(getPresenter().getTransfer());
        onError(null, new TransferNoteException(error), null, false);
    }

    /**
     * Forgets the current note wherever it is kept: the saved id preference, the intent extra that
     * onCreate reads, and the presenter. Callers follow it with createNewNote.
     */
    private void clearNote() {
        clearSavedNoteId();
        getIntent().removeExtra("transferNoteVo.extra.id");
        getPresenter().setTransfer(null);
    }

    private void clearSavedNoteId() {
        getSession().getPreferences().edit().remove("cp.lt.wg.tr.rt.id").apply();
    }

    /**
     * Builds a new request note with id 0 and fills any blank field: the internal note gets the
     * user name, the completed date gets now, the status becomes OPEN and the type REQUEST.
     */
    private void createNewNote() {
        Order note = new Order(0L);
        if (TextUtils.isEmpty(note.getInternalNote())) {
            note.setInternalNote(getSession().getUsername());
        }
        if (note.getCompletedDate() == null) {
            note.setCompletedDate(new Date());
        }
        if (note.getOrderStatus() == null) {
            note.setOrderStatus(Order.OrderStatus.OPEN);
        }
        Order.OrderType type = Order.OrderType.REQUEST;
        if (type != note.getOrderType()) {
            note.setOrderType(type);
        }
        // The setting defaults to 0 when unset. A value of 0 or more is turned into a scheme and
        // mapped to the matching price type, with copies set from 0 to 7 in branch order; for
        // example, WHOLESALE_PRICE gives copies 2. A scheme that matches no branch leaves both
        // fields as the constructor set them.
        int priceSchemeValue = getSession().getSetting("transferNotePriceScheme", 0).intValue();
        if (priceSchemeValue >= 0) {
            StockTransfer2.PriceSchemeIndex scheme = StockTransfer2.PriceSchemeIndex.getEnumFromInt(priceSchemeValue);
            if (StockTransfer2.PriceSchemeIndex.SALE_PRICE == scheme) {
                note.setPriceType(Order.PriceType.SALE_PRICE);
                note.setCopies(0);
            } else if (StockTransfer2.PriceSchemeIndex.EMPLOYEE_PRICE == scheme) {
                note.setPriceType(Order.PriceType.EMPLOYEE_PRICE);
                note.setCopies(1);
            } else if (StockTransfer2.PriceSchemeIndex.WHOLESALE_PRICE == scheme) {
                note.setPriceType(Order.PriceType.WHOLESALE_PRICE);
                note.setCopies(2);
            } else if (StockTransfer2.PriceSchemeIndex.CUSTOM_PRICE == scheme) {
                note.setPriceType(Order.PriceType.CUSTOM_PRICE);
                note.setCopies(3);
            } else if (StockTransfer2.PriceSchemeIndex.MANUFACTURER_SUGGESTED_RETAIL_PRICE == scheme) {
                note.setPriceType(Order.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE);
                note.setCopies(4);
            } else if (StockTransfer2.PriceSchemeIndex.WEB_PRICE == scheme) {
                note.setPriceType(Order.PriceType.WEB_PRICE);
                note.setCopies(5);
            } else if (StockTransfer2.PriceSchemeIndex.WEB_DEALER_PRICE == scheme) {
                note.setPriceType(Order.PriceType.WEB_DEALER_PRICE);
                note.setCopies(6);
            } else if (StockTransfer2.PriceSchemeIndex.CUSTOM_COST == scheme) {
                note.setPriceType(Order.PriceType.CUSTOM_COST);
                note.setCopies(7);
            }
            notePresenter.setTransfer(note);
            return;
        }
        // A negative setting, such as -1, skips the lookup and falls back to CUSTOM_COST with
        // copies 7.
        note.setPriceType(Order.PriceType.CUSTOM_COST);
        note.setCopies(7);
        notePresenter.setTransfer(note);
    }

    /**
     * onCreate only loads the id when it is greater than 0, so launching with 0 or a negative id
     * leads to the resume prompt or a new note.
     */
    public static void launch(Activity activity, long noteId) {
        Intent intent = new Intent(activity, TransferRequestActivity.class);
        intent.putExtra("transferNoteVo.extra.id", noteId);
        activity.startActivity(intent);
    }

    /**
     * Adds the picked items one at a time and, after each one, shows a highlighted message and
     * pushes the note to the pages. On success the text names the item with its vendor name for
     * MATRIX, its title for SERIAL and its barcode otherwise; for example, name Shirt and barcode
     * 123 give "Item 'Shirt (123)' added". On failure the result's message is shown instead.
     */
    private void addItems(List<CostedItem> items) {
        for (CostedItem item : items) {
            Result result = getPresenter().addItem(item, null);
            dispatchShowMessage(result.isSuccess()
                    ? StockType.MATRIX == item.getPriceType() ? "Item '" + item.getName() + " (" + item.getVendorName() + ")' added"
                    : StockType.SERIAL == item.getPriceType() ? "Item '" + item.getName() + " (" + item.getTitle() + ")' added"
                    : "Item '" + item.getName() + " (" + item.getBarcode() + ")' added" : result.getMessage(), true);
            onNoteUpdated(getPresenter().getTransfer());
        }
    }

    /**
     * Returns the store built in onCreate, or builds one if the field is still null; the other
     * store getters follow the same pattern.
     */
    public ItemRepository getNoteService() {
        if (noteService == null) {
            noteService = new ItemRepository(getSession());
        }
        return noteService;
    }

    public BatchStockStore getItemService() {
        if (itemService == null) {
            itemService = new BatchStockStore(getSession());
        }
        return itemService;
    }

    public UniqueItemStore getPricingService() {
        if (pricingService == null) {
            pricingService = new UniqueItemStore(getSession());
        }
        return pricingService;
    }

    /**
     * Shows a non-cancelable progress dialog, using the default text when the message is null or
     * only whitespace. Any earlier dialog is dismissed first so only one is tracked. The new
     * dialog is stored even when the activity is finishing and nothing is shown, so hideProgress
     * can still reach it.
     */
    public void showProgress(String message) {
        String defaultMessage = getString(StringIds.default_progress_message);
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = defaultMessage;
        }
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        progressDialog = DialogBuilder.createProgressDialog(this, message, false, false);
        if (!isFinishing()) {
            Dialog shownDialog = progressDialog;
            if (shownDialog != null) {
                shownDialog.show();
            }
        }
    }

    public ItemLocationPriceDao getReceiptService() {
        if (receiptService == null) {
            receiptService = new ItemLocationPriceDao(getSession());
        }
        return receiptService;
    }

    /**
     * Turns an error into a non-cancelable alert. A TransferNoteException shows its own message;
     * any other exception shows its cause's toString, or its own toString when there is no cause.
     * With a retry handler the positive button is Retry and calls retry with the same request id,
     * and cancellable adds a Cancel button that only closes the alert. Without a handler a single
     * button closes the alert.
     */
    @Override
    public void onError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
        if (error instanceof TransferNoteException) {
            String message = error.getMessage();
            if (retry != null) {
                if (cancellable) {
                    showAlert(false, null, message, getString(StringIds.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            retry.retry(requestId);
                        }
                    }, getString(StringIds.cancel), null, null, null);
                    return;
                }
                showAlert(false, null, message, getString(StringIds.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        retry.retry(requestId);
                    }
                }, null, null, null, null);
                return;
            }
            showAlert(false, null, message, getString(StringIds.dismiss), null, null, null, null, null);
            return;
        }
        String cause = error.getCause() != null ? error.getCause().toString() : error.toString();
        if (retry != null) {
            if (cancellable) {
                showAlert(false, null, cause, getString(StringIds.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        retry.retry(requestId);
                    }
                }, getString(StringIds.cancel), null, null, null);
                return;
            }
            showAlert(false, null, cause, getString(StringIds.retry), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    retry.retry(requestId);
                }
            }, null, null, null, null);
            return;
        }
        // Here the single closing button is labelled Cancel, while the TransferNoteException case
        // above uses Dismiss.
        showAlert(false, null, cause, getString(StringIds.cancel), null, null, null, null, null);
    }

    public PackageContentStore getCartService() {
        if (cartService == null) {
            cartService = new PackageContentStore(getSession());
        }
        return cartService;
    }

    /**
     * Rebuilds the options menu so the new and load actions follow the current note status, then
     * closes the load dialog if one was built. Alerts from showAlert aren't stored in alertDialog,
     * so they stay open.
     */
    @Override
    public void refreshState() {
        invalidateOptionsMenu();
        AppCompatDialog dialog = alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Reaches only the TransferNoteCallback pages; pages in listenerPages don't get messages.
     */
    public void dispatchMessage(String message) {
        for (TransferNoteCallback callback : fragmentListeners) {
            callback.onMessage(message);
        }
    }

    /**
     * Sends the note to the callback pages first and then to the listener pages, each in
     * registration order.
     */
    public void dispatchNoteChanged(Order note) {
        for (TransferNoteCallback callback : fragmentListeners) {
            callback.onTransferNoteChanged(note);
        }
        for (TransferListener page : listenerPages) {
            page.onTransferNoteChanged(note);
        }
    }

    /**
     * One builder serves every alert, so the title and the negative and neutral buttons are
     * cleared on each call before being set again; without that, a button from an earlier alert
     * would come back. A null or empty title, negative text or neutral text leaves that part out,
     * while the message and positive button are always set. Each call builds and shows a new
     * dialog.
     */
    public void showAlert(boolean cancelable, String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText,
            DialogInterface.OnClickListener negativeListener, String neutralText, DialogInterface.OnClickListener neutralListener) {
        if (alertBuilder == null) {
            alertBuilder = new AlertDialog.Builder(this);
        }
        alertBuilder.setTitle(null);
        if (!TextUtils.isEmpty(title)) {
            alertBuilder.setTitle(title);
        }
        alertBuilder.setCancelable(cancelable);
        alertBuilder.setMessage(message);
        alertBuilder.setPositiveButton(positiveText, positiveListener);
        alertBuilder.setNegativeButton(null, null);
        if (!TextUtils.isEmpty(negativeText)) {
            alertBuilder.setNegativeButton(negativeText, negativeListener);
        }
        alertBuilder.setNeutralButton(null, null);
        if (!TextUtils.isEmpty(neutralText)) {
            alertBuilder.setNeutralButton(neutralText, neutralListener);
        }
        alertBuilder.show();
    }

    /**
     * A fragment that implements both interfaces goes only into fragmentListeners, and one that
     * implements neither is ignored. There is no duplicate check, so a fragment registered twice
     * gets every callback twice.
     */
    @Override
    public void registerFragment(String tag, Fragment fragment) {
        if (fragment instanceof TransferNoteCallback) {
            TransferNoteCallback callback = (TransferNoteCallback) fragment;
            fragmentListeners.add(callback);
        } else if (fragment instanceof TransferListener) {
            listenerPages.add((TransferListener) fragment);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 31002 returns an edited item, 31007 reloads the current note, and anything else
        // is offered to the barcode parser.
        if (resultCode == RESULT_OK) {
            // The edited item comes back as JSON in the extra and is passed to updateItem.
            if (requestCode == 31002 && intent != null) {
                updateItem(Delivery.fromJson(intent.getStringExtra("transferNoteItemVo.extra")));
                return;
            }
            if (requestCode == 31007) {
                // Reloads the note the presenter currently holds, using its id.
                loadNote(getPresenter().getTransfer().getOrderId());
                return;
            }
            // parseActivityResult returns null for request codes that aren't the scanner's, so
            // unrelated results fall through to the check below, which then fails because the
            // result code is RESULT_OK.
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (scanResult != null) {
                // A non-empty code is sent as an in-app local broadcast for any page registered
                // for that action; an empty code shows a snackbar instead.
                if (!TextUtils.isEmpty(scannedCode = scanResult.getContents())) {
                    Intent resultIntent = new Intent("action.receive.result.scan.barcode");
                    resultIntent.putExtra("action.receive.result.scan.barcode.result", scannedCode);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(resultIntent);
                    return;
                }
                Snackbar.make(snackbarAnchor, "Failed to retrieve content from scanner.\n(Maybe format not supported)", Snackbar.LENGTH_LONG).show();
                return;
            }
        }
        // Result code 1 from the item editor means the item was removed
        if (resultCode == 1 && requestCode == 31002 && intent != null) {
            Delivery item = Delivery.fromJson(intent.getStringExtra("transferNoteItemVo.extra"));
            String extraMessage = null;
            if (intent.getExtras() != null) {
                extraMessage = intent.getExtras().getString(TransferNoteItemEditActivity.DELETED_ITEM_MESSAGE_EXTRA);
            }
            String message = TextUtils.isEmpty(extraMessage) ? "Item removed" : extraMessage;
            removeItem(item.getOrderNumber(), message);
        }
    }

    @Override
    public void onBackPressed() {
        // Always asks before leaving and never calls super, so only the Leave button finishes the
        // activity; Stay just closes the dialog.
        new AlertDialog.Builder(this).setTitle(getString(StringIds.leave_title)).setMessage(getString(StringIds.leave_message)).setCancelable(false)
                .setPositiveButton(getString(StringIds.leave), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TransferRequestActivity.this.finish();
            }
        }).setNegativeButton(getString(StringIds.stay), null).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_transfer_request);
        // Views and the pager are set up first. The stores and presenter come after them and must
        // exist before loadNote or createNewNote runs, because both use notePresenter.
        snackbarAnchor = findViewById(ViewIds.content_root);
        viewPager = (NonSwipeableNonPageTransformViewPager) findViewById(ViewIds.view_pager);
        tabLayout = (TabLayout) findViewById(ViewIds.tab_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        MainPagerAdapter adapter = new MainPagerAdapter(this, getSupportFragmentManager(), MenuRegistry.getInstance().getEntries());
        viewPager.setPageTransformer(false, new DefaultPageTransformer());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, ColorIds.tab_selected));
        tabLayout.setTabTextColors(ContextCompat.getColor(this, ColorIds.tab_normal), ContextCompat.getColor(this, ColorIds.tab_selected));
        // Each tab that exists gets its icon tinted in the normal colour; the listener below swaps
        // the tint as the selection changes.
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).setIcon(DrawableIds.ic_tab_first);
            DrawableCompat.setTint(tabLayout.getTabAt(0).getIcon(), ContextCompat.getColor(this, ColorIds.tab_normal));
        }
        if (tabLayout.getTabAt(1) != null) {
            tabLayout.getTabAt(1).setIcon(DrawableIds.ic_tab_second);
            DrawableCompat.setTint(tabLayout.getTabAt(1).getIcon(), ContextCompat.getColor(this, ColorIds.tab_normal));
        }
        if (tabLayout.getTabAt(2) != null) {
            tabLayout.getTabAt(2).setIcon(DrawableIds.ic_tab_third);
            DrawableCompat.setTint(tabLayout.getTabAt(2).getIcon(), ContextCompat.getColor(this, ColorIds.tab_normal));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    DrawableCompat.setTint(tab.getIcon(),
                            ContextCompat.getColor(TransferRequestActivity.this, ColorIds.tab_normal));
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getIcon() != null) {
                    DrawableCompat.setTint(tab.getIcon(),
                            ContextCompat.getColor(TransferRequestActivity.this, ColorIds.tab_selected));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        // Tab 0 is already selected after setup, so select() only reports a reselection, which the
        // listener ignores; that is why its icon is tinted here directly.
        viewPager.setCurrentItem(0, false);
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).select();
            DrawableCompat.setTint(tabLayout.getTabAt(0).getIcon(), ContextCompat.getColor(this, ColorIds.tab_selected));
        }
        // Every store is built here on the session, so the lazy getters normally return these
        // instances.
        listPresenter = new TransferListPresenter(this, itemsHolder);
        stockService = new StockRepository(getSession());
        noteService = new ItemRepository(getSession());
        itemService = new BatchStockStore(getSession());
        transferService = new ItemDao(getSession());
        pricingService = new UniqueItemStore(getSession());
        receiptService = new ItemLocationPriceDao(getSession());
        cartService = new PackageContentStore(getSession());
        notePresenter = new TransferPresenter(getSession().getCopyDetail(), transferService, receiptService, noteCache, itemsHolder, listPresenter);
        // An intent id greater than 0 wins. For example, launching with 42 loads note 42 straight
        // away, while a missing extra reads as -1 and falls through to the saved id.
        long noteId = getIntent().getLongExtra("transferNoteVo.extra.id", -1L);
        if (noteId > 0L) {
            loadNote(noteId);
            return;
        }
        // Offer to resume a request whose id was saved earlier
        long savedId = getSession().getPreferences().getLong("cp.lt.wg.tr.rt.id", 0L);
        // The prompt can't be dismissed without a choice: Resume loads the saved id, and New
        // request clears it and starts a fresh note.
        if (savedId != 0L) {
            String savedIdText = String.valueOf(savedId);
            new AlertDialog.Builder(this).setTitle(getString(StringIds.resume_title)).setMessage(getString(StringIds.resume_message, savedIdText)).setCancelable(false)
                    .setPositiveButton(StringIds.resume, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    TransferRequestActivity.this.loadNote(savedId);
                }
            }).setNegativeButton(getString(StringIds.new_request), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    TransferRequestActivity.this.clearNote();
                    TransferRequestActivity.this.createNewNote();
                }
            }).show();
            return;
        }
        createNewNote();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The hidden action is never shown. New and load appear only when a note is held and its
        // status is set and not OPEN; an OPEN note, a null status or no note keeps them hidden.
        getMenuInflater().inflate(MenuIds.transfer_request, menu);
        menu.findItem(ViewIds.action_hidden).setVisible(false);
        menu.findItem(ViewIds.action_new_request).setVisible(false);
        menu.findItem(ViewIds.action_load_request).setVisible(false);
        if (getPresenter().getTransfer() != null && getPresenter().getTransfer().getOrderStatus() != null && Order.OrderStatus.OPEN != getPresenter().getTransfer().getOrderStatus()) {
            menu.findItem(ViewIds.action_new_request).setVisible(true);
            menu.findItem(ViewIds.action_load_request).setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Closes each store that exists and releases the presenter, then dismisses any progress
        // dialog before calling super.onDestroy.
        StockRepository stock = stockService;
        if (stock != null) {
            stock.close();
        }
        ItemRepository notes = noteService;
        if (notes != null) {
            notes.close();
        }
        BatchStockStore items = itemService;
        if (items != null) {
            items.close();
        }
        ItemDao transfers = transferService;
        if (transfers != null) {
            transfers.close();
        }
        UniqueItemStore pricing = pricingService;
        if (pricing != null) {
            pricing.close();
        }
        ItemLocationPriceDao receipts = receiptService;
        if (receipts != null) {
            receipts.close();
        }
        PackageContentStore cart = cartService;
        if (cart != null) {
            cart.close();
        }
        TransferPresenter presenter = this.notePresenter;
        if (presenter != null) {
            presenter.release();
        }
        hideProgress();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button goes through the same leave confirmation as Back.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        if (ViewIds.action_new_request == item.getItemId()) {
            // Proceed resets the note, returns to the first page and swaps in empty listener lists
            // before the activity is recreated; Dismiss leaves everything as it is.
            new AlertDialog.Builder(this).setTitle(getString(StringIds.new_request)).setMessage(getString(StringIds.new_request_message)).setCancelable(false)
                    .setPositiveButton(getString(StringIds.proceed), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    TransferRequestActivity.this.clearNote();
                    TransferRequestActivity.this.createNewNote();
                    TransferRequestActivity.this.viewPager.setCurrentItem(0, false);
                    TransferRequestActivity.this.fragmentListeners = new ArrayList<>();
                    TransferRequestActivity.this.listenerPages = new ArrayList<>();
                    TransferRequestActivity.this.recreate();
                }
            }).setNegativeButton(getString(StringIds.dismiss), null).show();
            return true;
        }
        if (ViewIds.action_load_request == item.getItemId()) {
            EditText input = new EditText(this);
            // Converts 16dp to pixels with rounding: density 2.0 gives 32.5, which is cut to 32,
            // and density 1.5 gives 24.5, cut to 24.
            int margin = (int) (getResources().getDisplayMetrics().density * 16.0F + 0.5F);
            ViewGroup group = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = margin;
            params.rightMargin = margin;
            input.setLayoutParams(params);
            // Only digits can be entered for the id.
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            group.addView(input);
            (alertDialog = new AlertDialog.Builder(this).setTitle(getString(StringIds.load_request_title)).setMessage(getString(StringIds.load_request_message)).setView(group)
                    .setNegativeButton(StringIds.cancel, null).setPositiveButton(StringIds.load, null).setCancelable(true).create())
                    .setOnShowListener(new DialogShowListener(this, input));
            // Enter key and the IME done action both press the positive button
            input.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    // Blank input is ignored.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER && input.getText().toString().trim().length() != 0) {
                        // performClick runs the same ConfirmClickListener as a tap, so typed and
                        // tapped loads share one path. Returning true consumes the Enter key so it
                        // doesn't reach the field.
                        TransferRequestActivity.this.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                        return true;
                    }
                    return false;
                }
            });
            input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    // The IME done action takes the same path; other actions, and done on blank
                    // input, return false and get default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE && input.getText().toString().trim().length() != 0) {
                        TransferRequestActivity.this.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                        return true;
                    }
                    return false;
                }
            });
            // Showing the dialog fires DialogShowListener, which puts ConfirmClickListener on
            // Load. Load was built with a null listener and then replaced, so pressing it with
            // blank text leaves the dialog open.
            alertDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshState();
    }

    /**
     * Dismisses the last progress dialog but keeps the reference, so a second call only dismisses
     * an already closed dialog.
     */
    public void hideProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Like dispatchMessage, this reaches only the callback pages; highlight is passed through
     * unchanged.
     */
    public void dispatchShowMessage(String message, boolean highlight) {
        for (TransferNoteCallback callback : fragmentListeners) {
            callback.showMessage(message, highlight);
        }
    }

    public StockRepository getStockService() {
        if (stockService == null) {
            stockService = new StockRepository(getSession());
        }
        return stockService;
    }

    /**
     * The retry handler calls loadNote again with the same id, so each Retry from the error alert
     * repeats the whole load. The method is package-visible so ConfirmClickListener can call it.
     */
    final void loadNote(long noteId) {
        notePresenter.load(noteId, new ErrorDetail() {
            @Override
            public void retry(String requestId) {
                TransferRequestActivity.this.loadNote(noteId);
            }
        });
    }

    public ItemDao getTransferService() {
        if (transferService == null) {
            transferService = new ItemDao(getSession());
        }
        return transferService;
    }

    public TransferPresenter getPresenter() {
        return notePresenter;
    }

    /**
     * Note updates fan out to every registered page through dispatchNoteChanged.
     */
    @Override
    public void onNoteUpdated(Order note) {
        dispatchNoteChanged(note);
    }

    @Override
    public void onReady() {}

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onLoadingEnd() {
        hideProgress();
    }

    /**
     * Loading start and end drive the progress dialog through showProgress and hideProgress.
     */
    @Override
    public void onLoadingStart(String message) {
        showProgress(message);
    }

    @Override
    public void onMessage(String message) {
        dispatchMessage(message);
    }

    @Override
    public void onStatus(String message) {}

    /**
     * Items picked in the matrix filter are added to the note; source isn't used.
     */
    @Override
    public void onItemsSelected(List<CostedItem> items, String source) {
        addItems(items);
    }

    @Override
    public void onClick(View view) {}

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestStarted() {}

    @Override
    public void onRequestFinished() {}

    /**
     * The matrix item filter was closed without picking anything; the note stays as it is.
     */
    @Override
    public void onCancelled() {}
}
