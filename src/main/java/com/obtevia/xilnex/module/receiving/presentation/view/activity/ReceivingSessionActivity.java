/*
 * onCreate picks online or local mode from the extras and opens a ReceivingDao on the matching
 * store. It builds a ReceivingPresenter over that DAO and the API objects, sets the session it
 * works on, decides over-receive permission, and then shows the DetailPagerAdapter tabs. Fragments
 * that implement ItemSelectionHandler are collected as they attach, and the StockTakeListView
 * callbacks pass item clicks and refreshes on to them. Progress and messages share a single
 * ProgressDialog field, which is always dismissed before a new one is made.
 */
package com.obtevia.xilnex.module.receiving.presentation.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.adapters.DetailPagerAdapter;
import app.api.GoodsReceiveApi;
import app.api.PurchaseOrderApi;
import app.api.TransferNoteApi;
import app.api.VendorApi;
import app.host.HostActivity;
import app.navigation.TabRegistry;
import app.receiving.ReceivingPresenter;
import app.receiving.contract.ItemSelectionHandler;
import app.receiving.contract.StockTakeListView;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.transfer.StringCallback;
import app.transfer.TransferFacade;
import g9.DialogBuilder;

/**
 * Hosts the tabs of one receiving session: the form, the item list and the actions. A local
 * session is opened by its uid ("rid"); a received note on the server by its id ("on_rid"), which
 * is loaded into the cache realm. Each submission goes out under a temporary id that is renewed
 * after every attempt.
 */
public class ReceivingSessionActivity extends HostActivity implements StockTakeListView {

    /**
     * startByRid sets only EXTRA_RID and startById sets only EXTRA_ONLINE_ID, so each launch
     * carries one mode.
     */
    private static final String EXTRA_RID = "rid";
    private static final String EXTRA_ONLINE_ID = "on_rid";

    private ReceivingDao repository;
    private ReceivingPresenter presenter;
    private boolean online;
    private String tempId;
    private ProgressDialog progressDialog;
    /**
     * Filled by onAttachFragment and never emptied here; the presenter's view callbacks are passed
     * on to every entry.
     */
    private final List<ItemSelectionHandler> listeners = new ArrayList<>();

    public static void startByRid(Context context, String rid) {
        Intent intent = new Intent(context, ReceivingSessionActivity.class);
        intent.putExtra(EXTRA_RID, rid);
        context.startActivity(intent);
    }

