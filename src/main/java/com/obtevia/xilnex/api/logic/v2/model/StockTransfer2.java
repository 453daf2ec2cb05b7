/*
 * Models a stock transfer as exchanged in JSON through Gson, with enums that fix the wire strings
 * for its status, type, billing state and price scheme. Gson fills the fields through the
 * no-argument constructor. The all-argument constructor builds an instance in code, swapping null
 * lists for empty ones and routing the five dates through their setters. Each date keeps an ISO
 * string for the wire and a transient Date cache; its setter writes both, and its getter parses
 * the string on first read. PriceSchemeIndex and PriceScheme convert between constants, ints and
 * display texts.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import g9.DateUtils;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class StockTransfer2 {
	
	/**
	 * The wire values are the SerializedName strings. One of them uses an underscore,
	 * "Partially_Shipped", and it must match exactly.
	 */
	public static enum TransferStatus {
		@SerializedName("Saved")
		SAVED, @SerializedName("Confirmed")
		CONFIRMED, @SerializedName("Completed")
		COMPLETED, @SerializedName("Cancelled")
		CANCELLED, @SerializedName("Shipped")
		SHIPPED, @SerializedName("Received")
		RECEIVED,

		@SerializedName("Partially_Shipped")
		PARTIALLY_SHIPPED;
	}

	/**
	 * Wire values are "Transfer" and "Request". This enum is stored in the field type, independent
	 * of the string field transferType.
	 */
	public static enum TransferType {
		
		@SerializedName("Transfer")
		TRANSFER, @SerializedName("Request")
		REQUEST;
	}

	/**
	 * Wire strings differ from the constant names in form: NON_BILLABLE is "NonBillable" and
	 * UNBILLED is "UnBilled". Both must match exactly when read.
	 */
	public static enum BillStatus {
		@SerializedName("NonBillable")
		NON_BILLABLE, @SerializedName("Billed")
		BILLED, @SerializedName("UnBilled")
		UNBILLED;
	}

	public static enum PriceSchemeIndex {
		/**
		 * Wire values are the numbers -1 through 7 written as strings. They are unrelated to the
		 * int field priceSchemeIndex, which travels as a JSON number.
		 */
		@SerializedName("-1")
		OLD_CUSTOM_COST,
		@SerializedName("0")
		SALE_PRICE,
		@SerializedName("1")
		EMPLOYEE_PRICE,
		@SerializedName("2")
		WHOLESALE_PRICE,
		@SerializedName("3")
		CUSTOM_PRICE,
		@SerializedName("4")
		MANUFACTURER_SUGGESTED_RETAIL_PRICE,
		@SerializedName("5")
		WEB_PRICE,
		@SerializedName("6")
		WEB_DEALER_PRICE,
		@SerializedName("7")
		CUSTOM_COST;
		
		/**
		 * Maps 0 through 6 to their constants. Every other int, including -1, 8 or any negative,
		 * falls through to CUSTOM_COST, so OLD_CUSTOM_COST is never returned. For example,
		 * getEnumFromInt(2) gives WHOLESALE_PRICE, while getEnumFromInt(-1) and getEnumFromInt(99)
		 * both give CUSTOM_COST.
		 */
		public static PriceSchemeIndex getEnumFromInt(int num) {
			if (num == 0) {
				return SALE_PRICE;
			} else if (num == 1) {
				return EMPLOYEE_PRICE;
			} else if (num == 2) {
				return WHOLESALE_PRICE;
			} else if (num == 3) {
				return CUSTOM_PRICE;
			} else if (num == 4) {
				return MANUFACTURER_SUGGESTED_RETAIL_PRICE;
			} else if (num == 5) {
				return WEB_PRICE;
			} else if (num == 6) {
				return WEB_DEALER_PRICE;
			} else {
				return CUSTOM_COST;
			}
		}
		/**
		 * Inverse of getEnumFromInt for SALE_PRICE through WEB_DEALER_PRICE (0 to 6). CUSTOM_COST,
		 * OLD_CUSTOM_COST and null all reach the final branch and give 7; the comparisons use ==,
		 * so null does not throw. For each n from 0 to 7, getIntFromEnum(getEnumFromInt(n))
		 * returns n, but OLD_CUSTOM_COST maps to 7, not to its wire string "-1".
		 */
		public static int getIntFromEnum(PriceSchemeIndex priceSchemeIndex) {
			if(SALE_PRICE == priceSchemeIndex) {
				return 0;
			}
			else if(EMPLOYEE_PRICE == priceSchemeIndex) {
				return 1;
			}
			else if(WHOLESALE_PRICE == priceSchemeIndex) {
				return 2;
			}
			else if(CUSTOM_PRICE == priceSchemeIndex) {
				return 3;
			}
			else if(MANUFACTURER_SUGGESTED_RETAIL_PRICE == priceSchemeIndex) {
				return 4;
			}
			else if(WEB_PRICE == priceSchemeIndex) {
				return 5;
			}
			else if(WEB_DEALER_PRICE == priceSchemeIndex) {
				return 6;
			}
			else {
				return 7;
			}
		}
	}

	/**
	 * The SerializedName values are the wire strings. They differ from the display texts used below,
	 * for example "Wholesale_Price" against "Wholesale Price".
	 */
	public static enum PriceScheme {
		@SerializedName("Sale Price")
		SALE_PRICE,
		@SerializedName("Employee Price")
		EMPLOYEE_PRICE,
		@SerializedName("Wholesale_Price")
		WHOLESALE_PRICE,
		@SerializedName("Custom Price")
		CUSTOM_PRICE,
		@SerializedName("Manufacturer Suggested Retail Price")
		MANUFACTURER_SUGGESTED_RETAIL_PRICE,
		@SerializedName("Web Price")
		WEB_PRICE,
		@SerializedName("Web Dealer Price")
		WEB_DEALER_PRICE,
		@SerializedName("Custom Cost")
		CUSTOM_COST;
		
		/**
		 * Builds a new list on each call, so the caller may change it freely. It holds the same
		 * eight texts that getDisplayText returns, one per constant, but in a different order with
		 * "Custom Price" first. The manufacturer price appears as "Suggested Price".
		 */
		public static List<String> getAllDisplayText(){
			final List<String> allWords = new ArrayList<String>();
			allWords.add("Custom Price");
			allWords.add("Sale Price");
			allWords.add("Employee Price");
			allWords.add("Wholesale Price");
			allWords.add("Suggested Price");
			allWords.add("Web Price");
			allWords.add("Web Dealer Price");
			allWords.add("Custom Cost");
			
			return allWords;
		}
		
		/**
		 * The local strings reuse the constant names and shadow them, which is why each comparison
		 * qualifies the constant with PriceScheme. All eight constants have a branch, so null
		 * comes back only for a null argument. For example, WHOLESALE_PRICE gives "Wholesale
		 * Price", not its wire string "Wholesale_Price".
		 */
		public static String getDisplayText(PriceScheme priceScheme) {
			final String SALE_PRICE = "Sale Price";
			final String EMPLOYEE_PRICE = "Employee Price";
			final String WHOLESALE_PRICE = "Wholesale Price";
			final String CUSTOM_PRICE = "Custom Price";
			final String MANUFACTURER_SUGGESTED_RETAIL_PRICE = "Suggested Price";
			final String WEB_PRICE = "Web Price";
			final String WEB_DEALER_PRICE = "Web Dealer Price";
			final String CUSTOM_COST = "Custom Cost";

			if (PriceScheme.SALE_PRICE == priceScheme) {
				return SALE_PRICE;
			} else if (PriceScheme.EMPLOYEE_PRICE == priceScheme) {
				return EMPLOYEE_PRICE;
			} else if (PriceScheme.WHOLESALE_PRICE == priceScheme) {
				return WHOLESALE_PRICE;
			} else if (PriceScheme.CUSTOM_PRICE == priceScheme) {
				return CUSTOM_PRICE;
			} else if (PriceScheme.MANUFACTURER_SUGGESTED_RETAIL_PRICE == priceScheme) {
				return MANUFACTURER_SUGGESTED_RETAIL_PRICE;
			} else if (PriceScheme.WEB_PRICE == priceScheme) {
				return WEB_PRICE;
			} else if (PriceScheme.WEB_DEALER_PRICE == priceScheme) {
				return WEB_DEALER_PRICE;
			} else if (PriceScheme.CUSTOM_COST == priceScheme) {
				return CUSTOM_COST;
			} else {
				return null;
			}
		}
		/**
		 * Matches display texts case-insensitively, not wire strings. "wholesale price" gives
		 * WHOLESALE_PRICE, while "Wholesale_Price" and any unknown text give null. A null argument
		 * also gives null, because equalsIgnoreCase(null) is false for every text. For each
		 * constant p, getEnumFromText(getDisplayText(p)) returns p. Unqualified names here refer
		 * to the local strings.
		 */
		public static PriceScheme getEnumFromText(String priceSchemeDisplayText) {
			final String SALE_PRICE = "Sale Price";
			final String EMPLOYEE_PRICE = "Employee Price";
			final String WHOLESALE_PRICE = "Wholesale Price";
			final String CUSTOM_PRICE = "Custom Price";
			final String MANUFACTURER_SUGGESTED_RETAIL_PRICE = "Suggested Price";
			final String WEB_PRICE = "Web Price";
			final String WEB_DEALER_PRICE = "Web Dealer Price";
			final String CUSTOM_COST = "Custom Cost";

			if (SALE_PRICE.equalsIgnoreCase(priceSchemeDisplayText)) {
				return PriceScheme.SALE_PRICE;
			} else if (EMPLOYEE_PRICE.equalsIgnoreCase(priceSchemeDisplayText)) {
				return PriceScheme.EMPLOYEE_PRICE;
			} else if (WHOLESALE_PRICE.equalsIgnoreCase(priceSchemeDisplayText)) {
				return PriceScheme.WHOLESALE_PRICE;
			} else if (CUSTOM_PRICE.equalsIgnoreCase(priceSchemeDisplayText)) {
				return PriceScheme.CUSTOM_PRICE;
			} else if (MANUFACTURER_SUGGESTED_RETAIL_PRICE.equalsIgnoreCase(priceSchemeDisplayText)) {
				return PriceScheme.MANUFACTURER_SUGGESTED_RETAIL_PRICE;
			} else if (WEB_PRICE.equalsIgnoreCase(priceSchemeDisplayText)) {
				return PriceScheme.WEB_PRICE;
			} else if (WEB_DEALER_PRICE.equalsIgnoreCase(priceSchemeDisplayText)) {
				return PriceScheme.WEB_DEALER_PRICE;
			} else if (CUSTOM_COST.equalsIgnoreCase(priceSchemeDisplayText)) {
				return PriceScheme.CUSTOM_COST;
			} else {
				return null;
			}
		}

	}

	/**
	 * Has no initializer, so it is null after the no-argument constructor unless the JSON supplies
	 * it. The all-argument constructor replaces null with an empty list.
	 */
	@SerializedName("shipments")
	private List<ShipmentDocument> shipments;
	
	@SerializedName("siteId")
	private String siteId;
	@SerializedName("status")
	private TransferStatus status;
	@SerializedName("toCompany")
	private String toCompany;

	@SerializedName("totalPrice")
	private double totalPrice;

	@SerializedName("totalQuantity")
	private double totalQuantity;

	@SerializedName("transferBy")
	private String transferBy;

	@SerializedName("transferFrom")
	private String transferFrom;

	@SerializedName("transferFromAddress")
	private String transferFromAddress;

	/**
	 * Starts as an empty list, and it stays empty when the JSON has no transferItems key, because
	 * Gson runs the no-argument constructor and this initializer.
	 */
	@SerializedName("transferItems")
	private List<StockTransferItem> transferItems = new ArrayList<>();

	@SerializedName("transferNoteVersion")
	private String transferNoteVersion;

	@SerializedName("transferTo")
	private String transferTo;

	@SerializedName("transferToAddress")
	private String transferToAddress;

	/**
	 * Free string under "transferType", separate from the TransferType enum stored under "type".
	 * Nothing here keeps the two consistent.
	 */
	@SerializedName("transferType")
	private String transferType;

	@SerializedName("type")
	private TransferType type;

	@SerializedName("billStatus")
	private BillStatus billStatus;

	@SerializedName("branchId")
	private String branchId;

	/**
	 * The JSON key is "fr_Received", with an underscore and a capital R, and it differs from the
	 * field name.
	 */
	@SerializedName("fr_Received")
	private String frReceived;

	@SerializedName("fromCompany")
	private String fromCompany;

	@SerializedName("id")
	private long id;

	@SerializedName("integrationCustomField1")
	private String integrationCustomField1;

	@SerializedName("integrationCustomField10")
	private String integrationCustomField10;

	@SerializedName("integrationCustomField2")
	private String integrationCustomField2;

	@SerializedName("integrationCustomField3")
	private String integrationCustomField3;

	@SerializedName("integrationCustomField4")
	private String integrationCustomField4;

	@SerializedName("integrationCustomField5")
	private String integrationCustomField5;

	@SerializedName("integrationCustomField6")
	private String integrationCustomField6;

	@SerializedName("integrationCustomField7")
	private String integrationCustomField7;

	@SerializedName("integrationCustomField8")
	private String integrationCustomField8;

	@SerializedName("integrationCustomField9")
	private String integrationCustomField9;

	/**
	 * Set independently of priceSchemeIndex. Neither the constructor nor the JSON mapping checks
	 * that the two agree.
	 */
	@SerializedName("priceScheme")
	private PriceScheme priceScheme;

	/**
	 * Plain int on the wire. PriceSchemeIndex.getEnumFromInt converts it to a constant, mapping
	 * anything outside 0 to 6 to CUSTOM_COST.
	 */
	@SerializedName("priceSchemeIndex")
	private int priceSchemeIndex;

	@SerializedName("receiveBy")
	private String receiveBy;

	@SerializedName("receiverTransferId")
	private String receiverTransferId;

	@SerializedName("remarks")
	private String remarks;

	@SerializedName("salesId")
	private long salesId;

	@SerializedName("senderTransferId")
	private String senderTransferId;
	
	/**
	 * Each of the five dates below is a pair: the ISO string is what Gson writes and reads, and
	 * the transient Date caches its parsed value. The setters keep both in step, and the getters
	 * fill the cache from the string only while it is null.
	 */
	@SerializedName("transferDate")
	private String transferDate;
	private transient Date parsedTransferDate;

	@SerializedName("etaDate")
	private String etaDate;
	private transient Date parsedEtaDate;
	
	@SerializedName("receiveDate")
	private String receiveDate;;
	private transient Date parsedReceiveDate;
	
	@SerializedName("lastUpdateDateTime")
	private String lastUpdateDateTime;
	private transient Date parsedLastUpdateDateTime;
	
	@SerializedName("cancelDate")
	private String cancelDate;
	private transient Date parsedCancelDate;
	
	/**
	 * Every call re-parses while the cache is null, so a missing or unparseable transferDate costs
	 * a parse attempt on each read.
	 */
	public Date getTransferDate() {
		// Parsed lazily from the serialized string; stays null when it cannot be parsed
		if(parsedTransferDate == null) {
			try {
				parsedTransferDate = DateUtils.parseIsoDate(transferDate);
			} catch (ParseException | IllegalArgumentException ex) {
				parsedTransferDate = null;
			}
		}
		return parsedTransferDate;
	}

	/**
	 * Stores the Date by reference as the cache and its ISO string for the JSON, so getCancelDate
	 * then returns this same object without parsing. Null clears both. The other four date setters
	 * follow the same steps.
	 */
	public void setCancelDate(Date cancelDate) {
		
		this.parsedCancelDate = cancelDate;
		if (cancelDate == null) {
			this.cancelDate = null;
		} else {
			this.cancelDate = DateUtils.formatIsoDate(cancelDate);
		}
	}
	
	public void setEtaDate(Date etaDate) {
		
		this.parsedEtaDate = etaDate;
		if (etaDate == null) {
			this.etaDate = null;
		} else {
			this.etaDate = DateUtils.formatIsoDate(etaDate);
		}
	}
	
	public void setLastUpdateDateTime(Date lastUpdateDateTime) {
		
		this.parsedLastUpdateDateTime = lastUpdateDateTime;
		if (lastUpdateDateTime == null) {
			this.lastUpdateDateTime = null;
		} else {
			this.lastUpdateDateTime = DateUtils.formatIsoDate(lastUpdateDateTime);
		}
	}
	
	public void setReceiveDate(Date receiveDate) {
		
		this.parsedReceiveDate = receiveDate;
		if (receiveDate == null) {
			this.receiveDate = null;
		} else {
			this.receiveDate = DateUtils.formatIsoDate(receiveDate);
		}
	}
	
