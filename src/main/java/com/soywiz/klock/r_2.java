package com.soywiz.klock;

public final class r_2 {
   /**
    * Forwards to q_2.n.a, which returns millis unchanged.
    */
   public static final double a(double millis) {
      return q_2.n.a(millis);
   }
}
