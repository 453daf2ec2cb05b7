/*
 * Holds the view id resources of the three registry entries as int constants, for lookups by id.
 */
package constants;

import com.obtevia.xilnex.mobility.R;

/** Entry ids of app.config2.TypeRegistry, named after the resources they stand for. */
public final class EntryIds {
    public static final int FIRST = R.id.registry_entry_1;
    public static final int SECOND = R.id.registry_entry_2;
    public static final int THIRD = R.id.registry_entry_3;
}
