/*
 * Aliases the transfer page's text and button view ids for lookup with findViewById.
 */
package app.res;

/** Resource ids used by the transfer pages, named after the resources they stand for. */
public final class ViewIds {
    /**
     * All seven ids share the trl_ prefix, so they must exist in the layout that the page
     * inflates.
     */
    public static final int numberText = com.obtevia.xilnex.mobility.R.id.trl_number_text;
    public static final int statusText = com.obtevia.xilnex.mobility.R.id.trl_status_text;
    public static final int billingText = com.obtevia.xilnex.mobility.R.id.trl_billing_text;
    public static final int fromLocationText = com.obtevia.xilnex.mobility.R.id.trl_from_location_text;
    public static final int fromLocationButton = com.obtevia.xilnex.mobility.R.id.trl_from_location_button;
    public static final int toLocationText = com.obtevia.xilnex.mobility.R.id.trl_to_location_text;
    public static final int toLocationButton = com.obtevia.xilnex.mobility.R.id.trl_to_location_button;
}
