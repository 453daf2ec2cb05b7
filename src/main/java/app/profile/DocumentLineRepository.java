/*
 * Extends the shared storage repository with a read that copies profile lines out of Realm.
 * findLines opens the profile realm for the session user, queries it, and copies each row into an
 * app.profile.ProfileItem. It closes the realm before returning.
 */
package app.profile;

import java.util.ArrayList;
import java.util.List;

import app.settings.UserProfile;
import app.profile.provider.ProfileRealmProvider;

import io.realm.Realm;

/**
 * The stock take screens' view of the profile lines (entity.ProfileItem in the profile realm):
 * storage.DocumentLineRepository's store, plus findLines, which reads one segment's criteria as
 * plain copies.
 */
public class DocumentLineRepository extends storage.DocumentLineRepository {
    /**
     * Kept here as well as passed to super, because findLines needs it to open the realm.
     */
    private final UserProfile userSession;

    public DocumentLineRepository(UserProfile userSession) {
        super(userSession);
        this.userSession = userSession;
    }

    /** The live (not deleted) lines of the given profile, in sequence order. */
    public List<ProfileItem> findLines(long segmentId) {
        List<ProfileItem> lines = new ArrayList<>();
        Realm realm = ProfileRealmProvider.openRealm(userSession);
        try {
            for (entity.ProfileItem line : realm.where(entity.ProfileItem.class)
                    .equalTo("profileId", segmentId)
                    .equalTo("deleted", false)
                    .sort("sequence")
                    .findAll()) {
                // Description, name and category are passed as null, so those getters return null
                // for lines read here.
                lines.add(new ProfileItem(line.getId(), line.getTableName(), line.getField(),
                        line.getValue(), line.getConditionalSelection(), null, null, null,
                        line.getProfileId()));
            }
        } finally {
            // Closed in finally, even when the query throws. The copies do not depend on the
            // realm, so they stay usable afterwards.
            realm.close();
        }
        return lines;
    }
}
