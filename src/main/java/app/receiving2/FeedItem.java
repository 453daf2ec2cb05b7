/*
 * Models one received line as a Realm object. The item, coupon, vendor, title and stock parts are
 * copied from a CostedItem through the apply methods, while the receiving values (quantity, unit
 * cost, pack size, discount, totals, lot and links) are filled in afterwards through setters. Many
 * getters and setters are aliases over one shared field: for example, setQuantity,
 * setEnterQuantity and setReceivedQuantity all write lineQuantity, so a value set under one name
 * is read under every other. Several fields carry RealmField column names, so the stored column
 * differs from the Java field name.
 */
package app.receiving2;

import app.feed.api.CostedItem;
import app.feed.api.Coupon;
import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.UUID;

@RealmClass
public class FeedItem implements RealmModel, ItemDetails, Stock {

	/**
	 * RealmField fixes the stored column name. Renaming the Java field keeps the column, while
	 * editing the annotation's name changes the column Realm reads and writes.
	 */
	@io.realm.annotations.RealmField(name = "uid")
	private String uuid;
	@io.realm.annotations.RealmField(name = "sessionUid")
	private String title;
	private String url;
	@io.realm.annotations.RealmField(name = "batchExpiry")
	private Date publishedDate;

	private String imageUrl;
	private String description;
	@io.realm.annotations.RealmField(name = "batchNumber")
	private String author;
	@io.realm.annotations.RealmField(name = "batchOutletId")
	private String body;
	private String feedName;
	private String categoryName;
	private String subtitle;
	private String tag;
	private String link;
	private String summary;
	@io.realm.annotations.RealmField(name = "serialNumber")
	private String category;
	@io.realm.annotations.RealmField(name = "matrixBarcode")
	private String publishedName;
	private String note;

	private boolean read;
	private long itemId;
	/**
	 * The stock quantity is kept here under the column storageId, and both getQuantity and
	 * getCellId read it.
	 */
	@io.realm.annotations.RealmField(name = "storageId")
	private long lastUpdated;

	private String language;
	private String guid;
	private long createdAt;
	private String content;
	private int status;

	private double progress;
	private double score;
	private Long startTime;
	private Long endTime;
	private double price;

	private double rating;
	private double weight;
	private double volume;
	private double fontSize;


	// No-argument constructor required by Realm.
	@Deprecated
	public FeedItem() {

	}

	/**
	 * Gives each new line a fresh random UUID string, then copies the CostedItem through each
	 * apply step. applyCoupon receives a null feed name, so feedName ends up null even when a
	 * coupon is present. Price, times, createdAt and all receiving values keep their defaults (0,
	 * null or false) until set.
	 */
	public FeedItem(String title, String url, CostedItem costedItem) {

		uuid = UUID.randomUUID().toString();
		this.title = title;
		this.url = url;
		// applyItem has no null branch, so a null costedItem throws NullPointerException here,
		// before the other apply steps run.
		applyItem(costedItem);
		applyTitled(costedItem);
		applyVendor(costedItem);
		applyCoupon(costedItem, null);
		applyStock(costedItem);
	}

	/**
	 * Copies the item identity into the fields the ItemDetails getters read. The price type is
	 * stored as its id, and getPriceType rebuilds it through StockType.getEnum. Unlike the other
	 * apply methods, this one has no branch that clears fields on null input.
	 */
	private void applyItem(Item item) {

		itemId = item.getItemId();
		status = item.getPriceType().getId();
		subtitle = item.getName();
		guid = item.getBarcode();
		categoryName = item.getCategory();
		language = item.getSupplier();
		read = item.isTaxable();
	}

	/**
	 * A null coupon clears body, author, publishedDate and feedName and ignores the feedName
	 * argument. Otherwise the coupon's description, code and expiry go into body, author and
	 * publishedDate, which are stored under batchOutletId, batchNumber and batchExpiry.
	 */
	public void applyCoupon(Coupon coupon, String feedName) {

		if (null == coupon) {

			body = null;
			author = null;
			publishedDate = null;
			setFeedName(null);
		} else {

			body = coupon.getDescription();
			author = coupon.getCode();
			publishedDate = coupon.getExpiration();
			setFeedName(feedName);
		}
	}

