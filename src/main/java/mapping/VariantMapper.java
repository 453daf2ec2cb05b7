/*
 * Maps payment declarations to Trip objects, singly or as a list. ProductMapper uses this for a
 * session's denomination details.
 */
package mapping;

import app.sales.Trip;
import com.obtevia.xilnex.api.logic.v2.model.PaymentDeclaration;

import java.util.ArrayList;
import java.util.List;

public class VariantMapper {

	public List<Trip> convertAll(List<PaymentDeclaration> in) {
		if (in != null) {
			List<Trip> out = new ArrayList<>();
			for (PaymentDeclaration item : in)
				out.add(convert(item));
			return out;
		} else {
			return null;
		}
	}

	/**
	 * Payment fields fill Trip slots without regard to the slot names: method goes into name, and
	 * the collected, declared and difference amounts go into latitude, longitude and altitude.
	 * VariantReverseMapper reads the same slots back, so both mappers must change together.
	 */
	public Trip convert(PaymentDeclaration in) {
		if (in != null) {
			Trip out = new Trip();
			out.setTimestamp(in.getDenominationId());
			out.setName(in.getMethod());
			out.setAddress(in.getReference());
			out.setCity(in.getTerminalId());
			out.setCountry(in.getBatchNo());
			out.setLatitude(in.getCollectedAmount());
			out.setLongitude(in.getDeclaredAmount());
			out.setAltitude(in.getDifferenceAmount());
			out.setCount(in.getSiteId());
			out.setDurationMillis(in.getDeclarationSessionId());
			out.setEndTime(in.getEodLogId());
			out.setNotes(in.getDeviceName());
			return out;
		} else {
			return null;
		}
	}
}
