/*
 * Copies id resources from the app's generated R class into constants in one holder, so callers
 * name an id through this class instead of through R. Every field is a plain copy of an R.id
 * value, and nothing here reads or changes it at run time.
 */
package app.resourceids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResIds {
    /**
     * The camelCase fields below read through the imported R. Each name is its resource name in
     * camelCase, so descriptionContainer stands for description_container.
     */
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
    /**
     * From here the fields spell out R by its full package name and keep the resource name
     * unchanged. Both forms name the same class, so the style makes no difference to the value.
     */
    public static final int button_cancel = com.obtevia.xilnex.mobility.R.id.button_cancel;
    public static final int button_confirm = com.obtevia.xilnex.mobility.R.id.button_confirm;
    public static final int document_item_picker_menu_filter = com.obtevia.xilnex.mobility.R.id.document_item_picker_menu_filter;
    public static final int document_item_picker_menu_group_by_secondary = com.obtevia.xilnex.mobility.R.id.document_item_picker_menu_group_by_secondary;
    public static final int document_item_picker_menu_item_clear = com.obtevia.xilnex.mobility.R.id.document_item_picker_menu_item_clear;
    public static final int document_item_picker_menu_name = com.obtevia.xilnex.mobility.R.id.document_item_picker_menu_name;
    public static final int document_item_picker_menu_sku = com.obtevia.xilnex.mobility.R.id.document_item_picker_menu_sku;
    /**
     * The document_items_fragment_* constants match their resource names one to one, so renaming a
     * resource means changing the right-hand side here.
     */
    public static final int document_items_fragment_ib_save = com.obtevia.xilnex.mobility.R.id.document_items_fragment_ib_save;
    public static final int document_items_fragment_panel_searchview = com.obtevia.xilnex.mobility.R.id.document_items_fragment_panel_searchview;
    public static final int document_items_fragment_rv_items = com.obtevia.xilnex.mobility.R.id.document_items_fragment_rv_items;
    public static final int error_retry_view = com.obtevia.xilnex.mobility.R.id.error_retry_view;
    public static final int fragment_container = com.obtevia.xilnex.mobility.R.id.fragment_container;
    public static final int progress_bar = com.obtevia.xilnex.mobility.R.id.progress_bar;
    public static final int recycler_documents = com.obtevia.xilnex.mobility.R.id.recycler_documents;
    public static final int search_view = com.obtevia.xilnex.mobility.R.id.search_view;
    public static final int text_subtitle = com.obtevia.xilnex.mobility.R.id.text_subtitle;
}