	/**
	 * A null vendor clears name, code and contact together, so no value from a previous vendor is
	 * left behind.
	 */
	public void applyVendor(Vendor vendor) {

		if (null == vendor) {

			publishedName = null;
			summary = null;
			link = null;
		} else {

			publishedName = vendor.getVendorName();
			summary = vendor.getVendorCode();
			link = vendor.getVendorContact();
		}
	}

	/**
	 * The title goes into category (column serialNumber) and the subtitle into imageUrl;
	 * getSerialNo and getAltSerialNo read them back.
	 */
	public void applyTitled(TitledItem titled) {

		if (null == titled) {

			category = null;
			imageUrl = null;
		} else {

			category = titled.getTitle();
			imageUrl = titled.getSubtitle();
		}
	}

	public void applyStock(Stock stock) {

		// A quantity of zero or less counts as no stock. For example, quantity 0 with label Box
		// leaves lastUpdated at 0 and label and sku null, so getCellId then returns null.
		if ((null == stock) || (stock.getQuantity() <= 0)) {

			lastUpdated = 0L;
			description = null;
			content = null;
		} else {

			// getQuantity is called a second time here, so the stock source must return the same
			// value on both calls.
			lastUpdated = stock.getQuantity();
			description = stock.getLabel();
			content = stock.getSku();
		}
	}

	public String getUuid() { return uuid; }

	public String getUrl() { return url; }

	public double getPrice() { return price; }
	public void setPrice(double priceIn) { price = priceIn; }

	public String getFeedName() { return feedName; }
	public void setFeedName(String feedIn) { feedName = feedIn; }

	public long getCreatedAt() { return createdAt; }
	public void setCreatedAt(long createIn) { createdAt = createIn; }

	public Long getStartTime() { return startTime; }
	public void setStartTime(Long timeIn) { startTime = timeIn; }

	public Long getEndTime() { return endTime; }
	public void setEndTime(Long timeIn) { endTime = timeIn; }

	public String getTag() { return tag; }
	public void setTag(String tagIn) { tag = tagIn; }

	public String getNote() { return note; }
	public void setNote(String noteIn) { note = noteIn; }

	public double getWeight() { return weight; }
	public void setWeight(double weightIn) { weight = weightIn; }

	public double getVolume() { return volume; }
	public void setVolume(double volumeIn) { volume = volumeIn; }

	public double getFontSize() { return fontSize; }
	public void setFontSize(double sizeIn) { fontSize = sizeIn; }

	public double getRating() { return rating; }
	public void setRating(double ratingIn) { rating = ratingIn; }

	public double getProgress() { return progress; }
	public void setProgress(double progressIn) { progress = progressIn; }

	public double getScore() { return score; }
	public void setScore(double scoreIn) { score = scoreIn; }

	@Override public long getItemId() { return itemId; }
	@Override public StockType getPriceType() { return StockType.getEnum(status); }
	@Override public String getName() { return subtitle; }
	@Override public String getBarcode() { return guid; }
	@Override public String getCategory() { return categoryName; }
	@Override public String getSupplier() { return language; }
	@Override public boolean isTaxable() { return read; }

	@Override public String getDescription() { return body; }
	@Override public String getCode() { return author; }
	@Override public Date getExpiration() { return publishedDate; }

	@Override public String getVendorName() { return publishedName; }
	@Override public String getVendorCode() { return summary; }
	@Override public String getVendorContact() { return link; }

	@Override public String getTitle() { return category; }
	@Override public String getSubtitle() { return imageUrl; }

	@Override public long getQuantity() { return lastUpdated; }
	@Override public String getLabel() { return description; }
	@Override public String getSku() { return content; }

	// Received-line values: quantity as entered (in packs), its size in base units, the unit
	// price, the package used, the discount given and the line's total value.
	private double lineQuantity;
	private double baseQuantity;
	private double unitCost;
	/**
	 * packageId and lotId are nullable Long, so an unset package or lot stays distinct from id 0.
	 */
	private Long packageId;
	private String uom;
	private double packQuantity;
	private double discountPercent;
	private double discountAmount;
	private String remark;
	private double totalValue;
	private Long lotId;

