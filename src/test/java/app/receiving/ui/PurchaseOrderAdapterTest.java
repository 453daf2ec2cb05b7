/*
 * Exercises PurchaseOrderAdapter, which holds the orders picked for a new received note and the
 * filtered list shown to the user. The order helper builds a PurchaseOrder with only the fields
 * the filters read. The tests cover three areas: picking, where addSelected refuses duplicates and
 * id 0; the combined filters, which applyFilter re-evaluates together with the typed id text; and
 * binding rows in a RecyclerView to see which orders' tick boxes reach the listener.
 */
package app.receiving.ui;

import static api.base.RecordingApiServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.Customer;
import app.res.ResourceIds;

import com.obtevia.xilnex.mobility.R;

import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder.PurchaseOrderStatus;

import java.util.Arrays;
import java.util.Collections;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Receiving by purchase order: the orders picked for a new received note, and the order list's filters. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderAdapterTest {

    /**
     * Milliseconds in one day, used to shift arrival and expiry dates relative to now.
     */
    private static final long DAY = 86400000L;

    private static PurchaseOrder order(long id, PurchaseOrderStatus status, String vendor, String reference, Date arrival) {
        PurchaseOrder order = new PurchaseOrder(id);
        order.setStatus(status);
        order.setVendorCode(vendor);
        order.setReferencePONo(reference);
        order.setExpectedDateOfArrival(arrival);
        return order;
    }

    @Test
    public void anOrderIsPickedOnceAndAnOrderWithoutIdNever() {
        PurchaseOrderAdapter adapter = new PurchaseOrderAdapter();

        // The first pick of id 12 succeeds. A second pick of the same id is refused with a message
        // quoting the id, and id 0 is refused as invalid, so only one order stays selected.
        assertTrue(adapter.addSelected(order(12, PurchaseOrderStatus.CONFIRMED, "V1", null, null)).isSuccess());
        assertEquals("Document '12' already added",
                adapter.addSelected(order(12, PurchaseOrderStatus.CONFIRMED, "V1", null, null)).getMessage());
        assertEquals("Invalid document ID", adapter.addSelected(order(0, PurchaseOrderStatus.CONFIRMED, "V1", null, null)).getMessage());
        assertEquals(1, adapter.getSelectedOrders().size());
    }

    @Test
    public void filtersKeepOrdersMatchingStatusSupplierReferenceArrivalAndTypedId() {
        long now = System.currentTimeMillis();
        PurchaseOrderAdapter adapter = new PurchaseOrderAdapter();
        // Of the five orders, 3120 matches every filter set below; 3121 has another supplier, 3122
        // another reference, 3123 arrived ten days ago, and 4120 is SAVED.
        adapter.replaceOrders(Arrays.asList(order(3120, PurchaseOrderStatus.CONFIRMED, "acme", "REF-1", new Date(now)),
                order(3121, PurchaseOrderStatus.CONFIRMED, "Other", "REF-1", new Date(now)),
                order(3122, PurchaseOrderStatus.CONFIRMED, "ACME", "REF-2", new Date(now)),
                order(3123, PurchaseOrderStatus.CONFIRMED, "ACME", "ref-1", new Date(now - 10 * DAY)),
                order(4120, PurchaseOrderStatus.SAVED, "ACME", "REF-1", new Date(now))));
        Customer acme = new Customer();
        acme.setFirstName("Acme");
        // The supplier filter is compared with vendor codes regardless of case, and so is the
        // reference filter, since "Ref-1" keeps "REF-1".
        adapter.setSupplierFilters(Collections.singletonList(acme));
        adapter.setReferenceFilters(Collections.singletonList("Ref-1"));
        adapter.setDateRange(now - DAY, now + DAY);

        // "312" matches ids 3120 to 3123 as text, and of those only 3120 passes the other filters;
        // 4120 does not contain "312".
        adapter.applyFilter("312");
        assertEquals(1, adapter.getItemCount());

        // "12" also matches 4120, whose SAVED status still passes because no status filter is set
        // yet, giving 2.
        adapter.applyFilter("12");
        assertEquals(2, adapter.getItemCount());

        // The status filter ignores case, since "confirmed" keeps CONFIRMED, and it now drops the
        // SAVED 4120.
        adapter.setStatusFilters(Collections.singletonList("confirmed"));
        adapter.applyFilter("12");
        assertEquals(1, adapter.getItemCount());

        // A zero date range and null filters switch each filter off, and a blank typed id matches
        // every order, so all five show.
        adapter.setDateRange(0, 0);
        adapter.setSupplierFilters(null);
        adapter.setReferenceFilters(null);
        adapter.setStatusFilters(null);
        adapter.applyFilter(" ");
        assertEquals(5, adapter.getItemCount());
    }

    @Test
    public void onlyAConfirmedOrPartlyReceivedOrderThatHasNotExpiredIsTicked() {
        // The three orders are one SAVED, one CONFIRMED that expired two days ago, and one
        // PARTIALLY_RECEIVED with no expiry date.
        PurchaseOrder saved = order(20, PurchaseOrderStatus.SAVED, "V1", null, null);
        PurchaseOrder expired = order(21, PurchaseOrderStatus.CONFIRMED, "V1", null, null);
        expired.setPoExpiryDate(new Date(System.currentTimeMillis() - 2 * DAY));
        PurchaseOrder open = order(22, PurchaseOrderStatus.PARTIALLY_RECEIVED, "V1", null, null);
        PurchaseOrderAdapter adapter = new PurchaseOrderAdapter();
        adapter.replaceOrders(Arrays.asList(saved, expired, open));
        List<Long> ticked = new ArrayList<>();
        adapter.setListener(new PurchaseOrderAdapter.PurchaseOrderListener() {
            @Override
            public void onOrderChecked(PurchaseOrder order, boolean checked) {
                if (checked) ticked.add(order.getRecordId());
            }

            @Override
            public void onOrderOpened(PurchaseOrder order) {
            }
        });
        // The RecyclerView needs a themed context and a layout manager before rows can be bound
        // and read through row.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);

        // The SAVED row's box is disabled; ticking it anyway is undone, and a toast names the
        // status.
        CheckBox savedBox = row(list, 0).findViewById(ResourceIds.selectBox);
        assertFalse(savedBox.isEnabled());
        savedBox.setChecked(true);
        assertFalse(savedBox.isChecked());
        assertEquals("Cannot receive a purchase order with 'SAVED' status.", ShadowToast.getTextOfLatestToast());
        // The expired order's tick is undone as well.
        CheckBox expiredBox = row(list, 1).findViewById(ResourceIds.selectBox);
        expiredBox.setChecked(true);
        assertFalse(expiredBox.isChecked());
        CheckBox openBox = row(list, 2).findViewById(ResourceIds.selectBox);
        openBox.setChecked(true);

        // Only the partly received order reached onOrderChecked with checked true.
        assertEquals(Collections.singletonList(22L), ticked);
    }
}
