/*
 * Job grouping a customer order, a sales summary and payment details with a nested list of child
 * jobs. Each child is itself a PrintJob and carries its own ___jt for the type lookup.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.SalesSummary;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupPrintJob extends PrintJob {

    @SerializedName(value = "ci")
    private CustomerOrderInfo customerOrder;
    @SerializedName(value = "sr")
    private SalesSummary salesSummary;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;
    @SerializedName(value = "md")
    private PaymentInfo paymentInfo;

    protected GroupPrintJob() {
        super(0);
    }
}
