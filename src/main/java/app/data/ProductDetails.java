/*
 * Carries the properties of one product as a plain mutable bean, with no Realm mapping and no
 * logic. Every getter returns its field as last set, and every setter stores its argument
 * unchanged. Nothing is derived or validated, so related values such as the dimensions and volume,
 * the quantities, or cost, price and margin stay independent and must each be set by the caller. A
 * new instance from the no-argument constructor has every String null and every double 0.0.
 */
package app.data;

public class ProductDetails {
    /**
     * Identifiers and descriptive text are held as given; null and empty strings are both accepted
     * and kept distinct.
     */
    private String sku;
    private String title;
    /**
     * category and categoryName are distinct fields, each with its own accessors; setting one
     * leaves the other as it was.
     */
    private String category;
    private String brand;
    private String color;
    private String size;
    /**
     * Money and rating fields are doubles with no rounding, so a value computed as 0.1 + 0.2 is
     * kept as 0.30000000000000004.
     */
    private double price;
    /**
     * The four dimensions and volume are unrelated fields: setting width 2, height 3 and depth 4
     * leaves volume at 0.0 until setVolume is called.
     */
    private double width;
    private double height;
    private double depth;
    private double length;
    private double volume;
    private double cost;
    private double discount;
    private double tax;
    /**
     * Margin is not derived from price and cost; with price 10 and cost 6 it still reads 0.0
     * unless it is set.
     */
    private double margin;
    private double quantity;
    private double rating;
    /**
     * Free-text fields; tags is one String, so any splitting into separate tags is left to the
     * caller.
     */
    private String notes;
    private String tags;
    /**
     * Supplier holds the supplier id the item record carries; the screen looks the supplier up by
     * it.
     */
    private String supplier;
    private String model;
    private String material;
    private String origin;
    private String condition;
    private String description;
    private String imageUrl;
    private String thumbnail;
    private String location;
    private String unit;
    private String status;
    private String label;
    private String manufacturer;
    /**
     * weight is the only numeric field in this group; the rest are Strings stored verbatim.
     */
    private double weight;
    private String lot;
    private String variant;
    private String season;
    private String gender;
    private String style;
    private String pattern;
    private String fabric;
    private String finish;
    private String warranty;
    private String seller;
    private String grade;
    private String region;

    // Item detail screen: names, identifiers and custom fields from the local record, stock and
    // price figures from the server.
    private String itemName;
    private String reference;
    private String subtitle;
    private String categoryName;
    /**
     * Held as a String, unlike the double cost, avgCost and lastCost fields, so it carries
     * whatever text the caller put there and is never parsed.
     */
    private String costOfGoods;
    private String fullName;
    private String barcode;
    /**
     * Fifteen numbered String slots, each with its own getter and setter; there is no indexed
     * access, so a new slot needs a field and both accessors.
     */
    private String customField1;
    private String customField2;
    private String customField3;
    private String customField4;
    private String customField5;
    private String customField6;
    private String customField7;
    private String customField8;
    private String customField9;
    private String customField10;
    private String customField11;
    private String customField12;
    private String customField13;
    private String customField14;
    private String customField15;
    /**
     * Stock counts are stored independently: with quantityOnHand 10 and quantityReserved 3,
     * quantityAvailable stays at whatever was set, 0.0 by default, rather than 7.
     */
    private double quantityOnHand;
    private double quantityReserved;
    private double quantityAvailable;
    private double quantityOnOrder;
    private double avgCost;
    private double lastCost;
    /**
     * retailPrice and the numbered price2 to price4 are separate from price and from each other;
     * nothing copies one into another.
     */
    private double retailPrice;
    private double price2;
    private double price3;
    private double price4;

    // Constructors
    public ProductDetails() {}

    // Getters and Setters
    public String getSku() {
        return sku;
    }

    /**
     * Stores the value as passed, with no trimming or format check.
     */
    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns the stored price, or 0.0 if it was never set; an unset price cannot be told apart
     * from an explicit zero.
     */
    public double getPrice() {
        return price;
    }

    /**
     * Accepts any double, including negatives and NaN.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getDepth() {
        return depth;
    }

    public void setDepth(double depth) {
        this.depth = depth;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /**
     * Reads only the cost field; avgCost and lastCost are doubles of their own, and costOfGoods is
     * text.
     */
    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * Discount and tax are kept as raw numbers with no range enforced, so a negative or over-100
     * value is stored as is.
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getQuantity() {
        return quantity;
    }

