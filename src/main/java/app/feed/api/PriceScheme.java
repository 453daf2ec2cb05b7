/*
 * Maps between constants and their int ids: getId gives the id, and getEnum looks one up in a
 * SparseArray filled once in the static block. Ids are unique, so each key holds one constant.
 */
package app.feed.api;

import android.util.SparseArray;

/**
 * The price an item is sold at. Each constant carries the id stored as an item's price priority
 * (the same numbering as the API's price scheme index: 0 sale price up to 7 custom cost).
 */
public enum PriceScheme {

    SALE_PRICE(0),
    EMPLOYEE_PRICE(1),
    WHOLESALE_PRICE(2),
    CUSTOM_PRICE(3),
    MANUFACTURER_SUGGESTED_RETAIL_PRICE(4),
    WEB_PRICE(5),
    WEB_DEALER_PRICE(6),
    CUSTOM_COST(7)
    ;

    /**
     * Any id with no matching constant maps to SALE_PRICE, the plain retail price.
     */
    static public PriceScheme getEnum(final int value) { return getEnum(value, SALE_PRICE); }

    /**
     * Returns def, which may be null, when no constant has the given id.
     */
    static public PriceScheme getEnum(final int value, final PriceScheme def) { return _MAP.get(value, def); }

    private static final SparseArray<PriceScheme> _MAP;

    static {
        // Runs after all constants are built, since enum constants initialize first; e.g.
        // getEnum(5) then gives WEB_PRICE, getEnum(9) gives SALE_PRICE and getEnum(9, null) gives
        // null.
        final PriceScheme[] values = PriceScheme.values();
        _MAP = new SparseArray<>(values.length);
        for (final PriceScheme scheme : values) {
            _MAP.put(scheme.id, scheme);
        }
    }

    PriceScheme(final int id) { this.id = id; }

    public int getId() { return id; }

    final private int id;
}
