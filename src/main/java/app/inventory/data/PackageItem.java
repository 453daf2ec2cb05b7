/*
 * Wraps a pricing record and search term as an item reached through one of its packages, adding
 * nothing to ItemBase beyond its type.
 */
package app.inventory.data;

import app.data.ProductPricing;

/**
 * An item looked up through one of its packages (units of measure); its stock type is the one on
 * its pricing record. ItemFactory does not create one yet; visitors receive it through
 * onPackageItem.
 */
public class PackageItem extends ItemBase
{
    /**
     * Only forwards to the constructor, so any setup of the record belongs in ItemBase.
     */
    static PackageItem createPackage(final ItemView visitor, final ProductPricing record,
                                     final String searchTerm)
    {
        return new PackageItem(visitor, record, searchTerm);
    }

    protected PackageItem(ItemView visitor, ProductPricing record, String searchTerm)
    {
        super(visitor, record, searchTerm);
    }
}
