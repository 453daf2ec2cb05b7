package app.resourceIds;

/**
 * Resource ids of type `dimen`.
**/
public final class DimensionIds
{
	/**
	 * Fixed numeric id for the single dimension resource; the value must match the one in the
	 * generated resource table.
	 */
	public static final int dimensionId = 2131165392;

}
