/*
 * Checks what tapping the home screen's item card does for a signed-in user, with and without home
 * access. clickItemCard signs in with the given flags, builds the home screen, taps the card and
 * returns the screen it started, or null. When a screen is started, it also checks that the
 * package manager resolves it.
 */
package com.obtevia.xilnex.mobility.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.settings.TestSignIn;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.mobility.presentation.activity.ItemSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's item card: item look-up. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static Intent clickItemCard(Object... flags) {
        // The flags go straight to TestSignIn.signIn, as a name followed by its value in the
        // denied test; passing none gives the default sign-in.
        TestSignIn.signIn(flags);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.vItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // the screen must also be registered, or the app cannot start it
        if (next != null) assertNotNull(home.getPackageManager().resolveActivity(next, 0));
        return next;
    }

    @Test
    public void itemCardOpensItemSearchThatOpensStock() {
        Intent next = clickItemCard();
        assertEquals(ItemSearchActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes this assertion fail if the extra is missing, so the card must
        // put false explicitly.
        assertEquals(false, next.getBooleanExtra("extra.rn.sn", true));
    }

    @Test
    public void deniedHomeAccessShowsAlertAndOpensNothing() {
        // With home access denied, nothing is started and an alert is showing instead.
        assertNull(clickItemCard("AllowToAccessMobilityHome", false));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
