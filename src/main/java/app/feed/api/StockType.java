/*
 * Maps integer stock type codes to enum constants through a SparseArray built once when the enum
 * class loads; getEnum looks a code up and falls back to UNKNOWN or a caller-given default.
 */
package app.feed.api;

import android.util.SparseArray;

public enum StockType {

    UNKNOWN(0),
    NORMAL(1),
    MATRIX(2),
    SERIAL(3),
    BUNDLE(4),
    POSTPACK(5),
    PREPACK(6),
    SERVICE(7),
    WEIGHTED(8),
    VOUCHER(9),
    RECIPE(10)
    ;

    static public StockType getEnum(final int value) { return getEnum(value, UNKNOWN); }

    /**
     * Codes missing from the map return def, so getEnum(42, NORMAL) gives NORMAL while getEnum(5)
     * gives POSTPACK.
     */
    static public StockType getEnum(final int value, final StockType def) { return _STOCK_TYPE_MAP.get(value, def); }

    private static final SparseArray<StockType> _STOCK_TYPE_MAP;

    static {
        final StockType[] values = StockType.values();
        _STOCK_TYPE_MAP = new SparseArray<>(values.length);

        for (final StockType type : values) {
            // Class loading fails if two constants share an id, so each code resolves to exactly
            // one constant.
            if (_STOCK_TYPE_MAP.indexOfKey(type.id) >= 0) {
                throw new IllegalStateException("Duplicate keys '" + type.id + "'");
            }
            _STOCK_TYPE_MAP.put(type.id, type);
        }
    }

    StockType(final int id) { this.id = id; }

    public int getId() { return id; }

    final private int id;
}
