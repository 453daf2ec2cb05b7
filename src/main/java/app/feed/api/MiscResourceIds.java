/*
 * Holds integer Android resource ids as constants: three fixed literals and the search menu's
 * generated id.
 */
package app.feed.api;

public final class MiscResourceIds {
    public final static int miscResIdA = 2131558443;
    public final static int miscResIdB = 2131558449;
    public final static int miscResIdC = 2131558452;
    public static final int searchMenu = com.obtevia.xilnex.mobility.R.menu.search_menu;
}
