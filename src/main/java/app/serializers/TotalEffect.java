/*
 * Declares 22 constants with no fields or methods, starting with NoTotalEffect at ordinal 0. Most
 * belong to a pair with a RunOnce variant, but the pairs are not always adjacent; for example,
 * TotalPriceRunOnce sits at ordinal 12.
 */
package app.serializers;

public enum TotalEffect {
    NoTotalEffect,
    TotalPrice,
    TotalPriceIncludeAll,
    TotalPriceIncludeAllRunOnce,
    TotalPriceBeforeDiscount,
    TotalPriceBeforeDiscountRunOnce,
    TotalPriceAfterDiscount,
    TotalPriceAfterDiscountRunOnce,
    TotalCost,
    TotalQuantity,
    TotalQuantityIncludeAll,
    TotalQuantityIncludeAllRunOnce,
    TotalPriceRunOnce,
    TotalCostRunOnce,
    TotalQuantityRunOnce,
    TotalPriceMultiples,
    TotalQuantityMultiples,
    TotalPriceExcludePromoItem,
    TotalPriceWithCapAfterDiscount,
    TotalPriceWithCapAfterDiscountRunOnce,
    ExactQuantity,
    ExactQuantityRunOnce,
}
