package eventdialog;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ViewIds {
    public static final int noteText = R.id.note_text;
    public static final int noteDate = R.id.note_date;
    public static final int noteColor = R.id.note_color;
}
