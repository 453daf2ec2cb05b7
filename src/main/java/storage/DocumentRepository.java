/*
 * Same write and read pattern as the line repository, but for profiles. saveAll calls share one
 * open transaction until commit, close cancels what was not committed, and queries return Realm
 * results bound to this instance's Realm.
 */
package storage;

import app.profile.provider.ProfileRealmProvider;
import app.settings.UserProfile;

import entity.Document;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores stock-take profiles (entity.Document, the profile realm's "Profile" table). Owns one Realm
 * opened in the constructor: saveAll begins a transaction and writes the rows, commit ends it, and
 * callers must call close when they are done.
 */
public class DocumentRepository {
    private final Realm realm;

    public DocumentRepository(UserProfile userSession) {
        realm = ProfileRealmProvider.openRealm(userSession);
    }

    /** Inserts or replaces each profile by its primary key, inside a transaction that commit ends. */
    public void saveAll(RealmList<Document> documents) {
        // saveAll can be called repeatedly; only the first call after a commit begins a
        // transaction.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        realm.insertOrUpdate(documents);
    }

    /** Commits the transaction saveAll began; does nothing when none is open. */
    public void commit() {
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
    }

    /** Closes the Realm; a transaction still open is cancelled first. */
    public void close() {
        // Profiles saved since the last commit are dropped here, not written.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.close();
    }

    /**
     * The stored, not deleted profiles with one of the given ids and the given document type
     * ("PurchaseOrder", "Calnetor", "StockTakeBySegment", ...; null matches profiles without a
     * type). The results stay live only while this repository is open; callers copy what they keep.
     */
    public List<Document> findDocuments(List<Long> ids, String documentType) {
        // A null or empty id list returns a new empty ArrayList without querying. Unlike the query
        // results, that list is not live and stays usable after close.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        // Matches rows whose id is in the list, whose documentType equals the argument exactly
        // (Realm compares case-sensitively by default) and whose deleted flag is false. Ids not in
        // storage are simply absent: for ids [3, 7] with only 3 stored, one profile comes back.
        return realm.where(Document.class)
                .in("id", ids.toArray(new Long[0]))
                .equalTo("documentType", documentType)
                .equalTo("deleted", false)
                .findAll();
    }

    /** Same as findDocuments. */
    public List<Document> findByIds(List<Long> ids, String documentType) {
        return findDocuments(ids, documentType);
    }

    /** Same as findDocuments (the ids are those the outlet's profile locations point to). */
    public List<Document> findByLocationIds(List<Long> ids, String documentType) {
        return findDocuments(ids, documentType);
    }
}
