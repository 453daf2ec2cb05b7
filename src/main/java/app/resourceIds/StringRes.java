/*
 * Three string ids copied from R.string. Another class named StringRes lives in app.res, so a file
 * importing both must qualify one.
 */
package app.resourceIds;

import com.obtevia.xilnex.mobility.R;

/** String ids of the event log dialog, named after the resources they stand for. */
public final class StringRes {
    public static final int emptyMessage = R.string.eventlog_empty;
    public static final int dialogTitle = R.string.eventlog_title;
    public static final int dialogButton = R.string.eventlog_close;
}
