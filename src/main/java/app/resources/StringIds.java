/*
 * Gives the transfer lists their status, billing and dash labels as R.string ids.
 */
package app.resources;

import com.obtevia.xilnex.mobility.R;

/** String resource ids used by the transfer lists, named after the resources they stand for. */
public final class StringIds {
    /**
     * status_open has no matching constant in app.res.StringIds; the other seven status ids also
     * appear there.
     */
    public static final int status_open = R.string.transfer_status_open;
    public static final int status_saved = R.string.transfer_status_saved;
    public static final int status_confirmed = R.string.transfer_status_confirmed;
    public static final int status_completed = R.string.transfer_status_completed;
    public static final int status_cancelled = R.string.transfer_status_cancelled;
    public static final int status_shipped = R.string.transfer_status_shipped;
    public static final int status_received = R.string.transfer_status_received;
    public static final int status_partially_shipped = R.string.transfer_status_partially_shipped;
    /**
     * There are three billing labels: unbilled, billed and non-billable.
     */
    public static final int billing_unbilled = R.string.transfer_billing_unbilled;
    public static final int billing_billed = R.string.transfer_billing_billed;
    public static final int billing_non_billable = R.string.transfer_billing_non_billable;
    /**
     * This is transfer_dash, a separate resource from the transfer_dash_text that
     * app.res.StringIds uses.
     */
    public static final int dash_string = R.string.transfer_dash;
}
