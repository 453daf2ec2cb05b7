/*
 * Builds local ReceivingDocument records from API goods-receive notes. buildReceiveLine does the
 * work: it fixes a document id and turns each received line into a ReceivingItem through
 * SaleLineMapper, attaching one FeedItem from SaleLineDetailMapper. It then encodes status and
 * receive type as numbers and copies the header fields. The two map methods are wrappers that ask
 * for a fresh random id, and the current SessionManager account helps decide whether
 * over-receiving is allowed.
 */
package app.mapper6;

import android.text.TextUtils;

import app.settings.SessionManager;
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

public class ReceiveLineMapper {

    /**
     * A null list gives null rather than an empty list. Otherwise there is one entry per note, in
     * order, and a null note yields a null entry because buildReceiveLine returns null for it.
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

    /**
     * Passes a null id, so buildReceiveLine generates a random UUID for the document.
     */
    public ReceivingDocument mapReceiveLine(GoodsReceive item) {
        return buildReceiveLine(item, null);
    }

    /**
     * A null or empty id is replaced by a random UUID, and a non-empty id is kept as given. The
     * same id is handed to every line as its parent.
     */
    public ReceivingDocument buildReceiveLine(GoodsReceive item, String id) {
        if (item == null) {
            return null;
        }

        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        final UserProfile account = SessionManager.getInstance().getCurrentAccount();
        SaleLineMapper saleLineMapper = new SaleLineMapper();
        SaleLineDetailMapper saleLineDetailMapper = new SaleLineDetailMapper();
        RealmList<ReceivingItem> receivingItems = new RealmList<>();
        if (item.getReceivedItems() != null) {
            for (ReceivedNoteItemRequest line : item.getReceivedItems()) {
                // Null lines are skipped. This also keeps mapSaleLine from returning null below,
                // since it returns null only for a null line.
                if (line != null) {

                    RealmList<FeedItem> feedItems = new RealmList<>();

                    ReceivingItem receivingItem = saleLineMapper.mapSaleLine(id, line);

                    // Each line gets exactly one detail record, linked by the document id and the
                    // new item's uuid, so the item must be built first.
                    FeedItem feedItem = saleLineDetailMapper.mapSaleLineDetail(id, receivingItem.getUuid(), line);
                    feedItems.add(feedItem);

                    receivingItem.setLines(feedItems);

                    receivingItems.add(receivingItem);
                }
            }
        }

        // Status codes: SAVED is 2, COMPLETED is 3, CANCELLED is 4, and null or any other status
        // is 1.
        int statusCode = GoodsReceive.ReceivedStatus.SAVED == item.getReceivedStatus() ? 2 : GoodsReceive.ReceivedStatus.COMPLETED == item.getReceivedStatus() ? 3 : GoodsReceive.ReceivedStatus.CANCELLED == item.getReceivedStatus() ? 4 : 1;
        // Receive types: PURCHASE_ORDER is 1, RECEIVE is 2, TRANSFER_RECEIVE is 3, and anything
        // else is 0.
        int receiveType = GoodsReceive.ReceiveType.RECEIVE == item.getReceiveType() ? 2 : GoodsReceive.ReceiveType.PURCHASE_ORDER == item.getReceiveType() ? 1 : GoodsReceive.ReceiveType.TRANSFER_RECEIVE == item.getReceiveType() ? 3 : 0;
        // Type 2 always allows over-receiving. Any other type needs the signed-in account to hold
        // AllowToOverReceive, so a PURCHASE_ORDER note with no account gives type 1 and false.
        boolean overReceive = 2 == receiveType || (account != null && account.hasAccess("AllowToOverReceive"));

        ReceivingDocument record = new ReceivingDocument(id);
        record.assignRemoteId(item.getId());
        record.setAllowOverReceive(overReceive);
        record.assignAdjustment(item.getAdjustedGrandTotal());
        record.assignMargin(item.getAdjustedMGSTAmountGrandTotal());
        record.assignCostBase(item.getAdjustedSubTotal());
        record.assignEndDate(item.getCancelDate());
        record.assignCurrency(item.getCurrencyCode());
        record.assignShipDate(item.getDeliveryOrderDate());
        record.assignDeliveryNote(item.getDeliveryOrderNumber());
        record.assignDiscount(item.getDiscount());
        record.assignLineCount(item.getDiscountRate());
        // A non-empty document id must be a plain integer string: "1024" gives 1024, while "10.5"
        // or letters throw NumberFormatException out of the method. Null or empty stores null.
        record.assignSequence(!TextUtils.isEmpty(item.getDocumentId()) ? Long.valueOf(item.getDocumentId()) : null);
        record.setStashItems(new RealmList<>());
        record.assignSourceType(receiveType);
        // Reference ids are joined with commas, so A and B become "A,B"; a null value stays null.
        record.setPurchaseOrderIds(item.getRefId() == null ? null : TextUtils.join(",", item.getRefId()));
        record.assignAverageRate(item.getExchangeRate());
        record.assignTaxAmount(item.getForwarderCost1());
        record.assignRoundingRate(item.getForwarderCost2());
        record.assignStartDate(item.getForwarderInvoiceDate1());
        record.assignSendDate(item.getForwarderInvoiceDate2());
        record.assignBatchNumber(item.getForwarderInvoiceNumber1());
        record.assignNote(item.getForwarderInvoiceNumber2());
        record.assignGrossAmount(item.getGrandTotal());
        record.assignPaidAmount(item.getGrandTotalMGSTAmount());
        record.assignBalance(item.getInvoiceAmount());
        record.assignCreatedDate(item.getPostingDate());
        record.assignReferenceNumber(item.getInvoiceNo());
        record.setItems(receivingItems);
        record.assignLocationName(item.getOutlet());
        record.assignReference(item.getPoNumber());
        record.assignDocumentDate(item.getInvoiceDate());
        record.assignContactName(item.getReceivedBy());
        record.assignReceiveDate(item.getReceiveDate());
        record.assignRemark(item.getRemark());
        // A freshly mapped document starts neither sent nor closed, whatever the note's remote
        // state.
        record.assignSent(false);
        record.assignSurcharge(item.getServiceCharge());
        record.assignStatus(statusCode);
        record.assignNetAmount(item.getSubTotal());
        record.assignPriority(item.getTerms());
        record.assignRemarks(item.getTermsRemark());
        record.assignWeightTotal(item.getTotalReceivedQuantity());
        record.assignTagName(item.getType());
        record.assignPendingTotal(item.getVarianceGrandTotal());
        record.assignRounding(item.getVarianceMGSTAmountGrandTotal());
        record.assignTotalValue(item.getVarianceSubTotal());
        record.assignLocationCode(item.getVendorCode());
        record.assignBatchOutletName(item.getVendorName());
        record.assignClosed(false);
        return record;
    }
}
