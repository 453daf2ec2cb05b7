package app.pricing;

import java.util.List;

import app.json.JsonField;

/**
 * Wrapper class for a list of {@link OutletStock} along with the timestamp
 * 
 */
public class StockResponse {
	@JsonField(value = "lastTimestamp")
	private String lastTimestamp;
	@JsonField(value = "stocks")
	private List<OutletStock> stocks;
	/**
	 * The single stock field is mapped but has no getter; only the list is exposed.
	 */
	@JsonField(value = "stock")
	private OutletStock stock;
	/**
	 * @return the lastTimestamp
	 */
	public String getLastTimestamp() {
		return lastTimestamp;
	}
	/**
	 * @return the stocks
	 */
	public List<OutletStock> getStocks() {
		return stocks;
	}
}
