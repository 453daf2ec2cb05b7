package com.soywiz.klock;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class s_2 implements Comparable<s_2>, Serializable {
   public static final a_2 n = new a_2(null);

   public static int b(int year) {
      return year;
   }

   public static final int d(int year) {
      // Length of the given year in days, 366 or 365.
      return n.a(t(year));
   }

   public static final int n(int year) {
      return n.b(year);
   }

   public static final boolean t(int year) {
      return n.d(year);
   }

   public static final int v(int year, int years) {
      return b(year + years);
   }

   public static final class a_2 {
      // year that contains the given day count, using the 400-, 100-, 4- and 1-year cycles
      public final int c(int days) {
         // Days per 400 years (146097), per 100 years (36524), per 4 years (1461) and per year
         // (365) in the Gregorian calendar.
         int fourHunds = days / 146097;
         int afterFourHunds = days - (146097 * fourHunds);
         // Capped at 3 because the last day of a 400-year cycle would otherwise count as a fourth
         // century. The cap on ones handles day 1460 of a 4-year cycle the same way.
         int oneHunds = Math.min(afterFourHunds / 36524, 3);
         int afterOneHunds = afterFourHunds - (36524 * oneHunds);
         int fours = afterOneHunds / 1461;
         int afterFours = afterOneHunds - (fours * 1461);
         int ones = Math.min(afterFours / 365, 3);
         // Adds 1 for days >= 0, so day 0 falls in year 1 and day 365 in year 2.
         int extraYear = (days < 0) ? 0 : 1;
         int year = extraYear + ones + (fours * 4) + (oneHunds * 100) + (fourHunds * 400);
         return s_2.b(year);
      }

      // leap days before the given year; counted negatively for years before 1
      public final int e(int year) {
         int current = 1;
         if (year < 1) {
            int negRes = 0;
            // Counts leap years from 1 down to year inclusive. Year 0 gives -1, and year -4 gives
            // -2 (0 and -4).
            for (; current >= year; current--) {
               if (s_2.t(s_2.b(current))) {
                  negRes--;
               }
            }
            return negRes;
         }
         int previous = year - 1;
         // For example, year 2001 has previous 2000, so 500 - 20 + 5 = 485.
         return previous / 4 - previous / 100 + previous / 400;
      }

      private a_2() {}

      public a_2(DefaultConstructorMarker marker) {
         this();
      }

      public final int a(boolean isLeapYear) {
         return isLeapYear ? 366 : 365;
      }

      public final int b(int year) {
         // Days before the first day of year, counted from year 1. For example, year 2 gives 365.
         return ((year - 1) * 365) + e(year);
      }

      public final boolean d(int year) {
         return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
      }
   }

   // The year that an instance stands for; the static helpers above take it bare.
   private final int year;

   public s_2(int year) {
      this.year = b(year);
   }

   public int compareTo(s_2 other) {
      return Integer.compare(this.year, other.year);
   }

   public boolean equals(Object other) {
      return other instanceof s_2 && this.year == ((s_2) other).year;
   }

   public int hashCode() {
      return this.year;
   }
}
