/*
 * Names three fixed drawable resource ids and exposes them under increment, decrement and
 * event-log icon aliases.
 */
package app.resourceIds;

/**
 * Resource ids of type `drawable`.
**/
public final class DrawableIds
{
	public static final int firstDrawableId = 2131231091;
	public static final int secondDrawableId = 2131231103;
	public static final int thirdDrawableId = 2131231188;

    /**
     * The aliases copy the numeric values, so changing a base constant changes its alias.
     */
    public static final int incrementIcon = firstDrawableId;
    public static final int eventLogIcon = secondDrawableId;
    public static final int decrementIcon = thirdDrawableId;
}
