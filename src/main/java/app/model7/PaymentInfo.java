package app.model7;

/**
 * Two string fields, written through setters only.
 */
public class PaymentInfo {
    @k7.c_2("pon")
    private String payeeOrderNumber;
    @k7.c_2("pby")
    private String paidBy;

    public void setPaidBy(String value) {
        this.paidBy = value;
    }

    public void setPayeeOrderNumber(String value) {
        this.payeeOrderNumber = value;
    }
}
