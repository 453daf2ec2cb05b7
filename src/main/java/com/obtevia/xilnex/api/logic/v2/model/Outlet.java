/*
 * Holds an outlet's id and name read from JSON, and can pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * id then name, and CREATOR is how Android rebuilds instances.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class Outlet implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public Outlet() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    /**
     * Reads in the order writeToParcel wrote; swapping either side would swap id and name.
     */
    protected Outlet(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<Outlet> CREATOR = new Creator<Outlet>() {
        @Override
        public Outlet createFromParcel(Parcel in) {
            return new Outlet(in);
        }

        @Override
        public Outlet[] newArray(int size) {
            return new Outlet[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
