// Stand-in for Firebase Performance's session proto message (the perf library isn't served).
package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the performance session message (not served here): a session id with its
 * verbosities. Only the members the app calls.
 */
public final class PerfSession {

    private final String sessionId;
    private final List<SessionVerbosity> sessionVerbosity;

    private PerfSession(String sessionId, List<SessionVerbosity> sessionVerbosity) {
        this.sessionId = sessionId;
        this.sessionVerbosity = Collections.unmodifiableList(sessionVerbosity);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<SessionVerbosity> getSessionVerbosityList() {
        return sessionVerbosity;
    }

    public static final class Builder {
        private String sessionId = "";
        private final List<SessionVerbosity> sessionVerbosity = new ArrayList<>();

        public Builder setSessionId(String sessionId) {
            // Null is kept here; a generated protobuf builder throws NullPointerException for a
            // null id.
            this.sessionId = sessionId;
            return this;
        }

        public Builder addSessionVerbosity(SessionVerbosity verbosity) {
            sessionVerbosity.add(verbosity);
            return this;
        }

        public PerfSession build() {
            return new PerfSession(sessionId, new ArrayList<>(sessionVerbosity));
        }
    }
}
