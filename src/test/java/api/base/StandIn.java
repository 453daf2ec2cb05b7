package api.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import apiserver.ApiServer;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthenticationActivity;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import org.robolectric.Robolectric;

/**
 * The program as a user meets it: the API server stand-in (stubs/apiserver) with a fresh copy of
 * its seed, the API clients pointed at it, and sign-in from the sign-in screen to the home screen
 * as the seeded user.
 */
public final class StandIn {

    /** The server that start() brought up. */
    public static ApiServer api;

    private StandIn() {
    }

    public static ApiServer start() throws Exception {
        stop();
        api = ApiServer.start(0);
        ApiBase.setOverrideUri(Uri.parse(api.url()));
        return api;
    }

    public static void stop() {
        if (api != null) api.stop();
        api = null;
        ApiBase.setOverrideUri(null);
    }

    /** Signs in as the seeded user alice (company 42, token tok-alice) and opens the home screen. */
    public static HomeActivity signIn() throws Exception {
        if (api == null) start();
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.auth_userName)).setText("alice");
        ((EditText) auth.findViewById(R.id.auth_companyId)).setText("42");
        ((EditText) auth.findViewById(R.id.auth_token)).setText("tok-alice");
        auth.findViewById(R.id.auth_signIn).performClick();
        Activity setup = next(auth);
        RecordingApiServer.await(() -> shadowOf(setup).peekNextStartedActivity() != null);
        return next(setup);
    }

    /** Opens the screen that this one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
