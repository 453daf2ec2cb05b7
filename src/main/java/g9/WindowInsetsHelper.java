/*
 * Returns the insets for the given type mask, counted even while those bars are hidden.
 */
package g9;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
  public static Insets getIgnoringVisibilityInsets(WindowInsets insets, int type) {
    return insets.getInsetsIgnoringVisibility(type);
  }
}
