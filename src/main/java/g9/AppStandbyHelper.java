/*
 * Returns the calling app's standby bucket from the given UsageStatsManager.
 */
package g9;

import android.app.usage.UsageStatsManager;

public final class AppStandbyHelper {
  public static int getStandbyBucket(UsageStatsManager mgr) {
    return mgr.getAppStandbyBucket();
  }
}
