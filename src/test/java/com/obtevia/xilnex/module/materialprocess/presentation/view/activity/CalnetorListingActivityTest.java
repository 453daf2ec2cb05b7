package com.obtevia.xilnex.module.materialprocess.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.settings.SessionManager2;

import com.obtevia.xilnex.mobility.LocalApi;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The material process job from the home menu: the card opens its listing for a user who may use it. (The listing's date list reads the local realm, which this JVM can't load; the server report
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
}
