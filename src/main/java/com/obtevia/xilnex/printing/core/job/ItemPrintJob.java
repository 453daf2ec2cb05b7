/*
 * Job bundling a customer order, a product catalog and payment details with a list of child jobs,
 * built directly from these four values.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.ProductCatalog;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemPrintJob extends PrintJob {

    @SerializedName(value = "oi")
    private CustomerOrderInfo customerOrder;
    @SerializedName(value = "pk")
    private ProductCatalog productCatalog;
    @SerializedName(value = "f")
    private List<PrintJob> jobs;
    @SerializedName(value = "md")
    private PaymentInfo paymentInfo;

    public ItemPrintJob(CustomerOrderInfo customerOrder, ProductCatalog productCatalog, List<PrintJob> jobs, PaymentInfo paymentInfo) {
        // Must match this class's entry in the deserializer map, or the JSON reads back as another
        // type.
        super(655376);
        this.customerOrder = customerOrder;
        this.productCatalog = productCatalog;
        this.jobs = jobs;
        this.paymentInfo = paymentInfo;
    }
}
