/*
 * A mutable bean for one charge, holding its name, code, a weight quantity and an amount per
 * quantity; setters fill it and Gson binds each field to its short key.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class ChargeInfo {
    @SerializedName("cin")
    private String chargeName;
    @SerializedName("cic")
    private String chargeCode;
    /**
     * The quantities are boxed Doubles, so an unset value stays null, and by default Gson leaves
     * null fields out of the JSON it writes.
     */
    @SerializedName("cwq")
    private Double chargeWeightQuantity;
    @SerializedName("capq")
    private Double chargeAmountPerQuantity;

    public void setChargeAmountPerQuantity(Double value) {
        this.chargeAmountPerQuantity = value;
    }

    public void setChargeCode(String value) {
        this.chargeCode = value;
    }

    public void setChargeName(String value) {
        this.chargeName = value;
    }

    public void setChargeWeightQuantity(Double value) {
        this.chargeWeightQuantity = value;
    }
}
