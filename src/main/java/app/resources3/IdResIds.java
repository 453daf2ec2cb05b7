/*
 * Gathers view ids as public static final ints. Most are integer literals in five lettered series:
 * upper, upper with 0, lower, lower with 0, and lower with 1. The rest, from addButton onward,
 * copy fields of the generated R class, some under the same name and some under another. Because
 * the literals are constant expressions, Java inlines them into the code that reads them, so
 * changing one means rebuilding that code too.
 */
package app.resources3;

import com.obtevia.xilnex.mobility.R;

public final class IdResIds {
    /**
     * The upper series rises with the letters, from 2131297198 at resIdA to 2131297595 at resIdZ,
     * and each is declared beside its 0-suffixed partner.
     */
    public static final int resIdA = 2131297198;

    /**
     * The 0-suffixed upper series rises from 2131297899 here to 2131298285 at resIdZ0, above every
     * plain upper value.
     */
    public static final int resIdA0 = 2131297899;

    public static final int resIdB = 2131297206;

    public static final int resIdB0 = 2131297910;

    public static final int resIdC = 2131297226;

    public static final int resIdC0 = 2131297917;

    /**
     * resIdD and resIdE differ by one (2131297237, 2131297238), as do resIdF to resIdH.
     * Neighbouring values are still different ids, so a name must not be swapped for its
     * neighbour.
     */
    public static final int resIdD = 2131297237;

    public static final int resIdD0 = 2131297957;

    public static final int resIdE = 2131297238;

    public static final int resIdE0 = 2131297958;

    public static final int resIdF = 2131297244;

    public static final int resIdF0 = 2131298009;

    public static final int resIdG = 2131297245;

    public static final int resIdG0 = 2131298015;

    public static final int resIdH = 2131297246;

    public static final int resIdH0 = 2131298041;

    public static final int resIdI = 2131297257;

    public static final int resIdI0 = 2131298055;

    public static final int resIdJ = 2131297274;

    public static final int resIdJ0 = 2131298125;

    public static final int resIdK = 2131297275;

    public static final int resIdK0 = 2131298127;

    public static final int resIdL = 2131297376;

    public static final int resIdL0 = 2131298138;

    public static final int resIdM = 2131297386;

    public static final int resIdM0 = 2131298142;

    public static final int resIdN = 2131297390;

    /**
     * resIdN0 to resIdS0 are six consecutive values, 2131298185 to 2131298190.
     */
    public static final int resIdN0 = 2131298185;

    public static final int resIdO = 2131297459;

    public static final int resIdO0 = 2131298186;

    public static final int resIdP = 2131297482;

    public static final int resIdP0 = 2131298187;

    public static final int resIdQ = 2131297483;

    public static final int resIdQ0 = 2131298188;

    public static final int resIdR = 2131297485;

    public static final int resIdR0 = 2131298189;

    public static final int resIdS = 2131297487;

    public static final int resIdS0 = 2131298190;

    public static final int resIdT = 2131297497;

    public static final int resIdT0 = 2131298198;

    public static final int resIdU = 2131297556;

    public static final int resIdU0 = 2131298246;

    public static final int resIdV = 2131297564;

    public static final int resIdV0 = 2131298257;

    public static final int resIdW = 2131297567;

    public static final int resIdW0 = 2131298263;

    public static final int resIdX = 2131297580;

    public static final int resIdX0 = 2131298275;

    public static final int resIdY = 2131297581;

    public static final int resIdY0 = 2131298282;

    public static final int resIdZ = 2131297595;

    public static final int resIdZ0 = 2131298285;

    /**
     * The lower series holds the smallest literals, from 2131296321 here up to 2131297196 at
     * resIdLowerZ, just under resIdA. Taken in the order lower, upper, lower-0, upper-0, lower-1,
     * every literal in the class is larger than the one before, so no two literal names share a
     * value.
     */
    public static final int resIdLowerA = 2131296321;

    /**
     * The 0-suffixed lower series runs from 2131297603 to 2131297890 at resIdLowerZ0, between
     * resIdZ and resIdA0.
     */
    public static final int resIdLowerA0 = 2131297603;

    public static final int resIdLowerA1 = 2131298310;

    public static final int resIdLowerB = 2131296324;

    public static final int resIdLowerB0 = 2131297609;

    public static final int resIdLowerB1 = 2131298384;

    public static final int resIdLowerC = 2131296349;

    public static final int resIdLowerC0 = 2131297615;

    public static final int resIdLowerC1 = 2131298396;

    /**
     * resIdLowerD to resIdLowerG are consecutive, 2131297013 to 2131297016, the longest run of
     * consecutive values in the lower series.
     */
    public static final int resIdLowerD = 2131297013;

