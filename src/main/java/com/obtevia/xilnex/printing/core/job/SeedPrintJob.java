/*
 * Job bundling a customer order, a transfer record, child jobs and payment details, built directly
 * from them. Here the payment details use key mada instead of the md used by the other
 * payment-carrying jobs.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.TransferRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeedPrintJob extends PrintJob {
    @SerializedName(value = "otio")
    private CustomerOrderInfo customerOrder;
    @SerializedName(value = "seedlg")
    private TransferRecord transferRecord;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;
    @SerializedName(value = "mada")
    private PaymentInfo paymentInfo;

    public SeedPrintJob(CustomerOrderInfo customerOrder, TransferRecord transferRecord, List<PrintJob> jobs, PaymentInfo paymentInfo) {
        // Must equal the deserializer's key for this class.
        super(393232);
        this.customerOrder = customerOrder;
        this.transferRecord = transferRecord;
        this.jobs = jobs;
        this.paymentInfo = paymentInfo;
    }
}
