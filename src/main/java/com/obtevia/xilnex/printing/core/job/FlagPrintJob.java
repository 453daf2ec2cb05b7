/*
 * Job with a boolean and a char, both starting as false and zero; type 65584 matches its
 * deserializer entry.
 */
package com.obtevia.xilnex.printing.core.job;

import com.google.gson.annotations.SerializedName;

public class FlagPrintJob extends PrintJob {

    @SerializedName(value = "c")
    private final boolean flag;
    @SerializedName(value = "d")
    private char marker;

    public FlagPrintJob() {
        super(65584);
        this.flag = false;
        this.marker = 0;
    }
}
