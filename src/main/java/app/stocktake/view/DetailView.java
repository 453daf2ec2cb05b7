package app.stocktake.view;

import app.stocktake.data.ReceivingSession;

/**
 * Base view states plus a message and a details display.
 */
public interface DetailView extends BaseView {

	public void showMessage (String message);

    void showDetails (ReceivingSession salesOrderItem);

    /** Shows a blocking progress with the given text; views without one ignore it. */
    default void showProgress(String message) {
    }

    /** Ends the progress shown by showProgress. */
    default void dismissProgress() {
    }

    /** Shows a plain information message that needs no decision. */
    default void showInfo(String message) {
        showMessage(message);
    }

    /** Shows the stock take's item (header) view; views without one ignore it. */
    default void showItem(ReceivingSession item) {
    }
}
