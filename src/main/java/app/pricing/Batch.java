package app.pricing;

import java.text.ParseException;
import java.util.Date;

import app.json.JsonField;
import g9.DateUtils;

/**
 * This class represents the batch data
 * 
 */
public class Batch {
	@JsonField(value = "expiryDate")
	private String expiryDate;
	@JsonField(value = "id")
	private long id;
	@JsonField(value = "itemId")
	private long itemId;
	@JsonField(value = "outletId")
	private String outletId;
	@JsonField(value = "batchNo")
	private String batchNo;
	@JsonField(value = "quantity")
	private double quantity;
	@JsonField(value = "deleted")
	private boolean deleted;
	/**
	 * Matrix fields are strings, as received in the JSON.
	 */
	@JsonField(value = "matrixBarcode")
	private String matrixBarcode;
	@JsonField(value = "matrixX")
	private String matrixX;
	@JsonField(value = "matrixY")
	private String matrixY;
	
	/**
	 * Transient so the cached parse is never serialized alongside the raw string.
	 */
	private transient Date expiryDateParsed;

	/**
	 * @return the expiryDate, or null if it cannot be parsed
	 */
	public Date getExpiryDate() {
		// A failed or null parse leaves the cache null, so each later call tries parsing again.
		if (null == expiryDateParsed) {// parse once and cache
			try {
				// Exceptions from parsing are caught and turned into null, so callers never see
				// them.
				expiryDateParsed = DateUtils.parseIsoDate(expiryDate);
			} catch (ParseException e) {
				expiryDateParsed = null;
			} catch (IllegalArgumentException e) {
				expiryDateParsed = null;
			}
		}

		return expiryDateParsed;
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
	 * @return the outletId
	 */
	public String getOutletId() {
		return outletId;
	}

	/**
	 * @return the quantity
	 */
	public double getQuantity() {
		return quantity;
	}

	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}


}
