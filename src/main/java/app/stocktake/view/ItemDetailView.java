/*
 * One-method view contract that displays a single ReceivingSession.
 */
package app.stocktake.view;

import app.stocktake.data.ReceivingSession;

public interface ItemDetailView {

	public void showItem (ReceivingSession session);
}
