/*
 * Constant aliases for three Android layout resources from the generated R class.
 */
package ui.ids;

import com.obtevia.xilnex.mobility.R;

public final class LayoutIds {
  public static final int layoutA = R.layout.layout_a;
  public static final int layoutB = R.layout.layout_b;
  public static final int layoutC = R.layout.layout_c;
}
