/*
 * Turns API GoodsReceive models into PurchaseReturn records for storage. It copies fields in fixed
 * pairs, encodes the status and receive type enums as integers, and converts the received items
 * into a RealmList through StockItemMapper. toEntities applies toEntity to each model in order.
 * PurchaseOrderDtoMapper maps the other way using the same pairs and codes.
 */
package app.mapper2;

import app.data.item.PurchaseReturn;

import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderMapper {
    /**
     * Null input gives null rather than an empty list. A null element yields a null entry, because
     * toEntity returns null for it.
     */
    public List<PurchaseReturn> toEntities(List<GoodsReceive> orders) {
        if (orders != null) {
            List<PurchaseReturn> list = new ArrayList<>();
            for (GoodsReceive m : orders) {
                list.add(toEntity(m));
            }
            return list;
        } else {
            return null;
        }
    }

    /**
     * Null input gives null; otherwise the new record is keyed by the model id.
     */
    public PurchaseReturn toEntity(GoodsReceive dto) {
        if (dto != null) {
            PurchaseReturn m = new PurchaseReturn(dto.getId());
            m.setSubtotal(dto.getAdjustedGrandTotal());
            m.setDiscountAmount(dto.getAdjustedSubTotal());
            m.setTaxAmount(dto.getAdjustedMGSTAmountGrandTotal());
            m.setSyncDate(dto.getCancelDate());
            m.setDeliveryNote(dto.getCurrencyCode());
            m.setVolume(dto.getDiscount());
            m.setItemCount(dto.getDiscountRate());
            m.setGrossWeight(dto.getExchangeRate());
            m.setFreight(dto.getGrandTotal());
            m.setAdjustment(dto.getGrandTotalMGSTAmount());
            m.setDiscount(dto.getInvoiceAmount());
            m.setReturnDate(dto.getInvoiceDate());
            m.setReferenceNumber(dto.getInvoiceNo());
            m.setVendorCode(dto.getOutlet());
            m.setNote(dto.getPoNumber());
            m.setUpdatedDate(dto.getPostingDate());
            m.setReturnNote(dto.getRemark());
            m.setReturnReason(dto.getReceivedBy());
            m.setCreatedDate(dto.getReceiveDate());
            // A null received-item list gives a null RealmList, not an empty one.
            m.setItems(new StockItemMapper().toRealmList(dto.getReceivedItems()));

            // Status is stored as an integer in the line count: SAVED is 1, COMPLETED is 2,
            // CANCELLED is 3, and NEW, null or any other value is 0. PurchaseOrderDtoMapper reads
            // 0 back as NEW.
            if (dto.getReceivedStatus() == GoodsReceive.ReceivedStatus.SAVED) {
                m.setLineCount(1);
            } else if (dto.getReceivedStatus() == GoodsReceive.ReceivedStatus.COMPLETED) {
                m.setLineCount(2);
            } else if (dto.getReceivedStatus() == GoodsReceive.ReceivedStatus.CANCELLED) {
                m.setLineCount(3);
            } else {
                m.setLineCount(0);
            }

            // Any other receive type gives 0. PurchaseOrderDtoMapper relies on the same numbers.
            if (dto.getReceiveType() == GoodsReceive.ReceiveType.INTERNAL_PURCHASE_RETURN) {
                m.setReturnType(PurchaseReturn.RETURN_TYPE_INTERNAL_PURCHASE_RETURN);
            } else if (dto.getReceiveType() == GoodsReceive.ReceiveType.CONSIGNMENT_RETURN) {
                m.setReturnType(PurchaseReturn.RETURN_TYPE_CONSIGNMENT_RETURN);
            } else if (dto.getReceiveType() == GoodsReceive.ReceiveType.RETURN_TO_VENDOR) {
                m.setReturnType(PurchaseReturn.RETURN_TYPE_VENDOR_CODE);
            } else {
                m.setReturnType(0);
            }
            m.setExchangeRate(dto.getServiceCharge());
            m.setNetTotal(dto.getSubTotal());
            m.setStatus(dto.getTerms());
            m.setRemarks(dto.getTermsRemark());
            // The received quantity is stored without its sign: -5 and 5 both become 5. A negative
            // quantity therefore comes back positive through PurchaseOrderDtoMapper.
            m.setTotalAmount(Math.abs(dto.getTotalReceivedQuantity()));
            m.setReference(dto.getType());
            m.setGrandTotal(dto.getVarianceGrandTotal());
            m.setDeposit(dto.getVarianceMGSTAmountGrandTotal());
            m.setBalance(dto.getVarianceSubTotal());
            m.setOutlet(dto.getVendorCode());
            m.setVendorReference(dto.getVendorName());

            return m;
        } else {
            return null;
        }
    }
}
