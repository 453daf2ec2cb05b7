package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

/**
 * Stock transfer note. Its dates follow the string-plus-transient-cache pattern, and
 * approvalStatus reuses ApprovalRequest's enum.
 */
public class StockTransfer {
  public enum TransferStatus {
    @SerializedName("Saved")
    SAVED, @SerializedName("Confirmed")
    CONFIRMED, @SerializedName("Cancelled")
    CANCELLED
  };

  @SerializedName("id")
  private long id;
  @SerializedName("remark")
  private String remark;
  @SerializedName("issueDate")
  private String issueDate;
  private transient Date issueDateValue;
  /**
   * The wire key is upper-case "ETADate", while the field is etaDate.
   */
  @SerializedName("ETADate")
  private String etaDate;
  private transient Date etaDateValue;
  @SerializedName("fromLocation")
  private String fromLocation;
  @SerializedName("toLocation")
  private String toLocation;
  @SerializedName("issueBy")
  private String issueBy;
  @SerializedName("status")
  private TransferStatus status;
  @SerializedName("approveDocumentId")
  private long approveDocumentId;
  /**
   * Uses ApprovalRequest.ApprovalStatus, so changing that enum's wire names changes how this field
   * maps too.
   */
  @SerializedName("approvalStatus")
  private ApprovalRequest.ApprovalStatus approvalStatus;
  @SerializedName("requestItems")
  private List<TransferNoteItem> requestItems;
  /**
   * The key "grantTotal" is kept as spelled, because it must match the payload.
   */
  @SerializedName("grantTotal")
  private double grantTotal;
  @SerializedName("cancelledBy")
  private String cancelledBy;
  @SerializedName("cancelledDate")
  private String cancelledDate;
  private transient Date cancelledDateValue;
  @SerializedName("cancelledRemark")
  private String cancelledRemark;
  @SerializedName("deleted")
  private boolean deleted;

  /**
   * @param issueDateValue the issueDate to set
   */
  public void setIssueDate(Date issueDateValue) {
    this.issueDateValue = issueDateValue;
    if (issueDateValue == null) {
      this.issueDate = null;
    } else {
      this.issueDate = DateUtils.formatIsoDate(issueDateValue);
    }

  }

  /**
   * @return the cancelledDate
   */
  public Date getCancelledDate() {
    // null means either not yet parsed or unparseable. Both cases lead to another parse attempt.
    if (cancelledDateValue == null) {
      try {
        cancelledDateValue = DateUtils.parseIsoDate(this.cancelledDate);
      } catch (ParseException | IllegalArgumentException e) {
        // default to null date.
        cancelledDateValue = null;
      }
    }
    return cancelledDateValue;
  }

  /**
   * @return the etaDate
   */
  public Date getEtaDate() {
    // Same lazy parse as getCancelledDate.
    if (etaDateValue == null) {
      try {
        etaDateValue = DateUtils.parseIsoDate(this.etaDate);
      } catch (ParseException | IllegalArgumentException e) {
        // default to null date.
        etaDateValue = null;
      }
    }
    return etaDateValue;
  }

  /**
   * @return the issueDate
   */
  public Date getIssueDate() {
    // Same lazy parse as getCancelledDate.
    if (issueDateValue == null) {
      try {
        issueDateValue = DateUtils.parseIsoDate(this.issueDate);
      } catch (ParseException | IllegalArgumentException e) {
        // default to null date.
        issueDateValue = null;
      }
    }
    return issueDateValue;
  }

  /**
   * Passing null clears both the cache and the wire string.
   */
  public void setEtaDate(Date etaDateValue) {
    this.etaDateValue = etaDateValue;
    if (etaDateValue == null) {
      this.etaDate = null;
    } else {
      this.etaDate = DateUtils.formatIsoDate(etaDateValue);
    }
  }

  /**
   * @param cancelledDateValue the cancelledDate to set
   */
  public void setCancelledDate(Date cancelledDateValue) {
    this.cancelledDateValue = cancelledDateValue;
    if (cancelledDateValue == null) {
      this.cancelledDate = null;
    } else {
      this.cancelledDate = DateUtils.formatIsoDate(cancelledDateValue);
    }
  }

  /**
   * @param issueBy the issueBy to set
   */
  public void setIssueBy(String issueBy) {
    this.issueBy = issueBy;
  }

  /**
   * @param remark the remark to set
   */
  public void setRemark(String remark) {
    this.remark = remark;
  }

  /**
   * @param requestItems the requestItems to set
   */
  public void setRequestItems(List<TransferNoteItem> requestItems) {
    this.requestItems = requestItems;
  }

  /**
   * @param status the status to set
   */
  public void setStatus(TransferStatus status) {
    this.status = status;
  }

  /**
   * @param toLocation the toLocation to set
   */
  public void setToLocation(String toLocation) {
    this.toLocation = toLocation;
  }

  /**
   * @return the approvalStatus
   */
  public ApprovalRequest.ApprovalStatus getApprovalStatus() {
    return approvalStatus;
  }

  /**
   * @return the approveDocumentId
   */
  public long getApproveDocumentId() {
    return approveDocumentId;
  }

  /**
   * @return the cancelledBy
   */
  public String getCancelledBy() {
    return cancelledBy;
  }

  /**
   * @return the cancelledRemark
   */
  public String getCancelledRemark() {
    return cancelledRemark;
  }

  /**
   * @return the fromLocation
   */
  public String getFromLocation() {
    return fromLocation;
  }

  /**
   * @return the grantTotal
   */
  public double getGrantTotal() {
    return grantTotal;
  }

  /**
   * @return the id
   */
  public long getId() {
    return id;
  }

  /**
   * @return the issueBy
   */
  public String getIssueBy() {
    return issueBy;
  }

  /**
   * @return the remark
   */
  public String getRemark() {
    return remark;
  }

  /**
   * @return the requestItems
   */
  public List<TransferNoteItem> getRequestItems() {
    return requestItems;
  }

  /**
   * @return the status
   */
  public TransferStatus getStatus() {
    return status;
  }

  /**
   * @return the toLocation
   */
  public String getToLocation() {
    return toLocation;
  }

  /**
   * @return the deleted
   */
  public boolean isDeleted() {
    return deleted;
  }

  /**
   * @param approvalStatus the approvalStatus to set
   */
  public void setApprovalStatus(ApprovalRequest.ApprovalStatus approvalStatus) {
    this.approvalStatus = approvalStatus;
  }

  /**
   * @param approveDocumentId the approveDocumentId to set
   */
  public void setApproveDocumentId(long approveDocumentId) {
    this.approveDocumentId = approveDocumentId;
  }

  /**
   * @param cancelledBy the cancelledBy to set
   */
  public void setCancelledBy(String cancelledBy) {
    this.cancelledBy = cancelledBy;
  }

  /**
   * @param cancelledRemark the cancelledRemark to set
   */
  public void setCancelledRemark(String cancelledRemark) {
    this.cancelledRemark = cancelledRemark;
  }

  /**
   * @param deleted the deleted to set
   */
  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
  }

  /**
   * @param fromLocation the fromLocation to set
   */
  public void setFromLocation(String fromLocation) {
    this.fromLocation = fromLocation;
  }

  /**
   * @param grantTotal the grantTotal to set
   */
  public void setGrantTotal(double grantTotal) {
    this.grantTotal = grantTotal;
  }

  /**
   * @param id the id to set
   */
  public void setId(long id) {
    this.id = id;
  }

}
