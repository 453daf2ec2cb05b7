package app.enumclass;

/**
 * Lists the ten stock statuses, from Available to Pending_for_sales_return_complete.
 */
public enum StockStatus {
    Available,
    Deleted,
    SoldOut,
    Returned,
    Pending_for_transfer,
    Transferred_out,
    OnLoan,
    ServiceTransfer,
    Adjusted_Down,
    Pending_for_sales_return_complete;
}
