/*
 * One style id from R.style, usable wherever a theme or style id is expected.
 */
package app.res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class StyleRes {
    public static final int ITEM_PICKER_DIALOG = R.style.ItemPickerDialog;
}
