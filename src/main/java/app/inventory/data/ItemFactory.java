/*
 * Turns a pricing record into the matching StockItem subclass, and later routes such an item to
 * the right Visitor callback. createItem reads the record's kind through getStockType and then
 * calls that subclass's create method. Each create method checks the kind again. deliverResult
 * then picks the visitor method from the item's runtime class. getStockType is the one mapping
 * from the record's kind string to StockType, and both the factory and every subclass check use
 * it.
 */
package app.inventory.data;

// data.MatrixVariant is app.data.StockItem, written in full below (its simple name clashes with this package's StockItem)
import app.data.ProductPricing;
import app.data.UniqueItem;

import app.feed.api.StockType;

import g9.LogTags;

public class ItemFactory
{
    private static final String tag = LogTags.makeTag("ItemResultUtil");

    /**
     * Returns null for a null product or an UNKNOWN kind. It also returns null when a subclass
     * factory does, as PostpackItem.create does when no package content is stored. unique goes
     * only to the SERIAL factory, and barcode is only used for MATRIX records.
     */
    public static StockItem createItem(ItemView session, ProductPricing product, UniqueItem unique, app.data.StockItem barcode, String label)
    {
        if (product == null)
        {
            return null;
        }

        switch (getStockType(product))
        {
            case NORMAL:
            {
                return NormalItem.create(session, product, label);
            }
            case PREPACK:
            {
                return PrepackItem.create(session, product, label);
            }
            case POSTPACK:
            {
                return PostpackItem.create(session, product, label);
            }
            case SERIAL:
            {
                return SerialItem.createSerial(session, product, label, unique);
            }
            case MATRIX:
            {
                // Without a concrete variant the whole matrix item is returned
                if (barcode == null)
                {
                    return MatrixItem.create(session, product, label);
                }

                // A matrix record with a variant row becomes a VariantItem that carries both that
                // row and the same pricing record.
                return VariantItem.create(session, product, barcode, label);
            }
            case BUNDLE:
            {
                return BundleItem.create(session, product, label);
            }
            case WEIGHTED:
            {
                return WeightedItem.createWeighted(session, product, label);
            }
            case SERVICE:
            {
                return ServiceItem.createService(session, product, label);
            }
            case RECIPE:
            {
                return RecipeItem.createRecipe(session, product, label);
            }
            default:
            // default shares this block with UNKNOWN, so any StockType value that has no case here
            // also yields null.
            case UNKNOWN:
            {
                return null;
            }
        }
    }

    /**
     * Throws NullPointerException for a null item, so a null from createItem must be checked
     * before delivery. Exactly one visitor method runs: the one for the first instanceof test that
     * matches. A StockItem of a class not listed goes to visitDefault.
     */
    public static void deliverResult(StockItem item, ItemView.Visitor self)
    {
        if (item == null)
        {
            throw new NullPointerException("Unable to deliver result with 'null' item");
        }

        if (item instanceof NormalItem)
        {
            self.visitNormal((NormalItem) item);
        }
        else if (item instanceof PrepackItem)
        {
            self.visitPrepack((PrepackItem) item);
        }
        else if (item instanceof PostpackItem)
        {
            self.visitPostpack((PostpackItem) item);
        }
        else if (item instanceof SerialItem)
        {
            self.visitSerial((SerialItem) item);
        }
        else if (item instanceof MatrixItem)
        {
            self.visitMatrix((MatrixItem) item);
        }
        else if (item instanceof VariantItem)
        {
            self.visitVariant((VariantItem) item);
        }
        else if (item instanceof BundleItem)
        {
            self.visitBundle((BundleItem) item);
        }
        else if (item instanceof ServiceItem)
        {
            self.visitService((ServiceItem) item);
        }
        else if (item instanceof WeightedItem)
        {
            self.visitWeighted((WeightedItem) item);
        }
        else if (item instanceof RecipeItem)
        {
            self.visitRecipe((RecipeItem) item);
        }
        else
        {
            self.visitDefault(item);
        }
    }

    /**
     * Compares the kind string without regard to case, so "bundle" and "BUNDLE" both give BUNDLE.
     * A null record, a null kind, or an unlisted string such as "Kit" gives UNKNOWN, which
     * createItem turns into null.
     */
    public static StockType getStockType(ProductPricing value)
    {
        if (value == null)
        {
            return StockType.UNKNOWN;
        }

        final String type = value.readKind();

        if (type == null)
        {
            return StockType.UNKNOWN;
        }

        if (type.equalsIgnoreCase("Normal"))
        {
            return StockType.NORMAL;
        }
        else if (type.equalsIgnoreCase("Matrix"))
        {
            return StockType.MATRIX;
        }
        else if (type.equalsIgnoreCase("Bundle"))
        {
            return StockType.BUNDLE;
        }
        else if (type.equalsIgnoreCase("Postpack"))
        {
            return StockType.POSTPACK;
        }
        else if (type.equalsIgnoreCase("Prepack"))
        {
            return StockType.PREPACK;
        }
        else if (type.equalsIgnoreCase("Serial"))
        {
            return StockType.SERIAL;
        }
        else if (type.equalsIgnoreCase("Service"))
        {
            return StockType.SERVICE;
        }
        else if (type.equalsIgnoreCase("Weighted"))
        {
            return StockType.WEIGHTED;
        }
        else if (type.equalsIgnoreCase("Recipe"))
        {
            return StockType.RECIPE;
        }

        return StockType.UNKNOWN;
    }
}
