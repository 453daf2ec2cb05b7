/*
 * Checks the licence client against the StandIn server, which refuses both the activation and the
 * check. The activate and validate calls share one callback that records every outcome, and the
 * test waits until both have arrived before checking them. The activation fails as a VolleyError
 * with a 403 response, while validation still yields a LicenseResult whose status is
 * NOT_ACTIVATED. The server must be started before the client is built, because the client's URI
 * comes from the server's URL.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import api.base.RecordingApiServer;
import api.base.StandIn;

import com.android.volley.VolleyError;
import com.obtevia.license.LicenseComponent;
import com.obtevia.license.LicenseResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Activation and the licence check against the licence server stand-in, which refuses both. */
@RunWith(RobolectricTestRunner.class)
public class AppLicenseClientTest {

    /**
     * Results and errors land here in arrival order; the assertions pick them out by type, not by
     * position, so they do not depend on which request answers first.
     */
    private final List<Object> outcomes = new ArrayList<>();

    private final com.obtevia.license.LicenseClient.LicenseCallback callback = new com.obtevia.license.LicenseClient.LicenseCallback() {
        @Override
        public void onResult(LicenseResult result) {
            outcomes.add(result);
        }

        @Override
        public void onError(Exception error) {
            outcomes.add(error);
        }
    };

    @After
    public void stop() {
        // Runs after every test, even a failed one, so the server started in the test is always
        // shut down.
        StandIn.stop();
    }

    @Test
    public void activationAndCheckAreRefused() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // An installed app is always signed; Robolectric's package has no signature of its own.
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0a1b")};
        // Comes after the signature is set on the package info, so anything the component reads
        // from the package already sees it.
        LicenseComponent.getInstance().init(app);
        // Appending license to the server's URL is what makes the activation show up as POST
        // /license/activate in the recorded requests checked at the end.
        AppLicenseClient client = new AppLicenseClient(Uri.parse(StandIn.start().url() + "license"), "app-1", "tok-alice");

        client.activate("KEY-1", callback, this);
        client.validate(callback, this);
        // Blocks until both callbacks have fired; a request that never answered would leave the
        // size at one.
        RecordingApiServer.await(() -> outcomes.size() == 2);

        // findFirst().get() throws when no VolleyError arrived, so a missing refusal fails the
        // test here, before the status check.
        VolleyError refused = (VolleyError) outcomes.stream().filter(o -> o instanceof VolleyError).findFirst().get();
        assertEquals(403, refused.networkResponse.statusCode);
        LicenseResult result = (LicenseResult) outcomes.stream().filter(o -> o instanceof LicenseResult).findFirst().get();
        assertEquals(LicenseResult.LicenseStatus.NOT_ACTIVATED, result.getStatus());
        assertTrue(StandIn.api.requests.contains("POST /license/activate"));
    }
}
