package app.res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutRes {
    public static final int item_order = R.layout.item_order;
    public static final int item_request = R.layout.item_request;
}
