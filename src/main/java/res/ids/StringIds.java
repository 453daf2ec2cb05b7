package res.ids;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class StringIds {
    public static final int chipDefault = R.string.chip_default;
    public static final int chipDisabled = R.string.chip_disabled;
}
