/*
 * Gson-mapped record with four read-only fields and three alias getters over them.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a maintenance list (for example a stock adjustment category or a transfer type),
 * as fetched by category and type. The value is the option's text; screens also read it as its
 * name or label, and the description as its unit.
 */
public class MaintenanceSetting {

    /**
     * Gson sets fields by reflection, so it fills them even though there are no setters.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("code")
    private String code;

    @SerializedName("value")
    private String value;

    @SerializedName("description")
    private String description;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * getName and getLabel both return value and getUnit returns description, so a null or changed
     * field shows up under every alias.
     */
    public String getName() {
        return value;
    }

    public String getLabel() {
        return value;
    }

    public String getUnit() {
        return description;
    }
}
