/*
 * Binds BulkTransferItem objects to rows of the BulkTransferReceiveItem table, with uid as the
 * primary key. The nested a_2 resolves the 27 column keys against a schema, and every accessor
 * reads or writes the bound row through proxyState using those keys. The static copy,
 * copyOrUpdate, update, insertOrUpdate and insertOrUpdateAll methods move unmanaged objects into
 * the table, matching existing rows by uid, while createDetachedCopy goes the other way. A proxy
 * never gets its row as a constructor argument: callers fill the thread-local object context,
 * construct the proxy, then clear the context, and B2 reads it. equals and hashCode compare row
 * identity, never field values.
 */
package io.realm;

import bulktransfer.BulkTransferItem;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The proxy extends the model class, so it can be used wherever a BulkTransferItem is expected.
 * Every overridden accessor goes to the bound row instead of to state held by the superclass.
 */
public class BulkTransferReceiveItemRealmProxy extends BulkTransferItem
    implements RealmObjectProxy {

  /**
   * This maps each field to its column key in BulkTransferReceiveItem. Each key is looked up by
   * name in the schema passed to the constructor.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * Each field holds a column key returned by addColumnDetails, not a position, even though the
     * names end in Index. The values are passed unchanged to Row and Table calls.
     */
    long uidIndex;
    long idIndex;
    long sessionIdIndex;
    long itemIdIndex;
    long stockTypeIndex;
    long itemNameIndex;
    long itemCodeIndex;
    long itemTypeIndex;
    long alternateLookupIndex;
    long batchControlIndex;
    long batchNumberIndex;
    long batchOutletIdIndex;
    long batchExpiryIndex;
    long matrixBarcodeIndex;
    long matrixXIndex;
    long matrixYIndex;
    long serialNumberIndex;
    long alternateSerialNumberIndex;
    long cellIdIndex;
    long cellUnitIndex;
    long cellOutletIdIndex;
    long quantityIndex;
    long scanCodeIndex;
    long scanTypeIndex;
    long parentUidIndex;
    long createDateTimeIndex;
    long modifyDateTimeIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // 27 is the number of columns registered below. It must change whenever a column is added or
      // removed.
      super(27);
      // The lookup uses the table name BulkTransferReceiveItem, not the Java class name
      // BulkTransferItem. It is the same name that createExpectedObjectSchemaInfo registers.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BulkTransferReceiveItem");
      // Each call passes the same string as the Java field name and as the stored column name, so
      // no field is renamed in the stored schema.
      this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.sessionIdIndex = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
      // itemId is mapped here but is reached through getSize and setSize. Likewise, quantity below
      // is reached through getWeight and setWeight.
      this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
      this.stockTypeIndex = addColumnDetails("stockType", "stockType", objectSchemaInfo);
      this.itemNameIndex = addColumnDetails("itemName", "itemName", objectSchemaInfo);
      this.itemCodeIndex = addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
      this.itemTypeIndex = addColumnDetails("itemType", "itemType", objectSchemaInfo);
      this.alternateLookupIndex = addColumnDetails("alternateLookup", "alternateLookup", objectSchemaInfo);
      this.batchControlIndex = addColumnDetails("batchControl", "batchControl", objectSchemaInfo);
      this.batchNumberIndex = addColumnDetails("batchNumber", "batchNumber", objectSchemaInfo);
      this.batchOutletIdIndex = addColumnDetails("batchOutletId", "batchOutletId", objectSchemaInfo);
      this.batchExpiryIndex = addColumnDetails("batchExpiry", "batchExpiry", objectSchemaInfo);
      this.matrixBarcodeIndex = addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
      this.matrixXIndex = addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
      this.matrixYIndex = addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
      this.serialNumberIndex = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
      this.alternateSerialNumberIndex = addColumnDetails("alternateSerialNumber", "alternateSerialNumber", objectSchemaInfo);
      this.cellIdIndex = addColumnDetails("cellId", "cellId", objectSchemaInfo);
      this.cellUnitIndex = addColumnDetails("cellUnit", "cellUnit", objectSchemaInfo);
      this.cellOutletIdIndex = addColumnDetails("cellOutletId", "cellOutletId", objectSchemaInfo);
      this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
      this.scanCodeIndex = addColumnDetails("scanCode", "scanCode", objectSchemaInfo);
      this.scanTypeIndex = addColumnDetails("scanType", "scanType", objectSchemaInfo);
      this.parentUidIndex = addColumnDetails("parentUid", "parentUid", objectSchemaInfo);
      this.createDateTimeIndex = addColumnDetails("createDateTime", "createDateTime", objectSchemaInfo);
      this.modifyDateTimeIndex = addColumnDetails("modifyDateTime", "modifyDateTime", objectSchemaInfo);
    }

    /**
     * This copies every column key from src to dst. Both must be a_2 instances, or the casts throw
     * ClassCastException. A key missed here keeps its old value in dst.
     */
    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      // Both casts run before any key is copied, so a wrong type fails before dst has been changed
      // at all.
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.uidIndex = src1.uidIndex;
      dst1.idIndex = src1.idIndex;
      dst1.sessionIdIndex = src1.sessionIdIndex;
      dst1.itemIdIndex = src1.itemIdIndex;
      dst1.stockTypeIndex = src1.stockTypeIndex;
      dst1.itemNameIndex = src1.itemNameIndex;
      dst1.itemCodeIndex = src1.itemCodeIndex;
      dst1.itemTypeIndex = src1.itemTypeIndex;
      dst1.alternateLookupIndex = src1.alternateLookupIndex;
      dst1.batchControlIndex = src1.batchControlIndex;
      dst1.batchNumberIndex = src1.batchNumberIndex;
      dst1.batchOutletIdIndex = src1.batchOutletIdIndex;
      dst1.batchExpiryIndex = src1.batchExpiryIndex;
      dst1.matrixBarcodeIndex = src1.matrixBarcodeIndex;
      dst1.matrixXIndex = src1.matrixXIndex;
      dst1.matrixYIndex = src1.matrixYIndex;
      dst1.serialNumberIndex = src1.serialNumberIndex;
      dst1.alternateSerialNumberIndex = src1.alternateSerialNumberIndex;
      dst1.cellIdIndex = src1.cellIdIndex;
      dst1.cellUnitIndex = src1.cellUnitIndex;
      dst1.cellOutletIdIndex = src1.cellOutletIdIndex;
      dst1.quantityIndex = src1.quantityIndex;
      dst1.scanCodeIndex = src1.scanCodeIndex;
      dst1.scanTypeIndex = src1.scanTypeIndex;
      dst1.parentUidIndex = src1.parentUidIndex;
      dst1.createDateTimeIndex = src1.createDateTimeIndex;
      dst1.modifyDateTimeIndex = src1.modifyDateTimeIndex;
    }
  }

  /**
   * The expected schema is built once, when the class loads, and shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * B2 fills this from the object context. Every accessor dereferences it to find its column, so
   * accessors work only after B2 has run.
   */
  private a_2 columnInfo;
  /**
   * Holds the Realm, the bound row, the construction flag, the default-value flag and the excluded
   * fields for this proxy. Z2 hands it to the static helpers.
   */
  private ProxyState<BulkTransferItem> proxyState;

  /**
   * The constructor takes no arguments. The row it is bound to arrives through the thread-local
   * object context, which newProxyInstance and copyOrUpdate set just before they call new.
   */
  BulkTransferReceiveItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Initialisation runs only once. If proxyState is already set, the call returns, so later calls
   * never rebind the proxy to whatever row the thread-local context holds at that moment.
   */
  @Override
  public void B2() {
    if (this.proxyState != null) {
      return;
    }
    // This reads the per-thread context filled by newProxyInstance or copyOrUpdate. It must run
    // while that context is set.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast expects column info for BulkTransferItem. Both newProxyInstance and copyOrUpdate
    // put exactly that into the context before constructing.
    this.columnInfo = (a_2) context.getColumnInfo();
    this.proxyState = new ProxyState<BulkTransferItem>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setters called during construction write default values. When it
    // is false, they return without writing.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Excluded fields are copied along with the other settings. Both callers in this class pass an
    // empty list here.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String getUid() {
    // Every getter checks the Realm first, so a read on an invalid Realm fails at this check
    // before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    // uid is a nullable string column, so a stored null comes back as null. copyOrUpdate and the
    // insert paths look for such a row with findFirstNull.
    return proxyState.getRow$realm().getString(columnInfo.uidIndex);
  }

  @Override
  public void setUid(String value) {
    // uid is the primary key. Once construction is finished, any call throws, whatever the value,
    // after first checking the Realm is valid. During construction the call is ignored, because
    // the key is written when the row is created.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // The message names uid explicitly. Any value is rejected, even one equal to the current
      // key.
      throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }
  }

  @Override
  public Long getId() {
    proxyState.getRealm$realm().checkIfValid();
    // id is a nullable integer column, so null is tested before getLong. Otherwise a stored null
    // would come back as 0.
    if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  @Override
  public void setId(Long value) {
    // While the object is under construction, setters write straight to the table with the default
    // flag set to true, and only if default values are accepted. After construction, every write
    // first checks that the Realm is valid.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The row is fetched once, so the table and the object key used below both come from the
      // same bound row.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // Null has to be handled before the setLong call, because unboxing a null Long there would
        // throw NullPointerException.
        row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // After construction, a null id goes through Row.setNull instead of through the Table, but
      // it clears the same column.
      proxyState.getRow$realm().setNull(columnInfo.idIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
  }

  @Override
  public long getSessionId() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads a primitive long straight from the row. The column is required, so there is no isNull
    // test as there is in getId.
    return proxyState.getRow$realm().getLong(columnInfo.sessionIdIndex);
  }

  @Override
  public void setSessionId(long value) {
    // sessionId is required, so unlike setId there is no null branch; the primitive long always
    // carries a value.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.sessionIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.sessionIdIndex, value);
  }

  /**
   * This accessor reads and writes the itemId column, not a column named size.
   */
  @Override
  public long getSize() {
    proxyState.getRealm$realm().checkIfValid();
    // The value comes from itemIdIndex. toString labels the same value itemId.
    return proxyState.getRow$realm().getLong(columnInfo.itemIdIndex);
  }

  /**
   * The value is written to the itemId column, which is declared as required, so it always holds a
   * number.
   */
  @Override
  public void setSize(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // setSize writes during construction only when default values are accepted, as the other
      // setters do. Otherwise the column keeps whatever the row was created with.
      row.getTable().setLong(columnInfo.itemIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.itemIdIndex, value);
  }

  @Override
  public int getStockType() {
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a 64-bit value, but it is narrowed to int here. Values outside the int
    // range wrap; for example, 4294967297 comes back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.stockTypeIndex);
  }

  @Override
  public void setStockType(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The int widens to long for storage, so every int round-trips exactly through getStockType;
      // for example, -5 is stored and read back as -5.
      row.getTable().setLong(columnInfo.stockTypeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.stockTypeIndex, value);
  }

  @Override
  public String getName() {
    proxyState.getRealm$realm().checkIfValid();
    // getName reads the itemName column. The accessor name differs from the stored column name,
    // which copy, update and toString all follow.
    return proxyState.getRow$realm().getString(columnInfo.itemNameIndex);
  }

  @Override
  public void setName(String value) {
    // Null clears itemName in both phases: through the Table with the default flag during
    // construction, and through the Row afterwards.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.itemNameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.itemNameIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.itemNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.itemNameIndex, value);
  }

  @Override
  public String getItemCode() {
    proxyState.getRealm$realm().checkIfValid();
    // All string columns in this table are nullable, so getString may return null here. toString
    // and the insert paths test for that.
    return proxyState.getRow$realm().getString(columnInfo.itemCodeIndex);
  }

  @Override
  public void setItemCode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null is tested first because it has its own setNull call. The setString calls receive only
      // non-null strings.
      if (value == null) {
        row.getTable().setNull(columnInfo.itemCodeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.itemCodeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.itemCodeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.itemCodeIndex, value);
  }

  @Override
  public String getItemType() {
    proxyState.getRealm$realm().checkIfValid();
    // itemType is stored as free text; nothing here restricts it to a fixed set of values.
    return proxyState.getRow$realm().getString(columnInfo.itemTypeIndex);
  }

  @Override
  public void setItemType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.itemTypeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.itemTypeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.itemTypeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.itemTypeIndex, value);
  }

  @Override
  public String getAlternateLookup() {
    proxyState.getRealm$realm().checkIfValid();
    // alternateLookup is a separate nullable string column. Nothing in this class ties it to uid
    // or uses it for lookups.
    return proxyState.getRow$realm().getString(columnInfo.alternateLookupIndex);
  }

  @Override
  public void setAlternateLookup(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.alternateLookupIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.alternateLookupIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.alternateLookupIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.alternateLookupIndex, value);
  }

  @Override
  public boolean getBatchControl() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns a primitive boolean with no null check. The column is required, unlike the Date
    // columns, which test isNull first.
    return proxyState.getRow$realm().getBoolean(columnInfo.batchControlIndex);
  }

  @Override
  public void setBatchControl(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The construction-phase boolean write follows the same pattern as the numeric ones, passing
      // the value and the object key to the Table.
      row.getTable().setBoolean(columnInfo.batchControlIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.batchControlIndex, value);
  }

  @Override
  public String getBatchNumber() {
    proxyState.getRealm$realm().checkIfValid();
    // batchNumber is a plain nullable string. It is not linked to batchControl in any code shown
    // here.
    return proxyState.getRow$realm().getString(columnInfo.batchNumberIndex);
  }

  @Override
  public void setBatchNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.batchNumberIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.batchNumberIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.batchNumberIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.batchNumberIndex, value);
  }

  @Override
  public String getBatchOutletId() {
    proxyState.getRealm$realm().checkIfValid();
    // batchOutletId is read like the other strings, so an empty string and null stay distinct
    // values.
    return proxyState.getRow$realm().getString(columnInfo.batchOutletIdIndex);
  }

  @Override
  public void setBatchOutletId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.batchOutletIdIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.batchOutletIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.batchOutletIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.batchOutletIdIndex, value);
  }

  /**
   * A stored null date is returned as null instead of being passed to getDate.
   */
  @Override
  public Date getBatchExpiry() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.batchExpiryIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.batchExpiryIndex);
  }

  @Override
  public void setBatchExpiry(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.batchExpiryIndex, row.getObjectKey(), true);
        return;
      }
      // The Date object is passed whole here. The insert paths instead pass getTime() in
      // milliseconds to nativeSetTimestamp.
      row.getTable().setDate(columnInfo.batchExpiryIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.batchExpiryIndex);
      return;
    }
    // After construction, a non-null Date goes through Row.setDate. The nullable Date columns
    // below use the same two-branch pattern.
    proxyState.getRow$realm().setDate(columnInfo.batchExpiryIndex, value);
  }

  @Override
  public String getMatrixBarcode() {
    proxyState.getRealm$realm().checkIfValid();
    // matrixBarcode is stored as text, so any string, including an empty one, is kept as given.
    return proxyState.getRow$realm().getString(columnInfo.matrixBarcodeIndex);
  }

  @Override
  public void setMatrixBarcode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.matrixBarcodeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.matrixBarcodeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.matrixBarcodeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.matrixBarcodeIndex, value);
  }

  @Override
  public String getMatrixX() {
    proxyState.getRealm$realm().checkIfValid();
    // matrixX is a string column, so a value such as 12 is stored and returned as the text 12, not
    // as a number.
    return proxyState.getRow$realm().getString(columnInfo.matrixXIndex);
  }

  @Override
  public void setMatrixX(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.matrixXIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.matrixXIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.matrixXIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.matrixXIndex, value);
  }

  @Override
  public String getMatrixY() {
    proxyState.getRealm$realm().checkIfValid();
    // matrixY mirrors matrixX: a nullable string read with getString.
    return proxyState.getRow$realm().getString(columnInfo.matrixYIndex);
  }

  @Override
  public void setMatrixY(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.matrixYIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.matrixYIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.matrixYIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.matrixYIndex, value);
  }

  @Override
  public String getSerialNumber() {
    proxyState.getRealm$realm().checkIfValid();
    // serialNumber has no uniqueness rule in the schema; only uid is a primary key, so two rows
    // may hold the same serial number.
    return proxyState.getRow$realm().getString(columnInfo.serialNumberIndex);
  }

  @Override
  public void setSerialNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.serialNumberIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.serialNumberIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.serialNumberIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.serialNumberIndex, value);
  }

  @Override
  public String getAlternateSerialNumber() {
    proxyState.getRealm$realm().checkIfValid();
    // alternateSerialNumber is independent of serialNumber. Each has its own nullable column.
    return proxyState.getRow$realm().getString(columnInfo.alternateSerialNumberIndex);
  }

  @Override
  public void setAlternateSerialNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.alternateSerialNumberIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.alternateSerialNumberIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.alternateSerialNumberIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.alternateSerialNumberIndex, value);
  }

  @Override
  public Long getCellId() {
    proxyState.getRealm$realm().checkIfValid();
    // Same null-first pattern as getId: a stored null gives null, while a stored 0 gives 0L.
    if (proxyState.getRow$realm().isNull(columnInfo.cellIdIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getLong(columnInfo.cellIdIndex);
  }

  @Override
  public void setCellId(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null Long goes to setNull, and a non-null one is unboxed when it is passed to setLong.
      if (value == null) {
        row.getTable().setNull(columnInfo.cellIdIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(columnInfo.cellIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cellIdIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.cellIdIndex, value);
  }

  @Override
  public String getCellUnit() {
    proxyState.getRealm$realm().checkIfValid();
    // cellUnit is a nullable string column read directly from the row.
    return proxyState.getRow$realm().getString(columnInfo.cellUnitIndex);
  }

  @Override
  public void setCellUnit(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cellUnitIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.cellUnitIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cellUnitIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.cellUnitIndex, value);
  }

  @Override
  public String getCellOutletId() {
    proxyState.getRealm$realm().checkIfValid();
    // cellOutletId is a plain string, just like batchOutletId; neither one references another row.
    return proxyState.getRow$realm().getString(columnInfo.cellOutletIdIndex);
  }

  @Override
  public void setCellOutletId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cellOutletIdIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.cellOutletIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cellOutletIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.cellOutletIdIndex, value);
  }

  /**
   * This accessor reads and writes the quantity column.
   */
  @Override
  public double getWeight() {
    proxyState.getRealm$realm().checkIfValid();
    // The value is read as a double from quantity and is not rounded; for example, 2.5 comes back
    // as 2.5.
    return proxyState.getRow$realm().getDouble(columnInfo.quantityIndex);
  }

  @Override
  public void setWeight(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // quantity is required and the parameter is a primitive double, so there is no null branch
      // here.
      row.getTable().setDouble(columnInfo.quantityIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.quantityIndex, value);
  }

  @Override
  public String getScanCode() {
    proxyState.getRealm$realm().checkIfValid();
    // scanCode is a nullable string column, read like the other text columns.
    return proxyState.getRow$realm().getString(columnInfo.scanCodeIndex);
  }

  @Override
  public void setScanCode(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.scanCodeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.scanCodeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.scanCodeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.scanCodeIndex, value);
  }

  @Override
  public String getScanType() {
    proxyState.getRealm$realm().checkIfValid();
    // scanType is stored as free text with no range or enum check.
    return proxyState.getRow$realm().getString(columnInfo.scanTypeIndex);
  }

  @Override
  public void setScanType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.scanTypeIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.scanTypeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.scanTypeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.scanTypeIndex, value);
  }

  @Override
  public String getParentUid() {
    proxyState.getRealm$realm().checkIfValid();
    // parentUid is a plain string column; no link to another row is stored or checked here.
    return proxyState.getRow$realm().getString(columnInfo.parentUidIndex);
  }

  @Override
  public void setParentUid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.parentUidIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.parentUidIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.parentUidIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.parentUidIndex, value);
  }

  @Override
  public Date getCreateDateTime() {
    proxyState.getRealm$realm().checkIfValid();
    // Nothing in this class fills createDateTime by itself. It holds only what a caller or a copy
    // path writes, or null.
    if (proxyState.getRow$realm().isNull(columnInfo.createDateTimeIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.createDateTimeIndex);
  }

  @Override
  public void setCreateDateTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.createDateTimeIndex, row.getObjectKey(), true);
        return;
      }
      // As with batchExpiry, a non-null Date goes to setDate with the default flag during
      // construction.
      row.getTable().setDate(columnInfo.createDateTimeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.createDateTimeIndex);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.createDateTimeIndex, value);
  }

  @Override
  public Date getModifyDateTime() {
    proxyState.getRealm$realm().checkIfValid();
    // modifyDateTime is read like createDateTime: isNull first, then getDate.
    if (proxyState.getRow$realm().isNull(columnInfo.modifyDateTimeIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.modifyDateTimeIndex);
  }

  @Override
  public void setModifyDateTime(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.modifyDateTimeIndex, row.getObjectKey(), true);
        return;
      }
      // update and the insert paths write modifyDateTime only from the source object's value, so
      // nothing here refreshes it on change.
      row.getTable().setDate(columnInfo.modifyDateTimeIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.modifyDateTimeIndex);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.modifyDateTimeIndex, value);
  }

  /**
   * Called once from the static field initializer. The empty first string is passed both to the
   * Builder and to every addPersistedProperty call.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // This describes table BulkTransferReceiveItem with 27 persisted properties and no computed
    // ones. It must list the same columns as a_2 in the same count, or the column lookup fails
    // against the stored schema.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BulkTransferReceiveItem", false, 27, 0);
    RealmFieldType stringType = RealmFieldType.STRING;
    // uid is the only primary key. The flags are, in order: primary key, indexed, required.
    builder.addPersistedProperty("", "uid", stringType, true, false, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    // id is not required, so it may hold null, and it is read back as a Long.
    builder.addPersistedProperty("", "id", integerType, false, false, false);
    // sessionId, itemId, stockType, batchControl and quantity are required and never store null.
    // This matches their primitive accessors.
    builder.addPersistedProperty("", "sessionId", integerType, false, false, true);
    builder.addPersistedProperty("", "itemId", integerType, false, false, true);
    builder.addPersistedProperty("", "stockType", integerType, false, false, true);
    // The nullable string columns follow, each with all three flags false: not a primary key, not
    // indexed, not required.
    builder.addPersistedProperty("", "itemName", stringType, false, false, false);
    builder.addPersistedProperty("", "itemCode", stringType, false, false, false);
    builder.addPersistedProperty("", "itemType", stringType, false, false, false);
    builder.addPersistedProperty("", "alternateLookup", stringType, false, false, false);
    builder.addPersistedProperty("", "batchControl", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "batchNumber", stringType, false, false, false);
    builder.addPersistedProperty("", "batchOutletId", stringType, false, false, false);
    // Dates use DATE columns. The accessors read them with getDate, and the insert paths write
    // them as millisecond timestamps.
    RealmFieldType dateType = RealmFieldType.DATE;
    builder.addPersistedProperty("", "batchExpiry", dateType, false, false, false);
    builder.addPersistedProperty("", "matrixBarcode", stringType, false, false, false);
    builder.addPersistedProperty("", "matrixX", stringType, false, false, false);
    builder.addPersistedProperty("", "matrixY", stringType, false, false, false);
    builder.addPersistedProperty("", "serialNumber", stringType, false, false, false);
    builder.addPersistedProperty("", "alternateSerialNumber", stringType, false, false, false);
    // cellId is a nullable integer, which matches the Long type of getCellId and setCellId.
    builder.addPersistedProperty("", "cellId", integerType, false, false, false);
    builder.addPersistedProperty("", "cellUnit", stringType, false, false, false);
    builder.addPersistedProperty("", "cellOutletId", stringType, false, false, false);
    // quantity is DOUBLE and required, matching the primitive double of getWeight and setWeight.
    builder.addPersistedProperty("", "quantity", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "scanCode", stringType, false, false, false);
    builder.addPersistedProperty("", "scanType", stringType, false, false, false);
    builder.addPersistedProperty("", "parentUid", stringType, false, false, false);
    builder.addPersistedProperty("", "createDateTime", dateType, false, false, false);
    builder.addPersistedProperty("", "modifyDateTime", dateType, false, false, false);
    // The builder is built only once, because this runs only from the static initializer.
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    // A new a_2 is built on each call and resolves its keys against the given schema; this method
    // does not cache it.
    return new a_2(schemaInfo);
  }

  /**
   * This creates a new managed row from an unmanaged object and returns a proxy bound to it.
   */
  public static BulkTransferItem copy(Realm realm, a_2 columnInfo, BulkTransferItem object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Returning the cached proxy keeps the identity of an object reached twice in one copy, so it
    // maps to one row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (BulkTransferItem) cachedProxy;
    }
    // OsObjectBuilder gathers all 27 values first, then creates the row in one step with
    // createNewObject. No partly filled row is visible between the field writes.
    Table table = realm.getTable(BulkTransferItem.class);
    // flags is handed to the builder unchanged. update also builds an OsObjectBuilder with the
    // same flags.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uidIndex, object.getUid());
    // The boxed getId result is passed as is, null included. The same applies to getCellId further
    // down.
    builder.addInteger(columnInfo.idIndex, object.getId());
    builder.addInteger(columnInfo.sessionIdIndex, object.getSessionId());
    // getSize supplies the itemId column here, and getWeight below supplies quantity.
    builder.addInteger(columnInfo.itemIdIndex, object.getSize());
    builder.addInteger(columnInfo.stockTypeIndex, object.getStockType());
    builder.addString(columnInfo.itemNameIndex, object.getName());
    builder.addString(columnInfo.itemCodeIndex, object.getItemCode());
    builder.addString(columnInfo.itemTypeIndex, object.getItemType());
    builder.addString(columnInfo.alternateLookupIndex, object.getAlternateLookup());
    builder.addBoolean(columnInfo.batchControlIndex, object.getBatchControl());
    builder.addString(columnInfo.batchNumberIndex, object.getBatchNumber());
    builder.addString(columnInfo.batchOutletIdIndex, object.getBatchOutletId());
    // Dates go to the builder as Date objects. Only the insert paths convert them to milliseconds
    // themselves.
    builder.addDate(columnInfo.batchExpiryIndex, object.getBatchExpiry());
    builder.addString(columnInfo.matrixBarcodeIndex, object.getMatrixBarcode());
    builder.addString(columnInfo.matrixXIndex, object.getMatrixX());
    builder.addString(columnInfo.matrixYIndex, object.getMatrixY());
    builder.addString(columnInfo.serialNumberIndex, object.getSerialNumber());
    builder.addString(columnInfo.alternateSerialNumberIndex, object.getAlternateSerialNumber());
    builder.addInteger(columnInfo.cellIdIndex, object.getCellId());
    builder.addString(columnInfo.cellUnitIndex, object.getCellUnit());
    builder.addString(columnInfo.cellOutletIdIndex, object.getCellOutletId());
    builder.addDouble(columnInfo.quantityIndex, object.getWeight());
    builder.addString(columnInfo.scanCodeIndex, object.getScanCode());
    builder.addString(columnInfo.scanTypeIndex, object.getScanType());
    builder.addString(columnInfo.parentUidIndex, object.getParentUid());
    builder.addDate(columnInfo.createDateTimeIndex, object.getCreateDateTime());
    builder.addDate(columnInfo.modifyDateTimeIndex, object.getModifyDateTime());
    // createNewObject returns the new row. newProxyInstance then binds a fresh proxy to that row
    // through the object context.
    BulkTransferReceiveItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // The cache entry is added only after the row exists. A failure before this point leaves no
    // entry behind.
    cache.put(object, managedCopy);
    return managedCopy;
  }

  /**
   * This either returns the object unchanged, updates the row with the same uid, or copies it as a
   * new row, depending on where it lives and on update.
   */
  public static BulkTransferItem copyOrUpdate(Realm realm, a_2 columnInfo, BulkTransferItem object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this branch and are always copied, even when they belong to the same
    // Realm file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose state has no Realm is handled like an unmanaged object and goes on to the
      // cache and copy logic.
      if (proxy.Z2().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.Z2().getRealm$realm();
        // A live proxy from a Realm opened on another thread is rejected before any path
        // comparison. A managed object cannot be read across threads.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned unchanged. No row is
        // written and the cache is not touched.
        if (otherRealm.getPath().equals(realm.getPath())) {
          // The object returned here is the caller's own proxy, so any later change through it
          // affects the same row.
          return object;
        }
      }
    }
    // The context is fetched before the cache check because the update branch below needs it to
    // build the existing-row proxy.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (BulkTransferItem) cachedProxy;
    }
    BulkTransferReceiveItemRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      // The table and the primary-key column are looked up only when update is true. The copy
      // branch gets them itself.
      Table table = realm.getTable(BulkTransferItem.class);
      long pkColumnKey = columnInfo.uidIndex;
      String primaryKeyValue = object.getUid();
      long objectKey;
      if (primaryKeyValue == null) {
        // A null uid is looked up with findFirstNull, because the primary-key column accepts null.
        objectKey = table.findFirstNull(pkColumnKey);
      } else {
        objectKey = table.findFirstString(pkColumnKey, primaryKeyValue);
      }
      // A key of -1 means no row holds this uid. In that case canUpdate becomes false and the
      // object falls through to copy, which inserts a new row.
      if (objectKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The row, column info and flags are handed to the constructor through the thread-local
          // object context, because the constructor takes no arguments. The finally block clears
          // the context even if construction throws, so a later proxy never picks up this row.
          objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.<String>emptyList());
          // The no-argument constructor reads this context, so it must run between set and clear.
          realmObject = new BulkTransferReceiveItemRealmProxy();
          // The proxy is cached before update runs, so a second reference to the same source
          // object inside one copy resolves to this row instead of being copied again.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
        // Inside this branch update is true, so canUpdate becomes true and the call below goes to
        // update.
        canUpdate = update;
      }
    } else {
      // Here update is false, so canUpdate is false and the object is copied.
      canUpdate = update;
    }
    // When update is false, canUpdate is false and copy runs. When update is true but no row
    // matched, canUpdate is also false and copy runs. Only a match on uid leads to update.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * This inserts a row for a new uid or overwrites the row already holding it, without building a
   * proxy. It returns the row key and records it in the cache.
   */
  public static long insertOrUpdate(Realm realm, BulkTransferItem object, Map<RealmModel, Long> cache) {
    // Frozen objects skip this shortcut and are written as if they were unmanaged, even when they
    // come from the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object that is already managed in this Realm path is not copied. Its own row key is
      // returned.
      if (proxy.Z2().getRealm$realm() != null && proxy.Z2().getRealm$realm().getPath().equals(realm.getPath())) {
        // The cache is not filled on this shortcut. Only the existing row key is returned.
        return proxy.Z2().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(BulkTransferItem.class);
    long tableNativePtr = table.getNativePtr();
    // Column info comes from the Realm's schema, not from a parameter as in copy and copyOrUpdate.
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(BulkTransferItem.class);
    long pkColumnKey = columnInfo.uidIndex;
    String primaryKeyValue = object.getUid();
    long foundKey;
    if (primaryKeyValue == null) {
      foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // A missing uid creates a new row keyed by that uid, a null uid included. An existing row is
    // overwritten in place, so repeated calls with the same uid update one row instead of adding
    // duplicates.
    long rowKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
    // The row key is cached before the fields are written, keyed by the source object, so callers
    // map each source to exactly one row.
    cache.put(object, rowKey);
    Number id = object.getId();
    // A null id becomes a stored null. getId reads it back as null rather than 0.
    if (id != null) {
      // The trailing false passes the default-value flag as false, unlike the setters used during
      // construction, which pass true.
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowKey, id.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowKey, false);
    }
    // The required columns are written straight from the primitive getters with no null branch.
    // getSize feeds itemId.
    Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdIndex, rowKey, object.getSessionId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowKey, object.getSize(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeIndex, rowKey, object.getStockType(), false);
    String itemName = object.getName();
    if (itemName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowKey, itemName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowKey, false);
    }
    String itemCode = object.getItemCode();
    if (itemCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowKey, itemCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowKey, false);
    }
    String itemType = object.getItemType();
    if (itemType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.itemTypeIndex, rowKey, itemType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeIndex, rowKey, false);
    }
    String alternateLookup = object.getAlternateLookup();
    if (alternateLookup != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupIndex, rowKey, alternateLookup, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupIndex, rowKey, false);
    }
    // batchControl is required, so the boolean is always written and never cleared to null.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlIndex, rowKey, object.getBatchControl(), false);
    String batchNumber = object.getBatchNumber();
    if (batchNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.batchNumberIndex, rowKey, batchNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberIndex, rowKey, false);
    }
    String batchOutletId = object.getBatchOutletId();
    if (batchOutletId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdIndex, rowKey, batchOutletId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdIndex, rowKey, false);
    }
    Date batchExpiry = object.getBatchExpiry();
    if (batchExpiry != null) {
      // A Date is stored as its millisecond time from getTime. For example, a Date of 1000 ms is
      // written as 1000.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryIndex, rowKey, batchExpiry.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryIndex, rowKey, false);
    }
    String matrixBarcode = object.getMatrixBarcode();
    if (matrixBarcode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, rowKey, matrixBarcode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, rowKey, false);
    }
    String matrixX = object.getMatrixX();
    if (matrixX != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, rowKey, matrixX, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, rowKey, false);
    }
    String matrixY = object.getMatrixY();
    if (matrixY != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, rowKey, matrixY, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, rowKey, false);
    }
    String serialNumber = object.getSerialNumber();
    if (serialNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowKey, serialNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowKey, false);
    }
    String alternateSerialNumber = object.getAlternateSerialNumber();
    if (alternateSerialNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNumberIndex, rowKey, alternateSerialNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNumberIndex, rowKey, false);
    }
    Number cellId = object.getCellId();
    if (cellId != null) {
      // cellId is unboxed through Number.longValue, the same way id is handled above.
      Table.nativeSetLong(tableNativePtr, columnInfo.cellIdIndex, rowKey, cellId.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cellIdIndex, rowKey, false);
    }
    String cellUnit = object.getCellUnit();
    if (cellUnit != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cellUnitIndex, rowKey, cellUnit, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cellUnitIndex, rowKey, false);
    }
    String cellOutletId = object.getCellOutletId();
    if (cellOutletId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cellOutletIdIndex, rowKey, cellOutletId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cellOutletIdIndex, rowKey, false);
    }
    // getWeight writes the quantity column as a double.
    Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowKey, object.getWeight(), false);
    String scanCode = object.getScanCode();
    if (scanCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scanCodeIndex, rowKey, scanCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeIndex, rowKey, false);
    }
    String scanType = object.getScanType();
    if (scanType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scanTypeIndex, rowKey, scanType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.scanTypeIndex, rowKey, false);
    }
    String parentUid = object.getParentUid();
    if (parentUid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentUidIndex, rowKey, parentUid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.parentUidIndex, rowKey, false);
    }
    Date createDateTime = object.getCreateDateTime();
    if (createDateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateTimeIndex, rowKey, createDateTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createDateTimeIndex, rowKey, false);
    }
    Date modifyDateTime = object.getModifyDateTime();
    if (modifyDateTime != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, rowKey, modifyDateTime.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeIndex, rowKey, false);
    }
    // The returned key is the same one placed in the cache before the column writes.
    return rowKey;
  }

  /**
   * This is the batch form of insertOrUpdate. It writes each object in the iterator and records
   * each row key in the cache.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, native pointer and column info are looked up once, outside the loop. They stay
    // valid for every object, since all objects go to the same table.
    Table table = realm.getTable(BulkTransferItem.class);
    // Taking the native pointer once avoids repeated lookups. Every nativeSet call in the loop
    // writes through it.
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(BulkTransferItem.class);
    long pkColumnKey = columnInfo.uidIndex;
    // The iterator is consumed fully. An empty iterator writes nothing and leaves the cache
    // unchanged.
    while (objects.hasNext()) {
      // Each element is cast to BulkTransferItem, so an element of another model type throws
      // ClassCastException here.
      BulkTransferItem object = (BulkTransferItem) objects.next();
      // Objects already in the cache are skipped, so a source repeated in the iterator is written
      // only once per call.
      if (cache.containsKey(object)) {
        continue;
      }
      // A live, non-frozen object from the same Realm path is not rewritten. Only its existing row
      // key is recorded.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.Z2().getRealm$realm() != null && proxy.Z2().getRealm$realm().getPath().equals(realm.getPath())) {
          // Unlike insertOrUpdate, this shortcut does record the existing key in the cache.
          cache.put(object, proxy.Z2().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.getUid();
      long rowKey;
      if (primaryKeyValue == null) {
        // A null uid is searched with the null finder, the same as in insertOrUpdate, so at most
        // one row is matched per uid.
        rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      // -1 again means no row has this uid, so a row is created with it. Otherwise the matching
      // row's columns are overwritten.
      if (rowKey == -1L) {
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      // There is no return value; callers read each row key from the cache, which is filled here
      // before the writes.
      cache.put(object, rowKey);
      Number id = object.getId();
      if (id != null) {
        // id is written with the same nullable pattern as in insertOrUpdate, and the default flag
        // is false on every write in the loop.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowKey, id.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdIndex, rowKey, object.getSessionId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.itemIdIndex, rowKey, object.getSize(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeIndex, rowKey, object.getStockType(), false);
      String itemName = object.getName();
      if (itemName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.itemNameIndex, rowKey, itemName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.itemNameIndex, rowKey, false);
      }
      String itemCode = object.getItemCode();
      if (itemCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.itemCodeIndex, rowKey, itemCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeIndex, rowKey, false);
      }
      String itemType = object.getItemType();
      if (itemType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.itemTypeIndex, rowKey, itemType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeIndex, rowKey, false);
      }
      String alternateLookup = object.getAlternateLookup();
      if (alternateLookup != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupIndex, rowKey, alternateLookup, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupIndex, rowKey, false);
      }
      // batchControl is written on every pass, so an existing row always takes the source's
      // boolean.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlIndex, rowKey, object.getBatchControl(), false);
      String batchNumber = object.getBatchNumber();
      if (batchNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.batchNumberIndex, rowKey, batchNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberIndex, rowKey, false);
      }
      String batchOutletId = object.getBatchOutletId();
      if (batchOutletId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdIndex, rowKey, batchOutletId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdIndex, rowKey, false);
      }
      Date batchExpiry = object.getBatchExpiry();
      if (batchExpiry != null) {
        // Dates become epoch milliseconds through getTime, the same conversion insertOrUpdate
        // uses.
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryIndex, rowKey, batchExpiry.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryIndex, rowKey, false);
      }
      String matrixBarcode = object.getMatrixBarcode();
      if (matrixBarcode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeIndex, rowKey, matrixBarcode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeIndex, rowKey, false);
      }
      String matrixX = object.getMatrixX();
      if (matrixX != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matrixXIndex, rowKey, matrixX, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.matrixXIndex, rowKey, false);
      }
      String matrixY = object.getMatrixY();
      if (matrixY != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.matrixYIndex, rowKey, matrixY, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.matrixYIndex, rowKey, false);
      }
      String serialNumber = object.getSerialNumber();
      if (serialNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowKey, serialNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowKey, false);
      }
      String alternateSerialNumber = object.getAlternateSerialNumber();
      if (alternateSerialNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNumberIndex, rowKey, alternateSerialNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNumberIndex, rowKey, false);
      }
      Number cellId = object.getCellId();
      if (cellId != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.cellIdIndex, rowKey, cellId.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cellIdIndex, rowKey, false);
      }
      String cellUnit = object.getCellUnit();
      if (cellUnit != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cellUnitIndex, rowKey, cellUnit, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cellUnitIndex, rowKey, false);
      }
      String cellOutletId = object.getCellOutletId();
      if (cellOutletId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cellOutletIdIndex, rowKey, cellOutletId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cellOutletIdIndex, rowKey, false);
      }
      // quantity takes getWeight as a double, with no null branch because the column is required.
      Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowKey, object.getWeight(), false);
      String scanCode = object.getScanCode();
      if (scanCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scanCodeIndex, rowKey, scanCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeIndex, rowKey, false);
      }
      String scanType = object.getScanType();
      if (scanType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scanTypeIndex, rowKey, scanType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.scanTypeIndex, rowKey, false);
      }
      String parentUid = object.getParentUid();
      if (parentUid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parentUidIndex, rowKey, parentUid, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.parentUidIndex, rowKey, false);
      }
      Date createDateTime = object.getCreateDateTime();
      if (createDateTime != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateTimeIndex, rowKey, createDateTime.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createDateTimeIndex, rowKey, false);
      }
      Date modifyDateTime = object.getModifyDateTime();
      if (modifyDateTime != null) {
        // modifyDateTime is the last column written for each object, and then the loop moves to
        // the next element.
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, rowKey, modifyDateTime.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeIndex, rowKey, false);
      }
    }
  }

  /**
   * This builds a proxy bound to an existing row.
   */
  static BulkTransferReceiveItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The context belongs to the current thread, so the proxy built below reads this thread's row
    // and column info.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must be filled before the constructor runs and cleared afterwards. B2 reads the
    // context lazily, and a stale context would bind the wrong row. Default values are refused
    // here via the false argument.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(BulkTransferItem.class), false, Collections.<String>emptyList());
    // The constructor picks up the row and column info from the context set just above.
    BulkTransferReceiveItemRealmProxy obj = new BulkTransferReceiveItemRealmProxy();
    objectContext.clear();
    // The proxy is returned without being cached. Callers such as copy add it to their own cache.
    return obj;
  }

  /**
   * This makes an unmanaged copy of a managed object, limited by maxDepth and sharing copies
   * through the cache.
   */
  public static BulkTransferItem createDetachedCopy(BulkTransferItem realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source or a depth past maxDepth yields null rather than a copy, so callers must
    // accept null for nested references cut off by the depth limit.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache maps each managed source to its unmanaged copy and to the smallest depth at which
    // it was reached.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BulkTransferItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new BulkTransferItem();
      // The copy is cached before its fields are filled, so a cycle back to this object returns
      // the same unmanaged instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy; refill it when the object is now reached at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // For example, an object cached at depth 1 and reached again at depth 2 returns the cached
        // copy unchanged. Reached at depth 0, it is refilled and its depth is set to 0.
        return (BulkTransferItem) cachedObject.object;
      }
      unmanagedObject = (BulkTransferItem) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().getRealm$realm();
    // unmanagedObject is a plain BulkTransferItem, so this call does not reach the proxy's setUid,
    // which throws after construction.
    unmanagedObject.setUid(realmObject.getUid());
    unmanagedObject.setId(realmObject.getId());
    unmanagedObject.setSessionId(realmObject.getSessionId());
    // getSize and setSize carry the itemId value across, and getWeight and setWeight carry
    // quantity.
    unmanagedObject.setSize(realmObject.getSize());
    unmanagedObject.setStockType(realmObject.getStockType());
    unmanagedObject.setName(realmObject.getName());
    unmanagedObject.setItemCode(realmObject.getItemCode());
    unmanagedObject.setItemType(realmObject.getItemType());
    unmanagedObject.setAlternateLookup(realmObject.getAlternateLookup());
    unmanagedObject.setBatchControl(realmObject.getBatchControl());
    unmanagedObject.setBatchNumber(realmObject.getBatchNumber());
    unmanagedObject.setBatchOutletId(realmObject.getBatchOutletId());
    unmanagedObject.setBatchExpiry(realmObject.getBatchExpiry());
    unmanagedObject.setMatrixBarcode(realmObject.getMatrixBarcode());
    unmanagedObject.setMatrixX(realmObject.getMatrixX());
    unmanagedObject.setMatrixY(realmObject.getMatrixY());
    unmanagedObject.setSerialNumber(realmObject.getSerialNumber());
    unmanagedObject.setAlternateSerialNumber(realmObject.getAlternateSerialNumber());
    unmanagedObject.setCellId(realmObject.getCellId());
    unmanagedObject.setCellUnit(realmObject.getCellUnit());
    unmanagedObject.setCellOutletId(realmObject.getCellOutletId());
    unmanagedObject.setWeight(realmObject.getWeight());
    unmanagedObject.setScanCode(realmObject.getScanCode());
    unmanagedObject.setScanType(realmObject.getScanType());
    unmanagedObject.setParentUid(realmObject.getParentUid());
    unmanagedObject.setCreateDateTime(realmObject.getCreateDateTime());
    unmanagedObject.setModifyDateTime(realmObject.getModifyDateTime());
    // The copy holds the values read at this moment, not a live view of the row, so later changes
    // to the row do not reach it.
    return unmanagedObject;
  }

  /**
   * This overwrites the existing row of realmObject with every field of newObject.
   */
  static BulkTransferItem update(Realm realm, a_2 columnInfo, BulkTransferItem realmObject, BulkTransferItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(BulkTransferItem.class);
    // The builder is filled exactly as in copy, but it ends with updateExistingTopLevelObject
    // instead of createNewObject.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uidIndex, newObject.getUid());
    builder.addInteger(columnInfo.idIndex, newObject.getId());
    builder.addInteger(columnInfo.sessionIdIndex, newObject.getSessionId());
    builder.addInteger(columnInfo.itemIdIndex, newObject.getSize());
    builder.addInteger(columnInfo.stockTypeIndex, newObject.getStockType());
    builder.addString(columnInfo.itemNameIndex, newObject.getName());
    builder.addString(columnInfo.itemCodeIndex, newObject.getItemCode());
    builder.addString(columnInfo.itemTypeIndex, newObject.getItemType());
    builder.addString(columnInfo.alternateLookupIndex, newObject.getAlternateLookup());
    builder.addBoolean(columnInfo.batchControlIndex, newObject.getBatchControl());
    builder.addString(columnInfo.batchNumberIndex, newObject.getBatchNumber());
    builder.addString(columnInfo.batchOutletIdIndex, newObject.getBatchOutletId());
    builder.addDate(columnInfo.batchExpiryIndex, newObject.getBatchExpiry());
    builder.addString(columnInfo.matrixBarcodeIndex, newObject.getMatrixBarcode());
    builder.addString(columnInfo.matrixXIndex, newObject.getMatrixX());
    builder.addString(columnInfo.matrixYIndex, newObject.getMatrixY());
    builder.addString(columnInfo.serialNumberIndex, newObject.getSerialNumber());
    builder.addString(columnInfo.alternateSerialNumberIndex, newObject.getAlternateSerialNumber());
    builder.addInteger(columnInfo.cellIdIndex, newObject.getCellId());
    builder.addString(columnInfo.cellUnitIndex, newObject.getCellUnit());
    builder.addString(columnInfo.cellOutletIdIndex, newObject.getCellOutletId());
    builder.addDouble(columnInfo.quantityIndex, newObject.getWeight());
    builder.addString(columnInfo.scanCodeIndex, newObject.getScanCode());
    builder.addString(columnInfo.scanTypeIndex, newObject.getScanType());
    builder.addString(columnInfo.parentUidIndex, newObject.getParentUid());
    builder.addDate(columnInfo.createDateTimeIndex, newObject.getCreateDateTime());
    // modifyDateTime is rewritten from newObject like every other column, with no automatic
    // refresh.
    builder.addDate(columnInfo.modifyDateTimeIndex, newObject.getModifyDateTime());
    // Every column is rewritten from newObject, the uid included, onto the row already matched by
    // that uid. Nothing is merged with the old values, so a null here clears the stored value.
    builder.updateExistingTopLevelObject();
    // The returned object is the existing proxy passed in, not a new one.
    return realmObject;
  }

  @Override
  public ProxyState<?> Z2() {
    // Exposes proxyState to the static helpers, which use it to find the owning Realm, its path
    // and the row key.
    return proxyState;
  }

  @Override
  public String toString() {
    // A deleted or closed object prints a fixed marker instead of reading its fields, which would
    // throw.
    if (!RealmObject.isValid(this)) {
      // The check uses RealmObject.isValid on this proxy, so no getter runs for an invalid object.
      return "Invalid object";
    }
    // The label lists the stored column names, such as itemId and quantity, not the accessor
    // names.
    StringBuilder stringBuilder = new StringBuilder("BulkTransferReceiveItem = proxy[");
    stringBuilder.append("{uid:");
    // Each nullable getter runs twice when its value is non-null, once for the test and once for
    // the append.
    stringBuilder.append(getUid() != null ? getUid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    // id prints either as its number or as the text null; a stored 0 prints 0.
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sessionId:");
    // Primitive columns are appended directly, with no null test.
    stringBuilder.append(getSessionId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemId:");
    stringBuilder.append(getSize());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stockType:");
    stringBuilder.append(getStockType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemName:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemCode:");
    stringBuilder.append(getItemCode() != null ? getItemCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemType:");
    stringBuilder.append(getItemType() != null ? getItemType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{alternateLookup:");
    stringBuilder.append(getAlternateLookup() != null ? getAlternateLookup() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batchControl:");
    stringBuilder.append(getBatchControl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batchNumber:");
    stringBuilder.append(getBatchNumber() != null ? getBatchNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batchOutletId:");
    stringBuilder.append(getBatchOutletId() != null ? getBatchOutletId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batchExpiry:");
    // Dates are appended through Date's own toString, not as milliseconds.
    stringBuilder.append(getBatchExpiry() != null ? getBatchExpiry() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matrixBarcode:");
    stringBuilder.append(getMatrixBarcode() != null ? getMatrixBarcode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matrixX:");
    stringBuilder.append(getMatrixX() != null ? getMatrixX() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{matrixY:");
    stringBuilder.append(getMatrixY() != null ? getMatrixY() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serialNumber:");
    stringBuilder.append(getSerialNumber() != null ? getSerialNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{alternateSerialNumber:");
    stringBuilder.append(getAlternateSerialNumber() != null ? getAlternateSerialNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cellId:");
    stringBuilder.append(getCellId() != null ? getCellId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cellUnit:");
    stringBuilder.append(getCellUnit() != null ? getCellUnit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cellOutletId:");
    stringBuilder.append(getCellOutletId() != null ? getCellOutletId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    // The quantity label shows the value of getWeight.
    stringBuilder.append(getWeight());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scanCode:");
    stringBuilder.append(getScanCode() != null ? getScanCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scanType:");
    stringBuilder.append(getScanType() != null ? getScanType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentUid:");
    stringBuilder.append(getParentUid() != null ? getParentUid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createDateTime:");
    stringBuilder.append(getCreateDateTime() != null ? getCreateDateTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modifyDateTime:");
    stringBuilder.append(getModifyDateTime() != null ? getModifyDateTime() : "null");
    stringBuilder.append("}");
    // The output ends with a closing bracket after the last column, with no trailing comma.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Two proxies are equal only if they point to the same Realm path, the same frozen state, the
    // same version, the same table name and the same object key. Field values are never compared.
    if (o != null && getClass() == o.getClass()) {
      // The class test uses getClass, so only another instance of this exact proxy class can be
      // equal.
      BulkTransferReceiveItemRealmProxy other = (BulkTransferReceiveItemRealmProxy) o;
      BaseRealm realm = proxyState.getRealm$realm();
      BaseRealm otherRealm = other.proxyState.getRealm$realm();
      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      // Two null paths count as equal, and a null path never equals a non-null one.
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
      // A frozen proxy and a live proxy of the same row are not equal.
      if (realm.isFrozen() != otherRealm.isFrozen()) {
        return false;
      }
      // Proxies of the same row read at different versions are not equal.
      if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        return false;
      }
      String tableName = proxyState.getRow$realm().getTable().getName();
      String otherTableName = other.proxyState.getRow$realm().getTable().getName();
      // Table names are compared with the same null handling as the paths.
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
      }
      // Object keys are primitive longs, so == compares them exactly.
      return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
    return false;
  }

  /**
   * The hash uses only the path, table name and object key, so equal proxies hash alike. Frozen
   * state and version are left out, which is allowed because they only narrow equality.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Example: with a null path, a null table name and key 5, the result is 17, then 527, then
    // 16337, then 31*16337+5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    // A null table name adds 0, the same as a null path.
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into 32 bits by XOR-ing its two halves. For example, a key of
    // 4294967297 gives 1 ^ 1 = 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    // Equal proxies share path, table name and key, so they always get this same value.
    return result;
  }
}
