/*
 * A serial-number product item that keeps the UniqueItem it was found by. The factory accepts only
 * records whose stock type is SERIAL. The title is the serial's note while that object is still
 * valid, and the subtitle looks up the matching non-deleted Item in the item's Realm to show its
 * alternate unique id.
 */
package app.inventory.data;

import app.data.Item;
import app.data.ProductPricing;
import app.data.UniqueItem;
import app.feed.api.StockType;
import app.feed.api.TitledEntry;

import io.realm.RealmObject;

public class SerialItem extends ItemBase implements TitledEntry
{
    /**
     * May be null, in which case the title, subtitle and the getters built on them return null.
     */
    private final UniqueItem serial;

    protected SerialItem(ItemView visitor,
                         String titleParam,
                         ProductPricing record, UniqueItem serial)
    {
        // The search term arrives as titleParam and is handed to ItemBase in the same position
        // that the other item kinds use for their search term.
        super(visitor, record, titleParam);

        this.serial = serial;
    }

    static SerialItem createSerial(final ItemView visitor, final ProductPricing record,
                                   final String searchTerm,
                                   UniqueItem uniqueItemParam)
    {
        if (ItemFactory.getStockType(record) != StockType.SERIAL)
        {
            // The message names the record id and the serial's note, or null when no serial was
            // given.
            throw new IllegalStateException(
                    String.format("Cannot create instance '%s' (serial = '%s') due to its stockType",
                            record.getId(),
                            uniqueItemParam == null ? null : uniqueItemParam.fetchNote()));
        }

        return new SerialItem(visitor, searchTerm, record, uniqueItemParam);
    }

    @Override
    public String getSubtitle()
    {
        if (serial == null)
        {
            return null;
        }

        // The query runs on every call with no caching, and returns null when no non-deleted Item
        // has that unique id.
        final Item ref = getRealm().where(Item.class)
                .equalTo("deleted", false)
                .equalTo("uniqueId", serial.fetchNote())
                .findFirst();
        if (ref != null)
        {
            return ref.getAlternateUniqueId();
        }

        return null;
    }

    @Override
    public String getTitle()
    {
        if (serial == null)
        {
            return null;
        }
        else if (RealmObject.isValid(serial))
        {
            return this.serial.fetchNote();
        }
        else
        {
            return null;
        }
    }

    @Override
    public StockType getPriceType()
    {
        return StockType.SERIAL;
    }

    /**
     * The serial number this item was found by; the same text as {@link #getTitle()}.
     */
    public String getSerialNumber()
    {
        return getTitle();
    }

    /**
     * The serial's note: the alternate unique id shown as subtitle.
     */
    public String getSerialNote()
    {
        return getSubtitle();
    }
}
