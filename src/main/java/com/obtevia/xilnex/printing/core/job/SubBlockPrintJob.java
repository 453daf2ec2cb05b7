package com.obtevia.xilnex.printing.core.job;

import model.ImportFlag;
import app.model7.PaymentInfo;
import serialization.JsonField;

import java.util.List;

/**
 * Nested jobs under "f" and payment details under "md", alongside an import flag.
 */
public class SubBlockPrintJob extends PrintJob {

    @JsonField(value = "sblc")
    private ImportFlag importFlag;
    @JsonField(value = "f")
    private List<PrintJob> jobs;
    @JsonField(value = "md")
    private PaymentInfo paymentInfo;

    public SubBlockPrintJob(ImportFlag importFlag, List<PrintJob> jobs, PaymentInfo details) {
        // Type id 1048592 must match this class's entry in the deserializer table.
        super(1048592);
        this.importFlag = importFlag;
        this.jobs = jobs;
        this.paymentInfo = details;
    }
}
