/*
 * Wraps one ProgressDialog that is built lazily for an activity. show builds the dialog on first
 * need and shows it, unless the activity is finishing or the dialog is already up. hide dismisses
 * the dialog but keeps it for reuse, while dismiss also drops the reference.
 */
package com.obtevia.xilnex.module.receiving.widget;

import android.app.Activity;
import android.app.ProgressDialog;

import g9.DialogBuilder;

/**
 * Blocking "please wait" indicator for the receiving screens while they load or send documents.
 * It can be shown and hidden any number of times; nothing is shown once the screen is finishing.
 */
public class LoadingIndicator {

    private final Activity activity;
    private ProgressDialog dialog;

    public LoadingIndicator(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        // The dialog is built once and reused, so repeated show calls never stack dialogs.
        if (dialog == null) {
            dialog = DialogBuilder.createProgressDialog(activity,
                    activity.getString(com.obtevia.xilnex.mobility.R.string.receiving_session_progress), false, false);
        }
        // The second null check covers a builder call that returned null.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        // Calling hide when no dialog exists, or when it is already hidden, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Hides the indicator and lets it go; a later show builds a new one. */
    public void dismiss() {
        hide();
        dialog = null;
    }
}