	public double getLineQuantity() { return lineQuantity; }
	public void setLineQuantity(double value) { lineQuantity = value; }
	/**
	 * setQuantity, setEnterQuantity, setReceivedQuantity and setLineQuantity all write the same
	 * field, and each quantity getter below reads it. setQuantity does not touch the long stock
	 * quantity that getQuantity returns.
	 */
	public void setQuantity(double value) { lineQuantity = value; }
	public void setEnterQuantity(double value) { lineQuantity = value; }
	public double getReceivedQuantity() { return lineQuantity; }
	public void setReceivedQuantity(double value) { lineQuantity = value; }
	public double getQuantityReceived() { return lineQuantity; }
	public double getUnitQuantity() { return lineQuantity; }

	public double getBaseQuantity() { return baseQuantity; }
	public void setBaseQuantity(double value) { baseQuantity = value; }

	public double getCost() { return unitCost; }
	public void setCost(double value) { unitCost = value; }
	/**
	 * A null entered cost becomes 0, so a cleared cost gives a zero unit cost instead of a
	 * NullPointerException on unboxing.
	 */
	public void setEnterCost(Double value) { unitCost = value == null ? 0 : value; }
	public double getUnitCost() { return unitCost; }
	public void setUnitCost(double value) { unitCost = value; }
	public void setUnitCostRaw(double value) { unitCost = value; }
	public double getUnitPrice() { return unitCost; }

	public Long getPackageIdValue() { return packageId; }
	public void setPackageId(Long value) { packageId = value; }
	/**
	 * The long overload boxes its argument. A literal null resolves to the Long overload and
	 * clears the package.
	 */
	public void setPackageId(long value) { packageId = value; }

	public String getUom() { return uom; }
	public void setUom(String value) { uom = value; }
	public String getUomCode() { return uom; }
	public String getUnit() { return uom; }

	/**
	 * packQuantity is read as pack quantity, pack size and UOM quantity, and it is written by
	 * setPackageQuantity, setUomQuantity and setUnitCostValue.
	 */
	public double getPackQuantity() { return packQuantity; }
	public void setPackageQuantity(double value) { packQuantity = value; }
	public double getPackSize() { return packQuantity; }
	/** Base units in one unit of the line's unit of measure. */
	public double getUomQuantity() { return packQuantity; }
	public void setUomQuantity(double value) { packQuantity = value; }
	/** The create screens hand the source line's unit factor under this name. */
	public void setUnitCostValue(double value) { packQuantity = value; }

	public double getDiscountPercent() { return discountPercent; }
	public double getDiscountPercentage() { return discountPercent; }
	/**
	 * setDollarValue writes discountPercent, the same field that setDiscountPercentage writes.
	 */
	public void setDollarValue(double value) { discountPercent = value; }
	public void setDiscountPercentage(double value) { discountPercent = value; }

	public double getTotalDiscountAmount() { return discountAmount; }
	/**
	 * setReferenceCost and setTotalDiscountAmount both write discountAmount, which
	 * getTotalDiscountAmount returns.
	 */
	public void setReferenceCost(double value) { discountAmount = value; }
	public void setTotalDiscountAmount(double value) { discountAmount = value; }

	public String getRemark() { return remark; }
	public void setRemark(String value) { remark = value; }
	public String getItemRemark() { return remark; }
	public String getNoteText() { return remark; }
	public void setItemRemark(String value) { remark = value; }

	/**
	 * totalValue is written by setTotalValue, setLineTotal, setTotal and setTotalCost, and read by
	 * getTotalValue, getLineTotal and getMatrixQuantity.
	 */
	public double getTotalValue() { return totalValue; }
	public void setTotalValue(double value) { totalValue = value; }
	public double getLineTotal() { return totalValue; }
	public void setLineTotal(double value) { totalValue = value; }
	public void setTotal(double value) { totalValue = value; }
	/** The line's cost: its unit cost times the quantity entered, as the submit screens compute it. */
	public double getTotalCost() { return unitCost * lineQuantity; }
	/**
	 * Writes totalValue, which getTotalCost does not read. With unitCost 2.5 and lineQuantity 4,
	 * getTotalCost returns 10.0 whatever was stored here.
	 */
	public void setTotalCost(double value) { totalValue = value; }
	public double getMatrixQuantity() { return totalValue; }

	/**
	 * A lot id of 17 becomes the text 17, and with no lot id the code is null.
	 */
	public String getLotCode() { return lotId == null ? null : String.valueOf(lotId); }
	public void setLotId(Long value) { lotId = value; }

