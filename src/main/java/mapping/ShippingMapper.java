/*
 * Copies a DiscountSummary's total, promotional and open discounts, each with its count, into the
 * offset, scale and margin slots of a Transform. A null summary maps to null.
 */
package mapping;

import app.sales.Transform;
import com.obtevia.xilnex.api.logic.v2.model.DiscountSummary;

public class ShippingMapper {

	public Transform convert(DiscountSummary in) {
		if (in != null) {
			Transform out = new Transform();
			out.setOffsetX(in.getTotalDiscount());
			out.setOffsetY(in.getTotalDiscountCount());
			out.setScaleX(in.getPromotionalDiscount());
			out.setScaleY(in.getPromotionalDiscountCount());
			out.setMarginLeft(in.getOpenDiscount());
			out.setMarginTop(in.getOpenDiscountCount());
			return out;
		} else {
			return null;
		}
	}
}
