/*
 * Holds a payee order number and the name of who paid, each set by its own setter and bound by
 * Gson to a short key.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class PaymentInfo {
    @SerializedName("pon")
    private String payeeOrderNumber;
    @SerializedName("pby")
    private String paidBy;

    public void setPaidBy(String value) {
        this.paidBy = value;
    }

    public void setPayeeOrderNumber(String value) {
        this.payeeOrderNumber = value;
    }
}
