/*
 * Runs one transfer item check session on screen. onCreate builds up to three tabbed pages, opens
 * the per-account stores and a CartController, and then chooses a session. It uses the intent's
 * uid, then a positive id, and otherwise a stored id, which it offers to resume. Item picks,
 * quantity confirmations and edit-screen results all change the session through the controller.
 * Each of them then calls onSessionChanged, which hands the same session object to every
 * registered page. Scanner results are rebroadcast inside the app, errors become alert dialogs
 * that may offer a retry, and session uids reported invalid are deleted on destroy.
 */
package com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.transferitemcheck.widget.NonSwipeableNonPageTransformViewPager;

import app.settings.SessionManager;
import app.settings.UserProfile;

import app.stock.check.ItemStockValidator;

import res.Colors;
import res.Drawables;
import res.Id;
import res.Layout;
import res.Menus;
import res.Strings;
import res.Themes;

import g9.DateUtils;
import g9.DialogBuilder;
import g9.LogTags;

import config.ConfigProvider;

import cache.ItemCache;

import app.error3.TransferItemCheckException;

import io.realm.RealmList;

import app.cart2.CartController;

import ui.ErrorType;
import listeners.PricingListener;

import app.base2.BaseActivity;

import transfer.ui.DetailPagerAdapter;

import app.transfercheck.ui.CustomFieldSelectionDialog;
import app.transfercheck.ui.EmptyDialogFragment;
import app.transfercheck.ui.ItemQuantityDialog;
import app.transfercheck.ui.TransferCheckCallback;

import callbacks.TransferCallbacks;

import app.transfer3.TransferItemCheckDao;
import app.transfer3.TransferItemCheckItem;
import app.transfer3.TransferItemCheckSession;

import app.feed.api.CostedItem;
import app.feed.api.StockType;

import app.api.TransferItemCheckApi;

import transformer.NoPageTransformer;

import app.result.Result;

import app.itemselect.ItemPickerFragment;

import app.data.ItemDao;
import app.data.ItemRepository;
import app.data.PackageContentStore;
import app.data.StockRepository;
import app.data.UniqueItemStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Screen for one transfer item check session. It owns the per-account stores and the cart
 * controller, and closes all of them in onDestroy. Fragments that attach as TransferCheckCallback
 * receive session, status and message updates through fragmentListeners.
 */
