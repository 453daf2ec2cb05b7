package app.resid;

import com.obtevia.xilnex.mobility.R;

/** Resource ids of type drawable, named after the resources they stand for. */
public final class DrawableIds {
    public static final int qtyEditorOff = R.drawable.qty_editor_off;
    public static final int qtyEditorOn = R.drawable.qty_editor_on;
}
