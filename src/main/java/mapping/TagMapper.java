/*
 * Maps ConversionRate denomination entries to Reading objects, copying denomination id, unit,
 * quantity, currency code and factor id. TagReverseMapper reverses this same five-field pairing.
 */
package mapping;

import app.sales.Reading;
import com.obtevia.xilnex.api.logic.v2.model.ConversionRate;

import java.util.ArrayList;
import java.util.List;

public class TagMapper {

	/**
	 * Order and length follow the input. Null elements give null entries, and a null list gives
	 * null.
	 */
	public List<Reading> convertAll(List<ConversionRate> in) {
		if (in != null) {
			List<Reading> out = new ArrayList<>();
			for (ConversionRate item : in)
				out.add(convert(item));
			return out;
		} else {
			return null;
		}
	}

	public Reading convert(ConversionRate in) {
		if (in != null) {
			Reading out = new Reading();
			out.setTimestamp(in.getDenominationId());
			out.setSpeed(in.getUnit());
			out.setHeading(in.getQuantity());
			out.setLabel(in.getCurrencyCode());
			out.setDuration(in.getFactorId());
			return out;
		} else {
			return null;
		}
	}
}
