package app.model7;

/**
 * Charge entry with boxed amounts; unset values stay null.
 */
public class ChargeInfo {
    @k7.c_2("cin")
    private String chargeName;
    @k7.c_2("cic")
    private String chargeCode;
    @k7.c_2("cwq")
    private Double chargeWeightQuantity;
    @k7.c_2("capq")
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
