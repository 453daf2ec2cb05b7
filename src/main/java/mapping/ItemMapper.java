/*
 * Copies a VoidSummary into a CartTotals: open, plain and refunded void amounts, each followed by
 * its count. A null summary maps to null.
 */
package mapping;

import app.sales.CartTotals;
import com.obtevia.xilnex.api.logic.v2.model.VoidSummary;

public class ItemMapper {

	public CartTotals convert(VoidSummary in) {
		if (in != null) {
			CartTotals out = new CartTotals();
			out.setBase(in.getTotalOpenVoid());
			out.setExtra(in.getTotalOpenVoidCount());
			out.setLow(in.getTotalVoid());
			out.setMid(in.getTotalVoidCount());
			out.setHigh(in.getTotalRefundedVoid());
			out.setPeak(in.getTotalRefundedVoidCount());
			return out;
		} else {
			return null;
		}
	}
}
