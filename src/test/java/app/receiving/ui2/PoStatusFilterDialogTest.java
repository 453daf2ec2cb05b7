/*
 * Shows PoStatusFilterDialog in a themed activity and ticks its status rows to see which statuses
 * the positive button reports through ResultListener.onApply. The dialog is built from the full
 * status list plus the preselected ones. Here the preselection is lower-case "confirmed", and the
 * final result proves it ticks the upper-case CONFIRMED row.
 */
package app.receiving.ui2;

import static api.base.RecordingApiServer.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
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
        // The theme is set before setup so that the activity and the dialog inflate with the app
        // theme.
        host.get().setTheme(com.obtevia.xilnex.mobility.R.style.AppTheme);
        host.setup();
        // Each list given to onApply is copied, so later changes to the dialog's own list cannot
        // alter what was recorded.
        List<List<String>> applied = new ArrayList<>();
        PoStatusFilterDialog filter = PoStatusFilterDialog.newInstance(
                new ArrayList<>(Arrays.asList("CONFIRMED", "PARTIALLY_RECEIVED", "SAVED")),
                new ArrayList<>(Collections.singletonList("confirmed")));
        filter.setResultListener(new PoStatusFilterDialog.ResultListener() {
            @Override
            public void onApply(List<String> statuses) {
                applied.add(new ArrayList<>(statuses));
            }

            @Override
            public void onCancel() {
            }
        });
        filter.show(host.get().getSupportFragmentManager(), null);
        // Idling the main looper runs the pending fragment transaction, so getDialog and its views
        // exist afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) filter.getDialog();
        RecyclerView list = dialog.findViewById(ResourceIds.recyclerView);

        CheckBox confirmed = row(list, 0).findViewById(ResourceIds.checkBox);
        CheckBox partly = row(list, 1).findViewById(ResourceIds.checkBox);
        // Three clicks leave PARTIALLY_RECEIVED ticked. The single click on CONFIRMED unticks it,
        // because "confirmed" started ticked; otherwise CONFIRMED would also be applied.
        partly.performClick();
        partly.performClick();
        partly.performClick();
        confirmed.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // onApply ran once, with only PARTIALLY_RECEIVED.
        assertEquals(Collections.singletonList(Collections.singletonList("PARTIALLY_RECEIVED")), applied);
    }
}
