/*
 * Volley error listener for loading one stock take by id. It hides the progress indicator, then
 * shows the mapped error text in a retryable dialog whose retry reloads the same id through the
 * nested RetryCallback.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.net.ErrorMessages;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StockTakeActivity$LoadStockTakeErrorCallback
  implements Response.ErrorListener
{
  final StockTakeActivity activity;
  final long stockTakeId;
  
  StockTakeActivity$LoadStockTakeErrorCallback(StockTakeActivity activity, long stockTakeId)
  {
    this.activity = activity;
    this.stockTakeId = stockTakeId;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    activity.dismissProgress();
    activity.showErrorDialog(null, ErrorMessages.getErrorMessage(error), true, new StockTakeActivity$LoadStockTakeErrorCallback$RetryCallback(this));
  }
}
