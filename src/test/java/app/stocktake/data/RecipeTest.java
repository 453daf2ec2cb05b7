/*
 * Checks Recipe line arithmetic on its own. addIngredient either merges a shelf count into the
 * entry with the same label (compared without case), replaces it, or appends a new entry,
 * depending on its flags. getResultString lists the labels. getDifference and getNetTotal derive
 * figures from the estimate, maximum, price and total, with null or unset values counted as zero.
 */
package app.stocktake.data;

import static org.junit.Assert.assertEquals;

import app.feed.api.Stock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A stock take line (Recipe) as StockTakePresenter and StockManagerImpl count into it: shelf
 * counts merged or replaced per shelf label, the line's shelf list, and the variance figures the
 * stock take list (StockItemAdapter) and its upload (ProductToModelMapper) show.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeTest {

    /**
     * The SKU is derived from the label and the quantity is 0, so only the label decides which
     * entry a count joins.
     */
    private static Stock shelf(String label) {
        return new Stock() {
            @Override public String getSku() { return "S-" + label; }
            @Override public String getLabel() { return label; }
            @Override public long getQuantity() { return 0; }
        };
    }

    /**
     * Reads the counted amount of the entry at the given index.
     */
    private static double amount(Recipe line, int entry) {
        return line.getEntries().get(entry).getAmount();
    }

    @Test
    public void shelfCountsAddUpPerLabelInAnyCaseOrAreReplacedWhenSingle() {
        Recipe line = new Recipe(1L);
        // With the third flag false, "A1" 2.0 and then "a1" 1.5 land in one entry holding 3.5, so
        // labels are matched without case.
        line.addIngredient(shelf("A1"), 2.0, false, true, true);
        line.addIngredient(shelf("a1"), 1.5, false, true, true);
        assertEquals(1, line.getEntries().size());
        assertEquals(3.5, amount(line, 0), 1e-9);

        // With the third flag true, the same label's amount is replaced: 3.5 becomes 4.0.
        line.addIngredient(shelf("A1"), 4.0, true, true, true);
        assertEquals(4.0, amount(line, 0), 1e-9);

        line.addIngredient(shelf("B2"), 1.0, false, true, true);
        // With the fourth flag false, "A1" is appended as a third entry holding 6.0 instead of
        // merging, and entry 0 keeps 4.0.
        line.addIngredient(shelf("A1"), 6.0, false, false, true);
        assertEquals(3, line.getEntries().size());
        assertEquals(6.0, amount(line, 2), 1e-9);
        assertEquals(4.0, amount(line, 0), 1e-9);
        // Labels are listed once each in the order first seen, so the second "A1" entry adds
        // nothing to the result string.
        assertEquals("A1,B2", line.getResultString());
    }

    @Test
    public void differenceIsEstimateLessMaximumWithMissingAsZero() {
        Recipe line = new Recipe(1L);
        line.setEstimate(10.0);
        // 10.0 less an unset maximum (0) gives 10.0. With the estimate cleared to null and the
        // maximum 4.0, the result is 0 - 4.0 = -4.0.
        assertEquals(10.0, line.getDifference(), 1e-9);
        line.setEstimate(null);
        line.setMaxEstimate(4.0);
        assertEquals(-4.0, line.getDifference(), 1e-9);
    }

    @Test
    public void netTotalIsCountLessOnHandOnlyOnceCounted() {
        Recipe line = new Recipe(1L);
        line.setPrice(5.0);
        // Before a total is set the net total is 0, even with a price of 5.0. With total 8.0 it is
        // 8.0 - 5.0 = 3.0.
        assertEquals(0.0, line.getNetTotal(), 0);
        line.setTotal(8.0);
        assertEquals(3.0, line.getNetTotal(), 1e-9);
    }
}
