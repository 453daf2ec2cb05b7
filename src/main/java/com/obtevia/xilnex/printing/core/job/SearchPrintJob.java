/*
 * Job bundling a customer order, a LotParcel, child jobs and payment details, built directly from
 * them. The LotParcel sits under key sr, which sibling jobs use for a sales summary.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import model.LotParcel;
import app.model7.PaymentInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchPrintJob extends PrintJob {

    @SerializedName(value = "ci")
    private CustomerOrderInfo customerOrder;
    @SerializedName(value = "sr")
    private LotParcel lotParcel;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;
    @SerializedName(value = "md")
    private PaymentInfo paymentInfo;

    public SearchPrintJob(CustomerOrderInfo customerOrder, LotParcel lotParcel, List<PrintJob> jobs, PaymentInfo details) {
        // Same id as the deserializer's entry for this class.
        super(458768);
        this.customerOrder = customerOrder;
        this.lotParcel = lotParcel;
        this.jobs = jobs;
        this.paymentInfo = details;
    }
}
