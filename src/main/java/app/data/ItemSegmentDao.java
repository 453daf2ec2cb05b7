/*
 * Stores and reads ItemSegment rows in a Realm that is either opened by
 * RealmItemSegmentCheckingProvider or handed in. clearAll and saveAll each wrap their write in
 * their own transaction. They must not run inside a transaction the caller already has open,
 * because Realm allows no nested transactions.
 */
package app.data;

import g9.LogTags;
import app.settings.UserProfile;
import com.obtevia.xilnex.module.item.internal.RealmItemSegmentCheckingProvider;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmList;

/**
 * Data Access Object for Item Segment.
 *
 */
public class ItemSegmentDao {

    private final Realm realm;

    private static final String TAG = LogTags.makeTag("ItemSegmentCheckingDao");

    public ItemSegmentDao(final UserProfile profile) {
        this(RealmItemSegmentCheckingProvider.openRealm(profile));
    }

    public ItemSegmentDao(final Realm realm) {
        this.realm = realm;
    }

    public void clearAll() {
        this.realm.beginTransaction();
        this.realm.delete(ItemSegment.class);
        this.realm.commitTransaction();
    }

    public void close() {
        // The isClosed check makes a second close() do nothing.
        if (this.realm != null && !this.realm.isClosed()) {
            this.realm.close();
        }
    }

    public RealmResults<ItemSegment> findAll() {
        return realm.where(ItemSegment.class).findAll();
    }

    public void saveAll(final RealmList<ItemSegment> segments) {
        this.realm.beginTransaction();
        // Rows are matched on the code primary key.
        this.realm.insertOrUpdate(segments);
        this.realm.commitTransaction();
    }
}
