/*
 * Exposes a single style id from R in a lower-case field.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Dialog theme of the transfer item check screens (same as Themes.DIALOG). */
public final class Theme {
    public static final int dialog = R.style.transfer_check_dialog;
}
