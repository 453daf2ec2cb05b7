/*
 * Gives short names to color resources that carry a transfer prefix: the normal and selected tab
 * colors, and the success and default background and text colors of the log.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids (color), named after the resources they stand for. */
public final class ColorIds {
    /**
     * Each constant's name drops the transfer_ prefix of the resource it holds.
     */
    public static final int tab_normal = R.color.transfer_tab_normal;
    public static final int tab_selected = R.color.transfer_tab_selected;
    public static final int success_background = R.color.transfer_log_success_background;
    public static final int success_text = R.color.transfer_log_success_text;
    public static final int default_background = R.color.transfer_log_default_background;
    public static final int default_text = R.color.transfer_log_default_text;
}
