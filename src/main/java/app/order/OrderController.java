/*
 * Keeps one bulk-transfer session in memory as the current order and edits its lines: adding items
 * by merging into an existing line or creating a new one, removing lines, setting quantities and
 * checking for duplicate serials or expirations. The order field is shared state, and loadOrder or
 * setOrder must run first because every line operation dereferences it. submitOrder maps the order
 * to a confirmed stock session, posts it, and on success replaces the order with the returned
 * receipt. reset cancels pending requests and closes both stores.
 */
package app.order;

import resources.StringResourceIds;

import android.text.TextUtils;

import app.api.SessionApi;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.itemactions.ItemActions;
import app.itemactions.ItemCallback;
import app.mapper5.ReceiptMapper;
import app.mapper5.ReceiptReverseMapper;
import app.result.Result;
import app.settings.SessionManager;

import bulktransfer.BulkTransferItem;
import bulktransfer.BulkTransferSession;
import bulktransfer.BulkTransferSessionDao;

import com.obtevia.xilnex.api.logic.v2.model.StockSession;

import g9.DateUtils;

import app.net.Analytics;
import app.net.ErrorMessages;

import io.realm.RealmObject;

import java.util.Date;
import java.util.UUID;

import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.net.LocalError;

import app.AppContext;

import app.data.ItemDao;

public class OrderController {

  private final ItemDao session;
  private final BulkTransferSessionDao cartStore;
  private final SessionApi apiClient;
  private final ItemActions view;

  private BulkTransferSession order;

  public OrderController(ItemDao session, BulkTransferSessionDao cartStore,
                         SessionApi apiClient, ItemActions view) {
    this.session = session;
    this.cartStore = cartStore;
    this.apiClient = apiClient;
    this.view = view;
  }

  /**
   * Returns failure only when a pack-label code already appears as some line's note. Otherwise it
   * either adds onto the first matching line or appends a new line, then succeeds. With isPackCode
   * true no line is ever merged, so each new pack label gets its own line.
   */
  public Result addItem(CostedItem item, Double qty, String packLabelCode, boolean isPackCode) {
    boolean itemFound = false;
    for (int i = 0; i < order.getItemsAlias().size(); i++) {
      BulkTransferItem typedItem = order.getItemsAlias().get(i);
      if (isPackCode) {
        if (!TextUtils.isEmpty(packLabelCode) && packLabelCode.equalsIgnoreCase(typedItem.getNoteCopy())) {
          return Result.failure(AppContext.get().getString(StringResourceIds.packLabelExists, packLabelCode));
        }
      } else if (typedItem.getItemId() == item.getItemId() && !"Pack Label".equalsIgnoreCase(typedItem.getLabelCopy())) {
        // Non-matrix item-code lines merge on item id alone (a pack label's line stays apart);
        // matrix lines also need equal vendor code and contact, so each vendor variant stays its
        // own line.
        if (StockType.MATRIX != typedItem.getPriceType()
          || StockType.MATRIX == typedItem.getPriceType() && typedItem.getVendorCode().equalsIgnoreCase(item.getVendorCode()) && typedItem.getVendorContact().equalsIgnoreCase(item.getVendorContact())) {
          // Merging adds item.getCost() to the line's current value and stamps the update time,
          // then stops at the first match.
          order.getItemsAlias().get(i).setWeightAlias(typedItem.getWeightValue() + item.getCost());
          order.getItemsAlias().get(i).setUpdateDateAlias(new Date());
          itemFound = true;
          break;
        }
      }
    }
    if (!itemFound) {
      session.findItemById(item.getItemId());
      BulkTransferItem cart;

      // A managed session gets its new line created through its own store.
      if (RealmObject.isManaged(order)) {
        cart = BulkTransferItem.create(RealmObject.getRealm(order),
          order.getUidAlias(), item, isPackCode, packLabelCode);
      } else {
        cart = new BulkTransferItem(item, order.getUidAlias(), isPackCode, packLabelCode);
      }

      // A new line starts at the item's cost.
      cart.setWeightAlias(item.getCost());
      // The note holds the barcode for item codes or the label code for pack labels; that note is
      // what the pack-label check above compares against.
      if (!isPackCode) {
        cart.setNoteAlias(item.getBarcode());
      } else {
        cart.setNoteAlias(packLabelCode);
      }

      // The "Pack Label" label keeps these lines out of merging and selects the removal message.
      cart.setLabelAlias(isPackCode ? "Pack Label" : "Item Code");
      order.getItemsAlias().add(cart);
    }

    return Result.success();
  }

  /**
   * Cancels pending requests under both tags, including the tag submitOrder uses, then closes the
   * item store and the session store.
   */
  public void reset() {
    Analytics.getInstance().cancelAll("tg.gt.bk.tr.re");
    Analytics.getInstance().cancelAll("tg.pt.bk.tr.re");
    session.close();
    cartStore.close();
  }

