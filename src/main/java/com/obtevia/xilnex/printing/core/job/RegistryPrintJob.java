package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.ReferencedReceipt;
import serialization.JsonField;

import java.util.List;

/**
 * Job group holding order info, a referenced receipt, nested jobs and payment details.
 */
public class RegistryPrintJob extends PrintJob {

    @JsonField(value = "otio")
    private CustomerOrderInfo customerOrder;
    @JsonField(value = "rg")
    private ReferencedReceipt referencedReceipt;
    @JsonField(value = "f")
    private List<PrintJob> jobs;
    @JsonField(value = "md")
    private PaymentInfo paymentInfo;

    public RegistryPrintJob(CustomerOrderInfo customerOrderInfo, ReferencedReceipt referencedReceipt, List<PrintJob> jobs, PaymentInfo paymentInfo) {
        // Type id 1310736 must match this class's entry in the deserializer table.
        super(1310736);
        this.customerOrder = customerOrderInfo;
        this.referencedReceipt = referencedReceipt;
        this.jobs = jobs;
        this.paymentInfo = paymentInfo;
    }
}
