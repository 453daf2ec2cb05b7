/*
 * Confirm button handler for the non-cancelable 409 conflict dialog of
 * ReceivedNoteSessionInfoActivity$ErrorDialogCallback. It calls fetchReceiveTemplates again,
 * passing the forceRefresh flag that callback was built with.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.content.DialogInterface;

class ReceivedNoteSessionInfoActivity$ErrorDialogCallback$OkDialogClickListener implements DialogInterface.OnClickListener {
    final ReceivedNoteSessionInfoActivity$ErrorDialogCallback callback;

    ReceivedNoteSessionInfoActivity$ErrorDialogCallback$OkDialogClickListener(final ReceivedNoteSessionInfoActivity$ErrorDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.callback.activity.fetchReceiveTemplates(this.callback.forceRefresh);
    }
}
