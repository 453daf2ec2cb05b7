/*
 * Builds preset dialogs: alert dialogs with up to three optional buttons, and a progress dialog.
 * The two shorter alert methods call createAlertDialogWithNeutral and pass null for the buttons
 * they leave out. The alert methods return the Builder rather than a dialog, so the caller still
 * creates and shows it.
 */
package g9;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

@Deprecated
public class DialogBuilder {
    /**
     * The message is always set, but the title and each button only when their text is non-empty.
     * A null or empty label leaves that button out and its handler unused.
     */
    public static AlertDialog.Builder createAlertDialogWithNeutral(Context ctx, String title, String message, boolean cancelable,
                                                                      String positiveButtonLabel, DialogInterface.OnClickListener positiveButtonHandler,
                                                                      String negativeButtonLabel, DialogInterface.OnClickListener negativeButtonHandler,
                                                                      String neutralButtonLabel, DialogInterface.OnClickListener neutralButtonHandler) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        // When cancelable is false, back press and outside taps do not close the dialog.
        builder.setCancelable(cancelable);
        builder.setMessage(message);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        if (!TextUtils.isEmpty(positiveButtonLabel)) {
            builder.setPositiveButton(positiveButtonLabel,
                    positiveButtonHandler);
        }

        if (!TextUtils.isEmpty(negativeButtonLabel)) {
            builder.setNegativeButton(negativeButtonLabel,
                    negativeButtonHandler);
        }

        if (!TextUtils.isEmpty(neutralButtonLabel)) {
            builder.setNeutralButton(neutralButtonLabel,
                    neutralButtonHandler);
        }

        return builder;
    }

    public static ProgressDialog createProgressDialog(Context ctx, String message,
                                                      boolean indeterminate, boolean cancelable) {
        // The dialog is returned unshown, so the caller must call show.
        final ProgressDialog diag = new ProgressDialog(ctx);
        diag.setMessage(message);
        // When indeterminate is true, the dialog shows ongoing progress with no set amount.
        diag.setIndeterminate(indeterminate);
        diag.setCancelable(cancelable);
        return diag;
    }

    public static AlertDialog.Builder createAlertDialog(Context ctx, String title, String message, boolean cancelable,
                                                          String positiveButtonLabel, DialogInterface.OnClickListener positiveButtonHandler) {

        // Passes null for the negative and neutral buttons, so only the positive button can
        // appear.
        return createAlertDialogWithNeutral(ctx, title, message, cancelable, positiveButtonLabel, positiveButtonHandler,
                null, null, null, null);
    }

    public static AlertDialog.Builder createAlertDialogWithNegative(Context ctx, String title, String message, boolean cancelable,
                                                                      String positiveButtonLabel, DialogInterface.OnClickListener positiveButtonHandler,
                                                                      String negativeButtonLabel, DialogInterface.OnClickListener negativeButtonHandler) {

        // Passes null for the neutral button, so at most the positive and negative buttons appear.
        return createAlertDialogWithNeutral(ctx, title, message, cancelable, positiveButtonLabel, positiveButtonHandler,
                negativeButtonLabel, negativeButtonHandler, null, null);
    }

}
