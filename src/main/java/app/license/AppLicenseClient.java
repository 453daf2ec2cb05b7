/*
 * License client that identifies the caller by an app id instead of a device key, reusing the
 * parent's activate and validate flow with its own query parameters.
 */
package app.license;

import android.net.Uri;

import java.util.HashMap;

public class AppLicenseClient extends LicenseClient {

    private final String appId;

    public AppLicenseClient(final Uri baseUri, final String appId, final String authToken) {
        // No device key is passed, so the inherited deviceKey field is null here.
        super(baseUri, null, authToken);
        this.appId = appId;

    }

    @Override
    protected HashMap<String, String> buildParams() {
        // Replaces the parent's parameters entirely, so no "dkey" entry is sent.
        final HashMap<String, String> params = new HashMap<>();
        params.put("appid", appId);
        params.put("token", authToken);
        params.put("auth", "5");
        return params;
    }

}
