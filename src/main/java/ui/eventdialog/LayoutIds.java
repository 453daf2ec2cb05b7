package ui.eventdialog;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class LayoutIds {
    public static final int eventNoteItem = R.layout.event_note_item;
    public static final int eventListLayout = R.layout.event_list_dialog;
    public static final int quantitySelector = R.layout.widget_quantity_selector;
    public static final int quantitySelectorView = R.layout.widget_quantity_selector_view;
}
