/*
 * Root of every print job. The constructor assigns a random UUID string and a type id, written as
 * ___juid and ___jt, and the deserializer reads the type id to choose the subclass.
 */
package com.obtevia.xilnex.printing.core.job;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

public abstract class PrintJob implements Serializable {

    @SerializedName(value = "___juid")
    private final String uuid;
    @SerializedName(value = "___jt")
    private final int jobType;

    protected PrintJob(int jobType) {
        this.uuid = UUID.randomUUID().toString();
        this.jobType = jobType;
    }

    public final String getUuid() {
        return uuid;
    }
}
