package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.SalesRecord;
import serialization.JsonField;

import java.util.List;

/**
 * Has three nested job lists under "h", "he" and "f"; each one is read by type id.
 */
public class SiteListPrintJob extends PrintJob {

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

    protected SiteListPrintJob() {
        // Type id 0, not the table's 262160.
        super(0);
    }
}
