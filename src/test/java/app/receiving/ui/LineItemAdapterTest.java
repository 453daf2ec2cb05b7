/*
 * Builds a one-line receiving document in memory, binds it through LineItemAdapter into a themed
 * RecyclerView, and reads back the two quantity views of the first row. A test sign-in runs before
 * the document is built, and the After hook clears the session's account so the singleton does not
 * carry it into the next test.
 */
package app.receiving.ui;

import static api.base.RecordingApiServer.row;
import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.receiving2.FeedItem;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.res.ResourceIds;
import app.settings.SessionManager;
import app.settings.TestSignIn;

import com.obtevia.xilnex.mobility.R;

import io.realm.RealmList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A receiving document's lines: each row shows what was received beside what was ordered. */
@RunWith(RobolectricTestRunner.class)
public class LineItemAdapterTest {

    @After
    public void signOut() {
        // Setting the account to null undoes TestSignIn.signIn on the shared SessionManager
        // instance.
        SessionManager.getInstance().setCurrentAccount(null);
    }

    @Test
    public void aRowShowsTheReceivedAndTheOrderedQuantity() {
        TestSignIn.signIn();
        FeedItem received = new FeedItem();
        // The received column is fed from the feed line's lineQuantity (3), while the item's
        // receivedQuantity (10) is what the ordered column shows; the two asserts below pin that
        // crossing.
        received.setLineQuantity(3);
        ReceivingItem line = new ReceivingItem();
        RealmList<FeedItem> lines = new RealmList<>();
        lines.add(received);
        line.setLines(lines);
        line.setReceivedQuantity(10);
        ReceivingDocument document = new ReceivingDocument();
        RealmList<ReceivingItem> items = new RealmList<>();
        items.add(line);
        document.setItems(items);
        // The ContextThemeWrapper gives the inflated rows the app theme.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new LineItemAdapter(document, false, false));

        View row = row(list, 0);

        assertEquals("3", ((TextView) row.findViewById(ResourceIds.receivedQuantity)).getText().toString());
        assertEquals("10", ((TextView) row.findViewById(ResourceIds.orderedQuantity)).getText().toString());
    }
}
