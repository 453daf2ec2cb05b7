package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.SalesRecord;
import serialization.JsonField;

import java.util.List;

/**
 * Uses the same JSON keys and field types as SiteListPrintJob.
 */
public class ItemSetPrintJob extends PrintJob {

    @JsonField(value = "ci")
    private CustomerOrderInfo customerOrder;
    @JsonField(value = "si")
    private SalesRecord salesRecord;
    @JsonField(value = "h")
    private List<PrintJob> headJobs;
    @JsonField(value = "he")
    private List<PrintJob> headerJobs;
    @JsonField(value = "f")
    private List<PrintJob> jobs;

    protected ItemSetPrintJob() {
        // Type id 0, not the table's 131088.
        super(0);
    }

}
