/*
 * Collects a customer's name, registration number and logo together with an order's code, name,
 * four address lines, contact details, fax and tax fields, all as strings for Gson. Each field
 * with a setter is filled by its own call, and no field here depends on another.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class CustomerOrderInfo {
    /**
     * customerLogo, orderCode and the second to fourth address lines have no setter in this class,
     * so only Gson binding fills them.
     */
    @SerializedName("cl")
    private String customerLogo;
    @SerializedName("cn")
    private String customerName;
    @SerializedName("crn")
    private String customerRegNumber;
    @SerializedName("oc")
    private String orderCode;
    @SerializedName("on")
    private String orderName;
    /**
     * Only this first address line can be set directly; the other three come in only through the
     * oa2 to oa4 keys.
     */
    @SerializedName("oa1")
    private String orderAddress1;
    @SerializedName("oa2")
    private String orderAddress2;
    @SerializedName("oa3")
    private String orderAddress3;
    @SerializedName("oa4")
    private String orderAddress4;
    @SerializedName("ocpn")
    private String orderContactName;
    @SerializedName("ocn")
    private String orderContactNumber;
    @SerializedName("fax")
    private String fax;
    @SerializedName("oce")
    private String orderContactEmail;
    /**
     * Tax rate and tax id are both kept as strings, so this class does no numeric parsing,
     * rounding or validation of the rate.
     */
    @SerializedName("txrt")
    private String taxRate;
    @SerializedName("txrid")
    private String taxId;

    public void setCustomerName(String value) {
        this.customerName = value;
    }

    public void setCustomerRegNumber(String value) {
        this.customerRegNumber = value;
    }

    public void setFax(String value) {
        this.fax = value;
    }

    public void setOrderAddress1(String value) {
        this.orderAddress1 = value;
    }

    public void setOrderContactNumber(String value) {
        this.orderContactNumber = value;
    }

    public void setOrderContactName(String value) {
        this.orderContactName = value;
    }

    public void setOrderName(String value) {
        this.orderName = value;
    }

    public void setTaxId(String value) {
        this.taxId = value;
    }

    public void setTaxRate(String value) {
        this.taxRate = value;
    }

    /** The store's e-mail address, kept as the order contact e-mail. */
    public void setEmail(String value) {
        orderContactEmail = value;
    }
}
