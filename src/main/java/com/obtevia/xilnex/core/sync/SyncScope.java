/*
 * Identifies a unit of sync work by user id, scope id and display name, and carries a retry count.
 * It is serialized two ways: with Gson, using the short JSON names below, when the retry queue is
 * saved to preferences, and as a Parcel when it is passed between Android components.
 */
package com.obtevia.xilnex.core.sync;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SyncScope implements Parcelable{

    @SerializedName("ussi")
    private String userId;
    @SerializedName("sid")
    private String scopeId;
    @SerializedName("sn")
    private String scopeName;
    /**
     * transient keeps this out of Gson JSON, so a scope restored from preferences starts at zero;
     * the Parcel form keeps it.
     */
    private transient int retryCount;

    public SyncScope(final String userId, final String scopeId, final String scopeName) {
        this.userId = userId;
        this.scopeId = scopeId;
        this.scopeName = scopeName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof SyncScope))
            return false;

        // Scopes match when user id and scope id are equal ignoring case. Name and retry count are
        // not compared, so queue contains() checks treat such scopes as the same work.
        return getUserId().equalsIgnoreCase(((SyncScope) obj).getUserId())
                && getScopeId().equalsIgnoreCase(((SyncScope) obj).getScopeId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order the Parcel constructor reads them; changing one side
        // alone corrupts every field after the change.
        dest.writeString(this.userId);
        dest.writeString(this.scopeId);
        dest.writeString(this.scopeName);
        dest.writeInt(this.retryCount);
    }

    protected SyncScope(Parcel in) {
        this.userId = in.readString();
        this.scopeId = in.readString();
        this.scopeName = in.readString();
        this.retryCount = in.readInt();
    }

    public static final Parcelable.Creator<SyncScope> CREATOR = new Parcelable.Creator<SyncScope>() {
        @Override
        public SyncScope createFromParcel(Parcel source) {
            return new SyncScope(source);
        }

        @Override
        public SyncScope[] newArray(int size) {
            return new SyncScope[size];
        }
    };

    public int getRetryCount() {
        return retryCount;
    }

    public String getScopeId() {
        return scopeId;
    }

    public String getScopeName() {
        return scopeName;
    }

    public String getUserId() {
        return userId;
    }
}
