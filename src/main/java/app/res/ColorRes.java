package app.res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ColorRes {
    public static final int status_approved = R.color.status_approved;
    public static final int status_cancelled = R.color.status_cancelled;
    public static final int status_pending = R.color.status_pending;
    public static final int status_rejected = R.color.status_rejected;
}
