/*
 * Carries one shipment's order, parcel, routing, money and status data and exposes part of it to
 * the feed through ItemDetails, whose getters read differently named fields, such as getName
 * giving productCode and getSupplier giving clientName. Instances come from the all-fields
 * constructor, usually via DeliveryBuilder, or from JSON through fromJson, and toJson writes them
 * back out by field name. Ten fields have setters, and the others keep their constructed values.
 * Nothing is validated or normalized, so unset values stay null, 0 or false.
 */
package app.delivery;

import com.google.gson.Gson;

import java.util.Date;

import app.feed.api.ItemDetails;
import app.feed.api.StockType;

public class Delivery implements ItemDetails {
	private String orderNumber;
	private long accountId;
	private String merchantName;
	private String clientName;
	private String reference;
	private boolean urgent;
	/**
	 * Reported to the feed as the expiration date by getExpiration.
	 */
	private Date createdAt;
	private String trackingCode;
	private String receiverName;
	private double weight;
	private DeliveryMode mode;
	private Date scheduledDate;
	private double height;
	private double depth;
	private String origin;
	private String destination;
	private String carrier;
	private String pickupPoint;
	private String dropoffPoint;
	private String serviceCode;
	private long itemId;
	private String productCode;
	private String note;
	private String subcategory;
	private String comment;
	private String packaging;
	private String label;
	private Courier courier;
	private String pickupAddress;
	private String deliveryAddress;
	private String returnAddress;
	private String signature;
	private String proofOfDelivery;
	private String handoverNote;
	private double declaredValue;
	private CancelAction cancellation;
	private StockType contact;
	private double insuredValue;
	private String extraInfo;
	private String barcode;
	private String secondaryCode;
	private String routeCode;
	private String zone;
	private String region;
	private double discount;
	private String priority;
	private String batchNote;
	private double tax;
	private double fee;
	private String trackingUrl;
	private double volume;
	private String statusCode;
	private String statusMessage;
	private boolean flagged;

	/**
	 * Gson writes these by constant name, so renaming a constant breaks reading stored JSON that
	 * uses the old name.
	 */
	public enum DeliveryMode {
		AUTO, EXPRESS, TRANSFER_NOTE
	}

	/**
	 * With a single constant, a non-null cancellation can only be CANCEL.
	 */
	public enum CancelAction {
		CANCEL
	}

	/**
	 * Stores each argument as given, with no checks or copies, so Date and Courier objects stay
	 * shared with the caller. Many neighbouring parameters are Strings or doubles, so a swapped
	 * argument still compiles and silently fills the wrong field.
	 */
	public Delivery(String orderNumber, long accountId, String merchantName, String clientName, String reference,
			boolean urgent, Date createdAt, String trackingCode, String receiverName, double weight,
			DeliveryMode mode, Date scheduledDate, double height, double depth, String origin, String destination,
			String carrier, String pickupPoint, String dropoffPoint, String serviceCode, long itemId,
			String productCode, String note, String subcategory, String comment, String packaging, String label,
			Courier courier, String pickupAddress, String deliveryAddress, String returnAddress, String signature,
			String proofOfDelivery, String handoverNote, double declaredValue, CancelAction cancellation,
			StockType contact, double insuredValue, String extraInfo, String barcode, String secondaryCode,
			String routeCode, String zone, String region, double discount, String priority, String batchNote,
			double tax, double fee, String trackingUrl, double volume, String statusCode, String statusMessage,
			boolean flagged) {
		this.orderNumber = orderNumber;
		this.accountId = accountId;
		this.merchantName = merchantName;
		this.clientName = clientName;
		this.reference = reference;
		this.urgent = urgent;
		this.createdAt = createdAt;
		this.trackingCode = trackingCode;
		this.receiverName = receiverName;
		this.weight = weight;
		this.mode = mode;
		this.scheduledDate = scheduledDate;
		this.height = height;
		this.depth = depth;
		this.origin = origin;
		this.destination = destination;
		this.carrier = carrier;
		this.pickupPoint = pickupPoint;
		this.dropoffPoint = dropoffPoint;
		this.serviceCode = serviceCode;
		this.itemId = itemId;
		this.productCode = productCode;
		this.note = note;
		this.subcategory = subcategory;
		this.comment = comment;
		this.packaging = packaging;
		this.label = label;
		this.courier = courier;
		this.pickupAddress = pickupAddress;
		this.deliveryAddress = deliveryAddress;
		this.returnAddress = returnAddress;
		this.signature = signature;
		this.proofOfDelivery = proofOfDelivery;
		this.handoverNote = handoverNote;
		this.declaredValue = declaredValue;
		this.cancellation = cancellation;
		this.contact = contact;
		this.insuredValue = insuredValue;
		this.extraInfo = extraInfo;
		this.barcode = barcode;
		this.secondaryCode = secondaryCode;
		this.routeCode = routeCode;
		this.zone = zone;
		this.region = region;
		this.discount = discount;
		this.priority = priority;
		this.batchNote = batchNote;
		this.tax = tax;
		this.fee = fee;
		this.trackingUrl = trackingUrl;
		this.volume = volume;
		this.statusCode = statusCode;
		this.statusMessage = statusMessage;
		this.flagged = flagged;
	}

