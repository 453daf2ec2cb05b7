/*
 * Gson-mapped profile header whose id is the value ProfileItem and ProfileLocation rows hold in
 * profileId, with a name, creator, outlet, default flag and document type. Its date stays a raw
 * string with no parsing here, unlike the effective dates that ItemPrice converts to Date objects.
 */
package app.pricing;

import com.google.gson.annotations.SerializedName;

public class StockTakeProfile {

    @SerializedName("id")
    private long id;

    @SerializedName("profileName")
    private String profileName;

    @SerializedName("date")
    private String date;

    @SerializedName("createBy")
    private String createBy;

    @SerializedName("outletId")
    private String outletId;

    @SerializedName("isDefaultProfile")
    private boolean isDefaultProfile;

    @SerializedName("documentType")
    private DocumentType documentType;

    @SerializedName("deleted")
    private boolean deleted;

    public String getCreateBy() {
        return createBy;
    }

    public String getDate() {
        return date;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public long getId() {
        return id;
    }

    public String getOutletId() {
        return outletId;
    }

    public String getProfileName() {
        return profileName;
    }

    public boolean isDefaultProfile() {
        return isDefaultProfile;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Document kinds a profile applies to, decoded from their wire names; an unlisted name leaves
     * documentType null.
     */
    public enum DocumentType {
        @SerializedName("StockTakeBySegment")
        STOCK_TAKE_BY_SEGMENT,
        @SerializedName("Calnetor")
        CALNETOR,
        @SerializedName("PurchaseOrder")
        PURCHASE_ORDER,
        @SerializedName("TransferNote")
        TRANSFER_NOTE,
        @SerializedName("WastageAdjustment")
        WASTAGE_ADJUSTMENT
    }
}
