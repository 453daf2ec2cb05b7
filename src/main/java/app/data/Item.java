/*
 * Realm entity for an item keyed by a numeric id, with a unique id, an alternate unique id and a
 * deleted flag. The public getters and setters go through the realmGet$/realmSet$ pair rather than
 * the fields. A Realm-managed proxy that overrides those methods therefore reads and writes the
 * stored row, while an unmanaged instance just uses the plain fields.
 */
package app.data;

import io.realm.RealmModel;
import io.realm.app_data_ItemRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Item implements RealmModel, app_data_ItemRealmProxyInterface {

    /**
     * Primary key: copyToRealm refuses an object whose id is already stored, while
     * copyToRealmOrUpdate replaces that row.
     */
    @PrimaryKey
    private long id;
    private String uniqueId;
    private String alternateUniqueId;
    private boolean deleted;


    public Item() {
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    public String getAlternateUniqueId() {
        return this.realmGet$alternateUniqueId();
    }

    public String getUniqueId() {
        return this.realmGet$uniqueId();
    }

    public void setAlternateUniqueId(String barcode) {
        this.realmSet$alternateUniqueId(barcode);
    }

    public void setDeleted(boolean isDeleted) {
        this.realmSet$deleted(isDeleted);
    }

    @Override
    public void realmSet$deleted(boolean isDeleted) {
        this.deleted = isDeleted;
    }

    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }

    public void setId(long id) {
        this.realmSet$id(id);
    }

    public void setUniqueId(String code) {
        this.realmSet$uniqueId(code);
    }

    @Override
    public String realmGet$uniqueId() {
        return this.uniqueId;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void realmSet$alternateUniqueId(String alternateUniqueId) {
        this.alternateUniqueId = alternateUniqueId;
    }

    @Override
    public String realmGet$alternateUniqueId() {
        return this.alternateUniqueId;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    /**
     * Comma-joins id, unique id, alternate unique id and deleted flag; a null string appears as
     * null, e.g. 7,ABC,null,false.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.realmGet$id());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$uniqueId());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$alternateUniqueId());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$deleted());
        return stringBuilder.toString();
    }
}
