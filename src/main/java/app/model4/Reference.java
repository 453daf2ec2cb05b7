/*
 * Carries five address strings between Android components as a Parcelable. Each part goes through
 * writeString and readString, which also carry null, so a missing part comes back as null. CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A postal address carried inside an order or line item (street, city, state, zipcode, country);
 * any part may be null.
 */
public class Reference implements Parcelable {

    private String street;
    private String city;
    private String state;
    private String zipcode;
    private String country;

    public Reference(String street, String city, String state, String zipcode, String country) {
        this.street = street;
        this.city = city;
        this.state = state;
        this.zipcode = zipcode;
        this.country = country;
    }

    /**
     * Reads fields in the order writeToParcel writes them; both must change together.
     */
    protected Reference(Parcel in) {
        // Each read consumes the next string in the parcel. A read removed or added here without
        // the same change in writeToParcel shifts every later part into the wrong field.
        this.street = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zipcode = in.readString();
        this.country = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes street, city, state, zipcode, country. A new field must be added in the same
        // position here and in the Parcel constructor.
        dest.writeString(this.street);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zipcode);
        dest.writeString(this.country);
    }

    /**
     * Android finds this static field by name to rebuild a Reference. newArray only allocates an
     * array of nulls.
     */
    public static final Creator<Reference> CREATOR = new Creator<Reference>() {
        @Override
        public Reference createFromParcel(Parcel source) {
            return new Reference(source);
        }

        @Override
        public Reference[] newArray(int size) {
            return new Reference[size];
        }
    };
}