    public static final int resIdLowerD0 = 2131297620;

    public static final int resIdLowerD1 = 2131298403;

    public static final int resIdLowerE = 2131297014;

    public static final int resIdLowerE0 = 2131297621;

    public static final int resIdLowerE1 = 2131298404;

    public static final int resIdLowerF = 2131297015;

    public static final int resIdLowerF0 = 2131297628;

    public static final int resIdLowerF1 = 2131298407;

    public static final int resIdLowerG = 2131297016;

    public static final int resIdLowerG0 = 2131297629;

    public static final int resIdLowerG1 = 2131298412;

    public static final int resIdLowerH = 2131297019;

    public static final int resIdLowerH0 = 2131297674;

    /**
     * resIdLowerH1, at 2131298454, is the largest literal in the class.
     */
    public static final int resIdLowerH1 = 2131298454;

    public static final int resIdLowerI = 2131297029;

    public static final int resIdLowerI0 = 2131297679;

    public static final int resIdLowerJ = 2131297062;

    public static final int resIdLowerJ0 = 2131297683;

    public static final int resIdLowerK = 2131297063;

    public static final int resIdLowerK0 = 2131297690;

    public static final int resIdLowerL = 2131297116;

    public static final int resIdLowerL0 = 2131297723;

    public static final int resIdLowerM = 2131297119;

    public static final int resIdLowerM0 = 2131297724;

    public static final int resIdLowerN = 2131297122;

    public static final int resIdLowerN0 = 2131297726;

    public static final int resIdLowerO = 2131297124;

    public static final int resIdLowerO0 = 2131297745;

    public static final int resIdLowerP = 2131297128;

    public static final int resIdLowerP0 = 2131297749;

    public static final int resIdLowerQ = 2131297132;

    public static final int resIdLowerQ0 = 2131297750;

    public static final int resIdLowerR = 2131297134;

    public static final int resIdLowerR0 = 2131297755;

    public static final int resIdLowerS = 2131297140;

    public static final int resIdLowerS0 = 2131297760;

    public static final int resIdLowerT = 2131297141;

    public static final int resIdLowerT0 = 2131297770;

    public static final int resIdLowerU = 2131297143;

    public static final int resIdLowerU0 = 2131297779;

    public static final int resIdLowerV = 2131297147;

    public static final int resIdLowerV0 = 2131297792;

    public static final int resIdLowerW = 2131297168;

    public static final int resIdLowerW0 = 2131297806;

    public static final int resIdLowerX = 2131297174;

    public static final int resIdLowerX0 = 2131297807;

    public static final int resIdLowerY = 2131297182;

    public static final int resIdLowerY0 = 2131297808;

    public static final int resIdLowerZ = 2131297196;

    public static final int resIdLowerZ0 = 2131297890;

