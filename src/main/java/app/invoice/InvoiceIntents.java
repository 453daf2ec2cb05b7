/*
 * Builds an intent, limited to this app's package, that views the invoice for an order id, and
 * starts it from the given context.
 */
package app.invoice;

import android.content.Context;
import android.content.Intent;

/**
 * Builders for invoice-related intents.
 */
public class InvoiceIntents {
    public static Intent createViewIntent(Context context, long orderId) {
        // setPackage keeps the action from resolving to activities in other apps.
        return new Intent("com.obtevia.xilnex.module.client.VIEW_INVOICE")
                .putExtra("com.obtevia.xilnex.module.client.INVOICE_ID", orderId)
                .setPackage(context.getPackageName());
    }

    public static void startViewInvoice(Context context, long orderId) {
        context.startActivity(createViewIntent(context, orderId));
    }
}
