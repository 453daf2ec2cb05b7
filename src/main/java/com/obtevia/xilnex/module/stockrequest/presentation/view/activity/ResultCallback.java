package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import android.content.DialogInterface;

import com.android.volley.VolleyError;

import app.model.Reference;
import app.net.ApiCall;
import app.net.ErrorMessages;
import app.resid.StringIds;

/**
 * Failure of the approval call: the progress comes down and the error is shown with a retry that
 * sends the same request for approval again.
 */
class ResultCallback implements ApiCall.ErrorCallback {

    private final StockRequestRecordActivity activity;
    private final String uniqueId;
    private final Reference ref;

    ResultCallback(StockRequestRecordActivity activity, String uniqueId, Reference ref) {
        this.activity = activity;
        this.uniqueId = uniqueId;
        this.ref = ref;
    }

    @Override
    public void onError(VolleyError error) {
        activity.dismissProgress();
        activity.showAlertDialog(false, null, ErrorMessages.getErrorMessage(error),
                activity.getString(StringIds.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.submitForApproval(uniqueId, ref);
                    }
                }, activity.getString(StringIds.cancel), null, null, null);
    }
}
