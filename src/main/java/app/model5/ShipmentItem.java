/*
 * Holds one shipment line as a Realm model: shipment, stock, item and reference identifiers,
 * lookup codes, batch data, quantities, remark and flags. Every setter is a plain assignment with
 * no validation, and the constructor is the only place that sets starting values, giving each new
 * item a random UUID uid and restrictStock false. toString renders every field on one line,
 * turning the int shipment type into a name through Shipment.typeName. The restrict-stock flag is
 * reachable through two accessor pairs that share one field.
 */
package app.model5;

import io.realm.RealmModel;

import java.util.Date;
import java.util.UUID;

public class ShipmentItem implements RealmModel {
    /**
     * Set to a random UUID string by the constructor; setUid may replace it, and nothing here
     * checks its format or uniqueness.
     */
    private String uid; // UUID
    /**
     * Separate from uid: a plain long that stays 0 until setId is called.
     */
    private long id;
    private long salesItemId;
    private long shipId; // Shipment ID
    private long stockId;

    private String shipLocationId;
    private String instoreLocation; // In-store Location

    private long itemId; // Item ID
    private String itemCode; // Item code
    private String itemName; // Item name

    private String matrixBarcode; // Matrix barcode
    private String matrixX; // Matrix X code
    private String matrixY; // Matrix Y code

    private String serialNo; // Item's serial No
    private String alternateLookup; // Item's alternate lookup
    /**
     * Null until setPriceInfo runs; toString then prints priceInfo=null.
     */
    private PriceInfo priceInfo; // Item price
    private String batchNumber; // Batch number
    /**
     * Held by reference, not copied, so later changes to the Date passed in or handed out show up
     * in this item.
     */
    private Date batchExpiryDate; // Batch expiry date
    private String packageId; // Package ID
    /**
     * Neither UOM quantity is derived from the other or from shipQuantity; each holds only what
     * its own setter was given.
     */
    private double uomQuantity; // UOM quantity
    private double uomEnterQuantity; // UOM enter quantity
    private String uom; // Item quantity UOM
    /**
     * No rule ties shipped and received amounts together; either may hold any double, including
     * negatives.
     */
    private double shipQuantity; // Ship quantity
    private double receivedQuantity; // Received quantity
    private String shipmentItemRemark; // Remark
    private long refItemId; // Reference ID
    private String deliveryPerson;
    /**
     * Raw int code; toString shows it through Shipment.typeName rather than as a number.
     */
    private int shipmentType;
    /**
     * Read and written by isRestrictStock and setRestrictStock and also by the Is-prefixed pair at
     * the end, all four using this one field.
     */
    private boolean restrictStock;

