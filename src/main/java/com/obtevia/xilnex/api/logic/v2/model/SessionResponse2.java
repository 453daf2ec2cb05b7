package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

/**
 * Wraps one session under "sessionX" and a list under "sessionsX"; only the single session has
 * accessors.
 */
public class SessionResponse2 {

    @k7.c_2("sessionX")
    private StockSession session;

    @k7.c_2("sessionsX")
    private List<StockSession> sessions;

    public StockSession getSession() {
        return session;
    }

    public void setSession(StockSession session) {
        this.session = session;
    }
}
