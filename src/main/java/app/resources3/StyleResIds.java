package app.resources3;

/**
 * Holds a single style resource id as a fixed integer literal.
 */
public final class StyleResIds {
    public static final int resIdLowerA = 2131886366;
}
