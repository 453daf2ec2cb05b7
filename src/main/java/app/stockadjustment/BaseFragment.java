/*
 * Gives the stock adjustment screen's fragments a do-nothing handler for every view update, so
 * each subclass overrides only the updates it shows. The one link between updates is
 * onAdjustmentChanged, which forwards to showDetail.
 */
package app.stockadjustment;

import app.domain.ItemSummary;
import app.domain.StockAdjustment;
import app.settings.UserProfile;

import java.util.List;

/**
 * Base for the fragments of the stock adjustment screen. The host activity pushes every update
 * through {@link StockAdjustmentView}; a fragment overrides the updates it shows and ignores the
 * rest.
 */
public abstract class BaseFragment extends BaseStockAdjustmentFragment implements StockAdjustmentView {

    /**
     * The account signed in to the session, read on each call.
     */
    protected UserProfile getUserProfile() {
        return createPresenter();
    }

    @Override
    public void onItemChecked(String itemCode, boolean checked) {
    }

    @Override
    public void onItemRemoved(String itemCode) {
    }

    @Override
    public void showItems(List<ItemSummary> items) {
    }

    @Override
    public void showDetail(StockAdjustment stockAdjustment) {
    }

    @Override
    public void showNames(List<String> names) {
    }

    @Override
    public void showSearchResults(List<ItemSummary> items) {
    }
    /** A changed adjustment is shown as its detail. */
    @Override
    public void onAdjustmentChanged(StockAdjustment stockAdjustment) {
        // Forwarding through showDetail means a subclass that overrides only showDetail also shows
        // changed adjustments. Here both end up doing nothing.
        showDetail(stockAdjustment);
    }
}
