/*
 * Holds a fixed list of three item types, each with an id and label, hint and icon resource ids,
 * plus a SparseArray keyed by the same ids. getInstance builds the registry on its first call
 * under the class lock and then keeps returning it.
 */
package app.registry;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.ViewIds;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class ItemTypeRegistry {

    private static ItemTypeRegistry instance;

    private final SparseArray<ItemType> typesById;
    /**
     * The order is primary, secondary, tertiary, as added in the constructor.
     */
    private final List<ItemType> types = new ArrayList<>();

    private ItemTypeRegistry() {
        // Register the item types
        types.add(new ItemType(ViewIds.ITEM_TYPE_PRIMARY, LayoutIds.LABEL_PRIMARY, 0, DrawableIds.ICON_PRIMARY, null));
        types.add(new ItemType(ViewIds.ITEM_TYPE_SECONDARY, LayoutIds.LABEL_SECONDARY, 0, DrawableIds.ICON_SECONDARY, null));
        types.add(new ItemType(ViewIds.ITEM_TYPE_TERTIARY, LayoutIds.LABEL_TERTIARY, 0, DrawableIds.ICON_TERTIARY, null));

        // Build a lookup map for easy access by id
        typesById = new SparseArray<>();
        for (ItemType t : types) typesById.put(t.getId(), t);
    }

    public static synchronized ItemTypeRegistry getInstance() {
        if (instance == null) instance = new ItemTypeRegistry();
        return instance;
    }

    public List<ItemType> getTypes() {
        // The registry's own list is returned, so changes made by a caller affect every later
        // caller.
        return types;
    }

    /**
     * An item type with label, hint and icon resources.
     */
    public class ItemType {
        private final int id;
        private final int labelRes;
        private final int hintRes;
        private final int iconRes;
        private final List<Object> extras;

        ItemType(int id, int labelRes, int hintRes, int iconRes, List<Object> extras) {
            this.id = id;
            // A zero label or hint id becomes NO_RESOURCE. Every type is registered with hint 0,
            // so each hint is NO_RESOURCE, and null extras become an empty list.
            this.labelRes = (labelRes == 0) ? LayoutIds.NO_RESOURCE : labelRes;
            this.hintRes = (hintRes == 0) ? LayoutIds.NO_RESOURCE : hintRes;
            this.iconRes = iconRes;
            this.extras = (extras != null) ? extras : new ArrayList<>();
        }

        public int getId() {
            return id;
        }

        public int getLabelRes() {
            return labelRes;
        }
    }
}
