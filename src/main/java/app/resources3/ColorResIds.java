/*
 * Holds two color resource ids as fixed integer literals.
 */
package app.resources3;

public final class ColorResIds {
    public static final int resIdLowerA = 2131230890;

    public static final int resIdLowerB = 2131230891;
}
