/*
 * Click handler for the error view of ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback. A
 * tap calls loadTransferNotes again with that callback's fromDate and toDate, repeating the same
 * date range.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.view.View;

class ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback$RetryClickListener implements View.OnClickListener {
    final ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback callback;

    ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback$RetryClickListener(final ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        this.callback.activity.loadTransferNotes(this.callback.fromDate, this.callback.toDate);
    }
}
