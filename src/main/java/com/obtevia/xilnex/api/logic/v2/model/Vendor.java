/*
 * Holds one vendor record from the API: codes, contact and address details, tax and credit
 * figures, branch links and fifteen custom field values. Gson fills the fields, and the class has
 * no setters. Two getters derive values: getBranchVendors replaces a missing list with an empty
 * one, and getCreationDateTime parses the creationDate text into a cached Date.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import g9.DateUtils;

public class Vendor {
    /**
     * Can be null after deserialization when the JSON has no listBranchVendors key; read it
     * through getBranchVendors rather than directly.
     */
    @SerializedName("listBranchVendors")
    private List<VendorOutlet> listBranchVendors;

    /**
     * A primitive long, so a vendor with no id in the JSON reads as 0.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("referenceVendorCode")
    private String referenceVendorCode;

    @SerializedName("code")
    private String code;

    @SerializedName("identifierCode")
    private String identifierCode;

    @SerializedName("name")
    private String name;

    @SerializedName("active")
    private boolean active;

    @SerializedName("title")
    private String title;

    @SerializedName("allowAllOutlets")
    private boolean allowAllOutlets;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("allowAllItems")
    private boolean allowAllItems;

    @SerializedName("lastName")
    private String lastName;

    /**
     * A primitive double, as are maxCredit and purchaseLimit, so an absent key reads as 0 rather
     * than null; the boolean flags likewise default to false.
     */
    @SerializedName("leadTime")
    private double leadTime;

    @SerializedName("email")
    private String email;

    @SerializedName("gstNumber")
    private String gstNumber;

    @SerializedName("website")
    private String website;

    @SerializedName("gstInclusive")
    private boolean gstInclusive;

    @SerializedName("phone")
    private String phone;

    @SerializedName("taxCode")
    private String taxCode;

    @SerializedName("office")
    private String office;

    @SerializedName("mobile")
    private String mobile;

    /**
     * A transient cache of creationDate; Gson never reads or writes it, so the date text received
     * from the JSON stays in creationDate.
     */
    private transient Date creationDateTime;

    @SerializedName("alternateName")
    private String alternateName;

    @SerializedName("alternateContact")
    private String alternateContact;

    @SerializedName("alternatePhone")
    private String alternatePhone;

    @SerializedName("address")
    private Address address;

    @SerializedName("addressRemark")
    private String addressRemark;

    /**
     * The raw date text as received; getCreationDateTime is the parsed view of it.
     */
    @SerializedName("creationDate")
    private String creationDate;

    @SerializedName("fax")
    private String fax;

    @SerializedName("accountNo")
    private String accountNo;

    @SerializedName("account1")
    private String account1;

    @SerializedName("account2")
    private String account2;

    @SerializedName("account3")
    private String account3;

    @SerializedName("terms")
    private String terms;

    @SerializedName("termsRemark")
    private String termsRemark;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("image")
    private String image;

    @SerializedName("currency")
    private String currency;

    @SerializedName("currencyCode")
    private String currencyCode;

    @SerializedName("maxCredit")
    private double maxCredit;

    @SerializedName("purchaseLimit")
    private double purchaseLimit;

    @SerializedName("domain")
    private String domain;

    @SerializedName("webUserName")
    private String webUserName;

    @SerializedName("xilnexConnectOutletId")
    private String xilnexConnectOutletId;

    @SerializedName("xilnexConnectOutlet")
    private String xilnexConnectOutlet;

    @SerializedName("xilnexConnect")
    private boolean xilnexConnect;

    @SerializedName("customFieldValue1")
    private String customFieldValue1;

    @SerializedName("customFieldValue2")
    private String customFieldValue2;

    @SerializedName("customFieldValue3")
    private String customFieldValue3;

    @SerializedName("customFieldValue4")
    private String customFieldValue4;

    @SerializedName("customFieldValue5")
    private String customFieldValue5;

    @SerializedName("customFieldValue6")
    private String customFieldValue6;

    @SerializedName("customFieldValue7")
    private String customFieldValue7;

    @SerializedName("customFieldValue8")
    private String customFieldValue8;

    @SerializedName("customFieldValue9")
    private String customFieldValue9;

    @SerializedName("customFieldValue10")
    private String customFieldValue10;

    @SerializedName("customFieldValue11")
    private String customFieldValue11;

    @SerializedName("customFieldValue12")
    private String customFieldValue12;

    @SerializedName("customFieldValue13")
    private String customFieldValue13;

    @SerializedName("customFieldValue14")
    private String customFieldValue14;

    @SerializedName("customFieldValue15")
    private String customFieldValue15;

    @SerializedName("sqlAccountingTermsCode")
    private String sqlAccountingTermsCode;

    @SerializedName("sqlAccountingVendorCode")
    private String sqlAccountingVendorCode;

    /**
     * Creates and stores an empty ArrayList the first time the field is null, so callers never get
     * null and later calls return that same list. Adding to the returned list changes this
     * vendor's own list.
     */
    public List<VendorOutlet> getBranchVendors() {
        if (listBranchVendors == null) {
            listBranchVendors = new ArrayList<>();
        }
        return listBranchVendors;
    }

    /**
     * Parses creationDate lazily and caches the Date. If parsing throws ParseException or
     * IllegalArgumentException the result is null, and because null also means not yet parsed,
     * every later call repeats the attempt.
     */
    public Date getCreationDateTime() {
        if (creationDateTime == null) {
            try {
                creationDateTime = DateUtils.parseIsoDate(creationDate);
            } catch (ParseException | IllegalArgumentException ignored) {
                creationDateTime = null;
            }
        }
        return creationDateTime;
    }

    public String getName() {
        return name;
    }

    public String getOffice() {
        return office;
    }

    public String getPhone() {
        return phone;
    }

    public double getPurchaseLimit() {
        return purchaseLimit;
    }

    public String getReferenceVendorCode() {
        return referenceVendorCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSqlAccountingTermsCode() {
        return sqlAccountingTermsCode;
    }

    public String getSqlAccountingVendorCode() {
        return sqlAccountingVendorCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getTerms() {
        return terms;
    }

    public String getTermsRemark() {
        return termsRemark;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUserName() {
        return webUserName;
    }

    public String getWebsite() {
        return website;
    }

    public String getXilnexConnectOutlet() {
        return xilnexConnectOutlet;
    }

    public String getXilnexConnectOutletId() {
        return xilnexConnectOutletId;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAllowAllItems() {
        return allowAllItems;
    }

    public boolean isAllowAllOutlets() {
        return allowAllOutlets;
    }

    public boolean isGstInclusive() {
        return gstInclusive;
    }

    public boolean isXilnexConnect() {
        return xilnexConnect;
    }

    public String getAccount1() {
        return account1;
    }

    public String getAccount2() {
        return account2;
    }

    public String getAccount3() {
        return account3;
    }

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Returns the nested Address object itself, which is null when the JSON has no address.
     */
    public Address getAddress() {
        return address;
    }

    public String getAddressRemark() {
        return addressRemark;
    }

    public String getAlternateContact() {
        return alternateContact;
    }

    public String getAlternateName() {
        return alternateName;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDomain() {
        return domain;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public long getId() {
        return id;
    }

    public String getIdentifierCode() {
        return identifierCode;
    }

    public String getImage() {
        return image;
    }

    public String getLastName() {
        return lastName;
    }

    public double getLeadTime() {
        return leadTime;
    }

    public double getMaxCredit() {
        return maxCredit;
    }

    public String getMobile() {
        return mobile;
    }
}
