package app.pricing;

import java.util.List;

import app.json.JsonField;

/**
 * Wrapper class for a list of {@link Batch} along with the timestamp
 * 
 */
public class BatchResponse {
	/**
	 * May be null when the field is absent from the JSON.
	 */
	@JsonField(value = "batches")
	private List<Batch> batches;
	/**
	 * Timestamp is kept as the raw string received.
	 */
	@JsonField(value = "lastTimestamp")
	private String lastTimestamp;
	
	/**
	 * @return the batches
	 */
	public List<Batch> getBatches() {
		return batches;
	}
	/**
	 * @return the lastTimestamp
	 */
	public String getLastTimestamp() {
		return lastTimestamp;
	}

}
