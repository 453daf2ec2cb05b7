/*
 * Turns one server stock line into a local receiving item. Its id is used both as the constructor
 * key and as the local id. Serial, matrix, shelf and alternate-serial values go into the receiving
 * item's own slots, and batch data is attached through an anonymous Coupon.
 */
package app.mapping;

import app.feed.api.Coupon;
import app.settings.SessionManager;
import app.stocktake.data.ReceivingItem;

import com.obtevia.xilnex.api.logic.v2.model.StockItem2;

import java.util.Date;

public class OrderLineMapper {
    public ReceivingItem mapOne(StockItem2 item) {
        if (item == null) {
            return null;
        }

        ReceivingItem out = new ReceivingItem(item.getId());
        out.updateLocalId(item.getId());
        out.updateItemId(item.getItemId());
        out.updateItemCode(item.getItemCode());
        out.updateProductName(item.getItemName());
        out.updateContainerId(item.getSerialNo());
        out.updateLotNumber(item.getMatrixBarcode());
        out.updateBinLocation(item.getMatrixX());
        out.updatePalletId(item.getMatrixY());
        out.updateTrackingNumber(item.getAlternateSerialNo());
        out.updateStorageCode(item.getShelfNo());

        // The Coupon reads its values when its getters are called, not now. getCode and
        // getExpiration return the stock line's batch number and expiry. getDescription returns
        // the current session account's user name at the moment it is called, so it depends on
        // SessionManager holding an account with a user then.
        out.applyProduct(new Coupon() {
            @Override
            public String getCode() {
                return item.getBatchNo();
            }

            @Override
            public String getDescription() {
                return SessionManager.getInstance().getCurrentAccount().getUser().getName();
            }

            @Override
            public Date getExpiration() {
                return item.getBatchExpiryDate();
            }
        });

        return out;
    }
}
