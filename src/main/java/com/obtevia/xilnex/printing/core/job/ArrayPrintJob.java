package com.obtevia.xilnex.printing.core.job;

import serialization.JsonField;

/**
 * Fields are package-private, so other classes in this package can fill them directly.
 */
public class ArrayPrintJob extends PrintJob {

    @JsonField(value = "cr")
    double[] rates;
    @JsonField(value = "vs")
    char separator;
    @JsonField(value = "ca")
    int[] counts;
    @JsonField(value = "cc")
    String[] codes;

    protected ArrayPrintJob() {
        // Type id 0, not the table's 65664.
        super(0);
    }
}
