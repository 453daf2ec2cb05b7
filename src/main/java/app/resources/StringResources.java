/*
 * Holds string resource ids for dialog buttons, the pref_key_storage_selector string and a storage
 * dialog title. cancel and ok point at the same resources as Strings.cancel and Strings.ok in
 * app.resources3, so either holder gives the same id.
 */
package app.resources;

/**
 * String resources by name, as the screens that import this holder use them.
 */
public final class StringResources {
    public static final int cancel = com.obtevia.xilnex.mobility.R.string.cancel;
    public static final int ok = com.obtevia.xilnex.mobility.R.string.ok;
    public static final int pref_key_storage_selector = com.obtevia.xilnex.mobility.R.string.pref_key_storage_selector;
    public static final int storage_dialog_title = com.obtevia.xilnex.mobility.R.string.storage_dialog_title;

    private StringResources() {}
}
