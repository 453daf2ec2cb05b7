/*
 * Builds an intent that opens an item's view screen, carrying the item id and the scan code as
 * extras. startViewItem only starts the intent that createViewItemIntent returns.
 */
package app.stock.check;

import android.content.Context;
import android.content.Intent;

public class ItemIntents {
    private static final String ACTION_VIEW_ITEM = "com.obtevia.xilnex.module.item.action.VIEW_ITEM";
    private static final String EXTRA_ITEM_ID = "com.obtevia.xilnex.module.item.extra.ITEM_ID";
    private static final String EXTRA_SCANCODE = "com.obtevia.xilnex.module.item.extra.SCAN_CODE";

    public static Intent createViewItemIntent(Context context, long itemId, String scanCode) {
        // setPackage limits delivery to components in the caller's own package, so another app
        // that declares the same action does not receive this intent.
        return new Intent(ACTION_VIEW_ITEM)
                .putExtra(EXTRA_ITEM_ID, itemId)
                .putExtra(EXTRA_SCANCODE, scanCode)
                .setPackage(context.getPackageName());
    }

    public static void startViewItem(Context context, long itemId, String scanCode) {
        context.startActivity(createViewItemIntent(context, itemId, scanCode));
    }
}
