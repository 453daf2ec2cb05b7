/*
 * Holds a fixed list of two categories, each pairing an id with label, hint and icon resource ids,
 * plus a SparseArray of the same objects keyed by id. getInstance builds the registry on its first
 * call under the class lock and returns that same instance afterwards.
 */
package app.registry;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.ViewIds;
import app.settings.SessionManager;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class CategoryRegistry {

    private static CategoryRegistry instance;
    private final SparseArray<Category> categoriesById;
    /**
     * Insertion order is kept: primary first, then secondary.
     */
    private final List<Category> categories = new ArrayList<>();

    private CategoryRegistry() {
        // Fetch the current account
        SessionManager.getInstance().getCurrentAccount();

        // Primary category
        categories.add(new Category(
                ViewIds.CATEGORY_PRIMARY,
                LayoutIds.CATEGORY_PRIMARY_LABEL,
                0,
                DrawableIds.CATEGORY_ICON,
                null));

        // Secondary category
        categories.add(new Category(
                ViewIds.CATEGORY_SECONDARY,
                LayoutIds.CATEGORY_SECONDARY_LABEL,
                0,
                DrawableIds.CATEGORY_ICON,
                null));

        // Build ID-based lookup map
        categoriesById = new SparseArray<>();
        for (Category category : categories) {
            categoriesById.put(category.getId(), category);
        }
    }

    public static synchronized CategoryRegistry getInstance() {
        if (instance == null) instance = new CategoryRegistry();
        return instance;
    }

    /**
     * Returns the registry's own list rather than a copy, so a caller's changes are seen by every
     * later caller.
     */
    public List<Category> getCategories() {
        return categories;
    }

    /**
     * A category with label, hint and icon resources.
     */
    public class Category {
        private final int id;
        private final int labelRes;
        private final int hintRes;
        private final int iconRes;
        private final List<Object> extras;

        Category(int id, int labelRes, int hintRes,
                 int iconRes, List<Object> extras) {
            this.id = id;
            // A zero label or hint id becomes LayoutIds.NO_RESOURCE. Both categories pass 0 for
            // the hint, so their hint is always NO_RESOURCE, while the icon id is kept as given.
            this.labelRes = (labelRes == 0) ? LayoutIds.NO_RESOURCE : labelRes;
            this.hintRes = (hintRes == 0) ? LayoutIds.NO_RESOURCE : hintRes;
            this.iconRes = iconRes;
            // A null extras argument becomes an empty list.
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
