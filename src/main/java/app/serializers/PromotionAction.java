/*
 * Forty-one constants with no fields or methods. Any code that stores these by ordinal depends on
 * this order, so appending new constants keeps existing values stable.
 */
package app.serializers;

public enum PromotionAction {
    Dicount,
    UnitPrice,
    NoEffect,
    TotalDiscountPrice,
    DeductPrice,
    DeductPriceNoNegative,
    AddPrice,
    AddPriceByPercentage,
    /**
     * P1 to P7 here and DiscountToP1 to DiscountToP7 below form two runs of seven.
     */
    P1,
    P2,
    P3,
    P4,
    P5,
    P6,
    P7,
    VoucherGeneration,
    RenewMembership,
    AddFixedMemberPoint,
    DeductFixedMemberPoint,
    ChangeCustomerType,
    SendSMS,
    PointFactorForTransaction,
    DiscountPercentageForTransaction,
    DiscountAmountForTransaction,
    DiscountAmountForTransactionExcludePromoItem,
    DiscountByAmount,
    DiscountToAmount,
    DiscountPercentageAllowOverlap,
    DiscountByAmountAllowOverlap,
    DiscountToP1,
    DiscountToP2,
    DiscountToP3,
    DiscountToP4,
    DiscountToP5,
    DiscountToP6,
    DiscountToP7,
    AutoConvertPointsToVoucher,
    DiscountControlTypeOnClient,
    VoucherGenerationExcludePromoItem,
    DiscountMaxAmountForTransactionAfterPrice,
    DiscountPercentageBySet
}
