/*
 * Two constants that PromoItem and MatchingItem serialize for their priceEffect element.
 */
package app.serializers;

public enum PriceEffectType {
    TotalPrice,
    UnitPrice
}
