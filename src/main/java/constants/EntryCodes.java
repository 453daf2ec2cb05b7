/*
 * Holds string resource ids for the registry entry labels as int constants; each is an id to
 * resolve through resources, not the text itself.
 */
package constants;

import com.obtevia.xilnex.mobility.R;

/** Entry label strings of app.config2.TypeRegistry, named after the resources they stand for. */
public final class EntryCodes {
    public static final int FIRST = R.string.registry_entryFirst;
    public static final int SECOND = R.string.registry_entrySecond;
    public static final int THIRD = R.string.registry_entryThird;
    /** Stands in for a missing (zero) label. */
    public static final int DEFAULT = R.string.menu_defaultLabel;
}
