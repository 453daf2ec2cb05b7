/*
 * Shows FilterableTransferItemSelectionDialog over a Robolectric AppCompatActivity, types into its
 * SearchView and reads the rows of its RecyclerView to check filtering and selection. open() must
 * run first. It builds the items, registers a listener that records each handed-back value, shows
 * the dialog and drains the main looper so the dialog's views exist. Only then does it look up the
 * search and list views the tests use. Filtering is awaited because the list count changes only
 * after the query is applied.
 */
package app.transfercheck.ui;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevia.xilnex.mobility.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selection.SelectableItem;

/**
 * The transfer type choice of a transfer item check (TransferItemCheckGeneralInfoFragment fills
 * this dialog with the "Transfer Type" settings): the search narrows the types and a tap hands
 * the chosen type back and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterableTransferItemSelectionDialogTest {

    /**
     * Values the dialog hands to the selection listener, in tap order.
     */
    private final List<String> chosen = new ArrayList<>();
    private FilterableTransferItemSelectionDialog dialog;
    private SearchView search;
    private RecyclerView list;

    private void open(String... types) {
        ArrayList<SelectableItem> items = new ArrayList<>();
        // Item ids start at 1, so the type at index i gets id i + 1; the value is the shown label
        // and may be null.
        for (int i = 0; i < types.length; i++) items.add(new SelectableItem.Builder(i + 1).value(types[i]).build());
        dialog = FilterableTransferItemSelectionDialog.newInstance();
        dialog.updateItems(items);
        dialog.setOnItemSelectedListener(item -> chosen.add(item.getValue()));
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat widgets need an AppCompat theme when the
        // activity is created.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        dialog.show(host.getSupportFragmentManager(), "types");
        // show() commits its fragment transaction asynchronously; idling the looper runs it, so
        // requireDialog() can find the views.
        shadowOf(Looper.getMainLooper()).idle();
        search = dialog.requireDialog().findViewById(fh.Id.search_view);
        list = dialog.requireDialog().findViewById(fh.Id.recycler_view);
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) names.add(text(row(list, i), fh.Id.tv_label));
        return names;
    }

    @Test
    public void searchMatchesPartOfTheNameInAnyCaseAndBlankShowsAll() throws Exception {
        // The null-valued entry must not break filtering. "bO" matches "Box A" and "ROBOT"
        // regardless of case and skips "Crate" and null, leaving 2 rows.
        open("Box A", "ROBOT", "Crate", null);

        search.setQuery("bO", false);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Box A", "ROBOT"), shown());

        search.setQuery("rate", false);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Crate"), shown());

        // A query of only spaces counts as blank and brings back all four entries, including the
        // one with no name.
        search.setQuery("   ", false);
        await(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void tappingAFilteredTypeHandsItBackAndCloses() throws Exception {
        open("Box A", "ROBOT", "Crate");
        search.setQuery("cr", false);
        await(() -> list.getAdapter().getItemCount() == 1);

        row(list, 0).performClick();
        // Idling lets the dismissal finish before isAdded() is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Crate"), chosen);
        assertFalse(dialog.isAdded());
    }
}
