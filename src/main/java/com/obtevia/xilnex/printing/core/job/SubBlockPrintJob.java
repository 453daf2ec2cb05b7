/*
 * Job pairing an ImportFlag under key sblc with child jobs and payment details, built directly
 * from them.
 */
package com.obtevia.xilnex.printing.core.job;

import model.ImportFlag;
import app.model7.PaymentInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubBlockPrintJob extends PrintJob {

    @SerializedName(value = "sblc")
    private ImportFlag importFlag;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;
    @SerializedName(value = "md")
    private PaymentInfo paymentInfo;

    public SubBlockPrintJob(ImportFlag importFlag, List<PrintJob> jobs, PaymentInfo details) {
        // Equals this class's deserializer key, so the flag and nested jobs read back into
        // SubBlockPrintJob.
        super(1048592);
        this.importFlag = importFlag;
        this.jobs = jobs;
        this.paymentInfo = details;
    }
}
