/*
 * Copies a CashSummary's cash-audit figures into a SaleTotals: opening fund, cash collection, cash
 * in, pay out, cash out and over/short. Null maps to null.
 */
package mapping;

import app.sales.SaleTotals;
import com.obtevia.xilnex.api.logic.v2.model.CashSummary;

public class OrderMapper {

	public SaleTotals convert(CashSummary in) {
		if (in != null) {
			SaleTotals out = new SaleTotals();
			out.setOpening(in.getOpeningFund());
			out.setClosing(in.getCashCollection());
			out.setMinimum(in.getCashIn());
			out.setMaximum(in.getPayOut());
			out.setAverage(in.getCashOut());
			out.setMedian(in.getCashOverShort());
			return out;
		} else {
			return null;
		}
	}
}
