package selection;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class Strings {
    public static final int action_cancel = R.string.action_cancel;
    public static final int action_ok = R.string.action_ok;
    public static final int nothing_selected = R.string.nothing_selected;
    public static final int select_items_title = R.string.select_items_title;
    public static final int action_done = R.string.action_done;
}
