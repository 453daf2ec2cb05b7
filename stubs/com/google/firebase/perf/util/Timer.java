// Stand-in for Firebase Performance's Timer (the perf library isn't served).
package com.google.firebase.perf.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the performance Timer (the perf library isn't served here): remembers when it was
 * made and tells the microseconds since. Only the members the app calls.
 */
public class Timer implements Parcelable {

    private final long startMicros;

    public Timer() {
        this(TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    private Timer(long startMicros) {
        this.startMicros = startMicros;
    }

    public long getDurationMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()) - startMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One long here; the library's Timer also parcels its wall-clock time.
        dest.writeLong(startMicros);
    }

    public static final Creator<Timer> CREATOR = new Creator<Timer>() {
        @Override
        public Timer createFromParcel(Parcel in) {
            return new Timer(in.readLong());
        }

        @Override
        public Timer[] newArray(int size) {
            return new Timer[size];
        }
    };
}
