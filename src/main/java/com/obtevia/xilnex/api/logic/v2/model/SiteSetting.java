/*
 * Adds a site id to a Setting so each value is tied to one site when sent; Gson writes the
 * inherited name, value and type fields alongside siteId.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class SiteSetting extends Setting {
    public SiteSetting(int siteId, String settingName, String settingValue, SettingDataType dataType) {
        super(settingName, settingValue, dataType);
        this.siteId = siteId;
    }

    @SerializedName("siteId")
    private int siteId;

}
