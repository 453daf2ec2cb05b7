/*
 * Exposes a single menu resource id copied from R.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Options menu of the transfer item check screen. */
public final class Menus {
    public static final int MAIN = R.menu.transfer_item_check;
}
