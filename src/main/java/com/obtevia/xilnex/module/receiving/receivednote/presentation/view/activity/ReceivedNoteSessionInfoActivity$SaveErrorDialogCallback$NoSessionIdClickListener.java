/*
 * Confirm button handler for the conflict dialog of SaveErrorDialogCallback. It resubmits the
 * captured document and shouldPrint flag through submitReceivedNote. It keeps the callback's
 * sessionId when the presenter's note has an id of at least 1, and otherwise uses the activity's
 * sessionUuid.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.content.DialogInterface;

class ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback$NoSessionIdClickListener implements DialogInterface.OnClickListener {
    final ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback callback;

    ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback$NoSessionIdClickListener(final ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        final String requestedSessionId = this.callback.sessionId;
        String sessionId;
        // getId() is checked for null before it is unboxed and compared, so a note without an id
        // takes the else branch instead of throwing.
        if (this.callback.activity.getPresenter().getReceivedNote().getId() != null && this.callback.activity.getPresenter().getReceivedNote().getId() >= 1L) {
            sessionId = requestedSessionId;
        }
        else {
            sessionId = this.callback.activity.sessionUuid;
        }
        this.callback.activity.submitReceivedNote(sessionId, this.callback.document, this.callback.shouldPrint);
    }
}
