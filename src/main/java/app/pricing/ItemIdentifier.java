package app.pricing;

import app.json.JsonField;

/**
 * Class representing the data that have associated unique/alternate unique item ids
 * 
 */
public class ItemIdentifier {
	@JsonField(value = "id")
	private long id;
	@JsonField(value = "uniqueId")
	private String uniqueId;
	@JsonField(value = "alternateUniqueId")
	private String alternateUniqueId;
	@JsonField(value = "deleted")
	private boolean deleted;

	/**
	 * @return the alternateUniqueId
	 */
	public String getAlternateUniqueId() {
		return alternateUniqueId;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the uniqueId
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}


}