    /**
     * From here on each value is read from R instead of written as a literal. These values follow
     * the resource table when it is regenerated, while the literals above keep the numbers written
     * here.
     */
    public static final int addButton = R.id.add_button;
    public static final int approvalStatus = R.id.approval_status;
    public static final int availableQuantity = R.id.available_quantity;
    public static final int cancelButton = R.id.cancel_button;
    /**
     * These chip ids read different R fields from customChip, monthChip, todayChip and weekChip
     * below, so the two sets are separate ids.
     */
    public static final int chipCustomRange = R.id.chip_custom_range;
    public static final int chipThisMonth = R.id.chip_this_month;
    public static final int chipThisWeek = R.id.chip_this_week;
    public static final int chipToday = R.id.chip_today;
    public static final int closeButton = R.id.close_button;
    public static final int contactInput = R.id.contact_input;
    public static final int customChip = R.id.custom_chip;
    public static final int dateInput = R.id.date_input;
    public static final int dateLayout = R.id.date_layout;
    public static final int dateRangeLabel = R.id.date_range_label;
    public static final int departmentInput = R.id.department_input;
    public static final int departmentLayout = R.id.department_layout;
    public static final int entryName = R.id.entry_name;
    public static final int entryRadio = R.id.entry_radio;
    public static final int errorRetryView = R.id.error_retry_view;
    public static final int errorView = R.id.error_view;
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int fromDateInput = R.id.from_date_input;
    public static final int headerIcon = R.id.header_icon;
    public static final int headerTitle = R.id.header_title;
    public static final int infoNumberInput = R.id.info_number_input;
    public static final int itemCost = R.id.item_cost;
    public static final int itemDescription = R.id.item_description;
    public static final int itemDetails = R.id.item_details;
    public static final int itemImage = R.id.item_image;
    public static final int itemIndex = R.id.item_index;
    public static final int itemNumber = R.id.item_number;
    public static final int itemSubtitle = R.id.item_subtitle;
    public static final int loadingIndicator = R.id.loading_indicator;
    public static final int locationInput = R.id.location_input;
    /**
     * The positional names for menu groups and profile actions are in alphabetical order, so
     * profileActionFourth comes before profileActionSecond. Declaration order has no effect on the
     * values.
     */
    public static final int menuGroupFirst = R.id.menu_group_first;
    public static final int menuGroupSecond = R.id.menu_group_second;
    public static final int menuGroupThird = R.id.menu_group_third;
    public static final int menuSortOrder = R.id.menu_sort_order;
    public static final int monthChip = R.id.month_chip;
    public static final int nextButton = R.id.next_button;
    public static final int noteInput = R.id.note_input;
    public static final int numberInput = R.id.number_input;
    public static final int orderDate = R.id.order_date;
    public static final int orderList = R.id.order_list;
    public static final int orderNumber = R.id.order_number;
    public static final int orderSearchView = R.id.order_search_view;
    public static final int orderStatus = R.id.order_status;
    public static final int orderSupplier = R.id.order_supplier;
    public static final int paymentInput = R.id.payment_input;
    public static final int priceInput = R.id.price_input;
    public static final int profileActionFirst = R.id.profile_action_first;
    public static final int profileActionFourth = R.id.profile_action_fourth;
    public static final int profileActionSecond = R.id.profile_action_second;
    public static final int profileActionThird = R.id.profile_action_third;
    public static final int progressBar = R.id.progress_bar;
    public static final int quantityInput = R.id.quantity_input;
    public static final int quantityLayout = R.id.quantity_layout;
    public static final int quantitySelector = R.id.quantity_selector;
    public static final int rangeLabel = R.id.range_label;
    public static final int recyclerView = R.id.recycler_view;
    public static final int referenceInput = R.id.reference_input;
    public static final int remarkInput = R.id.remark_input;
    public static final int remarkLayout = R.id.remark_layout;
    public static final int removeButton = R.id.remove_button;
    public static final int roundUpButton = R.id.round_up_button;
    public static final int searchView = R.id.search_view;
    public static final int statusInput = R.id.status_input;
    public static final int stepQuantity = R.id.step_quantity;
    public static final int supplierLayout = R.id.supplier_layout;
    public static final int toDateInput = R.id.to_date_input;
    public static final int toDateLayout = R.id.to_date_layout;
    public static final int todayChip = R.id.today_chip;
    public static final int totalInput = R.id.total_input;
    public static final int totalLayout = R.id.total_layout;
    public static final int vendorName = R.id.vendor_name;
    public static final int weekChip = R.id.week_chip;
    /**
     * outletName sits out of alphabetical order, and its placement does not change its value.
     */
    public static final int outletName = R.id.outlet_name;
    /**
     * The remaining constants name R by its full package, which is the imported class itself.
     * Several read an R field other than their own name, as close_sheet reads
     * purchase_sheet_close.
     */
    public static final int close_sheet = com.obtevia.xilnex.mobility.R.id.purchase_sheet_close;
    public static final int action_button = com.obtevia.xilnex.mobility.R.id.purchase_sheet_action;
    /**
     * content_view and tab_layout are the only ones in this group whose names match their R
     * fields.
     */
    public static final int content_view = com.obtevia.xilnex.mobility.R.id.content_view;
    public static final int tab_layout = com.obtevia.xilnex.mobility.R.id.tab_layout;
    /**
     * Reads the same R field as addButton, so add_item and addButton always hold equal values.
     */
    public static final int add_item = com.obtevia.xilnex.mobility.R.id.add_button;
    public static final int action_sort = com.obtevia.xilnex.mobility.R.id.sort_button;
    /**
     * Equal to cancelButton, which reads the same R field.
     */
    public static final int cancel_item = com.obtevia.xilnex.mobility.R.id.cancel_button;
    /**
     * action_filter and action_sort read filter_button and sort_button, and no constant above
     * reads either of those fields.
     */
    public static final int action_filter = com.obtevia.xilnex.mobility.R.id.filter_button;
    /**
     * These last three read R fields with a purchase_ prefix that their constant names leave out.
     */
    public static final int item_search = com.obtevia.xilnex.mobility.R.id.purchase_item_search;
    public static final int result_list = com.obtevia.xilnex.mobility.R.id.purchase_result_list;
    public static final int empty_view = com.obtevia.xilnex.mobility.R.id.purchase_empty_view;
}
