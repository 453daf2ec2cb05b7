/*
 * Holds status colour ids from R, referring to R by its full package name instead of an import.
 */
package resources;

/**
 * Color resources by name, as the screens that import this holder use them.
 */
public final class ColorResources {
    /**
     * Each field name matches its resource name exactly, so searching by either name finds the
     * other.
     */
    public static final int status_adjusted = com.obtevia.xilnex.mobility.R.color.status_adjusted;
    public static final int status_cancelled = com.obtevia.xilnex.mobility.R.color.status_cancelled;
    public static final int status_completed = com.obtevia.xilnex.mobility.R.color.status_completed;
    public static final int status_confirmed = com.obtevia.xilnex.mobility.R.color.status_confirmed;
    public static final int status_new = com.obtevia.xilnex.mobility.R.color.status_new;
    public static final int status_saved = com.obtevia.xilnex.mobility.R.color.status_saved;
    public static final int status_voided = com.obtevia.xilnex.mobility.R.color.status_voided;

    /**
     * Empty private constructor: the class is used only through its static fields.
     */
    private ColorResources() {}
}
