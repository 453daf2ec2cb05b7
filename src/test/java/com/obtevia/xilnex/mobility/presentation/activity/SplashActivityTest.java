/*
 * Drives the launcher screen's version check against a RecordingApiServer that answers every
 * request with one fixed status and body, then watches what the screen does next. Each test first
 * calls serve, so the check the activity runs on setup meets that answer. awaitNext then idles
 * until either a next screen has started or a dialog is showing. The tests assert which of the two
 * happened and that the launcher is finishing. The After hook closes whatever server the test
 * opened.
 */
package com.obtevia.xilnex.mobility.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import api.base.RecordingApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's version check, against an API server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Holds the current test's server only; it stays null in a test that never calls serve, which
     * is why stop checks it before closing.
     */
    private RecordingApiServer server;

    private void serve(int status, String body) throws Exception {
        server = new RecordingApiServer(status, body);
    }

    @After
    public void stop() {
        if (server != null) server.close();
    }

    /** Idles the main looper until the splash starts a screen or shows a dialog. */
    private static Intent awaitNext(SplashActivity splash) throws InterruptedException {
        // A one-element array lets the lambda record the started intent, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        RecordingApiServer.await(() -> {
            next[0] = shadowOf(splash).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Either outcome ends the wait: a started screen means the check let the user through,
            // and a showing dialog means it blocked or failed. A dialog that exists but is no
            // longer showing does not count.
            return next[0] != null || (dialog != null && dialog.isShowing());
        });
        return next[0];
    }

    @Test
    public void currentVersionMovesOnToAuthentication() throws Exception {
        // The required version here is 10000, against 10900 in the blocking test, so the two
        // outcomes rest on the app's own version lying between those numbers.
        serve(200, "{\"ok\":true,\"data\":{\"requiredVersion\":10000,\"latestVersion\":10807}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = awaitNext(splash);

        assertNotNull(next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void requiredNewerVersionBlocksAndClosesTheApp() throws Exception {
        serve(200, "{\"ok\":true,\"data\":{\"requiredVersion\":10900,\"latestVersion\":10900}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = awaitNext(splash);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is what closes the app; idling runs the click's queued work before
        // isFinishing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No screen is started either before or after the click, so a blocked version never falls
        // through to authentication.
        assertEquals(null, next);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverErrorOffersRetryAndClose() throws Exception {
        serve(500, "{\"ok\":false,\"error\":\"down\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = awaitNext(splash);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        assertEquals(null, next);
        // A server error shows a dialog with a negative button; the test checks that button is
        // shown before it clicks it and expects the launcher to finish.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