public class TransferItemCheckActivity extends BaseActivity
        implements View.OnClickListener, TransferCallbacks,
        ItemPickerFragment.Callback, ItemQuantityDialog.QuantityDialogListener {

    public static final String TAG = LogTags.makeTag("TransferItemCheckActivity");

    /**
     * Reused by showAlertDialog for every alert. That method resets the title and the negative and
     * neutral buttons on each call, so options from an earlier alert don't carry into the next
     * one.
     */
    private androidx.appcompat.app.AlertDialog.Builder dialogBuilder = null;
    private View rootView;
    private NonSwipeableNonPageTransformViewPager viewPager;
    /**
     * At most one progress dialog is kept. showProgress dismisses the previous one before it
     * creates a replacement.
     */
    private ProgressDialog progressDialog;
    /**
     * Gives audible and vibrating feedback after each add attempt: beepAndVibrate on success and
     * secondBeepAndVibrate on a failed validation or add.
     */
    private beep.LoadingIndicator feedbackPlayer;


    /**
     * Checked for each picked item in onItemsSelected before the add. An item that fails is
     * skipped, and the rest of the batch goes on.
     */
    private final ItemStockValidator itemValidator = new ItemStockValidator();
    /**
     * Holds the session being checked as its cart. Item adds, saves and removes in this activity
     * all go through it. It is built in onCreate before any session is loaded.
     */
    private CartController checkManager;

    private String scannedCode;

    /**
     * Filled by onFragmentAttached in attach order. Each notifyFragments method walks the whole
     * list.
     */
    private List<TransferCheckCallback> fragmentListeners = new ArrayList<>();
    private PricingListener listener;


    /**
     * Per-account stores opened for the signed-in profile in onCreate. The matching getters reopen
     * one only if the field is null.
     */
    private ItemRepository checkStore;
    private ItemDao sessionStore;
    private PackageContentStore itemStore;
    private StockRepository lineStore;
    private TransferItemCheckDao transferRepo;
    private UniqueItemStore transferStore;

    /**
     * Handed to the CartController in onCreate and used nowhere else here.
     */
    private TransferItemCheckApi sessionHolder = new TransferItemCheckApi();

    private ItemCache itemCache = new ItemCache();

    /**
     * Uids of sessions reported invalid by onSessionInvalid. onDestroy deletes their records, so
     * they are removed even if the delete button in the dialog is never pressed.
     */
    private List<String> abandonedIds = new ArrayList<>();

    /**
     * Pages come first, then the stores and the controller, and the session is chosen last,
     * because every load path uses checkManager. Session choice, first match wins: a non-empty uid
     * extra loads by uid; an id extra above 0 polls that id; otherwise a stored id of 0 starts a
     * fresh session, and any other stored value asks to resume or start new. Example: launch(ctx,
     * null, 42) skips the uid case and polls id 42.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(Layout.TRANSFER_ITEM_CHECK);

        rootView = findViewById(Id.ROOT_VIEW);
        viewPager = (NonSwipeableNonPageTransformViewPager) findViewById(Id.VIEW_PAGER);

        TabLayout tabLayout = findViewById(Id.TAB_LAYOUT);

        DetailPagerAdapter adapter = new DetailPagerAdapter(this, getSupportFragmentManager(), ConfigProvider.getInstance().getConfig());
        viewPager.setPageTransformer(false, new NoPageTransformer());
        viewPager.setAdapter(adapter);
        // With up to three tabs, a limit of 2 keeps every page alive, so each page fragment stays
        // attached and keeps receiving session updates.
        viewPager.setOffscreenPageLimit(2);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(this, Colors.TAB_SELECTED));
        tabLayout.setTabTextColors(getResources().getColor(Colors.TAB_UNSELECTED), getResources().getColor(Colors.TAB_SELECTED));

        // Every tab icon starts tinted as unselected. The listener below retints an icon whenever
        // the selection changes.
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).setIcon(Drawables.TAB_ICON_FIRST);
            androidx.core.graphics.drawable.DrawableCompat.setTint(tabLayout.getTabAt(0).getIcon(), androidx.core.content.ContextCompat.getColor(this, Colors.TAB_UNSELECTED));
        }

        if (tabLayout.getTabAt(1) != null) {
            tabLayout.getTabAt(1).setIcon(Drawables.TAB_ICON_SECOND);
            androidx.core.graphics.drawable.DrawableCompat.setTint(tabLayout.getTabAt(1).getIcon(), androidx.core.content.ContextCompat.getColor(this, Colors.TAB_UNSELECTED));
        }

        if (tabLayout.getTabAt(2) != null) {
            tabLayout.getTabAt(2).setIcon(Drawables.TAB_ICON_THIRD);
            androidx.core.graphics.drawable.DrawableCompat.setTint(tabLayout.getTabAt(2).getIcon(), androidx.core.content.ContextCompat.getColor(this, Colors.TAB_UNSELECTED));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (null != tab.getIcon()) {
                    androidx.core.graphics.drawable.DrawableCompat.setTint(tab.getIcon(), androidx.core.content.ContextCompat.getColor(TransferItemCheckActivity.this, Colors.TAB_UNSELECTED));
                }

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null != tab.getIcon()) {
                    androidx.core.graphics.drawable.DrawableCompat.setTint(tab.getIcon(), androidx.core.content.ContextCompat.getColor(TransferItemCheckActivity.this, Colors.TAB_SELECTED));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.setCurrentItem(0, false);

        // setupWithViewPager has already selected tab 0 before the listener was added, so select()
        // here only reaches onTabReselected, which does nothing. The selected tint is therefore
        // applied by hand.
        if (tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).select();
            androidx.core.graphics.drawable.DrawableCompat.setTint(tabLayout.getTabAt(0).getIcon(), androidx.core.content.ContextCompat.getColor(this, Colors.TAB_SELECTED));
        }

        feedbackPlayer = new beep.LoadingIndicator(this);
        listener = new PricingListener(this);

        // Each store is opened for the current profile. onDestroy closes whichever ones are
        // non-null.
        checkStore = new ItemRepository(getUserProfile());
        sessionStore = new ItemDao(getUserProfile());
        itemStore = new PackageContentStore(getUserProfile());
        lineStore = new StockRepository(getUserProfile());
        transferRepo = new TransferItemCheckDao(getUserProfile());
        transferStore = new UniqueItemStore(getUserProfile());

        // The controller shares transferRepo, the item cache and the pricing listener with this
        // activity. It must exist before loadSessionById, loadSessionByUid or startSession runs.
        checkManager = new CartController(sessionHolder, transferRepo, itemCache, listener);

        String intentUid = getIntent().getStringExtra("transferItemCheckSession.extra.uid");
        long checkId = getIntent().getLongExtra("transferItemCheckSession.extra.id", -1L);

        /*
         * Case 1:
         * A session UID was passed, e.g. from the history activity
         */
        if (!TextUtils.isEmpty(intentUid)) {
            loadSessionByUid(intentUid);
            return;
        }

        /*
         * Case 2:
         * A check id was passed
         */
        if (checkId > 0) {
            loadSessionById(checkId);
            return;
        }

        // Read only when the intent names no session. A value of 0, which is also the default,
        // means nothing is stored. Any other value, positive or negative, leads to the resume
        // prompt.
        long lastCheckId = getUserProfile().getLegacyPreferences().getLong("cp.lt.wg.tr.im.ck.id", 0L);

        /*
         * Case 3a: Initialize this activity from scratch
         */
        if (lastCheckId == 0) {
            startSession(intentUid);
        } else if (lastCheckId != 0) {
            /*
             * We have a last session ID saved, so ask user to either
             * Resume last session or create new one
             */
            final String checkIdString = String.valueOf(lastCheckId);

            // The prompt can't be dismissed, so the user must choose. Resume polls the stored id.
            // New clears the stored id and the id extra and empties the cart, then starts a fresh
            // session.
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(getString(Strings.RESUME_TITLE))
                    .setMessage(getString(Strings.RESUME_MESSAGE, checkIdString))
                    .setCancelable(false)
                    .setPositiveButton(Strings.RESUME, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            loadSessionById(lastCheckId);
                        }
                    })
                    .setNegativeButton(getString(Strings.NEW), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clearCurrentSession();
                            startSession(intentUid);
                        }
                    })
                    .show();
        }

    }

    @Override
    public void cancel() {

    }

    /**
     * Forgets the stored id, removes the id extra so onCreate no longer finds it, and empties the
     * cart. Callers set up the next session afterwards.
     */
    private void clearCurrentSession() {
        clearSavedSessionId();
        getIntent().removeExtra("transferItemCheckSession.extra.id");
        getCheckManager().setCart(null);
    }

    /**
     * Builds a session from the given uid, which may be null or empty here, fills its defaults and
     * makes it the controller's cart.
     */
    private void startSession(String intentUid) {
        TransferItemCheckSession session = new TransferItemCheckSession(intentUid);
        session.fillDefaults();
        checkManager.setCart(session);
    }

    /**
     * Both extras are always put. onCreate treats an empty uid and an id of 0 or less as absent.
     * For example, the history screen passes a new uid with id 0, so the uid case wins.
     */
    public static void launch(Context context, String intentUid, long checkId) {
        Intent intent = new Intent(context, TransferItemCheckActivity.class);
        intent.putExtra("transferItemCheckSession.extra.uid", intentUid);
        intent.putExtra("transferItemCheckSession.extra.id", checkId);
        context.startActivity(intent);
    }

    /**
     * Returns the store opened in onCreate, or opens a new one for the current profile if the
     * field is null. The other store getters follow the same pattern.
     */
    public ItemDao getSessionStore() {
        if (sessionStore == null) {
            sessionStore = new ItemDao(getUserProfile());
        }
        return sessionStore;
    }

    public PackageContentStore getItemStore() {
        if (itemStore == null) {
            itemStore = new PackageContentStore(getUserProfile());
        }
        return itemStore;
    }

    public StockRepository getLineStore() {
        if (lineStore == null) {
            lineStore = new StockRepository(getUserProfile());
        }
        return lineStore;
    }

    /**
     * A null, empty or whitespace-only message falls back to the please-wait text, so "  " shows
     * please-wait. The old dialog is dismissed first so two never stack. If the activity is
     * finishing, the new dialog is built but not shown.
     */
    public void showProgress(String message) {
        String displayMessage = getString(Strings.PLEASE_WAIT);

        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(message.trim())) {
            displayMessage = message;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        progressDialog = DialogBuilder.createProgressDialog(this, displayMessage, false, false);

        if (!isFinishing() && progressDialog != null) {
            progressDialog.show();
        }
    }

    public UniqueItemStore getTransferStore() {
        if (transferStore == null) {
            transferStore = new UniqueItemStore(getUserProfile());
        }
        return transferStore;
    }

    public void notifyFragmentsUid(String uid) {
        for (TransferCheckCallback callback : fragmentListeners) {
            callback.onStatusUpdated(uid);
        }
    }

    public void notifyFragmentsSession(TransferItemCheckSession session) {
        for (TransferCheckCallback callback : fragmentListeners) {
            callback.onItemUpdated(session);
        }
    }

    /**
     * The positive button is always set, even with null text. The negative and neutral buttons
     * appear only when their text is non-empty. The first argument sets cancelable, which covers
     * back-key dismissal and not just outside touches, and every caller in this class passes
     * false. Example: (false, null, msg, "Retry", l, null, …) gives an untitled dialog with one
     * Retry button.
     */
    public void showAlertDialog(boolean canceledOnTouchOutside,
                                String titleMsg, String bodyMsg,
                                String btn1Text, DialogInterface.OnClickListener btn1Listener,
                                String btn2Text, DialogInterface.OnClickListener btn2Listener,
                                String btn3Text, DialogInterface.OnClickListener btn3Listener) {
        if (dialogBuilder == null) {
            dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        }

        dialogBuilder.setTitle(null);

        if (!TextUtils.isEmpty(titleMsg)) {
            dialogBuilder.setTitle(titleMsg);
        }

        dialogBuilder.setCancelable(canceledOnTouchOutside);
        dialogBuilder.setMessage(bodyMsg);
        dialogBuilder.setPositiveButton(btn1Text, btn1Listener);
        dialogBuilder.setNegativeButton(null, null);

        if (!TextUtils.isEmpty(btn2Text)) {
            dialogBuilder.setNegativeButton(btn2Text, btn2Listener);
        }
        dialogBuilder.setNeutralButton(null, null);

        if (!TextUtils.isEmpty(btn3Text)) {
            dialogBuilder.setNeutralButton(btn3Text, btn3Listener);
        }
        dialogBuilder.show();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The check was taken by the server: the session is stored as completed, so it can't be
     * submitted again, and the pages show it.
     */
    @Override
    public void onSessionSaved() {
        // The status write happens inside a transaction on transferRepo's Realm, which Realm
        // requires when the cart is one of its managed objects.
        transferRepo.getRealm().beginTransaction();
        getCheckManager().getCart().setStatus("COMPLETED");
        transferRepo.getRealm().commitTransaction();
        onSessionChanged(getCheckManager().getCart());
    }

    public void notifyFragmentsMessage(String message, boolean isSuccess) {
        for (TransferCheckCallback callback : fragmentListeners) {
            callback.onErrorShown(message, isSuccess);
        }
    }

    /**
     * Pairs with onLoading, which shows the progress dialog that this call dismisses.
     */
    @Override
    public void onLoaded() {
        dismissProgress();
    }

    public ItemRepository getCheckStore() {
        if (checkStore == null) {
            checkStore = new ItemRepository(getUserProfile());
        }
        return checkStore;
    }

    /**
     * Pages that are TransferCheckCallbacks (the info pages and the item list) are registered.
     * Other fragments attach without receiving updates.
     */
    @Override
    public void onFragmentAttached(String tag, Fragment fragment) {
        if (fragment instanceof TransferCheckCallback) {
            TransferCheckCallback callback = (TransferCheckCallback) fragment;
            fragmentListeners.add(callback);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onLoading(String message) {
        showProgress(message);
    }

    @Override
    public void onStatusChanged(String uid) {
        notifyFragmentsUid(uid);
    }

    @Override
    public void onSyncCompleted() {

    }

    /**
     * The uid is read and recorded in abandonedIds before the dialog opens. The dialog's only
     * button deletes every record with that uid and closes the screen, and back can't dismiss the
     * dialog.
     */
    @Override
    public void onSessionInvalid(String message) {
        final String uid = getCheckManager().getCart().getUid();
        abandonedIds.add(uid);

        showAlertDialog(false,
                getString(Strings.DELETE_TITLE),
                message,
                getString(Strings.DELETE),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        transferRepo.deleteAllByUid(uid);
                        finish();
                    }
                }, null, null, null, null);
    }

    /**
     * The ErrorType passed in re-runs this same poll with the same id when its onRetry is called,
     * for example from the Retry button that onError adds.
     */
    private void loadSessionById(final long checkId) {
        checkManager.poll(checkId, new ErrorType() {
            @Override
            public void onRetry(String uid) {
                loadSessionById(checkId);
            }
        });
    }

    /**
     * Unlike loadSessionById, no retry handler is passed here.
     */
    private void loadSessionByUid(final String intentUid) {
        checkManager.refreshCart(intentUid);
    }


    /**
     * The item add, edit and remove handlers here all end by calling this, so every registered
     * page redraws from one session object.
     */
    @Override
    public void onSessionChanged(TransferItemCheckSession session) {
        notifyFragmentsSession(session);
    }

    /**
     * A TransferItemCheckException shows its own message. Any other exception shows its cause's
     * toString, or the unknown-error text when there is no cause. With no errorType there is
     * nothing to retry, so one dismiss button appears, labelled with the error title or Cancel.
     * With an errorType, Retry calls its onRetry with uid, and canceledOnTouchOutside only decides
     * whether a Cancel button is added. The dialog itself is never cancelable.
     */
    @Override
    public void onError(final String uid, Exception exception,
                        final ErrorType errorType, boolean canceledOnTouchOutside) {
        if (exception instanceof TransferItemCheckException) {
            TransferItemCheckException checkException = (TransferItemCheckException) exception;
            String errorMessage = checkException.getMessage();

            if (errorType == null) {
                showAlertDialog(false, null, errorMessage, getString(Strings.ERROR_TITLE), null, null, null, null, null);
                return;
            }

            if (canceledOnTouchOutside) {
                showAlertDialog(false, null, errorMessage,
                        getString(Strings.RETRY),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                errorType.onRetry(uid);
                            }
                        },
                        getString(Strings.CANCEL), null, null, null);

            } else {
                showAlertDialog(false, null, errorMessage,
                        getString(Strings.RETRY),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                errorType.onRetry(uid);
                            }
                        },
                        null, null, null, null);
            }
        } else {
            String displayErrorMessage = (exception.getCause() != null) ? exception.getCause().toString() : getString(Strings.UNKNOWN_ERROR);

            if (errorType == null) {
                showAlertDialog(false, null, displayErrorMessage, getString(Strings.CANCEL), null, null, null, null, null);
                return;
            }
            if (canceledOnTouchOutside) {
                showAlertDialog(false, null, displayErrorMessage,
                        getString(Strings.RETRY),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                errorType.onRetry(uid);
                            }
                        },
                        getString(Strings.CANCEL), null, null, null);
            } else {
                showAlertDialog(false, null, displayErrorMessage,
                        getString(Strings.RETRY),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                errorType.onRetry(uid);
                            }
                        },
                        null, null, null, null);
            }
        }
    }

    /**
     * The message is only passed to the registered pages. How isSuccess affects its display is up
     * to them.
     */
    public void showMessage(String message, boolean isSuccess) {
        notifyFragmentsMessage(message, isSuccess);
    }

    /**
     * An OK result from the edit screen with data looks up the item by uid and saves it. Any other
     * OK result goes to the ZXing parser, which returns null for request codes that are not its
     * own, and then nothing happens. A result code of 1 from the edit screen removes the item
     * instead.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            // 31001: result of the item edit screen
            if (requestCode == 31001 && data != null) {
                String uid = data.getStringExtra("transferItemCheckItem.extra.uid");
                TransferItemCheckItem line = getCheckManager().getDatabase().findItemByUid(uid);
                handleItemRemoval(line);
                return;
            }

            com.google.zxing.integration.android.IntentResult result = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

            if (result != null) {
                // Empty contents mean the scanner returned no text. In that case a snackbar is
                // shown and nothing is broadcast.
                scannedCode = result.getContents();

                if (!TextUtils.isEmpty(scannedCode)) {
                    Intent intent = new Intent("action.receive.result.scan.barcode");
                    intent.putExtra("action.receive.result.scan.barcode.result", scannedCode);
                    // LocalBroadcastManager delivers the code only to receivers registered in this
                    // app process for the scan-result action.
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).
                            sendBroadcast(intent);
                } else {
                    Snackbar.make(rootView,
                            "Failed to retrieve content from scanner.\n(Maybe format not supported)",
                            Snackbar.LENGTH_LONG).show();
                }
                return;
            }
        }

        // The edit screen may put its own message under RESULT_MESSAGE_KEY. Example: when extras
        // lack that key, message stays null and "Item removed" is used.
        if (resultCode == 1 && requestCode == 31001 && data != null) {
            String uid = data.getStringExtra("transferItemCheckItem.extra.uid");

            String message = null;

            if (data.getExtras() != null) {
                message = data.getExtras()
                        .getString(TransferItemCheckItemEditActivity.RESULT_MESSAGE_KEY);
            }

            if (TextUtils.isEmpty(message)) {
                message = "Item removed";
            }

            handleItemRemoved(uid, message);
        }
    }

    /**
     * Saves the edited item through the controller. On either outcome the menu and the pages are
     * refreshed before any alert, so the pages show the controller's current cart. On failure, the
     * result's message, or else its error text, appears in a one-button alert with no retry
     * because errorType is null.
     */
    private void handleItemRemovalResult(TransferItemCheckItem line) {
        Result result = getCheckManager().saveItem(line);

        if (result.isSuccess()) {
            refreshMenu();
            onSessionChanged(getCheckManager().getCart());
        } else {
            String errorMesssage;

            if (result.getMessage() != null) {
                errorMesssage = result.getMessage();
            } else {
                errorMesssage = result.getError() != null ? result.getError().toString() : null;
            }
            refreshMenu();
            onSessionChanged(getCheckManager().getCart());
            onError(null, new TransferItemCheckException(errorMesssage), null, false);
        }
    }

    /**
     * Same flow as the item overload, but it removes by uid. On success, a non-empty message goes
     * to the pages as a success message before they receive the session.
     */
    private void handleItemRemovalResult(String uid, String message) {
        Result result = getCheckManager().removeItem(uid);

        if (result.isSuccess()) {
            refreshMenu();

            if (!TextUtils.isEmpty(message)) {
                showMessage(message, true);
            }
            onSessionChanged(getCheckManager().getCart());
        } else {
            String errorMesssage;

            if (result.getMessage() != null) {
                errorMesssage = result.getMessage();
            } else {
                errorMesssage = result.getError() != null ? result.getError().toString() : null;
            }
            refreshMenu();
            onSessionChanged(getCheckManager().getCart());
            onError(null, new TransferItemCheckException(errorMesssage), null, false);
        }
    }

    public void handleItemRemoved(String uid, String message) {
        handleItemRemovalResult(uid, message);
    }

    /**
     * Invalidating makes the framework call onCreateOptionsMenu again, which rebuilds the menu.
     */
    @Override
    public void refreshMenu() {
        invalidateOptionsMenu();
    }

    public void handleItemRemoval(TransferItemCheckItem line) {
        handleItemRemovalResult(line);
    }

    /**
     * Back never closes the screen directly; the Exit confirmation must be accepted first. The
     * home button in onOptionsItemSelected is routed here too.
     */
    @Override
    public void onBackPressed() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(getString(Strings.EXIT_TITLE))
                .setMessage(getString(Strings.EXIT_MESSAGE))
                .setCancelable(false)
                .setPositiveButton(getString(Strings.EXIT), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton(getString(Strings.CANCEL), null)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSyncStarted() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(Menus.MAIN, menu);

        // The menu resource must contain this id, since the result of findItem is used without a
        // null check. The item is always hidden on this screen.
        MenuItem rememberItem = menu.findItem(Id.MENU_ITEM_HIDDEN);
        rememberItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {

        // Abandoned sessions are deleted first, because the deletions use transferRepo, which is
        // closed further down.
        if (abandonedIds.size() > 0) {
            for (String abandonedId : abandonedIds) {
                transferRepo.deleteAllByUid(abandonedId);
            }
        }

        if (checkManager != null) {
            checkManager.release();
        }

        if (checkStore != null) {
            checkStore.close();
        }

        if (sessionStore != null) {
            sessionStore.close();
        }

        if (itemStore != null) {
            itemStore.closeRealm();
        }

        if (lineStore != null) {
            lineStore.close();
        }

        if (transferRepo != null) {
            transferRepo.close();
        }

        if (transferStore != null) {
            transferStore.close();
        }

        // Dismissed so the progress dialog does not outlive the destroyed window.
        dismissProgress();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }

        // Builds a session with a fresh uid, status NEW, no items and the current time in every
        // date field. The shop name is the outlet's code, a space and its name, so code "S01" and
        // name "Central" give "S01 Central". The session is saved and the uid extra points at it.
        // The current session is then cleared, the first page shown, and the new session loaded by
        // that uid.
        if (Id.MENU_NEW_SESSION == item.getItemId()) {
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(getString(Strings.NEW))
                    .setMessage(getString(Strings.NEW_SESSION_MESSAGE))
                    .setCancelable(false)
                    .setPositiveButton(getString(Strings.NEW), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int id) {

                            final Date now = new Date();
                            DateUtils.formatIsoDate(now);
                            final String uid = UUID.randomUUID().toString();

                            final TransferItemCheckSession session = new TransferItemCheckSession.Builder(uid)
                                    .setModifyDateTime(now)
                                    .setSessionDate(now)
                                    .setItems(new RealmList<>())
                                    .setDateTime(now)
                                    .setOutletId(getUserProfile().getOutlet().getId())
                                    .setStaffName(getUserProfile().getUser().getName())
                                    .setStatus("NEW")
                                    .setShopName(getUserProfile().getOutlet().getCode() + " " + getUserProfile().getOutlet().getName())
                                    .build();

                            transferRepo.saveSession(session);

                            getIntent().putExtra("transferItemCheckSession.extra.uid", uid);
                            getIntent().putExtra("transferItemCheckSession.extra.id", 0);

                            clearCurrentSession();

                            viewPager.setCurrentItem(0, false);

                            loadSessionByUid(uid);

                            final String formattedTime = "New Transfer Item Check created";
                            Snackbar.make(rootView, formattedTime, Snackbar.LENGTH_LONG).show();
                        }
                    })
                    .setNegativeButton(getString(Strings.ERROR_TITLE), null)
                    .show();
            return true;
        }

        // The format is stored under a key that ends with the username, so each account on the
        // device keeps its own choice. The value is null if it was never set.
        if (Id.MENU_SESSION_DATE == item.getItemId()) {
            String username = getUserProfile().getUsername();
            String sessionDateFormat = getUserProfile().getLegacyPreferences().getString("tr.im.ck.sd.dy.cm.fd" + username, null);
            showSessionPicker(sessionDateFormat);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The chosen format is saved under the account from SessionManager rather than getUserProfile.
     * The unchanged session is then pushed to the pages so they can redraw with the new format.
     * Cancelling leaves the stored format as it was.
     */
    private void showSessionPicker(String dateFormat) {
        androidx.fragment.app.DialogFragment dialog = CustomFieldSelectionDialog.newInstance(dateFormat, new CustomFieldSelectionDialog.CustomFieldSelectionListener() {
            @Override
            public void onFieldSelected(String format) {
                UserProfile account = SessionManager.getInstance().getCurrentAccount();
                String username = account.getUsername();
                account.getLegacyPreferences().edit().putString("tr.im.ck.sd.dy.cm.fd" + username, format).apply();
                notifyFragmentsSession(getCheckManager().getCart());
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.setStyle(DialogFragment.STYLE_NORMAL, Themes.DIALOG);
        dialog.show(getSupportFragmentManager(), CustomFieldSelectionDialog.TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The menu is rebuilt every time the screen returns, for example after the edit screen or
        // the scanner closes.
        refreshMenu();
    }

    /**
     * After this, onCreate reads the stored id as 0 and starts a fresh session without the resume
     * prompt.
     */
    private void clearSavedSessionId() {
        getUserProfile().getLegacyPreferences().edit().remove("cp.lt.wg.tr.im.ck.id").apply();
    }

    /**
     * Each picked item is validated against the session and line stores for the current outlet,
     * then added at its cost. The menu and the pages are refreshed once, after the whole batch. A
     * success message names the item with its vendor name for the MATRIX price type and its
     * barcode otherwise, for example "Item 'Shirt (123456)' added". A failed add uses the result's
     * message, or else its error text.
     */
    @Override
    public void onItemsSelected(List<CostedItem> costedItem) {
        for (CostedItem item : costedItem) {
            Result validate = itemValidator.validateTransfer(
                    sessionStore,
                    lineStore,
                    item.getItemId(),
                    getUserProfile().getOutlet().getId(),
                    getUserProfile().getOutlet().getCode(), false, true);

            if (!validate.isSuccess()) {
                String errorMessage = validate.getMessage();
                showMessage(errorMessage, false);
                feedbackPlayer.secondBeepAndVibrate();
                continue;
            }

            final Double price = item.getCost();
            String message = null;

            Result result = checkManager.addItem(item, price, null, false);

            if (result.isSuccess()) {
                if (StockType.MATRIX == item.getPriceType()) {
                    message = "Item '" + item.getName() + " (" + item.getVendorName() + ")' added";
                } else {
                    message = "Item '" + item.getName() + " (" + item.getBarcode() + ")' added";
                }
                feedbackPlayer.beepAndVibrate();
            } else if (result.getMessage() != null) {
                message = result.getMessage();
                feedbackPlayer.secondBeepAndVibrate();
            } else if (result.getError() != null) {
                message = result.getError().toString();
                feedbackPlayer.secondBeepAndVibrate();
            }

            // Nothing is shown when a failed add has neither a message nor an error.
            if (message != null) {
                showMessage(message, true);
            }
        }
        refreshMenu();
        onSessionChanged(getCheckManager().getCart());
    }

    @Override
    public void onClick(View v) {

    }

    public CartController getCheckManager() {
        return checkManager;
    }

    /**
     * Follows the same message and beep rules as one item in onItemsSelected. It uses the dialog's
     * quantity and skips the stock validation step.
     */
    @Override
    public void onQuantityConfirmed(CostedItem costedItem, double quantity, Double price) {

        Result result = checkManager.addItem(costedItem, quantity, price, false);

        String message = null;

        if (result.isSuccess()) {

            if (StockType.MATRIX == costedItem.getPriceType()) {
                message = "Item '" + costedItem.getName() + " (" + costedItem.getVendorName() + ")' added";
            } else {
                message = "Item '" + costedItem.getName() + " (" + costedItem.getBarcode() + ")' added";
            }
            feedbackPlayer.beepAndVibrate();
        } else {
            if (result.getMessage() != null) {
                message = result.getMessage();
                feedbackPlayer.secondBeepAndVibrate();

            } else if (result.getError() != null) {
                message = result.getError().toString();
                feedbackPlayer.secondBeepAndVibrate();

            }

        }

        if (message != null) {
            showMessage(message, true);
        }
        refreshMenu();
        onSessionChanged(getCheckManager().getCart());
    }

    /**
     * The quantity dialog was dismissed without a quantity: nothing is added.
     */
    @Override
    public void onCancelled() {
    }
}
