/*
 * Holds one Calnetor document in a Realm database, keeps it in step with a remote CalnetorApi, and
 * reports each step to a ViewCallback. A document is loaded locally through CalnetorDao or fetched
 * by numeric id. The Realm field and the current document set by those loads are then shared by
 * addChildItems, deleteDocument and the three server actions. Saving a draft, confirming and
 * closing each map the document to a PackingOrder and send it, and on success they replace the
 * stored copy with the server's reply and show it. Each request carries a string tag, which is
 * also passed to Analytics cancelAll before the request starts and again in dispose.
 */
package app.document;

import app.api.CalnetorApi;
import app.data.ItemDao;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;
import app.feed.api.Coupon;
import app.feed.api.CostedItem;
import app.feed.api.Item;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;
import app.inventory.data.RealmItemSearcher;
import app.calnetor.NormalItem;
import app.calnetor.PrepackItem;
import app.calnetor.Calnetor;
import app.calnetor.CalnetorDao;
import app.result.Result;
import app.settings.UserProfile;

import app.AppContext;

import callback.ActionCallback;

import com.obtevia.xilnex.api.logic.v2.model.PackingOrder;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import mapper.PackingOrderMapper;
import mapper.CalnetorMapper;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.net.Analytics;
import app.net.ErrorMessages;

import calnetor.RealmCalnetorProvider;

import ui.ids.StringRes;

public class PrepackDocumentRepository implements DocumentRepository {

    /**
     * The Realm that all item creation, queries and writes go through. loadLocal takes the DAO's
     * Realm, while loadRemote, saveDraft and confirmDocument replace it with a newly opened cache
     * Realm. addChildItems, deleteDocument and the server actions therefore need a load to have
     * run first.
     */
    private Realm realm;
    private final UserProfile session;
    private final RealmItemSearcher apiService;
    private final ItemDao itemRepository;
    private final StockRepository stockRepository;
    private final PackageContentStore priceRepository;
    private final CalnetorDao documentStore;
    private final CalnetorApi remoteService;
    private final ViewCallback view;

    /**
     * The document the view shows. It stays null until a load sets it, and after a server action
     * it is replaced by the row read back from the Realm.
     */
    private Calnetor currentDocument;

    public PrepackDocumentRepository(UserProfile session, RealmItemSearcher apiService, ItemDao itemRepository, StockRepository stockRepository, PackageContentStore priceRepository, CalnetorDao documentStore, CalnetorApi remoteService, ViewCallback view) {
        this.session = session;
        this.apiService = apiService;
        this.itemRepository = itemRepository;
        this.stockRepository = stockRepository;
        this.priceRepository = priceRepository;
        this.documentStore = documentStore;
        this.remoteService = remoteService;
        this.view = view;
    }

