/*
 * Describes one device for the API as a Gson-mapped JSON body, with each field written under the
 * name in its SerializedName annotation. Only processorId is set at construction, and the class
 * has no setters or getters, so the other fields hold Java defaults (null, false or 0) unless a
 * Gson read fills them.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class ComputerInfo {

    /**
     * Takes only the processor identifier, so zipcode, siteId, the sync, location and hardware
     * fields all stay null, false or 0 after this runs.
     */
    public ComputerInfo(String processorId) {
        this.processorId = processorId;
    }

    @SerializedName("zipcode")
    private String zipcode;

    @SerializedName("fullscreenEnabled")
    private boolean fullscreenEnabled;

    @SerializedName("inactive")
    private boolean inactive;

    @SerializedName("privatePcEnabled")
    private boolean privatePcEnabled;

    /**
     * A primitive int, so a siteId missing from the JSON reads as 0 rather than null.
     */
    @SerializedName("siteId")
    private int siteId;

    @SerializedName("lastSyncDateTime")
    private String lastSyncDateTime;

    @SerializedName("lastUserLogin")
    private String lastUserLogin;

    @SerializedName("lastLocationId")
    private String lastLocationId;

    @SerializedName("lastDefaultLocationId")
    private String lastDefaultLocationId;

    @SerializedName("localIpAddress")
    private String localIpAddress;

    @SerializedName("computerName")
    private String computerName;

    @SerializedName("remark")
    private String remark;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("totalMemorySize")
    private String totalMemorySize;

    @SerializedName("memoryLeft")
    private String memoryLeft;

    @SerializedName("hddSize")
    private String hddSize;

    @SerializedName("apiVersion")
    private String apiVersion;

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("upTime")
    private String upTime;

    @SerializedName("processorSpec")
    private String processorSpec;

    @SerializedName("localTime")
    private String localTime;

    @SerializedName("macAddress")
    private String macAddress;

    /**
     * The JSON key is syncX while the Java field is sync, so searching for the key text will not
     * find the field.
     */
    @SerializedName("syncX")
    private String sync;

    @SerializedName("publicIp")
    private String publicIp;

    @SerializedName("country")
    private String country;

    @SerializedName("region")
    private String region;

    @SerializedName("city")
    private String city;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("processorId")
    private String processorId;
}
