/*
 * Holds one storage entry (quantity, label, sku) and carries it between Android components as a
 * Parcelable. CREATOR rebuilds it through the Parcel constructor, which must read exactly what
 * writeToParcel writes.
 */
package app.feed.api;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleStock implements Stock, Parcelable {
    private final long quantity;
    private final String label;
    private final String sku;

    /**
     * Any quantity is accepted. StockChecks.isInStock treats a quantity of zero or below as in
     * stock only when the label is non-blank.
     */
    public SimpleStock(final long quantity, final String label, final String sku) {
        this.quantity = quantity;
        this.label = label;
        this.sku = sku;
    }

    protected SimpleStock(final Parcel in) {
        // Reads quantity first, then label, then sku. Reordering any of these without changing
        // writeToParcel would mix up label and sku.
        quantity = in.readLong();
        label = in.readString();
        sku = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeLong(quantity);
        dest.writeString(label);
        dest.writeString(sku);
    }

    @Override public int describeContents() { return 0; }

    public static final Parcelable.Creator<SimpleStock> CREATOR = new Parcelable.Creator<SimpleStock>() {
        @Override public SimpleStock createFromParcel(final Parcel in) { return new SimpleStock(in); }
        @Override public SimpleStock[] newArray(final int size) { return new SimpleStock[size]; }
    };

    @Override public String getSku() { return sku; }

    @Override public String getLabel() { return label; }

    @Override public long getQuantity() { return quantity; }
}
