package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.stock.take.ResultCallback;

/**
 * Retry handler used when the server returns no stock take; it reloads the same id.
 */
class StockTakeActivity$LoadStockTakeSuccessCallback$RetryCallback
  implements ResultCallback
{
  final StockTakeActivity$LoadStockTakeSuccessCallback successCallback;
  
  StockTakeActivity$LoadStockTakeSuccessCallback$RetryCallback(StockTakeActivity$LoadStockTakeSuccessCallback successCallback)
  {
    this.successCallback = successCallback;
  }
  
  @Override
  public void onRetry(String result)
  {
    successCallback.activity.loadStockTakeById(successCallback.stockTakeId);
  }
}
