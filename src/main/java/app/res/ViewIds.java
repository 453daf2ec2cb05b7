package app.res;

/** Resource ids used by the transfer pages, named after the resources they stand for. */
public final class ViewIds {
    public static final int i1 = com.obtevia.xilnex.mobility.R.id.trl_number_text;
    public static final int j1 = com.obtevia.xilnex.mobility.R.id.trl_status_text;
    public static final int h1 = com.obtevia.xilnex.mobility.R.id.trl_billing_text;
    public static final int K1 = com.obtevia.xilnex.mobility.R.id.trl_from_location_text;
    public static final int N = com.obtevia.xilnex.mobility.R.id.trl_from_location_button;
    public static final int X1 = com.obtevia.xilnex.mobility.R.id.trl_to_location_text;
    public static final int O = com.obtevia.xilnex.mobility.R.id.trl_to_location_button;
}
