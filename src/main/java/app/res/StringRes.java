/*
 * Holds five string ids copied from R.string. apply, cancel, clear and close equal the same-named
 * fields in StringResourceIds. Another class named StringRes lives in app.resourceIds, so a file
 * using both must qualify one of them.
 */
package app.res;

/** Resource ids, named after the resources they stand for. */
public final class StringRes {
    public static final int apply = com.obtevia.xilnex.mobility.R.string.apply;
    public static final int cancel = com.obtevia.xilnex.mobility.R.string.cancel;
    public static final int clear = com.obtevia.xilnex.mobility.R.string.clear;
    public static final int close = com.obtevia.xilnex.mobility.R.string.close;
    public static final int sortDialogTitle = com.obtevia.xilnex.mobility.R.string.sort_dialog_title;
}
