/*
 * Names two fixed layout resource ids and exposes them as event-log dialog and event-log item
 * aliases.
 */
package app.resourceIds;

/**
 * Resource ids of type `layout`.
**/
public final class LayoutIds
{
	public static final int firstLayoutId = 2131493417;
	public static final int secondLayoutId = 2131493418;

    public static final int eventLogDialog = firstLayoutId;
    public static final int eventLogItem = secondLayoutId;
}
