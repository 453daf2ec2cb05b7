/*
 * Job with the same fields and keys as ItemSetPrintJob: a customer order, a sales record and three
 * child-job lists. The stored type, 262160 rather than 131088, decides which class a JSON object
 * becomes.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.SalesRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteListPrintJob extends PrintJob {

    @SerializedName(value = "ci")
    private CustomerOrderInfo customerOrder;
    @SerializedName(value = "si")
    private SalesRecord salesRecord;
    @SerializedName(value = "h")
    private List<PrintJob> headJobs;
    @SerializedName(value = "he")
    private List<PrintJob> headerJobs;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;

    protected SiteListPrintJob() {
        super(0);
    }
}
