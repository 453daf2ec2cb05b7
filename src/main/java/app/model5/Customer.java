/*
 * Realm-persisted customer record holding client identity, personal names and dates, credit and
 * loyalty settings, pricing defaults, a payment term, a mobile number, and links to tax, currency,
 * address and branch records. Every field is reached through a plain getter and setter with no
 * checks, so consistency between related fields is left to callers. A random UUID uid is assigned
 * on construction, and describe builds a one-line dump of every field, including the linked
 * objects.
 */
package app.model5;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.UUID;

@RealmClass
public class Customer implements RealmModel {
    /**
     * Record id, a random UUID string from the constructor; separate from clientId, a number that
     * stays 0 until set.
     */
    private String uid;

    /**
     * Stored as a plain string rather than a reference to another Realm object, so it is not
     * checked against any record.
     */
    private String saleUid;

    private long clientId;
    private String clientCode;
    private String clientName;
    private String clientCategory;
    private String clientGroup;

    /**
     * Stored separately from clientName; nothing derives one from the other.
     */
    private String firstName;
    private String lastName;
    /**
     * Dates start null; describe prints them with Date.toString, which uses the default time zone.
     */
    private Date birthDate;
    private Date expiryDate;

    /**
     * Flags start false, so a new Customer is inactive and has expiry control off until the
     * setters run.
     */
    private boolean allowAllBranches;
    private boolean active;
    private boolean enableExpiryControl;

    /**
     * creditLimit and availableLimit are independent doubles that are never checked against each
     * other, e.g. a limit of 500 with 800 available is kept as is.
     */
    private double creditLimit;
    private double availableLimit;

    /**
     * pointFactor, dedicatedPriceScheme and discountRate accept any value, including negatives;
     * each defaults to 0.
     */
    private double pointFactor;
    private int dedicatedPriceScheme;
    private String dedicatedSalesPerson;
    private double discountRate;
    private String defaultSalesType;

    /**
     * An int with default 0; its notes are kept separately in termRemarks.
     */
    private int term;

    private String termRemarks;
    private String type;

    private String mobile;

    /**
     * Links to other persisted objects, each null until set; the setters store the given
     * reference, and the two address fields are never filled from each other.
     */
    private LocalRecord taxInfo;
    private CurrencyInfo currencyInfo;
    private AddressInfo billingAddress;
    private AddressInfo shippingAddress;

    /**
     * Another independent link; its own addresses are not kept in step with this customer's.
     */
    private BranchCustomer branchCustomer;
    /**
     * Remarks kept on the customer itself, apart from the remark field inside each AddressInfo.
     */
    private String billingRemark;
    private String shippingRemark;

    /**
     * Only the uid is initialised; strings and links start null, numbers 0 and flags false.
     */
    public Customer() {
        setUid(UUID.randomUUID().toString());
    }

    public String getType() {
        return type;
    }

    public void setTermRemarks(String termRemarks) {
        this.termRemarks = termRemarks;
    }

    public void setPointFactor(double pointFactor) {
        this.pointFactor = pointFactor;
    }

