package app.resourceIds;

/**
 * Resource ids of type `string`.
**/
public final class StringIds
{
	/**
	 * Fixed string id; the value must match the generated resource table.
	 */
	public static final int stringId = 2131886615;

}
