/*
 * Holds a lazily built registry with a single unit-type entry, indexed by type id in a SparseArray
 * like the item-type registry. getInstance creates it on its first call under the class lock and
 * returns that same instance afterward.
 */
package app.mapping3;

import android.util.SparseArray;

import resid.IconIds;
import app.resid.StringIds;
import app.resid.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class UnitTypeRegistry {
    private static UnitTypeRegistry instance;

    private final List<UnitTypeEntry> entries;
    private final SparseArray<UnitTypeEntry> entriesById;

    private UnitTypeRegistry() {
        entries = new ArrayList<>();

        // The secondary code of 0 makes the constructor store the default label id, and the null
        // extras become an empty list.
        entries.add(new UnitTypeEntry(ViewIds.unitType, StringIds.unitTypeLabel, 0, IconIds.unitTypeIcon, null));

        entriesById = new SparseArray<>();
        for (UnitTypeEntry entry : entries) {
            entriesById.put(entry.getTypeId(), entry);
        }
    }

    /**
     * Synchronized, so concurrent first calls build exactly one registry.
     */
    public static synchronized UnitTypeRegistry getInstance() {
        if (instance == null) {
            instance = new UnitTypeRegistry();
        }

        return instance;
    }

    public List<UnitTypeEntry> getEntries() {
        // Returns the shared mutable list itself, so any change a caller makes is seen by every
        // caller.
        return entries;
    }

    public class UnitTypeEntry {
        private final int typeId;
        private final int primaryCode;
        private final int secondaryCode;
        private final int category;
        private final List<Object> extras;

        UnitTypeEntry(int typeId, int primaryCode, int secondaryCode, int category, List<Object> extras) {
            this.typeId = typeId;
            this.primaryCode = primaryCode == 0 ? StringIds.defaultLabel : primaryCode;
            this.secondaryCode = secondaryCode == 0 ? StringIds.defaultLabel : secondaryCode;
            this.category = category;
            this.extras = extras == null ? new ArrayList<>() : extras;
        }

        public int getTypeId() {
            return typeId;
        }

        /**
         * For the one registered entry, this returns the icon id that was passed as the fourth
         * constructor argument.
         */
        public int getCategory() {
            return category;
        }

        public int getPrimaryCode() {
            return primaryCode;
        }

    }
}
