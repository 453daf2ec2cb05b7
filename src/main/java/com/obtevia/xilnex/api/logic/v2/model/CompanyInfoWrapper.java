/*
 * Envelope for the companyInfo object in a JSON response; getCompanyInfo returns null when the key
 * is missing.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class CompanyInfoWrapper {

    @SerializedName("companyInfo")
    private CompanyInfo companyInfo;

    public CompanyInfoWrapper() {
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }
}
