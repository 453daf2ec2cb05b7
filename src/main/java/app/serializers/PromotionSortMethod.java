/*
 * Six sort orders that both promotion rule serializers encode by constant name.
 */
package app.serializers;

public enum PromotionSortMethod {
    CheapestFirst,
    ExpensiveFirst,
    ByScanPosition,
    SameItem,
    CheapestFirstBySet,
    InSetOnly,
}
