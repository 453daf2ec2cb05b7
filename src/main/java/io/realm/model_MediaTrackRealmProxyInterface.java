/*
 * Declares the full read and write surface of the persisted media-track model. A class
 * implementing it supplies a realmGet$ and a realmSet$ for each stored value, matched by the name
 * after the $. Most values are Strings. The rest are booleans, ints, longs, primitive doubles, one
 * boxed Double, Dates and a RealmList of model.UserProfile. The methods are not grouped, so look a
 * field up by its name rather than by its position.
 */
package io.realm;

/**
 * Field accessor contract for the persisted model model.MediaTrack. Each getter pairs with a setter
 * of the same value type, both named after the field they read and write.
 */
public interface model_MediaTrackRealmProxyInterface {
    /**
     * String getters like this one can return null, since String is a reference type; code that
     * compares or concatenates the result should allow for that.
     */
    public java.lang.String realmGet$hint();
    /**
     * Changing the returned Date object calls no setter; to store a new date, pass it to
     * realmSet$releaseDate.
     */
    public java.util.Date realmGet$releaseDate();
    public java.lang.String realmGet$thumbnailUrl();
    public void realmSet$sortName(java.lang.String value);
    public void realmSet$checksum(java.lang.String value);
    /**
     * archived, hidden, downloaded, explicit, pinned and favorite are primitive booleans, each
     * read by realmGet$ and written by realmSet$ under the same name.
     */
    public boolean realmGet$archived();
    public void realmSet$hint(java.lang.String value);
    public java.lang.String realmGet$album();
    public java.lang.String realmGet$playlistName();
    public java.lang.String realmGet$alias();
    public boolean realmGet$hidden();
    public void realmSet$downloaded(boolean value);
    public java.lang.String realmGet$legacyId();
    /**
     * sortOrder and count are the int fields, so their setters accept only values that fit in 32
     * bits.
     */
    public int realmGet$sortOrder();
    /**
     * Replaces the whole related list of model.UserProfile entries. It pairs with
     * realmGet$linkedItems(), which returns the same RealmList list type.
     */
    public void realmSet$linkedItems(io.realm.RealmList<model.UserProfile> value);
    public void realmSet$filePath(java.lang.String value);
    /**
     * releaseDate, lastPlayedAt and publishedAt are the Date fields, each with a matching
     * realmSet$ that takes a Date.
     */
    public java.util.Date realmGet$lastPlayedAt();
    /**
     * duration and modifiedAt are the long fields, written by realmSet$duration and
     * realmSet$modifiedAt. Both are primitive, so they never hold null.
     */
    public long realmGet$duration();
    public java.lang.String realmGet$cacheKey();
    public void realmSet$lastPlayedAt(java.util.Date value);
    public java.lang.String realmGet$etag();
    public java.lang.String realmGet$rootPath();
    public java.lang.String realmGet$groupId();
    /**
     * weight, offset, rating, speed, volume and latitude are primitive doubles. Double stores
     * binary fractions, so a decimal value like 0.1 is not held exactly.
     */
    public double realmGet$weight();
    public void realmSet$guid(java.lang.String value);
    public void realmSet$channel(java.lang.String value);
    public void realmSet$archived(boolean value);
    /**
     * modified is a String field, separate from modifiedAt, which is a long with its own
     * accessors.
     */
    public java.lang.String realmGet$modified();
    public java.lang.String realmGet$channel();
    public void realmSet$rating(double value);
    public java.lang.String realmGet$kind();
    public void realmSet$groupId(java.lang.String value);
    public java.lang.String realmGet$lookupKey();
    public void realmSet$kind(java.lang.String value);
    public void realmSet$offset(double value);
    public java.lang.String realmGet$extraTag();
    public void realmSet$caption(java.lang.String value);
    public java.lang.String realmGet$signatureKey();
    public java.lang.String realmGet$sourceUrl();
    public java.lang.String realmGet$mimeType();
    public double realmGet$offset();
    public void realmSet$trackId(java.lang.String value);
    public void realmSet$hidden(boolean value);
    public void realmSet$rootPath(java.lang.String value);
    public java.lang.String realmGet$state();
    public java.lang.String realmGet$guid();
    public java.lang.String realmGet$parentId();
    public void realmSet$thumbnailUrl(java.lang.String value);
    public void realmSet$releaseDate(java.util.Date value);
    public java.lang.String realmGet$revision();
    public void realmSet$duration(long value);
    public void realmSet$mimeType(java.lang.String value);
    public java.lang.String realmGet$checksum();
    public void realmSet$etag(java.lang.String value);
    public java.lang.String realmGet$coverImage();
    public void realmSet$explicit(boolean value);
    /**
     * This setter takes a boxed Double, so null is accepted, and realmGet$score() can return null.
     * Every other double accessor here is primitive and cannot hold null.
     */
    public void realmSet$score(java.lang.Double value);
    public void realmSet$coverImage(java.lang.String value);
    public java.lang.String realmGet$filePath();
    public java.lang.String realmGet$extraTitle();
    /**
     * sortTitle, sortName and sortKey are three separate String fields, and sortOrder is a
     * separate int. Each has its own getter and setter.
     */
    public java.lang.String realmGet$sortTitle();
    public void realmSet$serverId(java.lang.String value);
    public void realmSet$playlistName(java.lang.String value);
    public java.lang.String realmGet$folder();
    /**
     * group and groupId are separate accessor pairs, so choose by the full name after the $.
     */
    public java.lang.String realmGet$group();
    public void realmSet$signatureKey(java.lang.String value);
    public void realmSet$category(java.lang.String value);
    public java.lang.String realmGet$comment();
    /**
     * longitude is a String here, unlike the double latitude accessors, so it must be converted
     * before any numeric use alongside latitude.
     */
    public void realmSet$longitude(java.lang.String value);
    public void realmSet$displayAlias(java.lang.String value);
    public void realmSet$modified(java.lang.String value);
    public void realmSet$trackTitle(java.lang.String value);
    public void realmSet$comment(java.lang.String value);
    public boolean realmGet$explicit();
    public int realmGet$count();
    public java.lang.String realmGet$artist();
    public java.lang.String realmGet$lyrics();
    public java.lang.String realmGet$sourceType();
    public long realmGet$modifiedAt();
    public void realmSet$buildNumber(java.lang.String value);
    public void realmSet$streamUrl(java.lang.String value);
    public java.lang.String realmGet$trackId();
    public void realmSet$modifiedAt(long value);
    public java.lang.String realmGet$serverId();
    public java.lang.String realmGet$mediaType();
    public double realmGet$speed();
    public void realmSet$sortTitle(java.lang.String value);
    public void realmSet$quality(java.lang.String value);
    public void realmSet$sourceUrl(java.lang.String value);
    public void realmSet$lyrics(java.lang.String value);
    public java.lang.String realmGet$sortName();
    public void realmSet$favorite(boolean value);
    /**
     * Date values are object references, so their getters can return null, unlike the primitive
     * number and boolean getters.
     */
    public java.util.Date realmGet$publishedAt();
    public void realmSet$parentId(java.lang.String value);
    public java.lang.String realmGet$shareLink();
    public java.lang.String realmGet$caption();
    public void realmSet$publishedAt(java.util.Date value);
    /**
     * Only this getter and realmSet$linkedItems deal with model.UserProfile; every other accessor
     * handles a single value.
     */
    public io.realm.RealmList<model.UserProfile> realmGet$linkedItems();
    public void realmSet$pinned(boolean value);
    public void realmSet$artist(java.lang.String value);
    public java.lang.String realmGet$status();
    public java.lang.String realmGet$longitude();
    public boolean realmGet$pinned();
    public java.lang.String realmGet$sourceName();
    public void realmSet$extraTitle(java.lang.String value);
    public double realmGet$volume();
    public java.lang.String realmGet$displayAlias();
    public java.lang.String realmGet$source();
    public void realmSet$extraValue(java.lang.String value);
    public void realmSet$group(java.lang.String value);
    public void realmSet$volume(double value);
    public java.lang.String realmGet$extraNote();
    public java.lang.String realmGet$buildNumber();
    public double realmGet$rating();
    public void realmSet$mediaType(java.lang.String value);
    public java.lang.String realmGet$trackTitle();
    public java.lang.String realmGet$digest();
    public java.lang.String realmGet$quality();
    public void realmSet$speed(double value);
    public void realmSet$digest(java.lang.String value);
    public java.lang.String realmGet$description();
    public java.lang.String realmGet$extraValue();
    public void realmSet$latitude(double value);
    public java.lang.String realmGet$streamUrl();
    public void realmSet$extraTag(java.lang.String value);
    public void realmSet$folder(java.lang.String value);
    public void realmSet$shareLink(java.lang.String value);
    public void realmSet$sortKey(java.lang.String value);
    public void realmSet$lookupKey(java.lang.String value);
    public double realmGet$latitude();
    public void realmSet$sourceName(java.lang.String value);
    public boolean realmGet$downloaded();
    public void realmSet$reference(java.lang.String value);
    public void realmSet$cacheKey(java.lang.String value);
    public void realmSet$extraNote(java.lang.String value);
    public java.lang.String realmGet$reference();
    public void realmSet$status(java.lang.String value);
    public void realmSet$count(int value);
    public void realmSet$seed(java.lang.String value);
    public void realmSet$description(java.lang.String value);
    public void realmSet$source(java.lang.String value);
    public void realmSet$fileName(java.lang.String value);
    public java.lang.String realmGet$sortKey();
    public void realmSet$weight(double value);
    public java.lang.String realmGet$seed();
    /**
     * Unboxing a null result into a primitive double throws NullPointerException, so check for
     * null first.
     */
    public java.lang.Double realmGet$score();
    public boolean realmGet$favorite();
    public java.lang.String realmGet$fileName();
    public void realmSet$album(java.lang.String value);
    public void realmSet$revision(java.lang.String value);
    public void realmSet$alias(java.lang.String value);
    public java.lang.String realmGet$category();
    public void realmSet$state(java.lang.String value);
    public void realmSet$legacyId(java.lang.String value);
    public void realmSet$sortOrder(int value);
    public void realmSet$sourceType(java.lang.String value);
}
