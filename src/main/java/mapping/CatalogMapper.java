/*
 * Flattens one end-of-day log into a Journey. Scalar fields are copied by setter, and each nested
 * summary is handed to its own mapper, which is created for the call and keeps no state. A null
 * log yields null.
 */
package mapping;

import app.sales.Journey;
import com.obtevia.xilnex.api.logic.v2.model.EodLog;

public class CatalogMapper {

	public Journey convert(EodLog in) {
		if (in != null) {
			Journey out = new Journey();
			out.setSerial(in.getId());
			out.setCode(in.getOutlet());
			out.setPriority(in.getSiteId());
			out.setName(in.getCashierDrawerId());
			out.setDescription(in.getCashier());
			out.setStartDate(in.getOpeningDate());
			out.setEndDate(in.getClosingDate());
			out.setRegion(in.getOpenedBy());
			out.setContact(in.getClosedBy());
			out.setRemarks(in.getVerifiedBy());
			out.setCreatedDate(in.getBusinessDate());
			// Each nested mapper returns null for null input, so a missing summary leaves the
			// matching Journey field null instead of failing the whole conversion.
			out.setDimensions(new OptionMapper().convert(in.getSalesSummary()));
			out.setStatus(new OrderMapper().convert(in.getCashAudit()));
			out.setSchedule(new AddressMapper().convert(in.getCollectionSummary()));
			out.setMetrics(new ImageMapper().convert(in.getPerformanceStatistic()));
			out.setTransform(new ShippingMapper().convert(in.getDiscountDetails()));
			out.setSummary(new ItemMapper().convert(in.getBillVoidAudit()));
			out.setLayout(new SectionMapper().convert(in.getSalesTypeStatistic()));
			return out;
		} else {
			return null;
		}
	}
}
