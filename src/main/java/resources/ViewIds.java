/*
 * Gathers view id constants in one class. The one- and two-character fields hold fixed numbers,
 * and the named fields take their values from the generated R.id class. The named constants fall
 * into groups: line item and document texts, a note list with filters, tabbed containers, registry
 * categories and item types, prefixed action buttons and containers, two sets of date-range chips,
 * and a long set of purchase-return header and item fields.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

public final class ViewIds {

    /**
     * From here to z0, the fields hold integer literals rather than R references, so their values
     * stay fixed whatever the generated R class holds. They are declared in name order, and their
     * values do not follow that order.
     */
    public static final int a = 2131296324;

    public static final int A = 2131297408;

    public static final int A0 = 2131298041;

    public static final int B = 2131297410;

    public static final int B0 = 2131298061;

    public static final int C = 2131297411;

    public static final int C0 = 2131298063;

    public static final int D = 2131297418;

    public static final int D0 = 2131298095;

    public static final int E = 2131297459;

    public static final int E0 = 2131298096;

    public static final int F = 2131297480;

    public static final int F0 = 2131298098;

    public static final int G = 2131297556;

    public static final int G0 = 2131298099;

    public static final int H = 2131297564;

    public static final int H0 = 2131298100;

    public static final int I = 2131297569;

    public static final int I0 = 2131298112;

    public static final int J = 2131297572;

    public static final int J0 = 2131298113;

    public static final int K = 2131297573;

    public static final int K0 = 2131298119;

    public static final int L = 2131297603;

    public static final int L0 = 2131298138;

    public static final int M = 2131297609;

    public static final int M0 = 2131298166;

    public static final int N = 2131297615;

    public static final int N0 = 2131298184;

    public static final int O = 2131297620;

    public static final int O0 = 2131298198;

    public static final int P = 2131297621;

    public static final int P0 = 2131298203;

    public static final int Q = 2131297666;

    public static final int Q0 = 2131298233;

    public static final int R = 2131297667;

    public static final int R0 = 2131298236;

    public static final int S = 2131297679;

    public static final int S0 = 2131298246;

    public static final int T = 2131297704;

    public static final int T0 = 2131298275;

    public static final int U = 2131297705;

    public static final int U0 = 2131298282;

    public static final int V = 2131297706;

    public static final int V0 = 2131298285;

    public static final int W = 2131297707;

    public static final int W0 = 2131298310;

    public static final int X = 2131297708;

    public static final int X0 = 2131298316;

    public static final int Y = 2131297709;

    public static final int Y0 = 2131298323;

    public static final int Z = 2131297712;

    public static final int Z0 = 2131298361;

    public static final int a0 = 2131297714;

    public static final int a1 = 2131298362;

    public static final int b = 2131296469;

    public static final int b0 = 2131297715;

    public static final int b1 = 2131298364;

    public static final int c = 2131296470;

    public static final int c0 = 2131297716;

    public static final int c1 = 2131298384;

    public static final int d = 2131296471;

    public static final int d0 = 2131297717;

    public static final int d1 = 2131298386;

    public static final int e = 2131297009;

    public static final int e0 = 2131297732;

    public static final int e1 = 2131298387;

    public static final int f = 2131297011;

    public static final int f0 = 2131297749;

    public static final int f1 = 2131298389;

    public static final int g = 2131297047;

    public static final int g0 = 2131297760;

    public static final int g1 = 2131298390;

    public static final int h = 2131297155;

    public static final int h0 = 2131297765;

    public static final int h1 = 2131298391;

    public static final int i = 2131297170;

    public static final int i0 = 2131297779;

    public static final int i1 = 2131298396;

    public static final int j = 2131297199;

    public static final int j0 = 2131297806;

    public static final int j1 = 2131298397;

    public static final int k = 2131297207;

    public static final int k0 = 2131297868;

    public static final int k1 = 2131298399;

    public static final int l = 2131297221;

    public static final int l0 = 2131297884;

    public static final int l1 = 2131298400;

    public static final int m = 2131297222;

    public static final int m0 = 2131297885;

    public static final int m1 = 2131298404;

    public static final int n = 2131297224;

    public static final int n0 = 2131297892;

    public static final int n1 = 2131298405;

    public static final int o = 2131297226;

    public static final int o0 = 2131297912;

    public static final int o1 = 2131298412;

    public static final int p = 2131297234;

    public static final int p0 = 2131297913;

    public static final int p1 = 2131298454;

    /**
     * Each lowercase letter from a to p appears with a 0 and a 1 suffix. From q on, only the 0
     * suffix follows, and each uppercase letter has only the 0 suffix.
     */
    public static final int q = 2131297235;

    public static final int q0 = 2131297914;

    public static final int r = 2131297237;

    public static final int r0 = 2131297922;

    public static final int s = 2131297258;

    public static final int s0 = 2131297923;

    public static final int t = 2131297314;

    public static final int t0 = 2131297934;

    public static final int u = 2131297379;

    public static final int u0 = 2131297935;

    public static final int v = 2131297386;

    public static final int v0 = 2131297972;

    public static final int w = 2131297390;

    public static final int w0 = 2131297973;

    public static final int x = 2131297391;

    public static final int x0 = 2131297974;

    public static final int y = 2131297393;

    public static final int y0 = 2131297975;

    public static final int z = 2131297395;

    public static final int z0 = 2131297976;

    /**
     * The named fields reference R.id, so renaming or removing a view id in a layout stops this
     * class compiling.
     */
    public static final int costLayout = com.obtevia.xilnex.mobility.R.id.cost_layout;
    public static final int divider = com.obtevia.xilnex.mobility.R.id.divider;
    public static final int documentDateText = com.obtevia.xilnex.mobility.R.id.document_date_text;
    public static final int documentNumberText = com.obtevia.xilnex.mobility.R.id.document_number_text;
    public static final int itemCodeText = com.obtevia.xilnex.mobility.R.id.item_code_text;
    public static final int itemInfo = com.obtevia.xilnex.mobility.R.id.item_info;
    /**
     * In this group, each camelCase name matches its snake_case resource word for word; for
     * example, totalQuantityText points at total_quantity_text.
     */
    public static final int itemNameText = com.obtevia.xilnex.mobility.R.id.item_name_text;
    public static final int lineNumberText = com.obtevia.xilnex.mobility.R.id.line_number_text;
    public static final int priceText = com.obtevia.xilnex.mobility.R.id.price_text;
    public static final int quantityText = com.obtevia.xilnex.mobility.R.id.quantity_text;
    public static final int referenceText = com.obtevia.xilnex.mobility.R.id.reference_text;
    public static final int statusText = com.obtevia.xilnex.mobility.R.id.status_text;
    public static final int totalCostText = com.obtevia.xilnex.mobility.R.id.total_cost_text;
    public static final int totalQuantityText = com.obtevia.xilnex.mobility.R.id.total_quantity_text;
    public static final int unitText = com.obtevia.xilnex.mobility.R.id.unit_text;
    public static final int vendorReferenceText = com.obtevia.xilnex.mobility.R.id.vendor_reference_text;
    /**
     * The ids from date_range_button to error_view keep their resource names unchanged in
     * snake_case, while barcodeScannerView converts its name to camelCase.
     */
    public static final int barcodeScannerView = com.obtevia.xilnex.mobility.R.id.barcode_scanner_view;
    public static final int date_range_button = com.obtevia.xilnex.mobility.R.id.date_range_button;
    public static final int from_radio = com.obtevia.xilnex.mobility.R.id.from_radio;
    public static final int to_radio = com.obtevia.xilnex.mobility.R.id.to_radio;
    public static final int new_note_fab = com.obtevia.xilnex.mobility.R.id.new_note_fab;
    public static final int filter_group = com.obtevia.xilnex.mobility.R.id.filter_group;
    public static final int header_text = com.obtevia.xilnex.mobility.R.id.header_text;
    public static final int note_list = com.obtevia.xilnex.mobility.R.id.note_list;
    public static final int progress_bar = com.obtevia.xilnex.mobility.R.id.progress_bar;
    public static final int error_view = com.obtevia.xilnex.mobility.R.id.error_view;
    /**
     * type_goods_return, type_purchase_order and type_transfer_note are three separate ids, one
     * for each document type their names carry.
     */
    public static final int type_goods_return = com.obtevia.xilnex.mobility.R.id.type_goods_return;
    public static final int type_purchase_order = com.obtevia.xilnex.mobility.R.id.type_purchase_order;
    public static final int type_transfer_note = com.obtevia.xilnex.mobility.R.id.type_transfer_note;
    /**
     * contentContainer, viewPager and tabLayout map camelCase names onto content_container,
     * view_pager and tab_layout.
     */
    public static final int contentContainer = com.obtevia.xilnex.mobility.R.id.content_container;
    public static final int viewPager = com.obtevia.xilnex.mobility.R.id.view_pager;
    public static final int tabLayout = com.obtevia.xilnex.mobility.R.id.tab_layout;
    /**
     * The registry constants are numbered by word, PRIMARY to TERTIARY, while their resources are
     * numbered 1 to 3; for example, ITEM_TYPE_TERTIARY points at registry_itemType_3.
     */
    public static final int CATEGORY_PRIMARY = com.obtevia.xilnex.mobility.R.id.registry_category_1;
    public static final int CATEGORY_SECONDARY = com.obtevia.xilnex.mobility.R.id.registry_category_2;
    public static final int ITEM_TYPE_PRIMARY = com.obtevia.xilnex.mobility.R.id.registry_itemType_1;
    public static final int ITEM_TYPE_SECONDARY = com.obtevia.xilnex.mobility.R.id.registry_itemType_2;
    public static final int ITEM_TYPE_TERTIARY = com.obtevia.xilnex.mobility.R.id.registry_itemType_3;
    /**
     * This block drops the tra_ prefix of its resources, so confirmButton is tra_confirm_button.
     * Search for the prefixed name when tracing a layout.
     */
    public static final int confirmButton = com.obtevia.xilnex.mobility.R.id.tra_confirm_button;
    public static final int extraButton = com.obtevia.xilnex.mobility.R.id.tra_extra_button;
    public static final int hiddenRow = com.obtevia.xilnex.mobility.R.id.tra_hidden_row;
    public static final int hiddenText = com.obtevia.xilnex.mobility.R.id.tra_hidden_text;
    public static final int printButton = com.obtevia.xilnex.mobility.R.id.tra_print_button;
    public static final int printContainer = com.obtevia.xilnex.mobility.R.id.tra_print_container;
    public static final int saveButton = com.obtevia.xilnex.mobility.R.id.tra_save_button;
    public static final int saveContainer = com.obtevia.xilnex.mobility.R.id.tra_save_container;
    public static final int shipButton = com.obtevia.xilnex.mobility.R.id.tra_ship_button;
    public static final int shipmentContainer = com.obtevia.xilnex.mobility.R.id.tra_shipment_container;
    public static final int statusLabel = com.obtevia.xilnex.mobility.R.id.tra_status_label;
    public static final int statusRow = com.obtevia.xilnex.mobility.R.id.tra_status_row;
    public static final int subStatusText = com.obtevia.xilnex.mobility.R.id.tra_sub_status_text;
    /**
     * Two sets of date-range chips coexist, each pointing at its own resources. One is chip_today
     * to chip_custom with range_label, and the other is todayChip to customChip with
     * dateRangeText. Use the set whose ids appear in the layout being inflated.
     */
    public static final int chip_today = com.obtevia.xilnex.mobility.R.id.chip_today;
    public static final int chip_week = com.obtevia.xilnex.mobility.R.id.chip_week;
    public static final int chip_month = com.obtevia.xilnex.mobility.R.id.chip_month;
    public static final int chip_custom = com.obtevia.xilnex.mobility.R.id.chip_custom;
    public static final int range_label = com.obtevia.xilnex.mobility.R.id.range_label;
    /**
     * recycler and returnList point at purchase_return_recycler and purchase_return_list, which
     * are two distinct ids.
     */
    public static final int recycler = com.obtevia.xilnex.mobility.R.id.purchase_return_recycler;
    public static final int todayChip = com.obtevia.xilnex.mobility.R.id.todayChip;
    public static final int weekChip = com.obtevia.xilnex.mobility.R.id.weekChip;
    public static final int monthChip = com.obtevia.xilnex.mobility.R.id.monthChip;
    public static final int customChip = com.obtevia.xilnex.mobility.R.id.customChip;
    public static final int dateRangeText = com.obtevia.xilnex.mobility.R.id.dateRangeText;
    public static final int returnList = com.obtevia.xilnex.mobility.R.id.purchase_return_list;
    /**
     * progressBar and progress_bar point at different resources, progressBar and progress_bar, so
     * the two constants are not interchangeable.
     */
    public static final int progressBar = com.obtevia.xilnex.mobility.R.id.progressBar;
    public static final int errorRetryView = com.obtevia.xilnex.mobility.R.id.errorRetryView;
    /**
     * From saveLayout on, constants drop the pr_ prefix of their resources; for example,
     * deleteButton points at pr_delete_button.
     */
    public static final int saveLayout = com.obtevia.xilnex.mobility.R.id.pr_save_layout;
    public static final int confirmLayout = com.obtevia.xilnex.mobility.R.id.pr_confirm_layout;
    public static final int previewButton = com.obtevia.xilnex.mobility.R.id.pr_preview_button;
    public static final int deleteLayout = com.obtevia.xilnex.mobility.R.id.pr_delete_layout;
    public static final int deleteButton = com.obtevia.xilnex.mobility.R.id.pr_delete_button;
    public static final int costCheckBox = com.obtevia.xilnex.mobility.R.id.pr_cost_check_box;
    public static final int returnTypeText = com.obtevia.xilnex.mobility.R.id.pr_return_type_text;
    public static final int returnNumberText = com.obtevia.xilnex.mobility.R.id.pr_return_number_text;
    public static final int returnDateLayout = com.obtevia.xilnex.mobility.R.id.pr_return_date_layout;
    public static final int returnDateText = com.obtevia.xilnex.mobility.R.id.pr_return_date_text;
    public static final int returnDateButton = com.obtevia.xilnex.mobility.R.id.pr_return_date_button;
    public static final int vendorLayout = com.obtevia.xilnex.mobility.R.id.pr_vendor_layout;
    public static final int vendorNameText = com.obtevia.xilnex.mobility.R.id.pr_vendor_name_text;
    public static final int vendorButton = com.obtevia.xilnex.mobility.R.id.pr_vendor_button;
    public static final int returnTypeLayout = com.obtevia.xilnex.mobility.R.id.pr_return_type_layout;
    /**
     * Several fields come in a set of layout, input layout and editor, such as invoiceNoLayout,
     * invoiceNoInputLayout and invoiceNoEdit, and each name is its own view id.
     */
    public static final int vendorInputLayout = com.obtevia.xilnex.mobility.R.id.pr_vendor_input_layout;
    public static final int returnTypeDropdown = com.obtevia.xilnex.mobility.R.id.pr_return_type_dropdown;
    public static final int referenceLayout = com.obtevia.xilnex.mobility.R.id.pr_reference_layout;
    public static final int referenceInput = com.obtevia.xilnex.mobility.R.id.pr_reference_input;
    public static final int exchangeRateLayout = com.obtevia.xilnex.mobility.R.id.pr_exchange_rate_layout;
    public static final int exchangeRateInputLayout = com.obtevia.xilnex.mobility.R.id.pr_exchange_rate_input_layout;
    public static final int exchangeRateInput = com.obtevia.xilnex.mobility.R.id.pr_exchange_rate_input;
    public static final int currencyLayout = com.obtevia.xilnex.mobility.R.id.pr_currency_layout;
    public static final int currencyInputLayout = com.obtevia.xilnex.mobility.R.id.pr_currency_input_layout;
    public static final int notesInput = com.obtevia.xilnex.mobility.R.id.pr_notes_input;
    public static final int invoiceNoLayout = com.obtevia.xilnex.mobility.R.id.pr_invoice_no_layout;
    public static final int invoiceNoInputLayout = com.obtevia.xilnex.mobility.R.id.pr_invoice_no_input_layout;
    public static final int invoiceNoEdit = com.obtevia.xilnex.mobility.R.id.pr_invoice_no_edit;
    public static final int invoiceDateLayout = com.obtevia.xilnex.mobility.R.id.pr_invoice_date_layout;
    public static final int invoiceDateText = com.obtevia.xilnex.mobility.R.id.pr_invoice_date_text;
    public static final int invoiceAmountLayout = com.obtevia.xilnex.mobility.R.id.pr_invoice_amount_layout;
    public static final int invoiceAmountEdit = com.obtevia.xilnex.mobility.R.id.pr_invoice_amount_edit;
    public static final int invoiceDateButton = com.obtevia.xilnex.mobility.R.id.pr_invoice_date_button;
    public static final int invoiceAmountInputLayout = com.obtevia.xilnex.mobility.R.id.pr_invoice_amount_input_layout;
    public static final int outletLayout = com.obtevia.xilnex.mobility.R.id.pr_outlet_layout;
    public static final int outletText = com.obtevia.xilnex.mobility.R.id.pr_outlet_text;
    public static final int poNoLayout = com.obtevia.xilnex.mobility.R.id.pr_po_no_layout;
    public static final int poNoInputLayout = com.obtevia.xilnex.mobility.R.id.pr_po_no_input_layout;
    public static final int poNoEdit = com.obtevia.xilnex.mobility.R.id.pr_po_no_edit;
    public static final int postingDateLayout = com.obtevia.xilnex.mobility.R.id.pr_posting_date_layout;
    public static final int postingDateText = com.obtevia.xilnex.mobility.R.id.pr_posting_date_text;
    public static final int postingDateButton = com.obtevia.xilnex.mobility.R.id.pr_posting_date_button;
    public static final int typeLayout = com.obtevia.xilnex.mobility.R.id.pr_type_layout;
    public static final int typeInputLayout = com.obtevia.xilnex.mobility.R.id.pr_type_input_layout;
    public static final int typeDropdown = com.obtevia.xilnex.mobility.R.id.pr_type_dropdown;
    /**
     * The snake_case names from code_text to uom_factor_text also drop the pr_ prefix, so
     * uom_dropdown points at pr_uom_dropdown.
     */
    public static final int code_text = com.obtevia.xilnex.mobility.R.id.pr_code_text;
    public static final int name_text = com.obtevia.xilnex.mobility.R.id.pr_name_text;
    public static final int description_text = com.obtevia.xilnex.mobility.R.id.pr_description_text;
    public static final int stock_text = com.obtevia.xilnex.mobility.R.id.pr_stock_text;
    public static final int price_section = com.obtevia.xilnex.mobility.R.id.pr_price_section;
    public static final int unit_cost_text = com.obtevia.xilnex.mobility.R.id.pr_unit_cost_text;
    public static final int uom_text = com.obtevia.xilnex.mobility.R.id.pr_uom_text;
    public static final int cost_section = com.obtevia.xilnex.mobility.R.id.pr_cost_section;
    public static final int price_input = com.obtevia.xilnex.mobility.R.id.pr_price_input;
    public static final int total_text = com.obtevia.xilnex.mobility.R.id.pr_total_text;
    public static final int quantity_selector = com.obtevia.xilnex.mobility.R.id.pr_quantity_selector;
    public static final int uom_layout = com.obtevia.xilnex.mobility.R.id.pr_uom_layout;
    public static final int uom_dropdown = com.obtevia.xilnex.mobility.R.id.pr_uom_dropdown;
    public static final int uom_factor_text = com.obtevia.xilnex.mobility.R.id.pr_uom_factor_text;
}
