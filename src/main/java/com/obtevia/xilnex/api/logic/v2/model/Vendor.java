package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateFormatter;

/**
 * Vendor record as returned by the API.
 */
public class Vendor {
    @k7.c_2("listBranchVendors")
    private List<VendorOutlet> listBranchVendors;

    @k7.c_2("id")
    private long id;

    @k7.c_2("referenceVendorCode")
    private String referenceVendorCode;

    @k7.c_2("code")
    private String code;

    @k7.c_2("identifierCode")
    private String identifierCode;

    @k7.c_2("name")
    private String name;

    @k7.c_2("active")
    private boolean active;

    @k7.c_2("title")
    private String title;

    @k7.c_2("allowAllOutlets")
    private boolean allowAllOutlets;

    @k7.c_2("firstName")
    private String firstName;

    @k7.c_2("allowAllItems")
    private boolean allowAllItems;

    @k7.c_2("lastName")
    private String lastName;

    @k7.c_2("leadTime")
    private double leadTime;

    @k7.c_2("email")
    private String email;

    @k7.c_2("gstNumber")
    private String gstNumber;

    @k7.c_2("website")
    private String website;

    @k7.c_2("gstInclusive")
    private boolean gstInclusive;

    @k7.c_2("phone")
    private String phone;

    @k7.c_2("taxCode")
    private String taxCode;

    @k7.c_2("office")
    private String office;

    @k7.c_2("mobile")
    private String mobile;

    /**
     * Transient cache of creationDate parsed to a Date; it is never serialised.
     */
    private transient Date creationDateTime;

    @k7.c_2("alternateName")
    private String alternateName;

    @k7.c_2("alternateContact")
    private String alternateContact;

    @k7.c_2("alternatePhone")
    private String alternatePhone;

    @k7.c_2("address")
    private Address address;

    @k7.c_2("addressRemark")
    private String addressRemark;

    /**
     * Raw creation date string; read it through getCreationDateTime for a Date.
     */
    @k7.c_2("creationDate")
    private String creationDate;

    @k7.c_2("fax")
    private String fax;

    @k7.c_2("accountNo")
    private String accountNo;

    @k7.c_2("account1")
    private String account1;

    @k7.c_2("account2")
    private String account2;

    @k7.c_2("account3")
    private String account3;

    @k7.c_2("terms")
    private String terms;

    @k7.c_2("termsRemark")
    private String termsRemark;

    @k7.c_2("remarks")
    private String remarks;

    @k7.c_2("image")
    private String image;

    @k7.c_2("currency")
    private String currency;

    @k7.c_2("currencyCode")
    private String currencyCode;

    @k7.c_2("maxCredit")
    private double maxCredit;

    @k7.c_2("purchaseLimit")
    private double purchaseLimit;

    @k7.c_2("domain")
    private String domain;

    @k7.c_2("webUserName")
    private String webUserName;

    @k7.c_2("xilnexConnectOutletId")
    private String xilnexConnectOutletId;

    @k7.c_2("xilnexConnectOutlet")
    private String xilnexConnectOutlet;

    @k7.c_2("xilnexConnect")
    private boolean xilnexConnect;

    @k7.c_2("customFieldValue1")
    private String customFieldValue1;

    @k7.c_2("customFieldValue2")
    private String customFieldValue2;

    @k7.c_2("customFieldValue3")
    private String customFieldValue3;

    @k7.c_2("customFieldValue4")
    private String customFieldValue4;

    @k7.c_2("customFieldValue5")
    private String customFieldValue5;

    @k7.c_2("customFieldValue6")
    private String customFieldValue6;

    @k7.c_2("customFieldValue7")
    private String customFieldValue7;

    @k7.c_2("customFieldValue8")
    private String customFieldValue8;

    @k7.c_2("customFieldValue9")
    private String customFieldValue9;

    @k7.c_2("customFieldValue10")
    private String customFieldValue10;

    @k7.c_2("customFieldValue11")
    private String customFieldValue11;

    @k7.c_2("customFieldValue12")
    private String customFieldValue12;

    @k7.c_2("customFieldValue13")
    private String customFieldValue13;

    @k7.c_2("customFieldValue14")
    private String customFieldValue14;

    @k7.c_2("customFieldValue15")
    private String customFieldValue15;

    @k7.c_2("sqlAccountingTermsCode")
    private String sqlAccountingTermsCode;

    @k7.c_2("sqlAccountingVendorCode")
    private String sqlAccountingVendorCode;

    /**
     * Never returns null: a missing list is replaced with an empty one, and that same list is
     * returned on every later call, so changes made through it stay on this vendor.
     */
    public List<VendorOutlet> getBranchVendors() {
        if (listBranchVendors == null) {
            listBranchVendors = new ArrayList<>();
        }
        return listBranchVendors;
    }

    /**
     * Parses creationDate once and caches it; a missing or bad value gives null and is parsed
     * again on the next call.
     */
    public Date getCreationDateTime() {
        if (creationDateTime == null) {
            try {
                creationDateTime = DateFormatter.parse(creationDate);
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
