package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int OUTLET_ITEM = R.layout.outlet_item;
    public static final int OUTLET_PICKER = R.layout.outlet_picker;
    public static final int TRANSFER_NOTE = R.layout.transfer_note;
    public static final int transferNoteInfo = R.layout.transfer_note_info;
}
