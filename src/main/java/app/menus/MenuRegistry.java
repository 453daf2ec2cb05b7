/*
 * Lazily created singleton that holds a fixed list of three menu entries: top, middle and bottom.
 * Each entry carries a view id, title and subtitle string ids, and an icon id. The private
 * constructor builds the list in that order and indexes it by view id. getInstance hands out the
 * one shared instance, and getEntries exposes the list.
 */
package app.menus;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import res.DrawableIds;
import res.StringIds;
import res.ViewIds;

public class MenuRegistry {
    private static MenuRegistry instance;
    private final List<MenuEntry> entries = new ArrayList<>();
    private final SparseArray<MenuEntry> entriesById;

    private MenuRegistry(){

       this.entries.add(new MenuEntry(ViewIds.menuEntryTop,StringIds.menuTitleTop, 0,DrawableIds.menuIconTop,null));
        this.entries.add(new MenuEntry(ViewIds.menuEntryMiddle,StringIds.menuTitleMiddle, 0,DrawableIds.menuIconMiddle,null));
        this.entries.add(new MenuEntry(ViewIds.menuEntryBottom,StringIds.menuTitleBottom, 0, DrawableIds.menuIconBottom,null));

        this.entriesById = new SparseArray<>();
        for (MenuEntry view : entries) {
            entriesById.put(view.getId(), view);
        }
    }

    /**
     * Guarded by the class lock, so concurrent first calls still end up with one shared registry.
     */
    public static synchronized MenuRegistry getInstance(){
        if(instance==null) {
            instance = new MenuRegistry();
        }
        return instance;
    }
    /**
     * Hands back the live field, not a copy; anything a caller adds or removes changes the menu
     * for all users.
     */
    public List<MenuEntry> getEntries() {
        return entries;
    }
    /**
     * An inner class bound to its enclosing registry instance, so it can only be created from
     * within MenuRegistry.
     */
    public class MenuEntry {
        private final int id;
        private final int titleRes;
        private final int subtitleRes;
        private final int iconRes;
        private final List<Object> extras;
        MenuEntry(int id,int titleRes,int subtitleRes,int iconRes,List<Object> extras) {
            this.id = id;
            // A zero title or subtitle is replaced by StringIds.emptyText. All three entries pass
            // 0 as subtitle, so every subtitle ends up as emptyText.
            this.titleRes = (titleRes == 0 ? StringIds.emptyText : titleRes);
            this.subtitleRes = (subtitleRes == 0 ? StringIds.emptyText : subtitleRes);
            this.iconRes=iconRes;
            this.extras = (extras == null ? new ArrayList<>() : extras);
        }
        public int getId() {
            return id;
        }
        public int getTitleRes() {
            return titleRes;
        }
    }

}
