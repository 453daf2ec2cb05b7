package resids;

/**
 * String ids as fixed int constants; they must match the built resources.
 */
public final class StringIds {

  public static final int stringTitle = 2131820728;
  public static final int stringMessage = 2131822833;
  public static final int stringButton = 2131822864;
}
