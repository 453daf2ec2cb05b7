// Stand-in for the licence library's entry point (the licence library isn't served).
package com.obtevia.license;

import android.content.Context;

/**
 * Stand-in for the licence library's entry point: holds the application context the licence
 * clients read app and device details from. Only the members the app uses.
 */
public class LicenseComponent {

    private static final LicenseComponent INSTANCE = new LicenseComponent();

    private Context context;

    public static LicenseComponent getInstance() {
        return INSTANCE;
    }

    /** Must run before a licence client is built. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** Whether licence replies may be kept in the response cache: never in this stand-in. */
    public boolean isEnabled() {
        return false;
    }
}
