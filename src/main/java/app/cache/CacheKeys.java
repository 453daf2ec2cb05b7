/*
 * Builds string cache keys from a company id, an optional site index, an optional username and a
 * lowercased function name. The public entry points all funnel into buildKey, which validates the
 * id and name before assembling the key.
 */
package app.cache;

import android.text.TextUtils;

import app.settings.UserProfile;

import java.util.Locale;

public class CacheKeys {

  // Never assigned, so the "!!" separators are always used.
  private static boolean debugMode;

  /**
   * Joins the parts in a fixed order, padding the id to five digits; e.g. comId 42, siteIndex 3,
   * fn "Load" gives "ci!!00042_si!!3_fn!!load".
   */
  private static String buildKey(int comId, Integer siteIndex, String username, String fn) {

    // Zero or negative ids throw, so every key carries a positive id.
    if (comId <= 0) {
      throw new IllegalStateException("Invalid [comId]");
    }
    // A name that is only whitespace is rejected too.
    if (TextUtils.isEmpty(fn) || fn.trim().length() == 0) {
      throw new IllegalStateException("[fn] cannot be null or empty");
    }

    StringBuilder sb = new StringBuilder(String.format(Locale.US,
      debugMode ? "ci$$%05d" : "ci!!%05d",
      comId));
    if (siteIndex != null) {
      sb.append(debugMode ? "_si$$" : "_si!!").append(siteIndex);
    }
    if (username != null && username.trim().length() > 0) {
      sb.append(debugMode ? "_un$$" : "_un!!").append(username);
    }
    sb.append(debugMode ? "_fn$$" : "_fn!!").append(fn.toLowerCase());
    return sb.toString();
  }

  public static String keyForComId(int comId, String fn) {
    return buildKey(comId, null, null, fn);
  }

  public static String keyForRecord(UserProfile userProfile, String fn) {
    return keyForComId(userProfile.getCompanyId(), fn);
  }

  public static String keyForRecordWithSerial(UserProfile userProfile, String fn) {
    return buildKey(userProfile.getCompanyId(), userProfile.getSiteIndex(), null, fn);
  }
}
