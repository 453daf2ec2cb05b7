/*
 * Holds two fixed int constants, assigned once in the static initializer.
 */
package app.resourceids;

public final class ResourceIdPairA {
	public static final int first;

	public static final int second;

	static {
		first = 2131230877;
		second = 2131230878;
	}
}