    public ShipmentItem() {
        // A new item starts with restrictStock false; setUid then fills uid with a fresh random
        // UUID.
        setRestrictStock(false);
        setUid(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return "{" +
                "uid='" + getUid() + '\'' +
                ", id=" + getId() +
                ", salesItemId=" + getSalesItemId() + ", shipId=" + getShipId() +
                ", stockId=" + getStockId() + ", shipLocationId='" + getShipLocationId() +
                "', instoreLocation='" + getInstoreLocation() +
                "', itemId=" + getItemId() + ", itemCode='" + getItemCode() +
                "', itemName='" + getItemName() +
                "', matrixBarcode='" + getMatrixBarcode() +
                "', matrixX='" + getMatrixX() +
                "', matrixY='" + getMatrixY() + "', serialNo='" + getSerialNo() +
                "', alternateLookup='" + getAlternateLookup() +
                "', priceInfo=" + getPriceInfo() +
                ", batchNumber='" + getBatchNumber() +
                "', batchExpiryDate=" + getBatchExpiryDate() +
                ", packageId='" + getPackageId() +
                "', uomQuantity=" + getUomQuantity() + ", uomEnterQuantity=" + getUomEnterQuantity() +
                ", uom='" + getUom() +
                "', shipQuantity=" + getShipQuantity() +
                ", receivedQuantity=" + getReceivedQuantity() +
                ", shipmentItemRemark='" + getShipmentItemRemark() +
                "', refItemId=" + getRefItemId() +
                ", deliveryPerson='" + getDeliveryPerson() +
                "', shipmentType=" + Shipment.typeName(getShipmentType()) +
                ", isRestrictStock=" + isRestrictStock() + '}';
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Stores the given PriceInfo reference as is; passing null clears it.
     */
    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setDeliveryPerson(String deliveryPerson) {
        this.deliveryPerson = deliveryPerson;
    }

    public long getStockId() {
        return stockId;
    }

    public void setUomEnterQuantity(double uomEnterQuantity) {
        this.uomEnterQuantity = uomEnterQuantity;
    }

    public long getRefItemId() {
        return refItemId;
    }

    public double getUomEnterQuantity() {
        return uomEnterQuantity;
    }

    public void setRefItemId(long refItemId) {
        this.refItemId = refItemId;
    }

    public void setShipmentItemRemark(String shipmentItemRemark) {
        this.shipmentItemRemark = shipmentItemRemark;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setShipLocationId(String shipLocationId) {
        this.shipLocationId = shipLocationId;
    }

    public long getShipId() {
        return shipId;
    }

    public String getShipmentItemRemark() {
        return shipmentItemRemark;
    }

    public String getAlternateLookup() {
        return alternateLookup;
    }

    public void setAlternateLookup(String alternateLookup) {
        this.alternateLookup = alternateLookup;
    }

    public double getShipQuantity() {
        return shipQuantity;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getDeliveryPerson() {
        return deliveryPerson;
    }

    public long getSalesItemId() {
        return salesItemId;
    }

    public void setSalesItemId(long salesItemId) {
        this.salesItemId = salesItemId;
    }

    public boolean isRestrictStock() {
        return restrictStock;
    }

    public double getReceivedQuantity() {
        return receivedQuantity;
    }

    public double getUomQuantity() {
        return uomQuantity;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public void setUomQuantity(double uomQuantity) {
        this.uomQuantity = uomQuantity;
    }

    public String getUom() {
        return uom;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public long getItemId() {
        return itemId;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchExpiryDate(Date batchExpiryDate) {
        this.batchExpiryDate = batchExpiryDate;
    }

    /**
     * Writes the same field as setIsRestrictStock.
     */
    public void setRestrictStock(boolean restrictStock) {
        this.restrictStock = restrictStock;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this item's expiry date.
     */
    public Date getBatchExpiryDate() {
        return batchExpiryDate;
    }

    public void setInstoreLocation(String instoreLocation) {
        this.instoreLocation = instoreLocation;
    }

    public String getInstoreLocation() {
        return instoreLocation;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * Any int is accepted; only toString interprets it.
     */
    public void setShipmentType(int shipmentType) {
        this.shipmentType = shipmentType;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public int getShipmentType() {
        return shipmentType;
    }

    public String getMatrixX() {
        return matrixX;
    }

    public String getMatrixY() {
        return matrixY;
    }

    public void setMatrixX(String matrixX) {
        this.matrixX = matrixX;
    }

    public String getMatrixBarcode() {
        return matrixBarcode;
    }

    public void setMatrixBarcode(String matrixBarcode) {
        this.matrixBarcode = matrixBarcode;
    }

    public void setMatrixY(String matrixY) {
        this.matrixY = matrixY;
    }

    public String getItemName() {
        return itemName;
    }

    public void setShipQuantity(double shipQuantity) {
        this.shipQuantity = shipQuantity;
    }

    public String getShipLocationId() {
        return shipLocationId;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public void setReceivedQuantity(double receivedQuantity) {
        this.receivedQuantity = receivedQuantity;
    }

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    /** The restrict-stock flag under the column name its Realm proxy stores it by. */
    public boolean getIsRestrictStock() {
        return restrictStock;
    }

    /**
     * Writes the same field as setRestrictStock, so the last call of either setter wins.
     */
    public void setIsRestrictStock(boolean value) {
        this.restrictStock = value;
    }
}
