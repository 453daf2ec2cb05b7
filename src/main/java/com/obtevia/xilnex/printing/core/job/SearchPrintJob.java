package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import model.LotParcel;
import app.model7.PaymentInfo;
import serialization.JsonField;

import java.util.List;

/**
 * Stores a LotParcel under "sr", the key the other jobs use for a SalesSummary.
 */
public class SearchPrintJob extends PrintJob {

    @JsonField(value = "ci")
    private CustomerOrderInfo customerOrder;
    @JsonField(value = "sr")
    private LotParcel lotParcel;
    @JsonField(value = "f")
    private List<PrintJob> jobs;
    @JsonField(value = "md")
    private PaymentInfo paymentInfo;

    public SearchPrintJob(CustomerOrderInfo customerOrder, LotParcel lotParcel, List<PrintJob> jobs, PaymentInfo details) {
        // Type id 458768 must match this class's entry in the deserializer table.
        super(458768);
        this.customerOrder = customerOrder;
        this.lotParcel = lotParcel;
        this.jobs = jobs;
        this.paymentInfo = details;
    }
}
