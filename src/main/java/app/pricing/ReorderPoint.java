package app.pricing;

import app.json.JsonField;

/**
 * Class representing an individual reorder point setup object. An instance of
 * this class represents an individual reorder point which is relevant to an
 * item within a specified outlet
 * 
 */
public class ReorderPoint {
	@JsonField(value = "id")
	private long id;
	@JsonField(value = "itemId")
	private long itemId;
	@JsonField(value = "outletId")
	private String outletId;
	@JsonField(value = "decimalReorderPoint")
	private double decimalReorderPoint;
	@JsonField(value = "safetyPoint")
	private double safetyPoint;
	@JsonField(value = "minOrdering")
	private double minOrdering;
	@JsonField(value = "packQuantity")
	private double packQuantity;
	@JsonField(value = "isNotified")
	private boolean isNotified;
	@JsonField(value = "isWarned")
	private boolean isWarned;
	@JsonField(value = "minQuantity")
	private double minQuantity;
	@JsonField(value = "instoreLocation")
	private String instoreLocation;
	@JsonField(value = "deleted")
	private boolean deleted;
	@JsonField(value = "matrixBarcode")
	private String matrixBarcode;
	@JsonField(value = "matrixX")
	private String matrixX;
	@JsonField(value = "matrixY")
	private String matrixY;

	/**
	 * @return the decimalReorderPoint
	 */
	public double getDecimalReorderPoint() {
		return decimalReorderPoint;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the instoreLocation
	 */
	public String getInstoreLocation() {
		return instoreLocation;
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
	 * @return the matrixX
	 */
	public String getMatrixX() {
		return matrixX;
	}

	/**
	 * @return the matrixY
	 */
	public String getMatrixY() {
		return matrixY;
	}

	/**
	 * @return the minOrdering
	 */
	public double getMinOrdering() {
		return minOrdering;
	}

	/**
	 * @return the minQuantity
	 */
	public double getMinQuantity() {
		return minQuantity;
	}

	/**
	 * @return the outletId
	 */
	public String getOutletId() {
		return outletId;
	}

	/**
	 * @return the packQuantity
	 */
	public double getPackQuantity() {
		return packQuantity;
	}

	/**
	 * @return the safetyPoint
	 */
	public double getSafetyPoint() {
		return safetyPoint;
	}

	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}

	/**
	 * @return the isNotified
	 */
	public boolean isNotified() {
		return isNotified;
	}

	/**
	 * @return the isWarned
	 */
	public boolean isWarned() {
		return isWarned;
	}


}
