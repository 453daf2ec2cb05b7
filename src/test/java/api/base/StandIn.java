/*
 * Shared static state holds the running ApiServer. start resets the earlier test's server, queue
 * and broadcast manager first. signIn drives the sign-in screen into the screen it starts, waits
 * for that screen to start the next one, and opens it as home. next and sync replay what
 * Robolectric recorded as started activities and services.
 */
package api.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import apiserver.ApiServer;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.AuthenticationActivity;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.mobility.sync.MobilitySyncService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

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
        // Stopping first ends any server an earlier test left running.
        stop();
        // The screens of an earlier test still listen for local broadcasts (nothing destroyed them);
        // each test starts with a new broadcast manager, as a new process would.
        java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        api = ApiServer.start(0);
        ApiBase.setOverrideUri(Uri.parse(api.url()));
        return api;
    }

    public static void stop() {
        // A request a test left in flight answers into no later test.
        if (api != null) app.net.Analytics.getInstance().cancelAll(request -> true);
        if (api != null) api.stop();
        api = null;
        ApiBase.setOverrideUri(null);
    }

    /** Signs in as the seeded user alice (company 42, token tok-alice) and opens the home screen. */
    public static HomeActivity signIn() throws Exception {
        // An already running server is reused, so a test may call start, seed data, then sign in.
        if (api == null) start();
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.auth_userName)).setText("alice");
        ((EditText) auth.findViewById(R.id.auth_companyId)).setText("42");
        ((EditText) auth.findViewById(R.id.auth_token)).setText("tok-alice");
        auth.findViewById(R.id.auth_signIn).performClick();
        // Clicking sign-in only records a started screen; next builds and sets it up.
        Activity setup = next(auth);
        // The middle screen starts home only after its own work; await idles the looper until that
        // start is recorded.
        RecordingApiServer.await(() -> shadowOf(setup).peekNextStartedActivity() != null);
        return next(setup);
    }

    /** Opens the screen that this one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so repeated calls move through the
        // started screens.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        // The cast is unchecked; if A does not match the started screen, the caller gets a
        // ClassCastException.
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the sync that sign-in (or XilnexApplication.triggerSync) started: each start of the sync
     * service since the last run goes to one service, as Android would, until it stops itself.
     * Returns the stopped service (its retry queue holds the scopes that failed).
     */
    public static MobilitySyncService sync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MobilitySyncService> service = null;
        int startId = 0;
        // Each recorded start is taken once. Starts of other services are skipped and dropped.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (!MobilitySyncService.class.getName().equals(intent.getComponent().getClassName())) continue;
            // The service is created only once, so later starts reach that same instance with ids
            // 1, 2, 3, as Android numbers them.
            if (service == null) service = Robolectric.buildService(MobilitySyncService.class, intent).create();
            service.withIntent(intent).startCommand(0, ++startId);
        }
        if (service == null) throw new AssertionError("nothing started the sync");
        MobilitySyncService running = service.get();
        // Waits for the service's own stopSelf, not for a fixed number of requests.
        RecordingApiServer.await(() -> shadowOf(running).isStoppedBySelf());
        // Destroy runs after the stop, and the instance is still returned so its state can be
        // checked.
        service.destroy();
        return running;
    }
}
