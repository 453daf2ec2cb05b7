/*
 * Retry action for a failed adjustment types request: it ignores the result string and calls
 * showAdjustmentTypes again with the three flags and the types list held by the error callback.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.stocktake.control.ResultCallback;

class StockTakeActivity$ShowAdjustmentTypesErrorCallback$RetryCallback
  implements ResultCallback
{
  final StockTakeActivity$ShowAdjustmentTypesErrorCallback errorCallback;
  
  StockTakeActivity$ShowAdjustmentTypesErrorCallback$RetryCallback(StockTakeActivity$ShowAdjustmentTypesErrorCallback errorCallback)
  {
    this.errorCallback = errorCallback;
  }
  
  @Override
  public void onResult(String result)
  {
    errorCallback.activity.showAdjustmentTypes(errorCallback.option1, errorCallback.option2, errorCallback.option3, errorCallback.types);
  }
}
