/*
 * Job bundling a customer order, a receipt record, child jobs and payment details, built directly
 * from them. The receipt sits under sts and the order under otio.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.ReceiptRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusPrintJob extends PrintJob {

    @SerializedName(value = "otio")
    private CustomerOrderInfo customerOrder;
    @SerializedName(value = "sts")
    private ReceiptRecord receiptRecord;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;
    @SerializedName(value = "md")
    private PaymentInfo paymentInfo;

    public StatusPrintJob(CustomerOrderInfo customerOrder, ReceiptRecord receiptRecord, List<PrintJob> jobs, PaymentInfo paymentInfo) {
        // Must stay equal to this class's key in the deserializer map so the JSON reads back as
        // StatusPrintJob.
        super(1245200);
        this.customerOrder = customerOrder;
        this.receiptRecord = receiptRecord;
        this.jobs = jobs;
        this.paymentInfo = paymentInfo;
    }
}
