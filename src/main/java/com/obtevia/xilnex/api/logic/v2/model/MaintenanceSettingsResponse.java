package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

/**
 * Response wrapper; the list is null when the payload omits maintenanceSettings.
 */
public class MaintenanceSettingsResponse {
    @k7.c_2("maintenanceSettings")
    public List<MaintenanceSetting> maintenanceSettings;

    public List<MaintenanceSetting> getMaintenanceSettings() {
        return maintenanceSettings;
    }
}
