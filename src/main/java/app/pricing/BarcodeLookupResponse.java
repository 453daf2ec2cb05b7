package app.pricing;

import java.util.List;

import app.json.JsonField;

/**
 * Wrapper class for a list of {@link BarcodeLookup} along with the timestamp
 * 
 */
public class BarcodeLookupResponse {
	/**
	 * Timestamp is kept as the raw string received.
	 */
	@JsonField(value = "lastTimestamp")
	private String lastTimestamp;
	/**
	 * May be null when the field is absent from the JSON.
	 */
	@JsonField(value = "barcodeLookups")
	private List<BarcodeLookup> barcodeLookups;
	/**
	 * @return the barcodeLookups
	 */
	public List<BarcodeLookup> getBarcodeLookups() {
		return barcodeLookups;
	}
	/**
	 * @return the lastTimestamp
	 */
	public String getLastTimestamp() {
		return lastTimestamp;
	}
}
