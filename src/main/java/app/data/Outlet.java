/*
 * Realm entity whose Java fields are stored under other column names through @RealmField, so the
 * public accessors speak in outlet terms while the proxy methods speak in column terms. Several
 * accessor pairs reach the same field: getName and getBarcode, getCode and getMatrixBarcode,
 * getParentId and getMatrixId. Writing through one name of a pair therefore changes what the other
 * returns.
 */
package app.data;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.app_data_OutletRealmProxyInterface;

public class Outlet implements RealmModel, app_data_OutletRealmProxyInterface {

    /**
     * Primary key, and the only field stored under its own name.
     */
    @PrimaryKey
    private long id;
    @RealmField(name = "itemId")
    private long sequence;
    @RealmField(name = "barcode")
    private String name;
    @RealmField(name = "batchNo")
    private String description;
    @RealmField(name = "matrixBarcode")
    private String code;
    /**
     * Boxed so the matrix id can be absent, in which case getParentId and getMatrixId return null.
     */
    @RealmField(name = "matrixId")
    private Long parentId;
    @RealmField(name = "deleted")
    private boolean active;

    public Outlet() {
    }

    public String getName() {
        return this.realmGet$name();
    }

    /**
     * Reads the batch number column, which is held in description.
     */
    public String getDescription() {
        return this.realmGet$batchNo();
    }

    /**
     * Reads the item id column, which is held in sequence.
     */
    public long getSequence() {
        return this.realmGet$itemId();
    }

    public String getCode() {
        return this.realmGet$code();
    }

    public Long getParentId() {
        return this.realmGet$parentId();
    }

    public void setId(long id) {
        this.realmSet$id(id);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setDescription(String description) {
        this.realmSet$batchNo(description);
    }

    public void setCode(String code) {
        this.realmSet$code(code);
    }

    /**
     * The active flag is stored as the deleted column and read back through realmGet$deleted().
     */
    public void setActive(boolean isActive) {
        this.realmSet$deleted(isActive);
    }

    public void setParentId(Long parentId) {
        this.realmSet$parentId(parentId);
    }

    public void setSequence(long sequence) {
        this.realmSet$itemId(sequence);
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public Long realmGet$parentId() {
        return this.parentId;
    }

    @Override
    public void realmSet$parentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Comma-joins id, item id, barcode, matrix id, matrix barcode, batch number and deleted flag
     * in that order; null strings and a null matrix id appear as null.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.realmGet$id());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$itemId());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$name());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$parentId());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$code());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$batchNo());
        stringBuilder.append(",");
        stringBuilder.append(this.realmGet$deleted());
        return stringBuilder.toString();
    }

    // The barcode lookup columns as the Realm proxy reads them, each on the field BarcodeLookupSync
    // fills for it: item id in sequence, batch number in description, deleted flag in active,
    // barcode in name, matrix id in parentId, matrix barcode in code.
    public long realmGet$id() { return id; }
    public void realmSet$id(long value) { this.id = value; }
    public long realmGet$itemId() { return sequence; }
    public void realmSet$itemId(long value) { this.sequence = value; }
    public String realmGet$batchNo() { return description; }
    public void realmSet$batchNo(String value) { this.description = value; }
    public boolean realmGet$deleted() { return active; }
    public void realmSet$deleted(boolean value) { this.active = value; }
    public String getBarcode() { return name; }
    public String getMatrixBarcode() { return code; }
    public Long getMatrixId() { return parentId; }
    /**
     * Writes the field directly, while setName reaches the same field through realmSet$name.
     */
    public void setBarcode(String value) { this.name = value; }
    public void setMatrixBarcode(String value) { this.code = value; }
    public void setMatrixId(Long value) { this.parentId = value; }
}
