package com.obtevia.xilnex.module.purchasereturn.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.base.StandIn;
import apiserver.ApiServer;
import app.printing.PrintJobLauncherTest;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The purchase return job from the home card: a return from the server's history opened, saved
 * and confirmed to goodsReceive with each button's status, printed through the printer add-on and
 * previewed;
 * a return with no items is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReturnJobTest {

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** Signs in and opens the return in the given row of the history tab. */
    private static PurchaseReturnActivity open(int index) throws Exception {
        HomeActivity home = StandIn.signIn();
        home.findViewById(R.id.vPurchaseReturn).performClick();
        PurchaseReturnListingActivity listing = StandIn.next(home);
        ((ViewPager) listing.findViewById(R.id.listingTabs_pager)).setCurrentItem(1);
        RecyclerView returns = listing.findViewById(R.id.purchase_return_list);
        await(() -> returns.getAdapter() != null && returns.getAdapter().getItemCount() == 2);
        row(returns, index).performClick();
        PurchaseReturnActivity screen = StandIn.next(listing);
        await(() -> "NEW".equals(((TextView) screen.findViewById(R.id.status_text)).getText().toString()));
        return screen;
    }

    /** Clicks a button of the alert that shows last. */
    private static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String keptStatus() {
        return ApiServer.str(StandIn.api.find("goodsReceives", "id", "8101"), "receivedStatus");
    }

    @Test
    public void aReturnIsSavedConfirmedAndPrinted() throws Exception {
        PurchaseReturnActivity screen = open(0);

        screen.findViewById(R.id.tra_save_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Saved".equals(keptStatus()));

        screen.findViewById(R.id.tra_confirm_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Purchase Return 8101 Confirmed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Completed", keptStatus());
        assertEquals(2, StandIn.api.find("goodsReceives", "id", "8101").getAsJsonArray("receivedItems").size());

        PrintJobLauncherTest.installPrinterAddOn();
        screen.findViewById(R.id.tra_print_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.obtevia.xilnex.printing.intent.action.PRINT", print.getAction());
        screen.findViewById(R.id.pr_preview_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(PurchaseReturnPrintPreviewActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReturnWithNoItemsIsNotSent() throws Exception {
        PurchaseReturnActivity screen = open(1);

        screen.findViewById(R.id.tra_save_button).performClick();

        assertEquals(screen.getString(R.string.purchase_return_no_items),
                ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(StandIn.api.requests.toString().contains("PUT /logic/v2/goodsReceive"));
    }
}
