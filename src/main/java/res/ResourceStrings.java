/*
 * Collects string resource ids copied from R, listed alphabetically with field names identical to
 * the resource names. The values are ints, not text: getString on a Context or Resources turns one
 * into text for the current locale. Since every field is an int, passing one to a parameter
 * expecting some other kind of resource id still compiles.
 */
package res;

import com.obtevia.xilnex.mobility.R;

/** Resource ids, named after the resources they stand for. */
public final class ResourceStrings {
    /**
     * action_ok and ok, action_retry and retry, action_cancel and cancel are separate resources,
     * so changing one text leaves its partner unchanged.
     */
    public static final int action_apply = R.string.action_apply;
    public static final int action_cancel = R.string.action_cancel;
    public static final int action_ok = R.string.action_ok;
    public static final int action_retry = R.string.action_retry;
    public static final int action_save = R.string.action_save;
    public static final int action_submit = R.string.action_submit;
    public static final int action_yes = R.string.action_yes;
    public static final int adjustmentLabel = R.string.adjustmentLabel;
    public static final int adjustment_empty_message = R.string.adjustment_empty_message;
    public static final int adjustment_missing_message = R.string.adjustment_missing_message;
    public static final int cancel = R.string.cancel;
    public static final int cancel_missing_message = R.string.cancel_missing_message;
    public static final int cancel_reason_required_message = R.string.cancel_reason_required_message;
    public static final int cancel_reason_title = R.string.cancel_reason_title;
    public static final int confirm_confirmation_message = R.string.confirm_confirmation_message;
    /**
     * default_error and genericError are also distinct resources, each edited on its own.
     */
    public static final int default_error = R.string.default_error;
    public static final int dismiss = R.string.dismiss;
    public static final int exitMessage = R.string.exitMessage;
    public static final int exitTitle = R.string.exitTitle;
    public static final int genericError = R.string.genericError;
    public static final int itemNotAllowed = R.string.itemNotAllowed;
    public static final int loadSaved = R.string.loadSaved;
    public static final int loading = R.string.loading;
    public static final int newAdjustment = R.string.newAdjustment;
    public static final int newAdjustmentMessage = R.string.newAdjustmentMessage;
    public static final int ok = R.string.ok;
    public static final int permission_denied_message = R.string.permission_denied_message;
    public static final int quantity_dialog_title = R.string.quantity_dialog_title;
    public static final int remove_confirmation_message = R.string.remove_confirmation_message;
    public static final int retry = R.string.retry;
    public static final int save_confirmation_message = R.string.save_confirmation_message;
    public static final int savedAdjustmentMessage = R.string.savedAdjustmentMessage;
    public static final int savedAdjustmentTitle = R.string.savedAdjustmentTitle;
    public static final int status_default = R.string.status_default;
    public static final int weModeLabel = R.string.weModeLabel;
    public static final int weModeTitle = R.string.weModeTitle;
    public static final int yes = R.string.yes;
}
