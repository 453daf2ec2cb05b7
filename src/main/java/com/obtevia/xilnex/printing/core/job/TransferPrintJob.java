/*
 * Job holding two customer orders, fromCustomer under tf and toCustomer under tt, with a
 * transaction record and child jobs, built directly from those four values.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.TransactionRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferPrintJob extends PrintJob {

    @SerializedName(value = "tf")
    private CustomerOrderInfo fromCustomer;
    @SerializedName(value = "tt")
    private CustomerOrderInfo toCustomer;
    @SerializedName(value = "tn")
    private TransactionRecord transactionRecord;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;

    public TransferPrintJob(CustomerOrderInfo fromCustomer, CustomerOrderInfo toCustomer,
                            TransactionRecord transactionRecord, List<PrintJob> jobs) {
        // Matches the deserializer's entry for TransferPrintJob, so the JSON reads back as this
        // class.
        super(196624);
        this.fromCustomer = fromCustomer;
        this.toCustomer = toCustomer;
        this.transactionRecord = transactionRecord;
        this.jobs = jobs;
    }
}
