package app.pricing;

import java.util.List;

import app.json.JsonField;

/**
 * Wrapper class for a list of {@link ItemIdentifier} along with the timestamp
 * 
 */
public class AlternateUniqueItemResponse {
	@JsonField(value = "lastTimestamp")
	private String lastTimestamp;
	@JsonField(value = "alternateUniqueItems")
	private List<ItemIdentifier> alternateUniqueItems;
	/**
	 * @return the alternateUniqueItems
	 */
	public List<ItemIdentifier> getAlternateUniqueItems() {
		return alternateUniqueItems;
	}
	/**
	 * @return the lastTimestamp
	 */
	public String getLastTimestamp() {
		return lastTimestamp;
	}
}
