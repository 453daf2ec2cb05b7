/*
 * Holds one media record as 78 private fields, each written and read through realmSet$ and
 * realmGet$ accessors that sit in no particular order and only assign or return. The constructor
 * lets a RealmObjectProxy subclass inject its context before anything else runs, and no other
 * state is shared between methods. toString reads all 78 values through their getters into one
 * comma line whose column order is unrelated to the declaration order. For example, legacyId is
 * declared first but prints as column 63, and linkedItems, a list of UserProfile, is the final
 * column.
 */
package model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.model_MediaTrackRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model implementing model_MediaTrackRealmProxyInterface. Every accessor only reads or
 * writes one plain field, and the toString order defines a comma-separated dump.
 */
public class MediaTrack implements RealmModel, model_MediaTrackRealmProxyInterface {
    /**
     * Declared first but printed as column 63 of toString. Like every String here it starts null
     * and takes any value, empty text included.
     */
    private String legacyId;
    private String parentId;
    private String channel;
    private String shareLink;
    private String lookupKey;
    private String state;
    private String sortName;
    private String guid;
    private String album;
    private String digest;
    private String category;
    /**
     * realmSet$lastPlayedAt stores the caller's Date object itself, so mutating that Date
     * afterwards changes what realmGet$lastPlayedAt returns. toString prints it as column 32 using
     * Date.toString, which formats in the default time zone.
     */
    private Date lastPlayedAt;
    /**
     * Starts at 0.0 and prints through Double.toString as column 53, so 2 prints as "2.0" and
     * 1.0e7 as "1.0E7".
     */
    private double weight;
    private String reference;
    private String mediaType;
    private String group;
    private String alias;
    private String extraValue;
    private String sortKey;
    private String thumbnailUrl;
    private String trackId;
    /**
     * Column 49; an int with no range check, so -1 is stored and printed as "-1".
     */
    private int count;
    private String serverId;
    private String cacheKey;
    private String sourceName;
    /**
     * Column 21. Like the other Date fields it holds the reference passed to its setter, and
     * toString prints the Date.toString text, not epoch milliseconds.
     */
    private Date publishedAt;
    private int sortOrder;
    private String extraNote;
    private String fileName;
    private String checksum;
    private String caption;
    private String description;
    private String status;
    private String etag;
    private String sourceUrl;
    private String folder;
    private String streamUrl;
    private String extraTitle;
    private String modified;
    private String rootPath;
    /**
     * Column 31; false until realmSet$explicit is called, and prints as "true" or "false".
     */
    private boolean explicit;
    /**
     * The first toString column; a long printed as plain digits, so 1500 prints as "1500".
     */
    private long modifiedAt;
    /**
     * Column 17; the setter accepts NaN and infinities, which print as "NaN" and "Infinity".
     */
    private double rating;
    private String extraTag;
    private String seed;
    private String displayAlias;
    private String buildNumber;
    private String source;
    private double volume;
    private String lyrics;
    private boolean downloaded;
    private String quality;
    private String comment;
    /**
     * Column 29; holds the Date passed to realmSet$releaseDate rather than a copy of it.
     */
    private Date releaseDate;
    /**
     * Held as text, unlike the double latitude. Its column 76 prints exactly the stored
     * characters, while latitude in column 24 goes through Double.toString.
     */
    private String longitude;
    /**
     * Column 60 of toString; stored and returned as plain text with no processing.
     */
    private String signatureKey;
    /**
     * The only relationship field. It is set through realmSet$linkedItems and read through
     * realmGet$linkedItems, and both use the raw RealmList type.
     */
    private RealmList<UserProfile> linkedItems;
    /**
     * Column 5; a primitive, so it cannot be null and prints "false" when unset.
     */
    private boolean archived;
    private double latitude;
    private String sortTitle;
    private boolean pinned;
    private String revision;
    private boolean hidden;
    private String groupId;
    private String filePath;
    /**
     * The only boxed number here, so unlike the other doubles it can hold null. It is set by
     * realmSet$score and read by realmGet$score.
     */
    private Double score;
    /**
     * Column 18; a long with no unit or range enforced here, so 0 and negative values are kept as
     * given.
     */
    private long duration;
    private String mimeType;
    /**
     * Column 55, printed right after sortOrder; a double that starts at 0.0.
     */
    private double offset;
    private String hint;
    private String sourceType;
    private boolean favorite;
    private String artist;
    private String kind;
    private String coverImage;
    private String playlistName;
    private double speed;
    /**
     * Declared last but printed as column 75 of toString, followed only by longitude, pinned and
     * linkedItems.
     */
    private String trackTitle;

