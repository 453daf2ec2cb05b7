/*
 * Plain mutable holder for one transfer price line, with no logic beyond its getters and setters.
 */
package model;

/**
 * One price line of a transfer (app.model2.Product#getPrices): the keys a received line is matched
 * on and the unit price (rate) it is costed at. Built from the transfer's items as
 * app.mapper6.TransferMapper keeps them in app.model2.Delivery.
 */
public class ProductDetail {
    private String code;
    private String category;
    private String barcode;
    private String sku;
    /**
     * Boxed, so a line can have no rate at all. A caller that reads it into a double must check
     * for null first, because unboxing null throws NullPointerException.
     */
    private Double rate;

    public ProductDetail() {
    }

    /**
     * Every argument except the rate is a String, so a call with code, category, barcode or sku
     * swapped still compiles.
     */
    public ProductDetail(String code, String category, String barcode, String sku, Double rate) {
        this.code = code;
        this.category = category;
        this.barcode = barcode;
        this.sku = sku;
        this.rate = rate;
    }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getBarcode() { return barcode; }
    public void setBarcode(String barcode) { this.barcode = barcode; }
    public String getSku() { return sku; }
    public void setSku(String sku) { this.sku = sku; }
    public Double getRate() { return rate; }
    public void setRate(Double rate) { this.rate = rate; }
}
