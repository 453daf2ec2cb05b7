/*
 * Rebuilds ConversionRate entries from Reading objects, reading each of the five fields from the
 * slot TagMapper writes it to.
 */
package mapping;

import app.sales.Reading;
import com.obtevia.xilnex.api.logic.v2.model.ConversionRate;

import java.util.ArrayList;
import java.util.List;

public class TagReverseMapper {

	public ConversionRate convert(Reading in) {
		if (in != null) {
			ConversionRate out = new ConversionRate();
			out.setDenominationId(in.getTimestamp());
			out.setUnit(in.getSpeed());
			out.setQuantity(in.getHeading());
			out.setCurrencyCode(in.getLabel());
			out.setFactorId(in.getDuration());
			return out;
		} else {
			return null;
		}
	}

	/**
	 * Each element goes through convert, so null elements map to null and list order is kept. A
	 * null list returns null.
	 */
	public List<ConversionRate> convertAll(List<Reading> in) {
		if (in != null) {
			List<ConversionRate> out = new ArrayList<>();
			for (Reading item : in)
				out.add(convert(item));
			return out;
		} else {
			return null;
		}
	}
}
