package sync.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.base.RecordingApiServer;
import app.net.ApiError;
import app.pricing.Item;
import app.pricing.TimestampedList;
import app.settings.SessionManager2;
import app.settings.TestSignIn;
import app.settings.UserProfile;

import com.android.volley.VolleyError;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The item page the item sync (app.sync.ItemSyncTask) fetches: the request it sends, the answer
 * it parses, and the failures it reports (a 401 is what the task turns into an auth error).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncApiTest {

    private RecordingApiServer api;
    private UserProfile profile;
    private final AtomicReference<TimestampedList<Item>> page = new AtomicReference<>();
    private final AtomicReference<VolleyError> error = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        api = new RecordingApiServer();
        profile = TestSignIn.signIn();
    }

    @After
    public void tearDown() {
        api.close();
        SessionManager2.getInstance().setCurrentAccount(null);
    }

    private void fetch(String timestamp) throws Exception {
        new SyncApi().fetchItems(profile, timestamp, 1000, page::set, error::set, this, false);
        RecordingApiServer.await(() -> page.get() != null || error.get() != null);
    }

    @Test
    public void itemPageIsAskedFromTheLastTimestampAndParsed() throws Exception {
        api.answer("sync/items", 200, "{\"ok\":true,\"data\":{\"lastTimestamp\":\"0x00A1\",\"items\":["
                + "{\"id\":5,\"itemCode\":\"A-1\",\"itemName\":\"Flour 1kg\",\"salesPrice\":4.5}]}}");

        fetch("0x0009");

        assertEquals("GET /apps/v2/sync/items?startTimeStamp=0x0009&limit=1000", api.requests.get(0));
        assertEquals("tkn-1", api.tokens.get(0));
        assertEquals("0x00A1", page.get().getTimestamp());
        Item item = page.get().getItems().get(0);
        assertEquals(5, item.getId());
        assertEquals("A-1", item.getItemCode());
        assertEquals("Flour 1kg", item.getItemName());
        assertEquals(4.5, item.getSalesPrice(), 0);
    }

    @Test
    public void firstPageSendsNoTimestampAndAnAnswerWithoutOneIsAnError() throws Exception {
        api.answer("sync/items", 200, "{\"ok\":true,\"data\":{\"items\":[]}}");

        fetch(null);

        assertEquals("GET /apps/v2/sync/items?limit=1000", api.requests.get(0));
        assertNull(page.get());
        assertTrue(error.get() instanceof ApiError);
    }

    @Test
    public void unauthorisedAnswerReachesTheErrorListenerWithItsStatus() throws Exception {
        api.answer("sync/items", 401, "{\"ok\":false,\"error\":\"token expired\"}");

        fetch("0x0009");

        assertNull(page.get());
        assertEquals(401, error.get().networkResponse.statusCode);
    }
}
