/*
 * Holds the list of ItemPrice entries bound to the vendorPriceSchedules key, together with the
 * lastTimestamp string. Both getters return the stored references as they are.
 */
package app.pricing;

import java.util.List;

import app.json.JsonField;

public class VendorPriceResponse {
	@JsonField(value = "vendorPriceSchedules")
	private List<ItemPrice> vendorPriceSchedules;
	@JsonField(value = "lastTimestamp")
	private String lastTimestamp;
	/**
	 * @return the lastTimestamp
	 */
	public String getLastTimestamp() {
		return lastTimestamp;
	}
	/**
	 * @return the vendorPriceSchedules
	 */
	public List<ItemPrice> getVendorPriceSchedules() {
		return vendorPriceSchedules;
	}
}
