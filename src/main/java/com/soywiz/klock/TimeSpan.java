/*
 * Wraps a millisecond count held as a double, with equality by exact value and a toString such as
 * "1500.0ms". The static helpers work on bare millisecond doubles: boxImpl wraps one and
 * equalsImpl0 compares two. The Companion converts hours and minutes to milliseconds without
 * wrapping them, and TimezoneOffset uses it with equalsImpl0 in that bare form.
 */
package com.soywiz.klock;

import java.io.Serializable;

/**
 * A span of time held as milliseconds: TimezoneNames keeps one per zone name (its offset from
 * UTC), and TimezoneOffset compares an offset with zero through it. The static members work on the
 * bare millisecond value, the instances wrap it.
 */
public final class TimeSpan implements Serializable {
   public static final Companion Companion = new Companion();

   /**
    * Nothing is checked, so the value may be negative, fractional, infinite or NaN.
    */
   private final double milliseconds;

   public TimeSpan(double milliseconds) {
      this.milliseconds = milliseconds;
   }

   /** Wraps a span given in milliseconds. */
   public static TimeSpan boxImpl(double millis) {
      return new TimeSpan(millis);
   }

   /** Whether two spans given in milliseconds are the same length (0.0 and -0.0 are). */
   public static boolean equalsImpl0(double first, double second) {
      return first == second;
   }

   public boolean equals(Object other) {
      // Because equalsImpl0 uses ==, a NaN span is not equal to itself.
      return other instanceof TimeSpan && equalsImpl0(this.milliseconds, ((TimeSpan) other).milliseconds);
   }

   public int hashCode() {
      // -0.0 and 0.0 are equal, so both hash as 0.0.
      return Double.hashCode(this.milliseconds + 0.0);
   }

   public String toString() {
      return this.milliseconds + "ms";
   }

   /** Builds spans (as milliseconds) from other units. */
   public static final class Companion {
      /**
       * Only the Companion field holds an instance.
       */
      private Companion() {}

      /** Hours to milliseconds. */
      public final double fromHours(double hours) {
         // For example, 5.5 hours gives 19,800,000.0 ms.
         return hours * 3_600_000.0;
      }

      /** Milliseconds, as they are. */
      public final double fromMilliseconds(double millis) {
         return millis;
      }

      /** Minutes to milliseconds. */
      public final double fromMinutes(double minutes) {
         // For example, -270 minutes gives -16,200,000.0 ms.
         return minutes * 60_000.0;
      }
   }
}
