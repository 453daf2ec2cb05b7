package app.stocktake.view;

import app.stocktake.data.ReceivingSession;

/**
 * Base view states plus a message and a details display.
 */
public interface DetailView extends BaseView {

	public void showMessage (String message);

    void showDetails (ReceivingSession salesOrderItem);
}