    /**
     * This quantity is separate from the quantityOnHand, quantityReserved, quantityAvailable and
     * quantityOnOrder fields below.
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getRating() {
        return rating;
    }

    /**
     * No bound is applied; a rating of 7 or -1 is stored unchanged.
     */
    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Its getter sits further down with the detail-screen fields; both touch this one field.
     */
    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The URL string is neither validated nor fetched here; thumbnail is a separate field and is
     * not derived from it.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Free text that is not linked to the outlet-like region field or any other.
     */
    public void setLocation(String location) {
        this.location = location;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * unit and status are plain text, with no fixed set of allowed values in this class.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * manufacturer and brand are separate fields, and setting one does not fill the other.
     */
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Stores the number alone; the unit field is separate and is not applied to it.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getLot() {
        return lot;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getFabric() {
        return fabric;
    }

    public void setFabric(String fabric) {
        this.fabric = fabric;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * itemName, fullName, subtitle and title are separate fields; setting one leaves the others
     * unchanged.
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getReference() {
        return reference;
    }

    /**
     * reference is a separate string from sku and barcode, so all three may hold different values.
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCostOfGoods() {
        return costOfGoods;
    }

    /**
     * Callers holding a double must format it first; e.g. 4.5 passed through String.valueOf is
     * stored and returned as "4.5".
     */
    public void setCostOfGoods(String costOfGoods) {
        this.costOfGoods = costOfGoods;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * This barcode is a String like the others and is not checked for length or digits.
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCustomField1() {
        return customField1;
    }

    /**
     * Slot 1 of the fifteen; each slot is independent, and an unused slot reads null.
     */
    public void setCustomField1(String customField1) {
        this.customField1 = customField1;
    }

    public String getCustomField2() {
        return customField2;
    }

    public void setCustomField2(String customField2) {
        this.customField2 = customField2;
    }

    public String getCustomField3() {
        return customField3;
    }

    public void setCustomField3(String customField3) {
        this.customField3 = customField3;
    }

    public String getCustomField4() {
        return customField4;
    }

    public void setCustomField4(String customField4) {
        this.customField4 = customField4;
    }

    public String getCustomField5() {
        return customField5;
    }

    public void setCustomField5(String customField5) {
        this.customField5 = customField5;
    }

    public String getCustomField6() {
        return customField6;
    }

    public void setCustomField6(String customField6) {
        this.customField6 = customField6;
    }

    public String getCustomField7() {
        return customField7;
    }

    public void setCustomField7(String customField7) {
        this.customField7 = customField7;
    }

    public String getCustomField8() {
        return customField8;
    }

    public void setCustomField8(String customField8) {
        this.customField8 = customField8;
    }

    public String getCustomField9() {
        return customField9;
    }

    public void setCustomField9(String customField9) {
        this.customField9 = customField9;
    }

    public String getCustomField10() {
        return customField10;
    }

    public void setCustomField10(String customField10) {
        this.customField10 = customField10;
    }

    public String getCustomField11() {
        return customField11;
    }

    public void setCustomField11(String customField11) {
        this.customField11 = customField11;
    }

    public String getCustomField12() {
        return customField12;
    }

    public void setCustomField12(String customField12) {
        this.customField12 = customField12;
    }

    public String getCustomField13() {
        return customField13;
    }

    public void setCustomField13(String customField13) {
        this.customField13 = customField13;
    }

    public String getCustomField14() {
        return customField14;
    }

    public void setCustomField14(String customField14) {
        this.customField14 = customField14;
    }

    public String getCustomField15() {
        return customField15;
    }

    public void setCustomField15(String customField15) {
        this.customField15 = customField15;
    }

    public double getQuantityOnHand() {
        return quantityOnHand;
    }

    /**
     * Updating on-hand does not recompute available, so callers that show availability must set it
     * too.
     */
    public void setQuantityOnHand(double quantityOnHand) {
        this.quantityOnHand = quantityOnHand;
    }

    public double getQuantityReserved() {
        return quantityReserved;
    }

    public void setQuantityReserved(double quantityReserved) {
        this.quantityReserved = quantityReserved;
    }

    public double getQuantityAvailable() {
        return quantityAvailable;
    }

    /**
     * Stores the given figure even if it disagrees with on-hand minus reserved.
     */
    public void setQuantityAvailable(double quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public double getQuantityOnOrder() {
        return quantityOnOrder;
    }

    public void setQuantityOnOrder(double quantityOnOrder) {
        this.quantityOnOrder = quantityOnOrder;
    }

    public double getAvgCost() {
        return avgCost;
    }

    /**
     * Average cost is stored as given; it is not averaged here from lastCost or cost.
     */
    public void setAvgCost(double avgCost) {
        this.avgCost = avgCost;
    }

    public double getLastCost() {
        return lastCost;
    }

    /**
     * Overwrites the previous last cost; no history is kept.
     */
    public void setLastCost(double lastCost) {
        this.lastCost = lastCost;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getPrice2() {
        return price2;
    }

    public void setPrice2(double price2) {
        this.price2 = price2;
    }

    public double getPrice3() {
        return price3;
    }

    public void setPrice3(double price3) {
        this.price3 = price3;
    }

    public double getPrice4() {
        return price4;
    }

    /**
     * The highest-numbered price slot; nothing in this class orders or relates price2, price3 and
     * price4.
     */
    public void setPrice4(double price4) {
        this.price4 = price4;
    }
}
