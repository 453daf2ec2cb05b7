package app.inventory.data;

// data.MatrixVariant is app.data.StockItem, written in full below (its simple name clashes with this package's StockItem)
import app.data.ProductPricing;

import app.feed.api.StockType;

import app.model.Reference;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * A matrix product whose variants are loaded from the record's realm on each call.
 */
public class MatrixItem
    extends ItemBase
{
    /**
     * Every returned variant has a null label and shares this item's view and pricing record.
     */
    private List<VariantItem> loadVariants(Reference outlet)
    {
        List<VariantItem> list = new ArrayList<>();

        Realm realm = getRealm();
        // Throws ResultException if the record's realm is closed, since getRealm checks it first.
        RealmQuery<app.data.StockItem> query = realm.where(app.data.StockItem.class).equalTo("itemId", getItemId());

        // Without an outlet the variants of all outlets are loaded
        if (outlet != null)
        {
            query.equalTo("outlet", outlet.getId());
        }

        RealmResults<app.data.StockItem> records = query.findAll();

        for (app.data.StockItem record : records)
        {
            list.add(VariantItem.create(getView(), getRecord(), record, null));
        }

        return list;
    }

    public static MatrixItem create(ItemView session, ProductPricing record, String label)
    {
        if (ItemFactory.getStockType(record) != StockType.MATRIX)
        {
            throw new IllegalStateException(String.format("Cannot create instance '%s' due to its stockType", record.getId()));
        }

        return new MatrixItem(session, record, label);
    }

    protected MatrixItem(ItemView session, ProductPricing record, String label)
    {
        super(session, record, label);
    }

    /**
     * Loads again on every call, filtered by the view's current outlet.
     */
    public List<VariantItem> getVariants()
    {
        return loadVariants(getView().getOutlet());
    }

    @Override
    public StockType getPriceType()
    {
        return StockType.MATRIX;
    }

    /**
     * The colour of the matrix product, or null when the record check fails.
     */
    public String getColor()
    {
        return !RealmObject.isValid(getRecord()) ? null : getRecord().readColor();
    }

    /**
     * The size of the matrix product, or null when the record check fails.
     */
    public String getSize()
    {
        return !RealmObject.isValid(getRecord()) ? null : getRecord().readSize();
    }

    /**
     * The matrix code of a whole matrix item is its item code.
     */
    public String getMatrixCode()
    {
        return getItemCode();
    }
}
