package app.enumclass;

/**
 * Lists the price bases, eight constants from Sale_Price to Custom_Cost.
 */
public enum PriceBasis {
    Sale_Price,
    Employee_Price,
    Wholesale_Price,

    Custom_Price,
    Manufacturer_Suggested_Retail_Price,
    Web_Price,
    Web_Dealer_Price,
    Custom_Cost;
}
