package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

/**
 * Packing order with three lazily parsed date fields. Each string is the wire form, and each
 * transient Date caches the parsed value.
 */
public class PackingOrder {
  public enum PackingStatus {
    @SerializedName("Open")
    OPEN, @SerializedName("Saved")
    SAVED, @SerializedName("Confirmed")
    CONFIRMED, @SerializedName("Cancelled")
    CANCELLED
  };

  @SerializedName("packingStatus")
  private PackingStatus packingStatus;
  @SerializedName("outletId")
  private String outletId;
  @SerializedName("outlet")
  private String outlet;
  @SerializedName("createBy")
  private String createBy;
  @SerializedName("calnetorDateTime")
  private String calnetorDateTime;
  private transient Date calnetorDateValue;
  @SerializedName("verifyDateTime")
  private String verifyDateTime;
  private transient Date verifyDateValue;
  /**
   * The wire key is spelled "confrimDateTime" to match the payload. Correcting it would stop the
   * confirm date from loading.
   */
  @SerializedName("confrimDateTime")
  private String confirmDateTime;
  private transient Date confirmDateValue;
  @SerializedName("verifyBy")
  private String verifyBy;
  @SerializedName("confirmBy")
  private String confirmBy;
  @SerializedName("remark")
  private String remark;
  @SerializedName("deleted")
  private boolean deleted;
  @SerializedName("parentItems")
  private List<Packing> parentItems;
  @SerializedName("id")
  private long id;

  /**
   * There is no no-arg constructor. The id can only be set here, since there is no setId.
   */
  public PackingOrder(long id) {
    this.id = id;
  }

  /**
   * @return the confirmDate
   */
  public Date getConfirmDate() {
    // A failed or missing parse leaves the cache null, so the next call tries again.
    if (confirmDateValue == null) {
      try {
        confirmDateValue = DateUtils.parseIsoDate(this.confirmDateTime);
      } catch (ParseException | IllegalArgumentException e) {
        // default to null date.
        confirmDateValue = null;
      }
    }
    return confirmDateValue;
  }

  /**
   * @return the calnetorDate
   */
  public Date getCalnetorDate() {
    // Same lazy parse and null-on-failure rule as getConfirmDate.
    if (calnetorDateValue == null) {
      try {
        calnetorDateValue = DateUtils.parseIsoDate(this.calnetorDateTime);
      } catch (ParseException | IllegalArgumentException e) {
        // default to null date.
        calnetorDateValue = null;
      }
    }
    return calnetorDateValue;
  }

  /**
   * @return the verifyDate
   */
  public Date getVerifyDate() {
    // Same lazy parse and null-on-failure rule as getConfirmDate.
    if (verifyDateValue == null) {
      try {
        verifyDateValue = DateUtils.parseIsoDate(this.verifyDateTime);
      } catch (ParseException | IllegalArgumentException e) {
        // default to null date.
        verifyDateValue = null;
      }
    }
    return verifyDateValue;
  }

  /**
   * @param confirmDateValue the confirmDate to set
   */
  public void setConfirmDate(Date confirmDateValue) {
    this.confirmDateValue = confirmDateValue;
    if (confirmDateValue == null) {
      this.confirmDateTime = null;
    } else {
      this.confirmDateTime = DateUtils.formatIsoDate(confirmDateValue);
    }
  }

  /**
   * @param calnetorDateValue the calnetorDate to set
   */
  public void setCalnetorDate(Date calnetorDateValue) {
    this.calnetorDateValue = calnetorDateValue;
    if (calnetorDateValue == null) {
      this.calnetorDateTime = null;
    } else {
      this.calnetorDateTime = DateUtils.formatIsoDate(calnetorDateValue);
    }
  }

  /**
   * @param verifyDateValue the verifyDate to set
   */
  public void setVerifyDate(Date verifyDateValue) {
    this.verifyDateValue = verifyDateValue;
    if (verifyDateValue == null) {
      this.verifyDateTime = null;
    } else {
      this.verifyDateTime = DateUtils.formatIsoDate(verifyDateValue);
    }
  }

  /**
   * @return the confirmBy
   */
  public String getConfirmBy() {
    return confirmBy;
  }

  /**
   * @return the createBy
   */
  public String getCreateBy() {
    return createBy;
  }

  /**
   * @return the id
   */
  public long getId() {
    return id;
  }

  /**
   * @return the outlet
   */
  public String getOutlet() {
    return outlet;
  }

  /**
   * @return the outletId
   */
  public String getOutletId() {
    return outletId;
  }

  /**
   * @return the packingStatus
   */
  public PackingStatus getPackingStatus() {
    return packingStatus;
  }

  /**
   * @return the parentItems
   */
  public List<Packing> getParentItems() {
    return parentItems;
  }

  /**
   * @return the remark
   */
  public String getRemark() {
    return remark;
  }

  /**
   * @return the verifyBy
   */
  public String getVerifyBy() {
    return verifyBy;
  }

  /**
   * @return the deleted
   */
  public boolean isDeleted() {
    return deleted;
  }

  /**
   * @param confirmBy the confirmBy to set
   */
  public void setConfirmBy(String confirmBy) {
    this.confirmBy = confirmBy;
  }

  /**
   * @param createBy the createBy to set
   */
  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  /**
   * @param deleted the deleted to set
   */
  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
  }

  /**
   * @param outlet the outlet to set
   */
  public void setOutlet(String outlet) {
    this.outlet = outlet;
  }

  /**
   * @param outletId the outletId to set
   */
  public void setOutletId(String outletId) {
    this.outletId = outletId;
  }

  /**
   * @param packingStatus the packingStatus to set
   */
  public void setPackingStatus(PackingStatus packingStatus) {
    this.packingStatus = packingStatus;
  }

  /**
   * @param parentItems the parentItems to set
   */
  public void setParentItems(List<Packing> parentItems) {
    this.parentItems = parentItems;
  }

  /**
   * @param remark the remark to set
   */
  public void setRemark(String remark) {
    this.remark = remark;
  }

  /**
   * @param verifyBy the verifyBy to set
   */
  public void setVerifyBy(String verifyBy) {
    this.verifyBy = verifyBy;
  }
}
