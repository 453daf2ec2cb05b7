/*
 * Job wrapping a ShipmentRecord under key gc; the stored ___jt, not the key, tells it apart from
 * GraphicPrintJob.
 */
package com.obtevia.xilnex.printing.core.job;

import app.model7.ShipmentRecord;
import com.google.gson.annotations.SerializedName;

public class GraphicCodePrintJob extends PrintJob {

    @SerializedName(value = "gc")
    private ShipmentRecord graphicCode;

    protected GraphicCodePrintJob() {
        super(0);
    }

}
