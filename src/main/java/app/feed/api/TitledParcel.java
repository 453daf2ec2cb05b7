/*
 * Carries an immutable title and subtitle pair across Android Parcels: writeToParcel writes title
 * then subtitle, and CREATOR rebuilds an instance through the protected Parcel constructor, which
 * reads them back in that same order.
 */
package app.feed.api;

import android.os.Parcel;
import android.os.Parcelable;

public class TitledParcel implements TitledItem, Parcelable {
    private final String title;
    private final String subtitle;

    public TitledParcel(final String title, final String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }


    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    /**
     * Reads must match writeToParcel's order; swapping them would exchange title and subtitle.
     */
    protected TitledParcel(final Parcel in) {
        title = in.readString();
        subtitle = in.readString();
    }

    /**
     * Android unmarshals this class through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<TitledParcel> CREATOR = new Parcelable.Creator<TitledParcel>() {
        @Override public TitledParcel createFromParcel(final Parcel in) { return new TitledParcel(in); }
        @Override public TitledParcel[] newArray(final int size) { return new TitledParcel[size]; }
    };


    @Override public String getTitle() { return title; }

    @Override public String getSubtitle() { return subtitle; }
}
