/*
 * Job with a customer order, a sales summary, child jobs and payment details under the same keys
 * as GroupPrintJob. Only the stored type, 327696, decides which of the two a JSON object becomes.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.SalesSummary;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScanPrintJob extends PrintJob {

    @SerializedName(value = "ci")
    private CustomerOrderInfo customerOrder;
    @SerializedName(value = "sr")
    private SalesSummary salesSummary;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;
    @SerializedName(value = "md")
    private PaymentInfo paymentInfo;

    protected ScanPrintJob() {
        super(0);
    }
}
