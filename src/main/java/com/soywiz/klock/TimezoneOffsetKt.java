/*
 * Holds the top-level getOffset, which turns a millisecond value into an offset through the
 * TimezoneOffset Companion.
 */
package com.soywiz.klock;

public final class TimezoneOffsetKt {
   /**
    * Forwards to TimezoneOffset.Companion.invoke, which returns millis unchanged.
    */
   public static final double getOffset(double millis) {
      return TimezoneOffset.Companion.invoke(millis);
   }
}