	/**
	 * Returns the barcode field itself, while the feed's getBarcode returns serviceCode instead,
	 * so the two values can differ.
	 */
	public String getBarcode5() {
		return barcode;
	}

	public String getSecondaryCode() {
		return secondaryCode;
	}

	public String getRouteCode() {
		return routeCode;
	}

	public String getZone() {
		return zone;
	}

	public double getDiscount() {
		return discount;
	}

	/**
	 * The feed subtitle comes from merchantName.
	 */
	@Override
	public String getSubtitle() {
		return merchantName;
	}

	public String getPriority() {
		return priority;
	}

	public String getRegion() {
		return region;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public double getFee() {
		return fee;
	}

	public String getBatchNote() {
		return batchNote;
	}

	/**
	 * The feed name is productCode, not orderNumber.
	 */
	@Override
	public String getName() {
		return productCode;
	}

	public double getTax() {
		return tax;
	}

	public String getTrackingUrl() {
		return trackingUrl;
	}

	public double getVolume() {
		return volume;
	}

	/**
	 * The feed barcode is serviceCode, and the barcode field is read through getBarcode5.
	 */
	@Override
	public String getBarcode() {
		return serviceCode;
	}

	public boolean isFlagged() {
		return flagged;
	}

	/**
	 * Also changes what getCode reports to the feed, since both use trackingCode.
	 */
	public void setTrackingCode(String trackingCode) {
		this.trackingCode = trackingCode;
	}

	/**
	 * Stored exactly as given, like height and depth, with no unit conversion or range check, so
	 * negative or zero values are kept.
	 */
	public void setWeight(double weight) {
		this.weight = weight;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	public void setDepth(double depth) {
		this.depth = depth;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * The feed category is subcategory.
	 */
	@Override
	public String getCategory() {
		return subcategory;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Also changes the feed title, because getTitle returns handoverNote.
	 */
	public void setHandoverNote(String handoverNote) {
		this.handoverNote = handoverNote;
	}

	public void setDeclaredValue(double declaredValue) {
		this.declaredValue = declaredValue;
	}

	/**
	 * Nothing is recalculated here: setting discount or tax leaves fee, declaredValue and the
	 * other amounts unchanged.
	 */
	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	/**
	 * Gson serializes every non-transient field by reflection, using the field names as JSON keys.
	 * Renaming a field therefore changes the JSON output and breaks reading of stored JSON.
	 * Courier, StockType and the nested enums are written out as part of this object.
	 */
	public String toJson() {
		// A new Gson with default settings is used on each call, so null fields are left out of
		// the output, and a NaN or infinite double makes toJson throw.
		return new Gson().toJson(this);
	}

	/**
	 * Gson creates the object without running the constructor, because the class has no
	 * no-argument constructor. Keys missing from the JSON leave their fields at null, 0 or false,
	 * and a null json string gives null back.
	 */
	public static Delivery fromJson(String json) {
		return new Gson().fromJson(json, Delivery.class);
	}

	/**
	 * The feed vendor name is packaging.
	 */
	@Override
	public String getVendorName() {
		return packaging;
	}

	public String getReference() {
		return reference;
	}

	public double getWeight() {
		return weight;
	}

	public DeliveryMode getMode() {
		return mode;
	}

	/**
	 * Returns the stored Date itself, so changing it changes this delivery.
	 */
	public Date getScheduledDate() {
		return scheduledDate;
	}

	public double getHeight() {
		return height;
	}

	public double getDepth() {
		return depth;
	}

	public String getOrigin() {
		return origin;
	}

	public String getDestination() {
		return destination;
	}

	/**
	 * The feed expiration is createdAt, returned as the same Date object.
	 */
	@Override
	public Date getExpiration() {
		return createdAt;
	}

	public String getCarrier() {
		return carrier;
	}

	public String getPickupPoint() {
		return pickupPoint;
	}

	public String getDropoffPoint() {
		return dropoffPoint;
	}

	public long getAccountId() {
		return accountId;
	}

	/**
	 * The feed description is receiverName.
	 */
	@Override
	public String getDescription() {
		return receiverName;
	}

	public String getNote() {
		return note;
	}

	public String getComment() {
		return comment;
	}

	public String getLabel() {
		return label;
	}

	public Courier getCourier() {
		return courier;
	}

	/**
	 * The feed taxable flag reads the urgent field.
	 */
	@Override
	public boolean isTaxable() {
		return urgent;
	}

	public String getPickupAddress() {
		return pickupAddress;
	}

	public String getDeliveryAddress() {
		return deliveryAddress;
	}

	public String getReturnAddress() {
		return returnAddress;
	}

	public String getSignature() {
		return signature;
	}

	public String getProofOfDelivery() {
		return proofOfDelivery;
	}

	/**
	 * The feed vendor code is statusCode.
	 */
	@Override
	public String getVendorCode() {
		return statusCode;
	}

	/**
	 * The feed vendor contact is statusMessage.
	 */
	@Override
	public String getVendorContact() {
		return statusMessage;
	}

	public double getDeclaredValue() {
		return declaredValue;
	}

	public CancelAction getCancellation() {
		return cancellation;
	}

	/**
	 * The feed price type is the StockType held in contact.
	 */
	@Override
	public StockType getPriceType() {
		return contact;
	}

	/**
	 * The feed supplier is clientName.
	 */
	@Override
	public String getSupplier() {
		return clientName;
	}

	public double getInsuredValue() {
		return insuredValue;
	}

	/**
	 * The feed title is handoverNote, which setHandoverNote can change after construction.
	 */
	@Override
	public String getTitle() {
		return handoverNote;
	}

	/**
	 * The feed code is trackingCode, which setTrackingCode can change.
	 */
	@Override
	public String getCode() {
		return trackingCode;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	/**
	 * Stays 0 unless withItemId was called on the builder or the JSON held an itemId.
	 */
	@Override
	public long getItemId() {
		return itemId;
	}

	/**
	 * Collects values one call at a time, each call returning the same builder for chaining. Any
	 * field left unset reaches the Delivery as null, 0, 0.0 or false. The builder keeps its state
	 * after build, so calling build again yields another Delivery with the same values and the
	 * same Date and Courier objects.
	 */
	public static class DeliveryBuilder {
		private String orderNumber;
		private String packaging;
		private String statusCode;
		private String statusMessage;
		private String label;
		private Courier courier;
		private String pickupAddress;
		private String deliveryAddress;
		private String returnAddress;
		private String signature;
		private String proofOfDelivery;
		private String handoverNote;
		private double declaredValue;
		private CancelAction cancellation;
		private StockType contact;
		private double insuredValue;
		private String extraInfo;
		private String barcode;
		private String secondaryCode;
		private String routeCode;
		private String zone;
		private String region;
		private double discount;
		private String priority;
		private String batchNote;
		private double tax;
		private double fee;
		private String trackingUrl;
		private double volume;
		private long accountId;
		private String note;
		private String comment;
		private String subcategory;
		private long itemId;
		private String productCode;
		private String serviceCode;
		private String dropoffPoint;
		private String pickupPoint;
		private String carrier;
		private String destination;
		private String origin;
		private double depth;
		private double height;
		private Date scheduledDate;
		private DeliveryMode mode;
		private boolean flagged;
		private double weight;
		private String receiverName;
		private String trackingCode;
		private Date createdAt;
		private boolean urgent;
		private String reference;
		private String clientName;
		private String merchantName;

		/**
		 * orderNumber is the only value taken up front, and it is not checked for null.
		 */
		public DeliveryBuilder(String orderNumber) {
			this.orderNumber = orderNumber;
		}

		public DeliveryBuilder withPackaging(String packaging) {
			this.packaging = packaging;
			return this;
		}

		public DeliveryBuilder withStatusCode(String statusCode) {
			this.statusCode = statusCode;
			return this;
		}

		public DeliveryBuilder withStatusMessage(String statusMessage) {
			this.statusMessage = statusMessage;
			return this;
		}

		public DeliveryBuilder withLabel(String label) {
			this.label = label;
			return this;
		}

		public DeliveryBuilder withCourier(Courier courier) {
			this.courier = courier;
			return this;
		}

		public DeliveryBuilder withPickupAddress(String pickupAddress) {
			this.pickupAddress = pickupAddress;
			return this;
		}

		public DeliveryBuilder withDeliveryAddress(String deliveryAddress) {
			this.deliveryAddress = deliveryAddress;
			return this;
		}

		public DeliveryBuilder withReturnAddress(String returnAddress) {
			this.returnAddress = returnAddress;
			return this;
		}

		public DeliveryBuilder withSignature(String signature) {
			this.signature = signature;
			return this;
		}

		public DeliveryBuilder withProofOfDelivery(String proofOfDelivery) {
			this.proofOfDelivery = proofOfDelivery;
			return this;
		}

		public DeliveryBuilder withHandoverNote(String handoverNote) {
			this.handoverNote = handoverNote;
			return this;
		}

		public DeliveryBuilder withDeclaredValue(double declaredValue) {
			this.declaredValue = declaredValue;
			return this;
		}

		public DeliveryBuilder withCancellation(CancelAction cancellation) {
			this.cancellation = cancellation;
			return this;
		}

		public DeliveryBuilder withContact(StockType contact) {
			this.contact = contact;
			return this;
		}

		public DeliveryBuilder withInsuredValue(double insuredValue) {
			this.insuredValue = insuredValue;
			return this;
		}

		public DeliveryBuilder withExtraInfo(String extraInfo) {
			this.extraInfo = extraInfo;
			return this;
		}

		public DeliveryBuilder withBarcode(String barcode) {
			this.barcode = barcode;
			return this;
		}

		public DeliveryBuilder withSecondaryCode(String secondaryCode) {
			this.secondaryCode = secondaryCode;
			return this;
		}

		public DeliveryBuilder withRouteCode(String routeCode) {
			this.routeCode = routeCode;
			return this;
		}

		public DeliveryBuilder withZone(String zone) {
			this.zone = zone;
			return this;
		}

		public DeliveryBuilder withRegion(String region) {
			this.region = region;
			return this;
		}

		public DeliveryBuilder withDiscount(double discount) {
			this.discount = discount;
			return this;
		}

		public DeliveryBuilder withPriority(String priority) {
			this.priority = priority;
			return this;
		}

		public DeliveryBuilder withBatchNote(String batchNote) {
			this.batchNote = batchNote;
			return this;
		}

		public DeliveryBuilder withTax(double tax) {
			this.tax = tax;
			return this;
		}

		public DeliveryBuilder withFee(double fee) {
			this.fee = fee;
			return this;
		}

		public DeliveryBuilder withTrackingUrl(String trackingUrl) {
			this.trackingUrl = trackingUrl;
			return this;
		}

		public DeliveryBuilder withVolume(double volume) {
			this.volume = volume;
			return this;
		}

		/**
		 * Mirrors the constructor's parameter order one for one, so a new field must be inserted
		 * at the same position in both lists.
		 */
		public Delivery build() {
			return new Delivery(orderNumber, accountId, merchantName, clientName, reference, urgent, createdAt,
					trackingCode, receiverName, weight, mode, scheduledDate, height, depth, origin, destination,
					carrier, pickupPoint, dropoffPoint, serviceCode, itemId, productCode, note, subcategory, comment,
					packaging, label, courier, pickupAddress, deliveryAddress, returnAddress, signature,
					proofOfDelivery, handoverNote, declaredValue, cancellation, contact, insuredValue, extraInfo,
					barcode, secondaryCode, routeCode, zone, region, discount, priority, batchNote, tax, fee,
					trackingUrl, volume, statusCode, statusMessage, flagged);
		}

		public DeliveryBuilder withServiceCode(String serviceCode) {
			this.serviceCode = serviceCode;
			return this;
		}

		public DeliveryBuilder withItemId(long itemId) {
			this.itemId = itemId;
			return this;
		}

		public DeliveryBuilder withProductCode(String productCode) {
			this.productCode = productCode;
			return this;
		}

		public DeliveryBuilder withNote(String note) {
			this.note = note;
			return this;
		}

		public DeliveryBuilder withSubcategory(String subcategory) {
			this.subcategory = subcategory;
			return this;
		}

		public DeliveryBuilder withComment(String comment) {
			this.comment = comment;
			return this;
		}

		public DeliveryBuilder withAccountId(long accountId) {
			this.accountId = accountId;
			return this;
		}

		public DeliveryBuilder withClientName(String clientName) {
			this.clientName = clientName;
			return this;
		}

		public DeliveryBuilder withMerchantName(String merchantName) {
			this.merchantName = merchantName;
			return this;
		}

		public DeliveryBuilder withReference(String reference) {
			this.reference = reference;
			return this;
		}

		/**
		 * This flag is what isTaxable reports to the feed.
		 */
		public DeliveryBuilder withUrgent(boolean urgent) {
			this.urgent = urgent;
			return this;
		}

		/**
		 * The Date is stored by reference, and the built Delivery returns this same object from
		 * getExpiration.
		 */
		public DeliveryBuilder withCreatedAt(Date createdAt) {
			this.createdAt = createdAt;
			return this;
		}

		public DeliveryBuilder withTrackingCode(String trackingCode) {
			this.trackingCode = trackingCode;
			return this;
		}

		public DeliveryBuilder withReceiverName(String receiverName) {
			this.receiverName = receiverName;
			return this;
		}

		public DeliveryBuilder withWeight(double weight) {
			this.weight = weight;
			return this;
		}

		public DeliveryBuilder withMode(DeliveryMode mode) {
			this.mode = mode;
			return this;
		}

		public DeliveryBuilder withScheduledDate(Date scheduledDate) {
			this.scheduledDate = scheduledDate;
			return this;
		}

		public DeliveryBuilder withFlagged(boolean flagged) {
			this.flagged = flagged;
			return this;
		}

		public DeliveryBuilder withHeight(double height) {
			this.height = height;
			return this;
		}

		public DeliveryBuilder withDepth(double depth) {
			this.depth = depth;
			return this;
		}

		public DeliveryBuilder withOrigin(String origin) {
			this.origin = origin;
			return this;
		}

		public DeliveryBuilder withDestination(String destination) {
			this.destination = destination;
			return this;
		}

		public DeliveryBuilder withCarrier(String carrier) {
			this.carrier = carrier;
			return this;
		}

		public DeliveryBuilder withPickupPoint(String pickupPoint) {
			this.pickupPoint = pickupPoint;
			return this;
		}

		public DeliveryBuilder withDropoffPoint(String dropoffPoint) {
			this.dropoffPoint = dropoffPoint;
			return this;
		}

	}


    /**
     * This field is neither a constructor nor a builder parameter. Apart from its default of 0.0,
     * a value can only arrive through fromJson when the JSON has a receivedQuantity key, and
     * toJson writes it out as well.
     */
    private double receivedQuantity;

    public double getReceivedQuantity() {
        return receivedQuantity;
    }
}
