/*
 * Holds one line of a stock movement as plain fields, most with a getter and a setter, and no
 * other logic; StockMovement keeps a list of these. It declares no constructor, so a new instance
 * starts with null strings, zero numbers, false for active and a null location until the setters
 * run.
 */
package app.model2;

import java.util.Date;

import app.feed.api.StockType;

public class LineItem {


   /**
    * discount, salePrice and unitPrice are plain doubles with no rounding; discount is never
    * applied to either price inside this class.
    */
   private double discount;
   private String size;
   private String color;
   private String variant;
   private String sku;
   /**
    * productId, orderId, quantity and revision are primitive longs and stay 0 until set.
    */
   private long productId;
   private String brand;
   private String supplier;
   private boolean active;
   private long orderId;
   private String description;
   private String productName;
   private double salePrice;
   private String unit;
   private String barcode;
   /**
    * Stored and returned as the same Date instance, with no copy made in either direction.
    */
   private Date createdDate;
   private String thumbnail;
   private String comment;
   private long quantity;
   private double unitPrice;
   /**
    * A StockType value; null until setLocation is called.
    */
   private StockType location;
   private String category;
   private long revision;
   private String imageUrl;

    public void setColor(String color) {
        this.color = color;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * No check: zero and negative quantities are stored as given.
     */
    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setLocation(StockType location) {
        this.location = location;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    /**
     * Independent of unitPrice; setting one leaves the other unchanged.
     */
    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getSize() {
        return this.size;
    }

    public String getSupplier() {
        return this.supplier;
    }

    /**
     * Returns the stored instance, so a caller that changes it changes this line item too.
     */
    public Date getCreatedDate() {
        return this.createdDate;
    }

    public String getComment() {
        return this.comment;
    }

    public String getColor() {
        return this.color;
    }

    public long getRevision() {
        return this.revision;
    }

    public double getDiscount() {
        return this.discount;
    }

    public String getSku() {
        return this.sku;
    }

    /**
     * Returns 0 until setQuantity is called.
     */
    public long getQuantity() {
        return this.quantity;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public String getCategory() {
        return this.category;
    }

    public String getDescription() {
        return this.description;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getBrand() {
        return this.brand;
    }

    /**
     * May be null when setLocation was never called.
     */
    public StockType getLocation() {
        return this.location;
    }

    public String getVariant() {
        return this.variant;
    }

    public double getSalePrice() {
        return this.salePrice;
    }

    /**
     * false by default, since no constructor sets it.
     */
    public boolean isActive() {
        return this.active;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
