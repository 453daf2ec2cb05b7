package com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.module.bulktransferreceive.widget.NonSwipeableNonPageTransformViewPager;

import java.util.LinkedHashMap;
import java.util.Map;

import app.api.SessionApi;
import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.ItemRepository;
import app.data.StockRepository;
import app.data.UniqueItemStore;
import app.feed.api.CostedItem;
import app.itemactions.ItemActions;
import app.itemactions.ItemCallback;
import app.order.OrderController;
import app.realm.bulktransfer.BulkTransferRealmProvider;
import app.result.Result;
import app.settings.UserProfile;
import bulktransfer.BulkTransferSession;
import bulktransfer.BulkTransferSessionDao;
import bulktransfer.receive.BulkTransferActionFragment;
import bulktransfer.receive.BulkTransferReceiveItemListFragment;
import bulktransfer.receive.EditQuantityDialogFragment;
import bulktransfer.receive.ReceiveTabsFragment;
import callbacks.ItemController;
import g9.DialogBuilder;
import g9.LogTags;
import io.realm.Realm;
import ui.FragmentHostActivity;

/**
 * Screen of one bulk transfer receive session: three pages (receive info, items, actions) over
 * the session named by the uid extra. It owns the stores and the order controller its pages use
 * and closes them in onDestroy. Pages register themselves through showFragment; the controller's
 * progress, error, result and refresh calls are passed on to every registered page.
 */
