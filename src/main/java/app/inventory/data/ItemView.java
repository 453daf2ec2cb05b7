/*
 * Declares the contract of the item lookup view, whose load method hands results to a Visitor.
 * Each typed visit method falls back to visitDefault unless it is overridden. A Visitor subclass
 * therefore only has to implement visitDefault, visitPrepack and onMessage.
 */
package app.inventory.data;

import android.content.Context;

import app.model.Reference;

import app.result.Disposable;

import java.util.List;

public interface ItemView
    extends Disposable
{
    void load(Context context, String lookup, Visitor visitor);

    void setSearch(String lookup);

    List<StockItem> getItems(String query, boolean prepacks, int sold);

    void setBusy(boolean busy);

    void setVisible(boolean editable);

    void setEditable(boolean editable);

    /**
     * MatrixItem.getVariants filters by this outlet, and a null outlet there loads the variants of
     * every outlet.
     */
    Reference getOutlet();

    void setOutlet(Reference outlet);

    abstract class Visitor
    {

        public void visitNormal(NormalItem item)
        {
            visitDefault(item);
        }

        public void visitPostpack(PostpackItem item)
        {
            visitDefault(item);
        }

        public void visitSerial(SerialItem item)
        {
            visitDefault(item);
        }

        public void visitVariant(VariantItem item)
        {
            visitDefault(item);
        }

        public void visitMatrix(MatrixItem item)
        {
            visitDefault(item);
        }

        public void visitWeighted(WeightedItem item)
        {
            visitDefault(item);
        }

        public void visitBundle(BundleItem item)
        {
            visitDefault(item);
        }

        public void visitService(ServiceItem item)
        {
            visitDefault(item);
        }

        public void visitRecipe(RecipeItem item)
        {
            visitDefault(item);
        }

        public abstract void visitDefault(StockItem item);

        /**
         * Unlike the other kinds, prepack items have no visitDefault fallback, so every visitor
         * must handle them itself.
         */
        public abstract void visitPrepack(PrepackItem item);

        public abstract void onMessage(String value);

        /**
         * Vouchers and package items are handed to visitDefault unless a visitor takes them.
         */
        public void onVoucherItem(VoucherItem item)
        {
            visitDefault(item);
        }

        public void onPackageItem(PackageItem item)
        {
            visitDefault(item);
        }
    }
}
