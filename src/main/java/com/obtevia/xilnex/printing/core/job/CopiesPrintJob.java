package com.obtevia.xilnex.printing.core.job;

import serialization.JsonField;

/**
 * Carries a copy count under "r"; the no-argument form means one copy.
 */
public class CopiesPrintJob extends PrintJob {

    @JsonField(value = "r")
    private final int copies;

    public CopiesPrintJob() {
        this(1);
    }

    public CopiesPrintJob(int copies) {
        // Matches the id registered for this class in the deserializer.
        super(65568);
        this.copies = copies;
    }
}
