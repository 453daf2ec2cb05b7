/*
 * Wraps a pricing record and search term as a voucher item whose price type is fixed.
 */
package app.inventory.data;

import app.data.ProductPricing;
import app.feed.api.StockType;

/**
 * A voucher sold or requested as stock. ItemFactory does not map a "Voucher" record yet, so a
 * lookup never yields one; visitors receive it through onVoucherItem.
 */
public class VoucherItem extends ItemBase
{
    /**
     * Only forwards to the constructor; same-package callers create vouchers through it.
     */
    static VoucherItem createVoucher(final ItemView visitor, final ProductPricing record,
                                     final String searchTerm)
    {
        return new VoucherItem(visitor, record, searchTerm);
    }

    protected VoucherItem(ItemView visitor, ProductPricing record, String searchTerm)
    {
        super(visitor, record, searchTerm);
    }

    /**
     * Ignores the pricing record and always answers VOUCHER, whatever stock type the record
     * carries.
     */
    @Override
    public StockType getPriceType()
    {
        return StockType.VOUCHER;
    }
}
