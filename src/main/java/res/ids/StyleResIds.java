/*
 * Holds one fixed integer style resource identifier as a constant.
 */
package res.ids;

public final class StyleResIds {
    public static final int idStyleMain = 2131886852;
}
