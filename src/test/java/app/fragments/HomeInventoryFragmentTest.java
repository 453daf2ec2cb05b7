/*
 * Checks that the home screen's inventory cards open their listing screens, and what happens when
 * signed out or denied. click presses a card, runs the main looper so the click's posted work
 * finishes, and returns the activity intent it started, or null. open then builds that screen from
 * the intent, so each listing is checked for an action bar and, where given, its title. Sign-in
 * flags passed to TestSignIn.signIn decide which cards may start anything. With no current
 * account, home sends the user to authentication and closes itself.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.SessionManager;
import app.settings.TestSignIn;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthenticationActivity;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.module.approval.presentation.view.activity.ApprovalListingActivity;
import com.obtevia.xilnex.module.materialprocess.presentation.view.activity.CalnetorListingActivity;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderListingActivity;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnListingActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteListingActivity;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentListingActivity;
import com.obtevia.xilnex.module.stockrequest.presentation.view.activity.StockRequestListActivity;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeListingActivity;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeSegmentListingActivity;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferNoteHistoryActivity;
import com.obtevia.xilnex.module.transfer.presentation.view.activity.TransferRequestHistoryActivity;
import com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity.TransferItemCheckHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The inventory menu of the home screen, signed in the way SessionInitializationActivity leaves it:
 * each job's card opens its listing screen. (The material process listing's date list reads the
 * local realm; the server report it rests on is tested in app.calnetor.ui.SalesReportFragmentTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class HomeInventoryFragmentTest {

    /**
     * Returns null when the click started nothing, as a denied card does. Any intent returned must
     * resolve through the package manager, so a screen missing from the manifest fails here.
     */
    private static Intent click(HomeActivity home, int cardId) {
        home.findViewById(cardId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // the screen must also be registered, or the app cannot start it
        if (next != null) assertNotNull(home.getPackageManager().resolveActivity(next, 0));
        return next;
    }

    /** Opens the screen the intent names, with its tabs loaded (the Draft tabs from the local store). */
    private static AppCompatActivity open(Intent intent) throws Exception {
        // The screen is built with the same intent, so its extras reach it. setup() takes it
        // through create, start and resume, which loads its tabs.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (AppCompatActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void inventoryCardsOpenTheirListingScreens() throws Exception {
        TestSignIn.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Each row is the card view id, the listing class it must open, and the expected action
        // bar title, or null when only the action bar's presence is checked. Adjustment and
        // Wastage open the same class and differ only in the title.
        Object[][] cards = {
                {R.id.vStockTake, StockTakeListingActivity.class, "Stock take"},
                {R.id.vStockTakeSegment, StockTakeSegmentListingActivity.class, "Stock take by segment"},
                {R.id.vStockAdjustment, StockAdjustmentListingActivity.class, "Adjustment"},
                {R.id.vWastageAdjustment, StockAdjustmentListingActivity.class, "Wastage"},
                {R.id.vStockRequest, StockRequestListActivity.class, null},
                {R.id.vTransferRequest, TransferRequestHistoryActivity.class, null},
                {R.id.vTransferNote, TransferNoteHistoryActivity.class, null},
                {R.id.vTransferItemCheck, TransferItemCheckHistoryActivity.class, null},
                {R.id.vGoodReceiveNote, ReceivedNoteListingActivity.class, null},
                {R.id.vPurchaseOrder, PurchaseOrderListingActivity.class, null},
                {R.id.vPurchaseReturn, PurchaseReturnListingActivity.class, null},
                {R.id.vApprovalList, ApprovalListingActivity.class, null},
                {R.id.vMaterialProcess, CalnetorListingActivity.class, null},
        };
        // All cards are pressed on the same home screen, one at a time, and each click takes
        // exactly one started intent off the queue.
        for (Object[] card : cards) {
            Intent next = click(home, (Integer) card[0]);
            assertEquals(((Class<?>) card[1]).getName(), next.getComponent().getClassName());
            AppCompatActivity screen = open(next);
            assertNotNull(next.toString(), screen.getSupportActionBar());
            if (card[2] != null) assertEquals(card[2], screen.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void signedOutHomeGoesBackToAuthentication() {
        // The account is cleared before home is built, so home's startup sees no session.
        SessionManager.getInstance().setCurrentAccount(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertEquals(AuthenticationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void deniedAccessFlagShowsTheAlertAndStartsNothing() {
        // The flags come in name/value pairs: stock take is denied and transfer note allowed.
        TestSignIn.signIn("AllowToAccessMobilityStockTake", false, "AllowToAccessMobilityTransferNote", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // A denied card starts nothing. It shows an alert whose message is the permission warning
        // string.
        assertNull(click(home, R.id.vStockTake));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // After the alert, another card still opens its screen, so access is checked card by card.
        assertEquals(TransferNoteHistoryActivity.class.getName(),
                click(home, R.id.vTransferNote).getComponent().getClassName());
    }
}
