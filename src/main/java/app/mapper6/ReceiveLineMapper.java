package app.mapper6;

import android.text.TextUtils;

import app.settings.SessionManager2;
import app.settings.UserProfile;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;

import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.api.logic.v2.model.ReceivedNoteItemRequest;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Turns goods-receive documents into ReceivingDocument records with their items and detail lines.
 */
public class ReceiveLineMapper {

    /**
     * A null list gives null, not an empty list, and null documents become null entries.
     */
    public List<ReceivingDocument> mapReceiveLines(List<GoodsReceive> items) {
        if (items != null) {
            List<ReceivingDocument> records = new ArrayList<>();
            for (GoodsReceive item : items) {
                records.add(mapReceiveLine(item));
            }
            return records;
        }
        return null;
    }

    public ReceivingDocument mapReceiveLine(GoodsReceive item) {
        return buildReceiveLine(item, null);
    }

    /**
     * An empty or null id gets a fresh random UUID, and every item and detail line of the document
     * shares that id.
     */
    public ReceivingDocument buildReceiveLine(GoodsReceive item, String id) {
        if (item == null) {
            return null;
        }

        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        final UserProfile account = SessionManager2.getInstance().getCurrentAccount();
        SaleLineMapper saleLineMapper = new SaleLineMapper();
        SaleLineDetailMapper saleLineDetailMapper = new SaleLineDetailMapper();
        RealmList<ReceivingItem> receivingItems = new RealmList<>();
        if (item.getReceivedItems() != null) {
            for (ReceivedNoteItemRequest line : item.getReceivedItems()) {
                // Null lines are skipped. Since mapSaleLine returns null only for null input,
                // receivingItem is non-null here.
                if (line != null) {

                    RealmList<FeedItem> feedItems = new RealmList<>();

                    ReceivingItem receivingItem = saleLineMapper.mapSaleLine(id, line);

                    // The detail line takes the item's uuid so both stay linked, and each item
                    // holds exactly one detail line.
                    FeedItem feedItem = saleLineDetailMapper.mapSaleLineDetail(id, receivingItem.getUuid(), line);
                    feedItems.add(feedItem);

                    receivingItem.setLines(feedItems);

                    receivingItems.add(receivingItem);
                }
            }
        }

        // Status codes: SAVED is 2, COMPLETED is 3, CANCELLED is 4, and anything else, null
        // included, is 1.
        int statusCode = GoodsReceive.ReceivedStatus.SAVED == item.getReceivedStatus() ? 2 : GoodsReceive.ReceivedStatus.COMPLETED == item.getReceivedStatus() ? 3 : GoodsReceive.ReceivedStatus.CANCELLED == item.getReceivedStatus() ? 4 : 1;
        // Receive types: PURCHASE_ORDER is 1, RECEIVE is 2, TRANSFER_RECEIVE is 3, and anything
        // else is 0.
        int receiveType = GoodsReceive.ReceiveType.RECEIVE == item.getReceiveType() ? 2 : GoodsReceive.ReceiveType.PURCHASE_ORDER == item.getReceiveType() ? 1 : GoodsReceive.ReceiveType.TRANSFER_RECEIVE == item.getReceiveType() ? 3 : 0;
        // A direct receive (type 2) always allows over-receiving. Other types need the signed-in
        // account to hold "AllowToOverReceive".
        boolean overReceive = 2 == receiveType || (account != null && account.hasAccess("AllowToOverReceive"));

        ReceivingDocument record = new ReceivingDocument(id);
        record.setLocalId(item.getId());
        record.setOverReceive(overReceive);
        record.setAdjustedGrandTotal(item.getAdjustedGrandTotal());
        record.setAdjustedMgstAmountGrandTotal(item.getAdjustedMGSTAmountGrandTotal());
        record.setAdjustedSubTotal(item.getAdjustedSubTotal());
        record.setCancelDate(item.getCancelDate());
        record.setCurrencyCode(item.getCurrencyCode());
        record.setDeliveryOrderDate(item.getDeliveryOrderDate());
        record.setDeliveryOrderNumber(item.getDeliveryOrderNumber());
        record.setDiscount(item.getDiscount());
        record.setDiscountRate(item.getDiscountRate());
        // A non-numeric document id makes Long.valueOf throw, and the whole document fails.
        record.setDocumentId(!TextUtils.isEmpty(item.getDocumentId()) ? Long.valueOf(item.getDocumentId()) : null);
        record.setStashItems(new RealmList<>());
        record.setReceiveType(receiveType);
        record.setExchangeRate(item.getExchangeRate());
        record.setForwarderCost1(item.getForwarderCost1());
        record.setForwarderCost2(item.getForwarderCost2());
        record.setForwarderInvoiceDate1(item.getForwarderInvoiceDate1());
        record.setForwarderInvoiceDate2(item.getForwarderInvoiceDate2());
        record.setForwarderInvoiceNumber1(item.getForwarderInvoiceNumber1());
        record.setForwarderInvoiceNumber2(item.getForwarderInvoiceNumber2());
        record.setGrandTotal(item.getGrandTotal());
        record.setGrandTotalMgstAmount(item.getGrandTotalMGSTAmount());
        record.setInvoiceAmount(item.getInvoiceAmount());
        record.setInvoiceDate2(item.getInvoiceDate2());
        record.setInvoiceNo(item.getInvoiceNo());
        record.setItems(receivingItems);
        record.setOutlet(item.getOutlet());
        record.setPoNumber(item.getPoNumber());
        record.setInvoiceDate(item.getInvoiceDate());
        record.setReceivedBy(item.getReceivedBy());
        record.setReceiveDate(item.getReceiveDate());
        record.setRemark(item.getRemark());
        // Mapped documents always start unsent and open, with an empty stash list.
        record.setSent(false);
        record.setServiceCharge(item.getServiceCharge());
        record.setStatusCode(statusCode);
        record.setSubTotal(item.getSubTotal());
        record.setTerms(item.getTerms());
        record.setTermsRemark(item.getTermsRemark());
        record.setTotalReceivedQuantity(item.getTotalReceivedQuantity());
        record.setType(item.getType());
        record.setVarianceGrandTotal(item.getVarianceGrandTotal());
        record.setVarianceMgstAmountGrandTotal(item.getVarianceMGSTAmountGrandTotal());
        record.setVarianceSubTotal(item.getVarianceSubTotal());
        record.setVendorCode(item.getVendorCode());
        record.setVendorName(item.getVendorName());
        record.setClosed(false);
        return record;
    }
}
