/*
 * Holds a fixed list of three entry definitions in a lazily created singleton, each also indexed
 * by id in a SparseArray.
 */
package app.config2;

import constants.EntryCodes;
import constants.EntryIds;
import constants.EntryKinds;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class TypeRegistry
{
    private static TypeRegistry instance;
    private final List<Entry> entries = new ArrayList<>();
    private final SparseArray<Entry> byId;

    /**
     * Synchronized so that concurrent first calls still build only one instance.
     */
    public static synchronized TypeRegistry getInstance()
    {
        if (TypeRegistry.instance == null) TypeRegistry.instance = new TypeRegistry();
        return TypeRegistry.instance;
    }

    private TypeRegistry()
    {
        entries.add(new Entry(EntryIds.FIRST, EntryCodes.FIRST, 0, EntryKinds.FIRST, null));
        entries.add(new Entry(EntryIds.SECOND, EntryCodes.SECOND, 0, EntryKinds.SECOND, null));
        entries.add(new Entry(EntryIds.THIRD, EntryCodes.THIRD, 0, EntryKinds.THIRD, null));
        byId  = new SparseArray<>();
        // Filled after all entries are added; a repeated id would leave only the later entry in
        // byId.
        for (Entry entry : entries) byId.put(entry.getId(), entry);
    }

    public List<Entry> getEntries()
    {
        // Returns the internal list itself, not a copy, so callers see the registry's own entries.
        return entries;
    }

    public class Entry
    {

        private final int id;
        private final int code;
        private final int kind;
        private final int width;
        private final List<Object> extras;

        // A zero code or width falls back to the default code
        Entry(int id, int code, int width, int kind, List<Object> extras)
        {
            this.id = id;
            // The three entries above all pass width 0, so each gets EntryCodes.DEFAULT as its
            // width.
            this.code = code == 0 ? EntryCodes.DEFAULT : code;
            this.width = width == 0 ? EntryCodes.DEFAULT : width;
            this.kind = kind;
            // A null extras list becomes an empty one, so extras is never null.
            this.extras = extras == null ? new ArrayList<>() : extras;
        }

        public int getId()
        {
            return id;
        }

        public int getCode()
        {
            return code;
        }
    }

}
