/*
 * Holds an item's id, code, label and unit as an Android Parcelable, so it can travel in a Bundle
 * or Intent. Instances come from the four-argument constructor, from ItemSummaryBuilder, or from
 * CREATOR when a Parcel is read back.
 */
package app.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemSummary implements Parcelable {
    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ItemSummary> CREATOR = new Parcelable.Creator<ItemSummary>() {
        @Override
        public ItemSummary createFromParcel(Parcel in) {
            return new ItemSummary(in);
        }

        @Override
        public ItemSummary[] newArray(int size) {
            return new ItemSummary[size];
        }
    };
    private long id;
    private String code;
    private String label;
    private String unit;

    public ItemSummary() {
    }

    /**
     * Reads in the same order writeToParcel writes: the long id, then code, label and unit;
     * changing one order without the other shifts every later field.
     */
    protected ItemSummary(Parcel in) {
        this.id = in.readLong();
        this.code = in.readString();
        this.label = in.readString();
        this.unit = in.readString();
    }

    public ItemSummary(long itemId, String itemCode, String itemLabel, String itemUnit) {
        this.id = itemId;
        this.code = itemCode;
        this.label = itemLabel;
        this.unit = itemUnit;
    }

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.code);
        dest.writeString(this.label);
        dest.writeString(this.unit);
    }

    public static class ItemSummaryBuilder {
        private long id;
        private String code;
        private String label;
        private String unit;

        /**
         * The id is the only value the builder demands; strings left unset build as null.
         */
        public ItemSummaryBuilder(long itemId) {
            this.id = itemId;
        }

        public ItemSummaryBuilder setCode(String code) {
            this.code = code;
            return this;
        }

        public ItemSummaryBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public ItemSummaryBuilder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public ItemSummary build() {
            return new ItemSummary(id, code, label, unit);
        }
    }
}
