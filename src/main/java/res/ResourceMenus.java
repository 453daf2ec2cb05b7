/*
 * Exposes one menu resource id copied from the generated R.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResourceMenus {
    public static final int stockAdjustment = R.menu.stock_adjustment;
}
