package com.obtevia.xilnex.api.logic.v2.model;

/**
 * Outlet record for a vendor as exchanged with the API; each field maps to the JSON key named in
 * its annotation.
 */
public class VendorOutlet {

    @k7.c_2("id")
    private long recordId;
    @k7.c_2(value = "outletId")
    private String outletId;

    @k7.c_2(value = "outlet")
    private String outlet;
    @k7.c_2(value = "street")
    private String street;
    @k7.c_2(value = "city")
    private String city;
    @k7.c_2(value = "state")
    private String state;
    @k7.c_2(value = "zipCode")
    private String zipCode;
    @k7.c_2(value = "phone")
    private String phone;
    @k7.c_2(value = "fax")
    private String fax;
    @k7.c_2(value = "website")
    private String website;
    @k7.c_2(value = "alternateContact")
    private String alternateContact;
    @k7.c_2(value = "mobile")
    private String mobile;
    @k7.c_2(value = "email")
    private String email;
    @k7.c_2(value = "alternatePhone")
    private String alternatePhone;
    @k7.c_2(value = "office")
    private String office;
    @k7.c_2(value = "accountType")
    private String accountType;
    @k7.c_2(value = "accountNo")
    private String accountNo;
    @k7.c_2(value = "addressRemark")
    private String addressRemark;
    @k7.c_2(value = "country")
    private String country;
    @k7.c_2(value = "account1")
    private String account1;
    @k7.c_2(value = "account2")
    private String account2;
    @k7.c_2(value = "account3")
    private String account3;
    @k7.c_2(value = "alternateName")
    private String alternateName;
    @k7.c_2(value = "payMode")
    private String payMode;
    /**
     * The day flags and the week1 to week5 flags are plain booleans, so a key absent from the JSON
     * reads as false.
     */
    @k7.c_2(value = "monday")
    private boolean monday;
    @k7.c_2(value = "tuesday")
    private boolean tuesday;
    @k7.c_2(value = "wednesday")
    private boolean wednesday;
    /**
     * Field and key are spelled thusday; the JSON key has to match exactly for this value to bind,
     * so renaming it would drop the value.
     */
    @k7.c_2(value = "thusday")
    private boolean thusday;
    @k7.c_2(value = "friday")
    private boolean friday;
    @k7.c_2(value = "saturday")
    private boolean saturday;
    @k7.c_2(value = "sunday")
    private boolean sunday;
    @k7.c_2(value = "week1")
    private boolean week1;
    @k7.c_2(value = "week2")
    private boolean week2;
    @k7.c_2(value = "week3")
    private boolean week3;
    @k7.c_2(value = "week4")
    private boolean week4;
    @k7.c_2(value = "week5")
    private boolean week5;
    @k7.c_2("boolActive")
    private boolean boolActive;
    @k7.c_2("firstName")
    private String firstName;
    @k7.c_2("vendorIdentifierCode")
    private String vendorIdentifierCode;

    @k7.c_2("lastName")
    private String lastName;
    @k7.c_2("leadTime")
    private double leadTime;
    @k7.c_2("remarks")
    private String remarks;
    @k7.c_2("locationName")
    private String locationName;
    @k7.c_2("terms")
    private String terms;
    @k7.c_2("type")
    private String type;
    @k7.c_2("currency")
    private String currency;
    @k7.c_2("creditLimit")
    private double creditLimit;
    @k7.c_2("vendorId")
    private long vendorId;
    /**
     * Per-weekday cut-off counts; as ints, missing keys default to 0.
     */
    @k7.c_2(value = "monCutOffDayCount")
    private int monCutOffDayCount;
    @k7.c_2(value = "tueCutOffDayCount")
    private int tueCutOffDayCount;
    @k7.c_2(value = "wedCutOffDayCount")
    private int wedCutOffDayCount;
    @k7.c_2(value = "thuCutOffDayCount")
    private int thuCutOffDayCount;
    @k7.c_2(value = "friCutOffDayCount")
    private int friCutOffDayCount;
    @k7.c_2(value = "satCutOffDayCount")
    private int satCutOffDayCount;
    @k7.c_2(value = "sunCutOffDayCount")
    private int sunCutOffDayCount;

    public VendorOutlet() {

    }


    public String getOutletId() {
        return outletId;
    }

    /**
     * Returns the flag under the boolActive key; false when the key was absent.
     */
    public boolean getBoolActive() {
        return boolActive;
    }


}
