package resources;

/**
 * Integer constants with one-letter names.
 */
public final class AttrIds {

    public static final int a = 2130968863;

    public static final int b = 2130968864;

    public static final int c = 2130968884;
}
