package app.data;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import app.settings.UserProfile;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import g9.LogTags;

import java.util.List;

/**
 * Query wrapper over one Realm instance, which must be released with close.
 */
public class PackageContentStore {

    private final Realm realm;

    public PackageContentStore(UserProfile userProfile) {
        this(RealmProvider.openRealm(userProfile));
    }

    public PackageContentStore(Realm realm) {
        this.realm = realm;
    }

    /**
     * Must called outside of begin/commit transaction, if called within transaction the behaviour
     * is undefined
     */
    public void cleanupWithoutBeginCommitTransaction() {
        RealmResults<PackageContent> results = realm.where(PackageContent.class).equalTo("deleted", true)
                .findAll();
        Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"), results.size() + " item(s) deleted");
        results.deleteAllFromRealm();
    }

    /**
     * Close and free all resources
     */
    public void close() {
        if (realm != null) {
            realm.close();
        }
    }

    public PackageContent findByPackageId(long id) {
        // Returns the first row for the package, or null, and includes rows flagged deleted.
        return realm.where(PackageContent.class).equalTo("packageId", id).findFirst();
    }

    public PackageContent findById(long id) {
        return realm.where(PackageContent.class).equalTo("id", id).findFirst();
    }

    public PackageContent findFirstByPackageId(long packageContentId) {
        // Runs the same query as findByPackageId despite the parameter name.
        return realm.where(PackageContent.class).equalTo("packageId", packageContentId).findFirst();
    }

    public PackageContent findNotDeleted(long packageId, long contentItemId) {
        // The only lookup that excludes soft-deleted rows; yields null when no live link between
        // the package and item exists.
        return realm.where(PackageContent.class).equalTo("packageId", packageId).equalTo("contentItemId", contentItemId).equalTo("deleted", false).findFirst();
    }

    public List<PackageContent> findAllByPackageId(long id) {
        // Returned list includes soft-deleted rows.
        return realm.where(PackageContent.class).equalTo("packageId", id).findAll();
    }

    public List<PackageContent> findAllByContentItemId(long pkgContentId) {
        return realm.where(PackageContent.class).equalTo("contentItemId", pkgContentId).findAll();
    }

    // The same lookups under the names the screens call them by: a package's rows are found by
    // the package's item id, a content item's rows by the content item's id.
    public void closeRealm() {
        close();
    }

    public List<PackageContent> findAllInPackage(long packageId) {
        return findAllByPackageId(packageId);
    }

    public PackageContent findFirstInPackage(long packageId) {
        return findFirstByPackageId(packageId);
    }

    public PackageContent findPrimaryInPackage(long packageId) {
        return findFirstByPackageId(packageId);
    }

    public PackageContent findByPackItemId(long packageId) {
        return findByPackageId(packageId);
    }

    public PackageContent findActiveInPackage(long packageId, long contentItemId) {
        return findNotDeleted(packageId, contentItemId);
    }

    public List<PackageContent> findAllByContentItem(long contentItemId) {
        return findAllByContentItemId(contentItemId);
    }

    /** The content of a package (postpack/recipe) item: its first content row. */
    public PackageContent findContent(long packageId) {
        return findFirstByPackageId(packageId);
    }

    /** All content rows of a package item. */
    public List<PackageContent> findContents(long packageId) {
        return findAllByPackageId(packageId);
    }
}
