package resources;

/**
 * Integer constants with one-letter names.
 */
public final class DrawableIds {

    public static final int a = 2131230904;

    public static final int b = 2131230909;

    public static final int c = 2131230911;
}
