package com.obtevia.xilnex.module.purchasereturn.presentation.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;

import java.util.Date;

import adapter2.ItemAdapter;

import app.api.GoodsReceiveApi;
import app.api.VendorApi;
import app.data.ItemDao;
import app.data.PackageContent;
import app.feed.api.CostedItem;
import app.inventory.data.ItemView;
import app.inventory.data.PrepackItem;
import app.inventory.data.StockItem;
import app.data.item.ItemRecord;
import app.data.item.PurchaseReturn;
import app.data.item.PurchaseReturnRepository;
import app.listener.ExtendedActionListener;
import app.session.SessionActivity;
import app.sync.control.SyncController;
import app.sync.control.SyncListener;
import purchasereturn.PurchaseReturnPresenter;
import purchasereturn.ui.PurchaseReturnActionFragment;
import purchasereturn.ui.PurchaseReturnTabsFragment;
import purchasereturn.ui.UomQuantityDialog;

/**
 * One purchase return, opened from the device (by uid) or from the server (by id), edited in the
 * tabs of {@link PurchaseReturnTabsFragment}, with save, confirm, print and delete in
 * {@link PurchaseReturnActionFragment} below them. The fragments reach the presenter through
 * {@link #getPresenter()}; the presenter's events come back here and go on to every attached
 * fragment that listens for them. Without either a new return is started. Its lines are listed
 * (adapter2.ItemAdapter); an item searched or scanned in the search view, or a tapped line, opens
 * {@link UomQuantityDialog}, whose quantity and cost go to the presenter's addItem, or updateItem
 * for the tapped line.
 */
public class PurchaseReturnActivity extends SessionActivity implements ExtendedActionListener, UomQuantityDialog.SelectionListener {
    public static final String EXTRA_UID = "purchaseReturn.uid";
    public static final String EXTRA_ID = "purchaseReturn.id";

    private PurchaseReturnPresenter presenter;
    private ProgressDialog progressDialog;
    private ItemAdapter lines;
    /** The line that the quantity dialog edits; null while it adds an item. */
    private ItemRecord editing;

    /**
     * Opens a return: the local one with this uid, or (uid null) the server's one with this id; with
     * neither, a new one.
     */
    public static void start(Context context, String uid, Long id) {
        Intent intent = new Intent(context, PurchaseReturnActivity.class);
        if (uid != null) {
            intent.putExtra(EXTRA_UID, uid);
        }
        if (id != null) {
            intent.putExtra(EXTRA_ID, id.longValue());
        }
        context.startActivity(intent);
    }

