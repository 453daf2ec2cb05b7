/*
 * Maps string resource ids to short names. Several fields drop the transfer_check_ prefix of their
 * resource, for example status_default and submit. Confirm, cancel, retry, ok and delete instead
 * point at the app-wide strings of the same name.
 */
package fh;

import com.obtevia.xilnex.mobility.R;

/** Texts of the transfer item check quantity dialog. */
public final class Strings {
    public static final int item_quantity_title = R.string.item_quantity_title;
    public static final int confirm = R.string.confirm;
    public static final int cancel = R.string.cancel;
    public static final int status_default = R.string.transfer_check_status_default;
    public static final int retry = R.string.retry;
    public static final int ok = R.string.ok;
    public static final int error_empty_notes = R.string.transfer_check_error_empty_notes;
    public static final int error_empty_remark = R.string.transfer_check_error_empty_remark;
    public static final int error_empty_items = R.string.transfer_check_error_empty_items;
    public static final int confirm_submit_message = R.string.transfer_check_confirm_submit;
    public static final int submit = R.string.transfer_check_submit;
    public static final int confirm_delete_message = R.string.transfer_check_confirm_delete;
    public static final int delete = R.string.delete;
}
