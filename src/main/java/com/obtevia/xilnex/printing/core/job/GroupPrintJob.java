package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.SalesSummary;
import serialization.JsonField;

import java.util.List;

/**
 * Holds nested jobs under "f", which are deserialized by type id like any other job.
 */
public class GroupPrintJob extends PrintJob {

    @JsonField(value = "ci")
    private CustomerOrderInfo customerOrder;
    @JsonField(value = "sr")
    private SalesSummary salesSummary;
    @JsonField(value = "f")
    private List<PrintJob> jobs;
    @JsonField(value = "md")
    private PaymentInfo paymentInfo;

    protected GroupPrintJob() {
        // Built with type id 0 rather than its table id 524304.
        super(0);
    }
}
