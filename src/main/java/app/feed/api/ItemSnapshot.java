/*
 * Copies the seven core fields from any Item at construction, so the snapshot does not follow
 * later changes in the source, and flattens them into a Parcel. The Parcel constructor must read
 * in exactly the order writeToParcel writes: id, name, barcode, category, price type, taxable,
 * supplier.
 */
package app.feed.api;

import android.os.Parcel;
import android.os.Parcelable;

/** A copy of an Item's core fields that can travel in a Bundle. */
public class ItemSnapshot implements Item, Parcelable {
    private final long itemId;
    private final String name;
    private final String barcode;
    private final String category;
    private final StockType priceType;
    private final boolean taxable;
    private final String supplier;

    /**
     * item must be non-null; each of its getters is called once.
     */
    public ItemSnapshot(final Item item) {
        itemId = item.getItemId();
        name = item.getName();
        barcode = item.getBarcode();
        category = item.getCategory();
        priceType = item.getPriceType();
        taxable = item.isTaxable();
        supplier = item.getSupplier();
    }

    protected ItemSnapshot(final Parcel in) {
        itemId = in.readLong();
        name = in.readString();
        barcode = in.readString();
        category = in.readString();
        final int type = in.readInt();
        // -1 stands for no price type; any other value indexes StockType.values() by ordinal, so
        // reordering or removing constants changes what a parcel decodes to.
        priceType = type == -1 ? null : StockType.values()[type];
        // Written as 1 or 0; any nonzero int reads back as true.
        taxable = in.readInt() != 0;
        supplier = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(itemId);
        dest.writeString(name);
        dest.writeString(barcode);
        dest.writeString(category);
        dest.writeInt(priceType == null ? -1 : priceType.ordinal());
        dest.writeInt(taxable ? 1 : 0);
        dest.writeString(supplier);
    }

    @Override public int describeContents() { return 0; }

    /**
     * Parcelable requires this static field named CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<ItemSnapshot> CREATOR = new Parcelable.Creator<ItemSnapshot>() {
        @Override public ItemSnapshot createFromParcel(final Parcel in) { return new ItemSnapshot(in); }
        @Override public ItemSnapshot[] newArray(final int size) { return new ItemSnapshot[size]; }
    };

    @Override public long getItemId() { return itemId; }

    @Override public String getName() { return name; }

    @Override public String getBarcode() { return barcode; }

    @Override public String getCategory() { return category; }

    @Override public StockType getPriceType() { return priceType; }

    @Override public boolean isTaxable() { return taxable; }

    @Override public String getSupplier() { return supplier; }
}
