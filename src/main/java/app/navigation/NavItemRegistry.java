/*
 * Builds a fixed list of four navigation entries once and shares it through a lazily created
 * singleton. The first getInstance call, made under the class lock, runs the constructor, which
 * adds the entries in list order and then indexes each one by its id in a SparseArray.
 */
package app.navigation;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import app.res.DrawableRes;
import app.res.ResourceIds;
import app.res.StringResourceIds;

public class NavItemRegistry {
    private static NavItemRegistry instance;
    private final List<NavItem> items = new ArrayList<>();
    /**
     * If two entries shared an id, put would keep only the later one here, while the list keeps
     * both.
     */
    private final SparseArray<NavItem> itemsById;

    private NavItemRegistry() {
        // All four entries pass subtitle 0 and null extras, so each gets the default subtitle id
        // and its own empty list.
        items.add(new NavItem(ResourceIds.resIdLowerM, StringResourceIds.resIdLowerL0, 0, DrawableRes.resIdLowerK, null));



        items.add(new NavItem(ResourceIds.resIdLowerL, StringResourceIds.resIdA, 0, DrawableRes.resIdLowerJ, null));



        items.add(new NavItem(ResourceIds.resIdLowerK, StringResourceIds.resIdLowerQ, 0, DrawableRes.resIdLowerJ, null));



        items.add(new NavItem(ResourceIds.resIdLowerJ, StringResourceIds.resIdLowerF, 0, DrawableRes.resIdLowerI, null));



        itemsById = new SparseArray<>();
        for (NavItem item : items) {
            itemsById.put(item.getId(), item);
        }
    }

    /**
     * Returns the singleton instance of NavItemRegistry
     * @return NavItemRegistry instance
     */
    public static synchronized NavItemRegistry getInstance() {
        if (instance == null) {
            instance = new NavItemRegistry();
        }
        return instance;
    }

    /**
     * Returns the list of all navigation items
     * @return list of navigation items
     */
    public List<NavItem> getItems() {
        // Returns the registry's own list, not a copy, so a change one caller makes is seen by
        // every later caller.
        return items;
    }

    /**
     * An inner class, so each item holds a reference to the registry that built it and can only be
     * created through a registry instance.
     */
    public class NavItem {
        private final int id;    private final int titleRes;
        private final int subtitleRes;    private final int iconRes;
        private final List<Object> extras;

        NavItem(int id, int titleRes, int subtitleRes, int iconRes, List<Object> extras) {
            this.id = id;
            this.titleRes = titleRes == 0 ? StringResourceIds.resIdLowerA : titleRes;
            this.subtitleRes = subtitleRes == 0 ? StringResourceIds.resIdLowerA : subtitleRes;
            this.iconRes = iconRes;
            this.extras = extras == null ? new ArrayList<>() : extras;
        }

        public int getId() {
            return id;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
