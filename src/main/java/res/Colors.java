/*
 * Holds colour resource ids for selected and unselected tabs, copied from R.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Colours of the transfer item check screens' tabs. */
public final class Colors {
    public static final int TAB_SELECTED = R.color.transfer_check_tab_selected;
    public static final int TAB_UNSELECTED = R.color.transfer_check_tab_unselected;
}
