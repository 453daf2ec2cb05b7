/*
 * Realm-persisted record of a customer at one branch, holding a code and name, a registration
 * date, a sequence number, a discount rate, a credit factor, an enabled flag, and separate billing
 * and shipping addresses. Fields are plain accessors with no validation, and each instance starts
 * with a random UUID.
 */
package app.model5;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.UUID;

@RealmClass
public class BranchCustomer implements RealmModel {
    /**
     * Assigned a random UUID in the constructor; setUid overrides it.
     */
    private String uid;
    /**
     * Primitive fields start at 0, 0.0 or false until set, so an unset branchId looks the same as
     * an explicit 0.
     */
    private long branchId;
    private String code;
    private String name;
    private Date registrationDate;
    private int sequence;
    private double discountRate;
    private double creditFactor;
    private boolean enabled;

    /**
     * Both addresses are independent AddressInfo references that start null and are set
     * separately; nothing copies billing into shipping.
     */
    private AddressInfo billingAddress;
    private AddressInfo shippingAddress;

    /**
     * Generates the uid, leaving every other field at its default.
     */
    public BranchCustomer() {
        setUid(UUID.randomUUID().toString());
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AddressInfo getShippingAddress() {
        return shippingAddress;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public double getCreditFactor() {
        return creditFactor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getBranchId() {
        return branchId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setRegistrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }

    public Date getRegistrationDate() {
        return registrationDate;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCreditFactor(double creditFactor) {
        this.creditFactor = creditFactor;
    }

    public void setBranchId(long branchId) {
        this.branchId = branchId;
    }

    public AddressInfo getBillingAddress() {
        return billingAddress;
    }

    public void setShippingAddress(AddressInfo shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setBillingAddress(AddressInfo billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }
}
