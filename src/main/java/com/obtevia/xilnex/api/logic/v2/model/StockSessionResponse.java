/*
 * Gson-mapped response wrapper; getSession returns null when the JSON has no sessionX key.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps one session under "sessionX" and a list under "sessionsX"; only the single session has
 * accessors.
 */
public class StockSessionResponse {

    /**
     * SerializedName fixes the JSON keys, so renaming these Java fields does not change what is
     * read.
     */
    @SerializedName("sessionX")
    private StockSession session;

    @SerializedName("sessionsX")
    private List<StockSession> sessions;

    public StockSession getSession() {
        return session;
    }

    public void setSession(StockSession session) {
        this.session = session;
    }
}
