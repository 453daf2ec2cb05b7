/*
 * Confirm button handler for the general error dialog of
 * ReceivedNoteSessionInfoActivity$ErrorDialogCallback. Like OkDialogClickListener, it reruns
 * fetchReceiveTemplates with the captured forceRefresh flag, so the confirm button of either
 * dialog retries the same way.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.content.DialogInterface;

class ReceivedNoteSessionInfoActivity$ErrorDialogCallback$RetryDialogClickListener implements DialogInterface.OnClickListener {
    final ReceivedNoteSessionInfoActivity$ErrorDialogCallback callback;

    ReceivedNoteSessionInfoActivity$ErrorDialogCallback$RetryDialogClickListener(final ReceivedNoteSessionInfoActivity$ErrorDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.callback.activity.fetchReceiveTemplates(this.callback.forceRefresh);
    }
}
