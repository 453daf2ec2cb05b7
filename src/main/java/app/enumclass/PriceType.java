package app.enumclass;

/**
 * Lists price types: the PriceBasis constants in the same order, plus Avg_Cost.
 */
public enum PriceType {

    Sale_Price,
    Employee_Price,
    Wholesale_Price,

    Custom_Price,
    Manufacturer_Suggested_Retail_Price,
    Web_Price,
    Web_Dealer_Price,

    Custom_Cost,
    Avg_Cost;
}
