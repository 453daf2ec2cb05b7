/*
 * Holds three amount-and-count pairs of one discount summary as plain mutable doubles.
 */
package app.sales;

/**
 * Discount details of an end-of-day log, filled by mapping.ShippingMapper: offsetX / offsetY =
 * total discount and its count, scaleX / scaleY = promotional discount and its count, marginLeft /
 * marginTop = open discount and its count.
 */
public class Transform {

    /**
     * Counts share the double type with the amounts, so a count arrives as, say, 4.0 and must be
     * converted to show as 4. Every field reads 0.0 until set.
     */
    private double offsetX;
    private double offsetY;
    private double scaleX;
    private double scaleY;
    /**
     * marginLeft and marginTop reuse field names from Layout but are a separate pair here, with no
     * link between the two classes.
     */
    private double marginLeft;
    private double marginTop;

    public double getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    public double getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public double getScaleX() {
        return scaleX;
    }

    public void setScaleX(double scaleX) {
        this.scaleX = scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }

    public void setScaleY(double scaleY) {
        this.scaleY = scaleY;
    }

    public double getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(double marginLeft) {
        this.marginLeft = marginLeft;
    }

    public double getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(double marginTop) {
        this.marginTop = marginTop;
    }
}
