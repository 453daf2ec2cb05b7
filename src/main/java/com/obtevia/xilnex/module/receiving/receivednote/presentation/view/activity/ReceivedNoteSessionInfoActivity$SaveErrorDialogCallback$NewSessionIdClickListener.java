/*
 * Confirm button handler for the generic save-error dialog of SaveErrorDialogCallback. It
 * resubmits the captured document and shouldPrint flag through submitReceivedNote. The session id
 * depends on the presenter's received note: a note whose id is 1 or more gets a newly generated
 * random UUID, and any other note reuses the activity's current sessionUuid.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.content.DialogInterface;

import java.util.UUID;

class ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback$NewSessionIdClickListener implements DialogInterface.OnClickListener {
    final ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback callback;

    ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback$NewSessionIdClickListener(final ReceivedNoteSessionInfoActivity$SaveErrorDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        final String string = UUID.randomUUID().toString();
        // A note that already has an id is resubmitted under a fresh UUID
        String sessionId;
        // For example, an id of 42 takes the new UUID, while a null id or an id of 0 falls to the
        // else branch and uses sessionUuid. The null check comes first so that unboxing getId()
        // cannot throw.
        if (this.callback.activity.getPresenter().getReceivedNote().getId() != null && this.callback.activity.getPresenter().getReceivedNote().getId() >= 1L) {
            sessionId = string;
        }
        else {
            sessionId = this.callback.activity.sessionUuid;
        }
        this.callback.activity.submitReceivedNote(sessionId, this.callback.document, this.callback.shouldPrint);
    }
}
