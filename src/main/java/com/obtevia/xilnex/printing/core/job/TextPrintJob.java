/*
 * Job holding text plus integer alignment, font size and text direction under short keys; Gson
 * builds it for type 65552.
 */
package com.obtevia.xilnex.printing.core.job;

import com.google.gson.annotations.SerializedName;

public class TextPrintJob extends PrintJob {

    @SerializedName(value = "tx")
    private String text;
    @SerializedName(value = "a")
    private int alignment;
    @SerializedName(value = "fs")
    private int fontSize;
    @SerializedName(value = "td")
    private int textDirection;

    protected TextPrintJob() {
        super(0);
    }
}
