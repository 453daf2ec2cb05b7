/*
 * Scales dp by the display density and rounds to the nearest pixel: 10 dp at density 1.5 gives 15
 * px.
 */
package g9;

import android.content.Context;
import android.util.TypedValue;

/** Converts density-independent pixels to pixels. */
public class DimensionUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
