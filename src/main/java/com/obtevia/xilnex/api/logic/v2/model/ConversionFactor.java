package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

/**
 * One conversion factor entry, which is read-only once deserialized.
 */
public class ConversionFactor {
    @SerializedName("category")
    private String category;
    /**
     * A double multiplier. It is 0 when absent, so any product taken with it becomes 0.
     */
    @SerializedName("factor")
    private double factor;
    @SerializedName("fieldId")
    private String fieldId;
    @SerializedName("id")
    private long id;
    
    /**
     * Gets the category.
     * @return the category.
     */
    public String getCategory() {
        return category;
    }
    
    /**
     * Gets the factor.
     * @return the factor.
     */
    public double getFactor() {
        return factor;
    }
    
    /**
     * Gets the field id.
     * @return the field id.
     */
    public String getFieldId() {
        return fieldId;
    }

    /**
     * Gets the conversion factor id.
     * @return the conversion factor id.
     */
    public long getId() {
        return id;
    }
    
    
}
