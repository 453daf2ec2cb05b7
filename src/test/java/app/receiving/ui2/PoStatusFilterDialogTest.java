/*
 * Drives two dialog fragments hosted in a bare AppCompatActivity that is themed before setup. The
 * PO status filter's ticks are collected through its ResultListener. The item picker's saved state
 * is pushed through a real Parcel round trip and restored into a second activity. Each test shows
 * its dialog through the support fragment manager and idles the main looper so the dialog exists
 * before its views are looked up.
 */
package app.receiving.ui2;

import static api.base.RecordingApiServer.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Receiving by purchase order: the PO status filter, ticked and unticked, hands back the chosen statuses. */
@RunWith(RobolectricTestRunner.class)
public class PoStatusFilterDialogTest {

    @Test
    public void tickingAndUntickingStatusesAppliesTheChosenOnes() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup() runs, so the AppCompat dialog is created
        // under it.
        host.get().setTheme(com.obtevia.xilnex.mobility.R.style.AppTheme);
        host.setup();
        List<List<String>> applied = new ArrayList<>();
        // Three statuses are offered and only lower-case "confirmed" is preselected; the clicks
        // below only give the asserted result if that preselection ticks the CONFIRMED row.
        PoStatusFilterDialog filter = PoStatusFilterDialog.newInstance(
                new ArrayList<>(Arrays.asList("CONFIRMED", "PARTIALLY_RECEIVED", "SAVED")),
                new ArrayList<>(Collections.singletonList("confirmed")));
        filter.setResultListener(new PoStatusFilterDialog.ResultListener() {
            @Override
            public void onApply(List<String> statuses) {
                // A copy is stored per onApply call, so the outer list's size also counts how many
                // times apply fired.
                applied.add(new ArrayList<>(statuses));
            }

            @Override
            public void onCancel() {
            }
        });
        filter.show(host.get().getSupportFragmentManager(), null);
        // Idling runs the pending fragment transaction, so getDialog() below returns the shown
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) filter.getDialog();
        RecyclerView list = dialog.findViewById(ResourceIds.recyclerView);

        CheckBox confirmed = row(list, 0).findViewById(ResourceIds.checkBox);
        CheckBox partly = row(list, 1).findViewById(ResourceIds.checkBox);
        // Three clicks leave PARTIALLY_RECEIVED ticked (odd count), one click on CONFIRMED clears
        // its preselected tick, and SAVED is never touched, so only PARTIALLY_RECEIVED should be
        // applied.
        partly.performClick();
        partly.performClick();
        partly.performClick();
        confirmed.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The outer singleton list also proves onApply ran exactly once and onCancel's path added
        // nothing.
        assertEquals(Collections.singletonList(Collections.singletonList("PARTIALLY_RECEIVED")), applied);
    }

    @Test
    public void theItemPickerKeepsAnItemWithoutDiscountWhenItsScreenIsSaved() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(com.obtevia.xilnex.mobility.R.style.AppTheme);
        host.setup();
        // The builder sets only name, price and quantity, so no discount is given to the item.
        ItemPickerDialog.Item item = new ItemPickerDialog.Item.ItemBuilder().setName("B-1").setPrice(2).setQuantity(1).build();
        ArrayList<ItemPickerDialog.ItemGroup> groups = new ArrayList<>(Collections.singletonList(new ItemPickerDialog.ItemGroup.ItemGroupBuilder()
                .setReference("r-1").setItems(new ArrayList<>(Collections.singletonList(item))).build()));
        ItemPickerDialog.newInstance(groups).show(host.get().getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        // Sent to the background, the screen's state is parcelled, and the screen comes back from it.
        Bundle saved = new Bundle();
        // Pause and stop come before saveInstanceState, following the lifecycle order in which an
        // activity's state is saved.
        host.pause().stop().saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle to a Parcel and reading it back forces every Parcelable inside, such
        // as the item groups, through its real write and read code instead of staying a live
        // object.
        saved.writeToParcel(parcel, 0);
        // The read position must be rewound to 0, or createFromParcel would read from the end of
        // the written data.
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        ActivityController<AppCompatActivity> again = Robolectric.buildActivity(AppCompatActivity.class);
        again.get().setTheme(com.obtevia.xilnex.mobility.R.style.AppTheme);
        // setup(restored) hands the bundle to onCreate, so the fragment manager recreates the
        // picker from saved state rather than from newInstance.
        again.setup(restored);
        shadowOf(Looper.getMainLooper()).idle();
        // The restored picker is the only fragment in the new activity's manager, hence index 0.
        ItemPickerDialog picker = (ItemPickerDialog) again.get().getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = picker.requireDialog().findViewById(ResourceIds.itemsRecyclerView);
        // One row after restore means the single item survived the parcel round trip.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
