/*
 * Checks that ReceivingEditDialog still reports to its host after the host activity is recreated.
 * A receiving session is stored through ReceivingDao, and one line of quantity 5 is written into
 * the profile's Realm. The dialog is shown in Host, the host is recreated, and Save on the
 * restored dialog must report exactly one save with the line's uid and 5.0. Host writes each
 * callback into a static list, and signOut clears that list and the current account after each
 * test.
 */
package receiving.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.feed.api.CostedItem;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.settings.SessionManager;
import app.settings.TestSignIn;
import app.settings.UserProfile;

import com.obtevia.xilnex.module.receiving.internal.ReceivingRealms;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Editing a received line of a receiving session: Save reports the line and its quantity to the screen that hosts the dialog. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingEditDialogTest {

    /** A screen that shows the dialog and keeps what it reports. */
    public static class Host extends AppCompatActivity implements ReceivingEditDialog.ReceivingEditListener {
        /**
         * Static so that the original and the recreated Host both write to one list that the test
         * can read.
         */
        static final List<String> reported = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that AppCompat views inflate against an
            // AppCompat theme.
            setTheme(com.obtevia.xilnex.mobility.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onSave(String sessionId, String lineId, String receivingUid, String itemUid, String itemBarcode,
                           double itemQuantity, String itemName, String itemBatch, boolean required, String receiptNumber,
                           Date receiptDate, String dropLocation) {
            // Quantity is appended as a double, so a line of 5 is reported as "save <uid> 5.0".
            reported.add("save " + receivingUid + " " + itemQuantity);
        }

        @Override
        public void onDelete(String sessionId, String lineId, String receivingUid) {
            reported.add("delete " + receivingUid);
        }

        @Override
        public void onCancel() {
            reported.add("cancel");
        }
    }

    @After
    public void signOut() {
        Host.reported.clear();
        // Clears the signed-in account that TestSignIn set, so it does not stay set after the
        // test.
        SessionManager.getInstance().setCurrentAccount(null);
    }

    @Test
    public void saveAfterTheScreenIsRecreatedReportsTheLineAndItsQuantity() {
        UserProfile profile = TestSignIn.signIn();
        ReceivingDocument session = new ReceivingDocument(UUID.randomUUID().toString());
        ReceivingDao sessions = new ReceivingDao(profile);
        sessions.save(session);
        // The session is saved and its DAO closed before the line is written through a separate
        // Realm.
        sessions.close();
        // The line is tied to the session through its document uid and given quantity 5, which
        // Save must report.
        FeedItem line = new FeedItem(session.fetchDocumentUid(), null, new CostedItem(new FeedItem(), null, 0));
        line.setLineQuantity(5);
        Realm realm = ReceivingRealms.openRealm(profile);
        // Realm writes must run inside a transaction; the Realm is closed once the line is
        // committed.
        realm.beginTransaction();
        realm.copyToRealm(line);
        realm.commitTransaction();
        realm.close();

        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        // The host is passed as the listener, and the "edit" tag is how the dialog is found again
        // after recreation.
        ReceivingEditDialog.newInstance(session.fetchDocumentUid(), "1", line.getUuid(), 0, 0, 0, false, host.get())
                .show(host.get().getSupportFragmentManager(), "edit");
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation rebuilds the host, and the fragment manager restores the dialog, so the test
        // fetches it again by tag rather than keeping the old reference.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ReceivingEditDialog recreated = (ReceivingEditDialog) host.get().getSupportFragmentManager().findFragmentByTag("edit");
        ((AlertDialog) recreated.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Exactly one entry, so Save reported neither a cancel nor a delete alongside the save.
        assertEquals(1, Host.reported.size());
        assertEquals("save " + line.getUuid() + " 5.0", Host.reported.get(0));
    }
}
