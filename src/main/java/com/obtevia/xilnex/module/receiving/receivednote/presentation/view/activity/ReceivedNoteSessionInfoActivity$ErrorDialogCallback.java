package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import androidx.appcompat.app.AlertDialog;

import i9.ErrorMessages;

import n1.p_2;
import n1.t_2;
import n1.u_2;

import app.res.ResourceIds2;

/**
 * Error callback for fetching receive templates; conflicts get a fixed message that must be
 * confirmed, other errors a retry or dismiss choice.
 */
class ReceivedNoteSessionInfoActivity$ErrorDialogCallback implements p_2.a_2 {
    final ReceivedNoteSessionInfoActivity activity;
    final boolean forceRefresh;

    ReceivedNoteSessionInfoActivity$ErrorDialogCallback(final ReceivedNoteSessionInfoActivity activity, final boolean forceRefresh) {
        this.activity = activity;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void a(final u_2 apiError) {
        this.activity.hideLoading();
        // t_2 errors and HTTP 409 responses get the conflict message
        if (apiError instanceof t_2 || (apiError.n != null && apiError.n.a == 409)) {
            new AlertDialog.Builder(activity).setMessage(ResourceIds2.conflictMessage).setPositiveButton(ResourceIds2.confirmLabel, new ReceivedNoteSessionInfoActivity$ErrorDialogCallback$OkDialogClickListener(this)).setCancelable(false).show();
            return;
        }
        new AlertDialog.Builder(activity).setMessage(ErrorMessages.getMessage(apiError)).setPositiveButton(ResourceIds2.confirmLabel, new ReceivedNoteSessionInfoActivity$ErrorDialogCallback$RetryDialogClickListener(this)).setNegativeButton(ResourceIds2.dismissLabel, null).show();
    }
}
