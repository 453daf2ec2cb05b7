/*
 * Contact details for a person, filled by Gson from short keys or by its constructor, and passed
 * between Android components as a Parcelable.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactPerson implements Parcelable {

    @SerializedName("dn")
    private String displayName;
    @SerializedName("fn")
    private String firstName;
    @SerializedName("ln")
    private String lastName;
    @SerializedName("em")
    private String email;
    @SerializedName("pn")
    private String phone;


    /**
     * Stores every argument as given, nulls included; the display name is not derived from first
     * and last name.
     */
    public ContactPerson(String displayName,String firstName, String lastName,String email, String phone) {
        this.displayName = displayName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
    }

    /**
     * Factory Android uses to rebuild contacts, and arrays of them, from a parcel.
     */
    public static final Creator<ContactPerson> CREATOR = new Creator<ContactPerson>() {
        @Override
        public ContactPerson createFromParcel(Parcel source) {
            return new ContactPerson(source);
        }

        @Override
        public ContactPerson[] newArray(int size) {
            return new ContactPerson[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in constructor order; the parcel constructor must read the five strings in this
        // same sequence or fields swap.
        dest.writeString(this.displayName);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.phone);
    }

    protected ContactPerson(Parcel in) {
        // Strings come back in the order writeToParcel wrote them, nulls preserved.
        this.displayName = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
