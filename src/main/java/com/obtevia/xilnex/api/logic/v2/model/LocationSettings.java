/*
 * Wraps the companyLocationSettings JSON list; the getter returns that list itself, or null if the
 * key is absent.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class LocationSettings {
    @SerializedName("companyLocationSettings")
    List<Setting> companyLocationSettings;

    public List<Setting> getCompanyLocationSettings() {
      return companyLocationSettings;
    }
}
