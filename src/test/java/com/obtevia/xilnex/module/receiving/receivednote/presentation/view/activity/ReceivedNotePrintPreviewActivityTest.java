package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.config.TypedValue2;
import app.model7.CustomerOrderInfo;
import app.model7.PaymentInfo;
import app.model7.ReferencedReceipt;
import app.printing.PrintJobLauncher;
import app.printing.PrintJobLauncherTest;
import app.res.ResourceIds;
import app.settings.SessionManager2;
import app.settings.TestSignIn;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtevia.xilnex.printing.core.job.JobListPrintJob;
import com.obtevia.xilnex.printing.core.job.PrintJob;
import com.obtevia.xilnex.printing.core.job.RegistryPrintJob;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Printing a received note from its preview: the print job handed to the printer add-on (a
 * stand-in activity that answers the PRINT action), and the rule that may hold printing back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivedNotePrintPreviewActivityTest {

    private static final String NOTE = "{\"id\":31,\"ss\":\"COMPLETED\",\"ot\":\"GRN-0031\",\"ieat\":12.5,"
            + "\"its\":[{\"in\":\"Flour\",\"q\":2.0,\"totalCost\":8.5},{\"in\":\"Sugar\",\"q\":1.5,\"totalCost\":4.0}]}";

    @After
    public void signOut() {
        SessionManager2.getInstance().setCurrentAccount(null);
    }

    private static ReceivedNotePrintPreviewActivity preview(String note) {
        Activity session = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        ReceivedNotePrintPreviewActivity.start(session,
                gson.fromJson("{\"on\":\"Main Street\",\"oa1\":\"1 Main St\"}", CustomerOrderInfo.class),
                gson.fromJson(note, ReferencedReceipt.class),
                gson.fromJson("{\"pon\":\"13/12/2026 10:00 AM\",\"pby\":\"Alice\"}", PaymentInfo.class), false);
        Intent intent = shadowOf(session).getNextStartedActivity();
        return Robolectric.buildActivity(ReceivedNotePrintPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void printHandsTheNoteToThePrinterOncePerCopy() {
        TestSignIn.signIn();
        TestSignIn.setting("mobilityGoodsReceiveNotesPrintCopyNumber", 2.0, TypedValue2.ValueType.NUMBER);
        PrintJobLauncherTest.installPrinterAddOn();
        ReceivedNotePrintPreviewActivity screen = preview(NOTE);
        assertEquals("3.5", ((TextView) screen.findViewById(ResourceIds.quantityText)).getText().toString());
        assertEquals("12.50", ((TextView) screen.findViewById(ResourceIds.totalText)).getText().toString());

        screen.findViewById(ResourceIds.printButton).performClick();

        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.obtevia.xilnex.printing.intent.action.PRINT", sent.getAction());
        assertEquals(1, sent.getIntExtra("com.obtevia.xilnex.printing.extra.pdm", 0));
        String json = sent.getStringExtra("com.obtevia.xilnex.printing.intent.extra.pd");
        JsonObject list = JsonParser.parseString(json).getAsJsonObject();
        assertEquals(65600, list.get("___jt").getAsInt());
        JsonArray copies = list.getAsJsonArray("js");
        assertEquals(2, copies.size());
        JsonObject copy = copies.get(0).getAsJsonObject();
        assertEquals(1310736, copy.get("___jt").getAsInt());
        assertEquals("GRN-0031", copy.getAsJsonObject("rg").get("ot").getAsString());
        assertEquals("Sugar", copy.getAsJsonObject("rg").getAsJsonArray("its").get(1).getAsJsonObject().get("in").getAsString());
        assertEquals("Main Street", copy.getAsJsonObject("otio").get("on").getAsString());
        assertEquals("Alice", copy.getAsJsonObject("md").get("pby").getAsString());
        assertEquals(copy, copies.get(1));

        PrintJob read = PrintJobLauncher.getGson().fromJson(json, PrintJob.class);
        assertTrue(((JobListPrintJob) read).getJobs().get(1) instanceof RegistryPrintJob);
    }

    @Test
    public void noteNotCompletedCannotBePrintedWhenOnlyCompletedNotesMayBe() {
        TestSignIn.signIn();
        TestSignIn.setting("onlyAllowPrintCompletedReceiving", true, TypedValue2.ValueType.BOOLEAN);

        ReceivedNotePrintPreviewActivity draft = preview(NOTE.replace("COMPLETED", "DRAFT"));
        ReceivedNotePrintPreviewActivity completed = preview(NOTE.replace("COMPLETED", "Completed"));

        assertFalse(draft.findViewById(ResourceIds.printButton).isEnabled());
        assertTrue(completed.findViewById(ResourceIds.printButton).isEnabled());
    }
}
