/*
 * Holds two fixed integer resource id constants as plain literals.
 */
package resources;

public final class LayoutIds2 {

    public static final int a = 2131558412;

    public static final int b = 2131558413;
}
