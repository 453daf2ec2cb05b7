/*
 * Extends BaseView with a screen title and one SalesOrder display.
 */
package app.stocktake.view;

import app.stocktake.data.SalesOrder;

public interface ListView extends BaseView {

	void showTitle (String title);

	void showList (SalesOrder billOfQuantity);
}
