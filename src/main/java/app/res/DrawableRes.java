/*
 * Constants for drawable resource ids. Some ids appear under two names, so comparing by value
 * matches either name.
 */
package app.res;

/** Resource ids, named after the resources they stand for. */
public final class DrawableRes {
    public static final int checkIcon = com.obtevia.xilnex.mobility.R.drawable.check_icon;
    public static final int iconComplete = com.obtevia.xilnex.mobility.R.drawable.icon_complete;
    public static final int placeholder = com.obtevia.xilnex.mobility.R.drawable.placeholder;
    public static final int tabIconDetails = com.obtevia.xilnex.mobility.R.drawable.tab_icon_details;
    public static final int tabIconItems = com.obtevia.xilnex.mobility.R.drawable.tab_icon_items;
    public static final int tabIconSummary = com.obtevia.xilnex.mobility.R.drawable.tab_icon_summary;
    public static final int resIdLowerK = com.obtevia.xilnex.mobility.R.drawable.registry_nav_icon_1;
    public static final int resIdLowerJ = com.obtevia.xilnex.mobility.R.drawable.registry_nav_icon_2;
    public static final int resIdLowerI = com.obtevia.xilnex.mobility.R.drawable.registry_nav_icon_3;
    /**
     * Same drawables as tabIconDetails, tabIconItems and tabIconSummary. Each pair holds equal
     * ints, so a switch over them cannot list both names of a pair.
     */
    public static final int resIdLowerG = com.obtevia.xilnex.mobility.R.drawable.tab_icon_details;
    public static final int resIdLowerF = com.obtevia.xilnex.mobility.R.drawable.tab_icon_items;
    public static final int resIdLowerE = com.obtevia.xilnex.mobility.R.drawable.tab_icon_summary;
}
