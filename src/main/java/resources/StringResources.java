/*
 * Holds three string ids from R, named after upper-cased resource names; the private constructor
 * prevents instances.
 */
package resources;

/**
 * String resources by name, as the screens that import this holder use them.
 */
public final class StringResources {
    public static final int DATE_LABEL_RANGE = com.obtevia.xilnex.mobility.R.string.date_label_range;
    public static final int DATE_LABEL_SINGLE = com.obtevia.xilnex.mobility.R.string.date_label_single;
    public static final int NO_RECORDS = com.obtevia.xilnex.mobility.R.string.no_records;

    private StringResources() {}
}
