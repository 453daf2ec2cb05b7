/*
 * Holds a fixed, lazily built list of three item-type entries, each pairing a view id with two
 * label ids and an icon id, and also indexes them by type id in a SparseArray. getInstance creates
 * the registry on its first call under the class lock and returns that same object on every later
 * call, and getEntries hands out the shared backing list.
 */
package app.mapping3;

import android.util.SparseArray;

import resid.IconIds;
import app.resid.StringIds;
import app.resid.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class ItemTypeRegistry {
    private static ItemTypeRegistry instance;

    private final List<ItemTypeEntry> entries;
    private final SparseArray<ItemTypeEntry> entriesById;

    private ItemTypeRegistry() {
        entries = new ArrayList<>();

        // The three entries share the default label as their secondary code, and their null extras
        // are replaced by an empty list in the constructor.
        entries.add(new ItemTypeEntry(ViewIds.firstItemType, StringIds.firstItemTypeLabel, StringIds.defaultLabel, IconIds.firstItemTypeIcon, null ));
        entries.add(new ItemTypeEntry(ViewIds.secondItemType, StringIds.secondItemTypeLabel, StringIds.defaultLabel, IconIds.secondItemTypeIcon, null ));
        entries.add(new ItemTypeEntry(ViewIds.thirdItemType, StringIds.thirdItemTypeLabel, StringIds.defaultLabel, IconIds.thirdItemTypeIcon, null ));
        entriesById = new SparseArray<>();
        for (ItemTypeEntry entry : entries) {
            // A later entry with the same type id would replace an earlier one in this index,
            // while the list would keep both.
            entriesById.put(entry.getTypeId(), entry);
        }
    }

    /**
     * The class lock stops two threads that call this first at the same moment from each building
     * a registry.
     */
    public static synchronized ItemTypeRegistry getInstance() {
        if (instance == null) {
            instance = new ItemTypeRegistry();
        }

        return instance;
    }

    public List<ItemTypeEntry> getEntries() {
        // The live mutable list is returned, so any change a caller makes alters the registry seen
        // by everyone.
        return entries;
    }

    /**
     * A non-static inner class, so each entry keeps a reference to the registry that created it.
     */
    public class ItemTypeEntry {
        private final int typeId;
        private final int primaryCode;
        private final int secondaryCode;
        private final int category;
        private final List<Object> extras;

        ItemTypeEntry(int typeId, int primaryCode, int secondaryCode, int category, List<Object> extras) {
            this.typeId = typeId;
            // A code of 0 counts as absent and becomes the default label id, for example (x, 0, …)
            // stores the default label; the secondary code follows the same rule.
            this.primaryCode = primaryCode == 0 ? StringIds.defaultLabel : primaryCode;
            this.secondaryCode = secondaryCode == 0 ? StringIds.defaultLabel : secondaryCode;
            this.category = category;
            this.extras = extras == null ? new ArrayList<>() : extras;
        }

        public int getTypeId() {
            return typeId;
        }

        public int getPrimaryCode() {
            return primaryCode;
        }
    }
}
