/*
 * Holds dimension resource ids: one fixed numeric id and one taken from the app's generated R
 * class.
 */
package app.resourceIds;

/**
 * Resource ids of type `dimen`.
**/
public final class DimensionIds
{
	public static final int dimensionId = 2131165392;

    public static final int quantity_selector_text_padding = com.obtevia.xilnex.mobility.R.dimen.quantity_selector_text_padding;
}
