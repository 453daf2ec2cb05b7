/*
 * Retry action for a failed submit: it resubmits with the status kept by the error callback. The
 * dialog's result string serves as the uid, or a fresh random UUID when that result is null.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.stocktake.control.ResultCallback;

import java.util.UUID;

class StockTakeActivity$SubmitStockTakeErrorCallback$RetryCallback
  implements ResultCallback
{
  final StockTakeActivity$SubmitStockTakeErrorCallback errorCallback;
  
  StockTakeActivity$SubmitStockTakeErrorCallback$RetryCallback(StockTakeActivity$SubmitStockTakeErrorCallback errorCallback)
  {
    this.errorCallback = errorCallback;
  }
  
  @Override
  public void onResult(String result)
  {
    String str = result;
    if (result == null) {
      str = UUID.randomUUID().toString();
    }
    errorCallback.activity.submitStockTake(str, errorCallback.status);
  }
}
