/*
 * Builds an API GoodsReceive from a stored PurchaseReturn by copying fields in fixed pairs,
 * turning the stored integer return type and line count into the model's enums, and passing the
 * line items to StockItemDtoMapper. It is the reverse of PurchaseOrderMapper.toEntity. The two use
 * the same field pairs and the same numeric codes, so changing one pairing or code here needs the
 * matching change there.
 */
package app.mapper2;

import app.data.item.PurchaseReturn;

import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;

public class PurchaseOrderDtoMapper {

    /**
     * Returns null for a null entity; otherwise returns a new model whose id is the entity's
     * server id.
     */
    public GoodsReceive toApiModel(PurchaseReturn entity) {
        if (entity != null) {
            GoodsReceive goodsReceive = new GoodsReceive(entity.getServerId());
            goodsReceive.setAdjustedGrandTotal(entity.getSubtotal());
            goodsReceive.setAdjustedMGSTAmountGrandTotal(entity.getTaxAmount());
            goodsReceive.setAdjustedSubTotal(entity.getDiscountAmount());
            goodsReceive.setCancelDate(entity.getSyncDate());
            goodsReceive.setCurrencyCode(entity.getDeliveryNote());
            goodsReceive.setDiscount(entity.getVolume());
            goodsReceive.setDiscountRate(entity.getItemCount());

            // A return type that matches none of the three constants leaves the receive type unset
            // on the model. This includes the 0 that PurchaseOrderMapper stores for an unknown
            // type.
            if (entity.getReturnType() == PurchaseReturn.RETURN_TYPE_INTERNAL_PURCHASE_RETURN) {
                goodsReceive.setReceiveType(GoodsReceive.ReceiveType.INTERNAL_PURCHASE_RETURN);
            } else if (entity.getReturnType() == PurchaseReturn.RETURN_TYPE_CONSIGNMENT_RETURN) {
                goodsReceive.setReceiveType(GoodsReceive.ReceiveType.CONSIGNMENT_RETURN);
            } else if (entity.getReturnType() == PurchaseReturn.RETURN_TYPE_VENDOR_CODE) {
                goodsReceive.setReceiveType(GoodsReceive.ReceiveType.RETURN_TO_VENDOR);
            }

            goodsReceive.setExchangeRate(entity.getGrossWeight());
            goodsReceive.setGrandTotal(entity.getFreight());
            goodsReceive.setGrandTotalMGSTAmount(entity.getAdjustment());
            // A null discount is sent as 0.00 rather than null, so the invoice amount always has a
            // value.
            goodsReceive.setInvoiceAmount(entity.getDiscount() != null ? entity.getDiscount() : 0.00d);
            goodsReceive.setInvoiceDate(entity.getReturnDate());
            goodsReceive.setInvoiceNo(entity.getReferenceNumber());
            // Item order is kept. A null item list stays null, and a null element becomes a null
            // entry.
            goodsReceive.setReceivedItems(new StockItemDtoMapper().toApiModelList(entity.getItems()));
            goodsReceive.setOutlet(entity.getVendorCode());
            goodsReceive.setPoNumber(entity.getNote());
            goodsReceive.setPostingDate(entity.getUpdatedDate());
            goodsReceive.setReceiveDate(entity.getCreatedDate());
            goodsReceive.setReceivedBy(entity.getReturnReason());
            // Line count decodes the status that PurchaseOrderMapper encodes: 1 is SAVED, 2 is
            // COMPLETED, 3 is CANCELLED, and any other value, including 0, is NEW.
            goodsReceive.setReceivedStatus(
                    entity.getLineCount() == 1 ? GoodsReceive.ReceivedStatus.SAVED :
                            entity.getLineCount() == 2 ? GoodsReceive.ReceivedStatus.COMPLETED :
                                    entity.getLineCount() == 3 ? GoodsReceive.ReceivedStatus.CANCELLED :
                                            GoodsReceive.ReceivedStatus.NEW
            );
            goodsReceive.setRemark(entity.getReturnNote());
            goodsReceive.setServiceCharge(entity.getExchangeRate());
            goodsReceive.setSubTotal(entity.getNetTotal());
            goodsReceive.setTerms(entity.getStatus());
            goodsReceive.setTermsRemark(entity.getRemarks());
            goodsReceive.setTotalReceivedQuantity(entity.getTotalAmount());
            goodsReceive.setType(entity.getReference());
            goodsReceive.setVarianceGrandTotal(entity.getGrandTotal());
            goodsReceive.setVarianceMGSTAmountGrandTotal(entity.getDeposit());
            goodsReceive.setVarianceSubTotal(entity.getBalance());
            goodsReceive.setVendorCode(entity.getOutlet());
            goodsReceive.setVendorName(entity.getVendorReference());

            return goodsReceive;
        } else {
            return null;
        }
    }

}
