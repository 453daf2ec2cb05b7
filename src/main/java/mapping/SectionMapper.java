/*
 * Copies sales statistics into a Layout's margin and padding slots: total, invoice, retail and
 * return sales, each with its count. Null gives null.
 */
package mapping;

import app.sales.Layout;
import com.obtevia.xilnex.api.logic.v2.model.SalesStatistics;

public class SectionMapper {

	public Layout convert(SalesStatistics in) {
		if (in != null) {
			Layout out = new Layout();
			out.setMarginLeft(in.getTotalSales());
			out.setMarginTop(in.getTotalSalesCount());
			out.setMarginRight(in.getTotalInvoiceSales());
			out.setMarginBottom(in.getTotalInvoiceSalesCount());
			out.setPaddingLeft(in.getTotalRetailSales());
			out.setPaddingTop(in.getTotalRetailSalesCount());
			out.setPaddingRight(in.getTotalReturnSales());
			out.setPaddingBottom(in.getTotalReturnSalesCount());
			// Custom sales-type statistics are converted as a list through LineMapper, and a null
			// list stays null.
			out.setSegments(new LineMapper().convertAll(in.getCustomSalesTypeStatistics()));
			return out;
		} else {
			return null;
		}
	}
}
