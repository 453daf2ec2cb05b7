package app.sync;

public final class StockTables {
    // Builds the sync table name for a location's stock
    public static String stockTableName(String locationId) {
        // A null locationId throws a NullPointerException. Surrounding spaces are trimmed, so " 12
        // " gives "xilnex.tbl.stock.12".
        return "xilnex.tbl.stock." + locationId.trim();
    }
}
