package app.pricing;

import app.json.JsonField;

/**
 * Class representing a barcode lookup entry of an item
 * 
 */
public class BarcodeLookup {
	/**
	 * JSON mapping of one barcode entry for an item.
	 */
	@JsonField(value = "id")
	private long id;
	@JsonField(value = "itemId")
	private long itemId;
	@JsonField(value = "barcode")
	private String barcode;
	@JsonField(value = "batchNo")
	private String batchNo;
	/**
	 * Boxed so an absent matrix id stays null instead of 0.
	 */
	@JsonField(value = "matrixId")
	private Long matrixId;
	@JsonField(value = "matrixBarcode")
	private String matrixBarcode;
	/**
	 * Deleted entries are still delivered and must be filtered by the caller.
	 */
	@JsonField(value = "deleted")
	private boolean deleted;
	
	/**
	 * @return the barcode
	 */
	public String getBarcode() {
		return barcode;
	}
	/**
	 * @return the batchNo
	 */
	public String getBatchNo() {
		return batchNo;
	}
	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}
	/**
	 * @return the itemId
	 */
	public long getItemId() {
		return itemId;
	}
	/**
	 * @return the matrixBarcode
	 */
	public String getMatrixBarcode() {
		return matrixBarcode;
	}
	/**
	 * @return the matrixId
	 */
	public Long getMatrixId() {
		return matrixId;
	}
	
	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}


}
