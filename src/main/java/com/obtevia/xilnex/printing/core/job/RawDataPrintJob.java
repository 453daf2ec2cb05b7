package com.obtevia.xilnex.printing.core.job;

import serialization.JsonField;

public class RawDataPrintJob extends PrintJob {

    @JsonField(value = "rd")
    private String rawData;

    protected RawDataPrintJob() {
        // Type id 0, not the table's 65616.
        super(0);
    }
}
