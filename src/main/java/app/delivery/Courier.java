/*
 * Immutable holder of eight independent doubles; nothing checks or links them, so a negative or
 * NaN price is kept as given. The builder is mutable and reusable: each build copies the values it
 * holds at that moment into a new Courier.
 */
package app.delivery;

/**
 * The prices a transfer line carries, one for each price scheme. Built with CourierBuilder; a
 * price that is not given stays 0.
 */
public class Courier {
    /**
     * Each field has a PriceScheme constant of the same name; nothing in this class picks a field
     * by scheme.
     */
    private final double customCost;
    private final double customPrice;
    private final double employeePrice;
    private final double msrp;
    private final double salePrice;
    private final double webDealerPrice;
    private final double webPrice;
    private final double wholesalePrice;

    /**
     * Takes the eight prices in alphabetical order of their names, not in PriceScheme id order, so
     * positional callers must follow this signature; e.g. salePrice, scheme id 0, is the fifth
     * argument.
     */
    public Courier(double customCost, double customPrice, double employeePrice, double msrp,
                   double salePrice, double webDealerPrice, double webPrice, double wholesalePrice) {
        this.customCost = customCost;
        this.customPrice = customPrice;
        this.employeePrice = employeePrice;
        this.msrp = msrp;
        this.salePrice = salePrice;
        this.webDealerPrice = webDealerPrice;
        this.webPrice = webPrice;
        this.wholesalePrice = wholesalePrice;
    }

    public double getCustomCost() {
        return customCost;
    }

    public double getCustomPrice() {
        return customPrice;
    }

    public double getEmployeePrice() {
        return employeePrice;
    }

    /** The manufacturer's suggested retail price. */
    public double getMsrp() {
        return msrp;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getWebDealerPrice() {
        return webDealerPrice;
    }

    public double getWebPrice() {
        return webPrice;
    }

    public double getWholesalePrice() {
        return wholesalePrice;
    }

    /**
     * Every field starts at 0.0 and each setter returns this, so calls chain; e.g. new
     * CourierBuilder().withSalePrice(9.9).build() gives getSalePrice 9.9 and 0.0 for every other
     * price.
     */
    public static class CourierBuilder {
        private double customCost;
        private double customPrice;
        private double employeePrice;
        private double msrp;
        private double salePrice;
        private double webDealerPrice;
        private double webPrice;
        private double wholesalePrice;

        public CourierBuilder withCustomCost(double customCost) {
            this.customCost = customCost;
            return this;
        }

        public CourierBuilder withCustomPrice(double customPrice) {
            this.customPrice = customPrice;
            return this;
        }

        public CourierBuilder withEmployeePrice(double employeePrice) {
            this.employeePrice = employeePrice;
            return this;
        }

        /**
         * Fills msrp; this is the only setter whose name differs from its field.
         */
        public CourierBuilder withManufacturerSuggestedRetailPrice(double msrp) {
            this.msrp = msrp;
            return this;
        }

        public CourierBuilder withSalePrice(double salePrice) {
            this.salePrice = salePrice;
            return this;
        }

        public CourierBuilder withWebDealerPrice(double webDealerPrice) {
            this.webDealerPrice = webDealerPrice;
            return this;
        }

        public CourierBuilder withWebPrice(double webPrice) {
            this.webPrice = webPrice;
            return this;
        }

        public CourierBuilder withWholesalePrice(double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
            return this;
        }

        /**
         * Passes the fields in the constructor's order; adding a price means updating the field,
         * setter, constructor and this call together.
         */
        public Courier build() {
            return new Courier(customCost, customPrice, employeePrice, msrp, salePrice, webDealerPrice, webPrice, wholesalePrice);
        }
    }
}
