/*
 * Records one refund with its amounts, status and tracking data and presents it to the feed as
 * ItemDetails. Most interface getters read fields of other names, such as getName giving reason,
 * getBarcode giving currency and isTaxable giving approved. A Refund is usually made through
 * RefundBuilder, which requires only refundId and passes every field to the constructor by
 * position. Nothing is validated, and this class offers no setters, so the constructed values are
 * final in practice.
 */
package app.delivery;

import java.util.Date;

import app.feed.api.ItemDetails;
import app.feed.api.StockType;

public class Refund implements ItemDetails {
	private long refundId;
	private String customerName;
	private String merchantName;
	private boolean approved;
	private Date createdAt;
	private String trackingCode;
	private String receiverName;
	/**
	 * amount is a whole-number long, while refundAmount, total and netTotal are doubles. No code
	 * here relates them, so each is stored exactly as given and none is derived from another.
	 */
	private long amount;
	private double refundAmount;
	private String currency;
	private long itemId;
	private String reason;
	private String note;
	private String code;
	private String statusCode;
	private String statusMessage;
	private String detail;
	private String description;
	private long sequence;
	/**
	 * This StockType is handed to the feed by getPriceType.
	 */
	private StockType contact;
	private String trackingNumber;
	private String memo;
	private double total;
	private double netTotal;

	/**
	 * Stores every argument as given, with no checks, so the createdAt Date stays shared with the
	 * caller.
	 */
	public Refund(long refundId, String customerName, String merchantName, boolean approved, Date createdAt,
			String trackingCode, String receiverName, long amount, double refundAmount, String currency, long itemId,
			String reason, String note, String code, String statusCode, String statusMessage, String detail,
			String description, long sequence, StockType contact, String trackingNumber, String memo, double total,
			double netTotal) {
		this.refundId = refundId;
		this.customerName = customerName;
		this.merchantName = merchantName;
		this.approved = approved;
		this.createdAt = createdAt;
		this.trackingCode = trackingCode;
		this.receiverName = receiverName;
		this.amount = amount;
		this.refundAmount = refundAmount;
		this.currency = currency;
		this.itemId = itemId;
		this.reason = reason;
		this.note = note;
		this.code = code;
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
		this.detail = detail;
		this.description = description;
		this.sequence = sequence;
		this.contact = contact;
		this.trackingNumber = trackingNumber;
		this.memo = memo;
		this.total = total;
		this.netTotal = netTotal;
	}

	@Override
	public String getSubtitle() {
		return merchantName;
	}

	@Override
	public String getName() {
		return reason;
	}

	/**
	 * The feed barcode is the currency string.
	 */
	@Override
	public String getBarcode() {
		return currency;
	}

	/**
	 * The feed category is note.
	 */
	@Override
	public String getCategory() {
		return note;
	}

	/**
	 * The feed vendor name is code.
	 */
	@Override
	public String getVendorName() {
		return code;
	}

	public long getAmount() {
		return amount;
	}

	public double getRefundAmount() {
		return refundAmount;
	}

	public long getRefundId() {
		return refundId;
	}

	public String getTrackingNumber() {
		return trackingNumber;
	}

	public String getDetail() {
		return detail;
	}

	public long getSequence() {
		return sequence;
	}

	public String getMemo() {
		return memo;
	}

	@Override
	public long getItemId() {
		return itemId;
	}

	public double getTotal() {
		return total;
	}

	public double getNetTotal() {
		return netTotal;
	}

	/**
	 * The feed expiration is createdAt, returned as the same Date object, so changing it changes
	 * this refund.
	 */
	@Override
	public Date getExpiration() {
		return createdAt;
	}

	/**
	 * Returns receiverName, while the description field is what getTitle returns.
	 */
	@Override
	public String getDescription() {
		return receiverName;
	}

	/**
	 * The feed taxable flag reads approved.
	 */
	@Override
	public boolean isTaxable() {
		return approved;
	}

	@Override
	public String getVendorCode() {
		return statusCode;
	}

	@Override
	public String getVendorContact() {
		return statusMessage;
	}

