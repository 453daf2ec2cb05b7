/*
 * Gives the local zone's UTC offset as a double, through a shared stateless singleton.
 */
package util;

import java.util.TimeZone;

/** Time helpers that depend on the device's settings. */
public final class TimeUtil {
   public static final TimeUtil INSTANCE = new TimeUtil();

   private TimeUtil() {}

   /**
    * Offset of the device's local time zone from UTC, in milliseconds, at the instant given as
    * milliseconds since the epoch (daylight saving included).
    */
   public final double offsetMillis(double millis) {
      // The zone is read again on every call, so a changed device zone is used at once. The double
      // instant is truncated to whole milliseconds.
      return TimeZone.getDefault().getOffset((long) millis);
   }
}
