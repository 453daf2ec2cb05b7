/*
 * Job pairing a PrintDocument, held in a field named itemType under key sts, with child jobs and
 * payment details, built directly from those three values.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.PrintDocument;
import app.model7.PaymentInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusListPrintJob extends PrintJob {

    @SerializedName(value = "sts")
    private PrintDocument itemType;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;
    @SerializedName(value = "md")
    private PaymentInfo paymentInfo;

    public StatusListPrintJob(PrintDocument itemType, List<PrintJob> jobs, PaymentInfo paymentInfo) {
        // Matches this class's deserializer entry, so the JSON reads back as StatusListPrintJob.
        super(589840);
        this.itemType = itemType;
        this.jobs = jobs;
        this.paymentInfo = paymentInfo;
    }
}
