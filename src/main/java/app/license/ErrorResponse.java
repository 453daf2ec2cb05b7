/*
 * Holds the error code and message that Gson reads from a JSON error body; both stay null when
 * absent.
 */
package app.license;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
