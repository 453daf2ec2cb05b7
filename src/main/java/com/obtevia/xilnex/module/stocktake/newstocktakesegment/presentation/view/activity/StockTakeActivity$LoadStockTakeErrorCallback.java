package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.net.ErrorMessages;

import n1.p_2;
import n1.u_2;

/**
 * Error handler for loading a stock take by id; it holds the activity and id so the retry can
 * repeat the same request.
 */
class StockTakeActivity$LoadStockTakeErrorCallback
  implements p_2.a_2
{
  final StockTakeActivity activity;
  final long stockTakeId;
  
  StockTakeActivity$LoadStockTakeErrorCallback(StockTakeActivity activity, long stockTakeId)
  {
    this.activity = activity;
    this.stockTakeId = stockTakeId;
  }
  
  @Override
  public void a(u_2 error)
  {
    // Progress is dismissed before the dialog so the spinner does not stay up behind it.
    activity.dismissProgress();
    activity.showErrorDialog(null, ErrorMessages.messageOf(error), true, new StockTakeActivity$LoadStockTakeErrorCallback$RetryCallback(this));
  }
}
