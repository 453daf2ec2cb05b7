package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import k7.c_2;
import util.DateFormatter;

/**
 * Approval request read from the payload. The ids are boxed Long, so they are null when absent
 * instead of 0.
 */
public class ApprovalRequest {
  /**
   * The annotation values are the wire names. Renaming them breaks mapping.
   */
  public enum ApprovalType {
    @c_2("PurchaseOrder")
    PURCHASE_ORDER,
    @c_2("StockRequest")
    STOCK_REQUEST,
    @c_2("StockAdjustment")
    STOCK_ADJUSTMENT
  };
  
  /**
   * This enum is also used by StockTransfer.approvalStatus, so changes here affect both classes.
   */
  public enum ApprovalStatus {
    @c_2("Pending")
    PENDING,
    @c_2("Approved")
    APPROVED,
    @c_2("Rejected")
    REJECTED,
    @c_2("Cancelled")
    CANCELLED
  };
  
  @c_2("id")
  private Long id;
  
  @c_2("documentId")
  private Long documentId;

  @c_2("requestBy")
  private String requestBy;
  
  @c_2("status")
  private ApprovalStatus status;
  
  @c_2("type")
  private ApprovalType type;
  
  @c_2("issueDateTime")
  private String issueDateTime;
  
  private transient Date issueDateValue;
  
  /**
   * Starts as an empty list so the getter returns a list without a payload. A payload value,
   * including an explicit null, can replace it.
   */
  @c_2("approvalDetails")
  private List<ApprovalDetail> approvalDetails = new ArrayList<ApprovalDetail>();

  /**
   * @return the issueDate
   */
  public Date getIssueDate() {
    // A failed or missing parse returns null, and the parse is tried again on the next call.
    if (issueDateValue == null) {
      try {
        issueDateValue = DateFormatter.parse(this.issueDateTime);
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
