/*
 * Holds a Realm-persisted named group of FeedEntry objects. The two-argument constructor starts it
 * with a new empty RealmList, and getItems and getEntries both return that same list.
 */
package app.receiving2;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class FeedGroup implements RealmModel {

    @Deprecated
    public FeedGroup() {

    }

    public FeedGroup(String id, String name) {

        this.id = id;
        this.name = name;
        items = new RealmList<>();
    }


    public RealmList<FeedEntry> getItems() {
        return items;
    }

    private String id;

    private String name;
    private RealmList<FeedEntry> items;

    /** The stashed entries of this group. */
    public RealmList<FeedEntry> getEntries() {
        return getItems();
    }
}
