package app.pricing;

import app.json.JsonField;

/**
 * Class representing the stock of an item at an outlet
 * 
 */
public class OutletStock {
	@JsonField(value = "id")
	private long id;
	/**
	 * Both outletId and outlet are mapped; they are separate JSON fields.
	 */
	@JsonField(value = "outletId")
	private String outletId;
	@JsonField(value = "outlet")
	private String outlet;
	@JsonField(value = "itemId")
	private long itemId;
	@JsonField(value = "instoreOutlet")
	private String instoreOutlet;
	/**
	 * Available and on-hand quantities are separate JSON fields and may differ.
	 */
	@JsonField(value = "availableQuantity")
	private double availableQuantity;
	@JsonField(value = "onhandQuantity")
	private double onhandQuantity;
	@JsonField(value = "vendorCode")
	private String vendorCode;
	@JsonField(value = "deleted")
	private boolean deleted;
	/**
	 * Each allow flag defaults to false when the field is absent from the JSON.
	 */
	@JsonField(value = "allowSalesReturn")
	private boolean allowSalesReturn;
	@JsonField(value = "allowToPurchase")
	private boolean allowToPurchase;
	@JsonField(value = "allowToSell")
	private boolean allowToSell;
	@JsonField(value = "allowToTransfer")
	private boolean allowToTransfer;
	@JsonField(value = "allowToIssue")
	private boolean allowToIssue;
	@JsonField(value = "allowToReceive")
	private boolean allowToReceive;
	@JsonField(value = "allowInterCompany")
	private boolean allowInterCompany;
	/**
	 * Named isActive, so the getter is isActive(), not isIsActive().
	 */
	@JsonField(value = "isActive")
	private boolean isActive;
	@JsonField(value = "isReturnable")
	private boolean isReturnable;
	@JsonField(value = "allowToRequest")
	private boolean allowToRequest;
	@JsonField(value = "allowToAdjustment")
	private boolean allowToAdjustment;
	@JsonField(value = "allowToWastage")
	private boolean allowToWastage;
	/**
	 * Quantities and cost are doubles, so fractional values are kept.
	 */
	@JsonField(value = "restrictedQuantity")
	private double restrictedQuantity;
	@JsonField(value = "averageCost")
	private double averageCost;
	/**
	 * @return the availableQuantity
	 */
	public double getAvailableQuantity() {
		return availableQuantity;
	}
	/**
	 * @return the averageCost
	 */
	public double getAverageCost() {
		return averageCost;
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
	 * @return the onhandQuantity
	 */
	public double getOnhandQuantity() {
		return onhandQuantity;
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
	 * @return the restrictedQuantity
	 */
	public double getRestrictedQuantity() {
		return restrictedQuantity;
	}
	/**
	 * @return the isActive
	 */
	public boolean isActive() {
		return isActive;
	}
	/**
	 * @return the allowInterCompany
	 */
	public boolean isAllowInterCompany() {
		return allowInterCompany;
	}
	/**
	 * @return the allowSalesReturn
	 */
	public boolean isAllowSalesReturn() {
		return allowSalesReturn;
	}
	/**
	 * @return the allowToAdjustment
	 */
	public boolean isAllowToAdjustment() {
		return allowToAdjustment;
	}
	/**
	 * @return the allowToIssue
	 */
	public boolean isAllowToIssue() {
		return allowToIssue;
	}
	/**
	 * @return the allowToPurchase
	 */
	public boolean isAllowToPurchase() {
		return allowToPurchase;
	}
	/**
	 * @return the allowToReceive
	 */
	public boolean isAllowToReceive() {
		return allowToReceive;
	}
	/**
	 * @return the allowToRequest
	 */
	public boolean isAllowToRequest() {
		return allowToRequest;
	}
	/**
	 * @return the allowToSell
	 */
	public boolean isAllowToSell() {
		return allowToSell;
	}
	/**
	 * @return the allowToTransfer
	 */
	public boolean isAllowToTransfer() {
		return allowToTransfer;
	}
	/**
	 * @return the allowToWastage
	 */
	public boolean isAllowToWastage() {
		return allowToWastage;
	}
	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}
	/**
	 * @return the isReturnable
	 */
	public boolean isReturnable() {
		return isReturnable;
	}


}
