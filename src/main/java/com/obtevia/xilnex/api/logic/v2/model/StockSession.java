/*
 * Carries a stock session, with its status, outlet, document type, ScanItem details and session
 * documents, between JSON (through the SerializedName keys) and Android Parcels. Each of the two
 * dates is held as an ISO string, which is what both JSON and the Parcel carry, plus a transient
 * Date cache. The Date setters write both forms, and the Date getters parse the string lazily when
 * the cache is empty. writeToParcel and the Parcel constructor form a pair whose field order must
 * match exactly.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

public class StockSession implements Parcelable {
    /**
     * Android looks up this public static field by its exact name to rebuild instances from a
     * Parcel; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<StockSession> CREATOR = new Parcelable.Creator<StockSession>() {
        @Override
        public StockSession createFromParcel(Parcel source) {
            return new StockSession(source);
        }

        @Override
        public StockSession[] newArray(int size) {
            return new StockSession[size];
        }
    };
    private transient boolean enabled = true;

    /**
     * Boxed Long so an absent id stays null; writeValue and readValue carry that null through the
     * Parcel.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("status")
    private SessionStatus status;

    @SerializedName("outlet")
    private String outlet;

    @SerializedName("outletId")
    private String outletId;

    @SerializedName("documentType")
    private ReceiveDocumentType documentType;

    @SerializedName("remark")
    private String remark;



    @SerializedName("sessionDetails")
    private List<ScanItem> sessionDetails;

    @SerializedName("sessionDocuments")
    private List<SessionDocument> sessionDocuments;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("confirmedBy")
    private String confirmedBy;

    @SerializedName("createDate")
    private String createDate;

    @SerializedName("confirmDate")
    private String confirmDate;

    /**
     * Transient caches of the parsed date strings; neither Gson nor the Parcel code stores them,
     * so after unparcelling they start null and are rebuilt on first access.
     */
    private transient Date confirmDateValue;
    private transient Date createDateValue;

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-arg one; an instance
     * made here has every reference field null.
     */
    public StockSession() {
        // Default Constructor
    }

    /**
     * Returns the cached Date when present, so after setConfirmDateValue(d) it returns d itself
     * without parsing. Otherwise it parses confirmDate; a ParseException or
     * IllegalArgumentException yields null and leaves the cache empty for a retry on the next
     * call.
     */
    public Date getConfirmDateValue() {
        if (this.confirmDateValue == null) {
            try {
                this.confirmDateValue = DateUtils.parseIsoDate(confirmDate);
            } catch (ParseException | IllegalArgumentException e) {
                this.confirmDateValue = null;
            }
        }
        return this.confirmDateValue;
    }

    public Date getCreateDateValue() {
        if (this.createDateValue == null) {
            try {
                this.createDateValue = DateUtils.parseIsoDate(createDate);
            } catch (ParseException | IllegalArgumentException e) {
                this.createDateValue = null;
            }
        }
        return this.createDateValue;
    }

    /**
     * Keeps the Date cache and the ISO string in step; passing null clears both, so no stale
     * string remains for the getter to parse.
     */
    public void setConfirmDateValue(Date confirmDateValue) {
        this.confirmDateValue = confirmDateValue;
        if (confirmDateValue == null) {
            this.confirmDate = null;
        } else {
            this.confirmDate = DateUtils.formatIsoDate(confirmDateValue);
        }
    }

    public void setCreateDateValue(Date createDateValue) {
        this.createDateValue = createDateValue;
        if (createDateValue == null) {
            this.createDate = null;
        } else {
            this.createDate = DateUtils.formatIsoDate(createDateValue);
        }
    }

    /**
     * Enums are written as their ordinal, with -1 for null: CONFIRM goes out as 1 and
     * RECEIVE_TRANSFER_NOTE as 2. The transient date caches are skipped; only the strings travel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeString(this.outlet);
        dest.writeString(this.outletId);
        dest.writeInt(this.documentType == null ? -1 : this.documentType.ordinal());
        dest.writeString(this.remark);
        dest.writeList(this.sessionDetails);
        dest.writeList(this.sessionDocuments);
        dest.writeString(this.createdBy);
        dest.writeString(this.confirmedBy);
        dest.writeString(this.createDate);
        dest.writeString(this.confirmDate);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. values()[ordinal] turns 1 into CONFIRM
     * again, so both sides must share the same enum constant order; -1 becomes null.
     */
    protected StockSession(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : SessionStatus.values()[tmpStatus];
        this.outlet = in.readString();
        this.outletId = in.readString();
        int tmpDocumentType = in.readInt();
        this.documentType = tmpDocumentType == -1 ? null : ReceiveDocumentType.values()[tmpDocumentType];
        this.remark = in.readString();
        // Fresh ArrayLists are filled here, so the rebuilt session always holds ArrayList
        // instances whatever list type was written; the elements must be values Parcel lists can
        // carry.
        this.sessionDetails = new ArrayList<ScanItem>();
        in.readList(this.sessionDetails, ScanItem.class.getClassLoader());
        this.sessionDocuments = new ArrayList<SessionDocument>();
        in.readList(this.sessionDocuments, SessionDocument.class.getClassLoader());
        this.createdBy = in.readString();
        this.confirmedBy = in.readString();
        this.createDate = in.readString();
        this.confirmDate = in.readString();
    }


    public void setStatus(SessionStatus status) {
        this.status = status;
    }


    public String getConfirmedBy() {
        return confirmedBy;
    }

    /**
     * Zero declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public ReceiveDocumentType getDocumentType() {
        return documentType;
    }

    public List<SessionDocument> getSessionDocuments() {
        return sessionDocuments;
    }

    public Long getId() {
        return id;
    }

    public List<ScanItem> getSessionDetails() {
        return sessionDetails;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getOutlet() {
        return outlet;
    }

    public String getRemark() {
        return remark;
    }

    public SessionStatus getStatus() {
        return status;
    }

    public void setConfirmedBy(String confirmedBy) {
        this.confirmedBy = confirmedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDocumentType(ReceiveDocumentType documentType) {
        this.documentType = documentType;
    }


    public void setSessionDocuments(List<SessionDocument> sessionDocuments) {
        this.sessionDocuments = sessionDocuments;
    }


    public void setSessionDetails(List<ScanItem> sessionDetails) {
        this.sessionDetails = sessionDetails;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Constant order matters for parcelling, because writeToParcel stores ordinals, while the
     * SerializedName strings matter for JSON; both have to stay stable.
     */
    public enum SessionStatus {
        @SerializedName("Save")
        SAVE,
        @SerializedName("Confirm")
        CONFIRM,
        @SerializedName("Complete")
        COMPLETE,
        @SerializedName("Cancel")
        CANCEL
    }

    /**
     * Written to the Parcel by ordinal like SessionStatus, so inserting a constant shifts the
     * later values.
     */
    public enum ReceiveDocumentType {
        @SerializedName("ReceiveDirect")
        RECEIVE_DIRECT,
        @SerializedName("ReceivePurchaseOrder")
        RECEIVE_PURCHASE_ORDER,
        @SerializedName("ReceiveTransferNote")
        RECEIVE_TRANSFER_NOTE,
        @SerializedName("BulkTransferReceive")
        BULK_TRANSFER_RECEIVE
    }
}
