/*
 * Holds colour ids from R for selected and unselected tab states.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResourceColors {
    public static final int tabSelected = R.color.tabSelected;
    public static final int tabUnselected = R.color.tabUnselected;
}
