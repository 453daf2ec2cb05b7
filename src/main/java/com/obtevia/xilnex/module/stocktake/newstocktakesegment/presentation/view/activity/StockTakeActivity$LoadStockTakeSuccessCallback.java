/*
 * Volley success listener that turns a loaded server stock take into a local SalesOrder and opens
 * it in the activity. A null response shows a retryable not-found dialog. Otherwise the header and
 * then its items are written to Realm in two separate transactions. The stored order is bound to
 * the session and the UI is refreshed, and the order's version then picks the next step.
 */
package com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity;

import app.resources.LayoutIds;
import app.stocktake.data.SalesOrder;
import eg.DocumentMapper;
import eg.ItemMapper;

import com.obtevia.xilnex.api.logic.v2.model.StockTake;

import com.android.volley.Response;

class StockTakeActivity$LoadStockTakeSuccessCallback
  implements Response.Listener<StockTake>
{
  final StockTakeActivity activity;
  final long stockTakeId;
  
  StockTakeActivity$LoadStockTakeSuccessCallback(StockTakeActivity activity, long stockTakeId)
  {
    this.activity = activity;
    this.stockTakeId = stockTakeId;
  }
  
  @Override
  public void onResponse(StockTake stockTake)
  {
    activity.dismissProgress();
    // A null body is treated as not found, and the retry reloads the same id.
    if (stockTake == null)
    {
      activity.showErrorDialog(null, activity.getString(LayoutIds.stock_take_not_found), true, new StockTakeActivity$LoadStockTakeSuccessCallback$RetryCallback(this));
      return;
    }
    SalesOrder mappedOrder = new DocumentMapper().toDomainDocument(stockTake);
    activity.realm.beginTransaction();
    activity.realm.copyToRealmOrUpdate(mappedOrder);
    activity.realm.commitTransaction();
    // The order is read back by uid so the items are added to the Realm-managed object rather than
    // the unmanaged mapped copy. Changing a managed list needs a write transaction, which is why
    // the second begin and commit wrap the addAll.
    SalesOrder storedOrder = activity.realm.where(SalesOrder.class).equalTo("uid", mappedOrder.getUuid()).findFirst();
    activity.realm.beginTransaction();
    storedOrder.getItems().addAll(new ItemMapper().toDomainItems(storedOrder, stockTake.getRecordItems()));
    activity.realm.commitTransaction();
    activity.getStockTakeSession().setRealm(storedOrder);
    activity.updateUi(activity.getStockTakeSession().getRealm());
    // Version 1 goes on to loading the type filters, and any other version goes straight to the
    // daily count.
    if (1 == storedOrder.getVersion())
    {
      activity.loadTypeFilters();
      return;
    }
    activity.showDailyCount();
  }
}
