package app.res;

/** Resource ids, named after the resources they stand for. */
public final class DrawableRes {
    public static final int checkIcon = com.obtevia.xilnex.mobility.R.drawable.check_icon;
    public static final int iconComplete = com.obtevia.xilnex.mobility.R.drawable.icon_complete;
    public static final int placeholder = com.obtevia.xilnex.mobility.R.drawable.placeholder;
    public static final int tabIconDetails = com.obtevia.xilnex.mobility.R.drawable.tab_icon_details;
    public static final int tabIconItems = com.obtevia.xilnex.mobility.R.drawable.tab_icon_items;
    public static final int tabIconSummary = com.obtevia.xilnex.mobility.R.drawable.tab_icon_summary;
}
