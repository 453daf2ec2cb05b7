/*
 * Constants copying five layout ids from the app's generated R class, each equal to the R.layout
 * field of the same name.
 */
package bi;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class Layouts {
    /**
     * Four dialog layouts, followed by the row layout for one option.
     */
    public static final int dialog_adjust_type_selection = R.layout.dialog_adjust_type_selection;
    public static final int dialog_category_selection = R.layout.dialog_category_selection;
    public static final int dialog_progress_selection = R.layout.dialog_progress_selection;
    public static final int dialog_type_selection = R.layout.dialog_type_selection;
    public static final int item_selection_option = R.layout.item_selection_option;
}
