/*
 * Holds two fixed integer resource identifiers as compile-time constants.
 */
package res.ids;

public final class MiscResIds {
    public static final int idPrimary = 2131099753;
    public static final int idSecondary = 2131100892;
}
