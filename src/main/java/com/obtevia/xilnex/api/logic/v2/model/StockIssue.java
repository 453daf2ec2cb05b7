package com.obtevia.xilnex.api.logic.v2.model;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import k7.c_2;
import util.DateUtils;

/**
 * Stock issue header. Its lines are split into valid segmentItems and rejected invalidItems.
 */
public class StockIssue {

	public enum StockIssueStatus {
		@c_2("Saved")
	    SAVED,
		@c_2("Confirmed")
	    CONFIRMED,
		@c_2("Cancelled")
	    CANCELLED;
	}
	
	@c_2("id")
	private long id;
	
	@c_2("invalidItems")
	private List<StockTakeItem> invalidItems;
		
	@c_2("issueBy")
	private String issueBy;
	
	@c_2("issueDate")
	private String issueDate;
	/**
	 * Transient cache of the parsed issueDate string, filled by getIssueDate() or setIssueDate().
	 */
	private transient Date issueDateValue;
			
	@c_2("outlet")
	private String outlet;
	
	@c_2("remark")
	private String remark;
	
	@c_2("segmentItems")
	private List<StockItem2> segmentItems;
	
	@c_2("status")
	private StockIssueStatus status;
	
	public StockIssue() {
	}
	
	/**
	 * Lazy parse with caching. An empty or unparseable string returns null and is retried on the
	 * next call. After a successful parse, the cached Date is returned without re-reading the
	 * string.
	 */
	public Date getIssueDate() {
		if(this.issueDateValue == null) {
			try {
				this.issueDateValue = DateUtils.parse(this.issueDate);
			} catch (ParseException | IllegalArgumentException e) {
				this.issueDateValue = null;
			}
		}
		return this.issueDateValue;
	}
	
	/**
	 * Keeps the string and the cache consistent. Null clears both. The Date reference is stored
	 * without copying.
	 */
	public void setIssueDate(Date issueDate) {
		this.issueDateValue = issueDate;
		if(issueDate == null) {
			this.issueDate = null;
		} else {
			this.issueDate = DateUtils.format(issueDate);
		}
		
	}
	
	/**
	 * Sets only the id. The remaining fields stay at their defaults until their setters are
	 * called.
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
