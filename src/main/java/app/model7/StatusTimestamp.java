/*
 * Pairs a status string with a timestamp and a timestamp correction, both doubles, set once
 * through the constructor.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class StatusTimestamp {
    @SerializedName("st")
    private String status;
    @SerializedName("ts")
    private double timestamp;
    @SerializedName("tsc")
    private double timestampCorrection;

    public StatusTimestamp(String status, double timestamp, double timestampCorrection) {
        this.status = status;
        this.timestamp = timestamp;
        this.timestampCorrection = timestampCorrection;
    }
}
