/*
 * Read-only view of an approval request parsed from JSON by Gson: ids, requester, status, type, an
 * ISO issue timestamp and its detail lines. The timestamp stays as the raw string and becomes a
 * Date only when getIssueDate is first called; the result is then cached in a transient field that
 * Gson skips.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

public class ApprovalRequest {
  public enum ApprovalType {
    /**
     * Gson reads and writes these constants under the quoted names, so the JSON carries
     * PurchaseOrder rather than PURCHASE_ORDER.
     */
    @SerializedName("PurchaseOrder")
    PURCHASE_ORDER,
    @SerializedName("StockRequest")
    STOCK_REQUEST,
    @SerializedName("StockAdjustment")
    STOCK_ADJUSTMENT
  };
  
  public enum ApprovalStatus {
    @SerializedName("Pending")
    PENDING,
    @SerializedName("Approved")
    APPROVED,
    @SerializedName("Rejected")
    REJECTED,
    @SerializedName("Cancelled")
    CANCELLED
  };
  
  @SerializedName("id")
  private Long id;
  
  @SerializedName("documentId")
  private Long documentId;

  @SerializedName("requestBy")
  private String requestBy;
  
  @SerializedName("status")
  private ApprovalStatus status;
  
  @SerializedName("type")
  private ApprovalType type;
  
  @SerializedName("issueDateTime")
  private String issueDateTime;
  
  private transient Date issueDateValue;
  
  @SerializedName("approvalDetails")
  private List<ApprovalDetail> approvalDetails = new ArrayList<ApprovalDetail>();

  /**
   * @return the issueDate
   */
  public Date getIssueDate() {
    // A failed or absent parse leaves the cache null, so each later call parses the same string
    // again and again returns null.
    if (issueDateValue == null) {
      try {
        issueDateValue = DateUtils.parseIsoDate(this.issueDateTime);
      } catch (ParseException | IllegalArgumentException e) {
        // default to null date.
        issueDateValue = null;
      }
    }
    return issueDateValue;
  }

  /**
   * @return the approvalDetails
   */
  public List<ApprovalDetail> getApprovalDetails() {
    return approvalDetails;
  }
  
  /**
   * @return the documentId
   */
  public Long getDocumentId() {
    return documentId;
  }  

  /**
   * @return the id
   */
  public Long getId() {
    return id;
  }  
  
  /**
   * @return the requestBy
   */
  public String getRequestBy() {
    return requestBy;
  }

  /**
   * @return the status
   */
  public ApprovalStatus getStatus() {
    return status;
  }  

  /**
   * @return the type
   */
  public ApprovalType getType() {
    return type;
  }  
}
