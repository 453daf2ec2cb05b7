/*
 * Retry button handler for the error dialog of LoadListErrorCallback. It calls loadPoItems again
 * with the poItems list captured by that callback, so the retried request uses the same items as
 * the failed one.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.content.DialogInterface;

class ReceivedNoteSessionCreateByPOActivity$LoadListErrorCallback$ReloadDialogClickListener implements DialogInterface.OnClickListener {
    final ReceivedNoteSessionCreateByPOActivity$LoadListErrorCallback callback;

    ReceivedNoteSessionCreateByPOActivity$LoadListErrorCallback$ReloadDialogClickListener(final ReceivedNoteSessionCreateByPOActivity$LoadListErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.callback.activity.loadPoItems(this.callback.poItems);
    }
}
