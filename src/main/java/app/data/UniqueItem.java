package app.data;

import io.realm.RealmModel;
import io.realm.app_data_UniqueItemRealmProxyInterface;

import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one unique item; the assign and fetch methods forward to the realmGet$/realmSet$
 * interface accessors, so a managed proxy that overrides those accessors sees every read and
 * write.
 */
public class UniqueItem implements RealmModel, app_data_UniqueItemRealmProxyInterface
{
    @PrimaryKey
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
    public void assignPrice(double price) { realmSet$quantity(price); }
    public void assignParentId(Long parentId) { realmSet$salesId(parentId); }
    public void assignSku(String sku) { realmSet$status(sku); }
    public void assignBarcode(String barcode) { realmSet$receiveId(barcode); }
    public void assignDescription(String description) { realmSet$remark(description); }
    public void assignRank(Long rank) { realmSet$transferId(rank); }
    public void assignSortOrder(Long sortOrder) { realmSet$clientId(sortOrder); }
    public void assignNote(String note) { realmSet$uniqueId(note); }
    public void assignUniqueId(String uniqueId) { realmSet$outlet(uniqueId); }
    public void assignCode(String code) { realmSet$instoreOutlet(code); }

    public void assignItemId(long itemId) { realmSet$itemId(itemId); }
    public void assignId(long id) { realmSet$id(id); }
    public void assignDeleted(boolean deleted) { realmSet$deleted(deleted); }

    /**
     * Reads go through the interface getters for the same reason as the assign methods above.
     */
    public String fetchNote() { return realmGet$uniqueId(); }
    public String fetchSku() { return realmGet$status(); }
    public long fetchItemId() { return realmGet$itemId(); }

  /**
   * Comma-joined fields in a fixed order: id, itemId, uniqueId, code, sortOrder, note, parentId,
   * price, sku, barcode, description, rank, deleted; null boxed fields print as null.
   */
  @Override
  public String toString() {
    return realmGet$id() + "," + realmGet$itemId() + "," + realmGet$outlet() + "," + realmGet$instoreOutlet()
      + "," + realmGet$clientId() + "," + realmGet$uniqueId() + "," + realmGet$salesId() + "," + realmGet$quantity()
      + "," + realmGet$status() + "," + realmGet$receiveId() + "," + realmGet$remark()
      + "," + realmGet$transferId() + "," + realmGet$deleted();
  }

    // The status label and the serial number (the item's unique id) as the sync stores them (in
    // sku and note), and the item id, under the names the stock checks read them by.
    public String getStatus() { return fetchSku(); }
    public String getSerialNumber() { return fetchNote(); }
    public String getSerialNo() { return fetchNote(); }
    public long getItemId() { return fetchItemId(); }

    // The stored columns as the Realm proxy reads and writes them. Each works on the field the
    // unique item sync fills for it (the unique id is kept in note, the outlet in uniqueId, the
    // status in sku, the remark in description, the quantity in price, the client, sales and
    // transfer ids in sortOrder, parentId and rank, the receive id in barcode, the in-store outlet
    // in code).
    public long realmGet$id() { return id; }
    public void realmSet$id(long value) { this.id = value; }
    public long realmGet$itemId() { return itemId; }
    public void realmSet$itemId(long value) { this.itemId = value; }
    public boolean realmGet$deleted() { return deleted; }
    public void realmSet$deleted(boolean value) { this.deleted = value; }
    public String realmGet$uniqueId() { return note; }
    public void realmSet$uniqueId(String value) { this.note = value; }
    public Long realmGet$clientId() { return sortOrder; }
    public void realmSet$clientId(Long value) { this.sortOrder = value; }
    public String realmGet$receiveId() { return barcode; }
    public void realmSet$receiveId(String value) { this.barcode = value; }
    public Long realmGet$salesId() { return parentId; }
    public void realmSet$salesId(Long value) { this.parentId = value; }
    public Long realmGet$transferId() { return rank; }
    public void realmSet$transferId(Long value) { this.rank = value; }
    public String realmGet$instoreOutlet() { return code; }
    public void realmSet$instoreOutlet(String value) { this.code = value; }
    public String realmGet$outlet() { return uniqueId; }
    public void realmSet$outlet(String value) { this.uniqueId = value; }
    public String realmGet$status() { return sku; }
    public void realmSet$status(String value) { this.sku = value; }
    public String realmGet$remark() { return description; }
    public void realmSet$remark(String value) { this.description = value; }
    public double realmGet$quantity() { return price; }
    public void realmSet$quantity(double value) { this.price = value; }
}
