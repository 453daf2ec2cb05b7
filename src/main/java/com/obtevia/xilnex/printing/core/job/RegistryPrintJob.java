/*
 * Job bundling a customer order, a referenced receipt, child jobs and payment details, built
 * directly from those four values. The order sits under key otio, not ci as in several sibling
 * jobs.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.ReferencedReceipt;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegistryPrintJob extends PrintJob {

    @SerializedName(value = "otio")
    private CustomerOrderInfo customerOrder;
    @SerializedName(value = "rg")
    private ReferencedReceipt referencedReceipt;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;
    @SerializedName(value = "md")
    private PaymentInfo paymentInfo;

    public RegistryPrintJob(CustomerOrderInfo customerOrderInfo, ReferencedReceipt referencedReceipt, List<PrintJob> jobs, PaymentInfo paymentInfo) {
        // Matches the deserializer's entry for this class.
        super(1310736);
        this.customerOrder = customerOrderInfo;
        this.referencedReceipt = referencedReceipt;
        this.jobs = jobs;
        this.paymentInfo = paymentInfo;
    }
}
