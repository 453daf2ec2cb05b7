/*
 * Declares the five item fields a promotion rule can match on, as plain enum constants with no
 * behaviour.
 */
package app.serializers;

/**
 * What a promotion rule matches an item by; the constants follow the item fields a matching item
 * carries (itemCode, itemType, itemCategory, itemBrand, itemPromotionGroup).
 */
public enum MatchingType {
    ItemCode,
    ItemType,
    ItemCategory,
    ItemBrand,
    ItemPromotionGroup
}
