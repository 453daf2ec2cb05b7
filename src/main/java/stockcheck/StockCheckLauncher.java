package stockcheck;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the stock check (item detail) screen for one item.
 */
public final class StockCheckLauncher {

    private StockCheckLauncher() {
    }

    /**
     * Starts {@link StockCheckActivity} for the item; scanCode is the code the item was found by,
     * or null when it was not scanned.
     */
    public static void launch(Context context, long itemId, String scanCode) {
        Intent intent = new Intent(context, StockCheckActivity.class);
        intent.putExtra(StockCheckActivity.EXTRA_ITEM_ID, itemId);
        intent.putExtra(StockCheckActivity.EXTRA_SCAN_CODE, scanCode);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
