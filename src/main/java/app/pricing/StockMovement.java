/*
 * Holds one tracked stock unit of an item: its identifiers, outlet, quantity, a status from the
 * nested ItemStatus enum, a set of price fields and a deleted flag. Each field is tied to a named
 * key through its JsonField annotation. The class has no constructor or setters, so its values
 * arrive only through whatever fills fields by those annotations. The getters return the stored
 * values unchanged.
 */
package app.pricing;

import app.json.JsonField;

/**
 * This class represents a tracked stock unit of an item along with its
 * status and prices
 * 
 */
public class StockMovement {
	/**
	 * The label in each constant's JsonField annotation differs from the constant name in case and
	 * separators. For example, SOLD_OUT is labelled SoldOut and ON_LOAN is labelled OnLoan.
	 */
	public enum ItemStatus {
		@JsonField(value = "Adjusted_Down")
		ADJUSTED_DOWN, @JsonField(value = "Available")
		AVAILABLE, @JsonField(value = "Deleted")
		DELETED, @JsonField(value = "OnLoan")
		ON_LOAN, @JsonField(value = "Pending_for_sales_return_complete")
		PENDING_FOR_SALES_RETURN_COMPLETE, @JsonField(value = "Pending_for_transfer")
		PENDING_FOR_TRANSFER, @JsonField(value = "Returned")
		RETURNED, @JsonField(value = "ServiceTransfer")
		SERVICE_TRANSFER, @JsonField(value = "SoldOut")
		SOLD_OUT, @JsonField(value = "Transferred_out")
		TRANSFERRED_OUT;
	}
	@JsonField(value = "id")
	private long id;
	@JsonField(value = "itemId")
	private long itemId;
	@JsonField(value = "uniqueId")
	private String uniqueId;
	/**
	 * salesId, clientId and transferId are boxed Long, so they can hold null when unset, while the
	 * primitive id and itemId fall back to 0.
	 */
	@JsonField(value = "salesId")
	private Long salesId;
	@JsonField(value = "outlet")
	private String outlet;
	@JsonField(value = "instoreOutlet")
	private String instoreOutlet;
	@JsonField(value = "clientId")
	private Long clientId;
	@JsonField(value = "quantity")
	private double quantity;
	/**
	 * If status is never set, it stays null and getStatus returns null, so a switch on it would
	 * throw unless callers check for null first.
	 */
	@JsonField(value = "status")
	private ItemStatus status;
	@JsonField(value = "receiveId")
	private String receiveId;
	@JsonField(value = "remark")
	private String remark;
	@JsonField(value = "transferId")
	private Long transferId;
	@JsonField(value = "cost")
	private double cost;
	
	@JsonField(value = "suggestedPrice")
	private double suggestedPrice;
	@JsonField(value = "salesPrice")
	private double salesPrice;
	@JsonField(value = "employeePrice")
	private double employeePrice;
	@JsonField(value = "wholesalesPrice")
	private double wholesalesPrice;
	@JsonField(value = "customPrice")
	private double customPrice;
	@JsonField(value = "webPrice")
	private double webPrice;
	@JsonField(value = "webDealerPrice")
	private double webDealerPrice;
	
	@JsonField(value = "deleted")
	private boolean deleted;

	/**
	 * @return the clientId
	 */
	public Long getClientId() {
		return clientId;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the instoreOutlet
	 */
	public String getInstoreOutlet() {
		return instoreOutlet;
	}

	/**
	 * @return the itemId
	 */
	public long getItemId() {
		return itemId;
	}

	/**
	 * @return the outlet
	 */
	public String getOutlet() {
		return outlet;
	}

	/**
	 * @return the quantity
	 */
	public double getQuantity() {
		return quantity;
	}

	/**
	 * @return the receiveId
	 */
	public String getReceiveId() {
		return receiveId;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @return the salesId
	 */
	public Long getSalesId() {
		return salesId;
	}

	/**
	 * @return the status
	 */
	public ItemStatus getStatus() {
		return status;
	}

	/**
	 * @return the transferId
	 */
	public Long getTransferId() {
		return transferId;
	}

	/**
	 * @return the uniqueId
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}


}
