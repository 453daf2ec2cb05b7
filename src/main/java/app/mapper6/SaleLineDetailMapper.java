/*
 * Builds the FeedItem detail record for one received-note line. An anonymous ItemDetails view
 * reads the request's fields on demand and is wrapped in a CostedItem, which the FeedItem takes at
 * construction. Quantity, cost, unit, discount and reference fields are then copied, with the
 * package id parsed leniently and the unit factor clamped. ReceiveLineMapper calls this once per
 * line, after SaleLineMapper has built the matching ReceivingItem whose uuid is passed in.
 */
package app.mapper6;

import android.util.Log;

import com.obtevia.xilnex.api.logic.v2.model.ReceivedNoteItemRequest;

import java.util.Date;

import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.receiving2.FeedItem;

public class SaleLineDetailMapper {

    /**
     * id is the document id and saleLineId is the owning item's uuid. A null request gives null.
     */
    public FeedItem mapSaleLineDetail(String id, String saleLineId, ReceivedNoteItemRequest item) {
        if (item == null) {
            return null;
        }

        final ReceivedNoteItemRequest finalItem = item;
        // The getters read finalItem on every call rather than copying values, so the view
        // reflects the request as it is when asked.
        ItemDetails itemDetails = new ItemDetails() {

            @Override
            public long getItemId() {
                return finalItem.getItemId();
            }

            @Override
            public StockType getPriceType() {
                // Nine API stock types map across by name. Null, or any value without a branch
                // here, gives UNKNOWN.
                if (ReceivedNoteItemRequest.StockType.NORMAL == finalItem.getStockType()) {
                    return StockType.NORMAL;
                } else if (ReceivedNoteItemRequest.StockType.SERIAL == finalItem.getStockType()) {
                    return StockType.SERIAL;
                } else if (ReceivedNoteItemRequest.StockType.MATRIX == finalItem.getStockType()) {
                    return StockType.MATRIX;
                } else if (ReceivedNoteItemRequest.StockType.BUNDLE == finalItem.getStockType()) {
                    return StockType.BUNDLE;
                } else if (ReceivedNoteItemRequest.StockType.PREPACK == finalItem.getStockType()) {
                    return StockType.PREPACK;
                } else if (ReceivedNoteItemRequest.StockType.POSTPACK == finalItem.getStockType()) {
                    return StockType.POSTPACK;
                } else if (ReceivedNoteItemRequest.StockType.SERVICE == finalItem.getStockType()) {
                    return StockType.SERVICE;
                }  else if (ReceivedNoteItemRequest.StockType.WEIGHTED == finalItem.getStockType()) {
                    return StockType.WEIGHTED;
                } else if (ReceivedNoteItemRequest.StockType.VOUCHER == finalItem.getStockType()) {
                    return StockType.VOUCHER;
                }
                return StockType.UNKNOWN;
            }

            @Override
            public String getName() {
                return finalItem.getItemName();
            }

            @Override
            public String getBarcode() {
                return finalItem.getItemCode();
            }

            @Override
            public String getTitle() {
                return finalItem.getSerialNo();
            }

            @Override
            public String getSubtitle() {
                return finalItem.getAltSerialNo();
            }

            @Override
            public String getCategory() {
                return finalItem.getItemBrand();
            }

            @Override
            public String getDescription() {
                return finalItem.getBatchOutletId();
            }

            @Override
            public boolean isTaxable() {
                return finalItem.isBatchControl();
            }

            @Override
            public String getVendorName() {
                return finalItem.getMatrixBarcode();
            }

            @Override
            public String getVendorCode() {
                return finalItem.getValueX();
            }

            @Override
            public String getVendorContact() {
                return finalItem.getValueY();
            }

            @Override
            public String getSupplier() {
                return finalItem.getAltLookup();
            }

            @Override
            public String getCode() {
                return finalItem.getBatchNo();
            }

            @Override
            public Date getExpiration() {
                return finalItem.getBatchExpiryDate();
            }
        };

        CostedItem costedItem = new CostedItem(itemDetails, null, finalItem.getEnterQuantity());
        FeedItem record = new FeedItem(id, saleLineId, costedItem);
        // setId takes the request's own id, which is separate from the document and sale-line ids
        // given at construction.
        record.setId(finalItem.getId());
        record.setBatchRemark(item.getBatchRemark());
        record.setEnterQuantity(item.getEnterQuantity());
        record.setEnterCost(item.getEnterCost());
        record.setTotalCost(item.getTotalCost());
        // The package id arrives as text, is parsed as a double and then truncated toward zero, so
        // "12", "12.0" and "12.9" all give 12. Text that doesn't parse is logged and leaves the
        // package id unset, rather than failing the whole line.
        if (item.getPackageId() != null) {
            try {
                record.setPackageId((long) Double.parseDouble(item.getPackageId()));
            } catch (Exception e) {
                Log.e("rg.rd.im.do.mr", "Invalid pattern. Failed to convert String to Long", e);
            }
        }
        record.setUom(item.getUom());
        // A unit quantity of zero or less counts as 1, so the factor never drives the base
        // quantity below to zero. For example, entering 3 with a factor of 12 gives 36, and with a
        // factor of 0 gives 3.
        record.setUomQuantity(item.getUomQuantity() <= 0 ? 1 : item.getUomQuantity());
        // The line carries its quantity as entered; its base quantity is that times the unit factor.
        record.setBaseQuantity(item.getEnterQuantity() * record.getUomQuantity());
        record.setRefItemId(item.getRefItemId());
        record.setDiscountPercentage(item.getDiscountPercentage());
        record.setTotalDiscountAmount(item.getTotalDiscountAmount());
        record.setItemRemark(item.getItemRemark());
        record.setReferenceId(item.getPurchaseOrderItemId());
        return record;
    }

}
