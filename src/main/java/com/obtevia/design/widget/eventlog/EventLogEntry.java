/*
 * Holds one event log record: its type, time, colors, title, message and optional click handlers.
 * It can be written to and rebuilt from a Parcel. The parceled form keeps type, date, colors,
 * title and message but not the two listeners, so a rebuilt entry has null listeners. The reading
 * constructor must consume fields in the same order writeToParcel writes them.
 */
package com.obtevia.design.widget.eventlog;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Date;

public class EventLogEntry implements Parcelable {

    private Date date;
    private int backgroundColor;
    private int textColor;
    private String message;
    private String title;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private EventLogView.ButtonType type;

    /**
     * Rebuilds entries from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<EventLogEntry> CREATOR
            = new Parcelable.Creator<EventLogEntry>() {
        public EventLogEntry createFromParcel(Parcel in) {
            return new EventLogEntry(in);
        }

        public EventLogEntry[] newArray(int size) {
            return new EventLogEntry[size];
        }
    };


    /**
     * Package-private, so entries are created within this package; EventLogView stamps each one
     * with the current time.
     */
    EventLogEntry(EventLogView.ButtonType type, Date date, int backgroundColor, int textColor, String title, String message, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        this.type = type;
        this.date = date;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.title = title;
        this.message = message;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is stored by enum name and restored with valueOf, so the constant names must
        // match on both sides.
        dest.writeString(type.name());
        // A null date is written as -1 and read back as null.
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.textColor);
        dest.writeString(this.title);
        dest.writeString(this.message);
    }

    protected EventLogEntry(Parcel in) {
        this.type = EventLogView.ButtonType.valueOf(in.readString());
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.backgroundColor = in.readInt();
        this.textColor = in.readInt();
        this.title = in.readString();
        this.message = in.readString();
    }

    public Date getDate() {
        return date;
    }

    public EventLogView.ButtonType getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
