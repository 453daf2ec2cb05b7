/*
 * Exposes one drawable resource id, copied from the generated R class.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class DrawableId {
    public static final int default_item_image = R.drawable.default_item_image;
}
