package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import i9.ErrorMessages;

import java.util.Date;

import n1.p_2;
import n1.u_2;

/**
 * Error callback for the transfer note list query. Unlike the purchase order callbacks it sets no
 * loading flag.
 */
class ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback implements p_2.a_2 {
    final ReceivedNoteSessionCreateByTNActivity activity;
    final Date fromDate;
    final Date toDate;

    ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback(final ReceivedNoteSessionCreateByTNActivity activity, final Date fromDate, final Date toDate) {
        this.activity = activity;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public void a(final u_2 apiError) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.loadingBar.setVisibility(8);
        this.activity.errorView.setVisibility(0);
        this.activity.errorView.setErrorDescription(ErrorMessages.getMessage(apiError));
        this.activity.errorView.setOnClickListener(new ReceivedNoteSessionCreateByTNActivity$ErrorViewCallback$RetryClickListener(this));
        this.activity.resultsContainer.setVisibility(8);
    }
}