    /**
     * Takes no arguments and assigns no field, so a plain new instance keeps Java defaults,
     * including a null linkedItems and a null score.
     */
    public MediaTrack() {
        // managed proxies get their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * toString reads column 69 through this getter rather than the field, so overriding it also
     * changes the dump.
     */
    @Override
    public String realmGet$hint() {
        return hint;
    }

    @Override
    public Date realmGet$releaseDate() {
        return releaseDate;
    }

    @Override
    public String realmGet$thumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Stores the argument as is, and column 13 of toString reads it back through
     * realmGet$sortName.
     */
    @Override
    public void realmSet$sortName(String sortName) {
        this.sortName = sortName;
    }

    @Override
    public void realmSet$checksum(String checksum) {
        this.checksum = checksum;
    }

    @Override
    public boolean realmGet$archived() {
        return archived;
    }

    @Override
    public void realmSet$hint(String hint) {
        this.hint = hint;
    }

    @Override
    public String realmGet$album() {
        return album;
    }

    @Override
    public String realmGet$playlistName() {
        return playlistName;
    }

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public boolean realmGet$hidden() {
        return hidden;
    }

    @Override
    public void realmSet$downloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * Returns whatever realmSet$legacyId stored last, or null if it was never called.
     */
    @Override
    public String realmGet$legacyId() {
        return legacyId;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    /**
     * Stores the passed list object itself, null included. Elements added later through the
     * caller's reference therefore show up in realmGet$linkedItems and in the last toString
     * column.
     */
    @Override
    public void realmSet$linkedItems(RealmList linkedItems) {
        this.linkedItems = linkedItems;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returns the stored Date object, not a copy, so a caller that changes it changes this
     * record's value too.
     */
    @Override
    public Date realmGet$lastPlayedAt() {
        return lastPlayedAt;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$cacheKey() {
        return cacheKey;
    }

    @Override
    public void realmSet$lastPlayedAt(Date lastPlayedAt) {
        this.lastPlayedAt = lastPlayedAt;
    }

    @Override
    public String realmGet$etag() {
        return etag;
    }

    @Override
    public String realmGet$rootPath() {
        return rootPath;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$guid(String guid) {
        this.guid = guid;
    }

    @Override
    public void realmSet$channel(String channel) {
        this.channel = channel;
    }

    @Override
    public void realmSet$archived(boolean archived) {
        this.archived = archived;
    }

    @Override
    public String realmGet$modified() {
        return modified;
    }

    @Override
    public String realmGet$channel() {
        return channel;
    }

    @Override
    public void realmSet$rating(double rating) {
        this.rating = rating;
    }

    /**
     * Column 7 of toString; returns null until realmSet$kind stores a value.
     */
    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String realmGet$lookupKey() {
        return lookupKey;
    }

    @Override
    public void realmSet$kind(String kind) {
        this.kind = kind;
    }

    @Override
    public void realmSet$offset(double offset) {
        this.offset = offset;
    }

    @Override
    public String realmGet$extraTag() {
        return extraTag;
    }

    @Override
    public void realmSet$caption(String caption) {
        this.caption = caption;
    }

    @Override
    public String realmGet$signatureKey() {
        return signatureKey;
    }

    @Override
    public String realmGet$sourceUrl() {
        return sourceUrl;
    }

    @Override
    public String realmGet$mimeType() {
        return mimeType;
    }

    @Override
    public double realmGet$offset() {
        return offset;
    }

    @Override
    public void realmSet$trackId(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void realmSet$rootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$guid() {
        return guid;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$thumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Passing null clears the value, so a later realmGet$releaseDate returns null.
     */
    @Override
    public void realmSet$releaseDate(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    @Override
    public String realmGet$revision() {
        return revision;
    }

    @Override
    public void realmSet$duration(long duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$mimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String realmGet$checksum() {
        return checksum;
    }

    @Override
    public void realmSet$etag(String etag) {
        this.etag = etag;
    }

    @Override
    public String realmGet$coverImage() {
        return coverImage;
    }

    @Override
    public void realmSet$explicit(boolean explicit) {
        this.explicit = explicit;
    }

    /**
     * Accepts null, which a primitive double parameter could not. A plain double argument is
     * boxed, so 3.5 is stored as Double 3.5.
     */
    @Override
    public void realmSet$score(Double score) {
        this.score = score;
    }

    @Override
    public void realmSet$coverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public String realmGet$extraTitle() {
        return extraTitle;
    }

    @Override
    public String realmGet$sortTitle() {
        return sortTitle;
    }

    @Override
    public void realmSet$serverId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$playlistName(String playlistName) {
        this.playlistName = playlistName;
    }

    @Override
    public String realmGet$folder() {
        return folder;
    }

    @Override
    public String realmGet$group() {
        return group;
    }

    @Override
    public void realmSet$signatureKey(String signatureKey) {
        this.signatureKey = signatureKey;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$displayAlias(String displayAlias) {
        this.displayAlias = displayAlias;
    }

    /**
     * Writes only the String field modified, which is separate from the long modifiedAt; they
     * appear as columns 64 and 1.
     */
    @Override
    public void realmSet$modified(String modified) {
        this.modified = modified;
    }

    @Override
    public void realmSet$trackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public boolean realmGet$explicit() {
        return explicit;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$artist() {
        return artist;
    }

    @Override
    public String realmGet$lyrics() {
        return lyrics;
    }

    @Override
    public String realmGet$sourceType() {
        return sourceType;
    }

    @Override
    public long realmGet$modifiedAt() {
        return modifiedAt;
    }

    @Override
    public void realmSet$buildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    @Override
    public void realmSet$streamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    @Override
    public String realmGet$trackId() {
        return trackId;
    }

    @Override
    public void realmSet$modifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @Override
    public String realmGet$serverId() {
        return serverId;
    }

    @Override
    public String realmGet$mediaType() {
        return mediaType;
    }

    @Override
    public double realmGet$speed() {
        return speed;
    }

    @Override
    public void realmSet$sortTitle(String sortTitle) {
        this.sortTitle = sortTitle;
    }

    @Override
    public void realmSet$quality(String quality) {
        this.quality = quality;
    }

    @Override
    public void realmSet$sourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    @Override
    public void realmSet$lyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    @Override
    public String realmGet$sortName() {
        return sortName;
    }

    @Override
    public void realmSet$favorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public Date realmGet$publishedAt() {
        return publishedAt;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String realmGet$shareLink() {
        return shareLink;
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public void realmSet$publishedAt(Date publishedAt) {
        this.publishedAt = publishedAt;
    }

    /**
     * Returns the stored list reference, which may be null if realmSet$linkedItems was never
     * called.
     */
    @Override
    public RealmList realmGet$linkedItems() {
        return linkedItems;
    }

    @Override
    public void realmSet$pinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void realmSet$artist(String artist) {
        this.artist = artist;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public boolean realmGet$pinned() {
        return pinned;
    }

    @Override
    public String realmGet$sourceName() {
        return sourceName;
    }

    @Override
    public void realmSet$extraTitle(String extraTitle) {
        this.extraTitle = extraTitle;
    }

    @Override
    public double realmGet$volume() {
        return volume;
    }

    @Override
    public String realmGet$displayAlias() {
        return displayAlias;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$extraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    @Override
    public void realmSet$group(String group) {
        this.group = group;
    }

    /**
     * Column 42; stored as given with no clamping, so 1.5 stays 1.5.
     */
    @Override
    public void realmSet$volume(double volume) {
        this.volume = volume;
    }

    @Override
    public String realmGet$extraNote() {
        return extraNote;
    }

    @Override
    public String realmGet$buildNumber() {
        return buildNumber;
    }

    @Override
    public double realmGet$rating() {
        return rating;
    }

    @Override
    public void realmSet$mediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String realmGet$trackTitle() {
        return trackTitle;
    }

    @Override
    public String realmGet$digest() {
        return digest;
    }

    @Override
    public String realmGet$quality() {
        return quality;
    }

    /**
     * Column 44; no range check, so 0.0 or a negative speed is stored unchanged.
     */
    @Override
    public void realmSet$speed(double speed) {
        this.speed = speed;
    }

    @Override
    public void realmSet$digest(String digest) {
        this.digest = digest;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$extraValue() {
        return extraValue;
    }

    /**
     * Column 24; any double is kept, because nothing limits it to a range.
     */
    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public String realmGet$streamUrl() {
        return streamUrl;
    }

    @Override
    public void realmSet$extraTag(String extraTag) {
        this.extraTag = extraTag;
    }

    @Override
    public void realmSet$folder(String folder) {
        this.folder = folder;
    }

    @Override
    public void realmSet$shareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    @Override
    public void realmSet$sortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public void realmSet$lookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$sourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public boolean realmGet$downloaded() {
        return downloaded;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public void realmSet$cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public void realmSet$extraNote(String extraNote) {
        this.extraNote = extraNote;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$seed(String seed) {
        this.seed = seed;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String realmGet$sortKey() {
        return sortKey;
    }

    @Override
    public void realmSet$weight(double weight) {
        this.weight = weight;
    }

    @Override
    public String realmGet$seed() {
        return seed;
    }

    /**
     * Returns the boxed value unchanged. Assigning it to a primitive double unboxes it, which
     * throws NullPointerException while it is null, so callers check for null first.
     */
    @Override
    public Double realmGet$score() {
        return score;
    }

    @Override
    public boolean realmGet$favorite() {
        return favorite;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public void realmSet$album(String album) {
        this.album = album;
    }

    @Override
    public void realmSet$revision(String revision) {
        this.revision = revision;
    }

    @Override
    public void realmSet$alias(String alias) {
        this.alias = alias;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$legacyId(String legacyId) {
        this.legacyId = legacyId;
    }

    /**
     * Column 54; an int stored as given, so two records can hold equal values.
     */
    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Column 47, printed between sortKey and mediaType.
     */
    @Override
    public void realmSet$sourceType(String sourceType) {
        this.sourceType = sourceType;
    }

/**      @noinspection ALL*/
    @Override
    public String toString() {
        // Concatenates the getters with "," in this fixed order, so consumers that split the
        // result depend on it. A null prints as "null", a comma inside a string shifts every later
        // column, and realmGet$linkedItems appends the list's own toString. A default instance
        // begins "0,null,false,null,false,...".
        return realmGet$modifiedAt() +","+realmGet$guid() +","+realmGet$hidden() +","+realmGet$source() +","+realmGet$archived() +","+realmGet$alias() +","+realmGet$kind() +","+realmGet$checksum() +","+
        realmGet$serverId() +","+realmGet$revision() +","+realmGet$displayAlias() +","+realmGet$group() +","+realmGet$sortName() +","+realmGet$artist() +","+realmGet$comment() +","+realmGet$caption() +","+realmGet$rating()+","+realmGet$duration()+","+realmGet$mimeType() +","+realmGet$sourceName()
                +","+realmGet$publishedAt() +","+realmGet$lyrics() +","+ realmGet$trackId() +","+ realmGet$latitude() +","+ realmGet$groupId() +","+ realmGet$coverImage() +","+ realmGet$parentId() +","+ realmGet$channel() +","+ realmGet$releaseDate() +","+ realmGet$quality()
                +","+ realmGet$explicit() +","+realmGet$lastPlayedAt() +","+realmGet$streamUrl()+","+ realmGet$fileName() +","+ realmGet$filePath() +","+ realmGet$folder() +","+ realmGet$downloaded() +","+ realmGet$extraNote() +","+ realmGet$extraTag() +","+ realmGet$extraTitle()
                +","+ realmGet$extraValue() +","+ realmGet$volume() +","+ realmGet$seed()+","+realmGet$speed() +","+ realmGet$reference()
                +","+realmGet$sortKey() +","+ realmGet$sourceType() +","+ realmGet$mediaType() +","+ realmGet$count()+","+ realmGet$state()+","+ realmGet$status() +","+ realmGet$score() +","+ realmGet$weight() +","+ realmGet$sortOrder()+","+realmGet$offset() +","
                + realmGet$lookupKey() +","+realmGet$rootPath() +","+ realmGet$etag() +","+ realmGet$digest() +","+ realmGet$signatureKey() +","+ realmGet$cacheKey() +","+ realmGet$buildNumber() +","+ realmGet$legacyId() +","+ realmGet$modified() +","
                + realmGet$sortTitle() +","+realmGet$album() +","+ realmGet$description()+","+realmGet$category()+","+ realmGet$hint() +","+ realmGet$thumbnailUrl()+","+realmGet$favorite() +","+ realmGet$sourceUrl()+","+ realmGet$shareLink() +","+ realmGet$playlistName() +","
                + realmGet$trackTitle() +","+realmGet$longitude() +","+ realmGet$pinned() +","+ realmGet$linkedItems();
    }
}
