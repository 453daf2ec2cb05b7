/*
 * Holds view ids copied from R for a toolbar, a status chip, three inputs, a document view, a list
 * and approve and reject buttons.
 */
package resources;

import com.obtevia.xilnex.mobility.R;

/** View ids of the approval info screen, named after the views they stand for. */
public final class IdRes {
    public static final int toolbar = R.id.toolbar;
    public static final int chipStatus = R.id.chip_status;
    public static final int detailsContainer = R.id.details_container;
    public static final int typeInput = R.id.type_input;
    public static final int quantityInput = R.id.quantity_input;
    public static final int viewDocument = R.id.view_document;
    public static final int referenceInput = R.id.reference_input;
    public static final int list = R.id.list;
    public static final int actionContainer = R.id.action_container;
    public static final int rejectButton = R.id.reject_button;
    public static final int approveButton = R.id.approve_button;

    /**
     * Private constructor: the class exists only for its constants.
     */
    private IdRes() {
    }
}
