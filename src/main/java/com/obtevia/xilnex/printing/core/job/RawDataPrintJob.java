/*
 * Job with one raw data string under key rd, read back for type 65616.
 */
package com.obtevia.xilnex.printing.core.job;

import com.google.gson.annotations.SerializedName;

public class RawDataPrintJob extends PrintJob {

    @SerializedName(value = "rd")
    private String rawData;

    protected RawDataPrintJob() {
        super(0);
    }
}
