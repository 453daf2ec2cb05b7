/*
 * Click handler for the error view of ReceivedNoteSessionCreateByPOActivity. A tap reloads the
 * same order by calling loadPoById with the poId held by the LoadErrorCallback that created this
 * listener.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.view.View;

class ReceivedNoteSessionCreateByPOActivity$LoadErrorCallback$RetryClickListener implements View.OnClickListener {
    final ReceivedNoteSessionCreateByPOActivity$LoadErrorCallback callback;

    ReceivedNoteSessionCreateByPOActivity$LoadErrorCallback$RetryClickListener(final ReceivedNoteSessionCreateByPOActivity$LoadErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        this.callback.activity.loadPoById(this.callback.poId);
    }
}
