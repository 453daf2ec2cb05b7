// Stand-in for the licence library's client base class (the licence library isn't served).
package com.obtevia.license;

import com.android.volley.VolleyError;

/**
 * Stand-in for the licence library's client base class: the two requests a client sends and the
 * callback they report to. Only the members the app uses.
 */
public abstract class LicenseClient {

    /** Activates this device with the key, then reports the licence state. */
    public abstract void activate(String activationKey, LicenseCallback callback, Object requestTag);

    /** Reports the licence state of this device. */
    public abstract void validate(LicenseCallback callback, Object requestTag);

    /** The failure as the callback receives it. */
    protected Exception mapError(VolleyError error) {
        return error;
    }

    public interface LicenseCallback {
        void onResult(LicenseResult result);

        void onError(Exception error);
    }
}
