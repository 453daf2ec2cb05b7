/*
 * Holds six charge figures as primitive doubles under short Gson JSON keys. All six are set
 * together in the constructor, and the class declares no setters, so that constructor is the only
 * place this class assigns them.
 */
package app.model7;

import com.google.gson.annotations.SerializedName;

public class ChargeBreakdown {
    @SerializedName("offd")
    private double offeredDiscount;
    @SerializedName("chcn")
    private double chargeCount;
    @SerializedName("chin")
    private double chargeInterest;
    @SerializedName("pyot")
    private double paymentOvertime;
    @SerializedName("chot")
    private double chargeOvertime;
    @SerializedName("chorst")
    private double chargeOverrideRate;

    /**
     * The six arguments are positional doubles, so passing two of them in the wrong order still
     * compiles; the call order must follow the parameter list exactly.
     */
    public ChargeBreakdown(double offeredDiscount, double chargeCount, double chargeInterest, double paymentOvertime, double chargeOvertime, double chargeOverrideRate) {
        this.offeredDiscount = offeredDiscount;
        this.chargeCount = chargeCount;
        this.chargeInterest = chargeInterest;
        this.paymentOvertime = paymentOvertime;
        this.chargeOvertime = chargeOvertime;
        this.chargeOverrideRate = chargeOverrideRate;
    }
}
