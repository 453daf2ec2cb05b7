/*
 * Five constants, from None to BestBuy, with no fields or methods.
 */
package app.serializers;

public enum DiscountSource {
    None,
    Promotion,
    ClientDiscount,
    ManualDiscount,
    BestBuy
}
