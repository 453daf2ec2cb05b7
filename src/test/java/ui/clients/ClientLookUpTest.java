/*
 * Drives the client search screen under Robolectric. StandIn.signIn gives a HomeActivity, whose
 * context starts ClientSearchActivity directly. A code typed into the toolbar's search action is
 * submitted, and the test waits for the results list to fill, then checks the request and the
 * single row. It then opens that row's details and checks their fields. Finally it presses Back
 * and checks that the list is shown again. The find and label helpers reach views that have no
 * direct id lookup.
 */
package ui.clients;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.module.client.presentation.view.activity.ClientSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Client look-up (its home card is hidden, so the screen is started by its intent): a client found
 * by code and shown in its details under their labels, and Back from the details to the results.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientLookUpTest {

    @After
    public void tearDown() {
        // JUnit runs this after each test, pass or fail, so the stop isn't skipped when an
        // assertion throws.
        StandIn.stop();
    }

    /**
     * Depth-first search: returns the view itself when it matches, else the first match among its
     * children in child order, else null.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A detail's label (the text above it) and its value. */
    private static String label(ClientSearchActivity screen, int id) {
        View value = screen.findViewById(id);
        // Relies on the caption TextView being the value's previous sibling in the same parent;
        // with the value first, getChildAt(-1) gives null and getText throws. Example: caption
        // "Created by" before "alice" gives "Created by alice".
        ViewGroup parent = (ViewGroup) value.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(value) - 1)).getText() + " " + ((TextView) value).getText();
    }

    @Test
    public void clientFoundByCodeOpensItsDetailsAndBackReturnsToTheResults() throws Exception {
        HomeActivity home = StandIn.signIn();
        ClientSearchActivity screen = Robolectric.buildActivity(ClientSearchActivity.class,
                new Intent(home, ClientSearchActivity.class)).setup().get();
        // The search action is a menu item of the Toolbar, so it is reached through the Toolbar
        // found in the window's view tree.
        android.view.MenuItem search = find(screen.getWindow().getDecorView(), Toolbar.class).getMenu().findItem(R.id.clientSearch_search);
        // The action view has to be expanded before a query is set; passing true submits the
        // query, which starts the look-up.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("c-0002", true);

        RecyclerView results = screen.findViewById(R.id.recycler_view);
        // Results arrive asynchronously, so the count is read only after the adapter holds a row.
        await(() -> results.getAdapter().getItemCount() > 0);
        // The request carries the code in lower case, as typed, while the row shows it as C-0002.
        assertTrue(StandIn.api.requests.contains("GET /logic/v2/clients/search?code=c-0002"));
        assertEquals(1, results.getAdapter().getItemCount());
        View harbourCafe = row(results, 0);
        assertEquals("C-0002", text(harbourCafe, R.id.name));
        assertEquals("Harbour Cafe", text(harbourCafe, R.id.first_text));

        harbourCafe.performClick();
        // The details view exists only once the click has been handled, so its name field marks it
        // as shown.
        await(() -> screen.findViewById(R.id.name_text) != null);
        assertEquals("Harbour Cafe", text(screen.getWindow().getDecorView(), R.id.name_text));
        assertEquals("orders@harbourcafe.test", text(screen.getWindow().getDecorView(), R.id.email_text));
        assertEquals("03-555 0102", text(screen.getWindow().getDecorView(), R.id.mobile_text));
        assertEquals("Created by alice", label(screen, R.id.state_text));
        assertEquals("Credit limit 5000.0", label(screen, R.id.spend_text));

        screen.onBackPressed();
        // Idling the main looper runs the work that Back posted before the details view is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.findViewById(R.id.name_text));
        // Looked up again after Back, so these checks see the current view; it must be visible and
        // still hold the one row.
        RecyclerView shown = screen.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(1, shown.getAdapter().getItemCount());
    }
}
