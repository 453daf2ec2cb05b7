/*
 * Lists the two component kinds, Voucher and Package_Recipe.
 */
package app.enumclass;

public enum ComponentType {
    Voucher,
    Package_Recipe;
}
