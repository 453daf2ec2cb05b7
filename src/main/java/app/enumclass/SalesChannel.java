package app.enumclass;

/**
 * Lists sales channels, six constants from Retail through Internal_Invoice.
 */
public enum SalesChannel {
    Retail,
    Wholesale,
    InternalSales,
    Services,
    Invoice_Sales,
    Internal_Invoice,
}
