/*
 * An id and display-name pair, filled by Gson from "id" and "name" or built directly, passed as a
 * Parcelable and compared by id ignoring case.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Reference implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public Reference(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof Reference) {
            // Reads the other reference's id, which must be non-null; a null id on this side only
            // makes the result false.
            return ((Reference)o).getId().equalsIgnoreCase(this.id);
        }
        return false;
    }

    /**
     * Factory Android uses to rebuild references, and arrays of them, from a parcel.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id then name; the parcel constructor reads them back in that order.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected Reference(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The code that stores and APIs take for this reference beside its name (an outlet's id), so
     * it is the id.
     */
    public String getCode() {
        return id;
    }
}
