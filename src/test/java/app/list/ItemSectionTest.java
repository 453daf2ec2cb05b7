/*
 * Checks ItemSection's search under Robolectric. Each test builds sections over the same two fixed
 * lines, feeds queries through onQueryChanged, and reads back the filtered item count and
 * visibility. The last test uses adapter3.ItemSection's insertItem instead.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model8.DocumentItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Purchase order item picking: searching a section, where the grouping mode adds the grouped tag to the fields searched. */
@RunWith(RobolectricTestRunner.class)
public class ItemSectionTest {

    private static final List<DocumentItem> LINES = Arrays.asList(
            new DocumentItem.Builder("p1").withName("Basmati Rice").withTagA("Grains").withTagC("Aisle 4").build(),
            new DocumentItem.Builder("p2").withName("Sugar").withTagA("Sweets").build());

    @Test
    public void groupedByFirstTagTheTagIsSearchedAndOtherwiseNot() {
        // Modes 2 and 4 take the group's tag as their first argument; mode 0, list order, takes
        // none.
        ItemSection byFirstTag = new ItemSection("Grains", LINES, 2, null);
        ItemSection listOrder = new ItemSection(LINES, 0, null);
        ItemSection bySecondTag = new ItemSection("Aisle 4", LINES, 4, null);

        byFirstTag.onQueryChanged("grain");
        listOrder.onQueryChanged("grain");
        bySecondTag.onQueryChanged("aisle");

        // The query grain matches the tag Grains only where mode 2 adds the first tag to the
        // search; mode 0 finds nothing and hides the section.
        assertEquals(1, byFirstTag.getItemCount());
        assertEquals(0, listOrder.getItemCount());
        assertFalse(listOrder.isVisible());
        // Mode 4 searches the third tag, Aisle 4.
        assertEquals(1, bySecondTag.getItemCount());
    }

    @Test
    public void queryIgnoresCaseAndSpacesAndClearingItShowsEveryLineAgain() {
        ItemSection section = new ItemSection(LINES, 0, null);

        // Worked: the query is trimmed and its case ignored, so SUGAR matches Sugar alone.
        section.onQueryChanged(" SUGAR ");
        assertEquals(1, section.getItemCount());

        section.onQueryChanged("flour");
        // An empty query after a miss brings both lines back.
        section.onQueryChanged("");
        assertTrue(section.isVisible());
        assertEquals(2, section.getItemCount());
    }

    @Test
    public void insertingBeforeACodeNoLineHasKeepsTheLine() {
        // A growable copy is passed, not the fixed-size list from Arrays.asList.
        adapter3.ItemSection section = new adapter3.ItemSection(new java.util.ArrayList<>(LINES), 0, null);

        // No line has code p9; the new line is still kept, so the count goes from 2 to 3.
        section.insertItem("p9", new DocumentItem.Builder("p3").withName("Flour").build());

        assertEquals(3, section.getItemCount());
    }
}
