package callbacks;

/**
 * Marks the stock request host screen.
 */
public interface StockRequestCallbacks {
}
