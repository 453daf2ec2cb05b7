/*
 * Carries a width, height and length read from JSON as doubles, with getters only; a missing key
 * leaves its value at 0.0.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class Dimension {

    @SerializedName("width")
    private double width;

    @SerializedName("height")
    private double height;

    @SerializedName("length")
    private double length;

    public double getHeight() {
        return height;
    }

    public double getLength() {
        return length;
    }

    public double getWidth() {
        return width;
    }
}
