package app.data;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.g3_2;

import java.util.Date;

/**
 * Realm-managed stock row; every field goes through the generated accessor interface, so changing
 * a field means changing its accessor too.
 */
public class Stock implements RealmModel, g3_2 {

    private long id;
    private Date date;
    private double availableQuantity;
    private double onHandQuantity;
    private double restrictedQuantity;
    private long lastModified;
    private boolean deleted;

    /**
     * Removes this managed object from its Realm; a write transaction must already be open.
     */
    public void deleteFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    public Stock() {
    }

    @Override
    public double L() {
        return this.restrictedQuantity;
    }

    @Override
    public long a() {
        return this.id;
    }

    @Override
    public void a0(double quantity) {
        this.restrictedQuantity = quantity;
    }

    @Override
    public void b(long id) {
        this.id = id;
    }

    @Override
    public void e0(double quantity) {
        this.onHandQuantity = quantity;
    }

    @Override
    public double f0() {
        return this.onHandQuantity;
    }

    @Override
    public void g(boolean isDeleted) {
        this.deleted = isDeleted;
    }

    @Override
    public boolean h() {
        return this.deleted;
    }

    @Override
    public double r0() {
        return availableQuantity;
    }

    @Override
    public void s0(double quantity) {
        this.availableQuantity = quantity;
    }

    @Override
    public void t0(Date date) {
        this.date = date;
    }

    /**
     * Comma-separated order: id, available, on-hand, last modified, restricted, on-hand again,
     * date, deleted. On-hand appears twice, so position matters when parsing.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.a());
        stringBuilder.append(",");
        stringBuilder.append(this.r0());
        stringBuilder.append(",");
        stringBuilder.append(this.f0());
        stringBuilder.append(",");
        stringBuilder.append(this.v0());
        stringBuilder.append(",");
        stringBuilder.append(this.L());
        stringBuilder.append(",");
        stringBuilder.append(this.f0());
        stringBuilder.append(",");
        stringBuilder.append(this.w0());
        stringBuilder.append(",");
        stringBuilder.append(this.h());
        return stringBuilder.toString();
    }

    @Override
    public void u0(long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public long v0() {
        return this.lastModified;
    }

    @Override
    public Date w0() {
        return this.date;
    }
}
