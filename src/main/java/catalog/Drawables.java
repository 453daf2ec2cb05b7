/*
 * Constants copying the two resolver drawable ids from the app's generated R class.
 */
package catalog;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class Drawables {
    public static final int resolverCheck = R.drawable.resolver_check;
    public static final int resolverEdit = R.drawable.resolver_edit;
}
