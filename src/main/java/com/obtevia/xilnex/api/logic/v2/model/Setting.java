package com.obtevia.xilnex.api.logic.v2.model;

/**
 * Name and value pair whose value is always a string; dataType tells how to read it.
 */
public class Setting {
    public enum SettingDataType {
        /**
         * Maps an empty API type string to UNKNOWN.
         */
        @k7.c_2("")
        UNKNOWN,
        @k7.c_2("String")
        STRING,
        @k7.c_2("Boolean")
        BOOLEAN,
        @k7.c_2("Decimal")
        DECIMAL,
        /**
         * The API name for this constant is "Int32", not "Number".
         */
        @k7.c_2("Int32")
        NUMBER

    }

    @k7.c_2("settingName")
    private String settingName;

    @k7.c_2("settingValue")
    private String settingValue;

    @k7.c_2("dataType")
    private SettingDataType dataType;

    public Setting(String settingName, String settingValue, SettingDataType dataType) {
        this.settingName = settingName;
        this.settingValue = settingValue;
        this.dataType = dataType;
    }

    /**
     * Never returns null: a missing type reads as UNKNOWN.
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
