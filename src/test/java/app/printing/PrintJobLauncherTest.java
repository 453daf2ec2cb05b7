/*
 * Exercises PrintJobLauncher and PrintModule handing print jobs to an external printer app.
 * installPrinterAddOn registers an activity for the PRINT action so the launch resolves, and
 * stockTakePrint builds a job list with the same StatusListPrintJob once per copy. The tests read
 * the JSON sent in the intent extra and decode it back through the launcher's Gson. They also
 * check that a missing printer app gives a toast and no launch, and that an unknown job type is
 * refused on read. A launch that fails for size is retried with the job written to a file and
 * passed by content URI.
 */
package app.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.TransactionTooLargeException;

import app.model7.PaymentInfo;
import app.model7.PrintDocument;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.PrintJob;
import com.obtevia.xilnex.printing.core.job.StatusListPrintJob;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Handing print jobs to the printer add-on: the stock take's StatusListPrintJob as it is sent and
 * read back, a job sent from outside an activity, a missing add-on and an unknown job type.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintJobLauncherTest {

    /** A stock take print as StockTakeSegmentActivity builds it: the same document per copy. */
    private static JobListPrintJob stockTakePrint(int copies) {
        PrintDocument segment = new PrintDocument();
        segment.setNumber(12L);
        segment.setStatus("Aisle 3");
        segment.setNote("Monthly count");
        PaymentInfo printed = new PaymentInfo();
        printed.setPaidBy("Alice");
        JobListPrintJob job = new JobListPrintJob(new ArrayList<>());
        StatusListPrintJob data = new StatusListPrintJob(segment, null, printed);
        for (int i = 0; i < copies; i++) {
            // The same data object is added for every copy, so each copy serialises identically.
            job.getJobs().add(data);
        }
        return job;
    }

    /** The printer add-on stand-in: an installed activity that answers the PRINT action. */
    public static void installPrinterAddOn() {
        ResolveInfo addOn = new ResolveInfo();
        addOn.activityInfo = new ActivityInfo();
        addOn.activityInfo.packageName = "com.example.printer";
        addOn.activityInfo.name = "com.example.printer.PrintActivity";
        Intent print = new Intent("com.obtevia.xilnex.printing.intent.action.PRINT").setType("*/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(print, addOn);
    }

    @Test
    public void stockTakePrintFromTheApplicationReachesTheAddOnAndReadsBack() {
        Application app = RuntimeEnvironment.getApplication();
        installPrinterAddOn();
        PrintModule.init(app);

        PrintModule.getInstance().getDefaultHandler().print(app, stockTakePrint(2));

        Intent sent = shadowOf(app).getNextStartedActivity();
        // The job is sent from the application rather than an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is present; the flags must match exactly, with nothing else set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY, sent.getFlags());
        String json = sent.getStringExtra("com.obtevia.xilnex.printing.intent.extra.pd");
        // Index 1 is the second copy; even a repeated object must be written out in full, not as a
        // reference to the first.
        JsonObject copy = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("js").get(1).getAsJsonObject();
        assertEquals(589840, copy.get("___jt").getAsInt());
        assertEquals(12, copy.getAsJsonObject("sts").get("no").getAsInt());
        assertEquals("Monthly count", copy.getAsJsonObject("sts").get("nt").getAsString());
        assertEquals("Alice", copy.getAsJsonObject("md").get("pby").getAsString());

        // Reading through the launcher's Gson rebuilds the concrete job types; writing the result
        // with a plain Gson gives back identical JSON, so the round trip loses no field.
        PrintJob read = PrintJobLauncher.getGson().fromJson(json, PrintJob.class);
        assertTrue(((JobListPrintJob) read).getJobs().get(0) instanceof StatusListPrintJob);
        assertEquals(json, new Gson().toJson(read));
    }

    @Test
    public void withoutThePrinterAddOnNothingIsSentAndTheUserIsTold() {
        Application app = RuntimeEnvironment.getApplication();

        // installPrinterAddOn is not called here, so nothing resolves the PRINT intent.
        boolean sent = PrintJobLauncher.sendPrintJob(app, stockTakePrint(1), null);
        // The toast is posted to the main looper and exists only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sent);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Norvale Printer Add-on not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jobOfAnUnknownTypeIsNotReadBack() {
        try {
            // Either exception type passes, as long as its message names the unknown type 4242.
            PrintJobLauncher.getGson().fromJson("{\"___juid\":\"x\",\"___jt\":4242}", PrintJob.class);
            fail();
        } catch (UnsupportedOperationException | JsonParseException expected) {
            assertTrue(expected.getMessage().contains("4242"));
        }
    }

    /** A screen whose first start of the add-on fails because the job is too large for an intent. */
    public static class TooLargeForIntent extends android.app.Activity {
        /**
         * Records every intent, so the test can compare the first, inline attempt with the retried
         * one.
         */
        final List<Intent> started = new ArrayList<>();

        @Override
        public void startActivity(Intent intent) {
            started.add(intent);
            // Only the first start throws, with TransactionTooLargeException as the cause; every
            // later start succeeds.
            if (started.size() == 1) throw new RuntimeException(new TransactionTooLargeException());
        }
    }

    @Test
    public void jobTooLargeForTheIntentIsHandedOverAsAFileTheAddOnMayRead() throws Exception {
        installPrinterAddOn();
        TooLargeForIntent screen = Robolectric.buildActivity(TooLargeForIntent.class).setup().get();
        JobListPrintJob job = stockTakePrint(3);

        assertTrue(PrintJobLauncher.sendPrintJob(screen, job, null));

        Intent second = screen.started.get(1);
        // On the retry the pdm extra is 2 and the inline JSON extra is gone; the job is reached
        // through the data URI instead, with read permission granted on it.
        assertEquals(2, second.getIntExtra("com.obtevia.xilnex.printing.extra.pdm", 0));
        assertNull(second.getStringExtra("com.obtevia.xilnex.printing.intent.extra.pd"));
        assertEquals("com.obtevia.xilnex.mobility.provider.printjobprovider", second.getData().getAuthority());
        assertTrue((second.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file is named after the job's UUID inside a hidden folder in the files directory,
        // and must hold exactly the JSON that the first attempt tried to send inline.
        File file = new File(screen.getFilesDir(), ".XilnexPrint/." + job.getUuid());
        assertEquals(screen.started.get(0).getStringExtra("com.obtevia.xilnex.printing.intent.extra.pd"),
                new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }
}
