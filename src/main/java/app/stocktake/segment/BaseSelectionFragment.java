package app.stocktake.segment;

/**
 * Base of the profile item selection lists (StockTakeSegmentProfileItemBadStockFragment): a
 * BaseFragment, so the list reads the current account's settings the same way its good-stock
 * sibling does.
 */
public abstract class BaseSelectionFragment extends BaseFragment {
}
