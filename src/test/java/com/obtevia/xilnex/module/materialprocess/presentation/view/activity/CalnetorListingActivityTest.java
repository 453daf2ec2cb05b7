package com.obtevia.xilnex.module.materialprocess.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.settings.SessionManager2;

import com.obtevia.xilnex.mobility.LocalApi;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthenticationActivity;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The material process job from the home menu: the card opens its listing for a user who may use
 * it. (The listing's date list reads the local realm, which this JVM can't load; the server report
 * it rests on is tested in app.calnetor.ui.SalesReportFragmentTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class CalnetorListingActivityTest {

    @After
    public void signOut() {
        SessionManager2.getInstance().setCurrentAccount(null);
    }

    @Test
    public void homeMenuMaterialProcessCardOpensTheListing() {
        LocalApi.signIn(new HashMap<>());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.vMaterialProcess).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CalnetorListingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cardIsRefusedWithoutTheMaterialProcessAccessRight() {
        HashMap<String, Boolean> access = new HashMap<>();
        access.put("AllowToAccessMobilityMaterialProcess", false);
        LocalApi.signIn(access);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.vMaterialProcess).performClick();

        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.warning_doNotHaveThePermissionToAccessThisFunction),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void listingWithoutASignedInUserGoesToSignIn() {
        CalnetorListingActivity listing = Robolectric.buildActivity(CalnetorListingActivity.class).setup().get();

        Intent next = shadowOf(listing).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(listing.isFinishing());
    }
}
