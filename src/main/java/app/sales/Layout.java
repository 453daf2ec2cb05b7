/*
 * Holds one sales type statistic as plain mutable fields: eight doubles in four amount-and-count
 * pairs, plus a list of custom entries.
 */
package app.sales;

import java.util.List;

/**
 * Sales type statistic of an end-of-day log, filled by mapping.SectionMapper: margins = total
 * sales / count and invoice sales / count, paddings = retail sales / count and return sales / count,
 * segments = the custom sales types (label, total, count).
 */
public class Layout {

    /**
     * Counts are stored as doubles like the amounts, so a caller that shows a count as a whole
     * number must convert it, for example 3.0 to 3.
     */
    private double marginLeft;
    private double marginTop;
    private double marginRight;
    private double marginBottom;
    /**
     * Every double starts at 0.0, so a field that was never set reads as a real zero.
     */
    private double paddingLeft;
    private double paddingTop;
    private double paddingRight;
    private double paddingBottom;
    /**
     * segments keeps the list it was given and makes no copy. It is null until set, and adding to
     * or removing from that list later changes what getSegments returns.
     */
    private List<LabeledDimensions> segments;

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

    public double getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(double marginRight) {
        this.marginRight = marginRight;
    }

    public double getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(double marginBottom) {
        this.marginBottom = marginBottom;
    }

    public double getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(double paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public double getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(double paddingTop) {
        this.paddingTop = paddingTop;
    }

    public double getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(double paddingRight) {
        this.paddingRight = paddingRight;
    }

    public double getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(double paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public List<LabeledDimensions> getSegments() {
        return segments;
    }

    public void setSegments(List<LabeledDimensions> segments) {
        this.segments = segments;
    }
}