    /** Same as {@link #start(Context, String, Long)}. */
    public static void startReturn(Context context, String uid, Long id) {
        start(context, uid, id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSession() == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_purchase_return);
        setTitle(R.string.home_purchaseReturn);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        presenter = new PurchaseReturnPresenter(new ItemDao(getSession()),
                new PurchaseReturnRepository(getSession()), new GoodsReceiveApi(), new VendorApi(),
                new SyncController(this));
        String uid = getIntent().getStringExtra(EXTRA_UID);
        if (uid != null) {
            presenter.openReturn(uid);
        } else if (getIntent().hasExtra(EXTRA_ID)) {
            final long id = getIntent().getLongExtra(EXTRA_ID, 0L);
            presenter.fetchReturnById(id, new SyncListener() {
                @Override
                public void onProgress(String value) {
                    // Called from the failure dialog's retry button: fetch again.
                    presenter.fetchReturnById(id, this);
                }
            });
        } else {
            presenter.setPurchaseReturn(new PurchaseReturn(PurchaseReturn.RETURN_TYPE_VENDOR_CODE, new Date(), null, getSession().getCopyDetail().getName()));
        }
        lines = new ItemAdapter(true);
        lines.setOnItemClickListener(new ItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick2(ItemRecord item) {
                editing = item;
                UomQuantityDialog.newInstance(new CostedItem(item, null, item.getEnterQuantity()), item.getEnterCost()).show(getSupportFragmentManager(), null);
            }
        });
        if (presenter.getPurchaseReturn() != null) {
            lines.replaceItems(presenter.getPurchaseReturn().getItems());
        }
        RecyclerView lineList = findViewById(R.id.purchase_return_items);
        lineList.setLayoutManager(new LinearLayoutManager(this));
        lineList.setAdapter(lines);
        ((ItemSearchView) findViewById(R.id.item_search_view)).setResultCallback(new ItemView.Visitor() {
            @Override
            public void visitDefault(StockItem item) {
                editing = null;
                UomQuantityDialog.newInstance(new CostedItem(item, null, null, null, null, 1)).show(getSupportFragmentManager(), null);
            }

            @Override
            public void visitPrepack(PrepackItem item) {
                visitDefault(item);
            }

            @Override
            public void onMessage(String value) {
                Toast.makeText(PurchaseReturnActivity.this, value, Toast.LENGTH_SHORT).show();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.purchase_return_container, PurchaseReturnTabsFragment.newInstance())
                    .replace(R.id.purchase_return_action_container, PurchaseReturnActionFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onUomSelected(CostedItem item, Double unitPrice, String unit, PackageContent uom) {
        if (editing == null) {
            presenter.addItem(item, unitPrice, unit, uom);
        } else {
            presenter.updateItem(editing.getUid(), item.getCost(), unitPrice != null ? unitPrice : editing.getEnterCost(),
                    uom != null ? uom.getId() : null);
        }
        lines.replaceItems(presenter.getPurchaseReturn().getItems());
    }

    @Override
    public void onDismissed() {
    }

    public PurchaseReturnPresenter getPresenter() {
        return presenter;
    }

    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        if (presenter != null) {
            presenter.cleanup();
        }
        super.onDestroy();
    }

    // ---- events from the presenter, passed on to the tab fragments ----

    private void forEachListener(ListenerCall call) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            forFragment(fragment, call);
        }
    }

    private void forFragment(Fragment fragment, ListenerCall call) {
        if (fragment instanceof ExtendedActionListener && fragment.isAdded()) {
            call.run((ExtendedActionListener) fragment);
        }
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                forFragment(child, call);
            }
        }
    }

    private interface ListenerCall {
        void run(ExtendedActionListener listener);
    }

    /**
     * Shows the message in a dialog. With a listener its positive button retries (the listener
     * gets the title, the retry id, back, as the presenter's retry callbacks expect); a
     * cancellable dialog also offers cancel.
     */
    @Override
    public void showDialog(final String title, String message, final SyncListener batchListener, final boolean showLoading) {
        dismissProgressDialog();
        // The title the presenter passes is the id a retry resends, so it is not shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(showLoading)
                .setPositiveButton(batchListener != null ? R.string.retry : R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (batchListener != null) {
                            batchListener.onProgress(title);
                        }
                    }
                });
        if (batchListener != null && showLoading) {
            builder.setNegativeButton(R.string.cancel, null);
        }
        builder.show();
    }

    @Override
    public void onRefresh() {
        forEachListener(ExtendedActionListener::onRefresh);
    }

    @Override
    public void onConfirm() {
        forEachListener(ExtendedActionListener::onConfirm);
    }

    @Override
    public void onCancel() {
        // The tab fragments call this themselves (their loading callbacks), so it is not passed on.
        // It ends each of the presenter's steps, also the one that shows the loading dialog, so the
        // dialog stays until onDismiss or showDialog.
    }

    @Override
    public void onDismiss() {
        dismissProgressDialog();
        forEachListener(ExtendedActionListener::onDismiss);
    }

    @Override
    public void onError(final String message) {
        forEachListener(listener -> listener.onError(message));
    }

    @Override
    public void onDetailLoaded(final PurchaseReturn purchaseReturn) {
        lines.replaceItems(purchaseReturn.getItems());
        forEachListener(listener -> listener.onDetailLoaded(purchaseReturn));
    }

    @Override
    public void onQueryChanged(final String query) {
        forEachListener(listener -> listener.onQueryChanged(query));
    }

    @Override
    public void onEdit(final String status) {
        forEachListener(listener -> listener.onEdit(status));
    }

    @Override
    public void onClear() {
        forEachListener(ExtendedActionListener::onClear);
    }

    @Override
    public void onToggle(final String action, final boolean isChecked) {
        forEachListener(listener -> listener.onToggle(action, isChecked));
    }
}
