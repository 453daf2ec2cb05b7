package com.obtevia.xilnex.api.logic.v2.model;

import json.JsonField;

/**
 * Sales totals read from JSON. Any key that is absent reads as 0.0.
 */
public class SalesSummary3 {

	@JsonField("grossSales")
	private double grossSales;

	@JsonField("netSales")
	private double netSales;

	@JsonField("rounding")
	private double rounding;

	@JsonField("tax")
	private double tax;

	@JsonField("totalDiscount")
	private double totalDiscount;

	@JsonField("totalSales")
	private double totalSales;

	public double getGrossSales() {
		return grossSales;
	}

	public double getNetSales() {
		return netSales;
	}

	public double getRounding() {
		return rounding;
	}

	public double getTax() {
		return tax;
	}

	public double getTotalDiscount() {
		return totalDiscount;
	}

	public double getTotalSales() {
		return totalSales;
	}

}
