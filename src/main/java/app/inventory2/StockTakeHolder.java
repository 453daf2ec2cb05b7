/*
 * A contract for a stock take session: set the target SalesOrder, add costed items, find existing
 * records, and release resources.
 */
package app.inventory2;

import app.feed.api.CostedItem;
import app.result.Result;
import app.stocktake.data.Recipe;
import app.stocktake.data.SalesOrder;

public interface StockTakeHolder {
    SalesOrder getRealm();

    void setRealm(SalesOrder realm);

    Result validateStock(CostedItem costEntry, boolean estimated);

    Recipe findStockRecord(CostedItem costEntry, boolean estimated);

    void dispose();
}
