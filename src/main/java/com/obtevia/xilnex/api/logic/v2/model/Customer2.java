package com.obtevia.xilnex.api.logic.v2.model;

import dateutil.DateFormatter;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import json.JsonField;

/**
 * Customer record mapped to JSON. The dob and expiryDate strings each have a transient parsed Date
 * that is filled lazily.
 */
public class Customer2 {
	private transient Date parsedDob;
	private transient Date parsedExpiryDate;
	@JsonField("active")
	private boolean active;
	@JsonField("allowAllOutlets")
	private boolean allowAllOutlets;
	@JsonField("alternateLookup")
	private String alternateLookup;
	@JsonField("billing")
	private Address billingAddressRef;
	@JsonField("billingAddress")
	private String billingAddress;
	@JsonField("billingRemarks")
	private String billingRemarks;
	/**
	 * The JSON name "listBranchClients" differs from the field name, so renaming the field does
	 * not change the wire format.
	 */
	@JsonField("listBranchClients")
	private List<Customer> branchClients;
	@JsonField("category")
	private String category;
	@JsonField("code")
	private String code;
	@JsonField("createdBy")
	private String createdBy;
	@JsonField("createdOutlet")
	private String createdOutlet;
	@JsonField("creditLimit")
	private double creditLimit;
	@JsonField("defaultSalesType")
	private String defaultSalesType;
	@JsonField("dob")
	private String dob;
	@JsonField("email")
	private String email;
	@JsonField("expiryDate")
	private String expiryDate;
	@JsonField("firstName")
	private String firstName;
	@JsonField("gender")
	private String gender;
	@JsonField("group")
	private String group;
	@JsonField("ic")
	private String ic;
	@JsonField("id")
	private long id;
	@JsonField("image")
	private String image;
	@JsonField("individualDiscount")
	private double individualDiscount;
	@JsonField("lastName")
	private String lastName;
	@JsonField("mobile")
	private String mobile;
	@JsonField("name")
	private String name;
	@JsonField("nationality")
	private String nationality;
	@JsonField("paymentTerms")
	private int paymentTerms;
	@JsonField("priceScheme")
	private String priceScheme;
	@JsonField("registrationCode")
	private String registrationCode;
	@JsonField("shippingAddress")
	private String shippingAddress;
	@JsonField("shipping")
	private Address shippingAddressRef;
	@JsonField("shippingRemarks")
	private String shippingRemarks;
	@JsonField("terms")
	private int terms;
	@JsonField("title")
	private String title;
	@JsonField("type")
	private String type;

	
	/**
	 * Updates the parsed cache and the serialized string together. Null clears both.
	 */
	public void setDob(Date dob) {
		this.parsedDob = dob;
		if (dob == null) {
			this.dob = null;
		} else {
			this.dob = DateFormatter.format(dob);
		}
	}

	/**
	 * A failed parse is not cached, so every call retries while the string stays unparseable.
	 */
	public Date getDob() {
		// Parsed lazily from the serialized string; stays null when it cannot be parsed
		if (parsedDob == null) {
			try {
				parsedDob = DateFormatter.parse(this.dob);
			} catch (ParseException | IllegalArgumentException ex) {
				parsedDob = null;
			}
		}
		return parsedDob;
	}

	/**
	 * Has no matching setter, so the value comes only from deserialized JSON. It returns null when
	 * the string is missing or does not parse.
	 */
	public Date getExpiryDate() {
		if (parsedExpiryDate == null) {
			try {
				parsedExpiryDate = DateFormatter.parse(expiryDate);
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
