/*
 * Exposes the app theme's style id, copied from the generated R.
 */
package resourceids;

import com.obtevia.xilnex.mobility.R;

/** Style ids, named after the resources they stand for. */
public final class StyleIds {
    public static final int AppTheme = R.style.AppTheme;
}
