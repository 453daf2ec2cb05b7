/*
 * Puts a ConfirmClickListener on the load dialog's positive button once the dialog is shown,
 * because the button can only be reached then; replacing the default handler means pressing Load
 * doesn't close the dialog.
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class DialogShowListener implements DialogInterface.OnShowListener {
    final EditText input;
    final TransferRequestActivity activity;

    DialogShowListener(TransferRequestActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Button button = activity.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new ConfirmClickListener(this));
    }
}
