/*
 * Lists the ItemSalesRecord rows that no ProductPricing links to through clientPriceList, on a
 * Realm that the caller supplies and closes.
 */
package app.data;

import io.realm.Realm;

import java.util.List;

/**
 * Data Access Object for item.
 *
 */
public class ItemSalesRecordDao {

    private final Realm realm;

    public ItemSalesRecordDao(final Realm realm) {
        this.realm = realm;
    }

    public List<ItemSalesRecord> findAll() {
        return realm.where(ItemSalesRecord.class).isEmpty("parents").findAll();
    }

}
