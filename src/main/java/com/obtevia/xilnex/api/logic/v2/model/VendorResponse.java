package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

/**
 * Only the vendor list has an accessor; the single "vendor" field is never read here.
 */
public class VendorResponse {

    @k7.c_2("vendor")
    private Vendor vendor;

    @k7.c_2("vendors")
    private List<Vendor> vendors;

    public List<Vendor> getVendors() {
        return vendors;
    }
}
