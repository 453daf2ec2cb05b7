/*
 * Looks up inventory items in a local Realm database opened for one user profile, either by a
 * scanned code or by a free-text query. A scanned code goes through searchByCode, which tries up
 * to seven sources in a fixed order (barcode table, item code, alternate lookup, alternate unique
 * id, serial, stock barcode, numeric id) and stops at the first product found. It then applies
 * discount, enabled and Postpack checks before ItemFactory hands the item to the visitor. getItems
 * builds one Realm query from name, code, lookup and id matches plus vendor, outlet, enabled and
 * stock-type filters, and returns up to a limit. The outlet, vendor and filter flags are fields
 * set through the setters and read by both paths, and dispose closes the shared Realm and every
 * repository.
 */
package app.inventory.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TimingLogger;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.BarcodeItemAdapter;
import app.AppContext;
import app.data.BatchStock;
import app.data.Item;
import app.data.ItemDao;
import app.data.ItemStore;
import app.data.ItemVendorDao;
import app.data.Outlet;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockItemStore;
import app.data.StockRepository;
import app.data.UniqueItem;
import app.data.UniqueItemStore;
import app.feed.api.LayoutIds;
import app.feed.api.ResourceIds;
import app.feed.api.SimpleCoupon;
import app.feed.api.StringIds;
import g9.LogTags;
import app.model.Reference;
import app.settings.UserProfile;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.item.internal.RealmProvider;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class RealmItemSearcher implements ItemView
{
    private static final String TAG = LogTags.tag("RealmItemSearcher");

    /**
     * Single Realm instance used by every query in this class and by the picker's adapter; it is
     * closed in dispose.
     */
    private final Realm realm;
    /**
     * Repositories opened for the same profile: itemRepo resolves product ids and barcodeRepo
     * finds barcode rows, and all of them are closed together in dispose.
     */
    private final ItemDao itemRepo;
    private final StockItemStore stockRepo;
    private final UniqueItemStore serialRepo;
    private final ItemStore barcodeRepo;
    private final StockRepository batchRepo;
    private final ItemVendorDao unitRepo;
    /**
     * Set by dispose and read only through isDisposed.
     */
    private boolean disposed;
    /**
     * When true, disabled products are filtered out of both the code search and the text search.
     */
    private boolean excludeDisabled = false;
    /**
     * When false, products whose stockType is Postpack, in any case, are excluded from both
     * searches.
     */
    private boolean allowPostpack = true;
    /**
     * Outlet scope for stock rows, batches, discount checks and text search; null means no outlet
     * restriction.
     */
    private Reference outlet;
    /**
     * Vendor filter read only by getItems; null or empty means no vendor restriction.
     */
    private String vendorCode;
    /**
     * When true, getItems returns only products whose stockType is Prepack.
     */
    private boolean prepackOnly = false;

    public RealmItemSearcher(UserProfile userProfile)
    {
        this.realm = RealmProvider.openRealm(userProfile);
        this.itemRepo = new ItemDao(userProfile);
        this.stockRepo = new StockItemStore(userProfile);
        this.serialRepo = new UniqueItemStore(userProfile);
        this.barcodeRepo = new ItemStore(userProfile);
        this.batchRepo = new StockRepository(userProfile);
        this.unitRepo = new ItemVendorDao(userProfile);
    }

    /**
     * Search ProductPricing by barcode, item code, alternate lookup, serial, stock barcode or id
     * and deliver the match to {@code visitor}
     *
     * @param code    to lookup ProductPricing
     * @param flags   0 for every search, or a combination of search bits
     * @param visitor the result visitor to deliver on
     */
    private void searchByCode(String code, int flags, final ItemView.Visitor visitor, Context context)
    {
        ProductPricing record;
        // A null code is reported with onMessage(null) before any lookup, while every later
        // failure reports the trimmed code.
        if (code == null)
        {
            visitor.onMessage(null);
            return;
        }
        UniqueItem uniqueItem;
        app.data.StockItem stockItem = null;
        BatchStock batch = null;

        // Every lookup uses the trimmed code, so " 123 " is searched as "123".
        final String scancode = code.trim();

        // Flag bits are 1 barcode table, 2 item code, 4 alternate lookup, 8 alternate unique id,
        // 16 serial, 32 stock barcode and 64 numeric id; 127 is their sum, so zero means try every
        // source.
        if (0 == flags)
        {
            // search everything
            flags = 127;
        }

        record = null;
        uniqueItem = null;
        // The timing is split once after all lookups and then dumped to the log under TAG.
        TimingLogger log = new TimingLogger(TAG, "searchByScanCode");

        // search against the barcode table
        if (hasFlag(flags, 1))
        {
            // Each barcode row points at a product through its sequence, and optionally at a stock
            // row (parentId), a stock barcode (code) or a batch number (description).
            List<Outlet> outlets = barcodeRepo.findByBarcode(scancode);

            // With several rows and a Context, the user picks from a dialog whose listener
            // delivers to the visitor, so the search ends here; without a Context, the first row
            // is used further down.
            if (outlets.size() > 1 && context != null)
            {
                createPickerDialog(context, scancode, visitor).show();
                return;
            }
            else if (outlets.size() == 1)
            {
                Outlet barcode = outlets.get(0);
                ProductPricing item = itemRepo.findItemById(barcode.getSequence());
                record = item;

                if (item != null)
                {
                    // Only the first of parent id, stock barcode and batch number that is present
                    // on the row is used to resolve stock details.
                    if (barcode.getParentId() != null)
                    {
                        RealmQuery<app.data.StockItem> rq = realm.where(app.data.StockItem.class)
                                .equalTo("itemId", barcode.getSequence())
                                .equalTo("id", barcode.getParentId());

                        // Without an outlet, the first matching stock row of any outlet is taken.
                        if (getOutlet() != null)
                        {
                            rq.equalTo("outlet", getOutlet().getId(), Case.INSENSITIVE);
                        }

                        stockItem = rq.findFirst();
                    }
                    else if (!TextUtils.isEmpty(barcode.getCode()))
                    {
                        final RealmQuery<app.data.StockItem> subQry = realm.where(app.data.StockItem.class).equalTo("itemId", barcode.getSequence())
                                .equalTo("barcode", barcode.getCode(), Case.INSENSITIVE);

                        if (getOutlet() != null)
                        {
                            subQry.equalTo("outlet", getOutlet().getId(), Case.INSENSITIVE);
                        }

                        stockItem = subQry.findFirst();
                    }
                    else if (!TextUtils.isEmpty(barcode.getDescription()))
                    {
                        // A batch match does not change the product; it is attached to the built
                        // item later as stock info.
                        final RealmQuery<BatchStock> subQry = realm.where(BatchStock.class);
                        subQry.equalTo("itemId", barcode.getSequence())
                                .equalTo("batchNo", barcode.getDescription(), Case.INSENSITIVE);

                        if (getOutlet() != null)
                        {
                            subQry.equalTo("outletId", getOutlet().getId());
                        }
                        batch = subQry.findFirst();
                    }
                }
            }

            // This is reached only when several rows matched and no Context was given: the first
            // row's product is taken, no stock row or batch is resolved, and a long Toast names
            // its sequence.
            if (outlets.size() > 1)
            {
                Outlet barcode = outlets.get(0);
                ProductPricing item = itemRepo.findItemById(barcode.getSequence());
                record = item;

                Context appContext = AppContext.get();
                Toast toast = Toast.makeText(appContext, appContext.getString(StringIds.barcodeMultipleMatches, Long.toString(barcode.getSequence())),
                        Toast.LENGTH_LONG);

                toast.show();
            }
        }

        // search against ProductPricing.itemCode
        if (hasFlag(flags, 2) && record == null)
        {
            final RealmQuery<ProductPricing> rq = realm.where(ProductPricing.class);
            rq.equalTo("itemCode", scancode, Case.INSENSITIVE);
            // These query filters do not apply to the steps that resolve products by id, which is
            // why the enabled and Postpack checks are repeated after the item is built.
            if (excludeDisabled)
            {
                rq.equalTo("enabled", true);
            }

            if (!allowPostpack)
            {
                rq.notEqualTo("stockType", "Postpack", Case.INSENSITIVE);
            }

            record = rq.findFirst();
        }

        // search against ProductPricing.alternateLookup
        if (hasFlag(flags, 4) && record == null)
        {
            final RealmQuery<ProductPricing> rq = realm.where(ProductPricing.class);
            rq.equalTo("alternateLookup", scancode, Case.INSENSITIVE);

            if (excludeDisabled)
            {
                rq.equalTo("enabled", true);
            }

            if (!allowPostpack)
            {
                rq.notEqualTo("stockType", "Postpack", Case.INSENSITIVE);
            }

            record = rq.findFirst();
        }

        // search against Item.alternateUniqueId
        if (hasFlag(flags, 8) && record == null)
        {
            // This is a two-hop lookup: the Item with this alternate unique id yields a uniqueId,
            // which finds the UniqueItem whose item id is then resolved to a product.
            final RealmQuery<Item> subQry = realm.where(Item.class);

            final Item mastus = subQry
                    .equalTo("alternateUniqueId", scancode, Case.INSENSITIVE)
                    .findFirst();
            final RealmQuery<UniqueItem> subQry1;
            if (mastus != null)
            {
                subQry1 = realm.where(UniqueItem.class);
                uniqueItem = subQry1.equalTo("uniqueId", mastus.getUniqueId(), Case.INSENSITIVE)
                        .findFirst();
            }
            else
            {
                uniqueItem = null;
            }

            if (uniqueItem != null)
            {
                record = itemRepo.findItemById(uniqueItem.fetchItemId());
            }

            if (record == null)
            {
                // drop the serial when its item is missing
                uniqueItem = null;
            }
        }

        // search against UniqueItem.uniqueId
        if (hasFlag(flags, 16) && record == null)
        {
            uniqueItem = realm.where(UniqueItem.class).equalTo("uniqueId", scancode, Case.INSENSITIVE)
                    .findFirst();
            if (uniqueItem != null)
            {
                record = itemRepo.findItemById(uniqueItem.fetchItemId());
            }

            if (record == null)
            {
                // drop the serial when its item is missing
                uniqueItem = null;
            }
        }

        // search against StockItem.barcode
        if (hasFlag(flags, 32) && record == null)
        {
            // A stock barcode resolves its product through the stock row's server id, and a stock
            // row without a product is discarded.
            final RealmQuery<app.data.StockItem> rq = realm.where(app.data.StockItem.class)
                    .equalTo("barcode", scancode, Case.INSENSITIVE);

            if (getOutlet() != null)
            {
                rq.equalTo("outlet", getOutlet().getId());
            }

            stockItem = rq.findFirst();

            if (stockItem != null)
            {
                record = itemRepo.findItemById(stockItem.getServerId());
            }

            if (record == null)
            {
                stockItem = null;
            }
        }

        // search against ProductPricing.id when the code is numeric
        if (hasFlag(flags, 64) && record == null)
        {
            // Non-numeric codes leave itemId at -1, and zero or negative numbers are skipped, so
            // only positive ids are looked up; for example, "0042" parses to 42.
            long itemId = -1;

            try
            {
                itemId = Long.parseLong(scancode);
            }
            catch (NumberFormatException e)
            {
            }

            if (itemId > 0)
            {
                record = itemRepo.findItemById(itemId);
            }
        }

        log.addSplit("search completed");
        log.dumpToLog();

        // A found product must carry at least one discount entry; with none, it is reported back
        // as not found.
        if (record != null && record.getDiscounts().size() < 1)
        {
            visitor.onMessage(scancode);

            return;
        }

        if (record != null && record.getDiscounts().size() > 0)
        {
            // With an outlet set, at least one entry must name this outlet (ignoring case) or
            // leave the outlet empty; for example, entries OUT1 and OUT2 reject outlet OUT3, while
            // an empty entry accepts any outlet.
            if (outlet != null)
            {
                // need to check discounts
                boolean isMatched = false;
                //noinspection Convert2streamapi
                for (StockItem2 i : record.getDiscounts())
                {
                    if (outlet.getId().equalsIgnoreCase(i.getSku())/*outletid*/
                            || TextUtils.isEmpty(i.getSku())/*outlet not defined*/)
                    {
                        isMatched = true;
                    }
                }

                if (!isMatched)
                {
                    // no definition found in discount
                    visitor.onMessage(scancode);

                    return;
                }
            }
        }

        // The factory builds the typed item from the product plus any serial or stock row found,
        // and a null result is reported as not found.
        final ItemBase ret = (ItemBase) ItemFactory.createItem(this, record, uniqueItem, stockItem, scancode);
        if (ret == null)
        {
            visitor.onMessage(scancode);

            return;
        }

        // These checks cover products reached by id through a barcode, serial, stock barcode or
        // numeric id, which never passed the query filters.
        if (excludeDisabled && ret.getRecord().realmGet$enabled() == false)
        {
            visitor.onMessage(scancode);

            return;
        }

        if (!allowPostpack && ret.getRecord().readKind().equalsIgnoreCase("Postpack") == true)
        {
            visitor.onMessage(scancode);

            return;
        }

        // A matched batch is attached as stock info built from its unique id, expiry date and
        // batch number.
        if (batch != null)
        {
            SimpleCoupon stock = new SimpleCoupon(batch.fetchUniqueId(),
                    batch.fetchExpiryDate(),
                    batch.fetchBatchNo());
            ret.setStockInfo(stock);
        }

        ItemFactory.deliverResult(ret, visitor);
    }

    /**
     * @see ItemView#dispose()
     */
    @Override
    public void dispose()
    {
        // The Realm closed here is the one every query and the picker adapter use, so no search
        // may run afterwards; the flag is set first so that isDisposed reports it.
        disposed = true;

        realm.close();
        itemRepo.close();

        stockRepo.close();
        serialRepo.close();
        barcodeRepo.close();
        batchRepo.close();
        unitRepo.close();
    }

    /**
     * @see ItemView#getItems(String, boolean, int)
     */
    @Override
    public List<StockItem> getItems(String term, boolean useLike, int maxLimit)
    {
        long _itemId;

        // term must not be null; it is trimmed before both the numeric parse and the text matches.
        term = term.trim();

        TimingLogger log = new TimingLogger(TAG, "searchItemByQuery");

        // A numeric term also matches the product id; for example, "105" adds id == 105, while
        // "cup" fails the parse and leaves the id clause out.
        try
        {
            _itemId = Long.parseLong(term);
        }
        catch (NumberFormatException e1)
        {
            _itemId = 0;
        }

        final List<StockItem> result = new ArrayList<>();

        String _tmp;

        // With useLike, spaces become * wildcards for the name match only; for example, "red cup"
        // becomes *red*cup*, which matches "Big Red Paper Cup", while item code and alternate
        // lookup use the plain term as a prefix.
        if (useLike)
        {
            _tmp = term.replace(' ', '*');
        }
        else
        {
            _tmp = term;
        }

        // match the id (numeric terms), the name, the item code or the alternate lookup
        final RealmQuery<ProductPricing> rq = realm.where(ProductPricing.class);
        // Grouping the OR clauses lets every later filter combine with AND against the whole match
        // set.
        rq.beginGroup();

        if (_itemId > 0)
        {
            rq.equalTo("id", _itemId).or();
        }

        rq.like("itemName", "*" + _tmp + "*", Case.INSENSITIVE);

        rq.or().beginsWith("itemCode", term, Case.INSENSITIVE);

        rq.or().beginsWith("alternateLookup", term, Case.INSENSITIVE);

        rq.endGroup();

        // restrict to the vendor, by vendor code or by vendor id
        if (!TextUtils.isEmpty(vendorCode))
        {
            // A numeric vendor code such as "77" matches either vendorCode "77" or a linked vendor
            // id 77, while a non-numeric one such as "V01" fails the parse, is logged, and matches
            // vendorCode only.
            long vendCode = 0;

            try
            {
                vendCode = Long.parseLong(vendorCode);
            }
            catch (Exception e)
            {
                Log.e(TAG, "search: convert long failed");
            }

            if (vendCode > 0)
            {
                rq.beginGroup()
                        .equalTo("vendorCode", vendorCode)
                        .or()
                        .equalTo("itemVendors.vendorId", vendCode)
                        .endGroup();
            }
            else
            {
                rq.equalTo("vendorCode", vendorCode);
            }
        }

        // Branch-assortment products need an active stock entry at this outlet, while other
        // products need an active entry at this outlet or one with an empty outlet id, and both
        // kinds must be enabled.
        if (excludeDisabled && outlet != null)
        {
            rq.beginGroup()
                    .beginGroup()
                    .equalTo("enabled", true)
                    .equalTo("isBranchAssortment", true)
                    .equalTo("stocks.isActive", true)
                    .equalTo("stocks.outletId", outlet.getId())
                    .endGroup()
                    .or()
                    .beginGroup()
                    .equalTo("enabled", true)
                    .equalTo("isBranchAssortment", false)
                    .equalTo("stocks.isActive", true)
                    .beginGroup()
                    .equalTo("stocks.outletId", outlet.getId())
                    .or()
                    .isEmpty("stocks.outletId")
                    .endGroup()
                    .endGroup()
                    .endGroup();
        }
        else if (excludeDisabled)
        {
            // Without an outlet, only enabled, non-branch-assortment products with an active stock
            // entry whose outlet id is empty are returned.
            rq.beginGroup()
                    .equalTo("enabled", true)
                    .equalTo("isBranchAssortment", false)
                    .isEmpty("stocks.outletId") //filter diff outlets, search against master
                    .equalTo("stocks.isActive", true)
                    .endGroup();
        }
        else if (outlet != null)
        {
            // This is the same outlet scope as the excludeDisabled branch, but without the enabled
            // and active checks.
            rq.beginGroup()
                    .beginGroup()
                    .equalTo("isBranchAssortment", true)
                    .equalTo("stocks.outletId", outlet.getId())
                    .endGroup()
                    .or()
                    .beginGroup()
                    .equalTo("isBranchAssortment", false)
                    .beginGroup()
                    .equalTo("stocks.outletId", outlet.getId())
                    .or()
                    .isEmpty("stocks.outletId") //filter diff outlets, search against master
                    .endGroup()
                    .endGroup()
                    .endGroup();
        }

        if (!allowPostpack)
        {
            rq.beginGroup()
                    .notEqualTo("stockType", "Postpack", Case.INSENSITIVE)
                    .endGroup();
        }

        // This filter is independent of allowPostpack: with prepackOnly set, only Prepack products
        // pass.
        if (prepackOnly)
        {
            rq.beginGroup()
                    .equalTo("stockType", "Prepack", Case.INSENSITIVE)
                    .endGroup();
        }

        final RealmResults<ProductPricing> qryRslt = rq.findAll();

        log.addSplit(String.format("'%s' returns '%s' result(s)", term, qryRslt.size()));

        // A maxLimit of 0 means no limit; otherwise it is capped at the result count, so a limit
        // of 50 with 12 hits reads 12, and a negative limit reads nothing.
        if (maxLimit == 0)
        {
            maxLimit = qryRslt.size();
        }
        else
        {
            maxLimit = Math.min(maxLimit, qryRslt.size());
        }

        StockItem ret;

        // Products that the factory cannot turn into an item are skipped, so the list can be
        // shorter than the limit; the logged count is the number of products read.
        for (int i = 0; i < maxLimit; i++)
        {
            final ProductPricing item = qryRslt.get(i);

            ret = ItemFactory.createItem(this, item, null, null, null);

            if (ret != null)
            {
                result.add(ret);
            }
        }

        log.addSplit("created " + maxLimit + " ItemResult(s)");
        log.dumpToLog();

        return result;
    }

    /**
     * Builds a cancelable dialog without showing it; it lists what the adapter finds for the code
     * in the shared Realm, and the caller must call show.
     */
    AppCompatDialog createPickerDialog(Context context, final String code, final ItemView.Visitor visitor)
    {
        View layout = LayoutInflater.from(context).inflate(LayoutIds.barcodeItemPicker, null);

        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(StringIds.selectItemTitle)
                .setView(layout)
                .setNegativeButton(StringIds.dialogClose, null)
                .setCancelable(true)
                .create();

        RecyclerView sale_search_result = layout.findViewById(ResourceIds.itemList);

        final BarcodeItemAdapter adapter = new BarcodeItemAdapter(this, realm, code);

        // Each callback forwards to the caller's visitor and then dismisses the dialog, so any
        // pick or message closes the picker.
        adapter.setListener(new ItemView.Visitor() {
            @Override
            public void visitBundle(BundleItem item)
            {
                visitor.visitBundle(item);

                dialog.dismiss();
            }

            @Override
            public void onMessage(String barcode)
            {
                visitor.onMessage(barcode);

                dialog.dismiss();
            }

            @Override
            public void visitMatrix(MatrixItem item)
            {
                visitor.visitMatrix(item);

                dialog.dismiss();
            }

            @Override
            public void visitVariant(VariantItem item)
            {
                visitor.visitVariant(item);

                dialog.dismiss();
            }

            @Override
            public void visitNormal(NormalItem item)
            {
                visitor.visitNormal(item);

                dialog.dismiss();
            }

            @Override
            public void visitPostpack(PostpackItem item)
            {
                visitor.visitPostpack(item);

                dialog.dismiss();
            }

            @Override
            public void visitPrepack(PrepackItem item)
            {
                visitor.visitPrepack(item);

                dialog.dismiss();
            }

            @Override
            public void visitRecipe(RecipeItem item)
            {
                visitor.visitRecipe(item);

                dialog.dismiss();
            }

            @Override
            public void visitSerial(SerialItem item)
            {
                visitor.visitSerial(item);

                dialog.dismiss();
            }

            @Override
            public void visitService(ServiceItem item)
            {
                visitor.visitService(item);

                dialog.dismiss();
            }

            @Override
            public void visitDefault(StockItem item)
            {
                visitor.visitDefault(item);

                dialog.dismiss();
            }

            @Override
            public void visitWeighted(WeightedItem item)
            {
                visitor.visitWeighted(item);

                dialog.dismiss();
            }
        });

        sale_search_result.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sale_search_result.setLayoutManager(new LinearLayoutManager(context));
        sale_search_result.setHasFixedSize(true);

        sale_search_result.setAdapter(adapter);

        ErrorRetryView errorRetryView = layout.findViewById(ResourceIds.errorRetryView);

        // When the adapter has no rows right after creation, the list is hidden and the error view
        // shows the not-found text instead.
        if (adapter.getItemCount() == 0)
        {
            sale_search_result.setVisibility(View.GONE);

            errorRetryView.setErrorDescription(context.getString(StringIds.noItemFound));
            errorRetryView.show();
        }
        else
        {
            sale_search_result.setVisibility(View.VISIBLE);
            errorRetryView.setErrorDescription(null);
            errorRetryView.hide();
        }

        return dialog;
    }

    /**
     * Looks up an item by its primary key (id)
     */
    public StockItem findItem(long itemId)
    {
        // Non-positive ids return null without touching the store; otherwise the item is built
        // with no serial, stock row or search term.
        if (itemId <= 0)
        {
            return null;
        }

        return ItemFactory.createItem(this, itemRepo.findItemById(itemId), null, null, null);
    }

    private boolean hasFlag(int flags, int flag)
    {
        // Returns true only when every bit of flag is set in flags; for example, flags 6 has flag
        // 2 (6|2 == 6) but not flag 1 (6|1 == 7).
        return (flags | flag) == flags;
    }

    @Override
    public void setBusy(boolean excludeDisabled)
    {
        // Sets excludeDisabled, which both searches read.
        this.excludeDisabled = excludeDisabled;
    }

    @Override
    public Reference getOutlet()
    {
        return outlet;
    }

    @Override
    public void setOutlet(Reference outletParam)
    {
        this.outlet = outletParam;
    }

    @Override
    public boolean isDisposed()
    {
        return disposed;
    }

    @Override
    public void setEditable(boolean enableFeature)
    {
        // Passing false hides Postpack products from both searches.
        this.allowPostpack = enableFeature;
    }

    @Override
    public void load(Context context, String requestCode, ItemView.Visitor visitor)
    {
        // Flags 127 sets all seven bits, so every source is searched.
        searchWithFlags(context, requestCode, 127, visitor);
    }

    @Override
    public void setSearch(String vendorCode)
    {
        // Stored as the vendor filter, which only getItems reads.
        this.vendorCode = vendorCode;
    }

    @Override
    public void setVisible(boolean visible)
    {
        // Stores prepackOnly, which limits getItems to Prepack products.
        this.prepackOnly = visible;
    }

    /**
     * Flags select the lookup sources, with 0 meaning all of them; context may be null, in which
     * case several barcode matches fall back to the first one instead of a picker.
     */
    public void searchWithFlags(Context context, String primaryCode, int flags, final ItemView.Visitor visitor)
    {
        searchByCode(primaryCode, flags, visitor, context);
    }
}
