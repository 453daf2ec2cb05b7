package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the list under the "factors" key. The list is null when that key is absent.
 */
public class FactorList {
    
    @SerializedName("factors")
    private List<ConversionFactor> factors;

    /**
     * Gets the factors for conversions.
     * @return the factors for conversions.
     */
    public List<ConversionFactor> getFactors() {
        return factors;
    }
}
