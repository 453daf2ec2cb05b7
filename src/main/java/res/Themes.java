/*
 * Exposes the same style id as Theme under an upper-case name.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Dialog theme of the transfer item check screens. */
public final class Themes {
    public static final int DIALOG = R.style.transfer_check_dialog;
}
