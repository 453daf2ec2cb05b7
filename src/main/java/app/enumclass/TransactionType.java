package app.enumclass;

/**
 * Lists transaction types from Sales through Adjustment, with cancel, return and revert forms.
 */
public enum TransactionType {
    Sales,
    CancelSales,
    ReturnSales,
    Payment,
    CancelPayment,
    Redemption,
    RevertRedemption,
    Adjustment;
}
