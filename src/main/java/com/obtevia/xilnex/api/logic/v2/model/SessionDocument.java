/*
 * Gson-mapped and Parcelable; the Parcel constructor and writeToParcel must agree on field order
 * and on the write calls used, since a Parcel stores values without names.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Link from a session to a referenced document. It is parcelled inside StockSession's
 * sessionDocuments list.
 */
public class SessionDocument implements Parcelable {
	/**
	 * Android finds this public static CREATOR field by name to rebuild objects when unparcelling,
	 * including inside typed lists.
	 */
	public static final Parcelable.Creator<SessionDocument> CREATOR = new Parcelable.Creator<SessionDocument>() {
		@Override
		public SessionDocument createFromParcel(Parcel source) {
			return new SessionDocument(source);
		}

		@Override
		public SessionDocument[] newArray(int size) {
			return new SessionDocument[size];
		}
	};
	/**
	 * A boxed Long, so it can be null; it is written with writeValue to keep that null across a
	 * Parcel.
	 */
	@SerializedName("id")
	private Long recordId;

	@SerializedName("sessionId")
	private long sessionId;

	@SerializedName("refId")
	private long refId;

	public SessionDocument() {
		// Default Constructor
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are set.
		return 0;
	}

	/**
	 * Order is recordId, sessionId, refId; the Parcel constructor reads them back in that same
	 * order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.recordId);
		// Primitive longs can never be null, so writeLong suffices for these two.
		dest.writeLong(this.sessionId);
		dest.writeLong(this.refId);
	}

	protected SessionDocument(Parcel in) {
		// readValue returns Object, hence the cast; the class loader lets it resolve Long, and a
		// written null comes back as null.
		this.recordId = (Long) in.readValue(Long.class.getClassLoader());
		// Both longs are read with readLong to match writeLong; using readValue here would read a
		// type tag that was never written and shift every later read.
		this.sessionId = in.readLong();
		this.refId = in.readLong();
	}

	public long getRefId() {
		return refId;
	}

	public Long getRecordId() {
		return recordId;
	}

	public long getSessionId() {
		return sessionId;
	}

	public void setRefId(long refId) {
		this.refId = refId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}
}
