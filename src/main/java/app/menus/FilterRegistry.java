/*
 * Lazily created singleton that holds a fixed, ordered list of two filter options, each with a
 * view id, title string id, description string id and icon id. The private constructor adds the
 * entries in a fixed order and also keys them by view id in a SparseArray. Callers get the one
 * instance through getInstance and read the options through getEntries. The view and icon ids are
 * the same ones SortRegistry uses; only the titles differ.
 */
package app.menus;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import res.DrawableIds;
import res.StringIds;
import res.ViewIds;

public class FilterRegistry {
    private static FilterRegistry instance;
    private final List<FilterEntry> entries = new ArrayList<>();
    private final SparseArray<FilterEntry> entriesById;

    private FilterRegistry(){
         this.entries.add(new FilterEntry(ViewIds.optionEntryTop,  StringIds.filterTitleTop, 0,DrawableIds.optionIconTop,null));
        this.entries.add(new FilterEntry(ViewIds.optionEntryBottom,  StringIds.filterTitleBottom, 0,DrawableIds.optionIconBottom,null));


        this.entriesById = new SparseArray<>();
        for (FilterEntry view : entries) {
            entriesById.put(view.getId(), view);
        }
    }
    /**
     * Synchronized, so two threads calling at once on first use cannot each build an instance.
     */
    public static synchronized FilterRegistry getInstance(){
        if(instance==null) {
            instance = new FilterRegistry();
        }
        return instance;
    }
    /**
     * Returns the registry's own list, not a copy, so a change made by one caller is seen by every
     * later caller.
     */
    public List<FilterEntry> getEntries() {
        return entries;
    }
    /**
     * A non-static inner class, so each entry keeps a reference to the registry that built it.
     */
    public class FilterEntry {
        private final int id;
        private final int titleRes;
        private final int descriptionRes;
        private final int iconRes;
        private final List<Object> extras;
        FilterEntry(int id,int titleRes,int descriptionRes,int iconRes,List<Object> extras) {
            this.id = id;
            // A zero id falls back to StringIds.emptyText. Both entries pass 0 as description, so
            // their description is always emptyText.
            this.titleRes = (titleRes == 0 ? StringIds.emptyText : titleRes);
            this.descriptionRes = (descriptionRes == 0 ? StringIds.emptyText : descriptionRes);
            this.iconRes=iconRes;
            this.extras = (extras == null ? new ArrayList<>() : extras);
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
