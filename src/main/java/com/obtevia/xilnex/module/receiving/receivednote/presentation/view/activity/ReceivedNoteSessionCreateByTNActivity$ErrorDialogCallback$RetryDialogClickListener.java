/*
 * Retry button handler for the dialog of
 * ReceivedNoteSessionCreateByTNActivity$ErrorDialogCallback. It calls findTransferNote again with
 * the transferNoteId that callback captured at construction.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.content.DialogInterface;

class ReceivedNoteSessionCreateByTNActivity$ErrorDialogCallback$RetryDialogClickListener implements DialogInterface.OnClickListener {
    final ReceivedNoteSessionCreateByTNActivity$ErrorDialogCallback callback;

    ReceivedNoteSessionCreateByTNActivity$ErrorDialogCallback$RetryDialogClickListener(final ReceivedNoteSessionCreateByTNActivity$ErrorDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.callback.activity.findTransferNote(this.callback.transferNoteId);
    }
}
