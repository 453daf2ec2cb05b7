/*
 * Holds a company session made of a name, a date, a company id and an identifier. It can pass
 * between Android components as a Parcel and be stored through Gson under short JSON keys. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class CompanySession implements Parcelable {
    /**
     * Gson uses these short keys, so changing one stops JSON already stored under the old key from
     * filling that field.
     */
    @SerializedName("at")
    private String name;
    @SerializedName("te")
    private Date date;
    @SerializedName("comId")
    private int companyId;
    @SerializedName("idr")
    private String identifier;

    public CompanySession(String name, Date date, int companyId, String identifier) {
        this.name = name;
        this.date = date;
        this.companyId = companyId;
        this.identifier = identifier;
    }

    protected CompanySession(Parcel in) {
        this.name = in.readString();
        long time = in.readLong();
        // A stored -1 stands for a null date, as written by writeToParcel.
        this.date = time == -1 ? null : new Date(time);
        this.companyId = in.readInt();
        this.identifier = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CompanySession> CREATOR = new Creator<CompanySession>() {
        @Override
        public CompanySession createFromParcel(Parcel source) {
            return new CompanySession(source);
        }

        @Override
        public CompanySession[] newArray(int size) {
            return new CompanySession[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeInt(this.companyId);
        dest.writeString(this.identifier);
    }

    public String getName() {
        return name;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getIdentifier() {
        return identifier;
    }
}
