/*
 * Reads and deletes stock rows in one Realm held from construction until close(), mostly through
 * StockItem2 queries on item id, active state, quantities and outlet id. The find and query
 * methods share one outlet rule. A value made only of spaces matches rows whose outlet id is
 * empty, and any other value matches that exact outlet. In findStocks and findFirstStock, null
 * matches rows whose outlet id is null. With isDefaultOutletIncluded set, empty outlet ids are
 * matched too. Only clearAllStock opens its own transaction.
 */
package app.data;

import android.text.TextUtils;
import android.util.Log;

import g9.LogTags;
import app.settings.UserProfile;

import com.obtevia.xilnex.module.item.internal.RealmProvider;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class StockRepository {

    private final Realm realm;

    public StockRepository(UserProfile userProfile) {
        this(RealmProvider.openRealm(userProfile));
    }

    public StockRepository(Realm realm) {
        this.realm = realm;
    }

    public void close() {
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Hands out the held Realm so callers can begin and commit the write transactions that the
     * deleting methods need; it is unusable after close().
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * Deletes every StockItem2 flagged deleted, logging the count first, inside a write
     * transaction the caller has begun.
     */
    public void cleanupDeletedStock(){
        RealmResults<StockItem2> stocks = this.realm.where(StockItem2.class).equalTo("deleted", Boolean.TRUE).findAll();
        Log.d(LogTags.makeTag("cleanupWithoutBeginCommitTransaction"), stocks.size() + " stock(s) deleted");
        stocks.deleteAllFromRealm();
    }

    /**
     * Finds the stocks of an item, sorted by outlet id in descending order.
     *
     * @param itemId id of the item
     * @param outletId outlet to match; a blank value matches stocks without an outlet id
     * @param isDefaultOutletIncluded also match stocks without an outlet id
     * @param onlyActive only get active stock items
     * @return the matching realm results
     */
    public RealmResults<StockItem2> findStocks(long itemId, String outletId, boolean isDefaultOutletIncluded, boolean onlyActive) {
        RealmQuery<StockItem2> realmQuery = this.realm.where(StockItem2.class);
        realmQuery.equalTo("itemId", itemId);
        // Active filtering also requires a parent with enabled set, queried through the parents
        // link by the dotted path.
        if(onlyActive){
            realmQuery.equalTo("isActive", Boolean.TRUE);
            realmQuery.equalTo("parents.enabled",Boolean.TRUE);
        }

        if(outletId == null) {
            realmQuery.beginGroup();//group
            realmQuery.isNull("outletId");
            if(isDefaultOutletIncluded){
                realmQuery.or();
                realmQuery.isEmpty("outletId");
            }
            realmQuery.endGroup();
            realmQuery.sort("outletId", Sort.DESCENDING);
            return realmQuery.findAll();
        }
        else if (TextUtils.isEmpty(outletId.replace(" ", ""))) {
            // Only spaces are stripped before the blankness test, so "   " takes this branch,
            // while a tab-only value falls through to an exact match.
            realmQuery.isEmpty("outletId");
            realmQuery.sort("outletId", Sort.DESCENDING);
            return realmQuery.findAll();
        }
        else {

            realmQuery.beginGroup();//group
            realmQuery.equalTo("outletId", outletId);
            if(isDefaultOutletIncluded){
                realmQuery.or();
                realmQuery.isEmpty("outletId");
            }
            realmQuery.endGroup();
            // Descending order puts a named outlet before the empty default, since any non-empty
            // string sorts after the empty one: with outlet "A1" and the default included, the
            // "A1" rows come first.
            realmQuery.sort("outletId", Sort.DESCENDING);
            return realmQuery.findAll();
        }
    }

    /**
     * Finds the first stock of an item, sorted by outlet id in descending order.
     *
     * @param itemId id of the item
     * @param outletId outlet to match; a blank value matches stocks without an outlet id
     * @param isDefaultOutletIncluded also match stocks without an outlet id
     * @param onlyActive only get active stock items
     * @return first result. null if not found anything.
     */
    public StockItem2 findFirstStock(long itemId, String outletId, boolean isDefaultOutletIncluded, boolean onlyActive) {
        RealmQuery<StockItem2> realmQuery = this.realm.where(StockItem2.class);
        realmQuery.equalTo("itemId", itemId);
        if(onlyActive){
            realmQuery.equalTo("isActive", Boolean.TRUE);
            realmQuery.equalTo("parents.enabled",Boolean.TRUE);
        }

        if(outletId == null) {
            realmQuery.beginGroup();//group
            realmQuery.isNull("outletId");
            if(isDefaultOutletIncluded){
                realmQuery.or();
                realmQuery.isEmpty("outletId");
            }
            realmQuery.endGroup();
            realmQuery.sort("outletId", Sort.DESCENDING);
            return realmQuery.findFirst();
        }
        else if(TextUtils.isEmpty(outletId.replace(" ",""))){
            realmQuery.isEmpty("outletId");
            realmQuery.sort("outletId", Sort.DESCENDING);
            return realmQuery.findFirst();
        }
        else{
            realmQuery.beginGroup();//group
            realmQuery.equalTo("outletId", outletId);
            if(isDefaultOutletIncluded){
                realmQuery.or();
                realmQuery.isEmpty("outletId");
            }
            realmQuery.endGroup();
            // Because of the descending sort, findFirst returns a row for the named outlet when
            // one exists and falls back to the empty default otherwise.
            realmQuery.sort("outletId", Sort.DESCENDING);
            return realmQuery.findFirst();
        }
    }

    /**
     * Unlike findStocks, outletId is dereferenced without a null check, so it must be non-null.
     * With isAsync set, Realm fills the results in the background and they stay empty until
     * loaded.
     */
    public RealmResults<StockItem2> queryStocks(String outletId, boolean trackInventoryOnly, boolean isDefaultOutletIncluded, boolean nonZeroQtyOnly,boolean distinctItemId, boolean isAsync) {
        RealmQuery<StockItem2> realmQuery = this.realm.where(StockItem2.class);
        // Keeps one row for each distinct pair of itemId and outletId.
        if(distinctItemId)
            realmQuery.distinct("itemId", "outletId");
        if(trackInventoryOnly){
            realmQuery.equalTo("isActive", Boolean.TRUE);
            realmQuery.equalTo("parents.enabled",Boolean.TRUE);
        }
        // A row passes when any one of its three quantities is above zero; rows where all three
        // are zero or negative are dropped.
        if(nonZeroQtyOnly) {
            realmQuery.beginGroup();//group
            realmQuery.greaterThan("availableQuantity", 0.0);
            realmQuery.or();
            realmQuery.greaterThan("onHandQuantity", 0.0);
            realmQuery.or();
            realmQuery.greaterThan("restrictedQuantity", 0.0);
            realmQuery.endGroup();
        }
        if (TextUtils.isEmpty(outletId.replace(" ", ""))) {
            realmQuery.isEmpty("outletId");
            realmQuery.sort("outletId", Sort.DESCENDING);
            if(isAsync) return realmQuery.findAllAsync();
            return realmQuery.findAll();
        }
        else {
            realmQuery.beginGroup();//group
            realmQuery.equalTo("outletId", outletId);
            if(isDefaultOutletIncluded){
                realmQuery.or();
                realmQuery.isEmpty("outletId");
            }
            realmQuery.endGroup();
            realmQuery.sort("outletId", Sort.DESCENDING);
            if(isAsync) return realmQuery.findAllAsync();
            return realmQuery.findAll();
        }
    }

    /**
     * Looks up each id as a Stock and deletes the first match. Null ids and ids with no row are
     * skipped. Needs a write transaction that the caller has begun.
     */
    public void deleteStocksByIds(List<Long> stockIds) {
        for (Long stockId: stockIds){
            if(stockId != null) {
                Stock stock = findStockById(stockId);
                if (stock != null) {
                    stock.deleteFromRealm();
                }
            }
        }
    }

    /**
     * Begins and commits its own transaction, so it must not be called while one is already open
     * on this Realm.
     */
    public void clearAllStock() {
        realm.beginTransaction();
        realm.delete(Stock.class);
        realm.commitTransaction();
    }

    /**
     * Returns the StockItem2 rows whose parents list is empty.
     */
    public List<StockItem2> findStocksWithParents() {
        return this.realm.where(StockItem2.class).isEmpty("parents").findAll();
    }

    public Stock findStockById(long id) {
        return this.realm.where(Stock.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * Returns the children of the StockItem2 with this id, or a new unmanaged empty list when no
     * such row exists.
     */
    public RealmList<Stock> findLinkedStocks(long id) {
        StockItem2 item = this.realm.where(StockItem2.class)
                .equalTo("id", id)
                .findFirst();
        RealmList<Stock> linked = new RealmList<Stock>();
        if(item != null)
            linked =  item.getChildren();
        return linked;
    }


}
