/*
 * Holds three string ids copied from R.string; ok_button and cancel_button share their values with
 * the ok and cancel fields of StringResourceIds.
 */
package app.res;

/** String resource ids, named after the resources they stand for. */
public final class SharedStrings {
    public static final int ok_button = com.obtevia.xilnex.mobility.R.string.ok;
    public static final int cancel_button = com.obtevia.xilnex.mobility.R.string.cancel;
    /**
     * The field name is generic, but the value is the purchase_return_load_failed string.
     */
    public static final int load_failed_message = com.obtevia.xilnex.mobility.R.string.purchase_return_load_failed;

    private SharedStrings() {
    }
}
