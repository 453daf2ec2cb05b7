/*
 * Forwards presenter calls to one DetailView held for the helper's lifetime, calling the screen on
 * whatever thread the presenter uses, since nothing here switches threads.
 */
package helper;

import app.stocktake.control.ResultCallback;
import app.stocktake.data.ReceivingSession;
import app.stocktake.view.DetailView;
import app.stocktake.view.StockTakeView;

/**
 * Lets a stock take screen serve as the presenter's StockTakeView: every result first ends the
 * progress the presenter started, then goes to the screen's own display.
 */
public class ActivityHelper implements StockTakeView {

    private final DetailView screen;

    public ActivityHelper(DetailView screen) {
        this.screen = screen;
    }

    @Override
    public void showProgress(String message) {
        screen.showProgress(message);
    }

    @Override
    public void showStockTake(ReceivingSession stockTake) {
        screen.dismissProgress();
        screen.showDetails(stockTake);
    }

    @Override
    public void showItems(ReceivingSession stockTake) {
        // The session passed in is never read; the screen is only told to show its content.
        screen.dismissProgress();
        screen.showContent();
    }

    @Override
    public void showError(String uid, String message, ResultCallback retry, boolean retryable) {
        screen.dismissProgress();
        // The retry callback and retryable flag reach the screen unchanged, and this helper never
        // calls retry itself.
        screen.showAttachment(uid, message, retry, retryable);
    }

    @Override
    public void showMessage(String message) {
        screen.dismissProgress();
        screen.showInfo(message);
    }
}
