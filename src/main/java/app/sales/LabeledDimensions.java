/*
 * Mutable holder pairing a text label with two double measurements, through plain getters and
 * setters.
 */
package app.sales;

public class LabeledDimensions {

    /**
     * The label is null until setLabel is called, and the two measurements default to 0.0.
     */
    private String label;
    private double
            width,
            depth;


    public String getLabel() {
        return this.label;
    }


    public double getWidth() {
        return this.width;
    }


    public double getDepth() {
        return this.depth;
    }

    // Accessors - setters
    public void setLabel(String label) {
        this.label = label;
    }


    public void setWidth(double width) {
        this.width = width;
    }


    public void setDepth(double depth) {
        this.depth = depth;
    }


}
