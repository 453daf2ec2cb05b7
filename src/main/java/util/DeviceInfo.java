/*
 * Reads two identity values through a Context: the device's Android id from the secure settings
 * and the running app's version name from the package manager. The class keeps no state, and all
 * of its methods are static.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Device and app identity used to build local record ids (syncrecord.SyncRecord).
 */
public final class DeviceInfo {

    /**
     * The private constructor stops anyone from creating an instance.
     */
    private DeviceInfo() {
    }

    /** The device's Android id (Settings.Secure.ANDROID_ID), as the system returns it. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The running app's version name, or null when the package lookup fails. */
    public static String getAppVersion(Context context) {
        try {
            // Flag 0 asks for no optional package details, because only versionName is read.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
