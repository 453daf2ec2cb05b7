/*
 * Compares the installed version code with the one stored on the last change it saw. It tells a
 * context that implements VersionChangeListener whether this is an upgrade or a downgrade, then
 * stores the new code, so each change is reported once.
 */
package app.version;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppVersionChecker {

    public static void checkVersion(Context context){
        SharedPreferences sharedPref = context.
                getSharedPreferences("com.obtevia.application"
                        , Context.MODE_PRIVATE);
        // Stays -1 if the package lookup fails, the same as a missing stored value, so a failed
        // lookup on a first run reports no change.
        int currentVersion = -1;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            currentVersion = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.wtf("wb_ApplicationManager", e);
        }
        int lastVersion = sharedPref.getInt("c.w.c.l.i.v",-1);
        if (currentVersion != lastVersion){

            if (context instanceof VersionChangeListener) {
                // A first run compares against -1, so it is reported as an upgrade from -1.
                if (currentVersion > lastVersion)
                    ((VersionChangeListener) context)
                            .onUpgrade(lastVersion, currentVersion);
                else
                    ((VersionChangeListener) context)
                            .onDowngrade(lastVersion, currentVersion);
            }

            sharedPref.edit().putInt("c.w.c.l.i.v",currentVersion).apply();

        }
    }

    public interface VersionChangeListener {
        void onUpgrade(int last_version, int current_version);
        void onDowngrade(int last_version, int current_version);
    }

}