public class BulkTransferReceiveActivity extends FragmentHostActivity
        implements ItemController, EditQuantityDialogFragment.QuantityDialogListener {

    public static final String TAG = LogTags.makeTag("BulkTransferReceiveActivity");

    private static final String EXTRA_UID = "bulkTransferReceiveSession.extra.uid";
    private static final String EXTRA_ID = "bulkTransferReceiveSession.extra.id";

    private final Map<String, Fragment> pages = new LinkedHashMap<>();

    private View rootView;
    private ProgressDialog progressDialog;

    private BulkTransferSessionDao sessionDao;
    private ItemDao itemDao;
    private ItemRepository itemRepository;
    private BatchStockStore batchStockStore;
    private StockRepository stockRepository;
    private UniqueItemStore uniqueItemStore;
    private OrderController orderController;

    /**
     * Opens the receive screen on the stored session with this uid. The id is the server's
     * session id when known (may be null); the uid alone picks the session.
     */
    public static void start(Context context, String uid, Long id) {
        Intent intent = new Intent(context, BulkTransferReceiveActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        if (id != null) {
            intent.putExtra(EXTRA_ID, id.longValue());
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        UserProfile profile = getSessionAccount();
        sessionDao = new BulkTransferSessionDao(profile);
        itemDao = new ItemDao(profile);
        // The order controller closes the item dao and the session dao it is given in reset().
        orderController = new OrderController(new ItemDao(profile), new BulkTransferSessionDao(profile),
                new SessionApi(), new ItemActions(this));
        orderController.loadOrder(getIntent().getStringExtra(EXTRA_UID));

        setContentView(R.layout.bulk_transfer_receive);
        rootView = findViewById(R.id.root_view);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        NonSwipeableNonPageTransformViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        BulkTransferSession order = orderController.getOrder();
        if (order == null) {
            displayError(getString(R.string.bulk_transfer_session_not_found));
        } else if (getSupportActionBar() != null && !TextUtils.isEmpty(order.getVendorCopy())) {
            getSupportActionBar().setTitle(order.getVendorCopy());
        }
    }

    /**
     * Pages attach under their class (their tags are cut-down log tags, the same for all three); a
     * page that is an ItemController gets the controller's calls.
     */
    @Override
    public void showFragment(String tag, Fragment fragment) {
        pages.put(fragment.getClass().getName(), fragment);
    }

    public OrderController getOrderController() {
        return orderController;
    }

    public ItemDao getItemDao() {
        if (itemDao == null) {
            itemDao = new ItemDao(getSessionAccount());
        }
        return itemDao;
    }

    public ItemRepository getItemRepository() {
        if (itemRepository == null) {
            itemRepository = new ItemRepository(getSessionAccount());
        }
        return itemRepository;
    }

    public BatchStockStore getBatchStockStore() {
        if (batchStockStore == null) {
            batchStockStore = new BatchStockStore(getSessionAccount());
        }
        return batchStockStore;
    }

    public StockRepository getStockRepository() {
        if (stockRepository == null) {
            stockRepository = new StockRepository(getSessionAccount());
        }
        return stockRepository;
    }

    public UniqueItemStore getUniqueItemStore() {
        if (uniqueItemStore == null) {
            uniqueItemStore = new UniqueItemStore(getSessionAccount());
        }
        return uniqueItemStore;
    }

    /**
     * Adds the item (or the pack label) to the order in one write and refreshes the pages; a
     * refused line (a repeated pack label) is shown as an error.
     */
    public void openItemEditor(CostedItem item, Double quantity, String packLabelCode, boolean isPackLabel) {
        if (orderController.getOrder() == null) {
            return;
        }
        Realm realm = BulkTransferRealmProvider.openRealm(getSessionAccount());
        Result result;
        try {
            realm.beginTransaction();
            result = orderController.addItem(item, quantity, packLabelCode, isPackLabel);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
        if (result.isSuccess()) {
            onRefresh();
        } else {
            displayError(result.getMessage());
        }
    }

    /** The quantity dialog of the item list: the edited item (its cost is the quantity) is added. */
    @Override
    public void onSave(CostedItem item, Double newCost) {
        openItemEditor(item, newCost, null, false);
    }

    @Override
    public void onCancel() {
    }

    /**
     * Result of the line editor (request 41001): a new value is written to the line, or the line is
     * removed; both in one write, then the pages refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result may be the camera's: its code is broadcast to the item list.
        IntentResult scan = requestCode != 41001 ? IntentIntegrator.parseActivityResult(requestCode, resultCode, data) : null;
        if (scan != null && !TextUtils.isEmpty(scan.getContents())) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("bt.an.re.rt.sn.be").putExtra("bt.an.re.rt.sn.be.rt", scan.getContents()));
        }
        if (requestCode != 41001 || data == null || orderController.getOrder() == null) {
            return;
        }
        String uid = data.getStringExtra(BulkTransferReceiveItemEditActivity.EXTRA_UID);
        if (resultCode != RESULT_OK && resultCode != BulkTransferReceiveItemEditActivity.RESULT_REMOVED) {
            return;
        }
        Realm realm = BulkTransferRealmProvider.openRealm(getSessionAccount());
        Result result;
        try {
            realm.beginTransaction();
            if (resultCode == RESULT_OK) {
                result = orderController.updateQuantity(uid,
                        data.getDoubleExtra(BulkTransferReceiveItemEditActivity.EXTRA_VALUE, 0d),
                        data.getDoubleExtra(BulkTransferReceiveItemEditActivity.EXTRA_OLD_VALUE, 0d));
            } else {
                result = orderController.removeItem(uid);
            }
            realm.commitTransaction();
        } finally {
            realm.close();
        }
        if (result.isSuccess()) {
            onRefresh();
        } else {
            displayError(result.getMessage());
        }
    }

    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = DialogBuilder.createProgressDialog(this, getString(R.string.please_wait), true, false);
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideLoadingIndicator() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void displayError(String message) {
        hideLoadingIndicator();
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /** A short notice at the bottom of the screen. */
    public void showDetail(String message) {
        if (rootView != null && !TextUtils.isEmpty(message)) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * A result dialog; when a callback is given the user can try again, which hands the
     * callback a null id (the caller then starts over with a new key).
     */
    public void showResults(String title, String message, final ItemCallback callback) {
        hideLoadingIndicator();
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        if (callback != null) {
            builder.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.accept(null);
                }
            });
            builder.setNegativeButton(R.string.cancel, null);
        } else {
            builder.setPositiveButton(R.string.ok, null);
        }
        builder.show();
    }

    public void closeScreen() {
        finish();
    }

    // --- the order controller's calls (through ItemActions), passed on to the pages ---

    @Override
    public void onItemDetailLoaded(BulkTransferSession item) {
        for (Fragment page : pages.values()) {
            if (page instanceof ItemController) {
                ((ItemController) page).onItemDetailLoaded(item);
            }
        }
    }

    @Override
    public void onErrorShown(String errorMsg) {
        showDetail(errorMsg);
        for (Fragment page : pages.values()) {
            if (page instanceof ItemController) {
                ((ItemController) page).onErrorShown(errorMsg);
            }
        }
    }

    @Override
    public void onDialogToggled(String tag, boolean show) {
        for (Fragment page : pages.values()) {
            if (page instanceof ItemController) {
                ((ItemController) page).onDialogToggled(tag, show);
            }
        }
    }

    @Override
    public void hideProgress() {
        hideLoadingIndicator();
    }

    @Override
    public void showError(String errorMsg) {
        displayError(errorMsg);
    }

    @Override
    public void onRetry() {
        for (Fragment page : pages.values()) {
            if (page instanceof ItemController) {
                ((ItemController) page).onRetry();
            }
        }
    }

    @Override
    public void onRefresh() {
        for (Fragment page : pages.values()) {
            if (page instanceof ItemController) {
                ((ItemController) page).onRefresh();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        hideLoadingIndicator();
        if (orderController != null) {
            orderController.reset();
        }
        if (sessionDao != null) {
            sessionDao.close();
        }
        if (itemDao != null) {
            itemDao.close();
        }
        if (itemRepository != null) {
            itemRepository.close();
        }
        if (batchStockStore != null) {
            batchStockStore.close();
        }
        if (stockRepository != null) {
            stockRepository.close();
        }
        if (uniqueItemStore != null) {
            uniqueItemStore.close();
        }
        super.onDestroy();
    }

    /** Receive info, items, actions. */
    private class PagesAdapter extends FragmentStatePagerAdapter {
        private final int[] titles = {
                R.string.bulk_transfer_tab_receive,
                R.string.bulk_transfer_tab_items,
                R.string.bulk_transfer_tab_actions
        };

        PagesAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return ReceiveTabsFragment.newInstance();
                case 1:
                    return BulkTransferReceiveItemListFragment.newInstance();
                default:
                    return BulkTransferActionFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
