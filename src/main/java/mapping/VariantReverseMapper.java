/*
 * Rebuilds PaymentDeclaration objects from Trip objects, field for field the inverse of
 * VariantMapper. ProductReverseMapper uses this for a document's lines.
 */
package mapping;

import app.sales.Trip;
import com.obtevia.xilnex.api.logic.v2.model.PaymentDeclaration;

import java.util.ArrayList;
import java.util.List;

public class VariantReverseMapper {

	public PaymentDeclaration convert(Trip in) {
		if (in != null) {
			PaymentDeclaration out = new PaymentDeclaration();
			out.setDenominationId(in.getTimestamp());
			out.setMethod(in.getName());
			out.setReference(in.getAddress());
			out.setTerminalId(in.getCity());
			out.setBatchNo(in.getCountry());
			out.setCollectedAmount(in.getLatitude());
			out.setDeclaredAmount(in.getLongitude());
			out.setDifferenceAmount(in.getAltitude());
			out.setSiteId(in.getCount());
			// The declaration session id is read from durationMillis and the EOD log id from
			// endTime, matching the slots VariantMapper fills.
			out.setDeclarationSessionId(in.getDurationMillis());
			out.setEodLogId(in.getEndTime());
			out.setDeviceName(in.getNotes());
			return out;
		} else {
			return null;
		}
	}

	/**
	 * A null list gives null. Otherwise order and length are kept, and null elements stay null.
	 */
	public List<PaymentDeclaration> convertAll(List<Trip> in) {
		if (in != null) {
			List<PaymentDeclaration> out = new ArrayList<>();
			for (Trip item : in)
				out.add(convert(item));
			return out;
		} else {
			return null;
		}
	}
}
