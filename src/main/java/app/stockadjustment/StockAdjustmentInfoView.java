package app.stockadjustment;

/**
 * A page of the adjustment info pager; {@link StockAdjustmentInfoFragment} passes the updates it
 * receives on to the page that attached last.
 */
public interface StockAdjustmentInfoView extends StockAdjustmentView {
}
