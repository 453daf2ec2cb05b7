/*
 * Container job holding a list of child jobs under key js; getJobs returns that same list, and the
 * type is 65600.
 */
package com.obtevia.xilnex.printing.core.job;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobListPrintJob extends PrintJob {

    @SerializedName(value = "js")
    private List<PrintJob> jobs;

    public JobListPrintJob(List<PrintJob> jobs) {
        super(65600);
        this.jobs = jobs;
    }

    public List<PrintJob> getJobs() {
        return jobs;
    }
}