    /**
     * Fetches the document by numeric id. The tag given to cancelAll here is the same tag the
     * fetch carries, and dispose passes that tag again.
     */
    private void loadRemote(long calnetorId, ActionCallback callback) {
        view.showLoading(null);
        Analytics.getInstance().cancelAll("tg.gt.pg");

        remoteService.fetchCalnetor(calnetorId, new app.net.ApiCall.SuccessCallback2<PackingOrder>() {
            @Override
            public void onSuccess(PackingOrder rawDoc) {
                // A null body is reported as not found with the FAB hidden. The method returns
                // before the Realm or the current document changes, and hideLoading is not called
                // on this path.
                if (rawDoc == null) {
                    view.showError(null, AppContext.getInstance().getString(StringRes.error_documentNotFound), callback, true);
                    return;
                }

                // Reopen the cache Realm for the current session
                if(PrepackDocumentRepository.this.realm != null) {
                    PrepackDocumentRepository.this.realm.close();
                }
                PrepackDocumentRepository.this.realm = RealmCalnetorProvider.openCacheRealm(session);

                CalnetorMapper dtoMapper = new CalnetorMapper();
                Calnetor newDocument = dtoMapper.map(realm, rawDoc);
                // The mapped reply supplies the uid, and the current document becomes the Realm
                // row with that uid; findFirst returns null when no row matches.
                Calnetor cachedDocument = realm.where(Calnetor.class).equalTo("uid", newDocument.getUid()).findFirst();

                setCurrentDocument(cachedDocument);

                view.showDocument(getDocument());
                view.hideLoading();
                view.hideProgress();
            }
        }, new app.net.ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                view.showError(null, ErrorMessages.getErrorMessage(error), callback, true);
            }
        }, "tg.gt.pg", true);
    }

    /**
     * Reads the document from the DAO by uid with no network call, stores it as current and shows
     * it; loadDocument is its only caller.
     */
    private void loadLocal(String code) {
        Calnetor document = documentStore.findByUid(code);

        // Use the Realm instance the document was loaded from
        realm = documentStore.getRealm();

        setCurrentDocument(document);
        view.showDocument(getDocument());
        view.hideLoading();
    }

    @Override
    public void loadDocument(String code) {
        loadLocal(code);
    }

    @Override
    public void refreshDocument(long calnetorId, ActionCallback callback) {
        loadRemote(calnetorId, callback);
    }

    @Override
    public Calnetor getDocument() {
        return currentDocument;
    }

    /**
     * Adds one prepack line for the item to the current document, with one child line per package
     * content. When the package has no contents it returns a failure message and creates nothing.
     */
    @Override
    public Result addChildItems(CostedItem item) {
        List<PackageContent> contents = priceRepository.findAllInPackage(item.getItemId());
        boolean copyAvgUnitCost = session.getSetting("useAverageCostAsUnitCostInCalnetor", false);

        if (contents == null || contents.size() == 0) {
            return Result.failure(String.format("Child item(s) for prepack item %s not found", item.getItemName()));
        }

        // The prepack line is created under the current document's uid, so a document must be
        // loaded first.
        PrepackItem prt = PrepackItem.createPrepackItem(realm, getDocument().getUid(), item);
        ProductPricing product = itemRepository.findItemById(item.getItemId());

        // When the average-cost setting is on, the cost is chosen in three steps: the first stock
        // row's restricted quantity if it is above zero, else the product floor if above zero,
        // else the base cost. For example, a restricted quantity of 0 and a floor of 2.5 give a
        // total of 2.5. With the setting off, the base cost is used directly.
        if (copyAvgUnitCost) {
            StockItem2 stock = stockRepository.findFirstStock(prt.getItemId(), session.getCopyDetail().getId(), false, false);
            if (stock != null && stock.getRestrictedQty() > 0) {
                prt.setTotal(stock.getRestrictedQty());
            } else if (product.getFloor() > 0) {
                prt.setTotal(product.getFloor());
            } else {
                prt.setTotal(product.getBaseCost());
            }
        } else {
            prt.setTotal(product.getBaseCost());
        }

        prt.setUnit(session.getCopyDetail().getId());

        // The first content's id is kept on the prepack line, as a string, in its note; contents
        // is non-empty here because of the check above.
        prt.setNote(String.valueOf(contents.get(0).getId()));
        prt.setBasePrice(1d);
        prt.setCode("EACH");
        prt.setDueDate(new Date());

        // Each content becomes one NormalItem linked to both the document uid and the prepack uid.
        // The CostedItem fills each typed slot only when the found item is an instance of that
        // type, and leaves it null otherwise.
        for (PackageContent content : contents) {
            Item rawItem = apiService.findItem(content.getContentItemId());

            CostedItem ci = new CostedItem(
                    rawItem,
                    rawItem instanceof TitledItem ? (TitledItem) rawItem : null,
                    rawItem instanceof Vendor ? (Vendor) rawItem : null,
                    rawItem instanceof Coupon ? (Coupon) rawItem : null,
                    null,
                    0);

            NormalItem it = NormalItem.createItem(
                    realm,
                    getDocument().getUid(),
                    prt.getUid(),
                    ci);

            ProductPricing pp = itemRepository.findItemById(rawItem.getItemId());

            // The same three-step cost choice as for the prepack line, applied to each child and
            // written to its margin.
            if (copyAvgUnitCost) {
                StockItem2 stock = stockRepository.findFirstStock(it.getItemId(), session.getCopyDetail().getId(), false, false);
                if (stock != null && stock.getRestrictedQty() > 0) {
                    it.setMargin(stock.getRestrictedQty());
                } else if (pp.getFloor() > 0) {
                    it.setMargin(pp.getFloor());
                } else {
                    it.setMargin(pp.getBaseCost());
                }
            } else {
                it.setMargin(pp.getBaseCost());
            }

            it.setUnit(session.getCopyDetail().getId());
            // Tax is 100 minus the content's unit price, computed in BigDecimal and read back as a
            // double; a unit price of 12.5 gives 87.5.
            it.setTax(BigDecimal.valueOf(100).subtract(BigDecimal.valueOf(content.getUnitPrice())).doubleValue());

            prt.getItems().add(it);
        }

        // The prepack line joins the document only after all its children are attached.
        getDocument().getItems().add(prt);

        return Result.success();
    }

    /**
     * Removes one prepack line, found by uid among the current document's items, together with its
     * child items. The document itself is left in place, and an unknown uid returns a failure.
     */
    @Override
    public Result deleteDocument(String code) {
        PrepackItem item = getDocument().getItems().where().equalTo("uid", code).findFirst();
        if (item == null) {
            return Result.failure(AppContext.getInstance().getString(StringRes.error_cannot_find_the_item));
        }

        item.deleteWithItems();
        return Result.success();
    }

    /**
     * Sends the document with status SAVED. On success the local copy is deleted in a transaction
     * and the Realm is closed and reopened as a cache Realm. The reply is then mapped and
     * upserted, and the current document becomes the row read back from the new Realm.
     */
    @Override
    public void saveDraft(String code, Calnetor calnetor, ActionCallback callback) {
        view.showLoading(AppContext.getInstance().getString(StringRes.general_savingToDraft));
        Analytics.getInstance().cancelAll("tg.se.pg");

        PackingOrderMapper dtoMapper = new PackingOrderMapper();
        PackingOrder dto = dtoMapper.map(calnetor);
        dto.setPackingStatus(PackingOrder.PackingStatus.SAVED);

        remoteService.saveCalnetor(code, dto, new app.net.ApiCall.SuccessCallback2<PackingOrder>() {
            @Override
            public void onSuccess(PackingOrder rawDoc) {

                // The old copy is deleted before the reply is stored, so child rows that the reply
                // no longer contains do not remain after the upsert.
                realm.beginTransaction();
                calnetor.deleteWithItems();
                realm.commitTransaction();


                realm.close();

                realm = RealmCalnetorProvider.openCacheRealm(session);

                CalnetorMapper dtoMapper = new CalnetorMapper();
                Calnetor localDoc = dtoMapper.map(realm, rawDoc);

                realm.beginTransaction();
                realm.copyToRealmOrUpdate(localDoc);
                realm.commitTransaction();

                Calnetor cachedDocument = realm.where(Calnetor.class).equalTo("uid", localDoc.getUid()).findFirst();

                setCurrentDocument(cachedDocument);

                view.showDocument(getDocument());
                view.hideProgress();
            }
        }, new app.net.ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                view.hideProgress();
                // A TimeoutError error or an HTTP 409 is a conflict: the document code is passed on so the
                // view can handle it, and the FAB is kept visible.
                if (error instanceof TimeoutError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                    view.showError(code, AppContext.getInstance().getString(StringRes.error_documentConflict), callback, false);
                } else {
                    view.showError(null, ErrorMessages.getErrorMessage(error), callback, true);
                }
            }
        }, "tg.se.pg", true);
    }

    /**
     * Sends the document through cancelCalnetor, with its status left as mapped. Unlike saving and
     * confirming, the success path keeps the same Realm and does the delete and the upsert in one
     * transaction, so both commit together.
     */
    @Override
    public void closeDocument(String code, Calnetor calnetor, ActionCallback callback) {
        view.showLoading(null);
        Analytics.getInstance().cancelAll("tg.cl.pg");

        PackingOrderMapper dtoMapper = new PackingOrderMapper();
        PackingOrder dto = dtoMapper.map(calnetor);

        remoteService.cancelCalnetor(code, dto, new app.net.ApiCall.SuccessCallback2<PackingOrder>() {
            @Override
            public void onSuccess(PackingOrder rawDoc) {

                CalnetorMapper dtoMapper = new CalnetorMapper();
                Calnetor localDoc = dtoMapper.map(realm, rawDoc);

                realm.beginTransaction();

                calnetor.deleteWithItems();
                realm.copyToRealmOrUpdate(localDoc);

                realm.commitTransaction();

                Calnetor newDocument = realm.where(Calnetor.class).equalTo("uid", localDoc.getUid()).findFirst();
                setCurrentDocument(newDocument);

                view.showDocument(newDocument);
                view.hideProgress();
            }
        }, new app.net.ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // Same conflict rule as in saveDraft: a timeout or a 409 passes the code and keeps
                // the FAB shown.
                if (error instanceof TimeoutError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                    view.showError(code, AppContext.getInstance().getString(StringRes.error_documentConflict), callback, false);
                } else {
                    view.showError(null, ErrorMessages.getErrorMessage(error), callback, true);
                }
            }
        }, "tg.cl.pg", true);
    }

    /**
     * Same flow as saveDraft, but the document is sent with status CONFIRMED and under its own
     * request tag.
     */
    @Override
    public void confirmDocument(String code, Calnetor calnetor, ActionCallback callback) {
        view.showLoading(AppContext.getInstance().getString(StringRes.general_confirming));
        Analytics.getInstance().cancelAll("tg.cm.pg");

        PackingOrderMapper dtoMapper = new PackingOrderMapper();
        PackingOrder dto = dtoMapper.map(calnetor);
        dto.setPackingStatus(PackingOrder.PackingStatus.CONFIRMED);

        remoteService.saveCalnetor(code, dto, new app.net.ApiCall.SuccessCallback2<PackingOrder>() {
            @Override
            public void onSuccess(PackingOrder rawDoc) {
                realm.beginTransaction();
                calnetor.deleteWithItems();
                realm.commitTransaction();
                realm.close();

                realm = RealmCalnetorProvider.openCacheRealm(session);

                CalnetorMapper dtoMapper = new CalnetorMapper();
                Calnetor localDoc = dtoMapper.map(realm, rawDoc);

                realm.beginTransaction();
                realm.copyToRealmOrUpdate(localDoc);
                realm.commitTransaction();

                Calnetor cachedDocument = realm.where(Calnetor.class).equalTo("uid", localDoc.getUid()).findFirst();

                setCurrentDocument(cachedDocument);

                view.showDocument(getDocument());
                view.hideProgress();
            }
        }, new app.net.ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                view.hideProgress();
                if (error instanceof TimeoutError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                    view.showError(code, AppContext.getInstance().getString(StringRes.error_documentConflict), callback, false);
                } else {
                    view.showError(null, ErrorMessages.getErrorMessage(error), callback, true);
                }
            }
        }, "tg.cm.pg", true);
    }

    /**
     * Closes the Realm and each store this repository was given, then calls cancelAll for each of
     * the four request tags.
     */
    @Override
    public void dispose() {
        realm.close();
        apiService.dispose();
        itemRepository.close();
        stockRepository.close();
        priceRepository.closeRealm();
        documentStore.close();

        Analytics.getInstance().cancelAll("tg.gt.pg");
        Analytics.getInstance().cancelAll("tg.se.pg");
        Analytics.getInstance().cancelAll("tg.cm.pg");
        Analytics.getInstance().cancelAll("tg.cl.pg");
    }

    /**
     * Every load and every server action routes its resulting document through this setter.
     */
    public void setCurrentDocument(Calnetor currentDocument) {
        this.currentDocument = currentDocument;
    }

    /**
     * Callbacks into the screen. showError receives the document code and hideFabButton false only
     * for conflicts; otherwise it receives a null code and true.
     */
    public interface ViewCallback {
        void showLoading(String message);

        void hideLoading();

        void showError(String code, String message, ActionCallback callback, boolean hideFabButton);

        void hideProgress();

        void showDocument(Calnetor document);
    }
}
