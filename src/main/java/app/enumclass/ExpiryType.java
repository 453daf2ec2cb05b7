/*
 * Lists whether an item is Expirable or Non_Expirable.
 */
package app.enumclass;

public enum ExpiryType {
    Expirable,
    Non_Expirable;
}
