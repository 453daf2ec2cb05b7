/*
 * Writes and reads profile items through one Realm, which Realm ties to the thread that
 * constructed this repository. Writes are batched: repeated saveAll calls share one open
 * transaction, commit persists them, and close discards whatever was not committed.
 */
package storage;

import app.profile.provider.ProfileRealmProvider;
import app.settings.UserProfile;

import entity.ProfileItem;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Stores stock-take profile items (entity.ProfileItem) in the profile realm. Owns one Realm opened
 * in the constructor: saveAll begins a transaction and writes the rows, commit ends it, and callers
 * must call close when they are done.
 */
public class DocumentLineRepository {
    private final Realm realm;

    public DocumentLineRepository(UserProfile userSession) {
        realm = ProfileRealmProvider.openRealm(userSession);
    }

    /** Inserts or replaces each item by its primary key, inside a transaction that commit ends. */
    public void saveAll(RealmList<ProfileItem> items) {
        // Beginning a transaction only when none is open lets several saveAll calls share one
        // transaction that a single commit ends.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        // Rows whose primary key already exists are overwritten, so saving the same item twice
        // still leaves one row.
        realm.insertOrUpdate(items);
    }

    /** Commits the transaction saveAll began; does nothing when none is open. */
    public void commit() {
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
    }

    /** Closes the Realm; a transaction still open is cancelled first. */
    public void close() {
        // Because the transaction is cancelled first, items saved without a commit are discarded,
        // not persisted, when the repository closes.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.close();
    }

    /**
     * The not deleted criteria lines of one profile (entity.Document id), in sequence order. The
     * results stay live only while this repository is open.
     */
    public List<ProfileItem> findByDocumentId(long profileId) {
        // Filters on the profileId field, skips rows flagged deleted and sorts by sequence
        // ascending. An unknown id gives an empty list.
        return realm.where(ProfileItem.class)
                .equalTo("profileId", profileId)
                .equalTo("deleted", false)
                .sort("sequence")
                .findAll();
    }

    /** Same as findByDocumentId. */
    public List<ProfileItem> findByDocument(long profileId) {
        return findByDocumentId(profileId);
    }

    /** Same as findByDocumentId (the argument is the profile's entity.Document.getLineIds()). */
    public List<ProfileItem> findProfileItems(long profileId) {
        return findByDocumentId(profileId);
    }
}
