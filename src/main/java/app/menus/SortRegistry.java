/*
 * Lazily built singleton holding two sort options in a fixed order, each with a view id, title and
 * description string ids, and an icon id. The constructor fills the list and mirrors it into a
 * SparseArray keyed by view id. getInstance returns the shared instance and getEntries returns its
 * list. The entries reuse the option view and icon ids that FilterRegistry also uses.
 */
package app.menus;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import res.DrawableIds;
import res.StringIds;
import res.ViewIds;

public class SortRegistry {
    private static SortRegistry instance;
    private final List<SortEntry> entries = new ArrayList<>();
    private final SparseArray<SortEntry> entriesById;

    private SortRegistry(){

         this.entries.add(new SortEntry(ViewIds.optionEntryTop,  StringIds.sortTitleTop, 0,DrawableIds.optionIconTop,null));
        this.entries.add(new SortEntry(ViewIds.optionEntryBottom,  StringIds.sortTitleBottom, 0,DrawableIds.optionIconBottom,null));

        this.entriesById = new SparseArray<>();
        for (SortEntry view : entries) {
            entriesById.put(view.getId(), view);
        }
    }
    /**
     * Synchronized on the class, so the null check and construction happen as one step.
     */
    public static synchronized SortRegistry getInstance(){
        if(instance==null) {
            instance = new SortRegistry();
        }
        return instance;
    }
    /**
     * The caller receives the same mutable list the registry holds; mutating it alters the sort
     * options everywhere.
     */
    public List<SortEntry> getEntries() {
        return entries;
    }
    public class SortEntry {
        private final int id;
        private final int titleRes;
        private final int descriptionRes;
        private final int iconRes;
        private final List<Object> extras;
        SortEntry(int id,int titleRes,int descriptionRes,int iconRes,List<Object> extras) {
            this.id = id;
            // Zero ids become StringIds.emptyText. The description argument is 0 for both entries,
            // so their descriptions are emptyText.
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
