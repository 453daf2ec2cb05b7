/*
 * Hosts a tabbed screen for one transfer note and acts as the TransferListener for its pages and
 * its presenter. onCreate builds a view pager from the MenuRegistry entries and creates the
 * TransferPresenter with the stock and price stores. It then either loads an existing note or
 * builds a new one. Pages register themselves here, and every note change, message and error is
 * fanned out to them or shown as a dialog. Results from the item editor, the 31007 screen and the
 * barcode scanner come back through onActivityResult and change the presenter's note before the
 * pages are told.
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.module.transfer.widget.NonSwipeableNonPageTransformViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.adapters3.DetailPagerAdapter;
import app.api.TransferNoteApi;
import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.ItemLocationPriceDao;
import app.data.ItemRepository;
import app.data.PackageContentStore;
import app.data.StockRepository;
import app.data.UniqueItemStore;
import app.delivery.Delivery;
import app.delivery.Order;
import app.mapper4.LineItemMapper;
import app.menus.MenuRegistry;
import app.result.Result;
import app.transfer2.TransferNoteCallback;
import app.transfer4.TransferPresenter;
import app.view.BaseTransferActivity;
import errors.TransferNoteException;
import g9.DialogBuilder;
import listener.TransferListener;
import transformer.NoPageTransformer;
import ui.TransferListPresenter;
import views.ErrorDetail;

/**
 * Screen for one transfer note (type TRANSFER): its info, items and actions pages share the
 * presenter and the repositories held here. Opened on an existing note by id, or on a new note
 * when the id is 0.
 */
public class TransferNoteActivity extends BaseTransferActivity implements TransferListener {
    /**
     * This is the extra key for the note id; a missing extra reads as 0, which starts a new note.
     */
    private static final String EXTRA_ID = "transferNoteVo.extra.id";

    private NonSwipeableNonPageTransformViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * The scan-failure snackbar attaches to this view.
     */
    private View snackbarAnchor;

    private TransferPresenter presenter;
    private final TransferNoteApi noteApi = new TransferNoteApi();
    /**
     * This one mapper instance is shared by the TransferPresenter and the TransferListPresenter.
     */
    private final LineItemMapper mapper = new LineItemMapper();

    /**
     * All stores except stock and price are created on the first getter call, so any of them may
     * still be null; onDestroy closes only those that exist.
     */
    private ItemRepository noteRepository;
    private BatchStockStore transferRepository;
    private ItemDao stockRepository;
    private PackageContentStore lineRepository;
    private StockRepository customerRepository;
    private UniqueItemStore paymentRepository;
    private ItemLocationPriceDao priceRepository;

    /** Pages that take note changes and messages; filled as the pages register. */
    private final List<TransferNoteCallback> pages = new ArrayList<>();
    /** Pages that list or act on the note; they get note changes too. */
    private final List<TransferListener> listenerPages = new ArrayList<>();
    /**
     * Only the latest progress dialog is held, and showProgress dismisses it before replacing it.
     */
    private ProgressDialog progressDialog;
    /**
     * The builder is created on the first alert and reused, so each alert overwrites all of its
     * title, message, cancelable flag and buttons.
     */
    private AlertDialog.Builder alertBuilder;

