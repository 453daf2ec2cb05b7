/*
 * Collects layout resource identifiers as int constants: two fixed numeric values and three taken
 * from the app's generated layout resource class.
 */
package res.ids;

public final class LayoutResIds {
    public static final int idLayoutMain = 2131558444;
    public static final int idLayoutAlt = 2131558445;
    public static final int CLIENT_LIST_LAYOUT = com.obtevia.xilnex.mobility.R.layout.client_list;
    public static final int CLIENT_DETAIL_LAYOUT = com.obtevia.xilnex.mobility.R.layout.client_detail;
    public static final int DATE_RANGE_LAYOUT = com.obtevia.xilnex.mobility.R.layout.client_date_range;
}
