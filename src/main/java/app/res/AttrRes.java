package app.res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class AttrRes {
    public static final int ACCENT_COLOR = R.attr.colorAccent;
    public static final int ERROR_COLOR = R.attr.colorError;
    public static final int PRIMARY_COLOR = R.attr.colorPrimary;
    public static final int SECONDARY_COLOR = R.attr.colorSecondary;
}
