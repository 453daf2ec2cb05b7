/*
 * Maps a vendor's per-outlet record from JSON through Gson, each field bound to the key in its
 * annotation: contact and address text, account details, weekday and week flags, per-weekday
 * cut-off day counts, lead time, terms and credit limit. Only outletId and boolActive have
 * getters, so the remaining values are reachable only through serialization or reflection.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class VendorOutlet {

    /**
     * Three identifiers are kept apart: recordId from "id" and vendorId as longs, and outletId as
     * text; none is derived from another.
     */
    @SerializedName("id")
    private long recordId;
    @SerializedName(value = "outletId")
    private String outletId;

    @SerializedName(value = "outlet")
    private String outlet;
    @SerializedName(value = "street")
    private String street;
    @SerializedName(value = "city")
    private String city;
    @SerializedName(value = "state")
    private String state;
    @SerializedName(value = "zipCode")
    private String zipCode;
    @SerializedName(value = "phone")
    private String phone;
    @SerializedName(value = "fax")
    private String fax;
    @SerializedName(value = "website")
    private String website;
    @SerializedName(value = "alternateContact")
    private String alternateContact;
    @SerializedName(value = "mobile")
    private String mobile;
    @SerializedName(value = "email")
    private String email;
    @SerializedName(value = "alternatePhone")
    private String alternatePhone;
    @SerializedName(value = "office")
    private String office;
    @SerializedName(value = "accountType")
    private String accountType;
    @SerializedName(value = "accountNo")
    private String accountNo;
    @SerializedName(value = "addressRemark")
    private String addressRemark;
    @SerializedName(value = "country")
    private String country;
    @SerializedName(value = "account1")
    private String account1;
    @SerializedName(value = "account2")
    private String account2;
    @SerializedName(value = "account3")
    private String account3;
    @SerializedName(value = "alternateName")
    private String alternateName;
    @SerializedName(value = "payMode")
    private String payMode;
    /**
     * Seven weekday flags, each matched to exactly the key spelled in its annotation; a key absent
     * from the JSON leaves the flag false.
     */
    @SerializedName(value = "monday")
    private boolean monday;
    @SerializedName(value = "tuesday")
    private boolean tuesday;
    @SerializedName(value = "wednesday")
    private boolean wednesday;
    @SerializedName(value = "thusday")
    private boolean thusday;
    @SerializedName(value = "friday")
    private boolean friday;
    @SerializedName(value = "saturday")
    private boolean saturday;
    @SerializedName(value = "sunday")
    private boolean sunday;
    /**
     * Five week flags with the same default of false when absent.
     */
    @SerializedName(value = "week1")
    private boolean week1;
    @SerializedName(value = "week2")
    private boolean week2;
    @SerializedName(value = "week3")
    private boolean week3;
    @SerializedName(value = "week4")
    private boolean week4;
    @SerializedName(value = "week5")
    private boolean week5;
    /**
     * Read through getBoolActive; it is false both when the JSON says false and when the key is
     * missing.
     */
    @SerializedName("boolActive")
    private boolean boolActive;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("vendorIdentifierCode")
    private String vendorIdentifierCode;

    @SerializedName("lastName")
    private String lastName;
    /**
     * leadTime and creditLimit are doubles that default to 0.0 when absent.
     */
    @SerializedName("leadTime")
    private double leadTime;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("locationName")
    private String locationName;
    /**
     * Held as text here, whereas PurchaseOrder keeps terms as an int.
     */
    @SerializedName("terms")
    private String terms;
    @SerializedName("type")
    private String type;
    @SerializedName("currency")
    private String currency;
    @SerializedName("creditLimit")
    private double creditLimit;
    @SerializedName("vendorId")
    private long vendorId;
    /**
     * Per-weekday cut-off counts as ints, defaulting to 0 when the JSON lacks a key; nothing here
     * ties them to the weekday flags above.
     */
    @SerializedName(value = "monCutOffDayCount")
    private int monCutOffDayCount;
    @SerializedName(value = "tueCutOffDayCount")
    private int tueCutOffDayCount;
    @SerializedName(value = "wedCutOffDayCount")
    private int wedCutOffDayCount;
    @SerializedName(value = "thuCutOffDayCount")
    private int thuCutOffDayCount;
    @SerializedName(value = "friCutOffDayCount")
    private int friCutOffDayCount;
    @SerializedName(value = "satCutOffDayCount")
    private int satCutOffDayCount;
    @SerializedName(value = "sunCutOffDayCount")
    private int sunCutOffDayCount;

    /**
     * Gson builds instances through this no-arg constructor, so keys missing from the JSON leave
     * Java defaults: null, 0, 0.0 or false.
     */
    public VendorOutlet() {

    }


    public String getOutletId() {
        return outletId;
    }

    public boolean getBoolActive() {
        return boolActive;
    }


}
