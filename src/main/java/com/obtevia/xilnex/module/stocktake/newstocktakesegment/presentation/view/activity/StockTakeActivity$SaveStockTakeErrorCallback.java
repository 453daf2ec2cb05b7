/*
 * Volley error listener for saving a stock take. It keeps every argument of the save so the retry
 * can repeat it unchanged. After hiding progress and refreshing the UI from the session, it takes
 * one of two paths. A TimeoutError or an HTTP 409 shows the conflict text in a dialog created with
 * false. Any other error renews the activity uid and shows the mapped message with true.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.AppContext;
import app.net.ErrorMessages;
import app.resources.LayoutIds;

import com.obtevia.xilnex.api.logic.v2.model.StockTake;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class StockTakeActivity$SaveStockTakeErrorCallback
  implements Response.ErrorListener
{
  final StockTakeActivity activity;
  final StockTake stockTake;
  final String description;
  final String reason;
  final String remarks;
  final int status;
  /**
   * Uid of the document being saved; the conflict dialog offers it when the session's local id is
   * 1 or more.
   */
  final String documentUid;
  
  StockTakeActivity$SaveStockTakeErrorCallback(StockTakeActivity activity, StockTake stockTake, String description, String reason, String remarks, int status, String documentUid)
  {
    this.activity = activity;
    this.stockTake = stockTake;
    this.description = description;
    this.reason = reason;
    this.remarks = remarks;
    this.status = status;
    this.documentUid = documentUid;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    activity.dismissProgress();
    activity.updateUi(activity.getStockTakeSession().getRealm());
    String message = ErrorMessages.getErrorMessage(error);
    StockTakeActivity$SaveStockTakeErrorCallback$RetryCallback retryCallback = new StockTakeActivity$SaveStockTakeErrorCallback$RetryCallback(this);
    if (!(error instanceof TimeoutError))
    {
      NetworkResponse response = error.networkResponse;
      // A null networkResponse, meaning no HTTP reply, also counts as a non-conflict error.
      if ((response == null) || (response.statusCode != 409))
      {
        // renewUid runs before activity.uid is read, so a session with local id below 1 gets the
        // renewed uid in the dialog. A stored session gets null instead, and the retry then uses a
        // random UUID.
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
    String conflictMessage = AppContext.getInstance().getString(LayoutIds.conflict_error_message);
    String dialogUid;
    if (activity.getStockTakeSession().getRealm().getLocalId() < 1L) {
      dialogUid = activity.uid;
    } else {
      dialogUid = documentUid;
    }
    activity.showErrorDialog(dialogUid, conflictMessage, false, retryCallback);
  }
}
