/*
 * Wraps a POSTPACK pricing record together with the PackageContent row whose packageId equals the
 * record's id. That row is looked up in the record's own realm.
 */
package app.inventory.data;

import app.data.PackageContent;
import app.data.ProductPricing;

import app.feed.api.StockType;

import io.realm.Realm;
import io.realm.RealmObject;

public class PostpackItem
    extends ItemBase
{
    private final PackageContent packageRecord;

    protected PostpackItem(ItemView session, ProductPricing record, PackageContent packageRecord, String label)
    {
        super(session, record, label);
        this.packageRecord = packageRecord;
    }

    static PostpackItem create(ItemView session, ProductPricing record, String label)
    {
        if (ItemFactory.getStockType(record) != StockType.POSTPACK)
        {
            throw new IllegalStateException(String.format("Cannot create instance '%s' due to its stockType", record.getId()));
        }

        final Realm realm = RealmObject.getRealm(record);
        // findFirst keeps a single row even if several share the packageId, and it gives null when
        // none exists.
        final PackageContent packageRecord = realm.where(PackageContent.class).equalTo("packageId", record.getId()).findFirst();

        // No package content stored for this item
        if (packageRecord == null)
        {
            // This null reaches the caller of createItem, which must check it before calling
            // deliverResult, because deliverResult throws on null.
            return null;
        }

        return new PostpackItem(session, record, packageRecord, label);
    }
}
