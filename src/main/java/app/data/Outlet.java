package app.data;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.k2_2;

/**
 * Realm-managed outlet row; parentId is boxed so a missing parent is stored as null rather than 0.
 */
public class Outlet implements RealmModel, k2_2 {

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
    @RealmField(name = "matrixId")
    private Long parentId;
    @RealmField(name = "deleted")
    private boolean active;

    public Outlet() {
    }

    @Override
    public long a() {
        return this.id;
    }

    @Override
    public void b(long id) {
        this.id = id;
    }

    /**
     * Named getters and setters delegate to the accessors so Realm-managed reads and writes are
     * not bypassed.
     */
    public String getName() {
        return this.i0();
    }

    public String getDescription() {
        return this.c0();
    }

    public long getSequence() {
        return this.e();
    }

    public String getCode() {
        return this.r();
    }

    public Long getParentId() {
        return this.w0();
    }

    public void setId(long id) {
        this.b(id);
    }

    public void setName(String name) {
        this.l0(name);
    }

    public void setDescription(String description) {
        this.Z(description);
    }

    public void setCode(String code) {
        this.s(code);
    }

    /**
     * The shared accessor g carries the active flag here, so it is read back through h().
     */
    public void setActive(boolean isActive) {
        this.g(isActive);
    }

    public void setParentId(Long parentId) {
        this.x0(parentId);
    }

    public void setSequence(long sequence) {
        this.f(sequence);
    }

    @Override
    public String c0() {
        return this.description;
    }

    @Override
    public long e() {
        return this.sequence;
    }

    @Override
    public void f(long sequence) {
        this.sequence = sequence;
    }

    @Override
    public void g(boolean active) {
        this.active = active;
    }

    @Override
    public boolean h() {
        return this.active;
    }

    @Override
    public String i0() {
        return this.name;
    }

    @Override
    public void l0(String name) {
        this.name = name;
    }

    @Override
    public String r() {
        return this.code;
    }

    @Override
    public void s(String code) {
        this.code = code;
    }

    @Override
    public Long w0() {
        return this.parentId;
    }

    @Override
    public void x0(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public void Z(String description) {
        this.description = description;
    }

    /**
     * Comma-separated: id, sequence, name, parent id, code, description, active; a missing parent
     * prints as "null".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.a());
        stringBuilder.append(",");
        stringBuilder.append(this.e());
        stringBuilder.append(",");
        stringBuilder.append(this.i0());
        stringBuilder.append(",");
        stringBuilder.append(this.w0());
        stringBuilder.append(",");
        stringBuilder.append(this.r());
        stringBuilder.append(",");
        stringBuilder.append(this.c0());
        stringBuilder.append(",");
        stringBuilder.append(this.h());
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
    public void setBarcode(String value) { this.name = value; }
    public void setMatrixBarcode(String value) { this.code = value; }
    public void setMatrixId(Long value) { this.parentId = value; }
}
