/*
 * Stores one received line of a receiving session as a Realm object and fills it from feed data.
 * createItem builds the record with a random UUID, copies it into the Realm, then runs the apply
 * methods, each copying one view of the passed PricedItem (item, container, location, product,
 * quantity) into fields. applyProduct, applyLocation and applyContainer clear their fields on
 * null, while applyItem expects a value. applyQuantity reads the owning session's storage type
 * through sessionUid, so it only works on a managed object whose session is stored. The overriding
 * getters read those fields back, and a second set of accessors reaches them under their stored
 * column names.
 */
package app.stocktake.data;

import app.feed.api.Coupon;
import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.PricedItem;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmList;
import app.receiving2.FeedItem;
import io.realm.RealmObject;
import io.realm.annotations.RealmField;

import java.util.Date;
import java.util.UUID;

/**
 * Implements ItemDetails and Stock so a stored line can be read where feed data is expected; each
 * overriding getter returns the field its apply method writes, e.g. getTitle returns containerId,
 * which applyContainer set from TitledItem.getTitle.
 */
@SuppressWarnings({
    "DeprecatedIsStillUsed",
    "SpellCheckingInspection",
    "unused",
    "RedundantSuppression"})
public class ReceivingItem implements
    RealmModel,
    ItemDetails,
    Stock {

    // Not the primary key; written by the long constructor, updateLocalId and setId.
    private long localId;
    // Stored in column uid; createItem fills it with a random UUID, and getUid/setUid reach the
    // same field.
    @RealmField(name = "uid")
    private String uuid;
    // Matches ReceivingSession's primary key uid; getSessionStorageType looks the session up by
    // this value.
    private String sessionUid;
    private String productName;
    // Stored in column serialNumber; applyContainer writes the container title here.
    @RealmField(name = "serialNumber")
    private String containerId;
    private String trackingNumber;
    private String palletId;
    // Stored in column matrixBarcode; applyLocation writes the vendor name here.
    @RealmField(name = "matrixBarcode")
    private String lotNumber;
    private String itemCode;
    // Stored in column batchOutletId; applyProduct writes the coupon description here.
    @RealmField(name = "batchOutletId")
    private String itemNumber;

    // Stored in column batchNumber, which is not the Java field batchNumber below (that one lives
    // in column storageOutletId); applyProduct writes the coupon code here.
    @RealmField(name = "batchNumber")
    private String vendorNumber;
    private double price;
    // Stored in column storageName; holds the Stock label, upper-cased when the session storage
    // type is 1.
    @RealmField(name = "storageName")
    private String storageCode;
    // Stored in column batchExpiry; applyProduct writes the coupon expiration here.
    @RealmField(name = "batchExpiry")
    private Date expiryDate;
    private String partNumber;
    private long itemId;
    private String notes;
    // Holds the id of the item's price type; getPriceType maps it back through StockType.getEnum.
    private int storageType;

    // Stored in column customStockType; createItem starts it at 0, and ReceivingSession's sums
    // split lines on 0 and 1.
    @RealmField(name = "customStockType")
    private int itemStatus;
    // Stored in column storageOutletId; applyQuantity writes the sku here only when it keeps a
    // quantity or label.
    @RealmField(name = "storageOutletId")
    private String batchNumber;// sku
    // Copied from Item.isTaxable by applyItem; isTaxable and isBatchControl read it back.
    private boolean received;

    private String binLocation;
    private String supplier;

    private Date receivedAt;
    // Stored in column storageId; 0 when applyQuantity keeps nothing, the positive quantity for
    // storage type 0, and -1 for a labelled line of storage type 1.
    @RealmField(name = "storageId")
    private long quantityReceived;

    // Needs an open write transaction on realm for copyToRealm, and a stored session with this
    // sessionUid, since applyQuantity looks it up; passing the one PricedItem to every apply
    // method relies on it serving as all five views.
    public static ReceivingItem createItem(Realm realm, String sessionUid, PricedItem item) {
        ReceivingItem it = new ReceivingItem();
        it.setUuid(UUID.randomUUID().toString());
        it.setSessionUid(sessionUid);
        it.setItemStatus(0);
        // copyToRealm returns the managed copy; the apply calls must run on it because
        // getSessionStorageType gets the Realm from this object, which only a managed object has.
        it = realm.copyToRealm(it);
        it.applyItem(item);
        it.applyContainer(item);
        it.applyLocation(item);
        it.applyProduct(item);
        it.applyQuantity(item);
        // Stamps receivedAt with the current time after all fields are filled.
        it.updateReceivedAt(new Date());
        return it;
    }

    // Storage type of the session this item belongs to, looked up by its uid
    public int getSessionStorageType() {
        // findFirst yields null when no session has this uid, so the session must be stored before
        // this is called.
        ReceivingSession sess = RealmObject.getRealm(this).where(ReceivingSession.class)
            .equalTo("uid", getSessionUid()).findFirst();
        // getSafeStatus turns a negative stored status into 0; other values pass through
        // unchanged.
        return sess.getSafeStatus();
    }

    // Copies the coupon's description, code and expiration into itemNumber, vendorNumber and
    // expiryDate; a null coupon clears all three.
    public void applyProduct(Coupon product) {
        if (product == null) {
            setItemNumber(null);
            setVendorNumber(null);
            setExpiryDate(null);
            return;
        }
        setItemNumber(product.getDescription());
        setVendorNumber(product.getCode());
        setExpiryDate(product.getExpiration());
    }

    // No null check: item and its price type must be non-null, or this throws. The price type is
    // stored as its numeric id, and isTaxable lands in received.
    public void applyItem(Item item) {
        setItemId(item.getItemId());
        setStorageType(item.getPriceType().getId());
        setProductName(item.getName());
        setItemCode(item.getBarcode());
        setPartNumber(item.getCategory());
        setSupplier(item.getSupplier());
        setReceived(item.isTaxable());
    }

    // Copies vendor name, code and contact into lotNumber, binLocation and palletId; a null vendor
    // clears all three.
    public void applyLocation(Vendor ven) {
        if (ven == null) {
            setLotNumber(null);
            setBinLocation(null);
            setPalletId(null);
            return;
        }
        setLotNumber(ven.getVendorName());
        setBinLocation(ven.getVendorCode());
        setPalletId(ven.getVendorContact());
    }

    // Copies title and subtitle into containerId and trackingNumber; a null value clears both.
    public void applyContainer(TitledItem cont) {
        if (cont == null) {
            setContainerId(null);
            setTrackingNumber(null);
            return;
        }
        setContainerId(cont.getTitle());
        setTrackingNumber(cont.getSubtitle());
    }

    // Storage type 0 keeps a positive quantity, type 1 keeps a non-blank label (upper-cased)
    public void applyQuantity(Stock q) {
        // Example: type 0 with quantity 5, label Shelf, sku A1 stores 5, Shelf, A1, while quantity
        // 0 or less stores 0 and nulls. Type 1 with label " b2 " passes the trim test and stores
        // -1 and " B2 ", upper-cased but not trimmed; a blank label stores 0 and nulls.
        switch (getSessionStorageType()) {
            case 0 -> {
                if (q == null || q.getQuantity() <= 0) {
                    setQuantityReceived(0L);
                    setStorageCode(null);
                    setBatchNumber(null);
                } else {
                    setQuantityReceived(q.getQuantity());
                    setStorageCode(q.getLabel());
                    setBatchNumber(q.getSku());
                }
            }
            case 1 -> {
                if (q == null || q.getLabel() == null || q.getLabel().trim().isEmpty()) {
                    setQuantityReceived(0L);
                    setStorageCode(null);
                    setBatchNumber(null);
                } else {
                    setQuantityReceived(-1L);
                    // toUpperCase uses the default locale.
                    setStorageCode(q.getLabel().toUpperCase());
                    setBatchNumber(q.getSku());
                }
            }
            // Any other status, e.g. 2, throws; inside createItem this happens after the copy into
            // the Realm.
            default -> throw new IllegalStateException(
                "Unsupported storage type"
            );
        }
    }

    // Realm builds managed instances through a no-argument constructor, and createItem uses it
    // before copying the object in.
    @Deprecated
    public ReceivingItem() {
    }

    // Sets only localId; uuid and sessionUid stay null until set.
    public ReceivingItem(long localId) {
        this.setLocalId(localId);
    }

    public long getLocalIdValue() {
        return getLocalId();
    }

    public void updateLocalId(long localId) {
        setLocalId(localId);
    }

    public String getRecordUuid() {
        return getUuid();
    }

    public void updateItemStatus(int newStatus) {
        this.setItemStatus(newStatus);
    }

    public void updateStorageCode(String newValue) {
        this.setStorageCode(newValue);
    }

    public void updateTrackingNumber(String newValue) {
        this.setTrackingNumber(newValue);
    }

    public void updateReceivedAt(Date newValue) {
        this.setReceivedAt(newValue);
    }

    public Date getReceivedTime() {
        return getReceivedAt();
    }

    // Returns the stored price as is; ReceivingSession's sums add this value once per line.
    public double getTotalPrice() {
        return getPrice();
    }

    public boolean isReceived() {
        return received;
    }

    public int getItemStatusValue() {
        return getItemStatus();
    }

    // Like the other overriding getters, returns the field its apply method wrote: productName,
    // set from Item.getName.
    @Override
    public String getName() {
        return getProductName();
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    // Reads batchNumber (column storageOutletId), not vendorNumber, which lives in column
    // batchNumber.
    @Override
    public String getSku() {
        return this.getBatchNumber();
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public void updateItemCode(String itemCode) {
        this.setItemCode(itemCode);
    }

    @Override
    public StockType getPriceType() {
        // setStorageTypeEnum stores the id that this converts back.
        return StockType.getEnum(getStorageType());
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    // For storage type 1 lines this reads -1, the marker applyQuantity writes when a label is
    // given.
    @Override
    public long getQuantity() {
        return getQuantityReceived();
    }

    public void updatePrice(double newPrice) {
        this.setPrice(newPrice);
    }

    @Override
    public String getDescription() {
        return getItemNumber();
    }

    // Deletes the managed record; Realm requires a write transaction, and the object is no longer
    // valid afterwards.
    public void removeFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    public void updatePalletId(String newValue) {
        this.setPalletId(newValue);
    }

    public long getItemIdValue() {
        return itemId;
    }

    @Override
    public long getItemId() {
        return getItemIdValue();
    }

    @Override
    public String getLabel() {
        return getStorageCode();
    }

    @Override
    public String getBarcode() {
        return getItemCode();
    }

    @Override
    public String getVendorName() {
        // Vendor name, code and contact come back from lotNumber, binLocation and palletId,
        // mirroring applyLocation.
        return this.getLotNumber();
    }

    @Override
    public String getVendorContact() {
        return this.getPalletId();
    }

    public void updateBinLocation(String newValue) {
        this.setBinLocation(newValue);
    }

    public double getPrice() {
        return price;
    }

    public void setBinLocation(String loc) {
        this.binLocation = loc;
    }

    public void setStorageType(int dbValue) {
        this.storageType = dbValue;
    }

    public long getQuantityReceived() {
        return quantityReceived;
    }

    public int getStorageType() {
        return storageType;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getSupplierName() {
        return supplier;
    }

    @Override
    public String getSupplier() {
        return getSupplierName();
    }

    @Override
    public String getCategory() {
        return getPartNumber();
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getBinLocation() {
        return binLocation;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void updateLotNumber(String newValue) {
        this.setLotNumber(newValue);
    }

    @Override
    public String getCode() {
        return getVendorNumber();
    }

    public void updateContainerId(String newValue) {
        this.setContainerId(newValue);
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public Date getExpiration() {
        return getExpiryDate();
    }

    @Override
    public String getTitle() {
        return getContainerId();
    }

    @Override
    public String getSubtitle() {
        return getTrackingNumber();
    }

    // type must be non-null; its id is the value getPriceType maps back.
    public void setStorageTypeEnum(StockType type) {
        this.setStorageType(type.getId());
    }

    public String getItemCode() {
        return itemCode;
    }

    @Override
    public String getVendorCode() {
        return this.getBinLocation();
    }

    public String getUuid() {
        return uuid;
    }

    public long getLocalId() {
        return localId;
    }

    @Override
    public boolean isTaxable() {
        // Returns received, the flag applyItem copied from Item.isTaxable.
        return this.isReceived();
    }

    public void updateProductName(String newValue) {
        this.setProductName(newValue);
    }

    public void updateItemId(long newValue) {
        this.setItemId(newValue);
    }

    public String getContainerId() {
        return containerId;
    }

    public String getProductName() {
        return productName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getPalletId() {
        return palletId;
    }

    public void setPalletId(String palletId) {
        this.palletId = palletId;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getStorageCode() {
        return storageCode;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setStorageCode(String storageCode) {
        this.storageCode = storageCode;
    }

    public String getVendorNumber() {
        return vendorNumber;
    }

    public void setVendorNumber(String vendorNumber) {
        this.vendorNumber = vendorNumber;
    }

    public void setSessionUid(String sessionUid) {
        this.sessionUid = sessionUid;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Date getReceivedAt() {
        return receivedAt;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public void setReceivedAt(Date receivedAt) {
        this.receivedAt = receivedAt;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setQuantityReceived(long quantityReceived) {
        this.quantityReceived = quantityReceived;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getSessionUid() {
        return sessionUid;
    }

    // Accessors under the stored column names (the segment line's schema, where it has them), over
    // the fields that createItem and the apply methods write.
    private double discountPercentage;
    // Boxed, so it can hold null, unlike the primitive fields around it.
    private Double enterCost;
    private double expectedQuantity;
    private long id4;
    private long itemId6;
    private boolean lock;
    private Long packageId3;
    // Links this line to FeedItem records; only setReceivedItems writes it.
    private RealmList<FeedItem> receivedItems;
    private Long referenceDocumentId;
    private Long referenceItemId;
    private String remark;
    private double totalDiscountAmount;
    private String uom;
    private double uomFactor;
    private double uomQuantity;
    private long itemId3;
    private Long packageId;

    public String getAlternateLookup() {
        // Reads supplier; setAlternateLookup writes the same field.
        return getSupplierName();
    }

    public String getAlternateSerialNumber() {
        // Reads trackingNumber, the same value getSubtitle returns.
        return getTrackingNumber();
    }

    public Date getBatchExpiry() {
        return getExpiryDate();
    }

    public String getBatchOutletId() {
        // Reads itemNumber, stored in column batchOutletId.
        return getItemNumber();
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public Double getEnterCost() {
        return enterCost;
    }

    public double getExpectedQuantity() {
        return expectedQuantity;
    }

    public long getId4() {
        return id4;
    }

    public long getItemId6() {
        return itemId6;
    }

    public String getItemName() {
        return getProductName();
    }

    public String getItemType() {
        return getPartNumber();
    }

    public boolean getLock() {
        return lock;
    }

    public String getMatrixBarcode() {
        // Reads lotNumber, stored in column matrixBarcode; getMatrixX and getMatrixY read
        // binLocation and palletId the same way.
        return getLotNumber();
    }

    public String getMatrixX() {
        return getBinLocation();
    }

    public String getMatrixY() {
        return getPalletId();
    }

    public Long getPackageId3() {
        return packageId3;
    }

    public RealmList<FeedItem> getReceivedItems() {
        return receivedItems;
    }

    public Long getReferenceDocumentId() {
        return referenceDocumentId;
    }

    public Long getReferenceItemId() {
        return referenceItemId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerialNumber() {
        // Reads containerId, stored in column serialNumber.
        return getContainerId();
    }

    public int getStockType() {
        // Reads storageType, the item's price-type id, not the session's storage type.
        return getStorageType();
    }

    public double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public String getUid() {
        return getUuid();
    }

    public String getUom() {
        return uom;
    }

    public double getUomFactor() {
        return uomFactor;
    }

    public double getUomQuantity() {
        return uomQuantity;
    }

    public boolean isBatchControl() {
        // Reads received, the same flag isTaxable returns.
        return isReceived();
    }

    public void setAlternateLookup(String value) {
        setSupplier(value);
    }

    public void setAlternateSerialNumber(String value) {
        setTrackingNumber(value);
    }

    public void setBatchControl(boolean value) {
        setReceived(value);
    }

    public void setBatchExpiry(Date value) {
        setExpiryDate(value);
    }

    public void setBatchOutletId(String value) {
        setItemNumber(value);
    }

    public void setDiscountPercentage(double value) {
        this.discountPercentage = value;
    }

    public void setEnterCost(Double value) {
        this.enterCost = value;
    }

    public void setExpectedQuantity(double value) {
        this.expectedQuantity = value;
    }

    // Writes localId; getLocalId reads it back.
    public void setId(long value) {
        setLocalId(value);
    }

    public void setItemId3(long value) {
        this.itemId3 = value;
    }

    public void setItemName(String value) {
        setProductName(value);
    }

    public void setItemType(String value) {
        setPartNumber(value);
    }

    public void setLock(boolean value) {
        this.lock = value;
    }

    public void setMatrixBarcode(String value) {
        setLotNumber(value);
    }

    public void setMatrixX(String value) {
        setBinLocation(value);
    }

    public void setMatrixY(String value) {
        setPalletId(value);
    }

    public void setPackageId(Long value) {
        this.packageId = value;
    }

    public void setReceivedItems(RealmList<FeedItem> value) {
        this.receivedItems = value;
    }

    public void setReferenceDocumentId(Long value) {
        this.referenceDocumentId = value;
    }

    public void setReferenceItemId(Long value) {
        this.referenceItemId = value;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

    public void setSerialNumber(String value) {
        setContainerId(value);
    }

    public void setStockType(int value) {
        setStorageType(value);
    }

    public void setTotalDiscountAmount(double value) {
        this.totalDiscountAmount = value;
    }

    public void setUid(String value) {
        setUuid(value);
    }

    public void setUom(String value) {
        this.uom = value;
    }

    public void setUomFactor(double value) {
        this.uomFactor = value;
    }

    public void setUomQuantity(double value) {
        this.uomQuantity = value;
    }

    // A segment line's storage as StockTakeActivity reads it when adding segments to a stock take:
    // the storage name is the stored label.
    public String getStorageName() { return getLabel(); }
    // Reads quantityReceived, stored in column storageId: -1 for a labelled storage type 1 line, 0
    // when applyQuantity kept nothing.
    public long getStorageId() { return getQuantityReceived(); }
    public void setStorageId(long value) { setQuantityReceived(value); }
    /** 1 when the line counts restricted (adjust) stock. */
    public int getAdjustFlag() { return getItemStatus(); }
    // Writes itemStatus (column customStockType), the value ReceivingSession's sums split on 0 and
    // 1.
    public void setAdjustFlag(int value) { setItemStatus(value); }
}
