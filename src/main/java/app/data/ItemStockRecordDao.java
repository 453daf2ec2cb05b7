/*
 * Lists the ItemStockRecord rows that no ProductPricing links to through groupPriceList, on a
 * Realm that the caller supplies and closes.
 */
package app.data;

import io.realm.Realm;

import java.util.List;

/**
 * Data Access Object for item.
 *
 */
public class ItemStockRecordDao {

    private final Realm realm;

    public ItemStockRecordDao(final Realm realm) {
        this.realm = realm;
    }

    public List<ItemStockRecord> findAll() {
        return realm.where(ItemStockRecord.class).isEmpty("parents").findAll();
    }

}
