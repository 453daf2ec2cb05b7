/*
 * Holds one batch stock row for Realm: a long id, item id, batch number, expiry date, outlet,
 * quantity, matrix barcode and code, and a deleted flag. Apart from the realmGet$/realmSet$ pairs
 * themselves, every public accessor and toString reads or writes through those interface methods,
 * so on a managed proxy that overrides them each call becomes a database read or write. Two
 * accessor families share the same fields. The assign and fetch methods use the field of the same
 * name, while get and set use the shifted fields listed above them, so a value must be read back
 * through the family that wrote it.
 */
package app.data;

import io.realm.RealmModel;
import io.realm.app_data_BatchStockRealmProxyInterface;

import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class BatchStock implements RealmModel, app_data_BatchStockRealmProxyInterface {

  /**
   * Primary key, so Realm keeps this value unique across stored rows.
   */
  @PrimaryKey
  private long id;

  private long   itemId;

  private String uniqueId;

  private String batchNo;
  /**
   * findFirstBatch matches this by exact equality, so two dates on the same day but with different
   * times do not match.
   */
  private Date expiryDate;
  private String outletId;
  private double quantity;
  private String matrixBarcode;
  private String matrixCode;
  /**
   * Soft-delete flag: BatchStockStore.deleteMarkedBatches removes rows where it is true, and
   * findBatches skips those rows when excludeDeleted is set.
   */
  private boolean deleted;

  public BatchStock() {
    // Managed proxies get their Realm object context attached here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

    /**
     * Each assign method writes through realmSet$ rather than the field, so on a managed proxy the
     * value reaches the database, and Realm then requires the call to run inside a write
     * transaction.
     */
    @Override public long realmGet$id()                 { return id; }
               public void assignId(long id)   { realmSet$id(id); }
               @Override public void realmSet$id(long id) { this.id = id; }

  @Override public long realmGet$itemId()                      { return itemId; }
             public void assignItemId(long itemId)    { realmSet$itemId(itemId); }
             @Override public void realmSet$itemId(long itemId) { this.itemId = itemId; }

  @Override public String realmGet$uniqueId()                          { return uniqueId; }
                public void assignUniqueId(String uniqueId) { realmSet$uniqueId(uniqueId); }
                @Override public void realmSet$uniqueId(String uniqueId) { this.uniqueId = uniqueId; }

  @Override public boolean realmGet$deleted()                { return deleted; }
                 public void assignDeleted(boolean deleted) { realmSet$deleted(deleted); }
                 @Override public void realmSet$deleted(boolean deleted) { this.deleted = deleted; }

  @Override public String realmGet$batchNo()                  { return batchNo; }
                public void assignBatchNo(String batchNo) { realmSet$batchNo(batchNo); }
                @Override public void realmSet$batchNo(String batchNo) { this.batchNo = batchNo; }

  /**
   * Outlet id and quantity have no fetch helper; they are read through realmGet$outletId()
   * and realmGet$quantity().
   */
  public void assignOutletId(String outletId) { realmSet$outletId(outletId); }

  public void assignQuantity(double quantity) { realmSet$quantity(quantity); }

  /**
   * The matrix barcode and code are read only through these two getters; their setters are
   * realmSet$matrixBarcode and realmSet$matrixCode.
   */
  @Override public String realmGet$matrixBarcode() { return matrixBarcode; }

  @Override public String realmGet$matrixCode() { return matrixCode; }

  public void assignMatrixBarcode(String matrixBarcode) { realmSet$matrixBarcode(matrixBarcode); }
  public void assignMatrixCode(String matrixCode)       { realmSet$matrixCode(matrixCode); }

  @Override public void realmSet$outletId(String outletId) { this.outletId = outletId; }

  @Override public String realmGet$outletId() { return outletId; }

  @Override public void realmSet$quantity(double quantity) { this.quantity = quantity; }

  @Override public double realmGet$quantity() { return quantity; }

  @Override public Date realmGet$expiryDate() { return expiryDate; }

  public void assignExpiryDate(Date expiryDate) { realmSet$expiryDate(expiryDate); }

  @Override public void realmSet$expiryDate(Date expiryDate) { this.expiryDate = expiryDate; }

  /**
   * fetch reads the field of the same name, so it pairs with assign but not with set: after
   * setBatchNo("B7"), fetchBatchNo() still returns the earlier batchNo value, while
   * fetchUniqueId() returns "B7".
   */
  public String fetchBatchNo()    { return realmGet$batchNo(); }

  public String fetchUniqueId() { return realmGet$uniqueId(); }

  public double fetchQuantity() { return realmGet$quantity(); }

  public Date fetchExpiryDate() { return realmGet$expiryDate(); }

  @Override public void realmSet$matrixBarcode(String matrixBarcode) { this.matrixBarcode = matrixBarcode; }

  @Override public void realmSet$matrixCode(String matrixCode) { this.matrixCode = matrixCode; }

  /**
   * Joins the raw fields with commas in the order id, itemId, uniqueId, quantity, expiryDate,
   * batchNo, outletId, matrixBarcode, matrixCode, deleted; nulls print as "null", so a row with id
   * 5, itemId 7, quantity 2 and nothing else set gives
   * "5,7,null,2.0,null,null,null,null,null,false".
   */
  @Override
  public String toString() {
    return realmGet$id() + "," + realmGet$itemId() + "," + realmGet$uniqueId() + "," + realmGet$quantity()
      + "," + realmGet$expiryDate() + "," + realmGet$batchNo() + "," + realmGet$outletId()
      + "," + realmGet$matrixBarcode() + "," + realmGet$matrixCode() + "," + realmGet$deleted();
  }

  // The batch stock columns as the Realm proxy reads them, each on the field BatchItemSync fills
  // for it: the batch number is kept in uniqueId, the outlet id in batchNo, the matrix barcode in
  // outletId, matrix X and Y in matrixBarcode and matrixCode.
  public long getId() { return realmGet$id(); }
  public long getItemId() { return realmGet$itemId(); }
  public String getBatchNo() { return realmGet$uniqueId(); }
  public String getOutletId() { return realmGet$batchNo(); }
  public String getMatrixBarcode() { return realmGet$outletId(); }
  public String getMatrixX() { return realmGet$matrixBarcode(); }
  public String getMatrixY() { return realmGet$matrixCode(); }
  public double getQuantity() { return realmGet$quantity(); }
  public Date getExpiryDate() { return realmGet$expiryDate(); }
  public boolean getDeleted() { return realmGet$deleted(); }
  /**
   * set and assign with the same name land in different fields: setOutletId("O1") writes batchNo,
   * while assignOutletId("O1") writes outletId.
   */
  public void setId(long value) { realmSet$id(value); }
  public void setItemId(long value) { realmSet$itemId(value); }
  public void setBatchNo(String value) { realmSet$uniqueId(value); }
  public void setOutletId(String value) { realmSet$batchNo(value); }
  public void setMatrixBarcode(String value) { realmSet$outletId(value); }
  public void setMatrixX(String value) { realmSet$matrixBarcode(value); }
  public void setMatrixY(String value) { realmSet$matrixCode(value); }
  public void setQuantity(double value) { realmSet$quantity(value); }
  public void setExpiryDate(Date value) { realmSet$expiryDate(value); }
  public void setDeleted(boolean value) { realmSet$deleted(value); }
}
