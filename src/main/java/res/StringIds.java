package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class StringIds {
    public static final int CANCEL = R.string.cancel;
    public static final int OK = R.string.ok;
    public static final int QUANTITY_REQUIRED = R.string.quantity_required;
    public static final int SAVE = R.string.save;
    public static final int SELECT_OUTLET = R.string.select_outlet;
    public static final int TITLE = R.string.title;
    public static final int TOTAL_FORMAT = R.string.total_format;
}
