/*
 * Turns a scope key into the ordered list of SyncScope entries to run for a user. Each check
 * compares the whole key case-insensitively, so scope.all matches every block and yields all 19
 * entries in the order written. A single key usually yields just its own entry, but some keys also
 * add the item.graphBuilder entry right after their own. createAllScopes is the shortcut for the
 * full list.
 */
package app.sync2;

import java.util.ArrayList;

import com.obtevia.xilnex.core.sync.SyncScope;

public class SyncScopeFactory {

    public static ArrayList<SyncScope> createScopes(String scopeKey, String userId) {
        // A key that matches no block returns this list empty rather than failing. A null key
        // throws NullPointerException at the first equalsIgnoreCase call.
        ArrayList<SyncScope> scopes = new ArrayList<SyncScope>();

        // Matching is whole-string, so SYNC.SCOPE.ITEM matches here, while a key with a suffix or
        // extra whitespace does not.
        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.item")) {
            scopes.add(new SyncScope(userId, "sync.scope.item", "Item"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.uniqueItem")) {
            scopes.add(new SyncScope(userId, "sync.scope.uniqueItem", "UniqueItem"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.alternateUniqueItem")) {
            scopes.add(new SyncScope(userId, "sync.scope.alternateUniqueItem", "AltUniqueItem"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.barcodeLookup")) {
            scopes.add(new SyncScope(userId, "sync.scope.barcodeLookup", "BarcodeLookup"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.matrixItem")) {
            scopes.add(new SyncScope(userId, "sync.scope.matrixItem", "MatrixItem"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.packageItem")) {
            scopes.add(new SyncScope(userId, "sync.scope.packageItem", "PackageItem"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.batchItem")) {
            scopes.add(new SyncScope(userId, "sync.scope.batchItem", "BatchItem"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.stock.global")) {
            scopes.add(new SyncScope(userId, "sync.scope.stock.global", "Stock (Global)"));
        }

        // sync.scope.stock does not match the stock.global block above, so each stock key adds
        // only its own entry plus the graph builder.
        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.stock")) {
            scopes.add(new SyncScope(userId, "sync.scope.stock" , "Stock"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.itemVendor")) {
            scopes.add(new SyncScope(userId, "sync.scope.itemVendor", "ItemVendor"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.purchase.price.schedule")) {
            scopes.add(new SyncScope(userId, "sync.scope.purchase.price.schedule", "PurchasePriceSchedule"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.cell")) {
            scopes.add(new SyncScope(userId, "sync.scope.cell", "Cell"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.itemLocationPrice")) {
            scopes.add(new SyncScope(userId, "sync.scope.itemLocationPrice",
                    "ItemLocationPrice"));
        }

        // The graph builder scope is added after any of the scopes it depends on, so item, stock,
        // vendor, schedule and location price scopes come before it.
        if (scopeKey.equalsIgnoreCase("scope.all")
                || scopeKey.equalsIgnoreCase("sync.scope.item")
                || scopeKey.equalsIgnoreCase("sync.scope.stock.global")
                || scopeKey.equalsIgnoreCase("sync.scope.stock")
                || scopeKey.equalsIgnoreCase("sync.scope.itemVendor")
                || scopeKey.equalsIgnoreCase("sync.scope.itemLocationPrice")
                || scopeKey.equalsIgnoreCase("sync.scope.purchase.price.schedule")
        ) {
            // Trace for the key sync.scope.stock: the Stock block adds one entry, then this block
            // adds ItemGraphBuilder, giving a list of two. Keys such as sync.scope.cell or
            // sync.scope.uniqueItem skip this block and give a list of one.
            scopes.add(new SyncScope(userId, "item.graphBuilder", "ItemGraphBuilder"));
        }

        // None of the remaining five keys triggers the graph builder, so with scope.all their
        // entries come after it.
        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.taxesCode")) {
            scopes.add(new SyncScope(userId, "sync.scope.taxesCode", "TaxesCode"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.profile")) {
            scopes.add(new SyncScope(userId, "sync.scope.profile", "Profile"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.profileItem")) {
            scopes.add(new SyncScope(userId, "sync.scope.profileItem", "Profile Item"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.profileLocation")) {
            scopes.add(new SyncScope(userId, "sync.scope.profileLocation", "Profile Location"));
        }

        if (scopeKey.equalsIgnoreCase("scope.all") || scopeKey.equalsIgnoreCase("sync.scope.reorder.point")) {
            scopes.add(new SyncScope(userId, "sync.scope.reorder.point", "Reorder Point"));
        }

        // With scope.all the list has 19 entries: thirteen data scopes, then the graph builder,
        // then five more.
        return scopes;
    }

    public static ArrayList<SyncScope> createAllScopes(String userId) {
        // Gives the same result as calling createScopes with scope.all. A fresh list is built on
        // every call, so a caller modifying it does not affect later calls.
        return createScopes("scope.all", userId);
    }

}
