package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.AppContext;
import app.net.ErrorMessages;
import app.resources.LayoutIds;

import com.obtevia.xilnex.api.logic.v2.model.StockTake;

import n1.k_2;
import n1.p_2;
import n1.t_2;
import n1.u_2;

/**
 * Error handler for the stock adjustment flow; it picks only the message text, and every case
 * stays retryable.
 */
class StockTakeActivity$ShowStockAdjustmentErrorCallback
  implements p_2.a_2
{
  final StockTakeActivity activity;
  final StockTake stockTake;
  
  StockTakeActivity$ShowStockAdjustmentErrorCallback(StockTakeActivity activity, StockTake stockTake)
  {
    this.activity = activity;
    this.stockTake = stockTake;
  }
  
  /**
   * Unlike the other handlers, this one does not dismiss progress before showing the dialog.
   */
  @Override
  public void a(u_2 error)
  {
    String message;
    // t_2 errors and 409 responses both show the conflict message; all others show the mapped
    // error text.
    if (!(error instanceof t_2))
    {
      k_2 response = error.n;
      if ((response == null) || (response.a != 409)) {
        message = ErrorMessages.messageOf(error);
      } else {
        message = AppContext.getInstance().getString(LayoutIds.conflict_error_message);
      }
    }
    else
    {
      message = AppContext.getInstance().getString(LayoutIds.conflict_error_message);
    }
    activity.showErrorDialog(null, message, true, new StockTakeActivity$ShowStockAdjustmentErrorCallback$RetryCallback(this));
  }
}
