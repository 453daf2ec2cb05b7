/*
 * Writes a JobListPrintJob holding one job of each kind with plain Gson, then reads it back as a
 * PrintJob with PrintJobLauncher's Gson, which must pick the concrete classes. Order is kept, so
 * each read job is compared with the one at the same index by class and uuid.
 */
package com.obtevia.xilnex.printing.core.job;

import static org.junit.Assert.assertEquals;

import app.printing.PrintJobLauncher;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Print jobs as the printer add-on reads them back: each kind the screens print keeps its kind and id. */
@RunWith(RobolectricTestRunner.class)
public class PrintJobDeserializerTest {

    @Test
    public void everyKindOfJobTheScreensPrintReadsBackAsThatKind() {
        // Constructor arguments are null because only the class and uuid are compared.
        List<PrintJob> kinds = Arrays.asList(new ItemPrintJob(null, null, null, null), new SearchPrintJob(null, null, null, null),
                new SeedPrintJob(null, null, null, null), new StatusPrintJob(null, null, null, null),
                new SubBlockPrintJob(null, null, null), new TransferPrintJob(null, null, null, null),
                new CopiesPrintJob(2), new FlagPrintJob());

        String json = new Gson().toJson(new JobListPrintJob(kinds));
        // Reading as the base type relies on PrintJobLauncher's Gson; plain Gson would build only
        // the declared type.
        List<PrintJob> read = ((JobListPrintJob) PrintJobLauncher.getGson().fromJson(json, PrintJob.class)).getJobs();

        for (int i = 0; i < kinds.size(); i++) {
            assertEquals(kinds.get(i).getClass(), read.get(i).getClass());
            assertEquals(kinds.get(i).getUuid(), read.get(i).getUuid());
        }
    }
}
