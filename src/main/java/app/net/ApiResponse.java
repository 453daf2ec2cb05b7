package app.net;

/**
 * getError prefers error and falls back to errorMessage. toString omits errorCode and
 * errorMessage.
 */
public class ApiResponse<T> {

    @k7.c_2(value = "ok")
    private boolean ok;

    @k7.c_2(value = "status")
    private String status;

    @k7.c_2(value = "warning")
    private String warning;

    @k7.c_2(value = "error")
    private String error;

    @k7.c_2(value = "data")
    private T data;

    @k7.c_2(value = "timestamp")
    private int timestamp;

    @k7.c_2(value = "errorCode")
    private String errorCode;

    @k7.c_2(value = "errorMessage")
    private String errorMessage;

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
