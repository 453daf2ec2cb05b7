/*
 * Retry button handler for the dialog LoadListCallback shows when its list comes back null. It
 * calls loadPoItems again with the poItems list that callback was built with.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.content.DialogInterface;

class ReceivedNoteSessionCreateByPOActivity$LoadListCallback$ReloadDialogClickListener implements DialogInterface.OnClickListener {
    final ReceivedNoteSessionCreateByPOActivity$LoadListCallback callback;

    ReceivedNoteSessionCreateByPOActivity$LoadListCallback$ReloadDialogClickListener(final ReceivedNoteSessionCreateByPOActivity$LoadListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.callback.activity.loadPoItems(this.callback.poItems);
    }
}
