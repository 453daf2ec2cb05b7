/*
 * Launches the app under Robolectric and walks it screen by screen, printing where it stops. start
 * picks the API server, either a local ApiServer on a free port or the api.url given, and points
 * ApiBase at it. It then hands off to run, which follows each started activity. run reads the
 * static signIn value through signIn(Activity), so that value must be set before run begins. The
 * walk ends on a shown dialog, a finishing screen, or a quiet period with nothing new started.
 */
package com.obtevia.xilnex.mobility;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import android.widget.EditText;

import api.base.ApiBase;
import apiserver.ApiServer;

import com.obtevia.xilnex.mobility.presentation.activity.AuthenticationActivity;
import com.obtevia.xilnex.mobility.presentation.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program as the launcher does: brings up the API server stand-in (stubs/apiserver) on
 * a free port and points the API clients at it, opens SplashActivity in Robolectric, follows each
 * screen it starts and prints the one it reached. -Dsign.in=user:companyId:token fills the sign-in
 * screen's fields with these, signs in and follows on. -Dapi.url=http://127.0.0.1:port/ uses
 * another server on this machine instead of the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        String api = System.getProperty("api.url");
        // An unset or empty api.url starts the local server on port 0, so the system picks a free
        // port. Otherwise server stays null and the given URL is used.
        ApiServer server = api == null || api.isEmpty() ? ApiServer.start(0) : null;
        ApiBase.setOverrideUri(Uri.parse(server != null ? server.url() : api));
        // This must be set before run, which consults it each time a screen goes quiet.
        signIn = System.getProperty("sign.in", "");
        System.out.println("Screen reached: " + run(SplashActivity.class, null, 20000));
        // Only a server this method started is stopped, so an external one given by api.url is
        // left running.
        if (server != null) server.stop();
    }

    /** "user:companyId:token" to sign in with, or empty to stop at the sign-in screen. */
    private static String signIn = "";

    /** On the sign-in screen, fills its fields as a user does and presses sign in; false elsewhere. */
    private static boolean signIn(Activity screen) {
        if (!(screen instanceof AuthenticationActivity) || signIn.isEmpty()) return false;
        // The value is expected as user:companyId:token, and fields 0 to 2 go to the three sign-in
        // fields in that order.
        String[] fields = signIn.split(":");
        ((EditText) screen.findViewById(R.id.auth_userName)).setText(fields[0]);
        ((EditText) screen.findViewById(R.id.auth_companyId)).setText(fields[1]);
        ((EditText) screen.findViewById(R.id.auth_token)).setText(fields[2]);
        // Cleared so sign-in is attempted only once. If the program comes back to the sign-in
        // screen, the walk stops there instead of looping.
        signIn = "";
        // performClick returns true when a click listener handled it. run then loops again to pick
        // up the activity the click started.
        return screen.findViewById(R.id.auth_signIn).performClick();
    }

    /**
     * Runs an activity and each one it starts in turn. The launcher has up to timeoutMillis to move
     * on (its version check goes over the network); a later screen that does nothing for two
     * seconds is where the program waits for the user. Returns the name of the screen it ends on.
     */
    static String run(Class<? extends Activity> launcher, Intent intent, long timeoutMillis) throws Exception {
        Activity current = Robolectric.buildActivity(launcher, intent).setup().get();
        // The first deadline covers the launcher. Each later screen replaces it with a two-second
        // window.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main thread, so callbacks from finished background work
            // can start the next screen.
            shadowOf(Looper.getMainLooper()).idle();
            // At most one started activity is followed per pass. Any further ones are picked up on
            // later passes.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
                // The deadline restarts for every new screen, so the total time is not bounded by
                // timeoutMillis.
                end = System.currentTimeMillis() + 2000;
                continue;
            }
            // A showing dialog ends the walk, and its message text is reported when the dialog has
            // one.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                TextView message = dialog.findViewById(android.R.id.message);
                return current.getClass().getSimpleName() + " with a dialog: "
                        + (message == null ? "" : message.getText());
            }
            if (signIn(current)) {
                continue;
            }
            if (current.isFinishing()) {
                return current.getClass().getSimpleName() + " (finished)";
            }
            // The short sleep gives network threads time to finish before the next idle pass.
            Thread.sleep(50);
        }
        return current.getClass().getSimpleName();
    }
}
