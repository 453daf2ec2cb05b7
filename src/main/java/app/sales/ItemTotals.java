/*
 * Mutable holder for four double values, with plain getters and setters and no logic of its own.
 */
package app.sales;

public class ItemTotals {

    /**
     * All four start at 0.0. total is not derived from the others, so it changes only through
     * setTotal.
     */
    private double
            scale,
            ratio,
            offset,
            total;


    public double getScale() {
        return this.scale;
    }


    public double getRatio() {
        return this.ratio;
    }


    public double getOffset() {
        return this.offset;
    }


    public double getTotal() {
        return this.total;
    }

    // Accessors - setters
    public void setScale(double scale) {
        this.scale = scale;
    }


    public void setRatio(double ratio) {
        this.ratio = ratio;
    }


    public void setOffset(double offset) {
        this.offset = offset;
    }


    public void setTotal(double total) {
        this.total = total;
    }


}
