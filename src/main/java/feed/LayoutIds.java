package feed;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int chipFilterDialog = R.layout.chip_filter_dialog;
}
