/*
 * Holds eight doubles (bounds on two axes, two scale factors, a rotation and an opacity) that are
 * filled through setters and carried between Android components in a Parcel. The parcel
 * constructor and writeToParcel move the same eight values in the same order, and CREATOR is the
 * hook the platform calls to rebuild an instance from that stream.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class Extent implements Parcelable {

    private double xMin;
    private double yMin;
    private double xMax;
    private double yMax;
    private double xScale;
    private double yScale;
    private double rotation;
    private double opacity;

    public Extent(){
    }

    /**
     * Reads the eight doubles in exactly the order writeToParcel writes them; swapping two reads
     * here without the matching write would silently put, say, the yMin value into xMax.
     */
    protected Extent(Parcel in) {
        xMin = in.readDouble();
        yMin = in.readDouble();
        xMax = in.readDouble();
        yMax = in.readDouble();
        xScale = in.readDouble();
        yScale = in.readDouble();
        rotation = in.readDouble();
        opacity = in.readDouble();
    }

    public static final Creator<Extent> CREATOR = new Creator<Extent>() {
        @Override
        public Extent createFromParcel(Parcel in) {
            return new Extent(in);
        }

        @Override
        public Extent[] newArray(int size) {
            return new Extent[size];
        }
    };

    public void setXMin(double xMin) {
        this.xMin = xMin;
    }

    public void setYMin(double yMin) {
        this.yMin = yMin;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(xMin);
        dest.writeDouble(yMin);
        dest.writeDouble(xMax);
        dest.writeDouble(yMax);
        dest.writeDouble(xScale);
        dest.writeDouble(yScale);
        dest.writeDouble(rotation);
        dest.writeDouble(opacity);
    }

    public void setXMax(double xMax) {
        this.xMax = xMax;
    }

    public void setYMax(double yMax) {
        this.yMax = yMax;
    }

    public void setXScale(double xScale) {
        this.xScale = xScale;
    }

    public void setYScale(double yScale) {
        this.yScale = yScale;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }
}
