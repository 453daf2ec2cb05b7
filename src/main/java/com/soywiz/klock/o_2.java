package com.soywiz.klock;

import java.io.Serializable;

/**
 * A span of time held as milliseconds: TimezoneNames keeps one per zone name (its offset from
 * UTC), and q_2 compares an offset with zero through it. The static members work on the bare
 * millisecond value, the instances wrap it.
 */
public final class o_2 implements Serializable {
   public static final a_2 o = new a_2();

   private final double millis;

   public o_2(double millis) {
      this.millis = millis;
   }

   /** Wraps a span given in milliseconds. */
   public static o_2 d(double millis) {
      return new o_2(millis);
   }

   /** Whether two spans given in milliseconds are the same length (0.0 and -0.0 are). */
   public static boolean x(double first, double second) {
      return first == second;
   }

   public boolean equals(Object other) {
      return other instanceof o_2 && x(this.millis, ((o_2) other).millis);
   }

   public int hashCode() {
      // -0.0 and 0.0 are equal, so both hash as 0.0.
      return Double.hashCode(this.millis + 0.0);
   }

   public String toString() {
      return this.millis + "ms";
   }

   /** Builds spans (as milliseconds) from other units. */
   public static final class a_2 {
      private a_2() {}

      /** Hours to milliseconds. */
      public final double a(double hours) {
         return hours * 3_600_000.0;
      }

      /** Milliseconds, as they are. */
      public final double b(double millis) {
         return millis;
      }

      /** Minutes to milliseconds. */
      public final double c(double minutes) {
         return minutes * 60_000.0;
      }
   }
}
