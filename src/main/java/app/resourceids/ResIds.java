package app.resourceids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResIds {
    public static final int deleteButton = R.id.delete_button;
    public static final int description = R.id.description;
    public static final int descriptionContainer = R.id.description_container;
    public static final int documentCheck = R.id.document_check;
    public static final int documentName = R.id.document_name;
    public static final int footerIcon = R.id.footer_icon;
    public static final int footerLabel = R.id.footer_label;
    public static final int itemInfo = R.id.item_info;
    public static final int itemNumber = R.id.item_number;
    public static final int menuAction = R.id.menu_action;
    public static final int priceInput = R.id.price_input;
}
