/*
 * Handles a press of the load dialog's Load button: it clears the input's focus and, when the text
 * isn't blank, parses it as a long id and asks the activity to load that note.
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final DialogShowListener dialogShowListener;

    @Override
    public void onClick(View v) {
        dialogShowListener.input.clearFocus();

        if (dialogShowListener.input.getText().toString().trim().length() != 0) {
            dialogShowListener.activity.loadNote(Long.parseLong(dialogShowListener.input.getText().toString()));
        }
    }

    ConfirmClickListener(DialogShowListener dialogShowListener) {
        this.dialogShowListener = dialogShowListener;
    }
}
