/*
 * Keeps one purchase order as the current cart and edits its list of reorder lines. addItem merges
 * into a matching line or appends a new priced line, removeItem drops the first line with a given
 * code and posts a notice, and updateItem overwrites a line's quantity and price. All three reach
 * the order through getSession, so setSession must be called first, because the field starts null.
 * shutdown calls Analytics.cancelAll for five tags and then closes the item, order and price
 * stores.
 */
package app.cart;

import app.api.PurchaseOrderApi;
import app.api.VendorApi;
import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.ProductPricing;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.resources3.Strings;
import app.result.Result;
import app.settings.SessionManager;
import app.settings.UserProfile;
import app.net.Analytics;
import io.realm.RealmObject;
import net.sellavik.MessageRelay;
import purchaseorder.OrderRepository;
import purchaseorder.PurchaseOrder;
import purchaseorder.ReorderItem;
import app.AppContext;

import java.util.Date;
import java.util.UUID;

public class CartService {
    private final ItemDao itemRepository;
    private final OrderRepository cartStore;
    private final ItemLocationPriceDao priceRepository;
    private final PurchaseOrderApi taxRepository;
    private final VendorApi discountRepository;
    private final MessageRelay notifier;
    private PurchaseOrder session;
    private String sessionId = null;


    public CartService(ItemDao itemRepository,
                       OrderRepository cartStore,
                       ItemLocationPriceDao priceRepository,
                       PurchaseOrderApi taxRepository,
                       VendorApi discountRepository,
                       MessageRelay notifier) {
        this.itemRepository = itemRepository;
        this.cartStore = cartStore;
        this.priceRepository = priceRepository;
        this.taxRepository = taxRepository;
        this.discountRepository = discountRepository;
        this.notifier = notifier;
        initSessionId();
    }

    public Result addItem(CostedItem item, Double price) {
        // Merge into an existing line of the same item and price
        for (int i = 0; i < getSession().getItems().size(); i++) {
            ReorderItem r = getSession().getItems().get(i);
            // A line matches only when its item id and stored price are equal to the incoming
            // ones, with a null price compared as 0. A matrix line must also have the same vendor
            // code and vendor contact, ignoring case. The first match wins, and item.getCost() is
            // added to its quantity: a line with quantity 2 plus an item with cost 3 ends at 5.
            if(r.getItemId() == item.getItemId() && r.getPrice() == (price == null ? 0 : price)) {
                if ((r.getStockType() != StockType.MATRIX) ||
                        (r.getStockType() == StockType.MATRIX && r.getVendorCode().equalsIgnoreCase(item.getVendorCode()) && r.getVendorContact().equalsIgnoreCase(item.getVendorContact()))) {
                    getSession().getItems().get(i).setQuantity(r.getQuantity() + item.getCost());
                    getSession().getItems().get(i).setLastModified(new Date());
                    return Result.success();
                }
            }
        }
        // No line matched, so a new one is built from the item's pricing record and the location
        // price for the current account's copy-detail code.
        ProductPricing productPricing = itemRepository.findItemById(item.getItemId());
        UserProfile ac = SessionManager.getInstance().getCurrentAccount();
        ItemLocationPrice ilp = priceRepository.findPrice(item.getItemId(), ac.getCopyDetail().getCode());
        ReorderItem r;
        // A session held in Realm gets a line created in that same Realm under the session's uid;
        // a plain session gets an unmanaged line.
        if (RealmObject.isManaged(session)) {
            r = ReorderItem.create(RealmObject.getRealm(session), session.getUid(), item);
        } else {
            r = new ReorderItem(item);
        }
        r.setQuantity(item.getCost());
        // The location price wins over the base cost, and an explicit price wins over both. A new
        // line added with a null price stores this default rather than 0, so a later null-price
        // add for the same item merges into it only when the default is 0.
        double defPrice = (ilp == null) ? productPricing.getBaseCost() : ilp.getCost();
        r.setPrice((price == null) ? defPrice : price);
        r.setDiscountRate(productPricing.getDiscountRate());
        getSession().getItems().add(r);
        return Result.success();
    }

    public void shutdown() {
        Analytics.getInstance().cancelAll("tg.gt.pe.or");
        Analytics.getInstance().cancelAll("tg.gt.sv.pe.or");
        Analytics.getInstance().cancelAll("tg.cm.pe.or");
        Analytics.getInstance().cancelAll("tg.cl.pe.or");
        Analytics.getInstance().cancelAll("tg.gt.vr.io");
        itemRepository.close();
        cartStore.close();
        priceRepository.close();
    }

    /**
     * Only the first line whose item code equals code, ignoring case, is removed. The removed line
     * is still used to build the notice, which names the vendor for matrix items, the serial
     * number for serial items and the barcode otherwise.
     */
    public Result removeItem(String code) {
        for (int i = 0; i < getSession().getItems().size(); i++) {
            ReorderItem r = getSession().getItems().get(i);
            if (r.getItemCode().equalsIgnoreCase(code)) {
                getSession().getItems().remove(i);
                String msg = r.getStockType() == StockType.MATRIX ?
                        "Item '" + r.getName() + " (" + r.getVendorName() + ")' removed" : (r.getStockType() == StockType.SERIAL) ?
                        "Item '" + r.getName() + " (" + r.getSerialNumber() + ")' removed" : "Item '" + r.getName() + " (" + r.getBarcode() + ")' removed";
                notifier.submit(msg, true);
                return Result.success();
            }
        }
        return Result.failure(AppContext.getInstance().getString(Strings.itemNotFound));
    }

    /**
     * Sets rather than adds: the first line with this code, ignoring case, gets exactly the given
     * quantity and price and a fresh modification time. With no such line the result is a failure
     * carrying the update-not-found text.
     */
    public Result updateItem(String code, double quantity, double price) {
        for (int i = 0; i < getSession().getItems().size(); i++) {
            ReorderItem r = getSession().getItems().get(i);
            if (r.getItemCode().equalsIgnoreCase(code)) {
                getSession().getItems().get(i).setQuantity(quantity);
                getSession().getItems().get(i).setPrice(price);
                getSession().getItems().get(i).setLastModified(new Date());
                return Result.success();
            }
        }
        return Result.failure(AppContext.getInstance().getString(Strings.itemUpdateNotFound));
    }

    public PurchaseOrder getSession() {
        return session;
    }

    /**
     * Replaces sessionId with a new random UUID string; the constructor calls this once.
     */
    public void initSessionId() {
        sessionId = UUID.randomUUID().toString();
    }

    public void setSession(PurchaseOrder or) {
        this.session = or;
    }

}
