package app.inventory.data;

import app.data.ProductPricing;

import app.feed.api.StockType;
import app.feed.api.SimpleCoupon;

import app.result.ResultException;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Common base that reads every field from the pricing record through getRecord, which fails once
 * its realm is closed.
 */
public abstract class ItemBase
    implements StockItem
{
    private final String label;
    private final ItemView view;
    private final ProductPricing pricing;

    private SimpleCoupon stockInfo;

    protected ItemBase(ItemView session, ProductPricing record, String label)
    {
        this.view = session;
        this.pricing = record;
        this.label = label;
    }

    // Fails when the record's realm has already been closed
    protected static ProductPricing checkOpen(ProductPricing product)
    {
        if (RealmObject.getRealm(product).isClosed())
        {
            // A closed realm throws here, so every getter below fails instead of returning
            // placeholder text.
            throw new ResultException("Realm instance was closed");
        }

        return product;
    }

    /**
     * When RealmObject.isValid reports false, text getters return "-ITEM DELETED-" instead of reading
     * the record.
     */
    @Override
    public String getName()
    {
        return !RealmObject.isValid(getRecord()) ? "-ITEM DELETED-" : getRecord().getName();
    }

    @Override
    public String getBarcode()
    {
        return !RealmObject.isValid(getRecord()) ? "-ITEM DELETED-" : getRecord().getBarcode();
    }

    @Override
    public String getCategory()
    {
        return !RealmObject.isValid(getRecord()) ? "-ITEM DELETED-" : getRecord().getCategory();
    }

    public SimpleCoupon getStockInfo()
    {
        return stockInfo;
    }

    final ItemView getView()
    {
        return view;
    }

    final Realm getRealm()
    {
        return RealmObject.getRealm(getRecord());
    }

    final ProductPricing getRecord()
    {
        return checkOpen(pricing);
    }

    /**
     * The unit of measure of the pricing record, or null when the record check fails.
     */
    public String getUnitOfMeasure()
    {
        return !RealmObject.isValid(getRecord()) ? null : getRecord().realmGet$unitOfMeasure();
    }

    protected void setStockInfo(SimpleCoupon value)
    {
        stockInfo = value;
    }

    /**
     * Gives -1 when the record check fails, so callers cannot tell it apart from a real id only by
     * type.
     */
    @Override
    public long getItemId()
    {
        return RealmObject.isValid(getRecord()) ? getRecord().getId() : -1L;
    }

    @Override
    public String getItemName()
    {
        return !RealmObject.isValid(getRecord()) ? "-ITEM DELETED-" : getRecord().getItemName();
    }

    @Override
    public String getLabel()
    {
        return label;
    }

    /**
     * Gives false when the record check fails.
     */
    @Override
    public boolean isTaxable()
    {
        return RealmObject.isValid(getRecord()) && getRecord().isTaxable();
    }

    /**
     * Gives UNKNOWN when the record check fails; otherwise the type parsed from the record's stock
     * type text.
     */
    @Override
    public StockType getPriceType()
    {
        return !RealmObject.isValid(getRecord()) ? StockType.UNKNOWN : ItemFactory.getStockType(getRecord());
    }

    @Override
    public String getSupplier()
    {
        return !RealmObject.isValid(getRecord()) ? "-ITEM DELETED-" : getRecord().getSupplier();
    }

    /**
     * The item code of the pricing record, or "-ITEM DELETED-" when the record check fails.
     */
    public String getItemCode()
    {
        return !RealmObject.isValid(getRecord()) ? "-ITEM DELETED-" : getRecord().getCode();
    }

    /**
     * The description of the pricing record, or "-ITEM DELETED-" when the record check fails.
     */
    public String getDescription()
    {
        return !RealmObject.isValid(getRecord()) ? "-ITEM DELETED-" : getRecord().getDescription();
    }

    /**
     * Whether the pricing record is enabled; false when the record check fails.
     */
    public boolean isActive()
    {
        return RealmObject.isValid(getRecord()) && getRecord().realmGet$enabled();
    }

    private String note;

    /**
     * The batch this item was found with (its stock info), or null when it has none.
     */
    public SimpleCoupon getBatch()
    {
        return getStockInfo();
    }

    /**
     * A note set on the item by whoever looked it up; null unless set.
     */
    public String getNote()
    {
        return note;
    }

    public void setNote(String value)
    {
        note = value;
    }

    /**
     * The stock type under the name the stock screens read it by; the same as getPriceType.
     */
    public StockType getStockType()
    {
        return getPriceType();
    }
}
