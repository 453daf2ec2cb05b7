/*
 * Retry action for a failed save: it repeats saveStockTake with every field kept by the error
 * callback and uses the dialog's result string as the uid.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.stocktake.control.ResultCallback;

import java.util.UUID;

class StockTakeActivity$SaveStockTakeErrorCallback$RetryCallback
  implements ResultCallback
{
  final StockTakeActivity$SaveStockTakeErrorCallback errorCallback;
  
  StockTakeActivity$SaveStockTakeErrorCallback$RetryCallback(StockTakeActivity$SaveStockTakeErrorCallback errorCallback)
  {
    this.errorCallback = errorCallback;
  }
  
  @Override
  public void onResult(String result)
  {
    String str = result;
    // A null result is replaced by a fresh random UUID, so the retry is always sent with a
    // non-null uid.
    if (result == null) {
      str = UUID.randomUUID().toString();
    }
    errorCallback.activity.saveStockTake(str, errorCallback.stockTake, errorCallback.description, errorCallback.reason, errorCallback.remarks, errorCallback.status);
  }
}
