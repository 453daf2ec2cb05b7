/*
 * Realm-persisted postal address made of plain string fields, each new instance given a random
 * UUID as its uid; toString renders every field on one line.
 */
package app.model5;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.UUID;

@RealmClass
public class AddressInfo implements RealmModel {
    /**
     * A random UUID string from the constructor unless setUid replaces it; nothing here checks
     * uniqueness or format.
     */
    private String uid;
    private String street;
    private String city;
    private String state;
    private String zipCode;
    private String country;
    private String remark;

    /**
     * Each call generates a new UUID, so separately built addresses get different uids unless one
     * is set explicitly.
     */
    public AddressInfo() {
        setUid(UUID.randomUUID().toString());
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getStreet() {
        return street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountry() {
        return country;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public String toString() {
        // Unset fields print as the word null inside quotes, e.g. city='null', because string
        // concatenation turns a null reference into that text.
        return "AddressInfo{" +
                "uid='" + getUid() + '\'' +
                ", street='" + getStreet() + '\'' +
                ", city='" + getCity() + '\'' +
                ", state='" + getState() + '\'' +
                ", zipCode='" + getZipCode() + '\'' +
                ", country='" + getCountry() + '\'' +
                ", remark='" + getRemark() + '\'' +
                '}';
    }
}
