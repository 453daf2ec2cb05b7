/*
 * Mutable holder for six double totals, with a getter and setter per field and no logic of its
 * own.
 */
package app.sales;

public class CartTotals {

    /**
     * Each field is 0.0 until its setter runs. The setters store any value as given, including
     * negative, NaN or infinite values, and nothing relates one field to another.
     */
    private double
            low,
            mid,
            high,
            peak,
            base,
            extra;


    public double getLow() {
        return this.low;
    }


    public double getMid() {
        return this.mid;
    }


    public double getHigh() {
        return this.high;
    }


    public double getPeak() {
        return this.peak;
    }


    public double getBase() {
        return this.base;
    }


    public double getExtra() {
        return this.extra;
    }

    // Accessors - setters
    public void setLow(double low) {
        this.low = low;
    }


    public void setMid(double mid) {
        this.mid = mid;
    }


    public void setHigh(double high) {
        this.high = high;
    }


    public void setPeak(double peak) {
        this.peak = peak;
    }


    public void setBase(double base) {
        this.base = base;
    }


    public void setExtra(double extra) {
        this.extra = extra;
    }


}
