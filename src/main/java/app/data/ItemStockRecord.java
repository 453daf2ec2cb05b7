/*
 * Holds one set of item prices as a Realm row, with a String code that the clientGroup accessors
 * also use, a vendorId, created and updated dates, a cost, seven prices and a disabled flag.
 * priceFor selects one value by PriceScheme, and toString prints every column. The items back-link
 * gathers the ProductPricing rows whose groupPriceList contains this record, and
 * ItemStockRecordDao.findAll tests it for unlinked rows. The realmGet$/realmSet$ pairs at the end
 * read and write the same fields under column names, so a value written by either path is seen by
 * the other.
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
 * Realm entity representing an item stock record with its prices.
 *
 */
@RealmClass
public class ItemStockRecord implements RealmModel {

	/**
	 * Has no primary key annotation, so Realm enforces no uniqueness on it; realmGet$id also
	 * returns it.
	 */
	private long recordId;
	/**
	 * A String, where ItemSalesRecord stores a long outletId in the matching place.
	 */
	private String code;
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
	public ItemStockRecord() {
		super();
		this.items = null;
	}

	/**
	 * Realm fills this with the ProductPricing rows that list this record in groupPriceList; it is
	 * queried under the name parents.
	 */
	@LinkingObjects("groupPriceList")
	@RealmField(name = "parents")
	private RealmResults<ProductPricing> items;

	/**
	 * Returns the price for the given scheme, or the default price for any other scheme.
	 */
	public double priceFor(PriceScheme scheme) {
		// CUSTOM_COST returns cost, as in ItemLocationPrice and unlike ItemSalesRecord. Null and
		// any unmatched scheme get the default price.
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
		} else if (PriceScheme.CUSTOM_COST == scheme) {
			return readCost();
		}
		return getDefaultPrice();
	}

	@Override
	public String toString() {
		// Comma-separated: recordId, code, vendorId, both dates and cost, then the custom,
		// employee, manufacturer, default, web, web dealer and wholesale prices, and disabled.
		return getRecordId()
				+ "," + getCode()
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
	 * getCost and getVendorId forward to readCost and readVendorId, so both names return the same
	 * field.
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

	public String getCode() {
		return code;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	/**
	 * Writes the back-link field directly; this type has no getter for it.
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
	 * realmSet$clientGroup writes this same field.
	 */
	public void setCode(String code) {
		this.code = code;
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

	// The client group price columns as the Realm proxy reads and writes them: the id is recordId,
	// the item id vendorId (ItemChildSync matches items by it), the client group the code, the
	// validity dates the created/updated dates, deleted the disabled flag, the sale price the
	// default price.
	public long realmGet$id() { return recordId; }
	/**
	 * Setting 7 here makes getRecordId() return 7 and makes toString start with 7.
	 */
	public void realmSet$id(long value) { this.recordId = value; }
	public long realmGet$itemId() { return vendorId; }
	public void realmSet$itemId(long value) { this.vendorId = value; }
	public String realmGet$clientGroup() { return code; }
	public void realmSet$clientGroup(String value) { this.code = value; }
	/**
	 * toString prints these two dates fourth and fifth, as Date.toString text, or as null when
	 * unset.
	 */
	public Date realmGet$dateFrom() { return createdDate; }
	public void realmSet$dateFrom(Date value) { this.createdDate = value; }
	public Date realmGet$dateTo() { return updatedDate; }
	public void realmSet$dateTo(Date value) { this.updatedDate = value; }
	/**
	 * realmGet$deleted and isDisabled read the same flag.
	 */
	public boolean realmGet$deleted() { return disabled; }
	public void realmSet$deleted(boolean value) { this.disabled = value; }
	/**
	 * From cost onward, each pair keeps the field's own name except salePrice. For example,
	 * realmSet$salePrice(4.0) makes getDefaultPrice() return 4.0.
	 */
	public double realmGet$cost() { return cost; }
	public void realmSet$cost(double value) { this.cost = value; }
	public double realmGet$customPrice() { return customPrice; }
	public void realmSet$customPrice(double value) { this.customPrice = value; }
	public double realmGet$employeePrice() { return employeePrice; }
	public void realmSet$employeePrice(double value) { this.employeePrice = value; }
	public double realmGet$manufacturerPrice() { return manufacturerPrice; }
	public void realmSet$manufacturerPrice(double value) { this.manufacturerPrice = value; }
	public double realmGet$salePrice() { return defaultPrice; }
	public void realmSet$salePrice(double value) { this.defaultPrice = value; }
	public double realmGet$webDealerPrice() { return webDealerPrice; }
	public void realmSet$webDealerPrice(double value) { this.webDealerPrice = value; }
	public double realmGet$webPrice() { return webPrice; }
	public void realmSet$webPrice(double value) { this.webPrice = value; }
	public double realmGet$wholesalePrice() { return wholesalePrice; }
	public void realmSet$wholesalePrice(double value) { this.wholesalePrice = value; }
}
