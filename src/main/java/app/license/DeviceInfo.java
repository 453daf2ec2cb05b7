/*
 * Gathers device details for license requests: the platform's ANDROID_ID, a per-install id kept in
 * private SharedPreferences, the SDK level, and the upper-cased model and manufacturer. The Gson
 * names on the fields set the JSON keys.
 */
package app.license;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.UUID;

/**
 * Device details sent in license requests.
 */
public class DeviceInfo {

    @SerializedName("id")
    private String deviceId;
    @SerializedName("xilnexId")
    private String appInstanceId;
    @SerializedName("platform")
    private String platform;
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("model")
    private String model;
    @SerializedName("manufacturer")
    private String manufacturer;

    public DeviceInfo(final Context context) {

        final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        final SharedPreferences prefs = context.getSharedPreferences("com.obtevia.xilnex.license", Context.MODE_PRIVATE);
        // A null or empty stored value is treated as absent, so the id is created again in that
        // case.
        String instanceId = prefs.getString("app.iid", null);

        // Generate and persist an installation id on first use
        if (TextUtils.isEmpty(instanceId)) {
            // Builds "<epoch millis>|<random UUID>", so two installs differ even if created in the
            // same millisecond.
            instanceId = String.format("%s|%s", new Date().getTime(), UUID.randomUUID().toString());
            // apply() writes asynchronously; this instance already holds the id, so it does not
            // wait for the write to finish.
            prefs.edit().putString("app.iid", instanceId).apply();

        }

        this.deviceId = deviceId;
        this.appInstanceId = instanceId;
        this.platform = "ANDROID";
        // The numeric SDK level, not the release name, e.g. 30 becomes "30".
        this.osVersion = Integer.toString(android.os.Build.VERSION.SDK_INT);
        // toUpperCase() without a Locale uses the device's default locale.
        this.model = Build.MODEL.toUpperCase();
        this.manufacturer = Build.MANUFACTURER.toUpperCase();

    }


}
