/*
 * Builds a bulk transfer session from four item lines and checks how it splits them by label.
 * Lines labelled "pack label" in any case become pack labels, and any other label, including null,
 * counts as an item. The test also checks the pack-only weight and the overall weight. Both lists
 * keep the input order.
 */
package bulktransfer;

import static org.junit.Assert.assertEquals;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A bulk transfer receive's split of pack labels from item lines and its two weight totals, as
 * BulkTransferReceiveItemListFragment shows them (pack list, item list, pack weight, total weight).
 */
@RunWith(RobolectricTestRunner.class)
public class BulkTransferSessionTest {

    /**
     * The note is used both as the builder's id and as the note, so each line can be told apart by
     * its note alone in the assertions.
     */
    private static BulkTransferItem line(String label, String note, double weight) {
        return new BulkTransferItem.ItemBuilder(note).withLabel(label).withNote(note).withWeight(weight).build();
    }

    private static List<String> notes(RealmList<BulkTransferItem> items) {
        List<String> notes = new ArrayList<>();
        for (BulkTransferItem item : items) notes.add(item.getNoteCopy());
        return notes;
    }

    @Test
    public void packLabelsInAnyCaseAreSplitFromTheItemsAndWeighedApart() {
        RealmList<BulkTransferItem> items = new RealmList<>();
        items.add(line("Pack Label", "P-1", 2.5));
        items.add(line("Item Code", "I-1", 4.0));
        items.add(line("pack label", "P-2", 1.0));
        // A null label must not break the split, and the line counts as an item.
        items.add(line(null, "I-2", 0.5));
        BulkTransferSession transfer = new BulkTransferSession.SessionBuilder("t-1").withItems(items).build();

        assertEquals(List.of("P-1", "P-2"), notes(transfer.getPackLabelItems()));
        assertEquals(List.of("I-1", "I-2"), notes(transfer.getItemsExcludingPackLabels()));
        // Pack weight is 2.5 + 1.0 = 3.5. The total covers every line, packs included: 2.5 + 4.0 +
        // 1.0 + 0.5 = 8.0.
        assertEquals(3.5, transfer.getPackLabelWeight(), 1e-9);
        assertEquals(8.0, transfer.getTotalWeight(), 1e-9);
    }
}
