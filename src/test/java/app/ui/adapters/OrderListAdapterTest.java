/*
 * Fills an OrderListAdapter with approvals and checks how filterOrders combines the selected
 * status, the selected document type and the typed id text. Each approval's user key is "u"
 * followed by its id.
 */
package app.ui.adapters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import model.Approval;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The approval listing's filters: status, document type and the id typed in the filter box. */
@RunWith(RobolectricTestRunner.class)
public class OrderListAdapterTest {

    private static Approval approval(long id, String type, String status) {
        return new Approval.CachedOrderBuilder("u" + id).id(id).type(type).status(status).build();
    }

    private static OrderListAdapter listOf(Approval... approvals) {
        OrderListAdapter adapter = new OrderListAdapter();
        adapter.setOrders(Arrays.asList(approvals));
        return adapter;
    }

    @Test
    public void statusAndDocumentTypeFiltersKeepOnlyApprovalsMatchingBoth() {
        OrderListAdapter adapter = listOf(approval(1, "Purchase Order", "Pending"), approval(2, "Stock Request", "Pending"),
                approval(3, "Purchase Order", "Approved"));
        // The lower-case "pending" and "purchase order" still match "Pending" and "Purchase
        // Order", and only approval 1 has both, so matching ignores case and needs every filter to
        // match.
        adapter.setSelectedIds(Collections.singletonList("pending"));
        adapter.setFilterStatuses(Collections.singletonList("purchase order"));

        // The selections take effect only when filterOrders runs; empty text adds no id condition.
        adapter.filterOrders("");

        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void typedTextMatchesPartOfTheApprovalNumber() {
        OrderListAdapter adapter = listOf(approval(312, "Stock Adjustment", "Pending"), approval(1205, "Stock Adjustment", "Rejected"),
                approval(44, "Stock Adjustment", "Pending"));

        // "12" occurs inside 312 and 1205 but not 44, giving 2; a single space counts as no text
        // and shows all 3.
        adapter.filterOrders("12");
        assertEquals(2, adapter.getItemCount());

        adapter.filterOrders(" ");
        assertEquals(3, adapter.getItemCount());
    }
}
