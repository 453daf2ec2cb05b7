/*
 * Represents a performance-monitoring session: a hex id, a start Timer and a flag that says
 * whether gauges are collected. create() draws that flag by sampling, and toProto() turns the
 * session into a PerfSession message. toProtoArray() orders a list of sessions so that a
 * gauge-collecting one comes first. The class is Parcelable and writes and reads its three fields
 * in one fixed order.
 */
package session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Timer;

import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class Session implements Parcelable {
    /**
     * Returns null, not an empty array, for an empty list. Only index 1 onward is tested for
     * gauges, so the first session's own flag is ignored. Example: [A, B(gauges), C(gauges)] gives
     * [B, A, C], and [A(gauges), B(gauges)] gives [B, A].
     */
    public static PerfSession[] toProtoArray(List<Session> sessions) {
        if (sessions.isEmpty()) {
            return null;
        } else {
            PerfSession[] sessionProtos = new PerfSession[sessions.size()];
            PerfSession nonGaugeSession = sessions.get(0).toProto();
            boolean hasGaugeSession = false;

            // The first later session with gauge collection swaps places with the first session
            for(int index = 1; index < sessions.size(); ++index) {
                PerfSession current = sessions.get(index).toProto();
                if (!hasGaugeSession && sessions.get(index).isGaugeCollectionActive()) {
                    sessionProtos[0] = current;
                    sessionProtos[index] = nonGaugeSession;
                    hasGaugeSession = true;
                } else {
                    sessionProtos[index] = current;
                }
            }

            // When no gauge session was found, slot 0 is still empty and the first session goes
            // back to it.
            if (!hasGaugeSession) {
                sessionProtos[0] = nonGaugeSession;
            }

            return sessionProtos;
        }
    }

    public static Session create() {
        // Removing the hyphens from a random UUID leaves a 32-character hex id.
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        Session session = new Session(sessionId, new Clock());
        session.setGaugeCollectionEnabled(isGaugeSampled());
        return session;
    }

    public static boolean isGaugeSampled() {
        ConfigResolver configResolver = ConfigResolver.getInstance();
        // True only when isPerformanceMonitoringEnabled() holds and a fresh draw in [0, 1) is below getSessionsSamplingRate(). Each call draws again,
        // so two calls can disagree.
        return configResolver.isPerformanceMonitoringEnabled() && Math.random() < configResolver.getSessionsSamplingRate();
    }

    public PerfSession toProto() {
        // Only a session with gauges enabled gets the GAUGES_AND_SYSTEM_EVENTS verbosity; any
        // other session carries just its id.
        PerfSession.Builder builder = PerfSession.newBuilder().setSessionId(this.sessionId);
        if (this.gaugeCollectionEnabled) {
            builder.addSessionVerbosity(SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS);
        }

        return builder.build();
    }

    public boolean isExpired() {
        // The value is read as microseconds and truncated to whole minutes, so 30 min 59 s counts
        // as 30. Expiry needs strictly more minutes than getSessionsMaxDurationMinutes().
        long sessionDurationUs = this.perfSession.getDurationMicros();
        long sessionDurationMins = TimeUnit.MICROSECONDS.toMinutes(sessionDurationUs);
        return sessionDurationMins > ConfigResolver.getInstance().getSessionsMaxDurationMinutes();
    }

    public static final Creator<Session> CREATOR = new Creator<Session>() {
        public Session createFromParcel(Parcel in) {
            return new Session(in);
        }

        public Session[] newArray(int size) {
            return new Session[size];
        }
    };
    private final String sessionId;
    /**
     * The Timer taken at construction is the start time that isExpired() measures from.
     */
    private final Timer perfSession;
    private boolean gaugeCollectionEnabled;

    public Session(String sessionId, Clock clock) {
        this.gaugeCollectionEnabled = false;
        this.sessionId = sessionId;
        this.perfSession = clock.getTime();
    }

    /**
     * Fields are read in the order writeToParcel writes them: id, flag byte, Timer. Changing
     * either side alone breaks unparcelling.
     */
    private Session(Parcel in) {
        this.gaugeCollectionEnabled = false;
        this.sessionId = in.readString();
        // Any non-zero byte reads as true, while writeToParcel writes only 0 or 1.
        this.gaugeCollectionEnabled = in.readByte() != 0;
        this.perfSession = (Timer)in.readParcelable(Timer.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeByte((byte)(this.gaugeCollectionEnabled ? 1 : 0));
        dest.writeParcelable(this.perfSession, 0);
    }

    public Timer getPerfSession() {
        return this.perfSession;
    }

    public boolean isGaugeCollectionEnabled() {
        return this.gaugeCollectionEnabled;
    }

    /**
     * Returns the same field as isGaugeCollectionEnabled().
     */
    public boolean isGaugeCollectionActive() {
        return this.gaugeCollectionEnabled;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setGaugeCollectionEnabled(boolean gaugeCollectionEnabled) {
        this.gaugeCollectionEnabled = gaugeCollectionEnabled;
    }
}
