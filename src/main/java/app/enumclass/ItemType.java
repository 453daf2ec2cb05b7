/*
 * Lists the five item types, from Normal through Service_Based.
 */
package app.enumclass;

public enum ItemType {
    Normal,
    Serialized,
    Weighted,
    Matrix,
    Service_Based;
}
