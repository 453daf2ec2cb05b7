/*
 * Constant copying one layout id from the app's generated R class.
 */
package bi;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutId {
    public static final int quantity_selector = R.layout.quantity_selector;
}
