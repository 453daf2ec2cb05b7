/*
 * Holds two colour ids from R, written with R's full package name rather than an import.
 */
package resources;

/** Colours of the bulk transfer receive item list's tab buttons. */
public final class Colors {
    public static final int primary = com.obtevia.xilnex.mobility.R.color.bt_tab_primary;
    public static final int on_primary = com.obtevia.xilnex.mobility.R.color.bt_tab_on_primary;
}
