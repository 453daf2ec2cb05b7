/*
 * Lists the purchase order screens' layout ids, covering the list, form, filters, pickers and
 * rows. Each constant aliases an R.layout id and is used when inflating.
 */
package app.resources3;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int itemSelection = R.layout.item_selection;
    public static final int cartItem = R.layout.cart_item;
    public static final int dialogPriceEdit = R.layout.dialog_price_edit;
    public static final int dialogVendorPicker = R.layout.dialog_vendor_picker;
    /**
     * This is the shared dropdown_item row, also exposed by app.resid, res and resources.
     */
    public static final int dropdownItem = R.layout.dropdown_item;
    public static final int fragmentPriceEdit = R.layout.fragment_price_edit;
    public static final int fragmentPurchaseOrderDateFilter = R.layout.fragment_purchase_order_date_filter;
    public static final int fragmentPurchaseOrderList = R.layout.fragment_purchase_order_list;
    public static final int item = R.layout.item;
    public static final int itemVendor = R.layout.item_vendor;
    public static final int order = R.layout.order;
    public static final int purchaseOrderForm = R.layout.purchase_order_form;
    public static final int purchaseOrderInfo = R.layout.purchase_order_info;
    public static final int purchaseOrderList = R.layout.purchase_order_list;
    public static final int sectionHeader = R.layout.section_header;
    public static final int sectionItem = R.layout.section_item;
    public static final int selectionItem = R.layout.selection_item;
    /**
     * This is the same layout as app.resid's outletPickerDialog.
     */
    public static final int dialogOutletPicker = R.layout.outlet_picker_dialog;
    /**
     * outlet_item is also res.LayoutIds.OUTLET_ITEM, so a change to it affects both.
     */
    public static final int itemOutlet = R.layout.outlet_item;
    /**
     * The constant names differ from their resources, purchase_order_tab_sheet and
     * purchase_item_selection.
     */
    public static final int sheet_layout = com.obtevia.xilnex.mobility.R.layout.purchase_order_tab_sheet;
    public static final int item_selection_layout = com.obtevia.xilnex.mobility.R.layout.purchase_item_selection;
}
