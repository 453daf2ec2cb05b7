/*
 * Models one stock-issue document that Gson exchanges as JSON: who issued it, from which outlet,
 * its remark, its status and two item lists. The issue date travels as text. getIssueDate parses
 * it once and caches it in a transient Date, and setIssueDate writes both forms together.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import g9.DateUtils;

public class StockIssue {

	/**
	 * Gson maps constants through their annotated names, so the JSON text "Confirmed" becomes
	 * CONFIRMED. The match is exact, and text that matches no name leaves status null.
	 */
	public enum StockIssueStatus {
		@SerializedName("Saved")
	    SAVED,
		@SerializedName("Confirmed")
	    CONFIRMED,
		@SerializedName("Cancelled")
	    CANCELLED;
	}
	
	@SerializedName("id")
	private long id;
	
	@SerializedName("invalidItems")
	private List<StockTakeItem> invalidItems;
		
	@SerializedName("issueBy")
	private String issueBy;
	
	@SerializedName("issueDate")
	private String issueDate;
	/**
	 * Gson skips this transient field, so it starts null after deserialization and is filled by
	 * getIssueDate or setIssueDate.
	 */
	private transient Date issueDateValue;
			
	@SerializedName("outlet")
	private String outlet;
	
	@SerializedName("remark")
	private String remark;
	
	@SerializedName("segmentItems")
	private List<StockItem2> segmentItems;
	
	@SerializedName("status")
	private StockIssueStatus status;
	
	public StockIssue() {
	}
	
	/**
	 * Parses only while nothing is cached; after one successful parse, the same Date is returned
	 * every time.
	 */
	public Date getIssueDate() {
		if(this.issueDateValue == null) {
			try {
				this.issueDateValue = DateUtils.parseIsoDate(this.issueDate);
			} catch (ParseException | IllegalArgumentException e) {
				// A failed parse returns null and caches nothing, so the next call tries the
				// string again.
				this.issueDateValue = null;
			}
		}
		return this.issueDateValue;
	}
	
	public void setIssueDate(Date issueDate) {
		this.issueDateValue = issueDate;
		if(issueDate == null) {
			this.issueDate = null;
		} else {
			this.issueDate = DateUtils.formatIsoDate(issueDate);
		}
		
	}
	
	/**
	 * Sets only id, leaving every other field null until it is set or filled by Gson.
	 */
	public StockIssue(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public List<StockTakeItem> getInvalidItems() {
		return invalidItems;
	}

	public String getIssueBy() {
		return issueBy;
	}

	public String getOutlet() {
		return outlet;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned list change this issue.
	 */
	public List<StockItem2> getSegmentItems() {
		return segmentItems;
	}

	public StockIssueStatus getStatus() {
		return status;
	}

	public void setInvalidItems(List<StockTakeItem> invalidItems) {
		this.invalidItems = invalidItems;
	}

	public void setIssueBy(String issueBy) {
		this.issueBy = issueBy;
	}

	public void setOutlet(String outlet) {
		this.outlet = outlet;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSegmentItems(List<StockItem2> segmentItems) {
		this.segmentItems = segmentItems;
	}

	public void setStatus(StockIssueStatus status) {
		this.status = status;
	}
	
	
}
