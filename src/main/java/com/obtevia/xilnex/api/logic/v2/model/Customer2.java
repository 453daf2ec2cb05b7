/*
 * Customer record that Gson reads from and writes to JSON, each field under the key in its
 * SerializedName annotation. Gson sets the fields directly rather than through the setters. Date
 * of birth and expiry date travel as ISO date strings, each with a transient Date beside it that
 * caches the parsed value. That cache is filled either by the date setter or lazily by the getter
 * on first read. Many fields have a getter but no setter here, so in this class their values come
 * from the JSON alone.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import g9.DateUtils;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class Customer2 {
	/**
	 * Cache for dob. It is transient, so Gson neither writes nor reads it, and it is null on every
	 * freshly deserialized object until getDob parses the string.
	 */
	private transient Date parsedDob;
	/**
	 * Cache for expiryDate. Within this class it is assigned only by getExpiryDate, because
	 * expiryDate has no setter and its string comes from the JSON.
	 */
	private transient Date parsedExpiryDate;
	@SerializedName("active")
	private boolean active;
	@SerializedName("allowAllOutlets")
	private boolean allowAllOutlets;
	@SerializedName("alternateLookup")
	private String alternateLookup;
	/**
	 * Structured billing address under the JSON key "billing", separate from the plain-text
	 * billingAddress under "billingAddress". Both can be present, and nothing here keeps them in
	 * step.
	 */
	@SerializedName("billing")
	private Address billingAddressRef;
	@SerializedName("billingAddress")
	private String billingAddress;
	@SerializedName("billingRemarks")
	private String billingRemarks;
	/**
	 * Read from and written to the JSON key "listBranchClients", not "branchClients". The elements
	 * are Customer objects, not Customer2.
	 */
	@SerializedName("listBranchClients")
	private List<Customer> branchClients;
	@SerializedName("category")
	private String category;
	@SerializedName("code")
	private String code;
	@SerializedName("createdBy")
	private String createdBy;
	@SerializedName("createdOutlet")
	private String createdOutlet;
	/**
	 * Primitive, so when the key is absent from the JSON it reads as 0.0 rather than null. It has
	 * no setter.
	 */
	@SerializedName("creditLimit")
	private double creditLimit;
	@SerializedName("defaultSalesType")
	private String defaultSalesType;
	/**
	 * Serialized ISO form of the date of birth. setDob writes it together with parsedDob, and
	 * getDob reads it only while parsedDob is null.
	 */
	@SerializedName("dob")
	private String dob;
	@SerializedName("email")
	private String email;
	@SerializedName("expiryDate")
	private String expiryDate;
	@SerializedName("firstName")
	private String firstName;
	@SerializedName("gender")
	private String gender;
	@SerializedName("group")
	private String group;
	@SerializedName("ic")
	private String ic;
	/**
	 * Primitive long with no setter, so it is 0 unless the JSON supplies an id.
	 */
	@SerializedName("id")
	private long id;
	@SerializedName("image")
	private String image;
	@SerializedName("individualDiscount")
	private double individualDiscount;
	@SerializedName("lastName")
	private String lastName;
	@SerializedName("mobile")
	private String mobile;
	@SerializedName("name")
	private String name;
	@SerializedName("nationality")
	private String nationality;
	@SerializedName("paymentTerms")
	private int paymentTerms;
	@SerializedName("priceScheme")
	private String priceScheme;
	@SerializedName("registrationCode")
	private String registrationCode;
	@SerializedName("shippingAddress")
	private String shippingAddress;
	@SerializedName("shipping")
	private Address shippingAddressRef;
	@SerializedName("shippingRemarks")
	private String shippingRemarks;
	@SerializedName("terms")
	private int terms;
	@SerializedName("title")
	private String title;
	@SerializedName("type")
	private String type;

	
	/**
	 * Keeps the string and its cache in step. The given Date is stored by reference as the cache,
	 * and its ISO form becomes the serialized dob, so setDob(d) followed by getDob() returns d
	 * itself without parsing. Passing null clears both fields. Changing the Date object afterwards
	 * alters what getDob returns but not the string already formatted for the JSON.
	 */
	public void setDob(Date dob) {
		this.parsedDob = dob;
		if (dob == null) {
			this.dob = null;
		} else {
			this.dob = DateUtils.formatIsoDate(dob);
		}
	}

	/**
	 * Because null doubles as the "not yet parsed" marker, every call parses dob again for as long
	 * as the cache stays null, whether the string is missing or does not parse.
	 */
	public Date getDob() {
		// Parsed lazily from the serialized string; stays null when it cannot be parsed
		if (parsedDob == null) {
			try {
				parsedDob = DateUtils.parseIsoDate(this.dob);
			} catch (ParseException | IllegalArgumentException ex) {
				parsedDob = null;
			}
		}
		return parsedDob;
	}

	/**
	 * Works like getDob: parses expiryDate on first need, caches a successful result, and turns a
	 * ParseException or IllegalArgumentException into null. While the result is null, each call
	 * parses again.
	 */
	public Date getExpiryDate() {
		if (parsedExpiryDate == null) {
			try {
				parsedExpiryDate = DateUtils.parseIsoDate(expiryDate);
			} catch (ParseException | IllegalArgumentException ex) {
				parsedExpiryDate = null;
			}
		}
		return parsedExpiryDate;
	}

	public String getRegistrationCode() {
		return registrationCode;
	}

	public Address getShippingAddressRef() {
		return shippingAddressRef;
	}

	public String getShippingAddress() {
		return shippingAddress;
	}

	public String getShippingRemarks() {
		return shippingRemarks;
	}

	public int getTerms() {
		return terms;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isAllowAllOutlets() {
		return allowAllOutlets;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setAllowAllOutlets(boolean allowAllOutlets) {
		this.allowAllOutlets = allowAllOutlets;
	}

	public void setAlternateLookup(String alternateLookup) {
		this.alternateLookup = alternateLookup;
	}

	public void setBillingAddressRef(Address billingAddressRef) {
		this.billingAddressRef = billingAddressRef;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getBranchClients
	 * and in the serialized JSON.
	 */
	public void setBranchClients(List<Customer> branchClients) {
		this.branchClients = branchClients;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCreatedOutlet(String createdOutlet) {
		this.createdOutlet = createdOutlet;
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

	public void setIc(String ic) {
		this.ic = ic;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRegistrationCode(String registrationCode) {
		this.registrationCode = registrationCode;
	}

	public void setShippingAddressRef(Address shippingAddressRef) {
		this.shippingAddressRef = shippingAddressRef;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAlternateLookup() {
		return alternateLookup;
	}

	public Address getBillingAddressRef() {
		return billingAddressRef;
	}

	public String getBillingAddress() {
		return billingAddress;
	}

	public String getBillingRemarks() {
		return billingRemarks;
	}

	public List<Customer> getBranchClients() {
		return branchClients;
	}

	public String getCategory() {
		return category;
	}

	public String getCode() {
		return code;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getCreatedOutlet() {
		return createdOutlet;
	}

	public double getCreditLimit() {
		return creditLimit;
	}

	public String getDefaultSalesType() {
		return defaultSalesType;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getGender() {
		return gender;
	}

	public String getGroup() {
		return group;
	}

	public String getIc() {
		return ic;
	}

	public long getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public double getIndividualDiscount() {
		return individualDiscount;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getNationality() {
		return nationality;
	}

 	public String getPriceScheme() {
		return priceScheme;
	}

}
