package resids;

/**
 * Attribute ids as fixed int constants; they must match the built resources.
 */
public final class AttrIds {

  public static final int attrPrimary = 2130771992;
  public static final int attrSecondary = 2130771993;
}
