/*
 * Holds six money amounts of one end-of-day sales summary as plain mutable doubles, with no logic
 * beyond get and set.
 */
package app.sales;

/**
 * Sales summary of an end-of-day log, filled by mapping.OptionMapper: width = gross sales,
 * height = total discount, depth = net sales, top = rounding, left = tax, right = total sales.
 */
public class Dimensions {

    /**
     * Every field starts at 0.0, and each setter stores its argument without checks. An amount
     * that was never set reads the same as a real zero, and negative or NaN values pass through.
     */
    private double width;
    private double height;
    private double depth;
    private double top;
    private double left;
    private double right;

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

    public double getTop() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public double getLeft() {
        return left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getRight() {
        return right;
    }

    public void setRight(double right) {
        this.right = right;
    }
}
