/*
 * Holds one customer record as mutable fields and moves it between Android components through a
 * Parcel. writeToParcel writes every field in one fixed sequence, and the Parcel constructor reads
 * them back in that same sequence, so the two must always change together: adding, removing or
 * reordering a field in only one of them shifts every later read onto the wrong bytes. CREATOR is
 * the entry point Android uses to rebuild instances from a Parcel. getAddress, getContact and
 * getTaxCode return values held in fields whose names describe other data, so those fields carry
 * two meanings and must not be repurposed.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Implements Parcelable so an instance can be passed inside an Intent or Bundle; the no-argument
 * constructor and the Parcel constructor are the two ways to create one.
 */
public class Customer implements Parcelable {



   /**
    * balance, creditLimit and discountRate are plain doubles: they are stored and parceled exactly
    * as given, with no rounding and no range check.
    */
   private double balance;
   private String loyaltyTier;
   private boolean taxExempt;
   private String lastName;
   private String title;
   /**
    * Besides its own meaning, this is the third part that getAddress joins.
    */
   private String region;
   private String timezone;
   private String comments;
   private String state;
   /**
    * Besides its own meaning, this is the second part that getAddress joins.
    */
   private String county;
   /**
    * May be null; the Parcel constructor restores it as a new Date built from the stored
    * milliseconds, so the restored object is never the instance that was written.
    */
   private Date birthDate;
   private String phone;
   private String preferences;
   private String photoUrl;
   private String channel;
   private String currency;
   private boolean newsletterOptIn;
   private String priceGroup;
   private String referralCode;
   private String accountNumber;
   private boolean vip;
   /**
    * Besides its own meaning, getContact returns this field unchanged.
    */
   private String address1;
   private String notes;
   private String taxId;
   /**
    * Primitive long, so a customer made with the no-argument constructor has id 0 until setId is
    * called; it is the first value in the Parcel.
    */
   private long id;
   private String tag;
   private String address2;
   private String city;
   private String country;
   private String email;
   /**
    * Besides its own meaning, this is the first part that getAddress joins.
    */
   private String jobTitle;
   private String category;
   private String suffix;
   private String website;
   /**
    * Besides its own meaning, getTaxCode returns this field; it is also the last value written to
    * and read from the Parcel.
    */
   private String externalId;
   private boolean verified;
   private String paymentTerms;
   /**
    * Written only through setCompanyName, whose name differs from the field's, and parceled right
    * after region.
    */
   private String company;
   private double discountRate;
   private boolean active;
   private String fax;
   private String segment;
   private String nickname;
   private String gender;
   /**
    * Besides its own meaning, this is the fifth and last part that getAddress joins.
    */
   private String department;
   private String postalCode;
   private double creditLimit;
   private String firstName;
   /**
    * Besides its own meaning, this is the fourth part that getAddress joins.
    */
   private String billingAddress;
   private String middleName;


    /**
     * Leaves every field at its Java default (null, 0, 0.0 or false); callers fill it through the
     * setters.
     */
    public Customer() {
    }


