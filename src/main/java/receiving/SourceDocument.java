/*
 * Realm-persisted record of a source document. Its identity fields (uid, documentUid, recordId,
 * orderNumber) are set once by the four-argument constructor and only read back through getters,
 * while the order date, vendor details and reference number are filled in afterwards through
 * setters. An instance made by the no-argument constructor has a null uid and a recordId of 0.
 */
package receiving;

import java.util.Date;
import java.util.UUID;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * A document a receiving session was created from (a purchase order), kept with the session: its
 * server id and number, its date, the vendor it came from and the vendor's own reference.
 */
@RealmClass
public class SourceDocument implements RealmModel {

    /**
     * Never null for objects built by the four-argument constructor, which substitutes a random
     * UUID string when none is passed.
     */
    private String uid;
    private String documentUid;
    private long recordId;
    private String orderNumber;
    private Date orderDate;
    private String vendorCode;
    private String vendorName;
    private String vendorInfo;
    private String referencePONo;

    /** Only for Realm's no-argument construction. */
    @Deprecated
    public SourceDocument() {
    }

    /**
     * documentUid and orderNumber are stored as given, nulls included; only uid gets a fallback.
     */
    public SourceDocument(String uid, String documentUid, long recordId, String orderNumber) {
        this.uid = uid == null ? UUID.randomUUID().toString() : uid;
        this.documentUid = documentUid;
        this.recordId = recordId;
        this.orderNumber = orderNumber;
    }

    /**
     * No setters exist for uid, documentUid, recordId or orderNumber, so they keep their
     * constructed values.
     */
    public String getUid() { return uid; }

    public String getDocumentUid() { return documentUid; }

    public long getRecordId() { return recordId; }

    public String getOrderNumber() { return orderNumber; }

    public Date getOrderDate() { return orderDate; }

    public void setOrderDate(Date orderDate) { this.orderDate = orderDate; }

    public String getVendorCode() { return vendorCode; }

    public void setVendorCode(String vendorCode) { this.vendorCode = vendorCode; }

    public String getVendorName() { return vendorName; }

    public void setVendorName(String vendorName) { this.vendorName = vendorName; }

    public String getVendorInfo() { return vendorInfo; }

    public void setVendorInfo(String vendorInfo) { this.vendorInfo = vendorInfo; }

    public String getReferencePONo() { return referencePONo; }

    public void setReferencePONo(String referencePONo) { this.referencePONo = referencePONo; }
}
