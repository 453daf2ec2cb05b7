/*
 * Read-only sales totals that Gson fills from JSON. Each double maps to the same-named key, has no
 * setter, and reads as 0.0 when its key is absent. Nothing here derives one total from another;
 * each value is exactly what the JSON carried.
 */
package com.obtevia.xilnex.api.logic.v2.model;

import com.google.gson.annotations.SerializedName;

public class SalesSummary3 {

	@SerializedName("grossSales")
	private double grossSales;

	@SerializedName("netSales")
	private double netSales;

	@SerializedName("rounding")
	private double rounding;

	@SerializedName("tax")
	private double tax;

	@SerializedName("totalDiscount")
	private double totalDiscount;

	@SerializedName("totalSales")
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