	/**
	 * These aliases read through the interface getters: for example, getSerialNo returns category
	 * and getMatrixBarcode returns publishedName, the values set by applyTitled and applyVendor.
	 */
	public String getItemName() { return getName(); }
	public String getItemCode() { return getBarcode(); }
	public String getSerialNo() { return getTitle(); }
	public String getSerialNumber() { return getTitle(); }
	public String getAltSerialNo() { return getSubtitle(); }
	public String getMatrixBarcode() { return getVendorName(); }
	public String getMatrixCode() { return getVendorName(); }
	public String getBatchNo() { return getCode(); }
	public String getBatchOutletId() { return getDescription(); }
	public Date getBatchExpiryDate() { return getExpiration(); }
	public StockType getStockType() { return getPriceType(); }
	public StockType getItemType() { return getPriceType(); }
	// Id of the source document line (purchase order or transfer line) this line receives.
	private Long linkedId;

	public Long getLinkedId() { return linkedId; }
	public void setLinkedId(Long value) { linkedId = value; }
	/**
	 * Returns the same linked id as getLinkedId, under the purchase-order name.
	 */
	public Long getPurchaseOrderItemId() { return linkedId; }
	/** Takes the source line id as text; text that is not a whole number leaves no link. */
	public void setReferenceId(String value) {
		// The text is trimmed before parsing. An input of 42 surrounded by spaces links to 42,
		// while null or blank text clears the link. Input such as 4x, or a number beyond the long
		// range, throws NumberFormatException, which is caught and also clears the link.
		try {
			linkedId = value == null || value.trim().isEmpty() ? null : Long.valueOf(value.trim());
		} catch (NumberFormatException e) {
			linkedId = null;
		}
	}

	// Id of this line on the server, the item it refers to there, and the batch remark.
	private Long lineId;
	private Long refItemId;
	private String batchRemark;

	/** Id of the line on the server; 0 while the line is only on this device. */
	public Long getId() { return lineId == null ? 0L : lineId; }
	/**
	 * Returns the raw value, which is null when unset, whereas getId maps that null to 0.
	 */
	public Long getLineId() { return lineId; }
	/**
	 * Takes a primitive long, so it cannot reset the id to null.
	 */
	public void setId(long value) { lineId = value; }
	public Long getRefItemId() { return refItemId; }
	public void setRefItemId(Long value) { refItemId = value; }
	public String getBatchRemark() { return batchRemark; }
	public void setBatchRemark(String value) { batchRemark = value; }

	// Marks a line whose entered quantity has not been taken into the row yet; kept only in memory.
	@io.realm.annotations.Ignore
	private boolean pending;

	/**
	 * pending is marked Ignore, so Realm does not store it; resetPending sets it to false.
	 */
	public boolean isPending() { return pending; }
	public void resetPending() { pending = false; }

	/** Number of notes on this line: one when a remark is set, otherwise none. */
	public long getNoteCount() { return remark == null || remark.trim().isEmpty() ? 0L : 1L; }

	// Names the receiving screens use for the item values (see SaleLineDetailMapper).
	public String getBrand() { return getCategory(); }
	/**
	 * getValueX and getValueY return the vendor code and contact, which are kept in summary and
	 * link.
	 */
	public String getValueX() { return getVendorCode(); }
	public String getValueY() { return getVendorContact(); }
	/** Storage cell the line is received into, null when none. */
	public Long getCellId() { return getQuantity() > 0 ? getQuantity() : null; }

	// Value per unit of the source line (purchase order or transfer line) the item came from.
	private double unitValue;

	/**
	 * unitValue is written only through setUnitValue and plays no part in getTotalCost.
	 */
	public double getUnitValue() { return unitValue; }
	public void setUnitValue(double value) { unitValue = value; }
	/**
	 * setId3 stores its text as the item remark, replacing any earlier remark, while
	 * setBatchOutletName stores its text as the unit of measure.
	 */
	public void setId3(String value) { setItemRemark(value); }
	public void setBatchOutletName(String uom) { setUom(uom); }

	/**
	 * Stores the text as the remark, which makes getNoteCount return 1 whenever the text is not
	 * blank.
	 */
	public void setUomId(String value) { setItemRemark(value); }
}