    public boolean isEnableExpiryControl() {
        return enableExpiryControl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTermRemarks() {
        return termRemarks;
    }

    /**
     * Stores the value as given, with no clamp to creditLimit.
     */
    public void setAvailableLimit(double availableLimit) {
        this.availableLimit = availableLimit;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    /**
     * Setting an expiry date does not switch on enableExpiryControl, and turning the flag on does
     * not require a date.
     */
    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setDefaultSalesType(String defaultSalesType) {
        this.defaultSalesType = defaultSalesType;
    }

    public String getDefaultSalesType() {
        return defaultSalesType;
    }

    public AddressInfo getShippingAddress() {
        return shippingAddress;
    }

    public String getDedicatedSalesPerson() {
        return dedicatedSalesPerson;
    }

    public AddressInfo getBillingAddress() {
        return billingAddress;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setSaleUid(String saleUid) {
        this.saleUid = saleUid;
    }

    public void setShippingAddress(AddressInfo shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    /**
     * Replaces the generated UUID; no uniqueness check is made here.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTaxInfo(LocalRecord taxInfo) {
        this.taxInfo = taxInfo;
    }

    public void setClientCategory(String clientCategory) {
        this.clientCategory = clientCategory;
    }

    public String getUid() {
        return uid;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setDedicatedSalesPerson(String dedicatedSalesPerson) {
        this.dedicatedSalesPerson = dedicatedSalesPerson;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setBillingRemark(String billingRemark) {
        this.billingRemark = billingRemark;
    }

    public String getClientGroup() {
        return clientGroup;
    }

    public String getBillingRemark() {
        return billingRemark;
    }

    public String getClientCategory() {
        return clientCategory;
    }

    public BranchCustomer getBranchCustomer() {
        return branchCustomer;
    }

    public boolean isAllowAllBranches() {
        return allowAllBranches;
    }

    public int getDedicatedPriceScheme() {
        return dedicatedPriceScheme;
    }

    public void setClientGroup(String clientGroup) {
        this.clientGroup = clientGroup;
    }

    public LocalRecord getTaxInfo() {
        return taxInfo;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public boolean isActive() {
        return active;
    }

    public double getAvailableLimit() {
        return availableLimit;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public CurrencyInfo getCurrencyInfo() {
        return currencyInfo;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public void setBillingAddress(AddressInfo billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setBranchCustomer(BranchCustomer branchCustomer) {
        this.branchCustomer = branchCustomer;
    }

    public String getMobile() {
        return mobile;
    }

    public long getClientId() {
        return clientId;
    }

    public void setEnableExpiryControl(boolean enableExpiryControl) {
        this.enableExpiryControl = enableExpiryControl;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCurrencyInfo(CurrencyInfo currencyInfo) {
        this.currencyInfo = currencyInfo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setAllowAllBranches(boolean allowAllBranches) {
        this.allowAllBranches = allowAllBranches;
    }

    public String getLastName() {
        return lastName;
    }

    public double getPointFactor() {
        return pointFactor;
    }

    public void setDedicatedPriceScheme(int dedicatedPriceScheme) {
        this.dedicatedPriceScheme = dedicatedPriceScheme;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getShippingRemark() {
        return shippingRemark;
    }

    public String getSaleUid() {
        return saleUid;
    }

    public int getTerm() {
        return term;
    }

    public void setShippingRemark(String shippingRemark) {
        this.shippingRemark = shippingRemark;
    }

    /**
     * Joins every field in declaration order into one string. Linked objects go through their own
     * toString: AddressInfo prints its fields, BranchCustomer and CurrencyInfo, which do not
     * override it, print as class name and hash code, and taxInfo prints whatever LocalRecord
     * gives. Null strings appear as 'null', e.g. mobile='null'. Customer itself keeps the default
     * toString, so this method is the readable form.
     */
    public String describe() {
        return "Customer{" +
                "uid='" + getUid() + '\'' +
                ", saleUid='" + getSaleUid() + '\'' +
                ", clientId=" + getClientId() +
                ", clientCode='" + getClientCode() + '\'' +
                ", clientName='" + getClientName() + '\'' +
                ", clientCategory='" + getClientCategory() + '\'' +
                ", clientGroup='" + getClientGroup() + '\'' +
                ", firstName='" + getFirstName() + '\'' +
                ", lastName='" + getLastName() + '\'' +
                ", birthDate=" + getBirthDate() +
                ", expiryDate=" + getExpiryDate() +
                ", isAllowAllBranches=" + isAllowAllBranches() +
                ", isActive=" + isActive() +
                ", isEnableExpiryControl=" + isEnableExpiryControl() +
                ", creditLimit=" + getCreditLimit() +
                ", availableLimit=" + getAvailableLimit() +
                ", pointFactor=" + getPointFactor() +
                ", dedicatedPriceScheme=" + getDedicatedPriceScheme() +
                ", dedicatedSalesPerson='" + getDedicatedSalesPerson() + '\'' +
                ", discountRate=" + getDiscountRate() +
                ", defaultSalesType='" + getDefaultSalesType() + '\'' +
                ", term=" + getTerm() +
                ", termRemarks='" + getTermRemarks() + '\'' +
                ", type='" + getType() + '\'' +
                ", mobile='" + getMobile() + '\'' +
                ", taxInfo=" + getTaxInfo() +
                ", currencyInfo=" + getCurrencyInfo() +
                ", billingAddress=" + getBillingAddress() +
                ", shippingAddress=" + getShippingAddress() +
                ", branchCustomer=" + getBranchCustomer() +
                ", billingRemark='" + getBillingRemark() + '\'' +
                ", shippingRemark='" + getShippingRemark() + '\'' +
                '}';
    }
}
