/*
 * Shows SalesReportFragment against a RecordingApiServer and checks the dates it asks for, the
 * token sent, and the error view. setUp starts a server that answers 404 and signs in; tearDown
 * closes it and clears the account. Each test sets the calnetor/query answer before showing the
 * fragment, because showing it sends the first request. Request n is read through query, which
 * waits until it is recorded.
 */
package app.calnetor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import api.base.RecordingApiServer;
import app.settings.SessionManager;
import app.settings.TestSignIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.ids.IdRes;

/**
 * The sales (prepacking) report: the range it asks the server for, and how an empty answer, an
 * API error and a malformed answer show (the orders it lists: MaterialProcessJobTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SalesReportFragmentTest {

    /**
     * An ok answer with an empty prepacking list, which the report shows as "No records".
     */
    private static final String EMPTY = "{\"ok\":true,\"data\":{\"prepackings\":[]}}";
    /**
     * The format uses the default time zone, and 'Z' is only a literal letter. The expected
     * strings are built with this same format, so they compare equal to what the report sends.
     */
    private static final SimpleDateFormat ISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

    private RecordingApiServer api;

    @Before
    public void setUp() throws Exception {
        api = new RecordingApiServer();
        TestSignIn.signIn();
    }

    @After
    public void tearDown() {
        api.close();
        SessionManager.getInstance().setCurrentAccount(null);
    }

    /** The report on its own, in a plain activity with the app's theme. */
    private static SalesReportFragment show() {
        return RecordingApiServer.show(new SalesReportFragment());
    }

    /** The n-th report request (its query decoded), once it has been made. */
    private String query(int n) throws Exception {
        // Waits for n + 1 recorded requests, because n counts from 0.
        RecordingApiServer.await(() -> api.requests.size() > n);
        return api.requests.get(n);
    }

    private static Date param(String request, String name) throws Exception {
        // The value runs up to the next & or the end, and a missing name fails with the whole
        // request line as the message.
        Matcher m = Pattern.compile(name + "=([^&]+)").matcher(request);
        assertTrue(request, m.find());
        return ISO.parse(m.group(1));
    }

    @Test
    public void reportAsksForTodayAtTheOutletAndShowsAnEmptyAnswer() throws Exception {
        api.answer("calnetor/query", 200, EMPTY);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        String from = ISO.format(day.getTime());
        // Midnight plus one day minus 1 ms gives the end of today, for example 00:00:00.000 to
        // 23:59:59.999.
        day.add(Calendar.DATE, 1);
        day.add(Calendar.MILLISECOND, -1);

        SalesReportFragment report = show();
        String request = query(0);

        assertEquals("GET /logic/v2/calnetor/query?datefrom=" + from + "&dateto=" + ISO.format(day.getTime())
                + "&outletid=Main Outlet", request);
        assertEquals("tkn-1", api.tokens.get(0));
        // An empty list is shown through the error view, with the list and progress bar hidden.
        RecordingApiServer.await(() -> report.errorView.getVisibility() == View.VISIBLE);
        assertEquals("No records", report.errorView.getErrorDescriptionView().getText().toString());
        assertEquals(View.GONE, report.recyclerView.getVisibility());
        assertEquals(View.GONE, report.progressBar.getVisibility());
    }

    @Test
    public void weekAndMonthChipsAskForWholeCalendarRanges() throws Exception {
        api.answer("calnetor/query", 200, EMPTY);
        SalesReportFragment report = show();
        query(0);

        report.requireView().findViewById(IdRes.chipWeek).performClick();
        String week = query(1);
        Calendar from = Calendar.getInstance();
        from.setTime(param(week, "datefrom"));
        // The week starts on Sunday at 00:00 and ends 7 days later minus 1 ms, Saturday
        // 23:59:59.999.
        assertEquals(Calendar.SUNDAY, from.get(Calendar.DAY_OF_WEEK));
        assertEquals(0, from.get(Calendar.HOUR_OF_DAY));
        from.add(Calendar.DATE, 7);
        from.add(Calendar.MILLISECOND, -1);
        assertEquals(from.getTime(), param(week, "dateto"));

        report.requireView().findViewById(IdRes.chipMonth).performClick();
        String month = query(2);
        from.setTime(param(month, "datefrom"));
        assertEquals(1, from.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, from.get(Calendar.HOUR_OF_DAY));
        // The month runs from day 1 at 00:00 to one month later minus 1 ms; a February start ends
        // on the 28th or 29th at 23:59:59.999.
        from.add(Calendar.MONTH, 1);
        from.add(Calendar.MILLISECOND, -1);
        assertEquals(from.getTime(), param(month, "dateto"));
    }

    @Test
    public void apiErrorShowsTheServerMessageAndRetriesTheSameRange() throws Exception {
        api.answer("calnetor/query", 400, "{\"ok\":false,\"error\":\"Range too long\"}");
        SalesReportFragment report = show();
        String first = query(0);
        RecordingApiServer.await(() -> report.errorView.getVisibility() == View.VISIBLE);
        // The error text shown is the server's error field, not a status message.
        assertEquals("Range too long", report.errorView.getErrorDescriptionView().getText().toString());

        // The answer is replaced before the retry, so the retried request gets the empty list.
        api.answer("calnetor/query", 200, EMPTY);
        report.errorView.getRetryButton().performClick();

        // The retry sends the same request line, so the range is not recomputed.
        assertEquals(first, query(1));
        RecordingApiServer.await(() -> "No records".equals(report.errorView.getErrorDescriptionView().getText().toString()));
    }

    @Test
    public void answerWithoutAPrepackingListIsAnError() throws Exception {
        // The answer is ok but has no prepackings key, which the report treats as an error that
        // offers a retry.
        api.answer("calnetor/query", 200, "{\"ok\":true,\"data\":{\"calnetor\":{\"id\":5}}}");
        SalesReportFragment report = show();
        query(0);

        RecordingApiServer.await(() -> report.errorView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, report.errorView.getRetryButton().getVisibility());
        assertEquals(View.GONE, report.recyclerView.getVisibility());
    }
}
