/*
 * Follows the material process flow through StandIn's server: the listing, the sales report,
 * documents opened from it or created new, lines picked in the profile item picker, and saves made
 * through the edit sheet. save opens the sheet, sets the remark and presses save without waiting,
 * so each caller waits on its own, either on the server record or on the progress bar going.
 * keptLines reads the lines of a document the server keeps under prepackings, so assertions check
 * what was stored. The yield test edits a seeded package item before sign-in, which is why it
 * calls StandIn.start first.
 */
package com.obtevia.xilnex.module.materialprocess.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;
import apiserver.ApiServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obtevia.widget.QuantitySelector;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The material process job from the home card: the sales report of the server's documents, one
 * opened and its remark edited, saved through the edit sheet and then listed among the documents
 * the device keeps. A new document takes two lines from the profile item picker, is saved, listed,
 * reopened with its lines, a pack quantity raised and saved again. A content with a yield of 50%
 * keeps half its quantity as waste when its pack is raised and when its quantity is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialProcessJobTest {

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** Saves the document through its edit sheet, with the given remark. */
    private static void save(CalnetorActivity document, String remark) {
        // The edit sheet is a dialog; idling lets it show before it is taken as the latest dialog.
        document.findViewById(R.id.calnetor_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.calnetor_edit_remark)).setText(remark);
        // Does not wait for the save to finish; callers await its effect themselves.
        sheet.findViewById(R.id.calnetor_edit_save).performClick();
    }

    /** The kept document's lines: item id, name and pack quantity each. */
    private static String keptLines(String id) {
        List<String> lines = new ArrayList<>();
        for (JsonElement e : StandIn.api.find("prepackings", "id", id).getAsJsonArray("parentItems")) {
            // Each entry is the parentItemId and the packQuantity separated by a space, for
            // example "1002 2.0". The list's toString gives "[1002 2.0, 1004 2.0]".
            lines.add(ApiServer.str(e.getAsJsonObject(), "parentItemId") + " " + ApiServer.str(e.getAsJsonObject(), "packQuantity"));
        }
        return lines.toString();
    }

    @Test
    public void theReportOpensADocumentWhoseEditIsSavedAndListed() throws Exception {
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vMaterialProcess).performClick();
        CalnetorListingActivity listing = StandIn.next(home);
        RecyclerView onDevice = listing.findViewById(R.id.recycler_view);
        await(() -> onDevice.getAdapter() != null);
        // Before the report is opened, the device keeps no documents.
        assertEquals(0, onDevice.getAdapter().getItemCount());

        shadowOf(listing).clickMenuItem(R.id.calnetor_salesReport);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView report = listing.findViewById(R.id.recycler_view);
        // The report shows a different RecyclerView under the same id, so the wait also checks
        // that it is not the on-device list.
        await(() -> report.getVisibility() == View.VISIBLE && report != onDevice);
        // The report's first row is document 9001.
        assertEquals("9001", text(row(report, 0), R.id.row_id));

        row(report, 0).performClick();
        CalnetorActivity document = StandIn.next(listing);
        await(() -> ((TextView) document.findViewById(R.id.calnetor_header)).getText().toString().contains("Main Street"));
        RecyclerView lines = document.findViewById(R.id.calnetor_items);
        // The first line opens with the server document's quantity of 2.0.
        assertEquals(2.0, ((QuantitySelector) row(lines, 0).findViewById(R.id.quantity_selector)).getCurrentValue(), 0);
        save(document, "Two bags short");

        // The remark reaching the server record shows that the PUT to 9001 went through. The
        // status then reads Saved, and the first line keeps its item name.
        await(() -> "Two bags short".equals(ApiServer.str(StandIn.api.find("prepackings", "id", "9001"), "remark")));
        assertTrue(StandIn.api.requests.contains("PUT /logic/v2/calnetor/9001"));
        assertEquals("Saved", ApiServer.str(StandIn.api.find("prepackings", "id", "9001"), "packingStatus"));
        assertEquals("Rice 5kg", ApiServer.str(StandIn.api.find("prepackings", "id", "9001").getAsJsonArray("parentItems").get(0).getAsJsonObject(), "parentItemName"));
        // Popping the back stack leaves the report and returns to the on-device list.
        listing.getSupportFragmentManager().popBackStackImmediate();
        // The device keeps the report's copy and the saved one.
        RecyclerView kept = listing.findViewById(R.id.recycler_view);
        await(() -> kept.getAdapter().getItemCount() == 2);
        assertEquals("9001", text(row(kept, 0), R.id.row_id));
        assertEquals("9001", text(row(kept, 1), R.id.row_id));
    }

    @Test
    public void aNewDocumentTakesPickedLinesAndIsReopenedWithThem() throws Exception {
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vMaterialProcess).performClick();
        CalnetorListingActivity listing = StandIn.next(home);
        // Creates a new, empty document from the listing's menu.
        shadowOf(listing).clickMenuItem(R.id.calnetor_new);
        CalnetorActivity document = StandIn.next(listing);

        document.findViewById(R.id.calnetor_add).performClick();
        // The add button opens the picker on its profile list, which holds one profile.
        ProfileActivity picker = StandIn.next(document);
        RecyclerView profiles = picker.findViewById(R.id.recycler_view);
        await(() -> profiles.getAdapter() != null && profiles.getAdapter().getItemCount() == 1);
        // The default profile comes checked: a tap unchecks it, a second checks it again.
        View profile = row(profiles, 0);
        profile.performClick();
        profile.performClick();
        // The picker's buttons take no second tap within a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After copy_button the same view id holds the item list, so it is looked up again and
        // awaited until it holds three items.
        picker.findViewById(R.id.copy_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = picker.findViewById(R.id.recycler_view);
        await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 3);
        // The first and third items are picked and the second is left out. They come back from the
        // server as item ids 1002 and 1004.
        row(items, 0).performClick();
        row(items, 2).performClick();
        // Another second passes so the done button does not drop the tap as a second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(R.id.button_done).performClick();
        // The picker's result is handed to the document by hand, together with the intent the
        // document started the picker with.
        shadowOf(document).receiveResult(shadowOf(document).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        RecyclerView lines = document.findViewById(R.id.calnetor_items);
        // Two picked items become two lines.
        assertEquals(2, lines.getAdapter().getItemCount());
        save(document, "Prep for lunch");

        // The save is done when its progress bar goes: the reply has swapped the draft for the kept copy.
        await(() -> document.findViewById(R.id.calnetor_progress).getVisibility() == View.GONE);
        // The new document is kept on the server as 9003, with each line at a pack quantity of
        // 2.0.
        assertEquals("[1002 2.0, 1004 2.0]", keptLines("9003"));

        // After chip_today is tapped, only the new document is listed.
        listing.findViewById(R.id.chip_today).performClick();
        RecyclerView kept = listing.findViewById(R.id.recycler_view);
        await(() -> kept.getAdapter().getItemCount() == 1);
        assertEquals("9003", text(row(kept, 0), R.id.row_id));
        row(kept, 0).performClick();
        CalnetorActivity reopened = StandIn.next(listing);
        RecyclerView reopenedLines = reopened.findViewById(R.id.calnetor_items);
        assertEquals(2, reopenedLines.getAdapter().getItemCount());
        // Reopened lines come back in their saved order; the first is Instant Noodles Curry, item
        // 1002.
        assertEquals("Instant Noodles Curry", text(row(reopenedLines, 0), R.id.item_name));
        // One tap raises the first line's pack quantity from 2.0 to 3.0, which is then saved as a
        // PUT to 9003.
        row(reopenedLines, 0).findViewById(R.id.selectorIncrementButton).performClick();
        save(reopened, "Prep for lunch");
        await(() -> reopened.findViewById(R.id.calnetor_progress).getVisibility() == View.GONE);
        assertTrue(StandIn.api.requests.contains("PUT /logic/v2/calnetor/9003"));
        assertEquals("[1002 3.0, 1004 2.0]", keptLines("9003"));
    }

    @Test
    public void aContentKeepsItsYieldAsWasteWhenItsPackIsRaisedAndWhenItsQuantityIsTyped() throws Exception {
        // The seed's package PK-1002 (two ITEM-001 to an ITEM-002) with a yield of 50%; quantities
        // take no decimals.
        StandIn.start();
        // The seeded record is changed in place before sign-in, so the following sync brings the
        // 50% yield to the device.
        StandIn.api.find("packageItems", "id", "1002").addProperty("yieldPercentage", 50);
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vMaterialProcess).performClick();
        CalnetorListingActivity listing = StandIn.next(home);
        shadowOf(listing).clickMenuItem(R.id.calnetor_new);
        CalnetorActivity document = StandIn.next(listing);
        document.findViewById(R.id.calnetor_add).performClick();
        ProfileActivity picker = StandIn.next(document);
        RecyclerView profiles = picker.findViewById(R.id.recycler_view);
        await(() -> profiles.getAdapter() != null && profiles.getAdapter().getItemCount() == 1);
        // Unchecks and then rechecks the default profile, as in the previous test.
        row(profiles, 0).performClick();
        row(profiles, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(R.id.copy_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = picker.findViewById(R.id.recycler_view);
        await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 3);
        // Only the first item is picked, giving a single pack line.
        row(items, 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(R.id.button_done).performClick();
        shadowOf(document).receiveResult(shadowOf(document).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // Three packs use six ITEM-001, three of them waste.
        View pack = row(document.findViewById(R.id.calnetor_items), 0);
        // One tap raises the pack quantity from two to three.
        pack.findViewById(R.id.selectorIncrementButton).performClick();
        View content = row(pack.findViewById(R.id.lines_list), 0);
        // 6 is 3 packs × 2 ITEM-001 each; the cost selector holds the waste, 6 × 50% = 3.
        assertEquals(6.0, ((QuantitySelector) content.findViewById(R.id.quantity_selector)).getCurrentValue(), 0);
        assertEquals(3.0, ((QuantitySelector) content.findViewById(R.id.cost_selector)).getCurrentValue(), 0);
        // Eight used, four of them waste.
        ((EditText) content.findViewById(R.id.quantity_selector).findViewById(R.id.selectorInput)).setText("8");
        // Typing 8 into the quantity input updates the waste to 8 × 50% = 4, with no button tap
        // needed.
        assertEquals(4.0, ((QuantitySelector) content.findViewById(R.id.cost_selector)).getCurrentValue(), 0);
        save(document, "Half wasted");

        await(() -> document.findViewById(R.id.calnetor_progress).getVisibility() == View.GONE);
        JsonObject kept = StandIn.api.find("prepackings", "id", "9003").getAsJsonArray("parentItems").get(0).getAsJsonObject()
                .getAsJsonArray("childItems").get(0).getAsJsonObject();
        // The server keeps both amounts as negatives: 8 used is stored as -8.0 and 4 waste as
        // -4.0.
        assertEquals(-8.0, kept.get("actualQuantity").getAsDouble(), 0);
        assertEquals(-4.0, kept.get("wasteQuantity").getAsDouble(), 0);
    }
}
