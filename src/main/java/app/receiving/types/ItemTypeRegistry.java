/*
 * Builds, on first use, one shared registry of three item types: purchase order, transfer note and
 * goods return. They are kept in insertion order and also indexed by view id in a SparseArray.
 * Each TypeEntry holds an id, title, summary, icon and option list.
 */
package app.receiving.types;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import resources.DrawableIds;
import resources.ResString;
import resources.ViewIds;

public class ItemTypeRegistry {

    private static ItemTypeRegistry instance;
    private final List<TypeEntry> types = new ArrayList<>();
    private final SparseArray<TypeEntry> typesById;

    private ItemTypeRegistry() {
        types.add(new TypeEntry(ViewIds.type_purchase_order, ResString.title_purchase_order, 0, DrawableIds.ic_purchase_order,
                null));

        types.add(new TypeEntry(ViewIds.type_transfer_note, ResString.title_transfer_note, 0, DrawableIds.ic_transfer_note,
                null));

        types.add(new TypeEntry(ViewIds.type_goods_return, ResString.title_goods_return, 0, DrawableIds.ic_goods_return,
                null));

        typesById = new SparseArray<>();

        for (TypeEntry entry : types) {
            typesById.put(entry.getId(), entry);
        }
    }

    /**
     * Synchronized so concurrent first calls build only one registry.
     */
    public static synchronized ItemTypeRegistry getInstance() {
        if (instance == null) {
            instance = new ItemTypeRegistry();
        }

        return instance;
    }

    /**
     * Returns the internal list itself, so changes made by callers alter the registry's contents.
     */
    public List<TypeEntry> getTypes() {
        return types;
    }

    /**
     * An inner, non-static class, so each entry is tied to the registry instance that created it.
     */
    public class TypeEntry {
        private final int id;
        private final int titleRes;
        private final int summaryRes;
        private final int iconRes;

        private final List<Object> options;

        TypeEntry(int id, int titleRes, int summaryRes,
                int iconRes, List<Object> options) {
            this.id = id;
            // A zero title or summary resource is replaced by empty_text, and a null option list
            // by an empty list, so neither getter returns 0 or null.
            this.titleRes = titleRes != 0 ? titleRes : ResString.empty_text;
            this.summaryRes = summaryRes != 0 ? summaryRes : ResString.empty_text;
            this.iconRes = iconRes;
            this.options = options != null ? options : new ArrayList<>();
        }

        public int getId() {
            return id;
        }

        public int getTitleRes() {
            return titleRes;
        }

    }
}
