/*
 * Company record read from JSON through Gson's short keys and passed between Android components as
 * a Parcelable. Id and name live in a nested Reference, so getId, getName, equals and hashCode all
 * go through it. In code, instances come from CompanyBuilder, which trims optional text fields to
 * null, or from a parcel; the parcel writes and reads fields in one fixed order, so both lists
 * must change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Company implements Parcelable {

    /**
     * Holds id and name; Gson fills it from the nested "o" object.
     */
    @SerializedName("o")
    private Reference reference;
    @SerializedName("oc")
    private String code;
    @SerializedName("og")
    private String group;
    @SerializedName("oo")
    private String origin;
    @SerializedName("ot")
    private String type;
    @SerializedName("crn")
    private String registrationNumber;
    @SerializedName("trn")
    private String taxNumber;
    @SerializedName("pn")
    private String phone;
    @SerializedName("pa")
    private String address;
    @SerializedName("contPer")
    private String contactPerson;
    @SerializedName("contNum")
    private String contactNumber;
    @SerializedName("fax")
    private String fax;

    /**
     * Equal when IDs match ignoring case. It throws if the other company's ID is null or if this
     * company has no reference. hashCode is overridden to match.
     */
    @Override
    public boolean equals(Object o) {
        // A null or non-company argument fails the instanceof test and returns false before any id
        // is read.
        if(o instanceof Company) {
            return ((Company)o).getId().equalsIgnoreCase(reference.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A missing reference or id hashes to 0.
        String id = reference == null ? null : reference.getId();
        if (id == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < id.length(); i++) {
            // Folds each character to lower case through upper case, so ids equal under
            // equalsIgnoreCase hash alike; e.g. "Ab" and "AB" both give 31*97+98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(id.charAt(i)));
        }
        return h;
    }

    /**
     * Factory Android uses to rebuild companies, and arrays of them, from a parcel.
     */
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel source) {
            return new Company(source);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Reference is written first as a nested parcelable; the parcel constructor must read in
        // this same order.
        dest.writeParcelable(reference,flags);
        dest.writeString(code);
        dest.writeString(group);
        dest.writeString(origin);
        dest.writeString(type);
        dest.writeString(registrationNumber);
        dest.writeString(taxNumber);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(contactPerson);
        dest.writeString(contactNumber);
        dest.writeString(fax);

    }

    private Company(
            String id, String name, String code, String group, String origin, String type,
            String registrationNumber, String taxNumber, String phone, String address,
            String contactPerson, String contactNumber, String fax) {
        // Id and name are stored as given, wrapped in a new Reference.
        this.reference = new Reference(id, name);
        this.code = code;
        this.group = group;
        this.origin = origin;
        this.type = type;
        this.registrationNumber = registrationNumber;
        this.taxNumber = taxNumber;
        this.phone = phone;
        this.address = address;
        this.contactPerson = contactPerson;
        this.contactNumber = contactNumber;
        this.fax = fax;
    }

    protected Company(Parcel in) {
        // Reference's class loader lets the nested parcelable be found when reading.
        this.reference = (Reference) in.readParcelable(Reference.class.getClassLoader());
        this.code = in.readString();
        this.group = in.readString();
        this.origin = in.readString();
        this.type = in.readString();
        this.registrationNumber = in.readString();
        this.taxNumber = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.contactPerson = in.readString();
        this.contactNumber = in.readString();
        this.fax = in.readString();
    }


    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getFax() {
        return fax;
    }

    /**
     * Returns the stored Reference itself, so callers share it with this company.
     */
    public Reference getReference() {
        return reference;
    }

    public String getGroup() {
        return group;
    }

    /**
     * Throws if the reference is null, as when Gson input lacks the "o" object.
     */
    public String getId() {
        return reference.getId();
    }

    /**
     * Like getId, read from the reference, so it throws when the reference is null.
     */
    public String getName() {
        return reference.getName();
    }

    public String getOrigin() {
        return origin;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    /**
     * Collects optional fields through chained setters; id and name are fixed in the constructor
     * and are not trimmed.
     */
    public static class CompanyBuilder {
        private String id;
        private String name;
        private String code;
        private String group;
        private String origin;
        private String type;
        private String registrationNumber;
        private String taxNumber;
        private String phone;
        private String address;
        private String contactPerson;
        private String contactNumber;
        private String fax;

        /**
         * Id and name are required up front; neither is checked for null here.
         */
        public CompanyBuilder(String id, String name) {
            this.id = id;
            this.name = name;
        }
        /**
         * Trims surrounding whitespace and maps blank text to null: "  x " becomes "x", while "
         * " and null become null.
         */
        private String trimToNull(String value) {
            if (value == null) {
                return null;
            }
            value = value.trim();
            if (value.isEmpty()) {
                return null;
            }
            return value;
        }

        public Company build(){
            // Newlines in the address become spaces before trimming, so "a\nb" is stored as "a b";
            // the builder's own address is changed too, so a second build sees the replaced text.
            if(this.address != null) {
                this.address = this.address.replace("\n", " ");
            }
            return new Company(id,name,
                    trimToNull(code),
                    trimToNull(group),
                    trimToNull(origin),
                    trimToNull(type),
                    trimToNull(registrationNumber),
                    trimToNull(taxNumber),
                    trimToNull(phone),
                    trimToNull(address),
                    trimToNull(contactPerson),
                    trimToNull(contactNumber),
                    trimToNull(fax));
        }


        /**
         * Each setter stores the raw value and returns the builder for chaining; trimming waits
         * until build.
         */
        public CompanyBuilder setRegistrationNumber(String registrationNumber) {
            this.registrationNumber = registrationNumber;
            return this;
        }

        public CompanyBuilder setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
            return this;
        }

        public CompanyBuilder setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
            return this;
        }

        public CompanyBuilder setFax(String fax) {
            this.fax = fax;
            return this;
        }


        public CompanyBuilder setCode(String code) {
            this.code = code;
            return this;
        }

        public CompanyBuilder setGroup(String group) {
            this.group = group;
            return this;
        }

        public CompanyBuilder setOrigin(String origin) {
            this.origin = origin;
            return this;
        }

        public CompanyBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public CompanyBuilder setAddress(String address) {
            this.address = address;
            return this;
        }

        public CompanyBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public CompanyBuilder setTaxNumber(String taxNumber) {
            this.taxNumber = taxNumber;
            return this;
        }
    }

    // The company's e-mail address: not in the JSON keys nor the parcel; null unless set.
    private transient String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
