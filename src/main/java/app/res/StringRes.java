package app.res;

/** Resource ids, named after the resources they stand for. */
public final class StringRes {
    public static final int apply = com.obtevia.xilnex.mobility.R.string.apply;
    public static final int cancel = com.obtevia.xilnex.mobility.R.string.cancel;
    public static final int clear = com.obtevia.xilnex.mobility.R.string.clear;
}
