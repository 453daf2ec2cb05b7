/*
 * Wraps an API reply that carries either a single log under "eodLog" or a list under "eodLogs";
 * whichever key is absent leaves its field null.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EodLogResponse {

    @SerializedName("eodLog")
    private EodLog eodLog;
    @SerializedName("eodLogs")
    private List<EodLog> eodLogList;

    public EodLog getEodLog() {
        return eodLog;
    }

    public List<EodLog> getEodLogList() {
        return eodLogList;
    }

    public void setEodLog(EodLog eodLog) {
        this.eodLog = eodLog;
    }
}
