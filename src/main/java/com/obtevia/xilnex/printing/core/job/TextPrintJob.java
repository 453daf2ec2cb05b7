package com.obtevia.xilnex.printing.core.job;

import serialization.JsonField;

/**
 * Text with alignment, font size and direction ints, stored under short keys.
 */
public class TextPrintJob extends PrintJob {

    @JsonField(value = "tx")
    private String text;
    @JsonField(value = "a")
    private int alignment;
    @JsonField(value = "fs")
    private int fontSize;
    @JsonField(value = "td")
    private int textDirection;

    protected TextPrintJob() {
        // Type id 0, not the table's 65552.
        super(0);
    }
}
