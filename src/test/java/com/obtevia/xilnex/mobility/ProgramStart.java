package com.obtevia.xilnex.mobility;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import api.base.ApiBase;

import com.obtevia.xilnex.mobility.presentation.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program as the launcher does: opens SplashActivity in Robolectric, lets it run,
 * follows each screen it starts and prints the one it reached. -Dapi.url=http://127.0.0.1:port/
 * points the API clients at a server on this machine; without it they use the code's own host.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        String api = System.getProperty("api.url");
        if (api != null && !api.isEmpty()) {
            ApiBase.setOverrideUri(Uri.parse(api));
        }
        System.out.println("Screen reached: " + run(SplashActivity.class, null, 20000));
    }

    /**
     * Runs an activity and each one it starts in turn. The launcher has up to timeoutMillis to move
     * on (its version check goes over the network); a later screen that does nothing for two
     * seconds is where the program waits for the user. Returns the name of the screen it ends on.
     */
    static String run(Class<? extends Activity> launcher, Intent intent, long timeoutMillis) throws Exception {
        Activity current = Robolectric.buildActivity(launcher, intent).setup().get();
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
                end = System.currentTimeMillis() + 2000;
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                TextView message = dialog.findViewById(android.R.id.message);
                return current.getClass().getSimpleName() + " with a dialog: "
                        + (message == null ? "" : message.getText());
            }
            if (current.isFinishing()) {
                return current.getClass().getSimpleName() + " (finished)";
            }
            Thread.sleep(50);
        }
        return current.getClass().getSimpleName();
    }
}
