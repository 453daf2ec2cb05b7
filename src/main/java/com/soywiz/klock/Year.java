/*
 * Gregorian year arithmetic on bare int years: a leap test, the length in days, the days before a
 * year counted from year 1, and the reverse mapping from a day count to a year. The static methods
 * delegate to the Companion, which holds the calculations, and constructorImpl passes the int
 * through unchanged. Instances wrap one year and compare, test equality and hash by it.
 */
package com.soywiz.klock;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class Year implements Comparable<Year>, Serializable {
   public static final Companion Companion = new Companion(null);

   /**
    * This is the identity, and no range is checked.
    */
   public static int constructorImpl(int year) {
      return year;
   }

   public static final int getDays(int year) {
      // Length of the given year in days, 366 or 365.
      return Companion.days(isLeap(year));
   }

   public static final int getDaysSinceOne(int year) {
      return Companion.daysSinceOne(year);
   }

   public static final boolean isLeap(int year) {
      return Companion.isLeap(year);
   }

   public static final int plus(int year, int years) {
      // This is plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative year.
      return constructorImpl(year + years);
   }

   public static final class Companion {
      // year that contains the given day count, using the 400-, 100-, 4- and 1-year cycles
      public final int fromDays(int days) {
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
         // For example, 730 days gives fourHunds, oneHunds and fours of 0, ones of 2 and year 3. A
         // count of -1 day gives all zeros and year 0.
         int year = extraYear + ones + (fours * 4) + (oneHunds * 100) + (fourHunds * 400);
         return Year.constructorImpl(year);
      }

      // leap days before the given year; counted negatively for years before 1
      public final int leapCountSinceOne(int year) {
         int current = 1;
         if (year < 1) {
            int negRes = 0;
            // Counts leap years from 1 down to year inclusive. Year 0 gives -1, and year -4 gives
            // -2 (0 and -4).
            for (; current >= year; current--) {
               if (Year.isLeap(Year.constructorImpl(current))) {
                  negRes--;
               }
            }
            return negRes;
         }
         int previous = year - 1;
         // For example, year 2001 has previous 2000, so 500 - 20 + 5 = 485.
         return previous / 4 - previous / 100 + previous / 400;
      }

      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int days(boolean isLeapYear) {
         return isLeapYear ? 366 : 365;
      }

      /**
       * For example, year 2001 gives 2000 × 365 + 485 = 730,485.
       */
      public final int daysSinceOne(int year) {
         // Days before the first day of year, counted from year 1. For example, year 2 gives 365.
         return ((year - 1) * 365) + leapCountSinceOne(year);
      }

      /**
       * A year is leap when divisible by 4 but not by 100, unless also by 400: 1900 is not leap,
       * but 2000 is.
       */
      public final boolean isLeap(int year) {
         return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
      }
   }

   // The year that an instance stands for; the static helpers above take it bare.
   private final int year;

   public Year(int year) {
      this.year = constructorImpl(year);
   }

   public int compareTo(Year other) {
      // Integer.compare is used, so extreme years cannot overflow as a subtraction could.
      return Integer.compare(this.year, other.year);
   }

   public boolean equals(Object other) {
      return other instanceof Year && this.year == ((Year) other).year;
   }

   public int hashCode() {
      return this.year;
   }
}
