/*
 * Turns API purchase lines into OrderLine records. Each field is copied across one to one, the
 * API's nested stock type becomes the app's StockType, and the nested price scheme goes through
 * AddressMapper. mapOrders runs mapOrder over a list, and PurchaseOrderMapper uses it to build an
 * order's items.
 */
package app.mapper6;

import app.feed.api.StockType;
import app.model2.OrderLine;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseLine;

import java.util.ArrayList;
import java.util.List;

public class OrderMapper {

    /**
     * Builds one OrderLine from a purchase line. The item must not be null, and neither may its
     * price scheme, since AddressMapper calls getters on it directly. Every other field is copied
     * as returned, nulls included.
     */
    public OrderLine mapOrder(PurchaseLine item) {
        OrderLine record = new OrderLine();
        record.setRecordId(item.getId());
        record.setXMin(item.getEnterQuantity());
        record.setYMin(item.getDiscountPercentage());
        record.setXMax(item.getEnterCost());
        record.setYMax(item.getForeignEnterCost());
        record.setZoom(item.getForeignTotalCost());
        record.setName(item.getTaxCode());
        record.setEnabled(item.isInclusiveMgst());
        record.setCode(item.getRemark());
        record.setLabel(item.getRemarks2());
        record.setTitle(item.getPurchaseUom());
        record.setAmount(item.getUomEnterQuantity());
        // Each comparison puts the constant first and uses ==, so a null stock type falls through
        // every branch without throwing and ends as UNKNOWN. Any API value not listed here ends
        // there too.
        if (PurchaseLine.StockType.NORMAL == item.getStockType()) {
            record.setStatus(StockType.NORMAL);
        } else if (PurchaseLine.StockType.MATRIX == item.getStockType()) {
            record.setStatus(StockType.MATRIX);
        } else if (PurchaseLine.StockType.BUNDLE == item.getStockType()) {
            record.setStatus(StockType.BUNDLE);
        } else if (PurchaseLine.StockType.POSTPACK == item.getStockType()) {
            record.setStatus(StockType.POSTPACK);
        } else if (PurchaseLine.StockType.PREPACK == item.getStockType()) {
            record.setStatus(StockType.PREPACK);
        } else if (PurchaseLine.StockType.SERVICE == item.getStockType()) {
            record.setStatus(StockType.SERVICE);
        } else if (PurchaseLine.StockType.SERIAL == item.getStockType()) {
            record.setStatus(StockType.SERIAL);
        } else if (PurchaseLine.StockType.WEIGHTED == item.getStockType()) {
            record.setStatus(StockType.WEIGHTED);
        } else if (PurchaseLine.StockType.VOUCHER == item.getStockType()) {
            record.setStatus(StockType.VOUCHER);
        } else if (PurchaseLine.StockType.RECIPE == item.getStockType()) {
            record.setStatus(StockType.RECIPE);
        } else {
            record.setStatus(StockType.UNKNOWN);
        }
        record.setDueTime(item.getItemId());
        record.setVendor(item.getItemCode());
        record.setNotes(item.getItemName());
        record.setReference(item.getItemType());
        record.setUnit(item.getAlternateLookup());
        record.setDescription(item.getMatrixBarcode());
        record.setBarcode(item.getMatrixX());
        record.setSku(item.getMatrixY());
        record.setSupplier(item.getSerialNo());
        record.setProductName(item.getAltSerialNo());
        record.setCategory(item.getPackageId());
        record.setApproved(item.isBatchControl());
        record.setComment(item.getBatchNo());
        record.setDate(item.getBatchExpiryDate());
        record.setMemo(item.getBatchOutletId());
        record.setTotal(item.getPrice());
        // A new AddressMapper is made on each call; it has no fields, so the nested Extent is
        // built the same way every time.
        record.setDimensions(new AddressMapper().mapAddress(item.getPriceScheme()));
        record.setWeight(item.getSubTotal());
        record.setCost(item.getTotalDiscountAmount());
        record.setTax(item.getTaxPercentage());
        record.setDiscount(item.getTaxAmount());
        record.setFreight(item.getTotalTaxAmount());
        record.setMargin(item.getGstPercent());
        record.setDeposit(item.getGstAmount());
        record.setBalance(item.getTotalReceived());
        record.setProfit(item.getUomFactor());
        record.setSignature(item.getVatCode());
        record.setRate(item.getVatRate());
        record.setMinQty(item.getIntExtend1());
        record.setMaxQty(item.getIntExtend2());
        record.setReorderQty(item.getIntExtend3());
        record.setRemark(item.getStringExtend3());
        return record;
    }

    /**
     * Maps every element in order, giving a new list of the same size. An empty list gives an
     * empty list, while a null list or a null element throws NullPointerException, because nothing
     * here checks for them.
     */
    public List<OrderLine> mapOrders(List<PurchaseLine> items) {
        List<OrderLine> records = new ArrayList<>();
        for (PurchaseLine item : items) {
            records.add(mapOrder(item));
        }
        return records;
    }

}
