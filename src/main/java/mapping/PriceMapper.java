/*
 * Maps conversion factors to Stop objects, singly or as a list, copying id, category, field id and
 * factor.
 */
package mapping;

import app.sales.Stop;
import com.obtevia.xilnex.api.logic.v2.model.ConversionFactor;

import java.util.ArrayList;
import java.util.List;

public class PriceMapper {

	/**
	 * A null list gives null. Otherwise the result matches the input in order and length, with
	 * null for each null element.
	 */
	public List<Stop> convertAll(List<ConversionFactor> in) {
		if (in != null) {
			List<Stop> out = new ArrayList<>();
			for (ConversionFactor item : in)
				out.add(convert(item));
			return out;
		} else {
			return null;
		}
	}

	public Stop convert(ConversionFactor in) {
		if (in != null) {
			Stop out = new Stop();
			out.setStartTime(in.getId());
			out.setLabel(in.getCategory());
			out.setCode(in.getFieldId());
			out.setWeight(in.getFactor());
			return out;
		} else {
			return null;
		}
	}
}
