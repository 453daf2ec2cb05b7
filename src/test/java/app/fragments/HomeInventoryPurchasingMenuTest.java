package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.settings.TestSignIn;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.module.approval.presentation.view.activity.ApprovalListingActivity;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderListingActivity;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnListingActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home menu's receiving, purchase order, purchase return and approval cards, on the signed-in home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeInventoryPurchasingMenuTest {

    private static Intent click(int card, Object... flags) {
        TestSignIn.signIn(flags);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // the screen must also be registered, or the app cannot start it
        if (next != null) assertNotNull(home.getPackageManager().resolveActivity(next, 0));
        return next;
    }

    @Test
    public void goodsReceiveCardOpensReceivedNoteListing() {
        Intent next = click(R.id.vGoodReceiveNote);
        assertEquals(ReceivedNoteListingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void purchaseOrderCardOpensPurchaseOrderListing() {
        Intent next = click(R.id.vPurchaseOrder);
        assertEquals(PurchaseOrderListingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void purchaseReturnCardOpensPurchaseReturnListing() {
        Intent next = click(R.id.vPurchaseReturn);
        assertEquals(PurchaseReturnListingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void approvalCardOpensApprovalListing() {
        Intent next = click(R.id.vApprovalList);
        assertEquals(ApprovalListingActivity.class.getName(), next.getComponent().getClassName());
    }
}
