/*
 * Job holding double, int and String arrays and a separator char under short keys; Gson builds it
 * through the protected constructor when ___jt is 65664.
 */
package com.obtevia.xilnex.printing.core.job;

import com.google.gson.annotations.SerializedName;

public class ArrayPrintJob extends PrintJob {

    @SerializedName(value = "cr")
    double[] rates;
    @SerializedName(value = "vs")
    char separator;
    @SerializedName(value = "ca")
    int[] counts;
    @SerializedName(value = "cc")
    String[] codes;

    protected ArrayPrintJob() {
        super(0);
    }
}
