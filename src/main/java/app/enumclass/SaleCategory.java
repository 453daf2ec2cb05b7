package app.enumclass;

/**
 * Lists sale categories, eleven constants from Retail through Drive_Thru.
 */
public enum SaleCategory {
    Retail,
    Wholesale,
    InternalSales,
    Services,
    Return,
    InvoiceSales,
    InternalInvoice,
    Dine_In,
    Take_Away,
    Delivery,
    Drive_Thru;
}
