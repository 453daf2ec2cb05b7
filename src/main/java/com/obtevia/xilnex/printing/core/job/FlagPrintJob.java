package com.obtevia.xilnex.printing.core.job;

import serialization.JsonField;

/**
 * Constructed with flag false and marker 0; flag is final, so only deserialization sets it
 * otherwise.
 */
public class FlagPrintJob extends PrintJob {

    @JsonField(value = "c")
    private final boolean flag;
    @JsonField(value = "d")
    private char marker;

    public FlagPrintJob() {
        // Matches the deserializer's id for this class.
        super(65584);
        this.flag = false;
        this.marker = 0;
    }
}
