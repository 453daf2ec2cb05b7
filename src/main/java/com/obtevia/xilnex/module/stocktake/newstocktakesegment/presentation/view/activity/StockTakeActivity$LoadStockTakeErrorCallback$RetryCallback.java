/*
 * Retry action for a failed stock take load: when the error dialog reports back, it ignores the
 * result string and asks the activity to load the same stock take id again.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.stocktake.control.ResultCallback;

class StockTakeActivity$LoadStockTakeErrorCallback$RetryCallback
  implements ResultCallback
{
  final StockTakeActivity$LoadStockTakeErrorCallback errorCallback;
  
  StockTakeActivity$LoadStockTakeErrorCallback$RetryCallback(StockTakeActivity$LoadStockTakeErrorCallback errorCallback)
  {
    this.errorCallback = errorCallback;
  }
  
  @Override
  public void onResult(String result)
  {
    errorCallback.activity.loadStockTakeById(errorCallback.stockTakeId);
  }
}
