/*
 * Drives a ReceivingSession directly, with no Android runtime, through two rules. First,
 * applyStorageType keeps a Stock's quantity, label and SKU according to the session's storage
 * type, and clears them when the Stock does not qualify. Second, the sums split the item list's
 * prices by item status.
 */
package app.stocktake.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.feed.api.Stock;

import java.util.Date;

import org.junit.Test;

/**
 * The rules a stock take by segment session keeps: the storage chosen on the segment screen
 * (applyStorageType, by storage type) and the good (status 0) and bad (status 1) stock totals that
 * the segment's header and its print take.
 */
public class ReceivingSessionTest {

    /**
     * The constructor's first argument is the storage type: 0 keeps by quantity, 1 keeps by shelf
     * label, and 2 is refused.
     */
    private static ReceivingSession session(int storageType) {
        return new ReceivingSession(storageType, null, "Main Outlet", "alice", new Date(), null, null);
    }

    /**
     * A fixed Stock whose three getters return the given values.
     */
    private static Stock storage(String sku, String label, long quantity) {
        return new Stock() {
            @Override public String getSku() { return sku; }
            @Override public String getLabel() { return label; }
            @Override public long getQuantity() { return quantity; }
        };
    }

    /**
     * The session stores the quantity as its received count, the label as its notes text and the
     * SKU as its contact text.
     */
    private static void assertStorage(ReceivingSession s, long count, String label, String sku) {
        assertEquals(count, s.getReceivedCountValue());
        assertEquals(label, s.getNotesText());
        assertEquals(sku, s.getContactText());
    }

    @Test
    public void quantityStorageIsKeptOnlyWithAPositiveQuantity() {
        ReceivingSession s = session(0);
        s.applyStorageType(storage("S-1", "A1", 3));
        assertStorage(s, 3, "A1", "S-1");

        // A quantity of 0 on a quantity storage resets the count to 0 and both texts to null,
        // dropping the earlier "S-1"/"A1".
        s.applyStorageType(storage("S-2", "B1", 0));
        assertStorage(s, 0, null, null);
    }

    @Test
    public void shelfStorageIsKeptOnlyWithALabelAndMarksNoCount() {
        ReceivingSession s = session(1);
        s.applyStorageType(storage("S-1", "A1", 0));
        // A shelf storage ignores the quantity and stores -1 as the count, even though the Stock's
        // quantity is 0.
        assertStorage(s, -1, "A1", "S-1");

        // A label of only spaces counts as no label, so the label is checked after trimming and
        // the quantity 5 is not used.
        s.applyStorageType(storage("S-1", "  ", 5));
        assertStorage(s, 0, null, null);
        // A null Stock is accepted and leaves no notes text.
        s.applyStorageType(null);
        assertNull(s.getNotesText());
    }

    @Test(expected = IllegalStateException.class)
    public void unknownStorageTypeIsRefused() {
        // A storage type other than 0 or 1 throws as soon as a Stock is applied.
        session(2).applyStorageType(storage("S-1", "A1", 1));
    }

    @Test
    public void goodAndBadStockAreTotalledApart() {
        ReceivingSession s = session(0);
        // Each pair is {status, price}. Status 0 adds 2.5 + 4.0 = 6.5, status 1 adds 1.0 + 0.5 =
        // 1.5, and all four add up to 8.0.
        double[][] lines = {{0, 2.5}, {1, 1.0}, {0, 4.0}, {1, 0.5}};
        for (double[] line : lines) {
            ReceivingItem item = new ReceivingItem(0);
            item.updateItemStatus((int) line[0]);
            item.updatePrice(line[1]);
            s.getItemList().add(item);
        }
        assertEquals(6.5, s.sumTypeZeroPrice(), 1e-9);
        assertEquals(1.5, s.sumTypeOnePrice(), 1e-9);
        assertEquals(8.0, s.sumAllPrice(), 1e-9);
    }
}
