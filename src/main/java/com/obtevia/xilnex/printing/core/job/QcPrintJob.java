package com.obtevia.xilnex.printing.core.job;

import serialization.JsonField;

public class QcPrintJob extends PrintJob {

    @JsonField(value = "qc")
    private String qcCode;

    protected QcPrintJob() {
        // Type id 0, not the table's 65632.
        super(0);
    }
}
