/*
 * Mutable holder for six double statistics, with plain getters and setters and no computation.
 */
package app.sales;

public class SaleTotals {

    /**
     * Nothing keeps minimum at or below average, median or maximum. Each value is stored exactly
     * as its setter receives it and is 0.0 until set.
     */
    private double
            closing,
            minimum,
            average,
            median,
            opening,
            maximum;


    public double getClosing() {
        return this.closing;
    }


    public double getMinimum() {
        return this.minimum;
    }


    public double getAverage() {
        return this.average;
    }


    public double getMedian() {
        return this.median;
    }


    public double getOpening() {
        return this.opening;
    }


    public double getMaximum() {
        return this.maximum;
    }

    // Accessors - setters
    public void setClosing(double closing) {
        this.closing = closing;
    }


    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }


    public void setAverage(double average) {
        this.average = average;
    }


    public void setMedian(double median) {
        this.median = median;
    }


    public void setOpening(double opening) {
        this.opening = opening;
    }


    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }


}
