package com.soywiz.klock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import util.Padding;
import util.TimeUtil;

import java.io.Serializable;

/**
 * Helpers to operate with time zone offsets given in milliseconds.
 */
public final class q_2 implements Comparable<q_2>, Serializable {
   public static final a_2 n = new a_2(null);

   public static final class a_2 {
      private a_2() {}

      public a_2(DefaultConstructorMarker marker) {
         this();
      }

      public final double a(double value) {
         return q_2.b(value);
      }

      public final double b(double millis) {
         return r_2.a(TimeUtil.INSTANCE.offsetMillis(millis));
      }
   }

   /**
    * Identity: the value is returned unchanged, so n.a and r_2.a pass millis through as they are.
    */
   public static double b(double millis) {
      return millis;
   }

   /**
    * Gets the number of whole hours of the offset.
    *
    * Returns always a positive value; partial hours get truncated.
    * E.g. 1 hour and 45 minutes, returns 1.
    */
   public static final int d(double millis) {
      // t already dropped the sign, so a negative offset gives positive hours. For example,
      // -16,200,000 ms is -270 minutes, so hours are 4 and minutes are 30.
      return t(millis) / 60;
   }

   /**
    * Gets the minutes of the offset beyond its whole hours.
    *
    * Returns always a positive value.
    * E.g. 1 hour and 45 minutes, returns 45.
    */
   public static final int n(double millis) {
      return t(millis) % 60;
   }

   // Math.abs of the whole minutes
   private static final int t(double millis) {
      // The int cast truncates toward zero before abs, so leftover seconds are lost. For example,
      // -30,000 ms gives 0 minutes.
      return Math.abs((int)y(millis));
   }

   public static final boolean v(double millis) {
      // Zero counts as non-negative, so its sign is "+".
      return (millis >= 0.0d);
   }

   /**
    * Formats the offset as "GMT+hhmm" or "GMT-hhmm", or as "UTC" when it is zero.
    * E.g. minus 4 hours and 30 minutes, returns "GMT-0430".
    */
   public static final String x(double millis) {
      final String sign = v(millis) ? "+" : "-";
      final String shours = Padding.padded(d(millis), 2);
      final String sminutes = Padding.padded(n(millis), 2);
      // Sign, hours and minutes are computed before this check, even when "UTC" is returned.
      final String text = TimeSpan.equalsImpl0(w(millis), TimeSpan.Companion.fromMinutes(0))
         ? "UTC"
         : "GMT" + sign + shours + sminutes;
      return text;
   }

   public static final double w(double millis) {
      return TimeSpan.Companion.fromMilliseconds(millis);
   }

   // milliseconds to minutes
   public static final double y(double millis) {
      // 60,000 ms per minute. For example, 5,400,000 ms is 90.0 minutes.
      double minutes = millis / 60000.0;
      return minutes;
   }

   public static final int z(double millis) {
      return (int)y(millis);
   }

   // The offset in milliseconds that an instance stands for; the static helpers above take it bare.
   private final double millis;

   public q_2(double millis) {
      this.millis = b(millis);
   }

   public int compareTo(q_2 other) {
      return Double.compare(this.millis, other.millis);
   }

   public boolean equals(Object other) {
      return other instanceof q_2 && compareTo((q_2) other) == 0;
   }

   public int hashCode() {
      return Double.hashCode(this.millis);
   }
}
