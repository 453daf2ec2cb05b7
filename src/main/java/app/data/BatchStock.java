package app.data;

import io.realm.RealmModel;
import io.realm.m2_2;

import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model for stock held per batch; as in UniqueItem, the public assign and fetch helpers
 * forward to the interface accessors so a managed proxy can intercept them.
 */
public class BatchStock implements RealmModel, m2_2 {

  @PrimaryKey
  private long id;

  private long   itemId;

  private String uniqueId;

  private String batchNo;
  private Date expiryDate;
  private String outletId;
  private double quantity;
  private String matrixBarcode;
  private String matrixCode;
  private boolean deleted;

  /**
   * The context is attached only when this object is a Realm proxy; plain instances skip it.
   */
  public BatchStock() {
    // Managed proxies get their Realm object context attached here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

    @Override public long a()                 { return id; }
               public void assignId(long id)   { b(id); }
               @Override public void b(long id) { this.id = id; }

  @Override public long e()                      { return itemId; }
             public void assignItemId(long itemId)    { f(itemId); }
             @Override public void f(long itemId) { this.itemId = itemId; }

  @Override public String c0()                          { return uniqueId; }
                public void assignUniqueId(String uniqueId) { Z(uniqueId); }
                @Override public void Z(String uniqueId) { this.uniqueId = uniqueId; }

  @Override public boolean h()                { return deleted; }
                 public void assignDeleted(boolean deleted) { g(deleted); }
                 @Override public void g(boolean deleted) { this.deleted = deleted; }

  @Override public String j()                  { return batchNo; }
                public void assignBatchNo(String batchNo) { i(batchNo); }
                @Override public void i(String batchNo) { this.batchNo = batchNo; }

  /**
   * Outlet id and quantity have no fetch helper; they are read through r() and D().
   */
  public void assignOutletId(String outletId) { s(outletId); }

  public void assignQuantity(double quantity) { C(quantity); }

  /**
   * The matrix barcode and code are read only through o() and p(); their setters are q and t.
   */
  @Override public String o() { return matrixBarcode; }

  @Override public String p() { return matrixCode; }

  public void assignMatrixBarcode(String matrixBarcode) { q(matrixBarcode); }
  public void assignMatrixCode(String matrixCode)       { t(matrixCode); }

  @Override public void s(String outletId) { this.outletId = outletId; }

  @Override public String r() { return outletId; }

  @Override public void C(double quantity) { this.quantity = quantity; }

  @Override public double D() { return quantity; }

  @Override public Date F0() { return expiryDate; }

  public void assignExpiryDate(Date expiryDate) { G0(expiryDate); }

  @Override public void G0(Date expiryDate) { this.expiryDate = expiryDate; }

  public String fetchBatchNo()    { return j(); }

  public String fetchUniqueId() { return c0(); }

  public double fetchQuantity() { return D(); }

  public Date fetchExpiryDate() { return F0(); }

  @Override public void q(String matrixBarcode) { this.matrixBarcode = matrixBarcode; }

  @Override public void t(String matrixCode) { this.matrixCode = matrixCode; }

  /**
   * Output order is id, itemId, uniqueId, quantity, expiryDate, batchNo, outletId, matrixBarcode,
   * matrixCode, deleted, with dates in Date.toString form.
   */
  @Override
  public String toString() {
    return a() + "," + e() + "," + c0() + "," + D()
      + "," + F0() + "," + j() + "," + r()
      + "," + o() + "," + p() + "," + h();
  }

  // The batch stock columns as the Realm proxy reads them, each on the field BatchItemSync fills
  // for it: the batch number is kept in uniqueId, the outlet id in batchNo, the matrix barcode in
  // outletId, matrix X and Y in matrixBarcode and matrixCode.
  public long getId() { return a(); }
  public long getItemId() { return e(); }
  public String getBatchNo() { return c0(); }
  public String getOutletId() { return j(); }
  public String getMatrixBarcode() { return r(); }
  public String getMatrixX() { return o(); }
  public String getMatrixY() { return p(); }
  public double getQuantity() { return D(); }
  public Date getExpiryDate() { return F0(); }
  public boolean getDeleted() { return h(); }
  public void setId(long value) { b(value); }
  public void setItemId(long value) { f(value); }
  public void setBatchNo(String value) { Z(value); }
  public void setOutletId(String value) { i(value); }
  public void setMatrixBarcode(String value) { s(value); }
  public void setMatrixX(String value) { q(value); }
  public void setMatrixY(String value) { t(value); }
  public void setQuantity(double value) { C(value); }
  public void setExpiryDate(Date value) { G0(value); }
  public void setDeleted(boolean value) { g(value); }
}