    /**
     * Setters here store the argument as given with no checks, so null and empty strings pass
     * straight through and reach the Parcel unchanged.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPriceGroup(String priceGroup) {
        this.priceGroup = priceGroup;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * In the Parcel this flag becomes a single byte, 1 for true and 0 for false.
     */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setPreferences(String preferences) {
        this.preferences = preferences;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * No range check: negative values and NaN are kept and parceled as they are.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    /**
     * Returns 0 for a customer built with the no-argument constructor until setId runs, or the
     * parceled value after restoring.
     */
    public long getId() {
        return this.id;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getPaymentTerms() {
        return this.paymentTerms;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setLoyaltyTier(String loyaltyTier) {
        this.loyaltyTier = loyaltyTier;
    }

    /**
     * Sets the company field, which getAddress does not read.
     */
    public void setCompanyName(String company) {
        this.company = company;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNewsletterOptIn(boolean newsletterOptIn) {
        this.newsletterOptIn = newsletterOptIn;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so later changes to that Date show
     * through here until the object is parceled.
     */
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTaxExempt(boolean taxExempt) {
        this.taxExempt = taxExempt;
    }


    /**
     * 0 tells Android the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes below is the wire format the Parcel constructor expects; strings go
     * through writeString, doubles through writeDouble, booleans as one byte and the date as a
     * long.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null birth date is written as -1
        dest.writeLong(this.id);
        // writeString accepts null, and readString on the other side returns that null, so unset
        // strings survive the round trip as null.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.middleName);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.fax);
        dest.writeString(this.website);
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.postalCode);
        dest.writeString(this.country);
        dest.writeString(this.county);
        dest.writeString(this.region);
        dest.writeString(this.company);
        dest.writeString(this.jobTitle);
        dest.writeString(this.department);
        dest.writeString(this.notes);
        // getTime gives epoch milliseconds; for example, a Date at 1000 ms writes 1000 and is read
        // back as new Date(1000).
        dest.writeLong(this.birthDate != null ? this.birthDate.getTime() : -1);
        dest.writeString(this.gender);
        dest.writeString(this.title);
        dest.writeString(this.taxId);
        dest.writeString(this.loyaltyTier);
        dest.writeString(this.referralCode);
        dest.writeString(this.accountNumber);
        dest.writeString(this.paymentTerms);
        dest.writeString(this.billingAddress);
        dest.writeString(this.currency);
        dest.writeString(this.suffix);
        dest.writeString(this.timezone);
        // Each flag takes one byte: true writes 1, false writes 0, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.taxExempt ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickname);
        dest.writeString(this.channel);
        dest.writeString(this.segment);
        dest.writeString(this.priceGroup);
        dest.writeString(this.category);
        dest.writeString(this.tag);
        // Doubles keep full precision, so a creditLimit of 1500.25 reads back as exactly 1500.25.
        dest.writeDouble(this.creditLimit);
        dest.writeDouble(this.discountRate);
        dest.writeString(this.comments);
        dest.writeString(this.photoUrl);
        dest.writeByte(this.newsletterOptIn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeByte(this.verified ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.balance);
        dest.writeByte(this.vip ? (byte) 1 : (byte) 0);
        dest.writeString(this.preferences);
        dest.writeString(this.externalId);
    }

    /**
     * Reads each value in exactly the order writeToParcel wrote it; a read out of step would take
     * bytes meant for another field and misplace every later one. It is reached through
     * CREATOR.createFromParcel.
     */
    protected Customer(Parcel in) {
        this.id = in.readLong();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.middleName = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.fax = in.readString();
        this.website = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postalCode = in.readString();
        this.country = in.readString();
        this.county = in.readString();
        this.region = in.readString();
        this.company = in.readString();
        this.jobTitle = in.readString();
        this.department = in.readString();
        this.notes = in.readString();
        // The long is read before deciding: a stored -1 restores null, and any other value becomes
        // a new Date at that many milliseconds.
        long tmpBirthDate = in.readLong();
        this.birthDate = tmpBirthDate == -1 ? null : new Date(tmpBirthDate);
        this.gender = in.readString();
        this.title = in.readString();
        this.taxId = in.readString();
        this.loyaltyTier = in.readString();
        this.referralCode = in.readString();
        this.accountNumber = in.readString();
        this.paymentTerms = in.readString();
        this.billingAddress = in.readString();
        this.currency = in.readString();
        this.suffix = in.readString();
        this.timezone = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel wrote.
        this.taxExempt = in.readByte() != 0;
        this.nickname = in.readString();
        this.channel = in.readString();
        this.segment = in.readString();
        this.priceGroup = in.readString();
        this.category = in.readString();
        this.tag = in.readString();
        this.creditLimit = in.readDouble();
        this.discountRate = in.readDouble();
        this.comments = in.readString();
        this.photoUrl = in.readString();
        this.newsletterOptIn = in.readByte() != 0;
        this.active = in.readByte() != 0;
        this.verified = in.readByte() != 0;
        this.balance = in.readDouble();
        this.vip = in.readByte() != 0;
        this.preferences = in.readString();
        this.externalId = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild parcels of this class, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel source) {
            return new Customer(source);
        }

        @Override
        public Customer[] newArray(int size) {
            // Returns an array whose slots are all null; Android fills them when it reads a
            // parceled array.
            return new Customer[size];
        }
    };

    /**
     * The vendor's address as one line. app.mapper6.ItemMapper keeps the vendor address parts in
     * jobTitle (street), county (city), region (state), billingAddress (zip code) and department
     * (country); the parts that are set are joined with ", ".
     */
    public String getAddress() {
        // Example: jobTitle " a ", county "b", region null, billingAddress "  " and department "c"
        // give "a, b, c", because null and blank parts are skipped and each kept part is trimmed.
        StringBuilder sb = new StringBuilder();
        // The order of this array sets the order of the parts in the result.
        for (String part : new String[] {jobTitle, county, region, billingAddress, department}) {
            if (part != null && part.trim().length() > 0) {
                // The separator is added only before the second and later kept parts, so the
                // result never starts or ends with a comma.
                if (sb.length() > 0) sb.append(", ");
                sb.append(part.trim());
            }
        }
        // Returns an empty string, not null, when every part is null or blank.
        return sb.toString();
    }

    /** The vendor's contact number; app.mapper6.ItemMapper keeps the vendor phone in address1. */
    public String getContact() {
        // Returns the stored value without trimming; it may be null.
        return address1;
    }

    /** The vendor's tax code; app.mapper6.ItemMapper keeps it in externalId. */
    public String getTaxCode() {
        // Returns the stored value unchanged, or null when setExternalId was never called.
        return externalId;
    }
}
