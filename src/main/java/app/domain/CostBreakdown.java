/*
 * Eight doubles with no checks or relations between them; getPrice adds no logic and always equals
 * getPriceLevel1. The builder is a mutable, chainable collector whose build copies its current
 * values, so one builder can make several breakdowns.
 */
package app.domain;

/**
 * The eight price levels of a stock line, as carried between the API price scheme and the local
 * models. Immutable; built through the constructor or CostBreakdownBuilder.
 */
public class CostBreakdown {
    private final double priceLevel1;
    private final double priceLevel2;
    private final double priceLevel3;
    private final double priceLevel4;
    private final double priceLevel5;
    private final double priceLevel6;
    private final double priceLevel7;
    private final double priceLevel8;

    /**
     * Levels go in order 1 to 8; swapping two arguments of the same type compiles but silently
     * moves prices between levels.
     */
    public CostBreakdown(double priceLevel1, double priceLevel2, double priceLevel3, double priceLevel4,
                         double priceLevel5, double priceLevel6, double priceLevel7, double priceLevel8) {
        this.priceLevel1 = priceLevel1;
        this.priceLevel2 = priceLevel2;
        this.priceLevel3 = priceLevel3;
        this.priceLevel4 = priceLevel4;
        this.priceLevel5 = priceLevel5;
        this.priceLevel6 = priceLevel6;
        this.priceLevel7 = priceLevel7;
        this.priceLevel8 = priceLevel8;
    }

    /**
     * Plain accessors of final primitive fields, so the values never change after construction.
     */
    public double getPriceLevel1() { return priceLevel1; }
    public double getPriceLevel2() { return priceLevel2; }
    public double getPriceLevel3() { return priceLevel3; }
    public double getPriceLevel4() { return priceLevel4; }
    public double getPriceLevel5() { return priceLevel5; }
    public double getPriceLevel6() { return priceLevel6; }
    public double getPriceLevel7() { return priceLevel7; }
    public double getPriceLevel8() { return priceLevel8; }
    /** The line's price: level 1 (the base cost or location price, as StockAdjustmentManager fills it). */
    public double getPrice() { return priceLevel1; }

    /**
     * Holds no lock, so a builder shared between threads needs outside synchronization.
     */
    public static class CostBreakdownBuilder {
        private double priceLevel1;
        private double priceLevel2;
        private double priceLevel3;
        private double priceLevel4;
        private double priceLevel5;
        private double priceLevel6;
        private double priceLevel7;
        private double priceLevel8;

        /**
         * Unset levels stay 0.0; e.g. new CostBreakdownBuilder().setPriceLevel1(12.5).build()
         * gives getPrice 12.5 and 0.0 for levels 2 to 8.
         */
        public CostBreakdownBuilder setPriceLevel1(double v) { priceLevel1 = v; return this; }
        public CostBreakdownBuilder setPriceLevel2(double v) { priceLevel2 = v; return this; }
        public CostBreakdownBuilder setPriceLevel3(double v) { priceLevel3 = v; return this; }
        public CostBreakdownBuilder setPriceLevel4(double v) { priceLevel4 = v; return this; }
        public CostBreakdownBuilder setPriceLevel5(double v) { priceLevel5 = v; return this; }
        public CostBreakdownBuilder setPriceLevel6(double v) { priceLevel6 = v; return this; }
        public CostBreakdownBuilder setPriceLevel7(double v) { priceLevel7 = v; return this; }
        public CostBreakdownBuilder setPriceLevel8(double v) { priceLevel8 = v; return this; }

        /**
         * Later setter calls on the builder do not change a breakdown already built, since its
         * fields are final copies of primitives.
         */
        public CostBreakdown build() {
            return new CostBreakdown(priceLevel1, priceLevel2, priceLevel3, priceLevel4,
                    priceLevel5, priceLevel6, priceLevel7, priceLevel8);
        }
    }
}
