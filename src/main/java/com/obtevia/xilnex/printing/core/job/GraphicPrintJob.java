/*
 * Job wrapping a ShipmentSummary under key gc, read back when the stored type is 1114128.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.ShipmentSummary;
import com.google.gson.annotations.SerializedName;

public class GraphicPrintJob extends PrintJob {

    @SerializedName(value = "gc")
    private ShipmentSummary graphic;

    protected GraphicPrintJob() {
        super(0);
    }
}
