/*
 * Holds three drawable resource ids as fixed integer literals.
 */
package app.resources3;

public final class DrawableResIds {
    public static final int resIdLowerA = 2131558400;

    public static final int resIdLowerB = 2131558410;

    public static final int resIdLowerC = 2131558411;
}
