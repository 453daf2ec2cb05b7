/*
 * Rebuilds a SessionDeclaration from a SalesDocument by reading back the slots ProductMapper
 * fills, with the nested lists converted through VariantReverseMapper and TagReverseMapper. The
 * setters run in alphabetical order of the target field rather than in ProductMapper's order, so
 * compare the two mappers by field name. A null document gives null.
 */
package mapping;

import app.sales.SalesDocument;
import com.obtevia.xilnex.api.logic.v2.model.SessionDeclaration;

public class ProductReverseMapper {

	public SessionDeclaration convert(SalesDocument in) {
		if (in != null) {
			SessionDeclaration out = new SessionDeclaration();
			out.setAcknowledgedBy(in.getBillName());
			out.setAcknowledgedDate(in.getPostedDate());
			out.setBankDeclaration(in.getPaid());
			// The six difference fields (bank, cash, card, cheque, point and voucher) come from
			// balance, netGross, netDue, discountedAmount, profit and netTax.
			// ProductMapper.convert sets none of these, so a document produced only by it passes
			// back whatever those fields hold by default.
			out.setBankDifference(in.getBalance());
			out.setBusinessDate(in.getDueDate());
			out.setCardDeclaration(in.getNetTotal());
			out.setCashDifference(in.getNetGross());
			out.setCashDeclaration(in.getGrossTotal());
			out.setCardDifference(in.getNetDue());
			out.setChequeDeclaration(in.getDiscount());
			out.setChequeDifference(in.getDiscountedAmount());
			out.setConfirmedDate(in.getClosedDate());
			out.setCurrencyCode(in.getSignature());
			out.setDateTime(in.getCreatedDate());
			out.setDeclarationSessionId(in.getVersion());
			// Null lines or taxes leave the matching declaration list null, because each
			// convertAll returns null for a null list.
			out.setDenominationDetails(new VariantReverseMapper().convertAll(in.getLines()));
			out.setDenominationItems(new TagReverseMapper().convertAll(in.getTaxes()));
			out.setEodLogId(in.getRevision());
			out.setForfeitedVoucherDeclaration(in.getFreight());
			out.setForfeitedVoucherDifference(in.getFee());
			out.setIssueBy(in.getReference());
			out.setIssuesByUsername(in.getMemo());
			out.setLastSavedDate(in.getShipDate());
			out.setNoOfInvoices(in.getService());
			out.setOthersDeclaration(in.getReserve());
			out.setOthersDifference(in.getHoldback());
			out.setOutlet(in.getCode());
			out.setPointDeclaration(in.getCost());
			out.setPointDifference(in.getProfit());
			out.setRecordId(in.getOrderId());
			out.setRegisterFloat(in.getSubtotal());
			out.setRemarks(in.getCustomer());
			out.setSessionBankSales(in.getSurcharge());
			out.setSessionCardSales(in.getDeposit());
			out.setSessionCashIn(in.getMargin());
			out.setSessionCashSales(in.getWeight());
			out.setSessionChequeSales(in.getRebate());
			out.setSessionOthersSales(in.getAdjustedTotal());
			out.setSessionPayout(in.getLevy());
			out.setSessionPointSales(in.getCredit());
			out.setSessionVoucherSales(in.getAdjustment());
			out.setSessionWithdraw(in.getPremium());
			out.setSiteId(in.getCount());
			out.setStatus(in.getShipName());
			out.setStoreEodId(in.getRemark());
			// Tips are read from score, the slot ProductMapper writes them into.
			out.setTips(in.getScore());
			out.setTotalDeclaration(in.getHandling());
			out.setTotalDifference(in.getInsurance());
			out.setTotalSales(in.getShipping());
			out.setVerifiedBy(in.getNotes());
			out.setVerifiedStatus(in.getVendor());
			out.setVoucherDeclaration(in.getTax());
			out.setVoucherDifference(in.getNetTax());
			return out;
		} else {
			return null;
		}
	}
}