    /**
     * Opens the note with the given id; 0 starts a new transfer note.
     */
    public static void launch(Activity activity, long noteId) {
        Intent intent = new Intent(activity, TransferNoteActivity.class);
        intent.putExtra(EXTRA_ID, noteId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_request);
        snackbarAnchor = findViewById(R.id.transfer_content_root);
        viewPager = (NonSwipeableNonPageTransformViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The adapter builds one page per MenuRegistry entry, and setupWithViewPager then takes
        // the tab titles from it.
        DetailPagerAdapter adapter = new DetailPagerAdapter(this, getSupportFragmentManager(), MenuRegistry.getInstance().getEntries());
        viewPager.setPageTransformer(false, new NoPageTransformer());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The screen starts on the first page with no scroll animation.
        viewPager.setCurrentItem(0, false);

        // The stock and price stores are created here because the presenter needs them at once;
        // getStockRepository later returns this same stock instance.
        stockRepository = new ItemDao(getSession());
        priceRepository = new ItemLocationPriceDao(getSession());
        // The presenter gets the session's copy detail, both stores, the API, the shared mapper
        // and a list presenter that reports back to this activity.
        presenter = new TransferPresenter(getSession().getCopyDetail(), stockRepository, priceRepository, noteApi, mapper,
                new TransferListPresenter(this, mapper));

        long noteId = getIntent().getLongExtra(EXTRA_ID, 0L);
        // Only a positive id loads a note; 0, a negative id or a missing extra all start a new
        // note.
        if (noteId > 0L) {
            loadNote(noteId);
        } else {
            createNewNote();
        }
    }

    /**
     * A new note is OPEN, of type TRANSFER, dated now and made by the session user; its price
     * scheme comes from the "transferNotePriceScheme" setting (CUSTOM_COST when negative).
     */
    private void createNewNote() {
        Order note = new Order(0L);
        note.setInternalNote(getSession().getUsername());
        note.setCompletedDate(new Date());
        note.setOrderStatus(Order.OrderStatus.OPEN);
        note.setOrderType(Order.OrderType.TRANSFER);
        Integer schemeValue = getSession().getSetting("transferNotePriceScheme", 0);
        // A missing or negative setting falls back to index 7. For example, a stored 2 is used as
        // is, while -1 becomes 7.
        int index = schemeValue == null || schemeValue < 0 ? 7 : schemeValue;
        StockTransfer2.PriceSchemeIndex scheme = StockTransfer2.PriceSchemeIndex.getEnumFromInt(index);
        // The price type is looked up by the scheme constant's name, so Order.PriceType needs a
        // constant with the same name, or valueOf throws IllegalArgumentException.
        note.setPriceType(Order.PriceType.valueOf(scheme.name()));
        // Copies are set to the scheme's ordinal minus one; for example, ordinal 3 gives 2.
        note.setCopies(scheme.ordinal() - 1);
        presenter.setTransfer(note);
    }

    /**
     * If the presenter passes this ErrorDetail to onError, the dialog's Retry button calls
     * loadNote again with the same id.
     */
    final void loadNote(final long noteId) {
        presenter.load(noteId, new ErrorDetail() {
            @Override
            public void retry(String requestId) {
                loadNote(noteId);
            }
        });
    }

    /**
     * This is the presenter shared by the pages; getTransfer on it returns the note being edited.
     */
    public TransferPresenter getTransferService() {
        return presenter;
    }

    /**
     * This store and the ones below are created on first call, reused afterwards and closed in
     * onDestroy.
     */
    public ItemRepository getNoteRepository() {
        if (noteRepository == null) {
            noteRepository = new ItemRepository(getSession());
        }
        return noteRepository;
    }

    public BatchStockStore getTransferRepository() {
        if (transferRepository == null) {
            transferRepository = new BatchStockStore(getSession());
        }
        return transferRepository;
    }

    /**
     * The stock store is normally already set in onCreate, so this returns the instance the
     * presenter uses.
     */
    public ItemDao getStockRepository() {
        if (stockRepository == null) {
            stockRepository = new ItemDao(getSession());
        }
        return stockRepository;
    }

    public PackageContentStore getLineRepository() {
        if (lineRepository == null) {
            lineRepository = new PackageContentStore(getSession());
        }
        return lineRepository;
    }

    public StockRepository getCustomerRepository() {
        if (customerRepository == null) {
            customerRepository = new StockRepository(getSession());
        }
        return customerRepository;
    }

    public UniqueItemStore getPaymentRepository() {
        if (paymentRepository == null) {
            paymentRepository = new UniqueItemStore(getSession());
        }
        return paymentRepository;
    }

    /**
     * Blank messages use the default text; an earlier progress dialog is closed first.
     */
    public void showProgress(String message) {
        // A null, empty or whitespace-only message such as "  " falls back to the default progress
        // text.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = getString(R.string.transfer_default_progress_message);
        }
        // The earlier dialog is dismissed first so that only one progress dialog is on screen.
        dismissProgress();
        progressDialog = DialogBuilder.createProgressDialog(this, message, false, false);
        // A finishing activity's window may already be gone, so in that case the dialog is built
        // but never shown.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * One builder is reused; empty titles and button texts leave those parts out.
     */
    public void showAlertDialog(boolean cancelable, String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                                String negativeText, DialogInterface.OnClickListener negativeListener, String neutralText, DialogInterface.OnClickListener neutralListener) {
        if (alertBuilder == null) {
            alertBuilder = new AlertDialog.Builder(this);
        }
        alertBuilder.setTitle(TextUtils.isEmpty(title) ? null : title);
        alertBuilder.setCancelable(cancelable);
        alertBuilder.setMessage(message);
        // Unlike the negative and neutral texts, the positive text is passed as is.
        alertBuilder.setPositiveButton(positiveText, positiveListener);
        alertBuilder.setNegativeButton(TextUtils.isEmpty(negativeText) ? null : negativeText, negativeListener);
        alertBuilder.setNeutralButton(TextUtils.isEmpty(neutralText) ? null : neutralText, neutralListener);
        // Each call shows a new dialog from the builder, so earlier alerts stay open beneath it.
        alertBuilder.show();
    }

    public void showErrorMessage(String message) {
        // The dialog is not cancelable, has no title and has only an OK button, which just closes
        // it.
        showAlertDialog(false, null, message, getString(R.string.ok), null, null, null, null, null);
    }

    @Override
    public void registerFragment(String tag, Fragment fragment) {
        // A fragment that implements both interfaces goes only into pages, so it gets note changes
        // and messages once. Listener-only pages get note changes but not messages.
        if (fragment instanceof TransferNoteCallback) {
            pages.add((TransferNoteCallback) fragment);
        } else if (fragment instanceof TransferListener) {
            listenerPages.add((TransferListener) fragment);
        }
    }

    @Override
    public void onLoadingStart(String message) {
        showProgress(message);
    }

    @Override
    public void onLoadingEnd() {
        dismissProgress();
    }

    @Override
    public void onError(final String requestId, Exception error, final ErrorDetail retry, boolean cancellable) {
        // The exception's own message is used for a TransferNoteException or when there is no
        // cause. Otherwise the cause's toString is used, so a wrapped IOException reads as
        // "java.io.IOException: ...".
        String message = error instanceof TransferNoteException || error.getCause() == null ? error.getMessage() : error.getCause().toString();
        // Without a retry hook, the error gets a plain OK dialog.
        if (retry == null) {
            showAlertDialog(false, null, message, getString(R.string.ok), null, null, null, null, null);
            return;
        }
        DialogInterface.OnClickListener onRetry = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The same request id is handed back so the caller can redo that request.
                retry.retry(requestId);
            }
        };
        // The dialog is never cancelable, so when cancellable is false, Retry is the only way to
        // close it. When cancellable is true, a Cancel button closes it without retrying.
        showAlertDialog(false, null, message, getString(R.string.retry), onRetry,
                cancellable ? getString(R.string.cancel) : null, null, null, null);
    }

    @Override
    public void onNoteUpdated(Order note) {
        // Callback pages get the note first, then listener pages, each in registration order.
        for (TransferNoteCallback page : pages) {
            page.onTransferNoteChanged(note);
        }
        for (TransferListener page : listenerPages) {
            page.onTransferNoteChanged(note);
        }
    }

    @Override
    public void refreshState() {
        // Rebuilding the options menu lets the pages refresh their menu items for the current
        // state.
        invalidateOptionsMenu();
    }

    @Override
    public void onMessage(String message) {
        for (TransferNoteCallback page : pages) {
            page.onMessage(message);
        }
    }

    @Override
    public void onStatus(String message) {
        // Statuses go to the same pages as messages.
        onMessage(message);
    }

    private void updateItem(Delivery item) {
        Result result = presenter.putItem(item);
        if (!result.isSuccess()) {
            // A failure shows an OK-only dialog with the result's message. The pages are still
            // refreshed afterwards, so they match the presenter's note.
            onError(null, new TransferNoteException(result.getMessage()), null, false);
        }
        onNoteUpdated(presenter.getTransfer());
    }

    private void removeItem(Delivery item, String message) {
        // Removal is keyed on the item's order number.
        Result result = presenter.removeItem(item.getOrderNumber());
        if (!result.isSuccess()) {
            onError(null, new TransferNoteException(result.getMessage()), null, false);
        } else if (!TextUtils.isEmpty(message)) {
            onMessage(message);
        }
        onNoteUpdated(presenter.getTransfer());
    }

    /**
     * 31001 returns an edited item (RESULT_OK) or a removed one (result 1), 31007 comes back from
     * the shipment screen and reloads the note, and any other result is offered to the scanner.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A RESULT_OK from a request code not matched below is tried as a scanner result.
        if (resultCode == Activity.RESULT_OK) {
            // An OK result from 31001 with no data intent falls through to the scan parsing below.
            if (requestCode == 31001 && intent != null) {
                updateItem(Delivery.fromJson(intent.getStringExtra("transferNoteItemVo.extra")));
                return;
            }
            if (requestCode == 31007) {
                // The current note is reloaded by the id the presenter holds.
                loadNote(presenter.getTransfer().getOrderId());
                return;
            }
            // parseActivityResult returns null when the request code is not the scanner's, and
            // then nothing else happens.
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (scanResult != null) {
                String code = scanResult.getContents();
                if (!TextUtils.isEmpty(code)) {
                    // The code is sent as a local broadcast, which any page registered for this
                    // action can receive; the activity itself does not use it.
                    Intent resultIntent = new Intent("action.receive.result.scan.barcode");
                    resultIntent.putExtra("action.receive.result.scan.barcode.result", code);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(resultIntent);
                    return;
                }
                // A scan that comes back with no contents shows a long snackbar instead of a
                // broadcast.
                Snackbar.make(snackbarAnchor, R.string.transfer_scan_failed, Snackbar.LENGTH_LONG).show();
            }
            return;
        }
        // Apart from this delete case, results other than RESULT_OK, including RESULT_CANCELED,
        // are ignored.
        if (resultCode == Activity.RESULT_FIRST_USER && requestCode == 31001 && intent != null) {
            Delivery item = Delivery.fromJson(intent.getStringExtra("transferNoteItemVo.extra"));
            // The delete message is optional; a missing extras bundle or an empty text falls back
            // to the standard removed-item text.
            String message = intent.getExtras() == null ? null
                    : intent.getExtras().getString(TransferNoteItemEditActivity.DELETED_ITEM_MESSAGE_EXTRA);
            removeItem(item, TextUtils.isEmpty(message) ? getString(R.string.transfer_item_removed) : message);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving always asks first, and the dialog cannot be dismissed by Back, only by Leave or
        // Stay.
        new AlertDialog.Builder(this).setTitle(R.string.transfer_note_leave_title).setMessage(R.string.transfer_note_leave_message)
                .setCancelable(false)
                .setPositiveButton(R.string.transfer_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.transfer_stay, null).show();
    }

    /**
     * The pages fill in the items of this menu (the items page shows its quantity editor switch).
     */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.transfer_note, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow goes through the same leave confirmation as Back.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The null checks cover stores that their lazy getters never created and an onCreate that
        // stopped early.
        if (presenter != null) {
            presenter.release();
        }
        if (noteRepository != null) {
            noteRepository.close();
        }
        if (transferRepository != null) {
            transferRepository.close();
        }
        if (lineRepository != null) {
            lineRepository.close();
        }
        if (customerRepository != null) {
            customerRepository.close();
        }
        if (paymentRepository != null) {
            paymentRepository.close();
        }
        if (priceRepository != null) {
            priceRepository.close();
        }
        // Any progress dialog still on screen is closed so it does not outlive the activity
        // window.
        dismissProgress();
        super.onDestroy();
    }
}
