/*
 * Loads a goods-receive document by id, stores it through ReceivingDao and then, depending on its
 * source type, fills each receiving item's received quantity and line value. For source type 1 the
 * values come from purchase orders fetched by id, and for source type 3 from the shipments of one
 * stock transfer; otherwise the vendor is looked up or the document is shown as is. Control starts
 * at loadReceiving, which goes to loadTransfer; its success callback sets the shared receiving
 * field and chains into at most one of loadItemsByIds, loadPurchaseOrder or loadVendor. Those
 * callbacks edit the document inside a transaction on the document's own Realm, so it must be a
 * managed Realm object. Success paths end with view.prepareRecord, view.saveRecord and
 * view.unlock, and failures hand the error text and the caller's callback to view.beginTransfer.
 */
package app.receiving;

import android.text.TextUtils;
import android.util.Log;

import app.api.GoodsReceiveApi;
import app.api.PurchaseOrderApi;
import app.api.TransferNoteApi;
import app.api.VendorApi;
import app.feed.api.StockType;
import app.mapper6.ReceiveLineMapper;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.receiving2.ReceivingItem;
import app.receiving2.ReceivingSummary;
import app.res.StringResourceIds;
import app.settings.SessionManager;
import app.settings.UserProfile;
import app.transfer.StringCallback;
import app.transfer.TransferFacade;
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseLine;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;
import com.obtevia.xilnex.api.logic.v2.model.ShipmentDocument;
import com.obtevia.xilnex.api.logic.v2.model.ShipmentItem;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;
import com.obtevia.xilnex.api.logic.v2.model.Vendor;
import app.net.Analytics;
import app.net.ErrorMessages;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ReceivingPresenter  {
    /**
     * Receives every UI call made here: the loading message, error reports with their callbacks,
     * record preparation and saving, and unlocking.
     */
    TransferFacade view;
    private PurchaseOrderApi itemApi;
    private GoodsReceiveApi transferApi;
    private ReceivingDao receivingRepo;
    /**
     * Document shared by all load steps. loadTransfer and loadVendor replace it, and the other
     * loaders open transactions on its Realm, which RealmObject.getRealm provides only for a
     * managed object.
     */
    private ReceivingDocument receiving;
    private TransferNoteApi purchaseOrderApi;
    private VendorApi vendorApi;

    public ReceivingPresenter(GoodsReceiveApi transferApi, ReceivingDao transferRepo, PurchaseOrderApi itemApi, TransferNoteApi purchaseOrderApi, VendorApi vendorApi, TransferFacade view) {
        this.transferApi = transferApi;
        this.receivingRepo = transferRepo;
        this.view = view;
        this.itemApi = itemApi;
        this.purchaseOrderApi = purchaseOrderApi;
        this.vendorApi = vendorApi;
    }

    /**
     * Fetches purchase orders by id and rebuilds the document's summary list from them, one
     * summary per order. For every receiving item it then walks each order's lines to set the
     * received quantity and line value. loadTransfer calls it for source type 1.
     */
    private void loadItemsByIds(List<Long> ids, final StringCallback callback) {
        view.completeTransfer(AppContext.getInstance().getString(StringResourceIds.loadingMessage));
        Analytics.getInstance().cancelAll(this + "tg.gt.rg.dc.po");
        itemApi.fetchByIds(ids, new ApiCall.SuccessCallback2<List<PurchaseOrder>>() {
            @Override
            public void onSuccess(List<PurchaseOrder> pos) {
                // All edits below run inside one transaction on the document's Realm and are
                // committed together before the view is refreshed.
                final Realm realm = RealmObject.getRealm(getReceiving());
                realm.beginTransaction();
                // The summary list is replaced, not appended to, so summaries from any earlier
                // load are dropped even when the response is empty.
                getReceiving().setStashItems(new RealmList<ReceivingSummary>());
                if (null != pos && pos.size() > 0) {
                    for (PurchaseOrder po : pos) {
                        // Each summary gets a new random uid and is tied to the document uid and
                        // the order's record id and issue date. The order's vendor code, vendor
                        // name, vendor sales order and reference PO number go into the reference,
                        // supplier, storage code and batch code fields.
                        final ReceivingSummary stash = new ReceivingSummary(UUID.randomUUID().toString(),
                                getReceiving().getDocumentUid(), po.getRecordId(), po.getIssueDate());
                        stash.setRemark(po.getRemarks());
                        stash.setReference(po.getVendorCode());
                        stash.setSupplier(po.getVendorName());
                        stash.setStorageCode(po.getVendorSalesOrder());
                        stash.setBatchCode(po.getReferencePONo());
                        getReceiving().getStashItems().add(stash);
                        // Quantities are copied only when the order has lines and the document has
                        // items; otherwise the order contributes just its summary.
                        if (null != po.getPoItems() && po.getPoItems().size() > 0 &&
                                null != getReceiving().getItems() && getReceiving().getItems().size() > 0) {
                            for (int i = 0; i < getReceiving().getItems().size(); i++) {
                                final ReceivingItem receivingItem = getReceiving().getItems().get(i);
                                if (null != receivingItem) {
                                    // For one item, each order line is first matched by linked id
                                    // against the item's feed lines and, failing that, by
                                    // stock-type rules. A linked-id match ends the scan of this
                                    // order's lines for the item, while a stock-type match does
                                    // not, so a later matching line overwrites an earlier one.
                                    // Later orders in the response can still overwrite the item
                                    // again.
                                    for (PurchaseLine line : po.getPoItems()) {
                                        boolean found = false;
                                        if (null != receivingItem.getLines() && receivingItem.getLines().size() > 0) {
                                            for (FeedItem orderItem : receivingItem.getLines()) {
                                                if (null != orderItem.getLinkedId() && orderItem.getLinkedId() > 0 && orderItem.getLinkedId() == line.getId()) {
                                                    // A linked serial feed line that carries a serial
                                                    // number counts as one unit received, regardless of
                                                    // the document status.
                                                    if (StockType.SERIAL == orderItem.getStockType() && !TextUtils.isEmpty(orderItem.getSerialNumber())) {
                                                        getReceiving().getItems().get(i).setReceivedQuantity(1.);
                                                        getReceiving().getItems().get(i).setLineValue(line.getEnterQuantity());
                                                    } else {
                                                        // Status 3 or 4 takes the full entered amounts. Any
                                                        // other status takes what is still outstanding:
                                                        // received is uomEnterQuantity - totalReceived, and
                                                        // line value is enterQuantity - totalReceived /
                                                        // uomFactor once something was received. For
                                                        // example, 10 entered with factor 12 (120 base
                                                        // units) and 24 already received gives 96 and 10 - 2
                                                        // = 8.
                                                        if (3 == getReceiving().getStatus() ||
                                                                4 == getReceiving().getStatus()) {
                                                            getReceiving().getItems().get(i).setReceivedQuantity(line.getUomEnterQuantity());
                                                            getReceiving().getItems().get(i).setLineValue(line.getEnterQuantity());
                                                        } else {
                                                            getReceiving().getItems().get(i).setReceivedQuantity(line.getUomEnterQuantity() - line.getTotalReceived());
                                                            getReceiving().getItems().get(i).setLineValue(line.getTotalReceived() > 0 ? (line.getEnterQuantity() - line.getTotalReceived() / line.getUomFactor()) : line.getEnterQuantity());

                                                        }
                                                    }
                                                    found = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (found) {
                                            break;
                                        }
                                        // Fallback when no feed line links to this order line.
                                        // Matrix items match when the line's matrix barcode equals
                                        // the item's vendor name, ignoring case, and then take the
                                        // same status-dependent quantities as above.
                                        if (StockType.MATRIX == receivingItem.getStockType()) {
                                            if (!TextUtils.isEmpty(receivingItem.getVendorName()) && !TextUtils.isEmpty(line.getMatrixBarcode()) &&
                                                    (line.getMatrixBarcode().equalsIgnoreCase(receivingItem.getVendorName()))) {
                                                if (3 == getReceiving().getStatus() ||
                                                        4 == getReceiving().getStatus()) {
                                                    getReceiving().getItems().get(i).setReceivedQuantity(line.getUomEnterQuantity());
                                                    getReceiving().getItems().get(i).setLineValue(line.getEnterQuantity());
                                                } else {
                                                    getReceiving().getItems().get(i).setReceivedQuantity(line.getUomEnterQuantity() - line.getTotalReceived());
                                                    getReceiving().getItems().get(i).setLineValue(line.getTotalReceived() > 0 ? (line.getEnterQuantity() - line.getTotalReceived() / line.getUomFactor()) : line.getEnterQuantity());

                                                }
                                            }
                                        } else if (StockType.SERIAL == receivingItem.getStockType()) {
                                            // Serial items match on equal serial numbers, ignoring
                                            // case, and are set to one unit regardless of status.
                                            if (!TextUtils.isEmpty(receivingItem.getSerialNumber()) && !TextUtils.isEmpty(line.getSerialNo()) &&
                                                    (line.getSerialNo().equalsIgnoreCase(receivingItem.getSerialNumber()))) {
                                                getReceiving().getItems().get(i).setReceivedQuantity((double) 1);
                                                getReceiving().getItems().get(i).setLineValue(line.getEnterQuantity());
                                            }
                                        } else if (StockType.PREPACK == receivingItem.getStockType() || StockType.POSTPACK == receivingItem.getStockType() ||
                                                StockType.NORMAL == receivingItem.getStockType() || StockType.BUNDLE == receivingItem.getStockType() ||
                                                StockType.SERVICE == receivingItem.getStockType() || StockType.WEIGHTED == receivingItem.getStockType()
                                                || StockType.VOUCHER == receivingItem.getStockType() || StockType.RECIPE == receivingItem.getStockType()) {
                                            // The remaining listed stock types match when the
                                            // line's item code equals the item barcode and the
                                            // units agree. Units agree when both are set and
                                            // equal, or when each side is empty or "Each": an
                                            // empty item unit against a line unit of "EACH"
                                            // matches, while "CTN" against "Each" does not. Stock
                                            // types outside this list get no fallback.
                                            if (!TextUtils.isEmpty(receivingItem.getBarcode()) && !TextUtils.isEmpty(line.getItemCode()) &&
                                                    (line.getItemCode().equalsIgnoreCase(receivingItem.getBarcode())) &&
                                                    ((!TextUtils.isEmpty(receivingItem.getBatchOutletName()) && !TextUtils.isEmpty(line.getPurchaseUom()) &&
                                                            receivingItem.getBatchOutletName().equalsIgnoreCase(line.getPurchaseUom())) ||
                                                            ((TextUtils.isEmpty(receivingItem.getBatchOutletName()) || "Each".equalsIgnoreCase(receivingItem.getBatchOutletName())) &&
                                                                    (TextUtils.isEmpty(line.getPurchaseUom()) || "Each".equalsIgnoreCase(line.getPurchaseUom()))))) {
                                                if (3 == getReceiving().getStatus() ||
                                                        4 == getReceiving().getStatus()) {
                                                    getReceiving().getItems().get(i).setReceivedQuantity(line.getUomEnterQuantity());
                                                    getReceiving().getItems().get(i).setLineValue(line.getEnterQuantity());
                                                } else {
                                                    getReceiving().getItems().get(i).setReceivedQuantity(line.getUomEnterQuantity() - line.getTotalReceived());
                                                    getReceiving().getItems().get(i).setLineValue(line.getTotalReceived() > 0 ? (line.getEnterQuantity() - line.getTotalReceived() / line.getUomFactor()) : line.getEnterQuantity());

                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                // Commits every quantity change before the view prepares, saves and unlocks the
                // document.
                realm.commitTransaction();
                view.prepareRecord(getReceiving());
                view.saveRecord(getReceiving());
                view.unlock();
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // A failed fetch passes the error text and the caller's callback to the view; the
                // onSuccess branch never ran, so the document is unchanged.
                view.beginTransfer(null, ErrorMessages.getErrorMessage(error), callback, true);
            }
        }, "tg.gt.rg.dc.po", true);
    }

    /**
     * Fetches a stock transfer through listShipments, adds one summary for it, and copies
     * quantities from its shipment items onto matching receiving items. loadTransfer calls it for
     * source type 3, passing the first id in the document's id text.
     */
    private void loadPurchaseOrder(long id, final StringCallback callback) {
        view.completeTransfer(AppContext.getInstance().getString(StringResourceIds.loadingMessage));
        Analytics.getInstance().cancelAll(this + "tg.gt.rg.dc.tn");
        purchaseOrderApi.listShipments(id, new ApiCall.SuccessCallback2<StockTransfer2>() {
            @Override
            public void onSuccess(StockTransfer2 po) {
                final Realm realm = RealmObject.getRealm(getReceiving());
                realm.beginTransaction();
                // Unlike loadItemsByIds, this appends to the existing summary list. The transfer's
                // origin and destination go into the line code and grade fields.
                final ReceivingSummary stash = new ReceivingSummary(UUID.randomUUID().toString(),
                        getReceiving().getDocumentUid(), po.getId(), po.getTransferDate());
                stash.setRemark(po.getRemarks());
                stash.setLineCode(po.getTransferFrom());
                stash.setGrade(po.getTransferTo());
                getReceiving().getStashItems().add(stash);
                // Shipments are read only when the transfer has a positive id; a transfer with id
                // 0 still gets its summary.
                if (po.getId() > 0 && null != po.getShipments() && po.getShipments().size() > 0) {
                    // The loops run shipment item first, then receiving item. A linked-id match
                    // breaks out of the receiving-item loop, so one shipment item updates at most
                    // one item that way. Stock-type matches leave that loop running and may update
                    // several items.
                    for (ShipmentDocument doc : po.getShipments()) {
                        for (ShipmentItem shipping : doc.getShipmentItems()) {
                            if (null != getReceiving().getItems() && getReceiving().getItems().size() > 0) {
                                for (int i = 0; i < getReceiving().getItems().size(); i++) {
                                    final ReceivingItem receivingItem = getReceiving().getItems().get(i);
                                    if (null != receivingItem) {
                                        boolean found = false;
                                        if (null != receivingItem.getLines() && receivingItem.getLines().size() > 0) {
                                            for (FeedItem orderItem : receivingItem.getLines()) {
                                                if (null != orderItem.getLinkedId() && orderItem.getLinkedId() > 0 &&
                                                        orderItem.getLinkedId() == shipping.getDocumentItemId()) {
                                                    // The status test here is the reverse of
                                                    // loadItemsByIds. A status other than 3 or 4 takes
                                                    // the expected quantity as received and expected /
                                                    // uomFactor as line value; status 3 or 4 takes
                                                    // uomQuantity * uomFactor and uomQuantity. Expected
                                                    // 24 with factor 12 gives 24 and 2, and uomQuantity
                                                    // 2 with factor 12 gives the same pair.
                                                    if (3 != getReceiving().getStatus() &&
                                                            4 != getReceiving().getStatus()) {
                                                        getReceiving().getItems().get(i).setReceivedQuantity(shipping.getExpectedQuantity());
                                                        getReceiving().getItems().get(i).setLineValue(shipping.getExpectedQuantity() / shipping.getUomFactor());
                                                    } else {
                                                        getReceiving().getItems().get(i).setReceivedQuantity(shipping.getUomQuantity() * shipping.getUomFactor());
                                                        getReceiving().getItems().get(i).setLineValue(shipping.getUomQuantity());
                                                    }
                                                    found = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (found) {
                                            break;
                                        }
                                        // Same fallback matching as loadItemsByIds, keyed on the
                                        // shipment's matrix barcode, serial number, item code and
                                        // unit. Here serial items also take the status-dependent
                                        // quantities rather than a fixed single unit.
                                        if (StockType.MATRIX == receivingItem.getStockType()) {
                                            if (!TextUtils.isEmpty(receivingItem.getVendorName()) && !TextUtils.isEmpty(shipping.getMatrixBarcode()) &&
                                                    (shipping.getMatrixBarcode().equalsIgnoreCase(receivingItem.getVendorName()))) {
                                                if (3 != getReceiving().getStatus() &&
                                                        4 != getReceiving().getStatus()) {
                                                    getReceiving().getItems().get(i).setReceivedQuantity(shipping.getExpectedQuantity());
                                                    getReceiving().getItems().get(i).setLineValue(shipping.getExpectedQuantity() / shipping.getUomFactor());
                                                } else {
                                                    getReceiving().getItems().get(i).setReceivedQuantity(shipping.getUomQuantity() * shipping.getUomFactor());
                                                    getReceiving().getItems().get(i).setLineValue(shipping.getUomQuantity());
                                                }
                                            }
                                        } else if (StockType.SERIAL == receivingItem.getStockType()) {
                                            if (!TextUtils.isEmpty(receivingItem.getSerialNumber()) && !TextUtils.isEmpty(shipping.getSerialNo()) &&
                                                    (shipping.getSerialNo().equalsIgnoreCase(receivingItem.getSerialNumber()))) {
                                                if (3 != getReceiving().getStatus() &&
                                                        4 != getReceiving().getStatus()) {
                                                    getReceiving().getItems().get(i).setReceivedQuantity(shipping.getExpectedQuantity());
                                                    getReceiving().getItems().get(i).setLineValue(shipping.getExpectedQuantity() / shipping.getUomFactor());
                                                } else {
                                                    getReceiving().getItems().get(i).setReceivedQuantity(shipping.getUomQuantity() * shipping.getUomFactor());
                                                    getReceiving().getItems().get(i).setLineValue(shipping.getUomQuantity());
                                                }
                                            }
                                        } else if (StockType.PREPACK == receivingItem.getStockType() || StockType.POSTPACK == receivingItem.getStockType() ||
                                                StockType.NORMAL == receivingItem.getStockType() || StockType.BUNDLE == receivingItem.getStockType() ||
                                                StockType.SERVICE == receivingItem.getStockType() || StockType.WEIGHTED == receivingItem.getStockType()
                                                || StockType.VOUCHER == receivingItem.getStockType() || StockType.RECIPE == receivingItem.getStockType()) {
                                            if (!TextUtils.isEmpty(receivingItem.getBarcode()) && !TextUtils.isEmpty(shipping.getItemCode()) &&
                                                    (shipping.getItemCode().equalsIgnoreCase(receivingItem.getBarcode())) &&
                                                    ((!TextUtils.isEmpty(receivingItem.getBatchOutletName()) && !TextUtils.isEmpty(shipping.getUom()) &&
                                                            receivingItem.getBatchOutletName().equalsIgnoreCase(shipping.getUom())) ||
                                                            ((TextUtils.isEmpty(receivingItem.getBatchOutletName()) || "Each".equalsIgnoreCase(receivingItem.getBatchOutletName())) &&
                                                                    (TextUtils.isEmpty(shipping.getUom()) || "Each".equalsIgnoreCase(shipping.getUom()))))) {
                                                if (3 != getReceiving().getStatus() &&
                                                        4 != getReceiving().getStatus()) {
                                                    getReceiving().getItems().get(i).setReceivedQuantity(shipping.getExpectedQuantity());
                                                    getReceiving().getItems().get(i).setLineValue(shipping.getExpectedQuantity() / shipping.getUomFactor());
                                                } else {
                                                    getReceiving().getItems().get(i).setReceivedQuantity(shipping.getUomQuantity() * shipping.getUomFactor());
                                                    getReceiving().getItems().get(i).setLineValue(shipping.getUomQuantity());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                realm.commitTransaction();
                view.prepareRecord(getReceiving());
                view.saveRecord(getReceiving());
                view.unlock();
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                view.beginTransfer(null, ErrorMessages.getErrorMessage(error), callback, true);
            }
        }, "tg.gt.rg.dc.tn", true);
    }

    /**
     * Fetches the goods-receive document, maps it under the current document's uid, saves it and
     * reads it back by that uid. It then decides which follow-up load, if any, to run.
     */
    private void loadTransfer(final long id, final StringCallback callback) {
        view.completeTransfer(AppContext.getInstance().getString(StringResourceIds.loadingMessage));
        Analytics.getInstance().cancelAll(this + "tg.gt.rg");
        transferApi.fetchById(id, new ApiCall.SuccessCallback2<GoodsReceive>() {
            @Override
            public void onSuccess(final GoodsReceive response) {
                // A null body is reported through the view as document-not-found, with the
                // caller's callback, and nothing is saved.
                if (null == response) {
                    view.beginTransfer(null, AppContext.getInstance().getString(StringResourceIds.documentNotFound), callback, true);
                    return;
                } else {
                    final String rowId = getReceiving().getDocumentUid();
                    // The mapped document keeps the current uid, and the copy read back by that
                    // uid becomes the shared document that later steps edit through its Realm.
                    final ReceivingDocument receivingDocument = new ReceiveLineMapper().buildReceiveLine(response, rowId);
                    receivingRepo.save(receivingDocument);
                    final ReceivingDocument updated = receivingRepo.findByUid(rowId);
                    setReceiving(updated);
                    final UserProfile ac = SessionManager.getInstance().getCurrentAccount();
                    // Over-receiving is allowed for source type 2 whatever the account, and
                    // otherwise only when the current account has the AllowToOverReceive access.
                    getReceiving().setAllowOverReceive(2 == getReceiving().getSourceType() ||
                            ac.hasAccess("AllowToOverReceive"));
                    // For source type 1, each comma-separated piece is parsed on its own, and
                    // pieces that fail are logged and skipped. So "12,abc,15" yields [12, 15], and
                    // a piece with a leading space such as " 15" is skipped too. If no id
                    // survives, control falls through to the vendor step below.
                    if (1 == getReceiving().getSourceType()) {
                        // Item ids are stored as comma-separated text
                        if (!TextUtils.isEmpty(getReceiving().getItemIdsText())) {
                            List<Long> itemIds = new ArrayList<Long>();
                            Long val = null;
                            for (String s : getReceiving().getItemIdsText().split(",")) {
                                try {
                                    val = Long.valueOf(s);
                                } catch (Exception e) {
                                    Log.e("ReceivingSessionImpl", "onResponse: Error ", e);
                                    val = null;
                                }
                                if (null != val) {
                                    itemIds.add(val);
                                }
                            }
                            if (itemIds.size() > 0) {
                                loadItemsByIds(itemIds, callback);
                                return;
                            }
                        }
                    } else if (3 == getReceiving().getSourceType() && !TextUtils.isEmpty(getReceiving().getItemIdsText())) {
                        // Source type 3 uses only the first comma-separated entry, read as one
                        // transfer id.
                        loadPurchaseOrder(Long.valueOf(getReceiving().getItemIdsText().split(",")[0]), callback);
                        return;
                    }
                    // Reached only when neither follow-up load ran. The vendor is looked up only
                    // for a status other than 3 or 4 with a vendor code set; otherwise the view
                    // gets the mapped document directly rather than the read-back copy.
                    if (3 != updated.getStatus() && 4 != updated.getStatus() && !TextUtils.isEmpty(updated.getVendorCode())) {
                        loadVendor(updated);
                    } else {
                        view.prepareRecord(receivingDocument);
                        view.saveRecord(receivingDocument);
                        view.unlock();
                    }
                }
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                view.beginTransfer(null, ErrorMessages.getErrorMessage(error), callback, true);
            }
        }, "tg.gt.rg", true);
    }

    /**
     * Looks up the vendor by the document's code and name. When any vendor comes back, the first
     * one's id and name are copied onto the document in a transaction. An empty result shows a
     * message and keeps the document unchanged. Both paths make it the shared document and let the
     * view prepare, save and unlock it.
     */
    final void loadVendor(final ReceivingDocument document) {
        Analytics.getInstance().cancelAll("tg.gt,vr.io");
        vendorApi.query(document.getVendorCode(), document.getVendorName(), new ApiCall.SuccessCallback2<List<Vendor>>() {
            @Override
            public void onSuccess(List<Vendor> vendors) {
                if (null != vendors && vendors.size() != 0) {
                    final Realm realm = RealmObject.getRealm(document);
                    realm.beginTransaction();
                    document.setVendorId(vendors.get(0).getId());
                    document.setVendorName(vendors.get(0).getName());
                    realm.commitTransaction();
                    setReceiving(document);
                    view.prepareRecord(document);
                    view.saveRecord(document);
                    view.unlock();
                } else {
                    view.removeItem("Failed to load vendor information");
                    final Realm realm = RealmObject.getRealm(document);
                    realm.beginTransaction();
                    realm.commitTransaction();
                    setReceiving(document);
                    view.prepareRecord(document);
                    view.saveRecord(document);
                    view.unlock();
                }
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // On a network error the view gets the message and a callback that starts this
                // lookup again for the same document, whatever output it receives; each call of
                // that callback issues a new request.
                view.beginTransfer(null, ErrorMessages.getErrorMessage(error), new StringCallback() {
                    @Override
                    public void handle(String output) {
                        loadVendor(document);
                    }
                }, true);
            }
        }, "tg.gt,vr.io", true);
    }

    /**
     * Cancels under the three tags that loadTransfer, loadItemsByIds and loadPurchaseOrder pass
     * with their requests, then closes the receiving store.
     */
    public void close() {
        Analytics.getInstance().cancelAll("tg.gt.rg");
        Analytics.getInstance().cancelAll("tg.gt.rg.dc.po");
        Analytics.getInstance().cancelAll("tg.gt.rg.dc.tn");
        receivingRepo.close();
    }

    /**
     * Lets the view prepare and save the current document without unlocking it.
     */
    public void refreshView() {
        view.prepareRecord(getReceiving());
        view.saveRecord(getReceiving());
    }

    public ReceivingDocument getReceiving() {
        return receiving;
    }

    /**
     * Public entry point for loading; all the work happens in loadTransfer and the callbacks it
     * chains.
     */
    public void loadReceiving(final long id, final StringCallback callback) {
        loadTransfer(id, callback);
    }

    public void setReceiving(ReceivingDocument rd) {
        this.receiving = rd;
    }

    /**
     * Only unlocks the view; nothing is cancelled or saved.
     */
    public void dismiss() {
        view.unlock();
    }

    /** The receiving document this presenter works on (same as getReceiving). */
    public ReceivingDocument getDocument() {
        return getReceiving();
    }

    /**
     * Alias for getReceiving, as is getReceivedNote; all three return the same shared field.
     */
    public ReceivingDocument getSession() {
        return getReceiving();
    }

    public ReceivingDocument getReceivedNote() {
        return getReceiving();
    }

    /** Saves the changed session and redraws the view. */
    public void notifySessionChanged() {
        // Unlike the load paths, this does not unlock the view.
        refreshView();
    }
}
