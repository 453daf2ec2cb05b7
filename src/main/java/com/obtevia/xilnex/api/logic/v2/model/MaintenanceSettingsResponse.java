/*
 * Receives a JSON reply and exposes its maintenanceSettings array as a list, which stays null when
 * the reply lacks that key.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaintenanceSettingsResponse {
    @SerializedName("maintenanceSettings")
    public List<MaintenanceSetting> maintenanceSettings;

    public List<MaintenanceSetting> getMaintenanceSettings() {
        return maintenanceSettings;
    }
}
