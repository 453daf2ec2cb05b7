/*
 * Click handler for the error view set up by SubmitErrorCallback. A tap reruns loadPoList with the
 * captured fromDate, toDate, statusFilters, vendorIds and departmentIds, in that argument order.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.view.View;

class ReceivedNoteSessionCreateByPOActivity$SubmitErrorCallback$RetryClickListener implements View.OnClickListener {
    final ReceivedNoteSessionCreateByPOActivity$SubmitErrorCallback callback;

    ReceivedNoteSessionCreateByPOActivity$SubmitErrorCallback$RetryClickListener(final ReceivedNoteSessionCreateByPOActivity$SubmitErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        this.callback.activity.loadPoList(this.callback.fromDate, this.callback.toDate, this.callback.statusFilters, this.callback.vendorIds, this.callback.departmentIds);
    }
}
