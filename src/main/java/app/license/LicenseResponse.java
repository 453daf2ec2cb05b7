/*
 * Reply body of the license check, filled by Gson. Its status getter turns a missing status into
 * UNKNOWN so callers can switch on it without a null check.
 */
package app.license;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the license check request.
 */
class LicenseResponse {


    @SerializedName("status")
    private LicenseStatus status;
    @SerializedName("errorMessage")
    private String errorMessage;
    @SerializedName("licenseKey")
    private String licenseKey;
    @SerializedName("comId")
    private String comId;

    String getComId() {
        return comId;
    }

    String getErrorMessage() {
        return errorMessage;
    }

    String getLicenseKey() {
        return licenseKey;
    }

    LicenseStatus getStatus() {
        // A null status, as when the JSON has no "status" field, reads as UNKNOWN.
        return status == null ? LicenseStatus.UNKNOWN : status;
    }

    /**
     * Each constant's SerializedName matches the exact upper-case text expected in the JSON.
     */
    enum LicenseStatus {
        @SerializedName("ACTIVATED") ACTIVATED,
        @SerializedName("NOT_ACTIVATED") NOT_ACTIVATED,
        @SerializedName("EXPIRED") EXPIRED,
        @SerializedName("SUSPENDED") SUSPENDED,
        @SerializedName("DELETED") DELETED,
        @SerializedName("UNKNOWN") UNKNOWN;
    }

}
