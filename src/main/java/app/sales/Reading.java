/*
 * Holds one currency conversion line that can be written to and read from a Parcel. writeToParcel
 * and the Parcel constructor move the five fields in one fixed order, and CREATOR rebuilds an
 * instance from that stream.
 */
package app.sales;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One currency conversion line of a sales document (SalesDocument.getTaxes), mapped one to one
 * from and to the API's conversion rate by mapping.TagMapper / TagReverseMapper: timestamp is the
 * denomination id, speed the unit, heading the quantity, label the currency code and duration the
 * factor id.
 */
public class Reading implements Parcelable {

    private long timestamp;
    private double speed;
    private double heading;
    private String label;
    private long duration;

    public Reading() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: long, double, double,
     * String, long. Reordering or adding a field in one method but not the other shifts every
     * later read and gives wrong values.
     */
    protected Reading(Parcel in) {
        this.timestamp = in.readLong();
        this.speed = in.readDouble();
        this.heading = in.readDouble();
        // label may be null. Parcel writes and reads a null string, so it survives the round trip
        // as null.
        this.label = in.readString();
        this.duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        dest.writeDouble(this.speed);
        dest.writeDouble(this.heading);
        dest.writeString(this.label);
        dest.writeLong(this.duration);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Reading> CREATOR = new Creator<Reading>() {
        @Override
        public Reading createFromParcel(Parcel source) {
            return new Reading(source);
        }

        @Override
        public Reading[] newArray(int size) {
            return new Reading[size];
        }
    };

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public double getSpeed() { return speed; }

    public void setSpeed(double speed) { this.speed = speed; }

    public double getHeading() { return heading; }

    public void setHeading(double heading) { this.heading = heading; }

    public String getLabel() { return label; }

    public void setLabel(String label) { this.label = label; }

    public long getDuration() { return duration; }

    public void setDuration(long duration) { this.duration = duration; }
}
