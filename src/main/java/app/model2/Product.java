/*
 * Holds one product's catalogue and stock data, together with a list of shipments (Delivery) and a
 * list of stock movements (StockMovement). Apart from its getters and setters, its only logic is
 * getPrices, which turns each non-null shipment into a model.ProductDetail built from that
 * shipment's depot, city, driverId and length, with null as the fourth argument. Both lists start
 * empty, and their setters replace them with the caller's list rather than a copy.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Product {

   private String barcode;
   /**
    * Holds one PriceType constant or null; no method here reads it.
    */
   private PriceType priceType;
   private String category;
   /**
    * price and cost are independent doubles; neither is derived from the other or from priceType.
    */
   private double price;
   private Date createdDate;
   private String color;
   private int displayOrder;
   private long productId;
   private int reorderLevel;
   private String model;
   private String manufacturer;
   private Date expirationDate;
   private String title;
   private int quantityOnHand;
   private String url;
   private Date purchaseDate;
   private String imageUrl;
   private String size;
   private Date lastSoldDate;
   private int warrantyMonths;
   private String summary;
   /**
    * Source of getPrices; starts empty, but setShipments can make it null, which getPrices treats
    * as having no shipments.
    */
   private List<Delivery> shipments = new ArrayList<Delivery>();
   private double cost;
   /**
    * Starts empty; setMovements can replace it with null, and getMovements then returns null.
    */
   private List<StockMovement> movements = new ArrayList<StockMovement>();
   private String notes;
   private String keywords;
   private String material;
   private String sku;
   private String brand;
   private String tags;
   /**
    * Boxed Long, so null can mean no supplier, unlike the primitive productId, which defaults to
    * 0.
    */
   private Long supplierId;
   private Date modifiedDate;


   /**
    * Stored through setPriceType; it has no effect on price or cost.
    */
   public enum PriceType {
       SALE_PRICE,
       EMPLOYEE_PRICE,
       WHOLESALE_PRICE,
       CUSTOM_PRICE,
       MANUFACTURER_SUGGESTED_RETAIL_PRICE,
       WEB_PRICE,
       WEB_DEALER_PRICE,
       CUSTOM_COST

   }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Keeps the caller's list, so later changes to it also change what getPrices returns.
     */
    public void setShipments(List<Delivery> shipments) {
        this.shipments = shipments;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setReorderLevel(int reorderLevel) {
        this.reorderLevel = reorderLevel;
    }

    public long getProductId() {
        return this.productId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public List<StockMovement> getMovements() {
        return this.movements;
    }

    public Date getCreatedDate() {
        return this.createdDate;
    }

    public String getBarcode() {
        return this.barcode;
    }

    /**
     * Returns the live list; adding a Delivery here adds a line to the next getPrices result.
     */
    public List<Delivery> getShipments() {
        return this.shipments;
    }

    public String getSku() {
        return this.sku;
    }

    public void setQuantityOnHand(int quantityOnHand) {
        this.quantityOnHand = quantityOnHand;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setLastSoldDate(Date lastSoldDate) {
        this.lastSoldDate = lastSoldDate;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    public void setWarrantyMonths(int warrantyMonths) {
        this.warrantyMonths = warrantyMonths;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMovements(List<StockMovement> movements) {
        this.movements = movements;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * The transfer's price lines, one per shipment record (transfer item). app.mapper6.TransferMapper
     * keeps the item's alternate serial no in depot, its alternate lookup in city, its batch no in
     * driverId and its unit price in length; the item code is not kept, so no line matches on sku.
     * A null shipment list gives an empty list.
     */
    public List<model.ProductDetail> getPrices() {
        // Builds a new list on each call, so callers may change the result without touching this
        // product.
        List<model.ProductDetail> prices = new ArrayList<model.ProductDetail>();
        if (shipments != null) {
            for (Delivery d : shipments) {
                // Null entries are skipped; for example, shipments [d1, null, d2] give two lines,
                // for d1 and d2 in that order.
                if (d == null) continue;
                // The fourth argument is always null here, and the unit price comes from the
                // shipment's length.
                prices.add(new model.ProductDetail(d.getDepot(), d.getCity(), d.getDriverId(), null, d.getLength()));
            }
        }
        // Empty when shipments is null, empty or holds only nulls.
        return prices;
    }
}
