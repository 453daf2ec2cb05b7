package app.pricing;

import java.text.ParseException;
import java.util.Date;

import app.json.JsonField;
import g9.DateUtils;

/**
 * JSON mapping of a tax code with its rates and the date it takes effect.
 */
public class TaxCode {

	@JsonField(value = "id")
	private long id;
	@JsonField(value = "description")
	private String description;
	@JsonField(value = "effectiveDate")
	private String effectiveDate;
	/**
	 * Effective and nominal percentages are separate JSON fields and may differ.
	 */
	@JsonField(value = "effectiveTaxPercentage")
	private double effectiveTaxPercentage;
	@JsonField(value = "option")
	private String option;
	@JsonField(value = "taxCode")
	private String taxCode;
	@JsonField(value = "taxPercentage")
	private double taxPercentage;
	@JsonField(value = "deleted")
	private boolean deleted;

	/**
	 * Transient so the cached parse is never serialized alongside the raw string.
	 */
	private transient Date effectiveDateParsed;

	/**
	 * @return the effectiveDate, or null if it cannot be parsed
	 */
	public Date getEffectiveDate() {
		// A failed or null parse leaves the cache null, so each later call tries parsing again.
		if (null == effectiveDateParsed) {// parse once and cache
			try {
				// Parse failures of either kind give null instead of throwing.
				effectiveDateParsed = DateUtils.parseIsoDate(effectiveDate);
			} catch (ParseException e) {
				effectiveDateParsed = null;
			} catch (IllegalArgumentException e) {
				effectiveDateParsed = null;
			}
		}

		return effectiveDateParsed;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the effectiveTaxPercentage
	 */
	public double getEffectiveTaxPercentage() {
		return effectiveTaxPercentage;
	}


	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the option
	 */
	public String getOption() {
		return option;
	}

	/**
	 * @return the taxCode
	 */
	public String getTaxCode() {
		return taxCode;
	}

	/**
	 * @return the taxPercentage
	 */
	public double getTaxPercentage() {
		return taxPercentage;
	}

	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}


}
