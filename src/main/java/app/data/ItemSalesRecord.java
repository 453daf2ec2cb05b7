/*
 * Holds one set of item prices as a Realm row, with a long outletId, a vendorId, created and
 * updated dates, a cost, seven prices and a disabled flag. priceFor selects a price by
 * PriceScheme, and toString prints every column. The items back-link collects the ProductPricing
 * rows whose clientPriceList contains this record, and ItemSalesRecordDao.findAll tests it to find
 * unlinked ones. The getId-style accessors at the end read and write the same fields under other
 * names, so a value set through one name is seen through the other.
 */
package app.data;

import app.feed.api.PriceScheme;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.annotations.RealmClass;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * Realm entity representing an item sales record with its prices.
 *
 */
@RealmClass
public class ItemSalesRecord implements RealmModel {

	/**
	 * Carries no primary key annotation, so Realm does not enforce uniqueness on it.
	 */
	private long recordId;
	/**
	 * A long here, unlike the String outletId of ItemLocationPrice.
	 */
	private long outletId;
	private long vendorId;
	private Date createdDate;
	private Date updatedDate;
	private double cost;
	private double customPrice;
	private double defaultPrice;
	private double employeePrice;
	private double manufacturerPrice;
	private double webPrice;
	private double webDealerPrice;
	private double wholesalePrice;
	private boolean disabled;

	/**
	 * Realm needs this public no-argument constructor to create instances.
	 */
	public ItemSalesRecord() {
		super();
		this.items = null;
	}

	/**
	 * Realm fills this with the ProductPricing rows that list this record in clientPriceList. The
	 * parents name is what isEmpty("parents") queries test.
	 */
	@LinkingObjects("clientPriceList")
	@RealmField(name = "parents")
	private RealmResults<ProductPricing> items;

	/**
	 * Returns the price for the given scheme, or the default price for any other scheme.
	 */
	public double priceFor(PriceScheme scheme) {
		// There is no CUSTOM_COST branch here, so CUSTOM_COST, null and any other unmatched scheme
		// all return the default price.
		if (PriceScheme.EMPLOYEE_PRICE == scheme) {
			return getEmployeePrice();
		} else if (PriceScheme.WHOLESALE_PRICE == scheme) {
			return getWholesalePrice();
		} else if (PriceScheme.CUSTOM_PRICE == scheme) {
			return getCustomPrice();
		} else if (PriceScheme.MANUFACTURER_SUGGESTED_RETAIL_PRICE == scheme) {
			return getManufacturerPrice();
		} else if (PriceScheme.WEB_PRICE == scheme) {
			return getWebPrice();
		} else if (PriceScheme.WEB_DEALER_PRICE == scheme) {
			return getWebDealerPrice();
		} 
		return getDefaultPrice();
	}

	@Override
	public String toString() {
		// Comma-separated: recordId, outletId, vendorId, both dates and cost, then the custom,
		// employee, manufacturer, default, web, web dealer and wholesale prices, and disabled.
		return getRecordId()
				+ "," + getOutletId()
				 + "," + readVendorId()
				 + "," + getCreatedDate()
				 + "," + getUpdatedDate()
				 + "," + readCost()
				 + "," + getCustomPrice()
				 + "," + getEmployeePrice()
				 + "," + getManufacturerPrice()
				 + "," + getDefaultPrice()
				 + "," + getWebPrice()
				 + "," + getWebDealerPrice()
				 + "," + getWholesalePrice()
				 + "," + isDisabled();
	}

	/**
	 * getCost and getVendorId forward to readCost and readVendorId, which return the same fields.
	 */
	public double getCost() {
		return readCost();
	}

	public long getVendorId() {
		return readVendorId();
	}

	public void setEmployeePrice(double employeePrice) {
		this.employeePrice = employeePrice;
	}

	public void setWebDealerPrice(double webDealerPrice) {
		this.webDealerPrice = webDealerPrice;
	}

	public double getCustomPrice() {
		return customPrice;
	}

	public double readCost() {
		return cost;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	public void setDefaultPrice(double defaultPrice) {
		this.defaultPrice = defaultPrice;
	}

	public double getDefaultPrice() {
		return defaultPrice;
	}

	public long getRecordId() {
		return recordId;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	public double getWholesalePrice() {
		return wholesalePrice;
	}

	public long readVendorId() {
		return vendorId;
	}

	public void setWholesalePrice(double wholesalePrice) {
		this.wholesalePrice = wholesalePrice;
	}

	public void setVendorId(long vendorId) {
		this.vendorId = vendorId;
	}

	public double getManufacturerPrice() {
		return manufacturerPrice;
	}

    public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setManufacturerPrice(double manufacturerPrice) {
		this.manufacturerPrice = manufacturerPrice;
	}

    public boolean isDisabled() {
		return disabled;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	/**
	 * Sets the back-link field directly; this type has no getter for it.
	 */
	public void setItems(RealmResults<ProductPricing> items) {
		this.items = items;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	/**
	 * getClientId returns this same field.
	 */
	public long getOutletId() {
		return outletId;
	}
	public void setOutletId(long outletId) {
		this.outletId = outletId;
	}

	public void setCustomPrice(double customPrice) {
		this.customPrice = customPrice;
	}

	public double getWebPrice() {
		return webPrice;
	}
	public void setWebPrice(double webPrice) {
		this.webPrice = webPrice;
	}

	public double getWebDealerPrice() {
		return webDealerPrice;
	}

	public double getEmployeePrice() {
		return employeePrice;
	}

	// The client price columns as the Realm proxy reads them: the id is recordId, the client id
	// outletId (the client prices are looked up by it), the item id vendorId (ItemChildSync matches
	// items by it), the validity dates the created/updated dates, deleted the disabled flag, the
	// sale price the default price.
	public long getId() { return recordId; }
	public long getItemId() { return vendorId; }
	public long getClientId() { return outletId; }
	public Date getDateFrom() { return createdDate; }
	public Date getDateTo() { return updatedDate; }
	public boolean getDeleted() { return disabled; }
	public double getSalePrice() { return defaultPrice; }
	/**
	 * Each setter here writes the same field that the matching get-style accessor returns. For
	 * example, setSalePrice(9.5) makes both getSalePrice() and getDefaultPrice() return 9.5.
	 */
	public void setId(long value) { this.recordId = value; }
	public void setItemId(long value) { this.vendorId = value; }
	public void setClientId(long value) { this.outletId = value; }
	public void setDateFrom(Date value) { this.createdDate = value; }
	public void setDateTo(Date value) { this.updatedDate = value; }
	public void setDeleted(boolean value) { this.disabled = value; }
	public void setSalePrice(double value) { this.defaultPrice = value; }
}
