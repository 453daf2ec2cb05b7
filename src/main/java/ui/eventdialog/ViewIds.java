/*
 * Gives Android view resource ids readable names. Each constant copies one R.id value unchanged
 * under the same name as its resource, so callers can use these constants in place of R.id.
 */
package ui.eventdialog;

import com.obtevia.xilnex.mobility.R;

/** View ids, named after the resources they stand for. */
public final class ViewIds {
    public static final int eventList = R.id.eventList;
    public static final int emptyView = R.id.emptyView;
    public static final int selectorInputLayout = R.id.selectorInputLayout;
    public static final int selectorInput = R.id.selectorInput;
    public static final int selectorDecrementButton = R.id.selectorDecrementButton;
    public static final int selectorIncrementButton = R.id.selectorIncrementButton;
    public static final int quantitySelectorLabel = R.id.quantitySelectorLabel;
    public static final int increaseView = R.id.increaseView;
    public static final int decreaseView = R.id.decreaseView;
    public static final int quantityLabelView = R.id.quantityLabelView;
}