public void setTransferDate(Date transferDate) {
		
		this.parsedTransferDate = transferDate;
		if (transferDate == null) {
			this.transferDate = null;
		} else {
			this.transferDate = DateUtils.formatIsoDate(transferDate);
		}
	}
	
	/**
	 * The lazy parse shared by getEtaDate, getLastUpdateDateTime and getReceiveDate. A successful
	 * parse is cached. A ParseException or IllegalArgumentException leaves null, and the next call
	 * tries again.
	 */
	public Date getCancelDate() {
		if(parsedCancelDate==null) {
			try {
				this.parsedCancelDate = DateUtils.parseIsoDate(cancelDate);
			} catch (ParseException | IllegalArgumentException ex) {
				this.parsedCancelDate = null;
			}
		}
		return parsedCancelDate;
		
	}
	
	public Date getEtaDate() {
		if (parsedEtaDate == null) {
			try {
				this.parsedEtaDate = DateUtils.parseIsoDate(etaDate);
			} catch (ParseException | IllegalArgumentException ex) {
				this.parsedEtaDate = null;
			}
		}
		return parsedEtaDate;
	}

	public Date getLastUpdateDateTime() {
		if (parsedLastUpdateDateTime == null) {
			try {
				this.parsedLastUpdateDateTime = DateUtils.parseIsoDate(lastUpdateDateTime);
			} catch (ParseException | IllegalArgumentException ex) {
				this.parsedLastUpdateDateTime = null;
			}
		}
		return parsedLastUpdateDateTime;
	}

	public Date getReceiveDate() {
		if (this.parsedReceiveDate == null) {
			try {
				this.parsedReceiveDate = DateUtils.parseIsoDate(this.receiveDate);
			} catch (ParseException | IllegalArgumentException ex) {
				this.parsedReceiveDate = null;
			}
		}
		return parsedReceiveDate;
	}

	



	/**
	 * Assigns every field from its argument. The item and shipment lists are kept by reference
	 * when non-null and replaced by new empty lists when null. The five dates go through their
	 * setters, so both the ISO strings and the caches are set; a null date leaves both null. No
	 * value is checked against another, for example priceScheme against priceSchemeIndex.
	 */
	public StockTransfer2(long id, TransferStatus status, BillStatus billStatus, TransferType type, String transferFrom,
			String transferTo, String transferType, String transferBy, String remarks, int priceSchemeIndex,
			PriceScheme priceScheme, List<StockTransferItem> transferItems, List<ShipmentDocument> shipments,
			long salesId, String senderTransferId, String receiveBy, String receiverTransferId, String branchId,
			String transferNoteVersion, String siteId, String frReceived, String toCompany, String fromCompany,
			String integrationCustomField1, String integrationCustomField2, String integrationCustomField3,
			String integrationCustomField4, String integrationCustomField5, String integrationCustomField6,
			String integrationCustomField7, String integrationCustomField8, String integrationCustomField9,
			String integrationCustomField10, String transferFromAddress, String transferToAddress, double totalQuantity,
			double totalPrice, Date cancelDate, Date etaDate,
			Date lastUpdateDateTime, Date receiveDate , Date transferDate) {
		this.id = id;
		this.status = status;
		this.billStatus = billStatus;
		this.type = type;
		this.transferFrom = transferFrom;
		this.transferTo = transferTo;
		this.transferType = transferType;
		this.transferBy = transferBy;
		this.remarks = remarks;
		this.priceSchemeIndex = priceSchemeIndex;
		this.priceScheme = priceScheme;
		// The initializer's empty list is overwritten here, so a non-null argument list is shared
		// with the caller rather than copied.
		this.transferItems = transferItems == null ? new ArrayList<>() : transferItems;
		this.shipments = shipments == null ? new ArrayList<>() : shipments;
		this.salesId = salesId;
		this.senderTransferId = senderTransferId;
		this.receiveBy = receiveBy;
		this.receiverTransferId = receiverTransferId;
		this.branchId = branchId;
		this.transferNoteVersion = transferNoteVersion;
		this.siteId = siteId;
		this.frReceived = frReceived;
		this.toCompany = toCompany;
		this.fromCompany = fromCompany;
		this.integrationCustomField1 = integrationCustomField1;
		this.integrationCustomField2 = integrationCustomField2;
		this.integrationCustomField3 = integrationCustomField3;
		this.integrationCustomField4 = integrationCustomField4;
		this.integrationCustomField5 = integrationCustomField5;
		this.integrationCustomField6 = integrationCustomField6;
		this.integrationCustomField7 = integrationCustomField7;
		this.integrationCustomField8 = integrationCustomField8;
		this.integrationCustomField9 = integrationCustomField9;
		this.integrationCustomField10 = integrationCustomField10;
		this.transferFromAddress = transferFromAddress;
		this.transferToAddress = transferToAddress;
		this.totalQuantity = totalQuantity;
		this.totalPrice = totalPrice;
		
		// The date setters run last, after the plain fields, and each fills one string-and-cache
		// pair.
		setCancelDate(cancelDate);
		setEtaDate(etaDate);
		setLastUpdateDateTime(lastUpdateDateTime);
		setReceiveDate(receiveDate);
		setTransferDate(transferDate);
	}

	/**
	 * Used when Gson builds an instance from JSON. It leaves shipments null, transferItems as an
	 * empty list and all dates unset until the JSON or the setters supply them.
	 */
	public StockTransfer2() {
	}

	public List<ShipmentDocument> getShipments() {
		return shipments;
	}

	public String getSiteId() {
		return siteId;
	}

	public TransferStatus getStatus() {
		return status;
	}

	public String getToCompany() {
		return toCompany;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public double getTotalQuantity() {
		return totalQuantity;
	}

	public String getTransferBy() {
		return transferBy;
	}

	public String getTransferFrom() {
		return transferFrom;
	}

	public String getTransferFromAddress() {
		return transferFromAddress;
	}

	/**
	 * Returns the live list, so items added through it also appear in the serialized transfer.
	 */
	public List<StockTransferItem> getTransferItems() {
		return transferItems;
	}

	public String getTransferNoteVersion() {
		return transferNoteVersion;
	}

	public String getTransferTo() {
		return transferTo;
	}

	public String getTransferToAddress() {
		return transferToAddress;
	}

	public String getTransferType() {
		return transferType;
	}

	public TransferType getType() {
		return type;
	}

	public void setStatus(TransferStatus status) {
		this.status = status;
	}

	public void setType(TransferType type) {
		this.type = type;
	}

	public BillStatus getBillStatus() {
		return billStatus;
	}

	public String getBranchId() {
		return branchId;
	}

	public String getFrReceived() {
		return frReceived;
	}

	public String getFromCompany() {
		return fromCompany;
	}

	public long getId() {
		return id;
	}

	public String getIntegrationCustomField1() {
		return integrationCustomField1;
	}

	public String getIntegrationCustomField10() {
		return integrationCustomField10;
	}

	public String getIntegrationCustomField2() {
		return integrationCustomField2;
	}

	public String getIntegrationCustomField3() {
		return integrationCustomField3;
	}

	public String getIntegrationCustomField4() {
		return integrationCustomField4;
	}

	public String getIntegrationCustomField5() {
		return integrationCustomField5;
	}

	public String getIntegrationCustomField6() {
		return integrationCustomField6;
	}

	public String getIntegrationCustomField7() {
		return integrationCustomField7;
	}

	public String getIntegrationCustomField8() {
		return integrationCustomField8;
	}

	public String getIntegrationCustomField9() {
		return integrationCustomField9;
	}

	public PriceScheme getPriceScheme() {
		return priceScheme;
	}

	public int getPriceSchemeIndex() {
		return priceSchemeIndex;
	}

	public String getReceiveBy() {
		return receiveBy;
	}

	public String getReceiverTransferId() {
		return receiverTransferId;
	}

	public String getRemarks() {
		return remarks;
	}

	public long getSalesId() {
		return salesId;
	}

	public String getSenderTransferId() {
		return senderTransferId;
	}

}
