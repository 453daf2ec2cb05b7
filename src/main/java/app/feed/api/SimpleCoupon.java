package app.feed.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class SimpleCoupon implements Coupon, Parcelable {
    private final String code;
    private final Date expiration;
    private final String description;

    public SimpleCoupon(final String code, final Date expiration, final String description) {
        this.code = code;
        this.expiration = expiration;
        this.description = description;
    }

    protected SimpleCoupon(final Parcel in) {
        code = in.readString();
        // -1 marks a missing date.
        final long time = in.readLong();
        expiration = time == -1 ? null : new Date(time);
        description = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(code);
        dest.writeLong(expiration == null ? -1 : expiration.getTime());
        dest.writeString(description);
    }

    @Override public int describeContents() { return 0; }

    public static final Parcelable.Creator<SimpleCoupon> CREATOR = new Parcelable.Creator<SimpleCoupon>() {
        @Override public SimpleCoupon createFromParcel(final Parcel in) { return new SimpleCoupon(in); }
        @Override public SimpleCoupon[] newArray(final int size) { return new SimpleCoupon[size]; }
    };

    @Override public String getCode() { return code; }

    @Override public String getDescription() { return description; }

    @Override public Date getExpiration() { return expiration; }

    // The batch an item was scanned with, by the names the stock screens read: the code is the
    // batch code and batch number (BatchItemSync keeps the number in the batch's unique id), the
    // description the batch's outlet and the expiration the expiry.
    public String getBatchCode() { return code; }

    public String getBatchNumber() { return code; }

    public Date getExpiryDate() { return expiration; }
}
