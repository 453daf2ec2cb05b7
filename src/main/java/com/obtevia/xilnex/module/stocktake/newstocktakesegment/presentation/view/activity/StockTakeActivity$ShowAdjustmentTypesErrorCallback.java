/*
 * Volley error listener for the adjustment types request. It holds the three flags plus the types
 * list so the request can be resent. On failure it hides progress and shows the mapped error in a
 * dialog whose retry goes through the nested RetryCallback.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.net.ErrorMessages;

import java.util.ArrayList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StockTakeActivity$ShowAdjustmentTypesErrorCallback
  implements Response.ErrorListener
{
  final StockTakeActivity activity;
  final boolean option1;
  final boolean option2;
  final boolean option3;
  /**
   * Raw ArrayList stored as given and handed back to showAdjustmentTypes on retry.
   */
  final ArrayList types;
  
  StockTakeActivity$ShowAdjustmentTypesErrorCallback(StockTakeActivity activity, boolean option1, boolean option2, boolean option3, ArrayList types)
  {
    this.activity = activity;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.types = types;
  }
  
  @Override
  public void onErrorResponse(VolleyError apiError)
  {
    activity.dismissProgress();
    activity.showErrorDialog(null, ErrorMessages.getErrorMessage(apiError), true, new StockTakeActivity$ShowAdjustmentTypesErrorCallback$RetryCallback(this));
  }
}
