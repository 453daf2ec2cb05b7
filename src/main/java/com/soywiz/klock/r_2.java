package com.soywiz.klock;

public final class r_2 {
   /**
    * Forwards to TimezoneOffset.Companion.invoke, which returns millis unchanged.
    */
   public static final double a(double millis) {
      return TimezoneOffset.Companion.invoke(millis);
   }
}
