package com.obtevia.xilnex.api.logic.v2.model;

/**
 * Device description sent to the API. Only processorId is set in the constructor; every other
 * field keeps its default (null, false or 0) unless deserialisation fills it.
 */
public class ComputerInfo {

    public ComputerInfo(String processorId) {
        this.processorId = processorId;
    }

    @k7.c_2("zipcode")
    private String zipcode;

    @k7.c_2("fullscreenEnabled")
    private boolean fullscreenEnabled;

    @k7.c_2("inactive")
    private boolean inactive;

    @k7.c_2("privatePcEnabled")
    private boolean privatePcEnabled;

    @k7.c_2("siteId")
    private int siteId;

    @k7.c_2("lastSyncDateTime")
    private String lastSyncDateTime;

    @k7.c_2("lastUserLogin")
    private String lastUserLogin;

    @k7.c_2("lastLocationId")
    private String lastLocationId;

    @k7.c_2("lastDefaultLocationId")
    private String lastDefaultLocationId;

    @k7.c_2("localIpAddress")
    private String localIpAddress;

    @k7.c_2("computerName")
    private String computerName;

    @k7.c_2("remark")
    private String remark;

    @k7.c_2("osVersion")
    private String osVersion;

    @k7.c_2("totalMemorySize")
    private String totalMemorySize;

    @k7.c_2("memoryLeft")
    private String memoryLeft;

    @k7.c_2("hddSize")
    private String hddSize;

    @k7.c_2("apiVersion")
    private String apiVersion;

    @k7.c_2("appVersion")
    private String appVersion;

    @k7.c_2("upTime")
    private String upTime;

    @k7.c_2("processorSpec")
    private String processorSpec;

    @k7.c_2("localTime")
    private String localTime;

    @k7.c_2("macAddress")
    private String macAddress;

    /**
     * The Java name differs from the JSON key "syncX", so search for the key when tracing this
     * value.
     */
    @k7.c_2("syncX")
    private String sync;

    @k7.c_2("publicIp")
    private String publicIp;

    @k7.c_2("country")
    private String country;

    @k7.c_2("region")
    private String region;

    @k7.c_2("city")
    private String city;

    @k7.c_2("latitude")
    private String latitude;

    @k7.c_2("longitude")
    private String longitude;

    @k7.c_2("processorId")
    private String processorId;
}
