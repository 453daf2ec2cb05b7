package app.stockadjustment;

/**
 * The activity that hosts the stock adjustment fragments; fragments announce themselves to it
 * through {@link FragmentNavigator#showFragment}.
 */
public interface StockAdjustmentHost extends FragmentNavigator {
}
