package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.net.ErrorMessages;

import java.util.ArrayList;

import n1.p_2;
import n1.u_2;

/**
 * Error handler for loading adjustment types; every error is shown as a retryable dialog.
 */
class StockTakeActivity$ShowAdjustmentTypesErrorCallback
  implements p_2.a_2
{
  final StockTakeActivity activity;
  final boolean option1;
  final boolean option2;
  final boolean option3;
  final ArrayList types;
  
  StockTakeActivity$ShowAdjustmentTypesErrorCallback(StockTakeActivity activity, boolean option1, boolean option2, boolean option3, ArrayList types)
  {
    this.activity = activity;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.types = types;
  }
  
  @Override
  public void a(u_2 apiError)
  {
    activity.dismissProgress();
    activity.showErrorDialog(null, ErrorMessages.messageOf(apiError), true, new StockTakeActivity$ShowAdjustmentTypesErrorCallback$RetryCallback(this));
  }
}
