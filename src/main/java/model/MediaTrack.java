package model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.e2_2;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm model implementing e2_2. Every accessor only reads or writes one plain field, and the
 * toString order defines a comma-separated dump.
 */
public class MediaTrack implements RealmModel, e2_2 {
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
    private Date lastPlayedAt;
    private double weight;
    private String reference;
    private String mediaType;
    private String group;
    private String alias;
    private String extraValue;
    private String sortKey;
    private String thumbnailUrl;
    private String trackId;
    private int count;
    private String serverId;
    private String cacheKey;
    private String sourceName;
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
    private boolean explicit;
    private long modifiedAt;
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
    private Date releaseDate;
    private String longitude;
    private String signatureKey;
    /**
     * The only relationship field. It is set through E1 and read through f2, and both use the raw
     * RealmList type.
     */
    private RealmList<UserProfile> linkedItems;
    private boolean archived;
    private double latitude;
    private String sortTitle;
    private boolean pinned;
    private String revision;
    private boolean hidden;
    private String groupId;
    private String filePath;
    /**
     * The only boxed number here, so unlike the other doubles it can hold null. It is set by S1
     * and read by w0.
     */
    private Double score;
    private long duration;
    private String mimeType;
    private double offset;
    private String hint;
    private String sourceType;
    private boolean favorite;
    private String artist;
    private String kind;
    private String coverImage;
    private String playlistName;
    private double speed;
    private String trackTitle;

    /**
     * Managed proxies get their Realm context injected before anything else. Unmanaged instances
     * start with default field values and a null linkedItems.
     */
    public MediaTrack() {
        // managed proxies get their Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String A() {
        return hint;
    }

    @Override
    public Date A0() {
        return releaseDate;
    }

    @Override
    public String A1() {
        return thumbnailUrl;
    }

    @Override
    public void B(String sortName) {
        this.sortName = sortName;
    }

    @Override
    public void B0(String checksum) {
        this.checksum = checksum;
    }

    @Override
    public boolean B1() {
        return archived;
    }

    @Override
    public void C(String hint) {
        this.hint = hint;
    }

    @Override
    public String C0() {
        return album;
    }

    @Override
    public String C1() {
        return playlistName;
    }

    @Override
    public String D() {
        return alias;
    }

    @Override
    public boolean D0() {
        return hidden;
    }

