/*
 * Job with one barcode string under key bc, read back for type 65648.
 */
package com.obtevia.xilnex.printing.core.job;

import com.google.gson.annotations.SerializedName;

public class BarcodePrintJob extends PrintJob {

    @SerializedName(value = "bc")
    private String barcode;

    protected BarcodePrintJob() {
        super(0);
    }
}
