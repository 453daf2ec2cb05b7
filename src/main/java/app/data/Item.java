package app.data;

import io.realm.RealmModel;
import io.realm.i2_2;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-managed item row identified by a unique id and an alternate unique id; deleted marks rows
 * for later cleanup.
 */
public class Item implements RealmModel, i2_2 {

    @PrimaryKey
    private long id;
    private String uniqueId;
    private String alternateUniqueId;
    private boolean deleted;


    public Item() {
    }

    @Override
    public long a() {
        return this.id;
    }

    /**
     * Public getters and setters route through the accessors so Realm can intercept managed reads
     * and writes.
     */
    public String getAlternateUniqueId() {
        return this.m0();
    }

    public String getUniqueId() {
        return this.j0();
    }

    public void setAlternateUniqueId(String barcode) {
        this.l0(barcode);
    }

    public void setDeleted(boolean isDeleted) {
        this.g(isDeleted);
    }

    @Override
    public void g(boolean isDeleted) {
        this.deleted = isDeleted;
    }

    @Override
    public boolean h() {
        return this.deleted;
    }

    public void setId(long id) {
        this.b(id);
    }

    public void setUniqueId(String code) {
        this.k0(code);
    }

    @Override
    public String j0() {
        return this.uniqueId;
    }

    @Override
    public void k0(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void l0(String alternateUniqueId) {
        this.alternateUniqueId = alternateUniqueId;
    }

    @Override
    public String m0() {
        return this.alternateUniqueId;
    }

    @Override
    public void b(long id) {
        this.id = id;
    }

    /**
     * Comma-separated: id, unique id, alternate unique id, deleted; nulls print as "null".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.a());
        stringBuilder.append(",");
        stringBuilder.append(this.j0());
        stringBuilder.append(",");
        stringBuilder.append(this.m0());
        stringBuilder.append(",");
        stringBuilder.append(this.h());
        return stringBuilder.toString();
    }
}
