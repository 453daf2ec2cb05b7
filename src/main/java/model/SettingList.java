/*
 * Plain mutable holder for one displayed line, filled through the full constructor or through the
 * setters.
 */
package model;

/**
 * One line of a listed document as app.purchase.ItemListAdapter shows it: title and subtitle,
 * unit, quantity and prices. A null quantity or price is shown blank.
 */
public class SettingList {
    private String title;
    private String subtitle;
    private String unit;
    /**
     * The three numbers are boxed so that each can be null on its own.
     */
    private Double quantity;
    private Double unitPrice;
    /**
     * Stored as given. Nothing here derives it from quantity and unitPrice, so a line with
     * quantity 2 and unit price 3.5 holds whatever total the caller set.
     */
    private Double totalPrice;

    public SettingList() {
    }

    /**
     * Arguments come in this order: title, subtitle, unit, then quantity, unit price and total
     * price.
     */
    public SettingList(String title, String subtitle, String unit, Double quantity, Double unitPrice, Double totalPrice) {
        this.title = title;
        this.subtitle = subtitle;
        this.unit = unit;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.totalPrice = totalPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
