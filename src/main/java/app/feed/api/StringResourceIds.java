/*
 * Holds one fixed integer resource id and the filter chip style's generated id.
 */
package app.feed.api;

import com.obtevia.xilnex.mobility.R;

public final class StringResourceIds {
    public final static int singleResIdA = 2131887112;

    public static final int filterChipStyle = R.style.filter_chip_style;
}
