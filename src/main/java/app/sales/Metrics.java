/*
 * Holds one performance statistic as plain mutable fields with no checks: a sale count as an int
 * and five money amounts as doubles.
 */
package app.sales;

/**
 * Performance statistic of an end-of-day log, filled by mapping.ImageMapper: count = number of
 * sales, minX = average per sale, minY = month to date, maxX = month to date excluding tax, maxY =
 * month target maximum, spacing = monthly sales target.
 */
public class Metrics {

    /**
     * count is the only int field, so it cannot hold a fraction while every other value can. All
     * fields start at 0 until set, and no setter rejects negative values.
     */
    private int count;
    private double minX;
    private double minY;
    private double maxX;
    private double maxY;
    private double spacing;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getMinX() {
        return minX;
    }

    public void setMinX(double minX) {
        this.minX = minX;
    }

    public double getMinY() {
        return minY;
    }

    public void setMinY(double minY) {
        this.minY = minY;
    }

    public double getMaxX() {
        return maxX;
    }

    public void setMaxX(double maxX) {
        this.maxX = maxX;
    }

    public double getMaxY() {
        return maxY;
    }

    public void setMaxY(double maxY) {
        this.maxY = maxY;
    }

    public double getSpacing() {
        return spacing;
    }

    public void setSpacing(double spacing) {
        this.spacing = spacing;
    }
}