    @Override
    public void D1(boolean downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public String E() {
        return legacyId;
    }

    @Override
    public int E0() {
        return sortOrder;
    }

    /**
     * The parameter is a raw RealmList, so the element type is not checked at compile time and any
     * list is stored as given. Null is accepted.
     */
    @Override
    public void E1(RealmList linkedItems) {
        this.linkedItems = linkedItems;
    }

    @Override
    public void F(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public Date F0() {
        return lastPlayedAt;
    }

    @Override
    public long F1() {
        return duration;
    }

    @Override
    public String G() {
        return cacheKey;
    }

    @Override
    public void G0(Date lastPlayedAt) {
        this.lastPlayedAt = lastPlayedAt;
    }

    @Override
    public String G1() {
        return etag;
    }

    @Override
    public String H() {
        return rootPath;
    }

    @Override
    public String H0() {
        return groupId;
    }

    @Override
    public double H1() {
        return weight;
    }

    @Override
    public void I(String guid) {
        this.guid = guid;
    }

    @Override
    public void I0(String channel) {
        this.channel = channel;
    }

    @Override
    public void I1(boolean archived) {
        this.archived = archived;
    }

    @Override
    public String J() {
        return modified;
    }

    @Override
    public String J0() {
        return channel;
    }

    @Override
    public void J1(double rating) {
        this.rating = rating;
    }

    @Override
    public String K() {
        return kind;
    }

    @Override
    public void K0(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public String K1() {
        return lookupKey;
    }

    @Override
    public void L(String kind) {
        this.kind = kind;
    }

    @Override
    public void L0(double offset) {
        this.offset = offset;
    }

    @Override
    public String L1() {
        return extraTag;
    }

    @Override
    public void M(String caption) {
        this.caption = caption;
    }

    @Override
    public String M0() {
        return signatureKey;
    }

    @Override
    public String M1() {
        return sourceUrl;
    }

    @Override
    public String N() {
        return mimeType;
    }

    @Override
    public double N0() {
        return offset;
    }

    @Override
    public void N1(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public void O(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void O0(String rootPath) {
        this.rootPath = rootPath;
    }

    @Override
    public String O1() {
        return state;
    }

    @Override
    public String P() {
        return guid;
    }

    @Override
    public String P0() {
        return parentId;
    }

    @Override
    public void P1(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public void Q(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    @Override
    public String Q0() {
        return revision;
    }

    @Override
    public void Q1(long duration) {
        this.duration = duration;
    }

    @Override
    public void R(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String R0() {
        return checksum;
    }

    @Override
    public void R1(String etag) {
        this.etag = etag;
    }

    @Override
    public String S() {
        return coverImage;
    }

    @Override
    public void S0(boolean explicit) {
        this.explicit = explicit;
    }

    /**
     * Keeps null as a distinct "no score" state. Do not change this to a primitive, or callers
     * that pass null would fail on unboxing.
     */
    @Override
    public void S1(Double score) {
        this.score = score;
    }

    @Override
    public void T(String coverImage) {
        this.coverImage = coverImage;
    }

    @Override
    public String T0() {
        return filePath;
    }

    @Override
    public String T1() {
        return extraTitle;
    }

    @Override
    public String U() {
        return sortTitle;
    }

    @Override
    public void U0(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public void U1(String playlistName) {
        this.playlistName = playlistName;
    }

    @Override
    public String V() {
        return folder;
    }

    @Override
    public String V0() {
        return group;
    }

    @Override
    public void V1(String signatureKey) {
        this.signatureKey = signatureKey;
    }

    @Override
    public void W(String category) {
        this.category = category;
    }

    @Override
    public String W0() {
        return comment;
    }

    @Override
    public void W1(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void X(String displayAlias) {
        this.displayAlias = displayAlias;
    }

    @Override
    public void X0(String modified) {
        this.modified = modified;
    }

    @Override
    public void X1(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    @Override
    public void Y(String comment) {
        this.comment = comment;
    }

    @Override
    public boolean Y0() {
        return explicit;
    }

    @Override
    public int Y1() {
        return count;
    }

    @Override
    public String Z() {
        return artist;
    }

    @Override
    public String Z0() {
        return lyrics;
    }

    @Override
    public String Z1() {
        return sourceType;
    }

    @Override
    public long a() {
        return modifiedAt;
    }

    @Override
    public void a0(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    @Override
    public void a1(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    @Override
    public String a2() {
        return trackId;
    }

    @Override
    public void b(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    @Override
    public String b0() {
        return serverId;
    }

    @Override
    public String b1() {
        return mediaType;
    }

    @Override
    public double b2() {
        return speed;
    }

    @Override
    public void c0(String sortTitle) {
        this.sortTitle = sortTitle;
    }

    @Override
    public void c1(String quality) {
        this.quality = quality;
    }

    @Override
    public void c2(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    @Override
    public void d0(String lyrics) {
        this.lyrics = lyrics;
    }

    @Override
    public String d1() {
        return sortName;
    }

    @Override
    public void d2(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public Date e0() {
        return publishedAt;
    }

    @Override
    public void e1(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String e2() {
        return shareLink;
    }

    @Override
    public String f0() {
        return caption;
    }

    @Override
    public void f1(Date publishedAt) {
        this.publishedAt = publishedAt;
    }

    /**
     * Returns the stored list reference, which may be null if E1 was never called.
     */
    @Override
    public RealmList f2() {
        return linkedItems;
    }

    @Override
    public void g(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public void g0(String artist) {
        this.artist = artist;
    }

    @Override
    public String g1() {
        return status;
    }

    @Override
    public String g2() {
        return longitude;
    }

    @Override
    public boolean h() {
        return pinned;
    }

    @Override
    public String h0() {
        return sourceName;
    }

    @Override
    public void h1(String extraTitle) {
        this.extraTitle = extraTitle;
    }

    @Override
    public double h2() {
        return volume;
    }

    @Override
    public String i0() {
        return displayAlias;
    }

    @Override
    public String i1() {
        return source;
    }

    @Override
    public void i2(String extraValue) {
        this.extraValue = extraValue;
    }

    @Override
    public void j0(String group) {
        this.group = group;
    }

    @Override
    public void j1(double volume) {
        this.volume = volume;
    }

    @Override
    public String j2() {
        return extraNote;
    }

    @Override
    public String k0() {
        return buildNumber;
    }

    @Override
    public double k1() {
        return rating;
    }

    @Override
    public void l0(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String l1() {
        return trackTitle;
    }

    @Override
    public String m() {
        return digest;
    }

    @Override
    public String m0() {
        return quality;
    }

    @Override
    public void m1(double speed) {
        this.speed = speed;
    }

    @Override
    public void n(String digest) {
        this.digest = digest;
    }

    @Override
    public String n0() {
        return description;
    }

    @Override
    public String n1() {
        return extraValue;
    }

    @Override
    public void o(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public String o0() {
        return streamUrl;
    }

    @Override
    public void o1(String extraTag) {
        this.extraTag = extraTag;
    }

    @Override
    public void p0(String folder) {
        this.folder = folder;
    }

    @Override
    public void p1(String shareLink) {
        this.shareLink = shareLink;
    }

    @Override
    public void q0(String sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public void q1(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    @Override
    public double r() {
        return latitude;
    }

    @Override
    public void r0(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public boolean r1() {
        return downloaded;
    }

    @Override
    public void s(String reference) {
        this.reference = reference;
    }

    @Override
    public void s0(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public void s1(String extraNote) {
        this.extraNote = extraNote;
    }

    @Override
    public String t() {
        return reference;
    }

    @Override
    public void t0(String status) {
        this.status = status;
    }

    @Override
    public void t1(int count) {
        this.count = count;
    }

    @Override
    public void u(String seed) {
        this.seed = seed;
    }

    @Override
    public void u0(String description) {
        this.description = description;
    }

    @Override
    public void u1(String source) {
        this.source = source;
    }

    @Override
    public void v(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String v0() {
        return sortKey;
    }

    @Override
    public void v1(double weight) {
        this.weight = weight;
    }

    @Override
    public String w() {
        return seed;
    }

    /**
     * May return null. Unboxing the result into a double without a check throws
     * NullPointerException.
     */
    @Override
    public Double w0() {
        return score;
    }

    @Override
    public boolean w1() {
        return favorite;
    }

    @Override
    public String x() {
        return fileName;
    }

    @Override
    public void x0(String album) {
        this.album = album;
    }

    @Override
    public void x1(String revision) {
        this.revision = revision;
    }

    @Override
    public void y(String alias) {
        this.alias = alias;
    }

    @Override
    public String y0() {
        return category;
    }

    @Override
    public void y1(String state) {
        this.state = state;
    }

    @Override
    public void z(String legacyId) {
        this.legacyId = legacyId;
    }

    @Override
    public void z0(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void z1(String sourceType) {
        this.sourceType = sourceType;
    }

/**      @noinspection ALL*/
    @Override
    public String toString() {
        // Concatenates the getters with "," in this fixed order, so consumers that split the
        // result depend on it. A null prints as "null", a comma inside a string shifts every later
        // column, and f2 appends the list's own toString. A default instance begins
        // "0,null,false,null,false,...".
        return a() +","+P() +","+D0() +","+i1() +","+B1() +","+D() +","+K() +","+R0() +","+
        b0() +","+Q0() +","+i0() +","+V0() +","+d1() +","+Z() +","+W0() +","+f0() +","+k1()+","+F1()+","+N() +","+h0()
                +","+e0() +","+Z0() +","+ a2() +","+ r() +","+ H0() +","+ S() +","+ P0() +","+ J0() +","+ A0() +","+ m0()
                +","+ Y0() +","+F0() +","+o0()+","+ x() +","+ T0() +","+ V() +","+ r1() +","+ j2() +","+ L1() +","+ T1()
                +","+ n1() +","+ h2() +","+ w()+","+b2() +","+ t()
                +","+v0() +","+ Z1() +","+ b1() +","+ Y1()+","+ O1()+","+ g1() +","+ w0() +","+ H1() +","+ E0()+","+N0() +","
                + K1() +","+H() +","+ G1() +","+ m() +","+ M0() +","+ G() +","+ k0() +","+ E() +","+ J() +","
                + U() +","+C0() +","+ n0()+","+y0()+","+ A() +","+ A1()+","+w1() +","+ M1()+","+ e2() +","+ C1() +","
                + l1() +","+g2() +","+ h() +","+ f2();
    }
}
