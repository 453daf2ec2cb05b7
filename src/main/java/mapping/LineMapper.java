/*
 * Maps sales-type statistics to LabeledDimensions, one at a time or as a list: type label, sales
 * total and sales count.
 */
package mapping;

import app.sales.LabeledDimensions;
import com.obtevia.xilnex.api.logic.v2.model.SalesTypeStatistic;

import java.util.ArrayList;
import java.util.List;

public class LineMapper {

	/**
	 * Output keeps the input's order and length. A null element gives a null entry, an empty list
	 * gives an empty list, and a null list gives null.
	 */
	public List<LabeledDimensions> convertAll(List<SalesTypeStatistic> in) {
		if (in != null) {
			List<LabeledDimensions> out = new ArrayList<>();
			for (SalesTypeStatistic item : in)
				out.add(convert(item));
			return out;
		} else {
			return null;
		}
	}

	public LabeledDimensions convert(SalesTypeStatistic in) {
		if (in != null) {
			LabeledDimensions out = new LabeledDimensions();
			out.setLabel(in.getSalesType());
			out.setWidth(in.getTotalSales());
			out.setDepth(in.getTotalSalesCount());
			return out;
		} else {
			return null;
		}
	}
}