	@Override
	public StockType getPriceType() {
		return contact;
	}

	/**
	 * The feed supplier is customerName.
	 */
	@Override
	public String getSupplier() {
		return customerName;
	}

	@Override
	public String getTitle() {
		return description;
	}

	@Override
	public String getCode() {
		return trackingCode;
	}

	/**
	 * Fields left unset reach the Refund as null, 0, 0.0 or false. The builder keeps its state
	 * after build, so each call to build makes another Refund with the same values.
	 */
	public static class RefundBuilder {
		private long refundId;
		private String customerName;
		private String merchantName;
		private boolean approved;
		private Date createdAt;
		private String trackingCode;
		private String receiverName;
		private long amount;
		private double refundAmount;
		private String currency;
		private long itemId;
		private String reason;
		private String note;
		private String code;
		private String statusCode;
		private String statusMessage;
		private String detail;
		private String description;
		private long sequence;
		private StockType contact;
		private String trackingNumber;
		private String memo;
		private double total;
		private double netTotal;

		public RefundBuilder(long refundId) {
			this.refundId = refundId;
		}

		/**
		 * The argument order must match the Refund constructor exactly. Adjacent Strings and
		 * doubles would compile even if swapped, filling the wrong fields.
		 */
		public Refund build() {
			return new Refund(refundId, customerName, merchantName, approved, createdAt, trackingCode, receiverName,
					amount, refundAmount, currency, itemId, reason, note, code, statusCode, statusMessage, detail,
					description, sequence, contact, trackingNumber, memo, total, netTotal);
		}

		public RefundBuilder withCustomerName(String customerName) {
			this.customerName = customerName;
			return this;
		}

		public RefundBuilder withMerchantName(String merchantName) {
			this.merchantName = merchantName;
			return this;
		}

		public RefundBuilder withApproved(boolean approved) {
			this.approved = approved;
			return this;
		}

		public RefundBuilder withCreatedAt(Date createdAt) {
			this.createdAt = createdAt;
			return this;
		}

		public RefundBuilder withTrackingCode(String trackingCode) {
			this.trackingCode = trackingCode;
			return this;
		}

		public RefundBuilder withReceiverName(String receiverName) {
			this.receiverName = receiverName;
			return this;
		}

		public RefundBuilder withAmount(long amount) {
			this.amount = amount;
			return this;
		}

		public RefundBuilder withRefundAmount(double refundAmount) {
			this.refundAmount = refundAmount;
			return this;
		}

		public RefundBuilder withCurrency(String currency) {
			this.currency = currency;
			return this;
		}

		public RefundBuilder withItemId(long itemId) {
			this.itemId = itemId;
			return this;
		}

		public RefundBuilder withReason(String reason) {
			this.reason = reason;
			return this;
		}

		public RefundBuilder withNote(String note) {
			this.note = note;
			return this;
		}

		public RefundBuilder withCode(String code) {
			this.code = code;
			return this;
		}

		public RefundBuilder withStatusCode(String statusCode) {
			this.statusCode = statusCode;
			return this;
		}

		public RefundBuilder withStatusMessage(String statusMessage) {
			this.statusMessage = statusMessage;
			return this;
		}

		public RefundBuilder withTrackingNumber(String trackingNumber) {
			this.trackingNumber = trackingNumber;
			return this;
		}

		public RefundBuilder withDetail(String detail) {
			this.detail = detail;
			return this;
		}

		public RefundBuilder withDescription(String description) {
			this.description = description;
			return this;
		}

		public RefundBuilder withSequence(long sequence) {
			this.sequence = sequence;
			return this;
		}

		public RefundBuilder withContact(StockType contact) {
			this.contact = contact;
			return this;
		}

		public RefundBuilder withMemo(String memo) {
			this.memo = memo;
			return this;
		}

		public RefundBuilder withTotal(double total) {
			this.total = total;
			return this;
		}

		public RefundBuilder withNetTotal(double netTotal) {
			this.netTotal = netTotal;
			return this;
		}

	}

}
