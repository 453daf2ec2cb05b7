package app.resid;

/**
 * Integer resource ID for a style.
 */
public final class StyleIds {
	public static final int a = 2131886366;
}
