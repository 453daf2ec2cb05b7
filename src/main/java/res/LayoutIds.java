/*
 * Lists the layout ids of the transfer note and transfer request screens, including the outlet
 * picker and its rows.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    /**
     * outlet_item is also app.resources3's itemOutlet.
     */
    public static final int OUTLET_ITEM = R.layout.outlet_item;
    /**
     * outlet_picker is a separate layout from the outlet_picker_dialog used by app.resid and
     * app.resources3.
     */
    public static final int OUTLET_PICKER = R.layout.outlet_picker;
    public static final int TRANSFER_NOTE = R.layout.transfer_note;
    public static final int transferNoteInfo = R.layout.transfer_note_info;
    public static final int activity_transfer_request = R.layout.activity_transfer_request;
    public static final int activityTransferNoteItemEdit = R.layout.activity_transfer_note_item_edit;
    public static final int fragmentItemPicker = R.layout.fragment_item_picker;
    public static final int fragment_transfer_note_sub_info = R.layout.fragment_transfer_note_sub_info;
    public static final int dropdown_item = R.layout.dropdown_item;
    public static final int fragment_transfer_note_details = R.layout.fragment_transfer_note_details;
    /**
     * The constant name drops the fragment prefix that its resource,
     * fragment_transfer_note_action, has.
     */
    public static final int transferNoteAction = R.layout.fragment_transfer_note_action;
    public static final int fragment_transfer_note_item_list = R.layout.fragment_transfer_note_item_list;
}
