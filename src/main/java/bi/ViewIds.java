package bi;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ViewIds {
    public static final int iv_back = R.id.iv_back;
    public static final int recycler_view = R.id.recycler_view;
    public static final int search_view = R.id.search_view;
    public static final int typeNameTv = R.id.typeNameTv;
}
