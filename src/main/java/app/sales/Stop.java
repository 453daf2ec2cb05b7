/*
 * Holds one conversion factor as a plain mutable bean: a long id, two strings and a double weight.
 * Unlike Reading it is not Parcelable, and all fields are 0 or null until set.
 */
package app.sales;

/**
 * One conversion factor, filled by mapping.PriceMapper: startTime = id, label = category, code =
 * field id, weight = factor.
 */
public class Stop {

    private long startTime;
    private String label;
    private String code;
    private double weight;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
