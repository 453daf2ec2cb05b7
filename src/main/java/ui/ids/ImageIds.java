/*
 * Constant aliases for three Android view id resources from the generated R class.
 */
package ui.ids;

import com.obtevia.xilnex.mobility.R;

public final class ImageIds {
  public static final int imageA = R.id.image_one;
  public static final int imageB = R.id.image_two;
  public static final int imageC = R.id.image_three;
}
