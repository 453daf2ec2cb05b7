/*
 * Carries one named setting as text together with a declared data type, mapped to JSON by Gson.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class Setting {
    /**
     * The JSON text Int32 maps to NUMBER and Decimal to DECIMAL, and an empty string maps to
     * UNKNOWN.
     */
    public enum SettingDataType {
        @SerializedName("")
        UNKNOWN,
        @SerializedName("String")
        STRING,
        @SerializedName("Boolean")
        BOOLEAN,
        @SerializedName("Decimal")
        DECIMAL,
        @SerializedName("Int32")
        NUMBER

    }

    @SerializedName("settingName")
    private String settingName;

    @SerializedName("settingValue")
    private String settingValue;

    @SerializedName("dataType")
    private SettingDataType dataType;

    public Setting(String settingName, String settingValue, SettingDataType dataType) {
        this.settingName = settingName;
        this.settingValue = settingValue;
        this.dataType = dataType;
    }

    /**
     * Falls back to UNKNOWN when dataType is null, for example when the JSON had no dataType, so
     * callers can switch on the result without a null check.
     */
    public SettingDataType getDataType() {
        return dataType == null ? SettingDataType.UNKNOWN : dataType;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public String getSettingName() {
        return settingName;
    }
}
