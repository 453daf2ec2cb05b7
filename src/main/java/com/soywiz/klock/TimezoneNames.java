/*
 * Holds a map from timezone abbreviations to TimeSpan offsets and compares instances by that map.
 * One shared default set of four names is reachable through Companion.getDEFAULT.
 */
package com.soywiz.klock;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.io.Serializable;
import java.util.Map;

/**
 * Maps timezone names (like "PST") to their offsets.
 */
public final class TimezoneNames implements Serializable {
   private final Map<String, TimeSpan> namesToOffsets;

   /**
    * Stores the given map reference directly, so later changes to that map show through
    * getNamesToOffsets.
    */
   public TimezoneNames(Map<String, TimeSpan> namesToOffsets) {
      this.namesToOffsets = namesToOffsets;
   }

   /**
    * Builds the map from the pairs with mapOf; if a name appears twice, the later pair wins.
    */
   public TimezoneNames(Pair<String, TimeSpan>... pairs) {
      this(MapsKt.mapOf(pairs));
   }

   public final Map<String, TimeSpan> getNamesToOffsets() {
      return this.namesToOffsets;
   }

   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TimezoneNames)) return false;
      TimezoneNames that = (TimezoneNames) other;
      // Intrinsics.areEqual compares the maps themselves, so the instance identity of the map does
      // not matter.
      if (!Intrinsics.areEqual(this.namesToOffsets, that.namesToOffsets)) return false;
      return true;
   }

   /**
    * Hashes the map alone, which matches equals.
    */
   public int hashCode() {
      return this.namesToOffsets.hashCode();
   }

   public String toString() {
      return "TimezoneNames(namesToOffsets=" + this.namesToOffsets + ")";
   }

   /**
    * Returns the one shared instance built in the static block below; Companion.getDEFAULT()
    * returns the same object.
    */
   public static final TimezoneNames access$getDEFAULT$cp() {
      return TimezoneNames.DEFAULT;
   }

   private static final TimezoneNames DEFAULT;
   static {
      // The offsets are PDT -7 hours, PST -8 hours, and 0 for both GMT and UTC.
      DEFAULT = new TimezoneNames(TuplesKt.to("PDT", TimeSpan.boxImpl(TimeSpan.Companion.fromHours(-7))),
         TuplesKt.to("PST", TimeSpan.boxImpl(TimeSpan.Companion.fromHours(-8))),
         TuplesKt.to("GMT", TimeSpan.boxImpl(TimeSpan.Companion.fromHours(0.0))),
         TuplesKt.to("UTC", TimeSpan.boxImpl(TimeSpan.Companion.fromHours(0.0))));
   }

   public static final Companion Companion = new Companion(null);

   public static final class Companion {
      private Companion() {}

      /**
       * Only delegates to the private constructor; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final TimezoneNames getDEFAULT() {
         return TimezoneNames.access$getDEFAULT$cp();
      }
   }
}
