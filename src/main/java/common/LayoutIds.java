package common;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int matrixFilterDialog = R.layout.matrix_filter_dialog;
}
