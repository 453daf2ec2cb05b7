/*
 * Job with one string, qcCode, under key qc, read back for type 65632.
 */
package com.obtevia.xilnex.printing.core.job;

import com.google.gson.annotations.SerializedName;

public class QcPrintJob extends PrintJob {

    @SerializedName(value = "qc")
    private String qcCode;

    protected QcPrintJob() {
        super(0);
    }
}
