/*
 * Copies the six figures of a SalesSummary3 into a Dimensions: gross sales, total discount, net
 * sales, rounding, tax and total sales. A null summary gives null.
 */
package mapping;

import app.sales.Dimensions;
import com.obtevia.xilnex.api.logic.v2.model.SalesSummary3;

public class OptionMapper {

	public Dimensions convert(SalesSummary3 in) {
		if (in != null) {
			Dimensions out = new Dimensions();
			out.setWidth(in.getGrossSales());
			out.setHeight(in.getTotalDiscount());
			out.setDepth(in.getNetSales());
			out.setTop(in.getRounding());
			out.setLeft(in.getTax());
			out.setRight(in.getTotalSales());
			return out;
		} else {
			return null;
		}
	}
}
