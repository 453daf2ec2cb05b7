/*
 * Constant aliases for four Android view id resources from the generated R class, so other code
 * can reach them through this class.
 */
package ui.ids;

import com.obtevia.xilnex.mobility.R;

public final class ButtonIds {
  public static final int sheetButtonA = R.id.sheet_button_a;
  public static final int sheetButtonB = R.id.sheet_button_b;
  public static final int sheetButtonC = R.id.sheet_button_c;
  public static final int sheetButtonD = R.id.sheet_button_d;
}
