/*
 * Works on time zone offsets held as bare millisecond doubles. Static helpers derive total
 * minutes, absolute hour and minute parts, the sign, and a "GMT+hhmm" or "UTC" label from such a
 * value. getTimeZone combines getPositive, getDeltaHoursAbs and getDeltaMinutesAbs, and the last
 * two go through getTotalMinutes. The Companion builds offsets through constructorImpl, which
 * returns the value unchanged, and reads the local offset through TimeUtil. Instances wrap one
 * value and are ordered by it.
 */
package com.soywiz.klock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import util.Padding;
import util.TimeUtil;

import java.io.Serializable;

/**
 * Helpers to operate with time zone offsets given in milliseconds.
 */
public final class TimezoneOffset implements Comparable<TimezoneOffset>, Serializable {
   public static final Companion Companion = new Companion(null);

   public static final class Companion {
      private Companion() {}

      /**
       * The marker is ignored, and this only delegates to the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final double invoke(double value) {
         return TimezoneOffset.constructorImpl(value);
      }

      public final double local(double millis) {
         // The result of TimeUtil.INSTANCE.offsetMillis is passed through getOffset and returned
         // unchanged.
         return TimezoneOffsetKt.getOffset(TimeUtil.INSTANCE.offsetMillis(millis));
      }
   }

   /**
    * Identity: the value is returned unchanged, so Companion.invoke and TimezoneOffsetKt.getOffset
    * pass millis through as they are.
    */
   public static double constructorImpl(double millis) {
      return millis;
   }

   /**
    * Gets the number of whole hours of the offset.
    *
    * Returns always a positive value; partial hours get truncated.
    * E.g. 1 hour and 45 minutes, returns 1.
    */
   public static final int getDeltaHoursAbs(double millis) {
      // getDeltaTotalMinutesAbs already dropped the sign, so a negative offset gives positive
      // hours. For example, -16,200,000 ms is -270 minutes, so hours are 4 and minutes are 30.
      return getDeltaTotalMinutesAbs(millis) / 60;
   }

   /**
    * Gets the minutes of the offset beyond its whole hours.
    *
    * Returns always a positive value.
    * E.g. 1 hour and 45 minutes, returns 45.
    */
   public static final int getDeltaMinutesAbs(double millis) {
      return getDeltaTotalMinutesAbs(millis) % 60;
   }

   // Math.abs of the whole minutes
   private static final int getDeltaTotalMinutesAbs(double millis) {
      // The int cast truncates toward zero before abs, so leftover seconds are lost. For example,
      // -30,000 ms gives 0 minutes.
      return Math.abs((int)getTotalMinutes(millis));
   }

   public static final boolean getPositive(double millis) {
      // Zero counts as non-negative, so its sign is "+".
      return (millis >= 0.0d);
   }

   /**
    * Formats the offset as "GMT+hhmm" or "GMT-hhmm", or as "UTC" when it is zero.
    * E.g. minus 4 hours and 30 minutes, returns "GMT-0430".
    */
   public static final String getTimeZone(double millis) {
      final String sign = getPositive(millis) ? "+" : "-";
      // For 19,800,000 ms (330 minutes), the parts are hours 5 and minutes 30, giving "GMT+0530".
      // A value of 30,000 ms is 0.5 minutes, which truncates to 0 and 0 and gives "GMT+0000",
      // because only an exact zero (-0.0 included) returns "UTC".
      final String shours = Padding.padded(getDeltaHoursAbs(millis), 2);
      final String sminutes = Padding.padded(getDeltaMinutesAbs(millis), 2);
      // Sign, hours and minutes are computed before this check, even when "UTC" is returned.
      final String text = TimeSpan.equalsImpl0(getTime(millis), TimeSpan.Companion.fromMinutes(0))
         ? "UTC"
         : "GMT" + sign + shours + sminutes;
      return text;
   }

   public static final double getTime(double millis) {
      // fromMilliseconds returns its argument, so this is the identity.
      return TimeSpan.Companion.fromMilliseconds(millis);
   }

   // milliseconds to minutes
   public static final double getTotalMinutes(double millis) {
      // 60,000 ms per minute. For example, 5,400,000 ms is 90.0 minutes.
      double minutes = millis / 60000.0;
      return minutes;
   }

   public static final int getTotalMinutesInt(double millis) {
      // The cast truncates toward zero and keeps the sign: -90,000 ms is -1.5 minutes and gives
      // -1.
      return (int)getTotalMinutes(millis);
   }

   // The offset in milliseconds that an instance stands for; the static helpers above take it bare.
   private final double totalMilliseconds;

   public TimezoneOffset(double millis) {
      this.totalMilliseconds = constructorImpl(millis);
   }

   public int compareTo(TimezoneOffset other) {
      // Double.compare orders -0.0 before 0.0 and treats NaN as equal to NaN. equals and hashCode
      // follow the same rule, so offsets of 0.0 and -0.0 are unequal.
      return Double.compare(this.totalMilliseconds, other.totalMilliseconds);
   }

   public boolean equals(Object other) {
      return other instanceof TimezoneOffset && compareTo((TimezoneOffset) other) == 0;
   }

   public int hashCode() {
      return Double.hashCode(this.totalMilliseconds);
   }
}
