/*
 * Gson maps the server's JSON envelope onto this class, which keeps status flags, messages and a
 * typed data payload; ErrorMessages reads its warning and error when a response has status 400.
 */
package app.net;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName(value = "ok")
    private boolean ok;

    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "warning")
    private String warning;

    @SerializedName(value = "error")
    private String error;

    @SerializedName(value = "data")
    private T data;

    @SerializedName(value = "timestamp")
    private int timestamp;

    @SerializedName(value = "errorCode")
    private String errorCode;

    @SerializedName(value = "errorMessage")
    private String errorMessage;

    /**
     * Returns error when it is set and falls back to errorMessage, so either JSON key can carry
     * the text.
     */
    public String getError() {
        return (error != null) ? error : errorMessage;
    }

    public T getData() {
        return data;
    }

    public String getWarning() {
        return warning;
    }

    @Override
    public String toString() {
        // errorCode and errorMessage are not included in this text.
        return "WbResponse{" +
                "ok=" + ok +
                ", status='" + status + '\'' +
                ", warning='" + warning + '\'' +
                ", error='" + error + '\'' +
                ", data=" + data +
                ", timestamp=" + timestamp +
                '}';
    }
}
