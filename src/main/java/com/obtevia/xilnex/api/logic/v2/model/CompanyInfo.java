/*
 * Read-only holder for company and branch details decoded from JSON by Gson. Every field is a
 * string, and the class has getters but no setters, so values arrive only through deserialization.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class CompanyInfo {

    @SerializedName("printedName")
    private String printedName;
    @SerializedName("printedAddress")
    private String printedAddress;
    @SerializedName("registrationNumber")
    private String registrationNumber;
    /**
     * Registration numbers are kept as text like every other field, so leading zeros or letters
     * pass through unchanged.
     */
    @SerializedName("gstRegistrationNumber")
    private String gstRegistrationNumber;
    @SerializedName("mainContactEmail")
    private String mainContactEmail;
    @SerializedName("mainContact")
    private String mainContact;
    @SerializedName("mainContactTel")
    private String mainContactTel;
    @SerializedName("branchCode")
    private String branchCode;
    @SerializedName("branchGroup")
    private String branchGroup;
    @SerializedName("outletOwnership")
    private String outletOwnership;
    @SerializedName("outletType")
    private String outletType;
    @SerializedName("fax")
    private String fax;

    public CompanyInfo() {
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchGroup() {
        return branchGroup;
    }

    public String getFax() {
        return fax;
    }

    public String getGstRegistrationNumber() {
        return gstRegistrationNumber;
    }

    public String getMainContact() {
        return mainContact;
    }

    public String getMainContactTel() {
        return mainContactTel;
    }

    public String getOutletOwnership() {
        return outletOwnership;
    }

    public String getOutletType() {
        return outletType;
    }


    public String getPrintedAddress() {
        return printedAddress;
    }

    public String getPrintedName() {
        return printedName;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }
}
