package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;
import k7.c_2;
import util.DateUtils;

/**
 * Customer record. dob follows the same string-plus-transient-cache pattern as the other models.
 */
public class Customer {

    @c_2("id")
    private long id;
    @c_2("active")
    private boolean active;
    @c_2("outlet")
    private String outlet;
    @c_2("outletId")
    private String outletId;
    @c_2("firstName")
    private String firstName;
    @c_2("lastName")
    private String lastName;
    @c_2("code")
    private String code;
    @c_2("type")
    private String type;
    @c_2("creditLimit")
    private double creditLimit;
    @c_2("website")
    private String website;
    @c_2("shippingAddress")
    private String shippingAddress;
    @c_2("billingAddress")
    private String billingAddress;
    @c_2("billingRemarks")
    private String billingRemarks;
    @c_2("shippingRemarks")
    private String shippingRemarks;
    @c_2("remarks")
    private String remarks;
    @c_2("billing")
    private Address billing;
    @c_2("shipping")
    private Address shipping;
    @c_2("title")
    private String title;
    @c_2("phone")
    private String phone;
    @c_2("office")
    private String office;
    @c_2("fax")
    private String fax;
    @c_2("alternatePhone")
    private String alternatePhone;
    @c_2("mobile")
    private String mobile;
    @c_2("email")
    private String email;
    /**
     * age is an independent string. Nothing here derives it from dob or updates it when dob
     * changes.
     */
    @c_2("age")
    private String age;
    @c_2("dob")
    private String dob;    
    @c_2("alternateName")
    private String alternateName;
    @c_2("alternateContact")
    private String alternateContact;
    @c_2("group")
    private String group;
    @c_2("accountNumber")
    private String accountNumber;
    @c_2("additionalInformation")
    private String additionalInformation;
    @c_2("customerId")
    private long customerId;
    @c_2("enableDOB")
    private boolean enableDOB;
    @c_2("gender")
    private String gender;
    @c_2("race")
    private String race;
    
    /**
     * Transient cache of the parsed dob string, kept in step by setDob() and filled lazily by
     * getDob().
     */
    private transient Date dobValue;

    public Customer() {
    }
    
    /**
     * Null clears both the string and the cache. A non-null Date is formatted into dob and kept by
     * reference, not copied.
     */
    public void setDob(Date dob) {
    	this.dobValue = dob;
    	if(dob == null) {
    		this.dob = null;
    	} else {
    		this.dob = DateUtils.format(dob);
    	}
    }
    
    /**
     * Returns null when dob is unset or cannot be parsed, and in that case retries the parse on
     * the next call. A successfully parsed value is cached and returned from then on.
     */
    public Date getDob() {
    	if (this.dobValue == null) {
    		try {
				this.dobValue = DateUtils.parse(this.dob);
			} catch (ParseException | IllegalArgumentException e) {
				this.dobValue = null;
			}
    	}
    	return dobValue;
    }
    
    
    
    public String getRemarks() {
        return this.remarks;
    }

    public Address getShipping() {
        return this.shipping;
    }

    public String getShippingAddress() {
        return this.shippingAddress;
    }

    public String getShippingRemarks() {
        return this.shippingRemarks;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getWebsite() {
        return this.website;
    }

    /**
     * Uses the get- prefix rather than is-, so code that finds boolean accessors by the is- prefix
     * will not pick up active or enableDOB.
     */
    public boolean getActive() {
        return this.active;
    }

    public boolean getEnableDOB() {
        return this.enableDOB;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBilling(Address billing) {
        this.billing = billing;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setShipping(Address shipping) {
        this.shipping = shipping;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAdditionalInformation() {
        return this.additionalInformation;
    }

    public String getAge() {
        return this.age;
    }

    public String getAlternateContact() {
        return this.alternateContact;
    }

    public String getAlternateName() {
        return this.alternateName;
    }

    public String getAlternatePhone() {
        return this.alternatePhone;
    }

    public Address getBilling() {
        return this.billing;
    }

    public String getBillingAddress() {
        return this.billingAddress;
    }

    public String getBillingRemarks() {
        return this.billingRemarks;
    }

    public String getCode() {
        return this.code;
    }

    public double getCreditLimit() {
        return this.creditLimit;
    }

    public long getCustomerId() {
        return this.customerId;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFax() {
        return this.fax;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getGender() {
        return this.gender;
    }

    public String getGroup() {
        return this.group;
    }

    public long getId() {
        return this.id;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getOffice() {
        return this.office;
    }

    public String getOutlet() {
        return this.outlet;
    }

    public String getOutletId() {
        return this.outletId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getRace() {
        return this.race;
    }

}
