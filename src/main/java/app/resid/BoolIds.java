package app.resid;

/**
 * Integer resource IDs for boolean values.
 */
public final class BoolIds {
	
	public static final int a = 2131558425;
	public static final int b = 2131558427;
}
