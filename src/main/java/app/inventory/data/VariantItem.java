/*
 * Pairs a MATRIX pricing record with one variant row, so a single variant can be shown through
 * VendorItem. ItemFactory builds one when a barcode row is given, and MatrixItem builds one for
 * each variant row.
 */
package app.inventory.data;

// data.MatrixVariant is app.data.StockItem, written in full below (its simple name clashes with this package's StockItem)
import app.data.ProductPricing;

import app.feed.api.StockType;
import app.feed.api.VendorItem;

public class VariantItem
    extends ItemBase
    implements VendorItem
{
    private final app.data.StockItem variant;

    protected VariantItem(ItemView session, ProductPricing record, app.data.StockItem variant, String label)
    {
        super(session, record, label);
        this.variant = variant;
    }

    static VariantItem create(ItemView session, ProductPricing record, app.data.StockItem variant, String label)
    {
        if (ItemFactory.getStockType(record) != StockType.MATRIX)
        {
            throw new IllegalStateException(String.format("Cannot create instance '%s' due to its stockType", record.getId()));
        }

        return new VariantItem(session, record, variant, label);
    }

    /**
     * The vendor getters read the variant row, not the pricing record: the name is its barcode,
     * the code is its outlet and the contact is its name. They read the row directly, without the
     * isValid check the ItemBase getters use.
     */
    @Override
    public String getVendorName()
    {
        return variant.getBarcode();
    }

    @Override
    public String getVendorCode()
    {
        return variant.getOutlet();
    }

    @Override
    public String getVendorContact()
    {
        return variant.getName();
    }

    @Override
    public StockType getPriceType()
    {
        return StockType.MATRIX;
    }
}
