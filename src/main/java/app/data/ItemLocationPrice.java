/*
 * Holds one item's prices at one outlet as a Realm row: a quantity, a rate that getDiscount also
 * returns, a cost and seven prices, plus a disabled flag stored in the deleted column. priceFor
 * picks one value by PriceScheme and falls back to the default price. The items back-link names
 * the ProductPricing rows whose outletPriceList holds this row, and ItemLocationPriceDao.findAll
 * uses that link to find prices with no owner.
 */
package app.data;

import app.feed.api.PriceScheme;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.annotations.RealmClass;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import lombok.Getter;
import lombok.Setter;

/**
 * Realm entity representing the prices of an item at an outlet.
 *
 */
@RealmClass
public class ItemLocationPrice implements RealmModel {

	/**
	 * This is the primary key, stored in the id column, so Realm never lets two rows share a
	 * recordId.
	 */
	@PrimaryKey
	@RealmField(name = "id")
	@Getter @Setter private long recordId;
	private long itemId;
	private String outletId;
	private int quantity;
	private double rate;
	private double cost;
	private double customPrice;
	private double defaultPrice;
	private double employeePrice;
	private double manufacturerPrice;
	private double webPrice;
	private double webDealerPrice;
	private double wholesalePrice;
	/**
	 * Stored as deleted, the column that ItemLocationPriceDao.deleteMarkedPrices queries; that
	 * method removes the rows where it is true.
	 */
	@RealmField(name = "deleted")
	private boolean disabled;

	/**
	 * Realm needs this public no-argument constructor to create instances.
	 */
	public ItemLocationPrice() {
		super();
		this.items = null;
	}

	/**
	 * Realm fills this with the ProductPricing rows that link here through outletPriceList. Under
	 * the column name parents, it is the field that findAll's isEmpty test checks.
	 */
	@LinkingObjects("outletPriceList")
	@RealmField(name = "parents")
	@Setter private RealmResults<ProductPricing> items;

	/**
	 * Returns the price for the given scheme, or the default price for any other scheme.
	 */
	public double priceFor(PriceScheme scheme) {
		// CUSTOM_COST is the one scheme answered with cost rather than a price. Null matches no
		// branch and gets the default price.
		if (PriceScheme.EMPLOYEE_PRICE == scheme) {
			return readEmployeePrice();
		} else if (PriceScheme.WHOLESALE_PRICE == scheme) {
			return readWholesalePrice();
		} else if (PriceScheme.CUSTOM_PRICE == scheme) {
			return readCustomPrice();
		} else if (PriceScheme.MANUFACTURER_SUGGESTED_RETAIL_PRICE == scheme) {
			return readManufacturerPrice();
		} else if (PriceScheme.WEB_PRICE == scheme) {
			return readWebPrice();
		} else if (PriceScheme.WEB_DEALER_PRICE == scheme) {
			return readWebDealerPrice();
		} else if (PriceScheme.CUSTOM_COST == scheme) {
			return readCost();
		}
		return readDefaultPrice();
	}


	@Override
	public String toString() {
		// Fields are comma-separated in the same order as the full constructor's parameters, with
		// recordId first and disabled last.
		return getRecordId()
				+ "," + readItemId()
				 + "," + getOutletId()
				 + "," + getQuantity()
				 + "," + getRate()
				 + "," + readCost()
				 + "," + readCustomPrice()
				 + "," + readEmployeePrice()
				 + "," + readManufacturerPrice()
				 + "," + readDefaultPrice()
				 + "," + readWebPrice()
				 + "," + readWebDealerPrice()
				 + "," + readWholesalePrice()
				 + "," + isDisabled();
	}

	/**
	 * Sets every stored column in one call. The item id goes through updateItemId, which assigns
	 * the field directly.
	 */
	public ItemLocationPrice(final long recordId, final long itemId, final String outletId, int quantity, double rate, double cost, double customPrice, double employeePrice, double manufacturerPrice, double defaultPrice, double webPrice, double webDealerPrice, double wholesalePrice, boolean disabled) {

		super();
		this.items = null;
		this.recordId = recordId;
		updateItemId(itemId);
		this.outletId = outletId;
		this.quantity = quantity;
		this.rate = rate;
		this.cost = cost;
		this.customPrice = customPrice;
		this.employeePrice = employeePrice;
		this.manufacturerPrice = manufacturerPrice;
		this.defaultPrice = defaultPrice;
		this.webPrice = webPrice;
		this.webDealerPrice = webDealerPrice;
		this.wholesalePrice = wholesalePrice;
		this.disabled = disabled;
	}

	/**
	 * Each getX price accessor here returns the same field as its readX twin, so either name can
	 * be used.
	 */
	public double getWholesalePrice() {
		return readWholesalePrice();
	}

	public boolean isDisabled() {
		return disabled;
	}


	public double getCustomPrice() {
		return readCustomPrice();
	}


	public double getEmployeePrice() {
		return readEmployeePrice();
	}


	public double getWebDealerPrice() {
		return readWebDealerPrice();
	}


	public double getWebPrice() {
		return readWebPrice();
	}


	public double getManufacturerPrice() {
		return readManufacturerPrice();
	}


	public double getDefaultPrice() {
		return readDefaultPrice();
	}


	public double getCost() {
		return readCost();
	}


	public long getItemId() {
		return readItemId();
	}

	/**
	 * A plain field read; getItemId reads through it, and the constructor writes through
	 * updateItemId.
	 */
	public long readItemId() {
		return itemId;
	}

	public void updateItemId(long itemId) {
		this.itemId = itemId;
	}

	public String getOutletId() {
		return outletId;
	}

	public void setOutletId(String outletId) {
		this.outletId = outletId;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public double readCost() {
		return cost;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	public double readCustomPrice() {
		return customPrice;
	}

	public void setCustomPrice(double customPrice) {
		this.customPrice = customPrice;
	}

	public double readEmployeePrice() {
		return employeePrice;
	}

	public void setEmployeePrice(double employeePrice) {
		this.employeePrice = employeePrice;
	}

	public double readManufacturerPrice() {
		return manufacturerPrice;
	}

	public void setManufacturerPrice(double manufacturerPrice) {
		this.manufacturerPrice = manufacturerPrice;
	}

	public double readDefaultPrice() {
		return defaultPrice;
	}

	public void setDefaultPrice(double defaultPrice) {
		this.defaultPrice = defaultPrice;
	}

	public double readWebPrice() {
		return webPrice;
	}

	public void setWebPrice(double webPrice) {
		this.webPrice = webPrice;
	}

	public double readWebDealerPrice() {
		return webDealerPrice;
	}

	public void setWebDealerPrice(double webDealerPrice) {
		this.webDealerPrice = webDealerPrice;
	}

	public double readWholesalePrice() {
		return wholesalePrice;
	}

	public void setWholesalePrice(double wholesalePrice) {
		this.wholesalePrice = wholesalePrice;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	/**
	 * There is no discount field: this returns rate, which toString also prints fifth.
	 */
	public double getDiscount() {
		return getRate();
	}
}
