// Stand-in for the licence library's result type (the licence library isn't served).
package com.obtevia.license;

/**
 * Stand-in for the licence library's result: the state the licence server reported, with its
 * message, key and company. Only the members the app uses.
 */
public class LicenseResult {

    public enum LicenseStatus {
        ACTIVATED, SUSPENDED, NOT_ACTIVATED, EXPIRED, DELETED, UNKNOWN
    }

    private final LicenseStatus status;
    private final String message;
    private final String licenseKey;
    private final String comId;

    private LicenseResult(LicenseStatus status, String message, String licenseKey, String comId) {
        this.status = status;
        this.message = message;
        this.licenseKey = licenseKey;
        this.comId = comId;
    }

    public static LicenseResult createActivated(String licenseKey, String comId) {
        return new LicenseResult(LicenseStatus.ACTIVATED, null, licenseKey, comId);
    }

    public static LicenseResult create(LicenseStatus status, String message, String licenseKey, String comId) {
        return new LicenseResult(status, message, licenseKey, comId);
    }

    public LicenseStatus getStatus() {
        return status;
    }

    /** Only an ACTIVATED result is licensed. */
    public boolean isActivated() {
        return status == LicenseStatus.ACTIVATED;
    }

    public String getMessage() {
        return message;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getComId() {
        return comId;
    }
}
