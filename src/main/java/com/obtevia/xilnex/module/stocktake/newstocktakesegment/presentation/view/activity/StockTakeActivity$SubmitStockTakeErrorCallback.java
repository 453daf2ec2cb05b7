/*
 * Volley error listener for submitting a stock take, with the same branching as the save listener
 * but keeping only the status and the document uid. After hiding progress it takes one of two
 * paths. It either renews the activity uid and shows the mapped message with true, or shows the
 * conflict text from the activity's resources with false.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.net.ErrorMessages;
import app.resources.LayoutIds;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Error handler for submitting a stock take; a 409 response or a TimeoutError error is shown as a conflict,
 * any other failure as a retryable error.
 */
class StockTakeActivity$SubmitStockTakeErrorCallback
  implements Response.ErrorListener
{
  final StockTakeActivity activity;
  final int status;
  final String documentUid;
  
  StockTakeActivity$SubmitStockTakeErrorCallback(StockTakeActivity activity, int status, String documentUid)
  {
    this.activity = activity;
    this.status = status;
    this.documentUid = documentUid;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    activity.dismissProgress();
    String message = ErrorMessages.getErrorMessage(error);
    StockTakeActivity$SubmitStockTakeErrorCallback$RetryCallback retryCallback = new StockTakeActivity$SubmitStockTakeErrorCallback$RetryCallback(this);
    // TimeoutError errors take the same conflict path as an HTTP 409 response.
    if (!(error instanceof TimeoutError))
    {
      NetworkResponse response = error.networkResponse;
      if ((response == null) || (response.statusCode != 409))
      {
        // renewUid comes first, so a session with local id below 1 offers the new activity uid. A
        // stored session gets null, and the retry then falls back to a random UUID.
        activity.renewUid();
        String dialogUid;
        if (activity.getStockTakeSession().getRealm().getLocalId() < 1L) {
          dialogUid = activity.uid;
        } else {
          dialogUid = null;
        }
        activity.showErrorDialog(dialogUid, message, true, retryCallback);
        return;
      }
    }
    String conflictMessage = activity.getString(LayoutIds.conflict_error_message);
    String dialogUid;
    // On conflict no uid is renewed. An unsaved session (local id below 1) gets the current
    // activity uid, and a stored one gets the uid the submit was made with.
    if (activity.getStockTakeSession().getRealm().getLocalId() < 1L) {
      dialogUid = activity.uid;
    } else {
      dialogUid = documentUid;
    }
    activity.showErrorDialog(dialogUid, conflictMessage, false, retryCallback);
  }
}
