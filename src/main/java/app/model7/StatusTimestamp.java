package app.model7;

/**
 * The timestamp is a double here, unlike the Long timestamps in receipt records.
 */
public class StatusTimestamp {
    @k7.c_2("st")
    private String status;
    @k7.c_2("ts")
    private double timestamp;
    @k7.c_2("tsc")
    private double timestampCorrection;

    public StatusTimestamp(String status, double timestamp, double timestampCorrection) {
        this.status = status;
        this.timestamp = timestamp;
        this.timestampCorrection = timestampCorrection;
    }
}
