/*
 * Holds one customer record that Gson reads from or writes to JSON, with each field bound to the
 * JSON key named in its annotation. Gson writes fields directly, so the date of birth arrives only
 * as its string form in dob. The transient dobValue is filled on the first getDob call by parsing
 * that string, and the result is reused after that. setDob writes both forms at once, so they stay
 * in step for dates set from code. Every other member reads or sets a single field.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;
import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

/**
 * Fields with no setter here, such as id, customerId, phone and creditLimit, get values only when
 * Gson fills the object, because no method in this class writes them.
 */
public class Customer {

    /**
     * id and customerId come from two separate JSON keys, and no code here links one to the other.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("active")
    private boolean active;
    @SerializedName("outlet")
    private String outlet;
    @SerializedName("outletId")
    private String outletId;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("code")
    private String code;
    @SerializedName("type")
    private String type;
    /**
     * Because this is a primitive double, a missing key leaves 0.0, so a zero limit and an absent
     * one look the same.
     */
    @SerializedName("creditLimit")
    private double creditLimit;
    @SerializedName("website")
    private String website;
    @SerializedName("shippingAddress")
    private String shippingAddress;
    @SerializedName("billingAddress")
    private String billingAddress;
    @SerializedName("billingRemarks")
    private String billingRemarks;
    @SerializedName("shippingRemarks")
    private String shippingRemarks;
    @SerializedName("remarks")
    private String remarks;
    /**
     * billing and shipping hold Address objects, while billingAddress and shippingAddress hold
     * plain strings; both forms are kept side by side and neither is built from the other here.
     */
    @SerializedName("billing")
    private Address billing;
    @SerializedName("shipping")
    private Address shipping;
    @SerializedName("title")
    private String title;
    @SerializedName("phone")
    private String phone;
    @SerializedName("office")
    private String office;
    @SerializedName("fax")
    private String fax;
    @SerializedName("alternatePhone")
    private String alternatePhone;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("age")
    private String age;
    /**
     * Only this string form goes into JSON; the Date view lives in dobValue and is reached through
     * getDob and setDob.
     */
    @SerializedName("dob")
    private String dob;    
    @SerializedName("alternateName")
    private String alternateName;
    @SerializedName("alternateContact")
    private String alternateContact;
    @SerializedName("group")
    private String group;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("additionalInformation")
    private String additionalInformation;
    @SerializedName("customerId")
    private long customerId;
    /**
     * getDob does not look at this flag; it parses dob whatever the flag says.
     */
    @SerializedName("enableDOB")
    private boolean enableDOB;
    @SerializedName("gender")
    private String gender;
    @SerializedName("race")
    private String race;
    
    /**
     * Gson skips transient fields when reading and writing, so this is null after deserialization
     * until getDob or setDob sets it.
     */
    private transient Date dobValue;

    /**
     * Gson uses this no-argument constructor to create the instance before it assigns fields from
     * JSON.
     */
    public Customer() {
    }
    
    /**
     * The Date is stored first, so a later getDob returns it directly without going through the
     * string.
     */
    public void setDob(Date dob) {
    	this.dobValue = dob;
    	// A null date clears the string too, so a stale date of birth is never serialized after
    	// the value is removed.
    	if(dob == null) {
    		this.dob = null;
    	} else {
    		this.dob = DateUtils.formatIsoDate(dob);
    	}
    }
    
    /**
     * Parses only while no Date is cached; once parsing succeeds, later calls return the same
     * object without parsing again.
     */
    public Date getDob() {
    	// parseIsoDate declares the checked ParseException, because the catch below could not name
    	// it otherwise.
    	if (this.dobValue == null) {
    		try {
				this.dobValue = DateUtils.parseIsoDate(this.dob);
			} catch (ParseException | IllegalArgumentException e) {
				// On a failed parse the method returns null and caches nothing, so every later
				// call parses the same string again.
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
     * Returns the raw flag, which stays false when the JSON has no "active" key.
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
