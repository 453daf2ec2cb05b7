/*
 * Carries a date, a note, an optional label and a count between Android components as a
 * Parcelable. writeToParcel flattens the four fields, and CREATOR rebuilds them through the Parcel
 * constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class TimedNote implements Parcelable {

    private Date date;
    private String note;
    private String label;
    private int count;



    /**
     * Short form for notes without a label: the label is null and the count is 0.
     */
    public TimedNote( Date date, String note) {
        this(date, null, 0, note);
    }

    public TimedNote(Date date, String label, int count, String note) {
        this.date = date;
        this.label = label;
        this.count = count;
        this.note = note;
    }

    /**
     * Must read the fields in the same order writeToParcel writes them (date, label, count, note),
     * or values land in the wrong fields. The date travels as a Serializable.
     */
    protected TimedNote(Parcel in) {
        date = (Date) in.readSerializable();
        label = in.readString();
        count = in.readInt();
        note = in.readString();
    }

    public static final Creator<TimedNote> CREATOR = new Creator<TimedNote>() {
        @Override
        public TimedNote createFromParcel(Parcel in) {
            return new TimedNote(in);
        }

        @Override
        public TimedNote[] newArray(int size) {
            return new TimedNote[size];
        }
    };

    public int getCount() {
        return count;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNote() {
        return note;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeSerializable(date);
        dest.writeString(label);
        dest.writeInt(count);
        dest.writeString(note);
    }
}
