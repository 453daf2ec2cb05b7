/*
 * Makes, but does not show, the two update prompts. Both have the same title, cannot be dismissed
 * by back or outside touch, and have a single positive button that runs the caller's listener. The
 * caller must call show() on the returned builder, and the listener decides what closing or
 * continuing does.
 */
package version;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.obtevia.xilnex.mobility.R;

/**
 * The dialogs that tell the user about a newer version of the app.
 */
public class Analytics {

    /** The app must be updated: the one button is the listener's, and the dialog can't be dismissed. */
    public static AlertDialog.Builder forceUpdateDialog(Context context, DialogInterface.OnClickListener onClose) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.version_updateTitle)
                .setMessage(R.string.version_forceUpdate)
                .setCancelable(false)
                .setPositiveButton(R.string.general_close, onClose);
    }

    /** A newer version exists: the listener's button goes on with this one. */
    public static AlertDialog.Builder updateDialog(Context context, DialogInterface.OnClickListener onContinue) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.version_updateTitle)
                .setMessage(R.string.version_update)
                .setCancelable(false)
                .setPositiveButton(R.string.general_continue, onContinue);
    }
}
