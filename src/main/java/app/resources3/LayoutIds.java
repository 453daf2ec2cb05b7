package app.resources3;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int itemSelection = R.layout.item_selection;
}
