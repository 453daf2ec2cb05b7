/*
 * Builds ReceivedNotePrintPreviewActivity the way the app starts it. A plain host activity calls
 * the activity's start helper with an order, a receipt and payment info, each parsed from JSON by
 * Gson. The intent that call fires is then replayed to build the preview under test. Each test
 * signs in first, and the @After hook clears the session account afterwards.
 */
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
import app.res.ResourceIds;
import app.settings.SessionManager;
import app.settings.TestSignIn;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Printing a received note from its preview: the rule that may hold printing back, and the note
 * kept when the screen is turned (the print itself is in the receiving job test).
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivedNotePrintPreviewActivityTest {

    /**
     * Receipt JSON shared by both tests. The first test rewrites its COMPLETED text to make other
     * notes, and the second expects its "ot" value, GRN-0031, as the note number shown after
     * recreation.
     */
    private static final String NOTE = "{\"id\":31,\"ss\":\"COMPLETED\",\"ot\":\"GRN-0031\",\"ieat\":12.5,"
            + "\"its\":[{\"in\":\"Flour\",\"q\":2.0,\"totalCost\":8.5},{\"in\":\"Sugar\",\"q\":1.5,\"totalCost\":4.0}]}";

    @After
    public void signOut() {
        // SessionManager is a single shared instance, so without this the account
        // TestSignIn.signIn set would still be current in the next test.
        SessionManager.getInstance().setCurrentAccount(null);
    }

    private static ReceivedNotePrintPreviewActivity preview(String note) {
        Activity session = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        ReceivedNotePrintPreviewActivity.start(session,
                gson.fromJson("{\"on\":\"Main Street\",\"oa1\":\"1 Main St\"}", CustomerOrderInfo.class),
                gson.fromJson(note, ReferencedReceipt.class),
                gson.fromJson("{\"pon\":\"13/12/2026 10:00 AM\",\"pby\":\"Alice\"}", PaymentInfo.class), false);
        // start only asks the host to launch the preview, and Robolectric records that intent
        // instead of launching it, so it is taken here to build the real activity.
        Intent intent = shadowOf(session).getNextStartedActivity();
        return Robolectric.buildActivity(ReceivedNotePrintPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void noteNotCompletedCannotBePrintedWhenOnlyCompletedNotesMayBe() {
        TestSignIn.signIn();
        TestSignIn.setting("onlyAllowPrintCompletedReceiving", true, TypedValue2.ValueType.BOOLEAN);

        // With the setting on, a DRAFT note keeps the print button disabled, while "Completed" in
        // mixed case still enables it, so the status check passes for that casing.
        ReceivedNotePrintPreviewActivity draft = preview(NOTE.replace("COMPLETED", "DRAFT"));
        ReceivedNotePrintPreviewActivity completed = preview(NOTE.replace("COMPLETED", "Completed"));

        assertFalse(draft.findViewById(ResourceIds.printButton).isEnabled());
        assertTrue(completed.findViewById(ResourceIds.printButton).isEnabled());
    }

    @Test
    public void aPreviewTurnedWithTheDeviceStillShowsItsNote() {
        TestSignIn.signIn();
        ActivityController<ReceivedNotePrintPreviewActivity> shown = Robolectric.buildActivity(
                ReceivedNotePrintPreviewActivity.class, preview(NOTE).getIntent()).setup();

        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // assertion reads the rebuilt instance, not the one first shown.
        shown.recreate();

        assertEquals("GRN-0031", ((TextView) shown.get().findViewById(ResourceIds.noteNumberText)).getText().toString());
    }
}
