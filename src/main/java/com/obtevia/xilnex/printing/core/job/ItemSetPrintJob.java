/*
 * Job pairing a customer order and a sales record with three child-job lists under keys h, he and
 * f. Gson fills it through the protected constructor, and the stored ___jt of 131088 replaces the
 * 0.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.SalesRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemSetPrintJob extends PrintJob {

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

    protected ItemSetPrintJob() {
        super(0);
    }

}
