package app.pricing;

import java.util.List;

import app.json.JsonField;

/**
 * Wrapper class for a list of {@link ReorderPoint} along with the timestamp
 * 
 */
public class ReorderPointResponse {
	/**
	 * Timestamp is kept as the raw string received.
	 */
	@JsonField(value = "lastTimestamp")
	private String lastTimestamp;
	/**
	 * May be null when the field is absent from the JSON.
	 */
	@JsonField(value = "reorderPoints")
	private List<ReorderPoint> reorderPoints;

	/**
	 * @return the lastTimestamp
	 */
	public String getLastTimestamp() {
		return lastTimestamp;
	}

	/**
	 * @return the reorderPoints
	 */
	public List<ReorderPoint> getReorderPoints() {
		return reorderPoints;
	}

}
