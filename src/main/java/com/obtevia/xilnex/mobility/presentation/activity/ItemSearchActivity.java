package com.obtevia.xilnex.mobility.presentation.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The item search opened from the home screen. A result opens the item's stock screen, or, when
 * the caller asked for a selection, goes back to the caller as the picked item id.
 */
public class ItemSearchActivity extends app.itemsearch.ItemSearchActivity {

    private static final String EXTRA_RETURN_SELECTION = "extra.rn.sn";
    /** The picked item's id in the result intent of a selection. */
    public static final String RESULT_ITEM_ID = "result.im.id";
    /** The request code a selection is started with, delivered back to the caller's onActivityResult. */
    public static final int REQUEST_SELECT_ITEM = 1;

    /**
     * @param returnSelection true: a click hands the item id back through setResult and closes the
     *                        search; false: a click opens the item's stock screen
     */
    public static void start(Activity activity, boolean returnSelection) {
        Intent intent = new Intent(activity, ItemSearchActivity.class)
                .putExtra(EXTRA_RETURN_SELECTION, returnSelection);
        if (returnSelection) {
            activity.startActivityForResult(intent, REQUEST_SELECT_ITEM);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onItemClick(View view, long itemId) {
        if (getIntent().getBooleanExtra(EXTRA_RETURN_SELECTION, false)) {
            setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_ITEM_ID, itemId));
            finish();
        } else {
            ItemStockActivity.start(this, itemId);
        }
    }

    /** A long click always opens the stock screen, also while selecting. */
    @Override
    protected void onItemLongClick(View view, long itemId) {
        ItemStockActivity.start(this, itemId);
    }
}
