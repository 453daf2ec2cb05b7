package app.stocktake.segment;

import app.stocktake.data.SalesOrder;

/**
 * Callbacks a session fragment receives when the stock take or a confirmed action changes.
 */
public interface StockTakeActionListener
{

	void onStockTakeChanged(SalesOrder count);

	void onActionConfirmed(String action, boolean confirmed);

}
