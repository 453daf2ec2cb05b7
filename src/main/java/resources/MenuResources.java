/*
 * Holds four menu resource ids from R; filter_menu and menu_filter are separate resources despite
 * similar names, and the private constructor prevents instances.
 */
package resources;

/**
 * Menu resources by name, as the screens that import this holder use them.
 */
public final class MenuResources {
    public static final int filter_menu = com.obtevia.xilnex.mobility.R.menu.filter_menu;
    public static final int menu_filter = com.obtevia.xilnex.mobility.R.menu.menu_filter;
    public static final int menu_stock_take = com.obtevia.xilnex.mobility.R.menu.menu_stock_take;
    public static final int stock_take_segment_menu = com.obtevia.xilnex.mobility.R.menu.stock_take_segment_menu;

    private MenuResources() {}
}
