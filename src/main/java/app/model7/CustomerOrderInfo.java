package app.model7;

/**
 * Order and customer details as strings, including tax rate and tax id, so no numeric parsing
 * happens here.
 */
public class CustomerOrderInfo {
    @k7.c_2("cl")
    private String customerLogo;
    @k7.c_2("cn")
    private String customerName;
    @k7.c_2("crn")
    private String customerRegNumber;
    @k7.c_2("oc")
    private String orderCode;
    /**
     * Key on is reused by shipment and sales models for originName.
     */
    @k7.c_2("on")
    private String orderName;
    @k7.c_2("oa1")
    private String orderAddress1;
    @k7.c_2("oa2")
    private String orderAddress2;
    @k7.c_2("oa3")
    private String orderAddress3;
    @k7.c_2("oa4")
    private String orderAddress4;
    @k7.c_2("ocpn")
    private String orderContactName;
    @k7.c_2("ocn")
    private String orderContactNumber;
    @k7.c_2("fax")
    private String fax;
    @k7.c_2("oce")
    private String orderContactEmail;
    /**
     * Tax rate is stored as text; callers must parse it before any arithmetic.
     */
    @k7.c_2("txrt")
    private String taxRate;
    @k7.c_2("txrid")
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
}
