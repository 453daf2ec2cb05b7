/*
 * Follows the same singleton pattern as the navigation registry, with three tab entries. The first
 * synchronized getInstance call builds the instance, and its constructor adds the tabs in order
 * and then indexes them by id.
 */
package app.navigation;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import app.res.DrawableRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;

public class TabRegistry {
    private static TabRegistry instance;
    private final List<TabItem> items = new ArrayList<>();
    private final SparseArray<TabItem> itemsById;

    private TabRegistry() {
        // Each tab passes subtitle 0 and null extras, which TabItem replaces with the default
        // string id and a fresh empty list.
        items.add(new TabItem(ResourceIds.resIdLowerI, StringResourceIds.resIdN, 0, DrawableRes.resIdLowerG, null));
        items.add(new TabItem(ResourceIds.resIdLowerH, StringResourceIds.resIdQ, 0, DrawableRes.resIdLowerF, null));
        items.add(new TabItem(ResourceIds.resIdLowerG, StringResourceIds.resIdLowerC, 0, DrawableRes.resIdLowerE, null));
        itemsById = new SparseArray<>();
        for (TabItem item : items) {
            // A repeated id would overwrite the earlier entry here but not in the list.
            itemsById.put(item.getId(), item);
        }
    }

    /**
     * Returns the singleton instance of TabRegistry
     * @return TabRegistry instance
     */
    public static synchronized TabRegistry getInstance() {
        if (instance == null) {
            instance = new TabRegistry();
        }
        return instance;
    }

    /**
     * Returns the list of all tab items
     * @return list of tab items
     */
    public List<TabItem> getItems() {
        // The returned list is the registry's own list and is not copied.
        return items;
    }

    /**
     * An inner class, so every tab item is tied to the registry instance that created it.
     */
    public class TabItem {
        private final int id;    private final int titleRes;
        private final int subtitleRes;    private final int iconRes;
        private final List<Object> extras;

        TabItem(int id, int titleRes, int subtitleRes, int iconRes, List<Object> extras) {
            this.id = id;
            this.titleRes = titleRes == 0 ? StringResourceIds.resIdLowerA : titleRes;
            this.subtitleRes = subtitleRes == 0 ? StringResourceIds.resIdLowerA : subtitleRes;
            this.iconRes = iconRes;
            this.extras = extras == null ? new ArrayList<>() : extras;
        }

        public int getId() {
            return id;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
