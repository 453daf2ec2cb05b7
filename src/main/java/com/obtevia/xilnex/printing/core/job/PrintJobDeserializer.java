/*
 * Gson deserializer that turns JSON into the right PrintJob subclass. It looks up the ___jt
 * integer in a fixed table, then lets Gson fill that class's fields.
 */
package com.obtevia.xilnex.printing.core.job;

import android.util.SparseArray;

import java.lang.reflect.Type;

public class PrintJobDeserializer implements com.google.gson.JsonDeserializer<PrintJob> {
    /**
     * The keys must equal the ids the subclasses pass to super. SparseArray.get returns null for
     * an unknown key, and deserialize turns that null into an exception.
     */
    private static final SparseArray<Class<? extends PrintJob>> JOB_TYPES = new SparseArray<>();

    static {
        JOB_TYPES.put(65552, TextPrintJob.class);
        JOB_TYPES.put(65568, CopiesPrintJob.class);
        JOB_TYPES.put(65584, FlagPrintJob.class);
        JOB_TYPES.put(65600, JobListPrintJob.class);
        JOB_TYPES.put(65616, RawDataPrintJob.class);
        JOB_TYPES.put(65632, QcPrintJob.class);
        JOB_TYPES.put(65648, BarcodePrintJob.class);
        JOB_TYPES.put(65664, ArrayPrintJob.class);
        JOB_TYPES.put(131088, ItemSetPrintJob.class);
        JOB_TYPES.put(393232, SeedPrintJob.class);
        JOB_TYPES.put(262160, SiteListPrintJob.class);
        JOB_TYPES.put(196624, TransferPrintJob.class);
        JOB_TYPES.put(327696, ScanPrintJob.class);
        JOB_TYPES.put(458768, SearchPrintJob.class);
        JOB_TYPES.put(524304, GroupPrintJob.class);
        JOB_TYPES.put(589840, StatusListPrintJob.class);
        JOB_TYPES.put(1048592, SubBlockPrintJob.class);
        JOB_TYPES.put(1114128, GraphicPrintJob.class);
        JOB_TYPES.put(1179664, GraphicCodePrintJob.class);
        JOB_TYPES.put(1245200, StatusPrintJob.class);
        JOB_TYPES.put(1310736, RegistryPrintJob.class);
        JOB_TYPES.put(655376, ItemPrintJob.class);
    }

    @Override
    public PrintJob deserialize(com.google.gson.JsonElement json, Type type, com.google.gson.JsonDeserializationContext context) {
        // the concrete job class is chosen by the stored job type id
        int jobType = json.getAsJsonObject().get("___jt").getAsInt();
        // Example: {"___jt":65568,"r":3} finds CopiesPrintJob and yields a job with copies set to
        // 3.
        Class<? extends PrintJob> jobClass = JOB_TYPES.get(jobType);
        if (jobClass == null) {
            throw new UnsupportedOperationException("Class not declared for [PrintJob : " + jobType + "]");
        }
        // Handing the concrete class back to the context avoids coming back here only if this
        // deserializer is registered for PrintJob itself rather than for its subclasses.
        return context.deserialize(json, jobClass);
    }
}
