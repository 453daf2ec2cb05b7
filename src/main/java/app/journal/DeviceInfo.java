/*
 * Keeps one process-wide description of the app, device and user, created by init or initialize
 * and fetched through getInstance, which throws until one of them has run. Construction fixes the
 * package name, version code, device text, a random session id, the Android id and a private
 * preferences file; app name, user id and install id stay null until their setters run. The
 * preferences hold a counter that numbers the journal's log files, and log forwards to the chosen
 * LogHub.
 */
package app.journal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.util.UUID;

public final class DeviceInfo{

    private static DeviceInfo instance;

    private final Context context;
    private final String packageName;
    private final int versionCode;
    private final String deviceDescription;
    private final LogHub dispatcher;
    private final SharedPreferences preferences;

    private  String androidId;
    private String sessionId;
    private boolean enabled = false;
    private String appName;
    private String userId;
    private String installId;


    @SuppressLint("HardwareIds")
    private DeviceInfo(Context context, LogHub dispatcher) {
        // Keeps the application context rather than the caller's, since the object lives in a
        // static field.
        this.context = context.getApplicationContext();
        this.packageName = context.getPackageName();
        // Must come after the packageName assignment, because getVersionCode reads that field.
        this.versionCode = getVersionCode(context);
        // E.g. "os:33 | b:<brand> | mod:<model>", built from the running device.
        this.deviceDescription = String.format("os:%s | b:%s | mod:%s", Build.VERSION.SDK_INT, Build.BRAND,
                Build.MODEL);
        this.sessionId = String.format("auto:%s",UUID.randomUUID().toString());
        this.dispatcher = dispatcher;
        this.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.preferences = context.getSharedPreferences(".com.obtevia.journal",Context.MODE_PRIVATE);
    }

    private int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int versionCode;
        try {
            PackageInfo info = manager.getPackageInfo(
                    packageName, 0);
            versionCode = info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields version code 0 instead of an exception.
            versionCode = 0;
        }
        return versionCode;
    }

    public static DeviceInfo getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Component not initialized");
        }
        return instance;
    }

    public static synchronized void init(Context context) {
        initialize(context, new DefaultLogHub());
    }

    public static synchronized void initialize(Context context, LogHub dispatcher) {
        // Each call replaces the previous instance, so the session id changes and values given to
        // the setters are lost.
        instance = new DeviceInfo(context, dispatcher);
    }

    public long getLocalCounter(){
        return getPreferences().getLong("local.c",0);
    }

    /**
     * Reads the counter, stores it plus one and reads it again: apply updates the in-memory
     * preferences at once, so the second read sees the new value; e.g. 3 is stored as 4 and 4 is
     * returned. Synchronized so two callers can't both write the same next value.
     */
    public synchronized long nextLocalCounter() {
        long current  = getLocalCounter();
        getPreferences().edit().putLong("local.c", current + 1).apply();
        return getLocalCounter();
    }


    public synchronized void log(int level, String tag, String message, Throwable t) {
        dispatcher.log(level, tag, message, t);
    }


    public Context getContext() {
        return context;
    }

    public String getDeviceDescription() {
        return deviceDescription;
    }

    public String getAppName() {
        return appName;
    }

    public String getAndroidId() {
        return androidId;
    }

    public File getJournalDir() {
        return new File(instance.getContext().getFilesDir(), "journal");
    }

    public LogHub getDispatcher() {
        return dispatcher;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }


    public String getSessionId() {
        return sessionId;
    }

    SharedPreferences getPreferences() {
        return preferences;
    }

    public String getUserId() {
        return userId;
    }

    public String getInstallId() {
        return installId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setInstallId(String installId){
        this.installId = installId;
    }
}
