/*
 * Turns session declarations from the external API model into SalesDocument objects. Scalar fields
 * are copied slot by slot, and the two nested lists go through VariantMapper and TagMapper.
 * ProductReverseMapper performs the inverse copy, so a field moved here must be moved there as
 * well. Null input gives null output at every level.
 */
package mapping;

import app.sales.SalesDocument;
import com.obtevia.xilnex.api.logic.v2.model.SessionDeclaration;

import java.util.ArrayList;
import java.util.List;

public class ProductMapper {

	/**
	 * Each element is converted by a fresh ProductMapper. The class has no fields, so this matches
	 * calling convert directly. Order and length follow the input, and null elements become null
	 * entries.
	 */
	public List<SalesDocument> convertAll(List<SessionDeclaration> in) {
		if (in != null) {
			List<SalesDocument> out = new ArrayList<>();
			for (SessionDeclaration item : in)
				out.add(new ProductMapper().convert(item));
			return out;
		} else {
			return null;
		}
	}

	public SalesDocument convert(SessionDeclaration in) {
		if (in != null) {
			SalesDocument out = new SalesDocument();
			out.setOrderId(in.getRecordId());
			out.setCode(in.getOutlet());
			out.setCount(in.getSiteId());
			out.setVersion(in.getDeclarationSessionId());
			out.setRevision(in.getEodLogId());
			out.setReference(in.getIssueBy());
			out.setGrossTotal(in.getCashDeclaration());
			out.setNetTotal(in.getCardDeclaration());
			out.setCustomer(in.getRemarks());
			out.setNotes(in.getVerifiedBy());
			out.setSubtotal(in.getRegisterFloat());
			out.setVendor(in.getVerifiedStatus());
			out.setDiscount(in.getChequeDeclaration());
			out.setPaid(in.getBankDeclaration());
			out.setTax(in.getVoucherDeclaration());
			out.setFreight(in.getForfeitedVoucherDeclaration());
			out.setFee(in.getForfeitedVoucherDifference());
			out.setCost(in.getPointDeclaration());
			out.setRemark(in.getStoreEodId());
			// SalesDocument fields serve as plain slots here; for example, session cash sales go
			// into weight and total sales into shipping. ProductReverseMapper reads the same slots
			// back, so the two mappers must change together.
			out.setWeight(in.getSessionCashSales());
			out.setDeposit(in.getSessionCardSales());
			out.setRebate(in.getSessionChequeSales());
			out.setSurcharge(in.getSessionBankSales());
			out.setAdjustment(in.getSessionVoucherSales());
			out.setCredit(in.getSessionPointSales());
			out.setShipping(in.getTotalSales());
			out.setHandling(in.getTotalDeclaration());
			out.setInsurance(in.getTotalDifference());
			out.setService(in.getNoOfInvoices());
			out.setReserve(in.getOthersDeclaration());
			out.setHoldback(in.getOthersDifference());
			out.setAdjustedTotal(in.getSessionOthersSales());
			out.setMargin(in.getSessionCashIn());
			out.setLevy(in.getSessionPayout());
			out.setPremium(in.getSessionWithdraw());
			out.setShipName(in.getStatus());
			out.setBillName(in.getAcknowledgedBy());
			out.setMemo(in.getIssuesByUsername());
			out.setCreatedDate(in.getDateTime());
			out.setDueDate(in.getBusinessDate());
			out.setShipDate(in.getLastSavedDate());
			out.setClosedDate(in.getConfirmedDate());
			out.setPostedDate(in.getAcknowledgedDate());
			out.setSignature(in.getCurrencyCode());
			// Tips travel in score.
			out.setScore(in.getTips());
			// Denomination details become Trip lines and denomination items become Reading taxes.
			// A null source list leaves the target list null.
			out.setLines(new VariantMapper().convertAll(in.getDenominationDetails()));
			out.setTaxes(new TagMapper().convertAll(in.getDenominationItems()));
			return out;
		} else {
			return null;
		}
	}
}
