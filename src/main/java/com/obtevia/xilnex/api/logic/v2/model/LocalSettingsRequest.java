package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;

/**
 * Request body that sends site settings under "applicationLocalSettings".
 */
public class LocalSettingsRequest {
    public LocalSettingsRequest(List<SiteSetting> settings) {
        this.applicationLocalSettings = settings;
    }

    @k7.c_2("applicationLocalSettings")
    List<SiteSetting> applicationLocalSettings;
}
