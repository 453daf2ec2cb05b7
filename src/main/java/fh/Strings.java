package fh;

import com.obtevia.xilnex.mobility.R;

/** Texts of the transfer item check quantity dialog. */
public final class Strings {
    public static final int item_quantity_title = R.string.item_quantity_title;
    public static final int confirm = R.string.confirm;
    public static final int cancel = R.string.cancel;
}
