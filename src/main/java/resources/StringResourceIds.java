/*
 * Holds string ids from R whose resources all carry the bulk_transfer_ prefix, which the field
 * names drop.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids (string) of the bulk transfer receive order (app.order.OrderController). */
public final class StringResourceIds {
    /**
     * Being plain ints, these compile wherever any int is expected; callers must resolve them as
     * strings.
     */
    public static final int packLabelExists = R.string.bulk_transfer_pack_label_exists;
    public static final int submitting = R.string.bulk_transfer_submitting;
    public static final int orderSubmitted = R.string.bulk_transfer_order_submitted;
    public static final int duplicateOrder = R.string.bulk_transfer_duplicate_order;
    public static final int itemNotFound = R.string.bulk_transfer_item_not_found;
    public static final int lineNotFound = R.string.bulk_transfer_line_not_found;
    public static final int serialExists = R.string.bulk_transfer_serial_exists;
    public static final int itemAlreadyExists = R.string.bulk_transfer_item_already_exists;
}
