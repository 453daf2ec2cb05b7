/*
 * Job carrying a copy count; the no-argument constructor defaults it to 1, and 65568 matches the
 * deserializer's entry.
 */
package com.obtevia.xilnex.printing.core.job;

import com.google.gson.annotations.SerializedName;

public class CopiesPrintJob extends PrintJob {

    @SerializedName(value = "r")
    private final int copies;

    public CopiesPrintJob() {
        this(1);
    }

    public CopiesPrintJob(int copies) {
        super(65568);
        this.copies = copies;
    }
}
