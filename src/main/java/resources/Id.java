/*
 * Holds view ids copied from R for record rows and item rows.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** Resource ids (view), named after the resources they stand for. */
public final class Id {
    /**
     * Field names drop the record_ and item_ prefixes of the resource names; itemInfoView is the
     * one field keeping its full name.
     */
    public static final int titleText = R.id.record_title_text;
    public static final int dateText = R.id.record_date_text;
    public static final int referenceText = R.id.record_reference_text;
    public static final int statusText = R.id.record_status_text;
    public static final int itemInfoView = R.id.item_info_view;
    public static final int priceText = R.id.item_price_text;
    public static final int quantityText = R.id.item_quantity_text;
    public static final int returnableText = R.id.item_returnable_text;
    public static final int customFieldText = R.id.item_custom_field_text;
}
