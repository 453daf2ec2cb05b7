package stock;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int ITEM_PLAIN = R.layout.item_plain;
    public static final int ITEM_EXPANDABLE = R.layout.item_expandable;
    public static final int ITEM_SUMMARY = R.layout.item_summary;
}
