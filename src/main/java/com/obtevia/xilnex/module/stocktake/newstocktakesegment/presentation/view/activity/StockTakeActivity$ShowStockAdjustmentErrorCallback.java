/*
 * Volley error listener for the stock adjustment request. It chooses the dialog text by error kind
 * and offers a retry that restarts the adjustment flow with the same stock take. Unlike the save
 * and submit listeners, it neither hides progress nor renews a uid. It passes a null uid and true
 * in every case.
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

class StockTakeActivity$ShowStockAdjustmentErrorCallback
  implements Response.ErrorListener
{
  final StockTakeActivity activity;
  final StockTake stockTake;
  
  StockTakeActivity$ShowStockAdjustmentErrorCallback(StockTakeActivity activity, StockTake stockTake)
  {
    this.activity = activity;
    this.stockTake = stockTake;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    String message;
    // TimeoutError errors and 409 responses both show the conflict message; all others show the mapped
    // error text.
    if (!(error instanceof TimeoutError))
    {
      // A missing networkResponse takes the generic path, like any status other than 409.
      NetworkResponse response = error.networkResponse;
      if ((response == null) || (response.statusCode != 409)) {
        message = ErrorMessages.getErrorMessage(error);
      } else {
        message = AppContext.getInstance().getString(LayoutIds.conflict_error_message);
      }
    }
    else
    {
      message = AppContext.getInstance().getString(LayoutIds.conflict_error_message);
    }
    activity.showErrorDialog(null, message, true, new StockTakeActivity$ShowStockAdjustmentErrorCallback$RetryCallback(this));
  }
}
