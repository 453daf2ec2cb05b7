/*
 * Retry action used when the server answers with no stock take. It ignores the dialog's result
 * string and reloads the stock take by the id kept in the success callback.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.stocktake.control.ResultCallback;

class StockTakeActivity$LoadStockTakeSuccessCallback$RetryCallback
  implements ResultCallback
{
  final StockTakeActivity$LoadStockTakeSuccessCallback successCallback;
  
  StockTakeActivity$LoadStockTakeSuccessCallback$RetryCallback(StockTakeActivity$LoadStockTakeSuccessCallback successCallback)
  {
    this.successCallback = successCallback;
  }
  
  @Override
  public void onResult(String result)
  {
    successCallback.activity.loadStockTakeById(successCallback.stockTakeId);
  }
}
