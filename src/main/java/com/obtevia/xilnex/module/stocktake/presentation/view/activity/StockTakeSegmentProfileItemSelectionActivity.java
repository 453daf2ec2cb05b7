package com.obtevia.xilnex.module.stocktake.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.model3.LibraryItem;
import app.stocktake.data.ReceivingSession;
import app.stocktake.data.StockTakeDao;
import app.stocktake.segment.StockTakeProfileItemGoodStockFragment;
import app.stocktake.segment.StockTakeSegmentProfileItemBadStockFragment;

/**
 * Host of the profile item lists of a segment stock take (StockTakeProfileItemGoodStockFragment,
 * or StockTakeSegmentProfileItemBadStockFragment for bad stock). The fragments read the segment
 * type (filter mode), the shared list of chosen items (edited in place) and the session header
 * from it.
 */
public class StockTakeSegmentProfileItemSelectionActivity extends BaseActivity {

    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_FILTER_MODE = "filterMode";
    public static final String EXTRA_BAD_STOCK = "badStock";
    private static final String STATE_CONTAINER_ID = "containerId";

    private final List<LibraryItem> selectedItems = new ArrayList<>();
    private int filterMode;
    private StockTakeDao stockTakeDao;
    private ReceivingSession session;
    private int containerId;

    public static void start(Activity activity, int requestCode, String uid, int filterMode, boolean badStock) {
        Intent intent = new Intent(activity, StockTakeSegmentProfileItemSelectionActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_FILTER_MODE, filterMode);
        intent.putExtra(EXTRA_BAD_STOCK, badStock);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterMode = getIntent().getIntExtra(EXTRA_FILTER_MODE, 0);
        stockTakeDao = new StockTakeDao(getAppSession());
        session = stockTakeDao.findHeaderByUid(getIntent().getStringExtra(EXTRA_UID));
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState != null
                ? savedInstanceState.getInt(STATE_CONTAINER_ID, View.generateViewId())
                : View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), getIntent().getBooleanExtra(EXTRA_BAD_STOCK, false)
                            ? StockTakeSegmentProfileItemBadStockFragment.newInstance()
                            : StockTakeProfileItemGoodStockFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }

    @Override
    protected void onDestroy() {
        stockTakeDao.close();
        super.onDestroy();
    }

    public int getFilterMode() {
        return filterMode;
    }

    /** The list the fragments show and edit in place. */
    public List<LibraryItem> getSelectedItems() {
        return selectedItems;
    }

    public ReceivingSession getSession() {
        return session;
    }
}
