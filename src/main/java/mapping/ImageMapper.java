/*
 * Copies six sales-summary figures into a Metrics: total, per-sale average, month-to-date with and
 * without tax, month target maximum and monthly target. Null in gives null out.
 */
package mapping;

import app.sales.Metrics;
import com.obtevia.xilnex.api.logic.v2.model.SalesSummary;

public class ImageMapper {

	public Metrics convert(SalesSummary in) {
		if (in != null) {
			Metrics out = new Metrics();
			out.setCount(in.getTotalSales());
			out.setMinX(in.getAveragePerSales());
			out.setMinY(in.getMonthToDate());
			out.setMaxX(in.getMonthToDateExlcTax());
			out.setMaxY(in.getMonthTargetMax());
			out.setSpacing(in.getMonthlySalesTarget());
			return out;
		} else {
			return null;
		}
	}
}
