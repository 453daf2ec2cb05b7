/*
 * Checks the query PurchaseOrderApi.fetchList builds from its filters, and how it reports an
 * answer. fetch signs in first. Both callbacks add to one list, so the single result's type tells
 * success (a list of orders) from failure (ApiError). The fourth argument, "7", appears as
 * outletid=7.
 */
package app.api;

import static api.base.RecordingApiServer.await;
import static org.junit.Assert.assertEquals;

import api.base.RecordingApiServer;
import app.net.ApiCall;
import app.settings.TestSignIn;

import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purchase order list request behind the order listing and receiving by purchase order. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderApiTest {

    private static final String LIST = "/logic/v2/PurchaseOrder";
    private final List<Object> results = new ArrayList<>();
    private RecordingApiServer api;

    @After
    public void stop() {
        if (api != null) api.close();
    }

    private void fetch(boolean allDates, List<Long> vendorIds, List<String> vendorNames, List<String> references) {
        TestSignIn.signIn();
        new PurchaseOrderApi().fetchList(null, null, allDates, "7", null, vendorIds, vendorNames, references, true,
                (ApiCall.SuccessCallback2<List<PurchaseOrder>>) results::add, results::add, "t", true);
    }

    @Test
    public void filtersDropUnsetVendorIdsAndBlankNamesAndAllDatesIsSentOnlyWhenAsked() throws Exception {
        api = new RecordingApiServer().answer(LIST, 200, "{\"ok\":true,\"data\":{\"purchaseOrders\":[{\"id\":11},{\"id\":12}]}}");

        // 0L and the blank strings are dropped. That leaves vendorId=5,7, vendorName=Acme,Bolt and
        // referencePoNo=PO-1, and allDates=true adds disableDateFilter=true.
        fetch(true, Arrays.asList(5L, 0L, 7L), Arrays.asList("Acme", "", "Bolt"), Arrays.asList("", "PO-1"));
        await(() -> results.size() == 1);

        assertEquals("GET " + LIST + "?outletid=7&simplified=true&vendorId=5,7&vendorName=Acme,Bolt&referencePoNo=PO-1&disableDateFilter=true",
                api.requests.get(0));
        // The second order's JSON id, 12, becomes its record id.
        assertEquals(12L, ((List<PurchaseOrder>) results.get(0)).get(1).getRecordId());
    }

    @Test
    public void filtersWithNothingLeftAreLeftOutAndAnAnswerWithoutOrdersIsAnError() throws Exception {
        api = new RecordingApiServer().answer(LIST, 200, "{\"ok\":true,\"data\":{}}");

        // Nothing is left in any filter after dropping, and references is null, so only outletid
        // and simplified are sent.
        fetch(false, Arrays.asList(0L), Arrays.asList(""), null);
        await(() -> results.size() == 1);

        assertEquals("GET " + LIST + "?outletid=7&simplified=true", api.requests.get(0));
        // ok true with no purchaseOrders in data goes to the error callback as ApiError.
        assertEquals(app.net.ApiError.class, results.get(0).getClass());
    }
}