  /**
   * Shows a submitting message and cancels any earlier submit under the same tag. It then builds a
   * confirmed stock session from the current order, stamped with the current time and the current
   * account's username.
   */
  public void submitOrder(final String reference, final ItemCallback callback) {
    view.openItem(AppContext.get().getString(StringResourceIds.submitting));
    Analytics.getInstance().cancelAll("tg.pt.bk.tr.re");
    StockSession stockSession = new ReceiptReverseMapper().toModelReceipt(order);
    stockSession.setStatus(StockSession.SessionStatus.CONFIRM);
    stockSession.setConfirmDateValue(new Date());
    stockSession.setConfirmedBy(SessionManager.getInstance().getCurrentAccount().getUsername());
    String tag = "tg.pt.bk.tr.re";
    apiClient.create(reference, stockSession,
     new ApiCall.SuccessCallback2<StockSession>() {
      @Override
      public void onSuccess(StockSession response) {
        // The local cart is deleted by the submitted order's uid before setOrder replaces the
        // order, so the receipt, which gets a fresh random uid, is not the one removed.
        cartStore.deleteByUid(order.getUidAlias());
        BulkTransferSession receipt = new ReceiptMapper()
          .toReceipt(response, UUID.randomUUID().toString());
        setOrder(receipt);
        view.finish(receipt);
        view.showItem(receipt);
        view.deleteItem(String.format(AppContext.get().getString(StringResourceIds.orderSubmitted), receipt.getSeqAlias()));
      }
    },
    new ApiCall.ErrorCallback() {
      @Override
      public void onError(VolleyError error) {
        // A LocalError or an HTTP 409 is reported as a duplicate order and hands the reference
        // back. Any other error passes a null reference with the mapped error message.
        if (error instanceof LocalError ||
          error.networkResponse != null && error.networkResponse.statusCode == 409) {
          view.submit(reference,
            AppContext.get().getString(StringResourceIds.duplicateOrder),
            callback);
        } else {
          view.submit(null, ErrorMessages.getErrorMessage(error), callback);
        }
      }
    }, tag, false);

  }

  /**
   * Removes the first line whose uid matches ignoring case and reports a message naming it by note
   * for pack labels, vendor name for matrix items, serial for serial items, else barcode. For
   * example, a serial line "Drill" with serial "S1" gives "Item 'Drill (S1)' removed". Returning
   * right after the removal keeps the shifted indexes from being read.
   */
  public Result removeItem(String uid) {
    for (int i = 0; i < order.getItemsAlias().size(); i++) {
      BulkTransferItem item = order.getItemsAlias().get(i);

      if (!item.getUidAlias().equalsIgnoreCase(uid)) continue;

      order.getItemsAlias().remove(i);

      String msg;
      if ("Pack Label".equalsIgnoreCase(item.getLabelCopy())) {
        msg = "Item '" + item.getName() + " (" + item.getNoteCopy() + ")' removed";
      } else {
        if (StockType.MATRIX == item.getPriceType()) {
          msg = "Item '" + item.getName() + " (" + item.getVendorName() + ")' removed";
        } else if (StockType.SERIAL == item.getPriceType()) {
          msg = "Item '" + item.getName() + " (" + item.getSerialCopy() + ")' removed";
        } else {
          msg = "Item '" + item.getName() + " (" + item.getBarcode() + ")' removed";
        }
      }
      view.updateState(msg, true);
      return Result.success();
    }
    return Result.failure(AppContext.get().getString(StringResourceIds.itemNotFound));
  }

  /**
   * Sets the matching line's value outright, unlike addItem which adds onto it, and stamps the
   * update time. A uid with no matching line gives a line-not-found failure.
   */
  public Result updateQuantity(String uid, double newValue, double oldValue) {
    for (int i = 0; i < order.getItemsAlias().size(); i++) {
      if (order.getItemsAlias().get(i).getUidAlias().equalsIgnoreCase(uid)) {
        getOrder().getItemsAlias().get(i).setWeightAlias(newValue);
        getOrder().getItemsAlias().get(i).setUpdateDateAlias(new Date());
        return Result.success();
      }
    }
    return Result.failure(AppContext.get().getString(StringResourceIds.lineNotFound));
  }

  /**
   * Compares only against lines with the same item id. A serial item fails if a line already has
   * its serial, ignoring case. A taxable item fails if a line has the same code and description
   * but a different expiration; the same date passes.
   */
  public Result checkDuplicate(CostedItem item) {
    for (BulkTransferItem it : order.getItemsAlias()) {
      if (it.getItemId() != item.getItemId()) continue;
      if (item.getStockType() == StockType.SERIAL) {
        if (it.getSerialCopy().equalsIgnoreCase(item.getSerialNumber())) {
          return Result.failure(
            AppContext.get().getString(StringResourceIds.serialExists,
            item.getSerialNumber()));
        }
      }
      if (item.isTaxable()) {
        if (it.getCode() != null && item.getCode() != null &&
          it.getCode().equalsIgnoreCase(item.getCode())) {

          if (it.getDescription() != null && item.getDescription() != null &&
            it.getDescription().equalsIgnoreCase(item.getDescription())) {

            // If either expiration is missing, this line cannot conflict on date and the scan
            // moves on.
            if (it.getExpiration() == null || item.getExpiration() == null) continue;

            if (it.getExpiration()
              .compareTo(item.getExpiration()) != 0) {

              // The message gets the name, code, new expiration and existing expiration, in that
              // order.
              String msg = String.format(AppContext.get()
                  .getString(StringResourceIds.itemAlreadyExists),
                item.getName(), item.getCode(),
                DateUtils.formatSimpleDate(item.getExpiration()),
                DateUtils.formatSimpleDate(it.getExpiration()));

              return Result.failure(msg);
            }

          }
        }

      }
    }
    return Result.success();
  }

  public BulkTransferSession getOrder() {
    return order;
  }

  public void setOrder(BulkTransferSession order) {
    this.order = order;
  }

  /**
   * Replaces the current order with whatever the session store returns for this uid.
   */
  public  void loadOrder(String uid) {
    loadOrderByKey(uid);
  }

  private void loadOrderByKey(String keyToRetrieve) {
    setOrder(cartStore.findByUid(keyToRetrieve));
  }

}
