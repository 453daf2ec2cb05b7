/*
 * Volley error listener for the adjustment categories request. It keeps the three boolean flags of
 * the original call. After hiding progress and showing the mapped error text, the retry dialog can
 * then repeat the request unchanged.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.net.ErrorMessages;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StockTakeActivity$ShowAdjustmentCategoriesErrorCallback
  implements Response.ErrorListener
{
  final StockTakeActivity activity;
  final boolean option1;
  final boolean option2;
  final boolean option3;
  
  StockTakeActivity$ShowAdjustmentCategoriesErrorCallback(StockTakeActivity activity, boolean option1, boolean option2, boolean option3)
  {
    this.activity = activity;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    activity.dismissProgress();
    activity.showErrorDialog(null, ErrorMessages.getErrorMessage(error), true, new StockTakeActivity$ShowAdjustmentCategoriesErrorCallback$RetryCallback(this));
  }
}
