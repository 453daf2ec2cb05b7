/*
 * Wraps site settings under the single JSON key applicationLocalSettings; the constructor keeps
 * the caller's list itself, so later changes to that list show in the body.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalSettingsRequest {
    public LocalSettingsRequest(List<SiteSetting> settings) {
        this.applicationLocalSettings = settings;
    }

    @SerializedName("applicationLocalSettings")
    List<SiteSetting> applicationLocalSettings;
}
