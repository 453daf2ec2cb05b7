/*
 * Builds the intent that StockCheckActivity reads. The extra keys here are the ones that activity
 * looks up, and the class name string must stay equal to its fully qualified name.
 */
package stockcheck;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the stock check (item detail) screen for one item.
 */
public final class StockCheckLauncher {

    static final String EXTRA_ITEM_ID = "stockcheck.item.id";
    static final String EXTRA_SCAN_CODE = "stockcheck.scan.code";
    static final String ACTIVITY_CLASS = "stockcheck.StockCheckActivity";

    private StockCheckLauncher() {
    }

    /**
     * Starts the stock check activity for the item; scanCode is the code the item was found by,
     * or null when it was not scanned.
     */
    public static void launch(Context context, long itemId, String scanCode) {
        // Named rather than referenced, so widgets that open the screen do not depend on the item
        // detail code at compile time.
        Intent intent = new Intent().setClassName(context, ACTIVITY_CLASS);
        intent.putExtra(EXTRA_ITEM_ID, itemId);
        intent.putExtra(EXTRA_SCAN_CODE, scanCode);
        // Android rejects an activity start from a non-activity context, such as the application
        // context, unless the new task flag is set.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
