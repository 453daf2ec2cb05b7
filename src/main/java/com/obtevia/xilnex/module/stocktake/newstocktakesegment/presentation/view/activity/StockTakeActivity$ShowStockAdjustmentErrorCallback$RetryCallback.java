/*
 * Retry action for a failed stock adjustment request: it ignores the dialog's result string and
 * restarts showStockAdjustmentFlow with the stock take kept by the error callback.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.stocktake.control.ResultCallback;

class StockTakeActivity$ShowStockAdjustmentErrorCallback$RetryCallback
  implements ResultCallback
{
  final StockTakeActivity$ShowStockAdjustmentErrorCallback errorCallback;
  
  StockTakeActivity$ShowStockAdjustmentErrorCallback$RetryCallback(StockTakeActivity$ShowStockAdjustmentErrorCallback errorCallback)
  {
    this.errorCallback = errorCallback;
  }
  
  @Override
  public void onResult(String result)
  {
    errorCallback.activity.showStockAdjustmentFlow(errorCallback.stockTake);
  }
}
