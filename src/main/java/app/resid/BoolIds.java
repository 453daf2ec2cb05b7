/*
 * Holds int resource ids: two fixed literals and two menu resource ids read from R.menu.
 */
package app.resid;

public final class BoolIds {
	
	public static final int a = 2131558425;
	public static final int b = 2131558427;
    public static final int stockRequestRecord = com.obtevia.xilnex.mobility.R.menu.stock_request_record;
    public static final int sortOptions = com.obtevia.xilnex.mobility.R.menu.sort_options;
}
