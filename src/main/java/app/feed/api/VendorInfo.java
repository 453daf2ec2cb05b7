/*
 * Holds one vendor's name, code and contact and carries them between Android components as a
 * Parcelable. The Parcel constructor reads the three strings in the order writeToParcel writes
 * them. CREATOR rebuilds instances through that constructor.
 */
package app.feed.api;

import android.os.Parcel;
import android.os.Parcelable;

public class VendorInfo implements Vendor, Parcelable {
    private final String name;
    private final String code;
    private final String contact;

    public VendorInfo(final String name, final String code, final String contact) {
        this.name = name;
        this.code = code;
        this.contact = contact;
    }

    /**
     * Reads name, code, contact. Swapping two reads here or in writeToParcel would silently swap
     * those values after unparcelling.
     */
    protected VendorInfo(final Parcel in) {
        name = in.readString();
        code = in.readString();
        contact = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(contact);
    }

    @Override public int describeContents() { return 0; }

    public static final Parcelable.Creator<VendorInfo> CREATOR = new Parcelable.Creator<VendorInfo>() {
        @Override public VendorInfo createFromParcel(final Parcel in) { return new VendorInfo(in); }
        @Override public VendorInfo[] newArray(final int size) { return new VendorInfo[size]; }
    };

    @Override public String getVendorName() { return name; }

    @Override public String getVendorCode() { return code; }

    @Override public String getVendorContact() { return contact; }
}
