/*
 * Adds one Gson-mapped field to StockLineItem and inherits everything else.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

/**
 * One received-note line sent to and read from the goods-receive API: a stock line item that also
 * carries the id of the purchase-order line it receives, as text.
 */
public class ReceivedNoteItemRequest extends StockLineItem {

	/**
	 * Kept as a String, so Gson writes and reads the line id as JSON text rather than as a number;
	 * a missing key leaves it null.
	 */
	@SerializedName("purchaseOrderItemId")
	private String purchaseOrderItemId;

	public String getPurchaseOrderItemId() {
		return purchaseOrderItemId;
	}

	public void setPurchaseOrderItemId(String purchaseOrderItemId) {
		this.purchaseOrderItemId = purchaseOrderItemId;
	}
}
