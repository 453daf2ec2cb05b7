/*
 * Holds one payment line that can be written to and read from a Parcel. The Parcel constructor and
 * writeToParcel move all twelve fields in one fixed order, and CREATOR rebuilds instances from
 * that stream. The getters and setters are plain field access with no checks.
 */
package app.sales;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One payment line of a sales document (SalesDocument.getLines), mapped one to one from and to
 * the API's payment declaration by mapping.VariantMapper / VariantReverseMapper: timestamp is the
 * denomination id, name the payment method, address the reference, city the terminal id, country
 * the batch number, latitude / longitude / altitude the collected, declared and difference
 * amounts, count the site id, durationMillis the declaration session id, endTime the end-of-day
 * log id and notes the device name.
 */
public class Trip implements Parcelable {

    /**
     * The fields are three long ids, five strings, three doubles and one int. The strings start as
     * null and the numbers as 0 until set.
     */
    private long timestamp;
    private String name;
    private String address;
    private String city;
    private String country;
    /**
     * The three doubles are independent fields. Nothing here computes altitude from latitude and
     * longitude, and setAltitude stores whatever it is given, so the three stay consistent only if
     * the caller keeps them so.
     */
    private double latitude;
    private double longitude;
    private double altitude;
    private int count;
    private long durationMillis;
    private long endTime;
    private String notes;

    public Trip() {
    }

    /**
     * Reads in writeToParcel's order: long, four strings, three doubles, int, two longs, string. A
     * new field must be inserted at the same position in both methods. A mismatch does not fail at
     * once but shifts later reads; for example, an int read where a long was written corrupts
     * count and every field after it.
     */
    protected Trip(Parcel in) {
        this.timestamp = in.readLong();
        this.name = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.altitude = in.readDouble();
        // count goes through readInt and writeInt, so it must stay an int in both methods.
        this.count = in.readInt();
        this.durationMillis = in.readLong();
        this.endTime = in.readLong();
        this.notes = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.altitude);
        dest.writeInt(this.count);
        dest.writeLong(this.durationMillis);
        dest.writeLong(this.endTime);
        dest.writeString(this.notes);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel source) {
            return new Trip(source);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getCountry() { return country; }

    public void setCountry(String country) { this.country = country; }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public double getAltitude() { return altitude; }

    public void setAltitude(double altitude) { this.altitude = altitude; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public long getDurationMillis() { return durationMillis; }

    public void setDurationMillis(long durationMillis) { this.durationMillis = durationMillis; }

    public long getEndTime() { return endTime; }

    public void setEndTime(long endTime) { this.endTime = endTime; }

    public String getNotes() { return notes; }

    public void setNotes(String notes) { this.notes = notes; }
}
