package app.data;

import io.realm.RealmModel;
import io.realm.m3_2;

import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for one unique item; the assign and fetch methods forward to the short-named
 * interface accessors, so a managed proxy that overrides those accessors sees every read and
 * write.
 */
public class UniqueItem implements RealmModel, m3_2
{
    private long   id;

    private String    code;
    private Long      sortOrder;
    private String    note;
    private Long      parentId;
    private double    price;
    private String    sku;
    private String    barcode;
    private String    description;
    private Long      rank;
    private boolean   deleted;

    private long itemId;

    private String uniqueId;

    /**
     * Only a managed proxy subclass takes this branch; a plain instance created with new stays
     * unmanaged.
     */
    public UniqueItem() {
        // Managed proxies get their Realm object context attached here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each assign method calls the matching interface setter rather than the field, so writes on a
     * managed object reach the stored row.
     */
    public void assignPrice(double price) { C(price); }
    public void assignParentId(Long parentId) { s(parentId); }
    public void assignSku(String sku) { U(sku); }
    public void assignBarcode(String barcode) { p(barcode); }
    public void assignDescription(String description) { m(description); }
    public void assignRank(Long rank) { t(rank); }
    public void assignSortOrder(Long sortOrder) { j(sortOrder); }
    public void assignNote(String note) { k0(note); }
    public void assignUniqueId(String uniqueId) { l(uniqueId); }
    public void assignCode(String code) { r(code); }

    public void assignItemId(long itemId) { f(itemId); }
    public void assignId(long id) { b(id); }
    public void assignDeleted(boolean deleted) { g(deleted); }

    /**
     * Reads go through the interface getters for the same reason as the assign methods above.
     */
    public String fetchNote() { return j0(); }
    public String fetchSku() { return u(); }
    public long fetchItemId() { return e(); }

    @Override
    public long a() {
        return id;
    }

    @Override
    public void b(long id) {
        this.id = id;
    }

    @Override
    public long e() {
        return itemId;
    }

    @Override
    public void f(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean h() {
        return deleted;
    }

    @Override
    public void g(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public Long i() {
        return parentId;
    }

    @Override
    public void s(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String j0() {
        return note;
    }

    @Override
    public String k() {
        return uniqueId;
    }

    @Override
    public void k0(String note) {
        this.note = note;
    }

    @Override
    public void l(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public String o() {
        return code;
    }

    @Override
    public void r(String code) {
        this.code = code;
    }

    @Override
    public Long t0() {
        return sortOrder;
    }

    @Override
    public void j(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public double D() {
        return price;
    }

    @Override
    public void C(double price) {
        this.price = price;
    }

    @Override
    public String u() {
        return sku;
    }

    @Override
    public void U(String sku) {
        this.sku = sku;
    }

    @Override
    public String v() {
        return barcode;
    }

    @Override
    public void p(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public String n() {
        return description;
    }

    @Override
    public void m(String description) {
        this.description = description;
    }

    @Override
    public Long q() {
        return rank;
    }

    @Override
    public void t(Long rank) {
        this.rank = rank;
    }

  /**
   * Comma-joined fields in a fixed order: id, itemId, uniqueId, code, sortOrder, note, parentId,
   * price, sku, barcode, description, rank, deleted; null boxed fields print as null.
   */
  @Override
  public String toString() {
    return a() + "," + e() + "," + k() + "," + o()
      + "," + t0() + "," + j0() + "," + i() + "," + D()
      + "," + u() + "," + v() + "," + n()
      + "," + q() + "," + h();
  }
}
