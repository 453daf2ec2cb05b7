/*
 * Holds string resource ids: one fixed numeric id plus apply, cancel, decrement and increment
 * labels.
 */
package app.resourceIds;

/**
 * Resource ids of type `string`.
**/
public final class StringIds
{
	public static final int stringId = 2131886615;

    /**
     * These four are taken from the generated R class rather than written as literals, so they
     * follow its values.
     */
    public static final int touchEditApply = com.obtevia.xilnex.mobility.R.string.quantity_touchEditApply;
    public static final int touchEditCancel = com.obtevia.xilnex.mobility.R.string.quantity_touchEditCancel;
    public static final int decrement = com.obtevia.xilnex.mobility.R.string.widget_decrement;
    public static final int increment = com.obtevia.xilnex.mobility.R.string.widget_increment;
}
