/*
 * Exercises SessionInitializationActivity, the chain of set-up calls after sign-in. Each test
 * signs in through AuthenticationActivity and feeds the activity it started into a new
 * SessionInitializationActivity. The RecordingApiServer answers every step, and tests override one
 * answer to make a step fail. The tests then check the published UserProfile, the requests made
 * and how each failure stops, retries or resumes the chain. State kept between tests is cleared
 * afterwards: the "alice" preferences and the current account.
 */
package com.obtevia.xilnex.mobility.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import api.base.RecordingApiServer;
import app.AppContext;
import app.data.ItemSegment;
import app.data.ItemSegmentDao;
import app.settings.SessionManager;
import app.settings.UserProfile;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Session set-up after sign-in: its steps against an API server on 127.0.0.1, the profile it
 * publishes, and how each kind of failure stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionInitializationActivityTest {

    private RecordingApiServer api;

    @Before
    public void serve() throws Exception {
        // Answers are keyed by a path fragment. The time step gets the current epoch seconds so
        // the clock check passes, and each test can replace one answer before signing in.
        api = new RecordingApiServer()
                .answer("publish/time", 200, String.valueOf(System.currentTimeMillis() / 1000))
                .answer("clientSite", 200, "{\"ok\":true,\"data\":{\"siteId\":7}}")
                .answer("permittedOutlets", 200, "{\"ok\":true,\"data\":{\"outlets\":[{\"id\":\"12\",\"name\":\"Main Street\"}]}}")
                .answer("companyInfo", 200, "{\"ok\":true,\"data\":{\"companyInfo\":{\"branchCode\":\"MS\",\"printedAddress\":\"1 Main St\"}}}")
                .answer("userAccess", 200, "{\"ok\":true,\"data\":{\"accesses\":[{\"accessName\":\"AllowToAccessMobilityStockTake\",\"permission\":false}]}}")
                .answer("settings/location", 200, "{\"ok\":true,\"data\":{\"companyLocationSettings\":["
                        + "{\"settingName\":\"GstEnabled\",\"settingValue\":\"TRUE\",\"dataType\":\"Boolean\"},"
                        + "{\"settingName\":\"printCopies\",\"settingValue\":\"2\",\"dataType\":\"Int32\"}]}}")
                .answer("mobileconfiguration", 200, "{\"ok\":true,\"data\":{\"fieldSettings\":[{\"fieldName\":\"ShowCost\",\"settingValue\":true}]}}")
                .answer("itemSegmentChecking", 200, "{\"ok\":true,\"data\":{\"itemSegmentCheckings\":[{\"id\":9,\"outletId\":\"12\","
                        + "\"outletGroupSelection\":\"Group\",\"outletGroupSelectionValue\":\"North\",\"itemGroupSelection\":\"Brand\"}]}}")
                .answer("usergroup/groups", 200, "{\"ok\":true,\"data\":{\"username\":\"alice\",\"groups\":[\"Managers\"]}}");
    }

    @After
    public void stop() {
        api.close();
        // Clearing alice's preferences stops a remembered outlet from one test changing the outlet
        // choice in the next.
        AppContext.getPreferences("alice").edit().clear().commit();
        SessionManager.getInstance().setCurrentAccount(null);
    }

    /** Signs in as the user does and opens the session set-up the sign-in screen starts. */
    private static Intent signInIntent() {
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.auth_userName)).setText("alice");
        ((EditText) auth.findViewById(R.id.auth_companyId)).setText("42");
        ((EditText) auth.findViewById(R.id.auth_token)).setText("tok-1");
        // The sign-in click starts the next activity. Its intent is what carries the typed
        // credentials into session set-up.
        auth.findViewById(R.id.auth_signIn).performClick();
        return shadowOf(auth).getNextStartedActivity();
    }

    private static SessionInitializationActivity signIn() {
        return Robolectric.buildActivity(SessionInitializationActivity.class, signInIntent()).setup().get();
    }

    private static ErrorRetryView awaitError(SessionInitializationActivity screen) throws Exception {
        ErrorRetryView error = screen.findViewById(R.id.vErrorRetryView);
        RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);
        // Every failure also shows the back-to-login button, whether or not retry is offered.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vBackToLoginButton).getVisibility());
        return error;
    }

    @Test
    public void signInRunsEveryStepPublishesTheProfileAndOpensHome() throws Exception {
        SessionInitializationActivity screen = signIn();
        // The screen finishes only after the last step, once it has started the home screen.
        RecordingApiServer.await(screen::isFinishing);

        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        UserProfile profile = SessionManager.getInstance().getCurrentAccount();
        assertEquals("alice", profile.getUsername());
        // The company id typed as "42" becomes the int 42.
        assertEquals(42, profile.getCompanyId());
        assertEquals(7, profile.getSiteIndex());
        // With a single permitted outlet, that outlet is chosen without showing a picker.
        assertEquals("12", profile.getCopyDetail().getId());
        assertEquals("Main Street", profile.getCopyDetail().getName());
        assertEquals("tok-1", profile.getTokenSession().getName());
        // A permission sent as false overrides the true default passed here.
        assertFalse(profile.getAccessFlag("AllowToAccessMobilityStockTake", true));
        // Setting names are matched regardless of case: "GstEnabled" is read as "gstenabled". The
        // value "TRUE" with dataType Boolean becomes Boolean.TRUE.
        assertEquals(Boolean.TRUE, profile.getSetting("gstenabled", Boolean.FALSE));
        // "2" with dataType Int32 becomes Integer 2.
        assertEquals(Integer.valueOf(2), profile.getSetting("printCopies", 1));
        assertTrue(profile.getFlag("showcost", false));
        assertEquals("[Managers]", profile.getUserGroupList().toString());
        // tokens runs parallel to requests, so the same index gives the token sent with the
        // userAccess call.
        assertEquals("tok-1", api.tokens.get(api.requests.indexOf(api.request("userAccess"))));
        // Later steps ask with the chosen outlet's id, 12 here.
        assertEquals("GET /logic/v2/companyInfo?outletId=12", api.request("companyInfo"));
        assertEquals("GET /logic/v2/settings/location?outletId=12", api.request("settings/location"));
        ItemSegmentDao segments = new ItemSegmentDao(profile);
        ItemSegment segment = segments.findAll().first(null);
        assertEquals(1, segments.findAll().size());
        // The segment row maps id 9 to record id and outletId 12 to name. outletGroupSelection
        // "Group" goes to description, its value "North" to notes, and itemGroupSelection "Brand"
        // to colour.
        assertEquals("9 12 Group North Brand", segment.getRecordId() + " " + segment.getName() + " "
                + segment.getDescription() + " " + segment.getNotes() + " " + segment.getColour());
        segments.close();
    }

    @Test
    public void deviceClockOverThirtyMinutesOffStopsWithoutRetry() throws Exception {
        // 31 minutes behind is just past the 30-minute limit.
        api.answer("publish/time", 200, String.valueOf(System.currentTimeMillis() / 1000 - 31 * 60));
        SessionInitializationActivity screen = signIn();

        ErrorRetryView error = awaitError(screen);

        assertTrue(error.getErrorDescriptionView().getText().toString().contains("more than 30 minutes"));
        assertEquals(View.GONE, error.getRetryButton().getVisibility());
        // The clock check comes before clientSite, so a bad clock stops set-up before any account
        // data is fetched.
        assertNull(api.request("clientSite"));
    }

    @Test
    public void failedStepIsRetriedWhereItStopped() throws Exception {
        api.answer("userAccess", 500, "{\"ok\":false}");
        SessionInitializationActivity screen = signIn();
        ErrorRetryView error = awaitError(screen);
        // The message carries the failed step's number, 5 here, and the server-error text.
        assertEquals(screen.getString(R.string.init_executionTerminated, 5, screen.getString(R.string.net_error_server)),
                error.getErrorDescriptionView().getText().toString());

        api.answer("userAccess", 200, "{\"ok\":true,\"data\":{\"accesses\":[]}}");
        error.getRetryButton().performClick();
        RecordingApiServer.await(() -> api.request("settings/location") != null);

        // Retry resumes at the failed step: clientSite ran once and userAccess twice.
        assertEquals(1, api.requests.stream().filter(r -> r.contains("clientSite")).count());
        assertEquals(2, api.requests.stream().filter(r -> r.contains("userAccess")).count());
    }

    @Test
    public void recreatedScreenResumesAtTheStepWhereItStopped() throws Exception {
        api.answer("userAccess", 500, "{\"ok\":false}");
        Intent next = signInIntent();
        ActivityController<SessionInitializationActivity> controller =
                Robolectric.buildActivity(SessionInitializationActivity.class, next).setup();
        awaitError(controller.get());

        api.answer("userAccess", 200, "{\"ok\":true,\"data\":{\"accesses\":[]}}");
        // Recreating the screen keeps its progress and continues from userAccess instead of
        // starting over.
        controller.recreate();
        RecordingApiServer.await(() -> api.request("settings/location") != null);

        // companyInfo ran before userAccess and is not repeated after recreation.
        assertEquals(1, api.requests.stream().filter(r -> r.contains("companyInfo")).count());
        assertEquals("GET /logic/v2/settings/location?outletId=12", api.request("settings/location"));
    }

    @Test
    public void screenRecreatedAtTheUserGroupsStepStillCompletesTheLogin() throws Exception {
        // The user groups step fails here. Recreating at this point must keep what earlier steps
        // gathered, such as the gstenabled setting.
        api.answer("usergroup/groups", 500, "{\"ok\":false}");
        ActivityController<SessionInitializationActivity> controller =
                Robolectric.buildActivity(SessionInitializationActivity.class, signInIntent()).setup();
        awaitError(controller.get());

        api.answer("usergroup/groups", 200, "{\"ok\":true,\"data\":{\"username\":\"alice\",\"groups\":[\"Managers\"]}}");
        controller.recreate();
        RecordingApiServer.await(controller.get()::isFinishing);

        UserProfile profile = SessionManager.getInstance().getCurrentAccount();
        assertEquals("[Managers]", profile.getUserGroupList().toString());
        assertEquals(Boolean.TRUE, profile.getSetting("gstenabled", Boolean.FALSE));
    }

    @Test
    public void lastOutletIsChosenAgainWhileItIsStillPermitted() throws Exception {
        api.answer("permittedOutlets", 200, "{\"ok\":true,\"data\":{\"outlets\":["
                + "{\"id\":\"12\",\"name\":\"Main Street\"},{\"id\":\"20\",\"name\":\"Dock\"}]}}");
        // "cp.lt.ln.ot" holds alice's last outlet as JSON. Since Dock is still in the permitted
        // list, it is picked again.
        AppContext.getPreferences("alice").edit().putString("cp.lt.ln.ot", "{\"id\":\"20\",\"name\":\"Dock\"}").commit();
        signIn();

        RecordingApiServer.await(() -> api.request("companyInfo") != null);

        assertEquals("GET /logic/v2/companyInfo?outletId=20", api.request("companyInfo"));
        // No picker dialog is shown when the remembered outlet is reused.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The outlet names the picker's list shows, once it has laid out the given number of rows. */
    private static String pickerRows(RecyclerView list, int rows) throws Exception {
        RecordingApiServer.await(() -> {
            // Measure and layout are forced on each poll so the list creates row views for its
            // current items.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.getChildCount() == rows;
        });
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            // Names are joined with ';' after each, so the string also shows the row count.
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.vOutletName)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void severalOutletsAreOfferedByNameAndThePickedOneIsUsed() throws Exception {
        api.answer("permittedOutlets", 200, "{\"ok\":true,\"data\":{\"outlets\":[{\"id\":\"20\",\"name\":\"Dock\"},"
                + "{\"id\":\"12\",\"name\":\"Main Street\"},{\"id\":\"31\",\"name\":\"Airport\"}]}}");
        signIn();
        RecordingApiServer.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.vRecyclerView);
        // Rows are sorted by name, although the response order was Dock, Main Street, Airport.
        assertEquals("Airport;Dock;Main Street;", pickerRows(list, 3));

        ((SearchView) picker.findViewById(R.id.vFilter)).setQuery(" DOCK ", false);
        // The filter ignores surrounding spaces and case: " DOCK " keeps only Dock.
        assertEquals("Dock;", pickerRows(list, 1));
        list.getChildAt(0).performClick();
        RecordingApiServer.await(() -> api.request("companyInfo") != null);

        assertEquals("GET /logic/v2/companyInfo?outletId=20", api.request("companyInfo"));
        // Picking an outlet dismisses the picker.
        assertFalse(picker.isShowing());
    }

    @Test
    public void noPermittedOutletIsARetryableError() throws Exception {
        api.answer("permittedOutlets", 200, "{\"ok\":true,\"data\":{\"outlets\":[]}}");
        SessionInitializationActivity screen = signIn();

        ErrorRetryView error = awaitError(screen);

        // An empty outlet list is reported as an error with retry offered, and set-up stops before
        // companyInfo.
        assertTrue(error.getErrorDescriptionView().getText().toString().contains("No outlet is assigned to you."));
        assertEquals(View.VISIBLE, error.getRetryButton().getVisibility());
        assertNull(api.request("companyInfo"));
    }

    @Test
    public void booleanSettingThatIsNotTrueOrFalseStopsWithoutRetry() throws Exception {
        // A Boolean setting whose value is "1" is rejected. The message quotes the setting name as
        // sent, gstEnabled.
        api.answer("settings/location", 200, "{\"ok\":true,\"data\":{\"companyLocationSettings\":["
                + "{\"settingName\":\"gstEnabled\",\"settingValue\":\"1\",\"dataType\":\"Boolean\"}]}}");
        SessionInitializationActivity screen = signIn();

        ErrorRetryView error = awaitError(screen);

        assertTrue(error.getErrorDescriptionView().getText().toString()
                .contains("Transformation failed for [gstEnabled] due to [1] raw value."));
        assertEquals(View.GONE, error.getRetryButton().getVisibility());
        // The chain stops at this step, so mobileconfiguration is never requested.
        assertNull(api.request("mobileconfiguration"));
    }

    @Test
    public void backToLoginClearsTheAccountAndOpensSignIn() throws Exception {
        // clientSite failing with 401 makes the screen show its error with the back-to-login
        // button.
        api.answer("clientSite", 401, "{\"ok\":false}");
        SessionInitializationActivity screen = signIn();
        awaitError(screen);

        screen.findViewById(R.id.vBackToLoginButton).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // Going back to login clears the current account and finishes this screen.
        assertNull(SessionManager.getInstance().getCurrentAccount());
        assertTrue(screen.isFinishing());
    }
}
