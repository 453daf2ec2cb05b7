/*
 * Copies the four collection totals of a PaymentSummary (cash, cheque, card and overall) into an
 * ItemTotals, and returns null for a null summary.
 */
package mapping;

import app.sales.ItemTotals;
import com.obtevia.xilnex.api.logic.v2.model.PaymentSummary;

public class AddressMapper {

	public ItemTotals convert(PaymentSummary in) {
		if (in != null) {
			ItemTotals out = new ItemTotals();
			out.setRatio(in.getCashCollection());
			out.setOffset(in.getChequeCollection());
			out.setScale(in.getCardCollection());
			out.setTotal(in.getTotalCollection());
			return out;
		} else {
			return null;
		}
	}
}
