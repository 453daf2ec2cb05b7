package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.SalesSummary;
import serialization.JsonField;

import java.util.List;

/**
 * Uses the same JSON keys as GroupPrintJob.
 */
public class ScanPrintJob extends PrintJob {

    @JsonField(value = "ci")
    private CustomerOrderInfo customerOrder;
    @JsonField(value = "sr")
    private SalesSummary salesSummary;
    @JsonField(value = "f")
    private List<PrintJob> jobs;
    @JsonField(value = "md")
    private PaymentInfo paymentInfo;

    protected ScanPrintJob() {
        // Type id 0, not the table's 327696.
        super(0);
    }
}
