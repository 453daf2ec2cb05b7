package resids;

/**
 * Layout id as a fixed int constant; it must match the built resources.
 */
public final class LayoutIds {

  public static final int layoutScanner = 2131492914;
}
