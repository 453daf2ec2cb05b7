/*
 * Holds one boolean setting read from JSON, looked up by its field name; the module key is stored
 * but has no getter.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class ModuleSetting {

    @SerializedName("module")
    private String module;

    @SerializedName("fieldName")
    private String fieldName;

    @SerializedName("settingValue")
    private boolean settingValue;


    public String getFieldName() {
        return fieldName;
    }

    public boolean isSettingValue() {
        return settingValue;
    }

}
