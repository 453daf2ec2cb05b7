/*
 * Retry action for a failed adjustment category request: it ignores the result string and calls
 * showAdjustmentCategories again with the three flags kept by the error callback, in their
 * original order.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.stocktake.control.ResultCallback;

class StockTakeActivity$ShowAdjustmentCategoriesErrorCallback$RetryCallback
  implements ResultCallback
{
  final StockTakeActivity$ShowAdjustmentCategoriesErrorCallback errorCallback;
  
  StockTakeActivity$ShowAdjustmentCategoriesErrorCallback$RetryCallback(StockTakeActivity$ShowAdjustmentCategoriesErrorCallback errorCallback)
  {
    this.errorCallback = errorCallback;
  }
  
  @Override
  public void onResult(String result)
  {
    errorCallback.activity.showAdjustmentCategories(errorCallback.option1, errorCallback.option2, errorCallback.option3);
  }
}
