/*
 * Holds one serial number of an item as read from JSON; itemId has no getter.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class SerialInfo {

    @SerializedName("itemId")
    private long itemId;

    @SerializedName("serialNo")
    private String serialNo;

    public String getSerialNo() {
        return serialNo;
    }
}