    public static void startById(Context context, long id) {
        Intent intent = new Intent(context, ReceivingSessionActivity.class);
        intent.putExtra(EXTRA_ONLINE_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String rid = getIntent().getStringExtra(EXTRA_RID);
        // A missing online id reads as 0, so only an id above 0 means online mode; startById with
        // 0 falls to the local path, finds no rid, and the screen closes with the toast.
        final long onlineId = getIntent().getLongExtra(EXTRA_ONLINE_ID, 0);
        online = onlineId > 0;

        // Online sessions live in the cache realm opened here; local ones use the ReceivingDao
        // built from getPresenter().
        repository = online
                ? new ReceivingDao(ReceivingRealms.openCacheRealm(getPresenter()))
                : new ReceivingDao(getPresenter());
        presenter = new ReceivingPresenter(new GoodsReceiveApi(), repository, new PurchaseOrderApi(),
                new TransferNoteApi(), new VendorApi(), new TransferFacade(this));
        // A temp id exists before anything can read it through getTempId.
        regenerateTempId();

        if (online) {
            // The server document is loaded into a placeholder session kept in the cache realm.
            ReceivingDocument placeholder = new ReceivingDocument(UUID.randomUUID().toString());
            placeholder.setCreatedDate(new Date());
            placeholder.setStatus(2);
            repository.save(placeholder);
            presenter.setReceiving(repository.findByUid(placeholder.getDocumentUid()));
            loadById(onlineId);
        } else {
            presenter.setReceiving(rid == null ? null : repository.findByUid(rid));
        }

        // Reached for a local launch with no rid or an unknown rid, or when the placeholder cannot
        // be read back.
        if (presenter.getReceiving() == null) {
            Toast.makeText(this, "Unable to retrieve local receiving session", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Over-receive is allowed for any session at status 2, which includes every online
        // placeholder, and otherwise only with the AllowToOverReceive access.
        presenter.getReceiving().setAllowOverReceive(2 == presenter.getReceiving().getStatus()
                || getPresenter().hasAccess("AllowToOverReceive"));

        // The layout is set only once a session is known, so a screen that closes early never
        // inflates it.
        setContentView(com.obtevia.xilnex.mobility.R.layout.activity_receiving_session);
        ViewPager pager = findViewById(com.obtevia.xilnex.mobility.R.id.receiving_session_pager);
        TabLayout tabs = findViewById(com.obtevia.xilnex.mobility.R.id.receiving_session_tabs);
        pager.setAdapter(new DetailPagerAdapter(this, getSupportFragmentManager(), presenter.getReceiving(),
                TabRegistry.getInstance().getItems()));
        tabs.setupWithViewPager(pager);
    }

    /**
     * Whenever the presenter invokes the callback, the same id is loaded again, so this repeats
     * for as long as the presenter keeps calling it.
     */
    private void loadById(final long onlineId) {
        presenter.loadReceiving(onlineId, new StringCallback() {
            @Override
            public void handle(String message) {
                loadById(onlineId);
            }
        });
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ItemSelectionHandler) {
            listeners.add((ItemSelectionHandler) fragment);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            // Up goes through onBackPressed, so it behaves the same as the back key instead of
            // finishing directly.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed first so it does not outlive the window, and only then
        // is the presenter closed.
        dismissProgress();
        if (presenter != null) {
            presenter.close();
        }
        super.onDestroy();
    }

    /** True when the session is a received note loaded from the server. */
    public boolean isOnline() {
        return online;
    }

    public ReceivingPresenter getPresenter2() {
        return presenter;
    }

    public String getTempId() {
        return tempId;
    }

    /**
     * Each call replaces the id with a new random UUID; the previous one is not kept.
     */
    public void regenerateTempId() {
        tempId = UUID.randomUUID().toString();
    }

    /** The session is done: the screen closes. */
    public void completeSession() {
        finish();
    }

    public void showProgress(String message) {
        // Any dialog already showing is closed first, so at most one exists; an empty message
        // falls back to the default progress text, and nothing is shown while the activity is
        // finishing.
        dismissProgress();
        String content = TextUtils.isEmpty(message) ? getString(com.obtevia.xilnex.mobility.R.string.receiving_session_progress) : message;
        progressDialog = DialogBuilder.createProgressDialog(this, content, false, false);
        if (!isFinishing() && progressDialog != null) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showMessage(String message) {
        // Messages use the progress dialog, replacing any progress dialog already open.
        showProgress(message);
    }

    /**
     * Without a callback only a close button is shown. With one, a yes button runs it, and dual
     * adds a close button beside it.
     */
    @Override
    public void showConfirmDialog(final String title, String message, final StringCallback callback, boolean dual) {
        String close = getString(com.obtevia.xilnex.mobility.R.string.receiving_session_close);
        if (callback == null) {
            DialogBuilder.createAlertDialog(this, null, message, false, close, null).show();
            return;
        }
        // The yes button passes the dialog's title, not its message, to the callback.
        DialogInterface.OnClickListener yes = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.handle(title);
            }
        };
        String yesLabel = getString(com.obtevia.xilnex.mobility.R.string.receiving_session_yes);
        if (dual) {
            DialogBuilder.createAlertDialogWithNegative(this, null, message, false, yesLabel, yes, close, null).show();
        } else {
            DialogBuilder.createAlertDialog(this, null, message, false, yesLabel, yes).show();
        }
    }

    @Override
    public void showErrorDialog(String message) {
        // Errors appear as a short toast, not as a dialog.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void close() {
        // Here close only rebuilds the options menu; the screen stays open.
        invalidateOptionsMenu();
    }

    @Override
    public void onItemClicked(ReceivingDocument document) {
        // Every collected fragment receives the clicked document, in the order the fragments
        // attached.
        for (ItemSelectionHandler listener : listeners) {
            listener.onItemSelected(document);
        }
    }

    @Override
    public void refresh() {
        // A refresh is passed on as onDismiss to each collected fragment.
        for (ItemSelectionHandler listener : listeners) {
            listener.onDismiss();
        }
    }
}
