/*
 * Two int constants, fixed once when the class is first initialized.
 */
package app.resourceids;

public final class ResourceIdPairD {
	public static final int first;

	public static final int second;

	static {
		first = 2131558406;
		second = 2131558407;
	}
}
