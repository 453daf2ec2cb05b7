/*
 * Stores a Realm-persisted item snapshot and serves it through the ItemDetails and Stock getters.
 * Each getter reads one field whose name differs from the getter, such as getName from subtitle,
 * getBarcode from guid and getQuantity from lastUpdated. The getter-to-field mapping is the same
 * as FeedItem's, so a getter returns the same kind of value on both classes. Renaming a field
 * means updating the getter that reads it.
 */
package app.receiving2;

import app.feed.api.ItemDetails;
import app.feed.api.Stock;
import app.feed.api.StockType;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class FeedEntry implements RealmModel, ItemDetails, Stock {

    @Deprecated
    public FeedEntry() {

    }

    public double getPrice() { return price; }

    @Override public long getItemId() { return itemId; }
    /**
     * status holds a StockType id as an int, and StockType.getEnum turns it back into the enum on
     * each call.
     */
    @Override public StockType getPriceType() { return StockType.getEnum(status); }
    @Override public String getName() { return subtitle; }
    @Override public String getBarcode() { return guid; }
    @Override public String getCategory() { return categoryName; }
    @Override public String getSupplier() { return language; }
    @Override public boolean isTaxable() { return read; }

    @Override public String getDescription() { return body; }
    @Override public String getCode() { return author; }
    @Override public Date getExpiration() { return publishedDate; }

    @Override public String getVendorName() { return publishedName; }
    @Override public String getVendorCode() { return summary; }
    @Override public String getVendorContact() { return link; }

    @Override public String getTitle() { return category; }
    @Override public String getSubtitle() { return imageUrl; }

    /**
     * The stock quantity is a whole number kept in the long lastUpdated, apart from the double
     * quantity field.
     */
    @Override public long getQuantity() { return lastUpdated; }
    @Override public String getLabel() { return description; }
    @Override public String getSku() { return content; }


    private String uuid;
    private String title;
    private boolean flagged;
    private double price;
    private String feedName;
    private long createdAt;
    private Date publishedDate;

    private String author;
    private String body;
    private String subtitle;
    private String description;
    private String imageUrl;
    private String link;

    private String categoryName;
    private String content;
    private String category;
    private String summary;

    private String publishedName;
    private String guid;

    private long lastUpdated;

    private long itemId;
    private String language;
    private int status;

    private boolean read;

    // Stashed quantity of this entry; stash totals are summed over this field.
    private double quantity;

    /**
     * Reads the double quantity field, not the long lastUpdated that getQuantity returns, so the
     * two values can differ.
     */
    public double getRatingValue() { return quantity; }
}
