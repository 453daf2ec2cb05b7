/*
 * Receives a JSON reply with a single vendor and a vendors list; only the list is exposed, and it
 * is null when that key is absent.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorResponse {

    @SerializedName("vendor")
    private Vendor vendor;

    @SerializedName("vendors")
    private List<Vendor> vendors;

    public List<Vendor> getVendors() {
        return vendors;
    }
}
