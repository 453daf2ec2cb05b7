package app.pricing;

import java.util.List;

import app.json.JsonField;

/**
 * Wrapper class for a list of {@link TaxCode} along with the timestamp
 * 
 */
public class TaxCodeResponse {
	/**
	 * Timestamp is kept as the raw string received.
	 */
	@JsonField(value = "lastTimestamp")
	private String lastTimestamp;
	/**
	 * May be null when the field is absent from the JSON.
	 */
	@JsonField(value = "taxCodes")
	private List<TaxCode> taxCodes;
	
	/**
	 * @return the taxCodes
	 */
	public List<TaxCode> getTaxCodes() {
		return taxCodes;
	}
	/**
	 * @return the lastTimestamp
	 */
	public String getLastTimestamp() {
		return lastTimestamp;
	}

}
