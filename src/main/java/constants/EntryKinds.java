/*
 * Holds drawable resource ids for the three registry entry icons as int constants, passed wherever
 * a drawable id is expected.
 */
package constants;

import com.obtevia.xilnex.mobility.R;

/** Entry icons of app.config2.TypeRegistry, named after the resources they stand for. */
public final class EntryKinds {
    public static final int FIRST = R.drawable.registry_item_type_icon_1;
    public static final int SECOND = R.drawable.registry_item_type_icon_2;
    public static final int THIRD = R.drawable.registry_item_type_icon_3;
}
